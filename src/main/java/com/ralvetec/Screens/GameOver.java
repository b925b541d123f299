/*
 * Builds and runs the end-of-round screen for a 480x800 libGDX game, reading and writing shared
 * static state in Datos such as the score, high score, sound and music settings, and the
 * interstitial counter. show() rebuilds a Stage from a background group and a foreground group,
 * records a new high score, and slides a translucent panel in. When the panel arrives, it adds the
 * buttons and up to three stars chosen by score. Each button plays a press animation, removes the
 * score texts, slides the panel off, resets Datos and switches the game to another screen. show()
 * must run before render() or resize(), because it creates the camera, stage and batch they use.
 */
package com.ralvetec.Screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.balloonssplash.Datos;

import objectos.TextoDesgradado;

/**
 * A libGDX Screen whose game reference is used only by the button handlers, to pick the next
 * screen.
 */
public class GameOver implements Screen {
    BalloonsSplashGame game;
    public SpriteBatch batch;
    OrthographicCamera camera;
    private Viewport vp;
    public Stage stage;

    /**
     * stagebg holds the floor and decoration layers and stagefg holds the panel, texts, stars and
     * particles; they are added to the stage in that order, so foreground actors draw over
     * background ones. Both groups outlive a single visit, which is why show() clears them before
     * refilling.
     */
    Group stagebg = new Group();
    Group stagefg = new Group();

    /**
     * Set false as soon as a button's press animation ends and back to true just before the screen
     * switch, so the next visit starts with it enabled.
     */
    private Boolean ver_puntos = true;

    public Image ifondo, ibgconfig, ibotonreplay, ilogo, ioportunidades, ipuntos, ifondo_transparente, igameovergb;

    public TextoDesgradado txtscore, txtscorenumero, txthighscorenumero, txtmensaje, txtgameover, txthighscore;

    public GameOver(BalloonsSplashGame game) {
        this.game = game;
    }

    @Override
    public void render(float delta) {
        // Each frame clears to black, then advances and draws every stage actor; stage.act() with
        // no argument takes its step from the frame's delta time.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        batch.setProjectionMatrix(camera.combined);
        stage.act();
        stage.draw();

        batch.begin();

        // The score branch is reached only while the state is GAMEOVER and after the panel's
        // arrival callback has set isDIBUJARSCOREGO.
        if (ver_puntos) {
            switch (Datos.currentState) {
                case GAMEOVER:
                    if (Datos.isDIBUJARSCOREGO) {

                    }
                    break;
                default:
                    break;
            }
        }
        batch.end();
    }

    @Override
    public void resize(int width, int height) {
        // Scaling.fit keeps the 480:800 ratio; for a 1080x1920 window the scale is min(1080/480,
        // 1920/800) = 2.25, giving 1080x1800 with viewportX 0 and viewportY (1920-1800)/2 = 60, a
        // letterbox band top and bottom.
        Vector2 size = Scaling.fit.apply(480, 800, width, height);

        int viewportX = (int) (width - size.x) / 2;
        int viewportY = (int) (height - size.y) / 2;
        int viewportWidth = (int) size.x;
        int viewportHeight = (int) size.y;

        Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
        // The stage's FitViewport computes its own letterbox and recentres the camera it shares
        // with the batch; setToOrtho then resets that camera to a y-up 480x800 view centred at
        // 240,400.
        stage.getViewport().update(width, height, true);
        camera.setToOrtho(false, 480, 800);
    }

