/*
 * Checks the main menu on the shared headless game: Play starts a round, and the sound and music
 * switches turn their settings and overlays on and off. Before each test, the menu music in
 * Insumos is replaced by a Mockito mock so its play and stop calls can be verified. After each
 * test, the real music returns and both settings are switched back on.
 */
package com.ralvetec.balloonssplash;

import static com.ralvetec.balloonssplash.JuegoDePrueba.avanzar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.en;
import static com.ralvetec.balloonssplash.JuegoDePrueba.iniciar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.juego;
import static com.ralvetec.balloonssplash.JuegoDePrueba.mostrar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.tocar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.audio.Music;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.MenuPrincipal;

class MenuTest {
    private Music musica_real, musica;

    @BeforeEach
    void musicaSimulada() {
        iniciar();
        musica_real = Insumos.menufx;
        musica = mock(Music.class);
        // The field is static, so the menu reads the mock and every play or stop it makes is
        // recorded; the real object is kept in musica_real for the restore.
        Insumos.menufx = musica;
    }

    @AfterEach
    void musicaReal() {
        Insumos.menufx = musica_real;
        // The switch test can leave either setting off, and later tests would then start with
        // sound or music disabled.
        Datos.setConfiSound(true);
        Datos.setConfiMusic(true);
    }

    @Test
    void playEmpiezaUnaRondaYCallaLaMusicaDelMenu() {
        // Clears round state left by earlier tests before Play starts a new round.
        en(Datos::reset_values);
        mostrar(juego.menuprincipal);
        tocar(juego.menuprincipal.ibotonplay);
        avanzar(juego.menuprincipal.stage, 4, 1f);
        verify(musica).stop();
        // The assertions run on the game's thread, so they read state the game updates there; en
        // rethrows any failure here.
        en(() -> {
            assertSame(juego.ballonssplash, juego.getScreen());
            assertEquals(Datos.GameState.RUNNING, Datos.currentState);
            assertSame(BalloonsSplash.stageL5, BalloonsSplash.icorazon1.getParent());
            assertSame(BalloonsSplash.stageL5, BalloonsSplash.icorazon2.getParent());
            assertSame(BalloonsSplash.stageL5, BalloonsSplash.icorazon3.getParent());
        });
    }

    @Test
    void losInterruptoresDeSonidoYMusicaSeApaganYSeEncienden() {
        mostrar(juego.menuprincipal);
        MenuPrincipal menu = juego.menuprincipal;
        // Verifying exactly one play means showing the menu started the music once.
        verify(musica).play();

        tocar(menu.ibotonsound);
        avanzar(menu.stage, 4, 1f);
        assertFalse(Datos.getConfiSound());
        assertTrue(menu.idisable_sound.isVisible());
        tocar(menu.ibotonsound);
        avanzar(menu.stage, 4, 1f);
        assertTrue(Datos.getConfiSound());
        assertFalse(menu.idisable_sound.isVisible());

        tocar(menu.ibotonmusic);
        avanzar(menu.stage, 4, 1f);
        assertFalse(Datos.getConfiMusic());
        assertTrue(menu.idisable_music.isVisible());
        verify(musica).stop();
        tocar(menu.ibotonmusic);
        avanzar(menu.stage, 4, 1f);
        assertTrue(Datos.getConfiMusic());
        assertFalse(menu.idisable_music.isVisible());
        // Two plays in all: one when the menu was shown and one when music was switched back on.
        verify(musica, times(2)).play();
    }
}
