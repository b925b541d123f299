/*
 * Checks start-up and shut-down: every asset Insumos loads is present, the splash hands over to
 * the menu, each screen letterboxes the 480x800 world, and disposing the game frees the music and
 * the atlas texture.
 */
package com.ralvetec.balloonssplash;

import static com.ralvetec.balloonssplash.JuegoDePrueba.en;
import static com.ralvetec.balloonssplash.JuegoDePrueba.esperar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.iniciar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.juego;
import static com.ralvetec.balloonssplash.JuegoDePrueba.mostrar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.primera_pantalla;
import static com.ralvetec.balloonssplash.JuegoDePrueba.ronda;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.ralvetec.Carga.Insumos;

class ArranqueTest {

    @Test
    void elJuegoCargaTodoYVaDelSplashAlMenu() throws Exception {
        iniciar();
        // The first screen recorded at start must be the splash.
        assertSame(juego.splashscreen, primera_pantalla);
        assertNotNull(juego.ballonssplash);
        assertNotNull(juego.menuprincipal);
        assertNotNull(juego.gameover);

        // Every region that Insumos.load looks up, and every frame of its animations, was found.
        int regiones = 0, animaciones = 0;
        // A region that failed to load leaves its field null, which instanceof skips, so the count
        // falls below 52. A null animation frame fails with the field's name.
        for (Field campo : Insumos.class.getFields()) {
            Object valor = campo.get(null);
            if (valor instanceof TextureRegion) regiones++;
            if (valor instanceof Animation) {
                animaciones++;
                for (Object cuadro : ((Animation<?>) valor).getKeyFrames()) assertNotNull(cuadro, campo.getName());
            }
        }
        assertEquals(52, regiones);
        assertEquals(27, animaciones);

        mostrar(juego.splashscreen);
        en(() -> assertSame(juego.splashscreen, juego.getScreen()));
        // The splash's two-second delay must have run out and set the menu within the wait.
        esperar(() -> juego.getScreen() == juego.menuprincipal, 5, "the splash did not go on to the menu");

        // A window of another shape keeps 480x800 whole, with bands: 960x1000 shows 600x1000 at x 180.
        en(() -> bandas(juego.menuprincipal, juego.menuprincipal.stage));
        // A round is started so that the round screen's stage exists before its bands are checked.
        ronda(false);
        en(() -> bandas(juego.ballonssplash, BalloonsSplash.stage));
        mostrar(juego.gameover);
        en(() -> bandas(juego.gameover, juego.gameover.stage));
    }

    private static void bandas(Screen pantalla, Stage stage) {
        pantalla.resize(960, 1000);
        // getScreenX is the width in pixels of the left band, and getScreenWidth is the width of
        // the scaled world.
        assertEquals(180, stage.getViewport().getScreenX());
        assertEquals(600, stage.getViewport().getScreenWidth());
    }

    @Test
    void alCerrarElJuegoSeLiberanLosRecursos() {
        iniciar();
        Music musica = mock(Music.class);
        en(() -> {
            Texture atlas = Insumos.imgpiso.getTexture();
            // A mock replaces the menu music so the test can verify that dispose reaches it.
            Insumos.menufx = musica;
            juego.dispose();
            verify(musica).dispose();
            // A disposed texture has its GL handle set to 0.
            assertEquals(0, atlas.getTextureObjectHandle());

            // The other tests go on with the game loaded again.
            Insumos.load();
            juego.setScreen(juego.menuprincipal);
        });
    }
}
