/*
 * Builds the main menu each time the screen is shown: a background, a looping animated title, the
 * Play button and the two switches, all on the fresh stage that Pantalla.show() makes. Every
 * button goes through boton(), which gives it a shrink-and-return press animation and runs its
 * action only once that animation ends. The switches flip the static settings in Datos, and the
 * disabled marks and the menu music follow those settings.
 */
package com.ralvetec.Screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.ImagenAnimada;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.balloonssplash.Datos;

/**
 * Main menu: the title, Play to start a round, and the sound and music switches. A switch that is
 * off shows the disabled mark over its button.
 */
public class MenuPrincipal extends Pantalla {

    /**
     * Filled in by show(). The switch actions read idisable_sound and idisable_music, which are
     * set right after their buttons and before any tap can run an action.
     */
    public Image ibotonplay, ibotonsound, ibotonmusic, idisable_sound, idisable_music;

    public MenuPrincipal(BalloonsSplashGame game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();

        // Called before the stage is built. musica_menu() does nothing if music is off or already
        // playing, so coming back to the menu doesn't restart the track.
        musica_menu();

        Image ifondo = new Image(Insumos.imgpiso);
        ifondo.setPosition(0, 0);
        stage.addActor(ifondo);

        Image ititulo = new ImagenAnimada(Insumos.aZTitulo, true);
        // 240 is half of the 480-wide world, so subtracting half the width centres the image. The
        // Play button and its background use the same pattern.
        ititulo.setPosition(240 - (ititulo.getWidth() / 2), 520);
        stage.addActor(ititulo);

        Image ibotonplay_fondo = new Image(Insumos.imgbotonplay_fondo);
        ibotonplay_fondo.setPosition(240 - (ibotonplay_fondo.getWidth() / 2), 300);
        stage.addActor(ibotonplay_fondo);

        ibotonplay = new Image(Insumos.imgbotonplay);
        // Centres the button vertically inside its background: a 100-high background and an
        // 80-high button put the button at 300 + 10.
        ibotonplay.setPosition(240 - (ibotonplay.getWidth() / 2), 300 + (ibotonplay_fondo.getHeight() - ibotonplay.getHeight()) / 2);
        boton(ibotonplay, new Runnable() {
            @Override
            public void run() {
                Insumos.menufx.stop();
                game.setScreen(game.ballonssplash);
            }
        });

        ibotonsound = new Image(Insumos.imgsound);
        ibotonsound.setPosition(100, 100);
        boton(ibotonsound, new Runnable() {
            @Override
            public void run() {
                Datos.setConfiSound(!Datos.getConfiSound());
                idisable_sound.setVisible(!Datos.getConfiSound());
            }
        });
        // Made after boton() has added the button, so the mark is drawn above it.
        idisable_sound = deshabilitado(ibotonsound, Datos.getConfiSound());

        ibotonmusic = new Image(Insumos.imgmusic);
        // The right edge sits at 380, mirroring the sound button's left edge at 100 in the
        // 480-wide world.
        ibotonmusic.setPosition(380 - ibotonmusic.getWidth(), 100);
        boton(ibotonmusic, new Runnable() {
            @Override
            public void run() {
                Datos.setConfiMusic(!Datos.getConfiMusic());
                idisable_music.setVisible(!Datos.getConfiMusic());
                // Turning music back on resumes the menu track, and turning it off stops it at
                // once.
                if (Datos.getConfiMusic()) {
                    musica_menu();
                } else {
                    Insumos.menufx.stop();
                }
            }
        });
        idisable_music = deshabilitado(ibotonmusic, Datos.getConfiMusic());
    }

    private void musica_menu() {
        if (Datos.getConfiMusic()) {
            if (!Insumos.menufx.isPlaying()) {
                Insumos.menufx.play();
                Insumos.menufx.setLooping(true);
            }
        }
    }

    /**
     * Adds the button with GameOver's press animation; accion runs when the animation ends.
     */
    private void boton(final Image iboton, final Runnable accion) {
        // With the origin at the centre, scaleBy shrinks the button around its middle rather than
        // its lower-left corner.
        iboton.setOrigin(iboton.getWidth() / 2, iboton.getHeight() / 2);
        iboton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Datos.getConfiSound()) {
                    Insumos.plastfx.random().play();
                }
                // Shrinks by 0.3 in 0.05 s, grows back in 0.1 s, then runs the action, so the
                // action starts about 0.15 s after the tap.
                iboton.addAction(sequence(
                        Actions.scaleBy(-0.3f, -0.3f, 0.05f),
                        Actions.scaleBy(0.3f, 0.3f, 0.1f),
                        run(accion)
                ));
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        stage.addActor(iboton);
    }

    /**
     * The disabled mark over a switch's button, shown while the setting is off. Taps pass through
     * it to the button.
     */
    private Image deshabilitado(Image iboton, boolean activo) {
        Image idisable = new Image(Insumos.imgdisable);
        idisable.setSize(iboton.getWidth(), iboton.getHeight());
        idisable.setPosition(iboton.getX(), iboton.getY());
        idisable.setTouchable(Touchable.disabled);
        idisable.setVisible(!activo);
        stage.addActor(idisable);
        return idisable;
    }
}
