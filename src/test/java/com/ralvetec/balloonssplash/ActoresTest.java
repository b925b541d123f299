/*
 * Exercises the falling figures, the bomb and ImagenAnimada, using the JuegoDePrueba helpers to
 * start a round, run steps in the game, advance stages and tap actors. Datos and BalloonsSplash
 * keep their state in static fields that all the tests share, so each test begins with ronda or
 * iniciar.
 */
package com.ralvetec.balloonssplash;

import static com.ralvetec.balloonssplash.JuegoDePrueba.avanzar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.buscar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.en;
import static com.ralvetec.balloonssplash.JuegoDePrueba.juego;
import static com.ralvetec.balloonssplash.JuegoDePrueba.ronda;
import static com.ralvetec.balloonssplash.JuegoDePrueba.tocar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.ultimo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.ralvetec.Carga.Image_animacion_bomba;
import com.ralvetec.Carga.ImagenAnimada;
import com.ralvetec.Carga.Insumos;

import objectos.Humano_uno;
import objectos.Zombie_dos;
import objectos.Zombie_tres;
import objectos.Zombie_uno;

class ActoresTest {

    @Test
    void tocarUnZombieDeCadaClaseSumaUnoYDejaSuCuerpo() {
        ronda(false);
        Object[][] clases = {
                { (Runnable) BalloonsSplash::muestra_zombie_uno, Zombie_uno.class, Insumos.aZombie1_aplastado },
                { (Runnable) BalloonsSplash::muestra_zombie_dos, Zombie_dos.class, Insumos.aZombie2_aplastado },
                { (Runnable) BalloonsSplash::muestra_zombie_tres, Zombie_tres.class, Insumos.aZombie3_aplastado } };
        // Each row pairs a launch method with the exact class it must create and the
        // flattened-body animation that the zombie's death must leave on stageL1.
        for (Object[] clase : clases) {
            en((Runnable) clase[0]);
            Actor zombie = ultimo(BalloonsSplash.stageL4);
            assertSame(clase[1], zombie.getClass());
            // The score is read just before the tap, so the check is one more than whatever the
            // earlier rows left.
            int score = Datos.score;
            tocar(zombie);
            en(() -> {
                assertEquals(score + 1, Datos.score);
                assertNull(zombie.getParent());
                assertNotNull(buscar(BalloonsSplash.stageL1, clase[2]));
            });
        }
    }

    @Test
    void cadaZombieQuePasaElFondoCuestaUnCorazonYTrasElUltimoTerminaLaRonda() {
        ronda(false);
        // Lives start at 3, so four zombies take them to 2, 1, 0 and -1. Only the fourth, which
        // goes below zero, must end the round.
        for (int vidas = 2; vidas >= -1; vidas--) {
            final int esperadas = vidas;
            en(() -> {
                BalloonsSplash.muestra_zombie_dos();
                Actor zombie = ultimo(BalloonsSplash.stageL4);
                // Placed well below the bottom, so one short act() takes the zombie past the edge,
                // where it is removed and a heart is lost.
                zombie.setY(-250);
                zombie.act(0.01f);
                assertNull(zombie.getParent());
                assertEquals(esperadas, Datos.vidas);
                assertEquals(esperadas < 0, Datos.isGAMEOVER);
            });
        }
        en(() -> {
            // The first heart icon has gone, and its explosion animation plays on stageL5.
            assertNull(BalloonsSplash.icorazon1.getParent());
            assertNotNull(buscar(BalloonsSplash.stageL5, Insumos.aCorazon_exp));
        });
        avanzar(BalloonsSplash.stage, 10, 1f);
        en(() -> assertSame(juego.gameover, juego.getScreen()));
    }