    @Override
    public void show() {
        // The banner ad is requested every time this screen is entered.
        BalloonsSplashGame.platformInterface.mostar_banner();
        this.camera = new OrthographicCamera();
        // This y-down setup only lasts until Game.setScreen calls resize() right after show(),
        // which switches the camera to y-up 480x800.
        camera.setToOrtho(true);

        // The stage and batch of the previous game over go before new ones are made.
        dispose();
        // Stage and batch share this camera, so both draw in the same 480x800 world coordinates.
        vp = new FitViewport(480, 800);
        stage = new Stage(vp);
        stage.getViewport().setCamera(camera);
        batch = new SpriteBatch();
        // The stage receives touches so the replay and menu button listeners fire.
        Gdx.input.setInputProcessor(stage);

        // isGAMEOVER also stops setAction's completion callback from counting lost balloons.
        Datos.currentState = Datos.GameState.GAMEOVER;
        Datos.isGAMEOVER = true;

        // Gameplay music stops; the menu loop starts only if music is enabled and it is not
        // already playing, so a running track is not restarted.
        Insumos.musicfondofx2.stop();

        if (Datos.getConfiMusic()) {
            if (!Insumos.menufx.isPlaying()) {
                Insumos.menufx.play();
                Insumos.menufx.setLooping(true);
            }
        }

        Datos.ismuestraefectons = true;
        // Clearing the stage and both groups removes the previous visit's actors before they are
        // rebuilt.
        stage.clear();
        stagebg.clear();
        stagefg.clear();

        Dibuja_fondo();

        stage.addActor(stagebg);
        stage.addActor(stagefg);

        //actualiza el high score si se supero
        if (Datos.getHighScore() < Datos.score) {
            Datos.setHighScore(Datos.score);
        }

        //datos de las estrellas
        final Image iestrella2 = new Image(Insumos.imgestrella);
        // Each star starts at scale 0.001, waits by "scaling" to the same value, then pops up,
        // plays the sound, bursts particles and settles smaller. Actions only run once the actor
        // is on the stage, so delays count from the panel's arrival: star 1 after 1s, star 2 after
        // 1.5s, star 3 after 2s, popping left, centre, right.
        iestrella2.setScale(0.001f);
        iestrella2.setOrigin(iestrella2.getWidth() / 2, iestrella2.getHeight() / 2);
        iestrella2.setPosition(240 - (iestrella2.getWidth() / 2), 473);
        iestrella2.addAction(sequence(
                Actions.scaleTo(0.001f, 0.001f, 1.5f),
                scaleTo(0.95f, 0.95f, 0.1f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        if (Datos.getConfiSound()) {
                            Insumos.newscorefx.play();
                        }
                        efecto_estrellas(iestrella2.getX(), iestrella2.getY());
                    }
                }),
                scaleTo(0.7f, 0.7f, 0.1f)
        ));


        final Image iestrella1 = new Image(Insumos.imgestrella);
        iestrella1.setScale(0.001f);
        iestrella1.setOrigin(iestrella1.getWidth() / 2, iestrella1.getHeight() / 2);
        iestrella1.setRotation(15);
        // Star 1 sits 105 px left of centre and 20 px below star 2, tilted 15 degrees; star 3
        // mirrors it on the right with -15.
        iestrella1.setPosition((240 - (iestrella1.getWidth() / 2)) - 105, 453);
        iestrella1.addAction(sequence(
                Actions.scaleTo(0.001f, 0.001f, 1f),
                scaleTo(0.85f, 0.85f, 0.1f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        if (Datos.getConfiSound()) {
                            Insumos.newscorefx.play();
                        }
                        efecto_estrellas(iestrella1.getX(), iestrella1.getY());
                    }
                }),
                scaleTo(0.55f, 0.55f, 0.1f)
        ));

        final Image iestrella3 = new Image(Insumos.imgestrella);
        iestrella3.setScale(0.001f);
        iestrella3.setOrigin(iestrella3.getWidth() / 2, iestrella3.getHeight() / 2);
        iestrella3.setRotation(-15);
        iestrella3.setPosition((240 - (iestrella3.getWidth() / 2)) + 105, 453);
        iestrella3.addAction(sequence(
                Actions.scaleTo(0.001f, 0.001f, 2f),
                scaleTo(0.85f, 0.85f, 0.1f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        if (Datos.getConfiSound()) {
                            Insumos.newscorefx.play();
                        }
                        efecto_estrellas(iestrella3.getX(), iestrella3.getY());
                    }
                }),
                scaleTo(0.55f, 0.55f, 0.1f)
        ));

        // The 400x350 panel starts at y=800, the top edge, and moves in 0.3s to x = 240-200 = 40,
        // y = 400-175+100 = 325.
        ifondo_transparente = new Image(Insumos.imgfondo_transparente);
        ifondo_transparente.setSize(400, 350);
        ifondo_transparente.setOrigin(ifondo_transparente.getWidth() / 2, ifondo_transparente.getHeight() / 2);
        ifondo_transparente.setPosition(240 - (ifondo_transparente.getWidth() / 2), 800);
        ifondo_transparente.addAction(sequence(
                moveTo(240 - (ifondo_transparente.getWidth() / 2), 400 - (ifondo_transparente.getHeight() / 2) + 100, 0.3f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        // Stars are cumulative by score: above 50 gives star 1, above 500 adds
                        // star 2, above 4000 adds star 3, so a score of 600 shows two. Each glow's
                        // delay matches its star's pop delay.
                        dibujabotones(ifondo_transparente);

                        if (Datos.score > 50) {
                            dibuja_resplandor_estrellas(iestrella1, 1);
                            stagefg.addActor(iestrella1);
                        }

                        if (Datos.score > 500) {
                            dibuja_resplandor_estrellas(iestrella2, 1.5f);
                            stagefg.addActor(iestrella2);
                        }

                        if (Datos.score > 4000) {
                            dibuja_resplandor_estrellas(iestrella3, 2f);
                            stagefg.addActor(iestrella3);
                        }

                        // This enables render()'s score branch only after the panel has settled.
                        Datos.isDIBUJARSCOREGO = true;
                    }
                })
        ));
        stagefg.addActor(ifondo_transparente);

        txtgameover = new TextoDesgradado(70, 720, "Game Over", 0.7f);
        txtgameover.setColor(Color.RED);
        stagefg.addActor(txtgameover);

        txtscore = new TextoDesgradado(240 - 80, 467, "Score", 0.3f);
        txtscore.setColor(Color.RED);
        stagefg.addActor(txtscore);

        // Concatenating with an empty string turns the score into display text for the number
        // label.
        String vdato = "" + Datos.score;
        txtscorenumero = new TextoDesgradado(240 + 15, 475, vdato, 0.4f);
        stagefg.addActor(txtscorenumero);

        // This reads the high score after the update above, so a record score shows the same
        // number on both lines.
        vdato = "" + Datos.getHighScore();
        txthighscorenumero = new TextoDesgradado(240 + 15, 430, vdato, 0.4f);
        stagefg.addActor(txthighscorenumero);

        txthighscore = new TextoDesgradado(95, 425, "High Score", 0.3f);
        txthighscore.setColor(Color.RED);
        stagefg.addActor(txthighscore);


        //valida intertitial

        System.out.println("VALIDA INTERTITIAL");
        // The counter grows by one per game over. At the threshold, an already loaded ad is shown
        // and the counter resets to 0.
        Datos.cant_ads_intertitial = Datos.cant_ads_intertitial+1;
        if (Datos.cant_ads_intertitial >= Datos.espera_para_ads_intertitial) {

            if (Datos.adsintertitial_cargado) {
                Datos.cant_ads_intertitial = 0;
                BalloonsSplashGame.platformInterface.showOrLoadInterstital();
            }
        }
        // From one visit before the threshold onward, an unloaded ad gets requested. With a
        // threshold of 5, visits 4 and later call showOrLoadInterstital while nothing is loaded;
        // visit 5 with a loaded ad shows it and resets to 0, so this check then fails.
        if(Datos.cant_ads_intertitial>=Datos.espera_para_ads_intertitial -1 ) {
            if (!Datos.adsintertitial_cargado) {
                BalloonsSplashGame.platformInterface.showOrLoadInterstital();
            }
        }
        System.out.println("cant espera intertitial : "+Datos.cant_ads_intertitial);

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
        // The null check lets show() call dispose() on the first visit, before any stage exists,
        // and nulling the stage prevents a second dispose of the same objects.
        if (stage != null) {
            stage.dispose();
            batch.dispose();
            stage = null;
        }
    }

    /**
     * The replay button starts at scale 0, and scaleBy(1, 1) adds to that, growing it to full size
     * in 0.2s; the static play background sits behind it at the same spot.
     */
    private void dibujabotones(Image imgreferencia) {

        Image ibotonplay_fondo = new Image(Insumos.imgbotonplay_fondo);
        ibotonplay_fondo.setOrigin(ibotonplay_fondo.getWidth() / 2, ibotonplay_fondo.getHeight() / 2);
        ibotonplay_fondo.setPosition(240 - (ibotonplay_fondo.getWidth() / 2), 175);
        stagefg.addActor(ibotonplay_fondo);

        final Image ibotonreplay = new Image(Insumos.imgbotonreplay);
        ibotonreplay.setScale(0);
        ibotonreplay.setOrigin(ibotonreplay.getWidth() / 2, ibotonreplay.getHeight() / 2);
        ibotonreplay.setPosition(240 - (ibotonreplay.getWidth() / 2), 175);
        ibotonreplay.addAction(Actions.scaleBy(1, 1, 0.2f));
        ibotonreplay.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The press sound is a random pick from plastfx, played only when sound is
                // enabled.
                if (Datos.getConfiSound()) {
                    Insumos.plastfx.random().play();
                }

                // The press shrinks by 0.3 and restores, then the texts are removed and the panel
                // nudges 10 px left before sliding 600 px right off screen. Only after that does
                // the stage clear, Datos reset and the gameplay screen open.
                ibotonreplay.addAction(sequence(
                        Actions.scaleBy(-0.3f, -0.3f, 0.05f),
                        Actions.scaleBy(0.3f, 0.3f, 0.1f),
                        run(new Runnable() {
                            @Override
                            public void run() {
                                ver_puntos = false;
                                txtgameover.remove();
                                txthighscorenumero.remove();
                                txtscorenumero.remove();
                                txtscore.remove();
                                txthighscore.remove();

                                ifondo_transparente.addAction(sequence(
                                        moveBy(-10, 0, 0.1f),
                                        moveBy(600, 0, 0.3f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                stage.clear();
                                                Datos.reset_values();
                                                ver_puntos = true;
                                                game.setScreen(game.ballonssplash);
                                            }
                                        })
                                ));
                            }
                        })
                ));

                // InputListener's default touchDown returns false, so this listener receives no
                // touchUp or drag events for the touch.
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        stagefg.addActor(ibotonreplay);
        // The menu button is built after the replay button, inside the panel-arrival callback, so
        // both appear together.
        botonmenu(ibotonreplay);
    }

    /**
     * Drops an actor at a random x from -(width/2)+20 to 480-(width/2)-20 (for width 100: -30 to
     * 410) and y=800. It moves down by 2*height+800 over a whole-number random 5 to 30 seconds,
     * then removes itself.
     */
    public void setAction(Actor actor) {
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
        actor.setBounds(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
        actor.setPosition(MathUtils.random(((actor.getWidth() / 2) * -1) + 20, 480 - (actor.getWidth() / 2) - 20), 800);
        actor.addAction(sequence(
                Actions.moveBy(0, ((actor.getHeight() * 2) + 800) * -1, MathUtils.random(5, 30)),
                run(new Runnable() {
                    @Override
                    public void run() {
                        // Outside game over, each finished actor lowers globosperdidos; reaching
                        // zero or below clamps it at 0 and sets bombaactivada.
                        if (!Datos.isGAMEOVER) {
                            Datos.globosperdidos--;
                            if (Datos.globosperdidos <= 0) {
                                Datos.bombaactivada = true;
                                Datos.globosperdidos = 0;
                                Datos.bombaactivada = true;
                            }
                        }
                    }
                }),
                Actions.removeActor()
        ));
    }

    /**
     * Spawns three waves of 50 star particles at an offset of 55 in each axis from the given
     * point. The waves are small (0.08, 0.3s), large (0.15, 0.8s) and tiny (0.06, 1.0s). Each
     * particle flies up to ±400 px horizontally and ±360 px vertically, then removes itself, so
     * every burst adds 150 short-lived actors to stagefg.
     */
    public void efecto_estrellas(float px, float py) {
        Actor globo;
        int i;
        for (i = 0; i < 50; i++) {
            globo = new Image(Insumos.imgestrella);
            globo.setScale(0.08f);
            globo.setPosition(px + 55, py + 55);
            globo.addAction(Actions.sequence(
                    Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 0.3f),
                    Actions.removeActor()
            ));
            stagefg.addActor(globo);

        }
        for (i = 0; i < 50; i++) {
            globo = new Image(Insumos.imgestrella);
            globo.setScale(0.15f);
            globo.setPosition(px + 55, py + 55);
            globo.addAction(Actions.sequence(
                    Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 0.8f),
                    Actions.removeActor()
            ));
            stagefg.addActor(globo);

        }
        for (i = 0; i < 50; i++) {
            globo = new Image(Insumos.imgestrella);
            globo.setScale(0.06f);
            globo.setPosition(px + 55, py + 55);
            globo.addAction(Actions.sequence(
                    Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 1.0f),
                    Actions.removeActor()
            ));
            stagefg.addActor(globo);
        }
    }

    /**
     * The glow turns 360 degrees every 9 seconds forever. Separately it holds near zero for tm
     * seconds, matching its star's pop delay, then pulses between scales 0.2 and 0.15 forever. It
     * is added before its star, so it draws beneath it.
     */
    private void dibuja_resplandor_estrellas(Image imgreferencia, float tm) {
        Image iresplandor = new Image(Insumos.imgresplandor);
        iresplandor.setScale(0);
        iresplandor.setColor(Color.YELLOW);
        iresplandor.setOrigin(iresplandor.getWidth() / 2, iresplandor.getHeight() / 2);
        // The glow is placed 200 px left of the star's x, with its vertical centre 55 px above the
        // star's y.
        iresplandor.setPosition(imgreferencia.getX() - 200, imgreferencia.getY() - (iresplandor.getHeight() / 2) + 55);
        iresplandor.addAction(forever(Actions.rotateBy(360, 9)));
        iresplandor.addAction(Actions.sequence(
                Actions.scaleTo(0.001f, 0.001f, tm),
                forever(Actions.sequence(
                        Actions.scaleTo(0.2f, 0.2f, 0.2f),
                        Actions.scaleTo(0.15f, 0.15f, 0.3f)
                ))
        ));
        stagefg.addActor(iresplandor);
    }

    private void botonmenu(Image imgreferencia) {
        final Image ibotonmenu = new Image(Insumos.imgbotonenu);
        ibotonmenu.setOrigin(ibotonmenu.getWidth() / 2, ibotonmenu.getHeight() / 2);
        // The menu button appears at full size at (20,100) with no grow-in. It is added to the
        // stage itself rather than stagefg, so it draws above both groups.
        ibotonmenu.setPosition(20, 100);
        ibotonmenu.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (Datos.getConfiSound()) {
                    Insumos.plastfx.random().play();
                }
                ibotonmenu.addAction(sequence(
                        Actions.scaleBy(-0.3f, -0.3f, 0.05f),
                        Actions.scaleBy(0.3f, 0.3f, 0.1f),
                        run(new Runnable() {
                            @Override
                            public void run() {
                                // Same teardown as the replay button, but it ends on the main menu
                                // screen instead of gameplay.
                                ver_puntos = false;
                                txtgameover.remove();
                                txtscore.remove();
                                txthighscore.remove();
                                txthighscorenumero.remove();
                                txtscorenumero.remove();

                                ifondo_transparente.addAction(sequence(
                                        moveBy(-10, 0, 0.1f),
                                        moveBy(600, 0, 0.3f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                stage.clear();
                                                Datos.reset_values();
                                                ver_puntos = true;
                                                game.setScreen(game.menuprincipal);
                                            }
                                        })
                                ));
                            }
                        })
                ));

                return super.touchDown(event, x, y, pointer, button);
            }
        });
        stage.addActor(ibotonmenu);
    }


    public void Dibuja_fondo() {
        // Datos.opcpiso values 1 to 3 pick one of three floor images.
        switch (Datos.opcpiso) {
            case 1:
                ifondo = new Image(Insumos.imgpiso);
                break;
            case 2:
                ifondo = new Image(Insumos.imgpiso2);
                break;
            case 3:
                ifondo = new Image(Insumos.imgpiso3);
                break;
            default:
                break;
        }
        ifondo.setPosition(0, 0);
        stagebg.addActor(ifondo);

        Image isalpicadas = new Image(Insumos.imgsalpicadas);
        isalpicadas.setScale(0.8f);
        isalpicadas.setPosition(0, -100);
        // Both splash layers are tinted yellow at 80% opacity.
        isalpicadas.setColor(1, 1, 0.1f, 0.8f);
        stagebg.addActor(isalpicadas);

        Image isalpicadas1 = new Image(Insumos.imgsalpicadas);
        isalpicadas1.setScale(0.8f);
        isalpicadas1.setColor(1, 1, 0.1f, 0.8f);
        isalpicadas1.setPosition(500, 900);
        // Rotating 180 degrees about the default bottom-left origin at (500,900) swings the image
        // down and left, into the upper right of the screen.
        isalpicadas1.rotateBy(180);
        stagebg.addActor(isalpicadas1);

        //dibuja sombra esquinas.
        Image isombra_esquina = new Image(Insumos.imgsombra_esquina);
        // The corner shadow stretches over the whole 480x800 area in the background.
        isombra_esquina.setSize(480, 800);
        isombra_esquina.setPosition(0, 0);
        stagebg.addActor(isombra_esquina);

        Image isombra_top = new Image(Insumos.imgsombra_top);
        isombra_top.setWidth(480);
        isombra_top.setHeight(80);
        // The 80 px top shadow is in stagefg, and added before the panel, so the panel draws over
        // it as it slides down from y=800.
        isombra_top.setPosition(0, 800 - isombra_top.getHeight());
        stagefg.addActor(isombra_top);
    }


}
