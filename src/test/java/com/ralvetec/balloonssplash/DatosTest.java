/*
 * Checks the round rules held in Datos as they play out in the game: the speed steps and the floor
 * change, the score and saved record at game over, a human tap ending the round and Replay
 * starting a fresh one, the interstitial count, and the achievements and the leaderboard. The
 * tests share the static fields of Datos.
 */
package com.ralvetec.balloonssplash;

import static com.ralvetec.balloonssplash.JuegoDePrueba.avanzar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.buscar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.en;
import static com.ralvetec.balloonssplash.JuegoDePrueba.esperar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.google;
import static com.ralvetec.balloonssplash.JuegoDePrueba.juego;
import static com.ralvetec.balloonssplash.JuegoDePrueba.mostrar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.ronda;
import static com.ralvetec.balloonssplash.JuegoDePrueba.tocar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.ultimo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.BufferUtils;
import com.ralvetec.Carga.Insumos;

import objectos.Zombie_tres;
import objectos.Zombie_uno;

class DatosTest {

    @Test
    void laVelocidadSubeHastaSeisYLuegoCambiaElPiso() {
        ronda(true);
        try {
            en(() -> {
                // 0 removes the wait between speed steps, no message holds up the round, and 1000
                // lives keep falling zombies from ending it.
                Datos.ESPERA_INC_VELOCIDAD = 0;
                Datos.isMensaje = false;
                Datos.vidas = 1000;
            });
            // ix_velocidad climbs to 6, the last index of arrVelocidad, while the first floor is
            // still shown.
            esperar(() -> Datos.ix_velocidad == 6 && Datos.opcpiso == 1, 9, "the speed did not climb to 6");
            esperar(() -> Datos.opcpiso == 2, 3, "the floor did not change");
            en(() -> {
                // After the floor changes, the speed index and numeroglobos start again from 0 and
                // 1, and the background shows the second floor.
                assertEquals(0, Datos.ix_velocidad);
                assertEquals(1, Datos.numeroglobos);
                assertSame(Insumos.imgpiso2, ((TextureRegionDrawable) BalloonsSplash.ifondo.getDrawable()).getRegion());
            });
        } finally {
            // reset_values() doesn't touch ESPERA_INC_VELOCIDAD, so its default of 20 is restored
            // here even if the test fails.
            en(() -> Datos.ESPERA_INC_VELOCIDAD = 20);
        }
    }

    @Test
    void elGameOverMuestraElScoreYSubeElRecordGuardado() {
        ronda(false);
        en(() -> {
            Datos.setHighScore(10);
            Datos.score = 25;
            // A score of 25 beats the record of 10, so game over must show 25 and save it.
            BalloonsSplash.gameover();
        });
        avanzar(BalloonsSplash.stage, 10, 1f);
        en(() -> {
            assertSame(juego.gameover, juego.getScreen());
            assertEquals("25", juego.gameover.txtscorenumero.texto);
            assertEquals("25", juego.gameover.txthighscorenumero.texto);
            assertEquals(25, Gdx.app.getPreferences("BSpref").getInteger("highScore"));
            Insumos.setHighScore(30);
            // CargarScore reads the saved value back, so 30 written straight to storage becomes
            // the record.
            Datos.CargarScore();
            assertEquals(30, Datos.getHighScore());

            // A lower score leaves the record as it is.
            Datos.score = 5;
            int memoria = BufferUtils.getAllocatedBytesUnsafe();
            juego.setScreen(juego.gameover);
            // Showing the game-over screen again leaves no extra native buffer memory, so the
            // previous stage was released.
            assertEquals(memoria, BufferUtils.getAllocatedBytesUnsafe());
            // 5 is below 30, so the record stays 30 both on screen and in Datos.
            assertEquals("30", juego.gameover.txthighscorenumero.texto);
            assertEquals(30, Datos.getHighScore());
        });
    }

