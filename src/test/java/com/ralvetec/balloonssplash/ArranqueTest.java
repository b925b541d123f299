package com.ralvetec.balloonssplash;

import static com.ralvetec.balloonssplash.JuegoDePrueba.en;
import static com.ralvetec.balloonssplash.JuegoDePrueba.esperar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.iniciar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.juego;
import static com.ralvetec.balloonssplash.JuegoDePrueba.mostrar;
import static com.ralvetec.balloonssplash.JuegoDePrueba.primera_pantalla;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralvetec.Carga.Insumos;

class ArranqueTest {

    @Test
    void elJuegoCargaTodoYVaDelSplashAlMenu() throws Exception {
        iniciar();
        assertSame(juego.splashscreen, primera_pantalla);
        assertNotNull(juego.ballonssplash);
        assertNotNull(juego.menuprincipal);
        assertNotNull(juego.gameover);

        // Every region that Insumos.load looks up, and every frame of its animations, was found.
        int regiones = 0, animaciones = 0;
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
        esperar(() -> juego.getScreen() == juego.menuprincipal, 5, "the splash did not go on to the menu");
    }
}
