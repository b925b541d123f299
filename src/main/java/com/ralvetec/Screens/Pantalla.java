/*
 * Base for the game's screens. show() replaces the camera and the stage, render() clears to black
 * and then acts and draws the stage, and resize() fits the 480x800 world into the window.
 * Subclasses call super.show() first and then add their actors to stage.
 */
package com.ralvetec.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralvetec.BalloonsSplashGame;

/**
 * The layout the splash and the menu share with GameOver: a Stage on a 480x800 FitViewport,
 * letterboxed into the window by resize. show() builds a new stage each time, in place of the
 * last one.
 */
public abstract class Pantalla implements Screen {
    BalloonsSplashGame game;
    OrthographicCamera camera;
    private Viewport vp;
    public Stage stage;

    public Pantalla(BalloonsSplashGame game) {
        this.game = game;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        // Stage.act() with no argument takes the frame time from Gdx.graphics, so timed actions
        // advance with real time.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Worked case: a 960x1000 window scales 480x800 by min(2, 1.25) = 1.25, which gives
        // 600x1000 with a 180-pixel band on each side.
        Vector2 size = Scaling.fit.apply(480, 800, width, height);

        int viewportX = (int) (width - size.x) / 2;
        int viewportY = (int) (height - size.y) / 2;
        int viewportWidth = (int) size.x;
        int viewportHeight = (int) size.y;

        Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
        stage.getViewport().update(width, height, true);
        camera.setToOrtho(false, 480, 800);
    }

    @Override
    public void show() {
        this.camera = new OrthographicCamera();
        camera.setToOrtho(true);

        // Releases the stage from the last show() before a new one takes its place. On the first
        // show stage is still null, and nothing happens.
        dispose();
        vp = new FitViewport(480, 800);
        stage = new Stage(vp);
        stage.getViewport().setCamera(camera);
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        if (stage != null) {
            stage.dispose();
            stage = null;
        }
    }
}