    @Test
    void laBombaMataLosZombiesDeSuCapaYRespetaAlHumano() throws Exception {
        ronda(false);
        // Muestra_bomba is private, so the test reaches it by reflection.
        Method muestra_bomba = BalloonsSplash.class.getDeclaredMethod("Muestra_bomba");
        muestra_bomba.setAccessible(true);
        Actor[] humano = new Actor[1];
        en(() -> {
            BalloonsSplash.muestra_zombie_uno();
            BalloonsSplash.muestra_zombie_dos();
            BalloonsSplash.muestra_zombie_tres();
            BalloonsSplash.muestra_humano();
            // muestra_humano was the last launch, so the last child of stageL4 is the human.
            humano[0] = ultimo(BalloonsSplash.stageL4);
            try {
                muestra_bomba.invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            assertTrue(Datos.bombacolocada);
        });
        // The placed bomb is found by its resting animation and tapped. After the stage advances,
        // the blast has gone off.
        tocar(buscar(BalloonsSplash.stageL4, Insumos.aBomba_estable));
        avanzar(BalloonsSplash.stage, 1, 1f);
        en(() -> {
            // One point for each of the three zombies the blast killed. The human adds nothing.
            assertEquals(3, Datos.score);
            for (Actor actor : BalloonsSplash.stageL4.getChildren()) {
                // Zombie_dos extends Zombie_uno, so this also covers the second zombie. The
                // explosion image must also have removed itself.
                assertFalse(actor instanceof Zombie_uno || actor instanceof Zombie_tres
                        || actor instanceof Image_animacion_bomba, actor.toString());
            }
            assertSame(BalloonsSplash.stageL4, humano[0].getParent());
            assertTrue(humano[0] instanceof Humano_uno);
            for (Animation<?> cuerpo : new Animation<?>[] { Insumos.aZombie1_aplastado, Insumos.aZombie2_aplastado,
                    Insumos.aZombie3_aplastado }) {
                assertNotNull(buscar(BalloonsSplash.stageL1, cuerpo));
            }
            assertNotNull(buscar(BalloonsSplash.stageL5, Insumos.aexplosion_full));
            // The blast clears the flag, so a second Muestra_bomba call must place a new bomb.
            assertFalse(Datos.bombacolocada);
            try {
                muestra_bomba.invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            assertNotNull(buscar(BalloonsSplash.stageL4, Insumos.aBomba_estable));
        });
    }

    @Test
    void enPausaUnZombieNoSeMueveNiPuntua() {
        ronda(false);
        float[] y = new float[1];
        en(() -> {
            BalloonsSplash.muestra_zombie_uno();
            Datos.isPAUSE = true;
            y[0] = ultimo(BalloonsSplash.stageL4).getY();
        });
        Actor zombie = ultimo(BalloonsSplash.stageL4);
        avanzar(BalloonsSplash.stage, 3, 1f);
        tocar(zombie);
        en(() -> {
            // Neither the stage advances nor the tap changed anything while the game was paused.
            assertEquals(y[0], zombie.getY());
            assertEquals(0, Datos.score);
            assertSame(BalloonsSplash.stageL4, zombie.getParent());
            // isPAUSE is static, so it is set back for the tests that follow.
            Datos.isPAUSE = false;
        });
    }

    @Test
    void unaImagenAnimadaSinBucleSeQuitaAlTerminar() {
        JuegoDePrueba.iniciar();
        en(() -> {
            Group grupo = new Group();
            ImagenAnimada una_vez = new ImagenAnimada(Insumos.aCorazon_exp, false);
            ImagenAnimada en_bucle = new ImagenAnimada(Insumos.aZombie1, true);
            grupo.addActor(una_vez);
            grupo.addActor(en_bucle);
            grupo.act(0.3f);
            assertSame(grupo, una_vez.getParent());
            // After 0.6 s in total, the non-looping animation has ended; at 0.3 s it was still
            // playing.
            grupo.act(0.3f);
            assertNull(una_vez.getParent());
            // A looping image never calls terminar(), so it stays even after 5.6 s.
            grupo.act(5f);
            assertSame(grupo, en_bucle.getParent());
        });
    }
}
