/*
 * Shows the splash background, the centred logo and a looping preloader, then moves the game to
 * the main menu through a timed action on the stage.
 */
package com.ralvetec.Screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.ImagenAnimada;
import com.ralvetec.Carga.Insumos;

/**
 * First screen: the splash background, the brand logo and the preloader, then the main menu after
 * about two seconds.
 */
public class SplashScreen extends Pantalla {

    public SplashScreen(BalloonsSplashGame game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();

        Image ifondo = new Image(Insumos.imgfondo_splash);
        // Stretched to fill the whole 480x800 world, whatever the size of the texture.
        ifondo.setSize(480, 800);
        stage.addActor(ifondo);

        Image ilogo = new Image(Insumos.imglogo_marca);
        ilogo.setPosition(240 - (ilogo.getWidth() / 2), 400 - (ilogo.getHeight() / 2));
        stage.addActor(ilogo);

        Image ipreloader = new ImagenAnimada(Insumos.aloader, true);
        ipreloader.setPosition(240 - (ipreloader.getWidth() / 2), 200);
        stage.addActor(ipreloader);

        // The delay runs only while the stage acts in render(), so the switch to the menu comes
        // about two seconds after this screen starts rendering.
        stage.addAction(sequence(
                delay(2f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        game.setScreen(game.menuprincipal);
                    }
                })
        ));
    }
}