    @Test
    void tocarUnHumanoTerminaLaRondaYReplayLanzaZombiesOtraVez() {
        ronda(false);
        en(BalloonsSplash::muestra_humano);
        Actor humano = ultimo(BalloonsSplash.stageL4);
        tocar(humano);
        en(() -> {
            assertTrue(Datos.humanomuerto);
            assertNull(humano.getParent());
            // The human leaves its flattened body on the bottom layer, stageL1.
            assertNotNull(buscar(BalloonsSplash.stageL1, Insumos.aHumano_aplastado));
        });
        avanzar(BalloonsSplash.stage, 15, 1f);
        en(() -> assertSame(juego.gameover, juego.getScreen()));

        avanzar(juego.gameover.stage, 3, 1f);
        Image replay = buscar(juego.gameover.stage.getRoot(), Insumos.imgbotonreplay);
        int[] memoria = new int[1];
        BitmapFont[] fuente = new BitmapFont[1];
        en(() -> {
            // Native memory and the round's font are noted before Replay, so the new round can be
            // checked against them.
            memoria[0] = BufferUtils.getAllocatedBytesUnsafe();
            fuente[0] = Insumos.font;
        });
        tocar(replay);
        avanzar(juego.gameover.stage, 10, 1f);
        en(() -> {
            assertSame(juego.ballonssplash, juego.getScreen());
            assertFalse(Datos.humanomuerto);
            // These are the values that reset_values() puts in place.
            assertEquals(3, Datos.vidas);
            // The last round's stage, batches and fonts were released.
            assertEquals(memoria[0], BufferUtils.getAllocatedBytesUnsafe());
            // The old font's texture handle is 0, so that font was disposed.
            assertEquals(0, fuente[0].getRegion().getTexture().getTextureObjectHandle());
        });
        avanzar(BalloonsSplash.stage, 6, 1f);
        esperar(() -> {
            for (Actor actor : BalloonsSplash.stageL4.getChildren()) {
                // Zombie_dos extends Zombie_uno, so any of the three zombie kinds counts.
                if (actor instanceof Zombie_uno || actor instanceof Zombie_tres) return true;
            }
            return false;
        }, 4, "no zombie was launched after Replay");
    }

    @Test
    void elIntersticialSePideYSeMuestraSegunLaCuenta() {
        ronda(false);
        en(() -> {
            // The count starts at 0 with nothing loaded, and earlier calls on the mock are
            // cleared.
            Datos.cant_ads_intertitial = 0;
            Datos.adsintertitial_cargado = false;
            clearInvocations(google);
        });
        mostrar(juego.gameover);
        verify(google, never()).showOrLoadInterstital();
        mostrar(juego.gameover);
        // The second game over asks the services once and marks an interstitial as loaded.
        verify(google, times(1)).showOrLoadInterstital();
        assertTrue(Datos.adsintertitial_cargado);
        mostrar(juego.gameover);
        verify(google, times(2)).showOrLoadInterstital();
        // The third game over asks again, clears the loaded flag and starts the count from 0.
        assertFalse(Datos.adsintertitial_cargado);
        assertEquals(0, Datos.cant_ads_intertitial);
    }

    @Test
    void conRecordDeMilSeDesbloqueanLosDosPrimerosLogros() {
        ronda(false);
        en(() -> {
            Datos.setHighScore(1000);
            clearInvocations(google);
            // Tapping this zombie raises the score only to 1, so the two achievements follow from
            // the record of 1000.
            BalloonsSplash.muestra_zombie_uno();
        });
        tocar(ultimo(BalloonsSplash.stageL4));
        verify(google).unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_1");
        verify(google).unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_2");
        verify(google, never()).unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_3");

        // Passing the record sends the new score to the leaderboard.
        en(() -> {
            Datos.score = 1000;
            BalloonsSplash.muestra_zombie_uno();
        });
        tocar(ultimo(BalloonsSplash.stageL4));
        // 1000 plus this zombie's point gives 1001, which is the value sent.
        verify(google).submitScore(1001);
    }
}
