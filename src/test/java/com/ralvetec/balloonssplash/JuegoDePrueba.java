package com.ralvetec.balloonssplash;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.mockito.stubbing.Answer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.gameservices.ServiciosGoogleSimulados;

/**
 * Starts the real game once, on HeadlessApplication with a mocked GL20, and runs test steps on the
 * game's thread. The Google services are a spy of the desktop stand-in, so their calls are
 * recorded.
 */
public final class JuegoDePrueba {
    public static BalloonsSplashGame juego;
    public static ServiciosGoogleSimulados google;
    public static Screen primera_pantalla;

    public static synchronized BalloonsSplashGame iniciar() {
        if (juego == null) {
            GL20 gl = mock(GL20.class);
            when(gl.glCreateShader(anyInt())).thenReturn(1);
            when(gl.glCreateProgram()).thenReturn(1);
            when(gl.glGenTexture()).thenReturn(1);
            Answer<Void> correcto = invocacion -> {
                invocacion.<IntBuffer>getArgument(2).put(0, 1);
                return null;
            };
            doAnswer(correcto).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
            doAnswer(correcto).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
            Gdx.gl = gl;
            Gdx.gl20 = gl;
            google = spy(new ServiciosGoogleSimulados());
            juego = new BalloonsSplashGame(google);
            new HeadlessApplication(juego);
            en(() -> primera_pantalla = juego.getScreen());
        }
        return juego;
    }

    /** Runs the step on the game's thread and waits for it; its failures are rethrown here. */
    public static void en(Runnable paso) {
        CountDownLatch hecho = new CountDownLatch(1);
        Throwable[] error = new Throwable[1];
        Gdx.app.postRunnable(() -> {
            try {
                paso.run();
            } catch (Throwable t) {
                error[0] = t;
            } finally {
                hecho.countDown();
            }
        });
        try {
            assertTrue(hecho.await(10, TimeUnit.SECONDS), "the game's thread did not run the step");
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (error[0] instanceof Error) throw (Error) error[0];
        if (error[0] != null) throw new RuntimeException(error[0]);
    }

    /** Acts the stage pasos times by delta seconds, on the game's thread. */
    public static void avanzar(Stage stage, int pasos, float delta) {
        en(() -> {
            for (int i = 0; i < pasos; i++) stage.act(delta);
        });
    }

    public static void esperar(BooleanSupplier condicion, float segundos, String mensaje) {
        long limite = System.currentTimeMillis() + (long) (segundos * 1000);
        boolean[] cumplida = new boolean[1];
        do {
            en(() -> cumplida[0] = condicion.getAsBoolean());
            if (cumplida[0]) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < limite);
        throw new AssertionError(mensaje);
    }

    /** Shows the screen, with the launch timer of an earlier round stopped. */
    public static void mostrar(Screen pantalla) {
        iniciar();
        en(() -> {
            if (BalloonsSplash.timer_lanzamiento != null) BalloonsSplash.timer_lanzamiento.stop();
            juego.setScreen(pantalla);
        });
    }

    /** A new round, as after Replay; with lanzar false nothing is launched by the timer. */
    public static void ronda(boolean lanzar) {
        iniciar();
        en(Datos::reset_values);
        mostrar(juego.ballonssplash);
        if (!lanzar) en(() -> BalloonsSplash.timer_lanzamiento.stop());
    }

    /** A tap on the actor, as the stage hands it on. */
    public static void tocar(Actor actor) {
        en(() -> {
            InputEvent evento = new InputEvent();
            evento.setType(InputEvent.Type.touchDown);
            evento.setStage(actor.getStage());
            actor.fire(evento);
        });
    }

    public static Actor ultimo(Group grupo) {
        return grupo.getChildren().peek();
    }

    /** Whether the actor shows a frame of the animation. */
    public static boolean dibuja(Actor actor, Animation<?> animacion) {
        return actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
                && Arrays.asList(animacion.getKeyFrames())
                        .contains(((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion());
    }

    /** The first actor in the group, or below it, that draws the given region or animation. */
    public static Image buscar(Group grupo, Object region) {
        for (Actor actor : grupo.getChildren()) {
            if (actor instanceof Image && (region instanceof Animation ? dibuja(actor, (Animation<?>) region)
                    : ((Image) actor).getDrawable() instanceof TextureRegionDrawable
                            && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() == region)) {
                return (Image) actor;
            }
            if (actor instanceof Group) {
                Image encontrada = buscar((Group) actor, region);
                if (encontrada != null) return encontrada;
            }
        }
        return null;
    }
}
