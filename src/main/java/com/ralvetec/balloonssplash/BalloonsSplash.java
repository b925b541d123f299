/*
 * Runs one round of a libGDX scene2d tap game. show() builds a 480x800 stage with six layer
 * groups, draws the floor and HUD, shows a tips panel, and starts a one-second timer that spawns
 * falling zombies, humans and bombs. Tapping a zombie plays splash, squash and floating-text
 * effects and scores through efecto_final_uno. Tapping a human, a bomb explosion, or the miss
 * counters in setAction and setAction_hormiga reaching zero leads to gameover(), which animates a
 * head and then switches to the game's gameover screen. Nearly all state is static and shared with
 * the Datos flags (isPAUSE, isMensaje, isGAMEOVER, humanomuerto, bombaactivada, ESPECIAL_ACTIVO),
 * which the timer and the touch handlers check before acting.
 */
package com.ralvetec.balloonssplash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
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
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.Image_animacion_bomba;
import com.ralvetec.Carga.ImagenAnimada;
import com.ralvetec.Carga.Insumos;

import objectos.Humano_uno;
import objectos.TextoDesgradado;
import objectos.Zombie_dos;
import objectos.Zombie_tres;
import objectos.Zombie_uno;

public class BalloonsSplash implements Screen
{

    /**
     * Layer groups, added to the stage in the order stagefg, L1, L2, L3, L4, L5, so L5 draws on
     * top. L1 holds the floor and splashes, L4 holds live actors, and L5 holds the HUD and
     * overlays. They are static, so they outlive a screen instance, and every rebuild must clear
     * them and re-add them in this same order.
     */
    static Group stagefg=new Group();
    static Group stageL1=new Group();
    static Group stageL2=new Group();
    static Group stageL3=new Group();
    static Group stageL4=new Group();
    static Group stageL5=new Group();
    /**
     * Static so the static helpers and the anonymous Runnables can reach it. show() replaces it,
     * and dispose() sets it to null.
     */
    public static Stage stage;
    static BalloonsSplashGame game;
    public SpriteBatch batch;
    static public Image iscore,isombra_esquina;
    public long startTime=System.currentTimeMillis();
    Image iSierra;
    public Image ilogo,  ioportunidades,igameovergb,ibotonreplay, ipuntos;
    public Timer tbomba,tbombamagica,tglobos;
    /**
     * Random tint components in [0.4, 1] picked once per screen instance.
     */
    public float green= MathUtils.random(0.4f,1f);       
    public float blue = MathUtils.random(0.4f,1f);
     
    static public Image icorazon1,icorazon2,icorazon3;
    public static Image zombie_tip;
    static public Image ifondo,iboton_pausa;
    static public Image icomida;
    /**
     * Drives spawning. procesar_timer schedules its task, and gameover() stops and clears it.
     */
    public static  Timer timer_lanzamiento;

    private Viewport vp;
    public BalloonsSplash(BalloonsSplashGame game)
    {
            // Stored statically because the static gameover() needs it to call setScreen.
            BalloonsSplash.game=game;
            
    }

    
    
    public void create()
    {
       
    }


    /**
     * Places at most one tappable bomb. bombacolocada is set here and never reset in this class,
     * so later calls do nothing. The bomb lands at a random x between LIMITE_IZQUIERDO+100 and
     * LIMITE_DERECHO and a random y between 10 and 600 on L4.
     */
    private static void Muestra_bomba()
    {
        if(Datos.bombacolocada==false)
        {
            Datos.bombacolocada=true;
            
            final Image ibomba_estable=new ImagenAnimada(Insumos.aBomba_estable,true);
            ibomba_estable.setPosition(MathUtils.random(Datos.LIMITE_IZQUIERDO+100f, Datos.LIMITE_DERECHO),MathUtils.random(10, 600));
            ibomba_estable.addListener(new InputListener() 
            {
                @Override
                public boolean touchDown(InputEvent event,float x,float y,int pointer,int button)
                {
                    // The listener is removed first so a second tap during the same frame cannot
                    // spawn a second explosion.
                    ibomba_estable.removeListener(this);

                    final Image idestello=new ImagenAnimada(Insumos.adestello,false);
                    // Flash and explosion are offset (-30,-30) and (-13,0) from the bomb's corner
                    // so they roughly center on it. The bomb image is removed once both are added.
                    idestello.setPosition(ibomba_estable.getX()-30, ibomba_estable.getY()-30);
                    stageL4.addActor(idestello);

                    final Image ibomba_explosion=new Image_animacion_bomba(Insumos.abomba_explosion,false);
                    ibomba_explosion.setPosition(ibomba_estable.getX()-13, ibomba_estable.getY());
                    stageL4.addActor(ibomba_explosion);
                    ibomba_estable.remove();
                    return super.touchDown(event, x, y, pointer, button);
                }
            });
            stageL4.addActor(ibomba_estable);

        }
    }

    /**
     * Large explosion shifted 220 px left and down from the reference actor's corner. It goes on
     * L5 so it covers every other layer.
     */
    public static void explosion_bomba_full(Image ireferencia)
    {

        final Image ibomba_full=new ImagenAnimada(Insumos.aexplosion_full,false);
        ibomba_full.setPosition(ireferencia.getX()-220,ireferencia.getY()-220);
        stageL5.addActor(ibomba_full);

    }

    /**
     * Awards the tap through efecto_final_uno and floats the character's label, but only while the
     * special mode is off. With the special mode on, this method does nothing, so no score is
     * added on this path.
     */
    private static void getPlus_leco(float px, float py)
    {
        if(Datos.ESPECIAL_ACTIVO==false)
        {
                efecto_final_uno();

                final Image imgbm=new Image(Insumos.imgplus_leco);
                imgbm.setPosition(px-40, 40+py);
                stageL1.addActor(imgbm);
                imgbm.setOrigin(imgbm.getWidth()/2,imgbm.getHeight()/2);
                imgbm.addAction(Actions.sequence(
                        Actions.moveBy(0, 800+(imgbm.getHeight()+3), MathUtils.random(5, 30))
                ));

                imgbm.clearActions();
                // The label rises 110 px in 0.4 s, fades out over 0.5 s, then removes itself from
                // L1.
                imgbm.addAction(Actions.sequence(
                        Actions.moveBy(0, 110, 0.4f),
                        Actions.alpha(0.0f, 0.5f),
                        Actions.removeActor()
                ));
        }
    }
    
    private static void getPlus_loul(float px,float py)
    {
        if(Datos.ESPECIAL_ACTIVO==false)
        {
            efecto_final_uno();

            final Image imgbm=new Image(Insumos.imgplus_loul);
            imgbm.setPosition(px-40, 40+py);
            stageL1.addActor(imgbm);
            imgbm.setOrigin(imgbm.getWidth()/2,imgbm.getHeight()/2);
            imgbm.addAction(Actions.sequence(
                    Actions.moveBy(0, 800+(imgbm.getHeight()+3), MathUtils.random(5, 30))
            ));

            imgbm.clearActions();
            imgbm.addAction(Actions.sequence(
                    Actions.moveBy(0, 110, 0.4f),
                    Actions.alpha(0.0f, 0.5f),
                    Actions.removeActor()
            ));
        }

    }
    /**
     * Same as the other two label helpers, but offset 60 px left instead of 40 because this label
     * image is placed differently.
     */
    private static void getPlus_electy(float px,float py)
    {
        if(Datos.ESPECIAL_ACTIVO==false)
        {
            efecto_final_uno();

            final Image imgbm=new Image(Insumos.imgplus_electy);
            imgbm.setPosition(px-60, 40+py);
            stageL1.addActor(imgbm);
            imgbm.setOrigin(imgbm.getWidth()/2,imgbm.getHeight()/2);
            imgbm.addAction(Actions.sequence(
                    Actions.moveBy(0, 800+(imgbm.getHeight()+3), MathUtils.random(5, 30))
            ));

            imgbm.clearActions();
            imgbm.addAction(Actions.sequence(
                    Actions.moveBy(0, 110, 0.4f),
                    Actions.alpha(0.0f, 0.5f),
                    Actions.removeActor()
            ));
        }

    }


    /**
     * Shows the new-record banner centered at (240,400). Because the origin is at its center,
     * setScale grows it around that point. The sound plays only when sound is enabled.
     */
    public static Actor getNuevoRecord(float px, float py)
    {
        final Image imgbm=new Image(Insumos.imgnewscore);
        imgbm.setScale(Datos.SCALA);
        imgbm.setOrigin(imgbm.getWidth()/2,imgbm.getHeight()/2);
        imgbm.setPosition(240-imgbm.getWidth()/2, 400-imgbm.getHeight()/2);
        
        if(Datos.getConfiSound())Insumos.newscorefx.play();

        stageL1.addActor(imgbm);
        imgbm.addAction(Actions.sequence(Actions.moveBy(0, 800+(imgbm.getHeight()+3), MathUtils.random(5, 30)),Actions.removeActor()));

        imgbm.clearActions();
        // Rises 240 px in 1 s, bursts 120 stars at its final position, fades over 0.6 s, and is
        // removed.
        imgbm.addAction(Actions.sequence(
                Actions.moveBy(0, 240, 1f)
                ,Actions.run(new Runnable() {public void run(){ efecto_estrellas(imgbm.getX(),imgbm.getY());}}),
                Actions.alpha(0.0f, 0.6f), 
                Actions.removeActor()
        ));
        

        return imgbm;
    }

    /**
     * Announces the fast wave. The image starts at scale 0 on L5 and, in parallel, rises 20 px and
     * scales by 1.7 over 1 s while fading in over 1.6 s. The parallel ends only when its longest
     * part (1.6 s) finishes, and the image is removed then.
     */
    private static void muestra_fastwave()
    {

        final Image imgbm = new Image(Insumos.imgfastwave);

        imgbm.setScale(0f);
        imgbm.setOrigin(imgbm.getWidth()/2,imgbm.getHeight()/2);
        imgbm.setPosition(240-imgbm.getWidth()/2, 400-imgbm.getHeight()/2);


        if(Datos.getConfiSound())Insumos.newscorefx.play();

        stageL5.addActor(imgbm);


        imgbm.addAction(
                Actions.sequence(
                Actions.parallel(
                Actions.moveBy(0, 20, 1.0f),
                Actions.scaleBy(1.7f,1.7f, 1.0f),
                Actions.fadeIn(1.6f)),

                Actions.removeActor()));
    }
    
    /**
     * Puts a "+100" image directly on the stage, above all layer groups, starting at (px,py).
     */
    public static Actor getMas100(float px,float py)
    {
        final Image imgbm=new Image(Insumos.img100);
        imgbm.setScale(Datos.SCALA);
        imgbm.setPosition(35+px, 30+py);

        stage.addActor(imgbm);
        imgbm.setOrigin(imgbm.getWidth()/2,imgbm.getHeight()/2);
        imgbm.setPosition(px,py);
        imgbm.addAction(Actions.sequence(Actions.moveBy(0, 800+(imgbm.getHeight()+3), MathUtils.random(5, 30))));


        imgbm.clearActions();

        // Over 4 s the image fades out while rising 360 px. It then snaps back to full alpha,
        // moves to (67,642) in 0.2 s, and is removed.
        imgbm.addAction(Actions.sequence(
                Actions.parallel(Actions.alpha(0.0f, 4f),
                                 Actions.moveBy(0, 360, 4f))
                 ,Actions.alpha(1.0f, 0.2f),
                Actions.moveTo(67, 642, 0.2f),
                Actions.removeActor()
                ));

        return imgbm;
    }
    
    /**
     * Splash at (60+px, 50+py) on L1. setActionexplosiongloboEFE then makes it a 0.05 s flash.
     */
    private static Actor getEfectoExplosionglobo(float px,float py)
    {
        final Image imgbm=new Image(Insumos.imgliquido);
        imgbm.setScale(Datos.SCALA);
            imgbm.setPosition(60+px, 50+py);
            stageL1.addActor(imgbm);
        setActionexplosiongloboEFE(imgbm);
        
        return imgbm;
    }

    /**
     * Squashed-corpse animation at (px-30, py-10) on L1, below the live actors on L4. alpha(1,2)
     * holds it fully visible for 2 s, then it fades over 0.5 s and is removed. The two methods
     * below differ only in the animation used.
     */
    public static void colocar_zombie_uno_aplastado(float px, float py)
    {
        final Image imgbm=new ImagenAnimada(Insumos.aZombie1_aplastado,true);
        imgbm.setPosition(px-30, py-10);
        imgbm.addAction(Actions.sequence(
               Actions.alpha(1f,2f),
               Actions.fadeOut(0.5f),
               Actions.removeActor()));
        stageL1.addActor(imgbm);
    }
    public static void colocar_zombie_dos_aplastado(float px, float py)
    {
        final Image imgbm=new ImagenAnimada(Insumos.aZombie2_aplastado,true);
        imgbm.setPosition(px-30, py-10);
        imgbm.addAction(Actions.sequence(
               Actions.alpha(1f,2f),
               Actions.fadeOut(0.5f),
               Actions.removeActor()));
        stageL1.addActor(imgbm);
    }
    public static void colocar_zombie_tres_aplastado(float px, float py)
    {
        final Image imgbm=new ImagenAnimada(Insumos.aZombie3_aplastado,true);
        imgbm.setPosition(px-30, py-10);
        imgbm.addAction(Actions.sequence(
               Actions.alpha(1f,2f),
               Actions.fadeOut(0.5f),
               Actions.removeActor()));
        stageL1.addActor(imgbm);
    }

    
    /**
     * Net placement is (px-45, py-10): this method shifts by (-5,-50), and
     * setActionexplosionbombaEFE shifts by another (-40,+40).
     */
    private Actor getEfectoExplosionbomba(float px,float py)
    {
        final Image imgbm=new Image(Insumos.imgefectobomba);
        imgbm.setScale(Datos.SCALA);
        imgbm.setPosition(px-5, -50+py);
        stageL1.addActor(imgbm);
        setActionexplosionbombaEFE(imgbm);
        return imgbm;
    }
    public void setActionexplosionbombaEFE(Actor actor)
    {
        actor.setOrigin(actor.getWidth()/2,actor.getHeight()/2);
        actor.setPosition(actor.getX()-40, 40+actor.getY());
        actor.addAction(Actions.sequence(Actions.moveBy(0, 800+(actor.getHeight()+3), MathUtils.random(5, 30)),Actions.removeActor()));
        actor.clearActions();
        // Within 0.1 s the image fades to alpha 0 while scaling to 2, then calls gameover() and
        // removes itself. Any caller of this method therefore ends the round.
        actor.addAction(Actions.sequence(
               Actions.parallel(Actions.alpha(0, 0.1f),
               Actions.scaleTo(2f, 2f, 0.1f))  ,
               Actions.run(new Runnable() {public void run(){ gameover();}}) ,
               Actions.removeActor()));

    }


    /**
     * Magic-bomb finish. The image spins 1360° in 0.5 s, back 360° in 0.3 s, then fades and
     * shrinks in 0.1 s. After that it wipes the scene, rebuilds it, resets complexity, and adds
     * 100 points. The sound plays at call time, not when the animation ends.
     */
    public static void setFinalEfectBombaMagica(Image imgbm)
    {
        imgbm.clearActions();


        imgbm.addAction(Actions.sequence(
            Actions.rotateBy(1360, 0.5f)
            
            ,Actions.rotateBy(-360,0.3f)
            ,Actions.parallel(Actions.alpha(0, 0.1f),Actions.scaleTo(0.5f, 0.5f, 0.1f))
            ,Actions.run(new Runnable() {public void run()
            {
                // stage.clear() also detaches the six groups, so they must be cleared and re-added
                // in the original order, or the layer stacking and the HUD would be lost.
                BalloonsSplash.stage.clear();
                BalloonsSplash.stageL1.clear();
                BalloonsSplash.stageL2.clear();
                BalloonsSplash.stageL3.clear();
                BalloonsSplash.stageL4.clear();
                BalloonsSplash.stageL5.clear();
                BalloonsSplash.stage.addActor(BalloonsSplash.stagefg);
                BalloonsSplash.stage.addActor(BalloonsSplash.stageL1);
                BalloonsSplash.stage.addActor(BalloonsSplash.stageL2);
                BalloonsSplash.stage.addActor(BalloonsSplash.stageL3);
                BalloonsSplash.stage.addActor(BalloonsSplash.stageL4);
                BalloonsSplash.stage.addActor(BalloonsSplash.stageL5);

                // Dibuja_fondo redraws the floor, the shadows and, through dibujar_vida, the
                // hearts and pause button, all of which the clears above removed.
                BalloonsSplash.Dibuja_fondo();
                BalloonsSplash.mostrar_mensaje();

                Datos.complejidad=0;
                Datos.score+=100;

            }}),Actions.removeActor()));


        if(Datos.getConfiSound())Insumos.bombafx.play();
    }

    /**
     * Regular bomb finish. bombaactivada is set first, which stops efecto_final_uno from scoring
     * and stops the timer from spawning. The same spin-and-wipe sequence then ends in
     * getEfectoExplosionbomba, which calls gameover().
     */
    protected void setFinalEfectBomba(Image bombaimg)
    {
       
        Datos.bombaactivada=true;

        final Image imgbm=bombaimg;

        imgbm.clearActions();
        imgbm.addAction(Actions.sequence(
            Actions.rotateBy(1360, 0.5f)
            
            ,Actions.rotateBy(-360,0.3f)
            ,Actions.parallel(Actions.alpha(0, 0.1f),Actions.scaleTo(0.4f, 0.4f, 0.1f))

            ,Actions.run(new Runnable() {public void run()
            {
                BalloonsSplash.stage.clear();
                BalloonsSplash.stageL1.clear();
                BalloonsSplash.stageL2.clear();
                BalloonsSplash.stageL3.clear();
                BalloonsSplash.stageL4.clear();
                BalloonsSplash.stageL5.clear();
                BalloonsSplash.stage.addActor(BalloonsSplash.stagefg);
                BalloonsSplash.stage.addActor(BalloonsSplash.stageL1);
                BalloonsSplash.stage.addActor(BalloonsSplash.stageL2);
                BalloonsSplash.stage.addActor(BalloonsSplash.stageL3);
                BalloonsSplash.stage.addActor(BalloonsSplash.stageL4);
                BalloonsSplash.stage.addActor(BalloonsSplash.stageL5);

                BalloonsSplash.Dibuja_fondo();

                // The bomb image's position is read here, before removeActor runs, so the
                // explosion appears where the bomb was.
                BalloonsSplash.this.getEfectoExplosionbomba(imgbm.getX(), imgbm.getY());
            }})
            ,Actions.removeActor()));


        if(Datos.getConfiSound())Insumos.bombafx.play();
    }
    
    
    /**
     * Picks one of the three zombie types with equal odds (MathUtils.random is inclusive of 1 and
     * 3).
     */
    private static void getGlobo()
    {
        
                int opc=MathUtils.random(1, 3);
                
                switch(opc)
                {
                    case 1:
                        muestra_zombie_uno();
                    break;
                    case 2:
                        muestra_zombie_dos();
                    break;
                    case 3:
                        muestra_zombie_tres();
                    break;
                    
                }
               
    
    }
    /**
     * Builds the star pickup that falls through setAction_hormiga. Touching it or sliding a
     * pointer onto it turns the special mode on.
     */
    private static Actor getEspecial()
    {
        final Image globoimg;
        globoimg=new ImagenAnimada(Insumos.aefecto_estrella,true);

        setAction_hormiga(globoimg);
        globoimg.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event,float x,float y,int pointer,int button)
            {

                // Removing the listener first means only one of touchDown or enter can fire, so
                // the special mode and its indicator are set up once per pickup.
                globoimg.removeListener(this);
                mostrar_mensaje();

                Datos.ESPECIAL_ACTIVO=true;
                if(Datos.getConfiSound())Insumos.aespecialfx.play();

                final Image ioportunidadesx=new ImagenAnimada(Insumos.aefecto_estrella,true);
                // The HUD indicator starts at scale 0 and grows by 0.2 in 0.3 s after a 0.2 s
                // wait. It then stays for 10 s, so ESPECIAL_ACTIVO returns to false about 10.5 s
                // after the pickup.
                ioportunidadesx.setScale(0.0f);
                // Placed at x 140 and 12 px below the top edge, allowing for its final 0.2 scale.
                ioportunidadesx.setPosition(140, stage.getHeight()-(12+(ioportunidadesx.getHeight()*0.2f)));
                ioportunidadesx.addAction(Actions.sequence(
                   Actions.moveBy(0, 0, 0.2f),
                   Actions.scaleBy(0.2f, 0.2f, 0.3f),
                   Actions.moveBy(0, 0, 10.0f),
                   Actions.run(new Runnable() {public void run(){ Datos.ESPECIAL_ACTIVO=false;}}),
                   Actions.removeActor()
                   ));
                stageL4.addActor(ioportunidadesx);

                globoimg.remove();
                

                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor)
            {
                // Same activation as touchDown, run when a pointer slides onto the pickup instead
                // of tapping it.
                globoimg.removeListener(this);
                final Image ioportunidadesx=new ImagenAnimada(Insumos.aefecto_estrella,true);
                ioportunidadesx.setScale(0.0f);
                ioportunidadesx.setPosition(140, stage.getHeight()-(12+(ioportunidadesx.getHeight()*0.2f)));
                ioportunidadesx.addAction(Actions.sequence(
                   Actions.moveBy(0, 0, 0.2f),
                   Actions.scaleBy(0.2f, 0.2f, 0.3f),
                   Actions.moveBy(0, 0, 10.0f),
                   Actions.run(new Runnable() {public void run(){ Datos.ESPECIAL_ACTIVO=false;}}),
                   Actions.removeActor()
                   ));
                stageL4.addActor(ioportunidadesx);
                
                mostrar_mensaje();
                Datos.ESPECIAL_ACTIVO=true;
                
                if(Datos.getConfiSound())Insumos.aespecialfx.play();
                

               globoimg.remove();
               

                super.enter(event, x, y, pointer, fromActor);
            }
        });
        return globoimg;
    }


    /**
     * Plays a random splash sound when sound is enabled, drops any pending motion, and detaches
     * the actor. Callers still read its x and y afterward, which removal does not change.
     */
    protected static void setFinalGloboEfect(final Image globoimg)
    {

        if(Datos.getConfiSound())Insumos.plastfx.random().play();

        globoimg.clearActions();

       globoimg.remove();

    }
    
    /**
     * Drops the actor from y 800 at a random x that keeps it roughly on the 480-wide screen, over
     * 10 to 30 s. It falls by twice its height plus 800, which takes it fully below the bottom
     * edge.
     */
    public void setAction(Actor actor)
    {
        actor.setOrigin(actor.getWidth()/2,actor.getHeight()/2);
        actor.setBounds(actor.getX(), actor.getY(),
        actor.getWidth(), actor.getHeight());
        actor.setPosition(MathUtils.random(((actor.getWidth()/2)*-1)+20, 480-(actor.getWidth()/2)-20),800);
       actor.addAction(Actions.sequence(
       Actions.moveBy(0, ((actor.getHeight()*2)+800)*-1, MathUtils.random(10, 30)),
       Actions.run(new Runnable() {public void run(){
                         // When the actor reaches the bottom, it counts as missed unless the game
                         // is already over. Once globosperdidos reaches 0 or less, the counter is
                         // clamped to 0, bombaactivada stops further scoring, and gameover() runs.
                         if(!Datos.isGAMEOVER)
                         {
                            Datos.globosperdidos--;
                            if(Datos.globosperdidos<=0)
                            {

                                Datos.bombaactivada=true;
                                Datos.globosperdidos=0;
                                Datos.bombaactivada=true;
                                 gameover();
                            }

                         }
       }}),
       Actions.removeActor()));
    }

    /**
     * Like setAction, but the path is picked at random. Only the value 10 out of 1 to 15 (a 1 in
     * 15 chance) gives a bouncing path.
     */
    public static void setAction_hormiga(Actor actor)
    {
        actor.setOrigin(actor.getWidth()/2,actor.getHeight()/2);
        actor.setBounds(actor.getX(), actor.getY(),
        actor.getWidth(), actor.getHeight());
        actor.setPosition(MathUtils.random(((actor.getWidth()/2)*-1)+20, 480-(actor.getWidth()/2)-20),800);

        int opcion=MathUtils.random(1, 15);

        switch(opcion)
        {
            case 10:
        // Bouncing path: down 300–450 px, up 100–150 px, down again, up again, then the full drop
        // off-screen over 5–10 s. The miss counting at the end is the same as in the straight
        // path.
        actor.addAction(Actions.sequence(
                   Actions.moveBy(0,MathUtils.random(300f,450f)*-1, MathUtils.random(0.5f, 2.0f)),
                   Actions.moveBy(0,MathUtils.random(100f,150f), MathUtils.random(0.5f, 3.0f)),
                   Actions.moveBy(0,MathUtils.random(300f,450f)*-1, MathUtils.random(1, 5)),
                   Actions.moveBy(0,MathUtils.random(100f,150f), MathUtils.random(1, 3)),
                   Actions.moveBy(0, ((actor.getHeight()*2)+800)*-1, MathUtils.random(5,10)),

       Actions.run(new Runnable() {public void run(){
                         if(!Datos.isGAMEOVER)
                         {
                            Datos.globosperdidos--;
                            if(Datos.globosperdidos<=0)
                            {
                               
                                Datos.bombaactivada=true;
                                Datos.globosperdidos=0;
                                Datos.bombaactivada=true;
                                 gameover();
                            }

                         }
       }}),

                   Actions.removeActor()

                   ));
            break;
            default:
                // Straight path: one drop off-screen over 10–30 s, followed by the same miss
                // check.
                actor.addAction(Actions.sequence(
                Actions.moveBy(0, ((actor.getHeight()*2)+800)*-1, MathUtils.random(10, 30)),

                Actions.run(new Runnable() {public void run(){
                         if(!Datos.isGAMEOVER)
                         {
                            Datos.globosperdidos--;
                            if(Datos.globosperdidos<=0)
                            {
                                Datos.bombaactivada=true;
                                Datos.globosperdidos=0;
                                Datos.bombaactivada=true;
                                 gameover();
                            }

                         }
                }}),
                 Actions.removeActor()));
            break;
        }
        
    }

 
    /**
     * Drops a bomb from y 800 off the bottom over 10–30 s. Unlike setAction, reaching the bottom
     * costs nothing.
     */
    public void setActionBomba(Actor actor)
    {
        actor.setOrigin(actor.getWidth()/2,actor.getHeight()/2);
        actor.setPosition(MathUtils.random(((actor.getWidth()/2)*-1)+20, 480-(actor.getWidth()/2)-20),800);

        actor.addAction(Actions.sequence(
                Actions.moveBy(0, ((actor.getHeight()*2)+800)*-1, MathUtils.random(10, 30)),
               Actions.removeActor()));

    }
    /**
     * The splash fades to alpha 0 while scaling to 1 in 0.05 s, then removes itself.
     */
    public static void setActionexplosiongloboEFE(Actor actor)
    {
        actor.setOrigin(actor.getWidth()/2,actor.getHeight()/2);
        actor.setPosition(actor.getX(), actor.getY());
        actor.addAction(Actions.sequence(Actions.moveBy(0, 800+(actor.getHeight()+3), MathUtils.random(5, 30)),Actions.removeActor()));

        actor.clearActions();
        actor.addAction(Actions.sequence(
               Actions.parallel(Actions.alpha(0, 0.05f),
               Actions.scaleTo(1f, 1f, 0.05f))  ,
               Actions.removeActor()));

    }


    

    @Override
    public void dispose()
    {
        // The null check lets show() call this before the first stage exists. The fonts are
        // disposed only together with the stage, so they must have been created by an earlier
        // show().
        if(stage!=null)
        {
            stage.dispose();
            batch.dispose();
            Insumos.font.dispose();
            Insumos.fontpuntos.dispose();
            stage=null;
        }
    }

    @Override
    public void resize (int width, int height)
    {
            // Fits 480x800 into the window while keeping the aspect ratio. For example, 1080x1920
            // scales by min(2.25, 2.4) = 2.25 to 1080x1800, giving a y offset of (1920-1800)/2 =
            // 60.
            Vector2 size = Scaling.fit.apply(480, 800, width, height);
            int viewportX = (int)(width - size.x) / 2;
            int viewportY = (int)(height - size.y) / 2;
            int viewportWidth = (int)size.x;
            int viewportHeight = (int)size.y;
            Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
            // centerCamera true recenters the stage camera. That camera is the same object as the
            // field below, which is then reset to a y-up 480x800 projection.
            stage.getViewport().update(width, height, true);
            camera.setToOrtho(false, 480, 800);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    
    OrthographicCamera camera;
    /**
     * Clears to black, runs and draws the stage, then draws the score text with the same camera's
     * projection. Text is drawn after stage.draw(), so it sits over every layer.
     */
    @Override
    public void render(float delta)
    {

        
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        batch.setProjectionMatrix(camera.combined);
        

        stage.act();
        stage.draw();
        batch.begin();
       
     
        // While running, only the score is drawn at the top. After game over, the score and the
        // high score appear only once isDIBUJARSCOREGO is set elsewhere.
        switch(Datos.currentState)
        {
             case RUNNING:
                Insumos.fontpuntos.draw(batch, Datos.score+"", 135, 797);
                 break;
             case GAMEOVER:
                 if(Datos.isDIBUJARSCOREGO)
                 {
                     Insumos.font.draw(batch, Datos.score+"", 250, 400+68);
                     Insumos.font.draw(batch,  Datos.getHighScore()+"" , 250, 400+26);
                 }
                 break;
        }
        
        

       batch.end();


    }

    public static TextoDesgradado txtEslogan,txttips;

    /**
     * Starts a round. It resets the Datos flags, builds a fresh stage, batch and fonts, clears and
     * rebuilds the layer groups, then starts the tips panel, the ready message, the HUD and the
     * spawn timer.
     */
    @Override
    public void show()
    {


        BalloonsSplashGame.platformInterface.ocultar_banner();

        Datos.CargarScore();
        Datos.currentState=Datos.GameState.RUNNING;
        Datos.isGAMEOVER=false;
        Datos.isDIBUJARSCOREGO=false;
        if(Datos.getConfiMusic()){Insumos.musicfondofx1.play();Insumos.musicfondofx1.setVolume(0.25f);}
         

            // These placeholders must exist before dibujar_vida runs, because it calls remove() on
            // them before creating the real images.
            icorazon1=new Image();
            icorazon2=new Image();
            icorazon3=new Image();

            iscore=new Image();
            iboton_pausa=new Image();
        
          

        // Created before procesar_timer, which stops and clears it before scheduling.
        timer_lanzamiento=new Timer();
        
        camera = new OrthographicCamera(); 
        // The camera starts y-down. resize() later resets it to y-up 480x800, and the stage and
        // batch both use it.
        camera.setToOrtho(true);
        
        // The stage, batch and fonts of the previous round go before new ones are made.
        dispose();
        vp = new FitViewport(480,800);
        stage=new Stage(vp);
        stage.getViewport().setCamera(camera);
        batch=new SpriteBatch();  




        Insumos.font= new BitmapFont(Gdx.files.internal("font/skranji.fnt"),
        Gdx.files.internal("font/skranji.png"), false);

        Insumos.font.getData().setScale(0.35f);

        Insumos.fontpuntos= new BitmapFont(Gdx.files.internal("font/skranji.fnt"),
        Gdx.files.internal("font/skranji.png"), false);

        Insumos.fontpuntos.getData().setScale(0.35f);

        // The stage receives input, so the touch listeners on the layer actors work.
        Gdx.input.setInputProcessor(stage);

         // Needs the new stage created above. Dibuja_fondo then adds the floor to L1 before L1 is
         // attached to the stage.
         stages_clear();

         Dibuja_fondo();

            stage.addActor(stagefg);
           stage.addActor(stageL1);
           stage.addActor(stageL2);
           stage.addActor(stageL3);
           stage.addActor(stageL4);
           stage.addActor(stageL5);

         dibujatips();
        mostrar_mensaje_getready();
        dibujar_vida();
        procesar_timer();

    }
     /**
      * Shows the opening tips panel. While isMensaje is true, the timer spawns nothing, so the
      * round effectively starts when the panel leaves.
      */
     private void dibujatips()
    {
        Datos.isMensaje=true;

            final Image igameovergb=new Image(Insumos.imgfondo_transparente);
            
            
            // A 400x350 panel starts just above the screen (y 800). It slides in 0.3 s to x 40, y
            // 325 (centered, then 100 px higher), then holds for 3 s.
            igameovergb.setSize(400, 350);
            igameovergb.setOrigin(igameovergb.getWidth()/2,igameovergb.getHeight()/2);
            igameovergb.setPosition(240-igameovergb.getWidth()/2,800);
            


            igameovergb.addAction(
            Actions.sequence(
            Actions.moveTo(240-(igameovergb.getWidth()/2),400-(igameovergb.getHeight()/2)+100,0.3f),
            Actions.moveBy(0, 0, 3.0f),
            Actions.run(new Runnable() {public void run(){
                
                    // Spawning resumes and the tip texts and sample zombie are removed. The panel
                    // then nudges 10 px left and slides 600 px right before being removed.
                    Datos.isMensaje=false;
                    txtEslogan.remove();
                    txttips.remove();
                    zombie_tip.remove();
                    igameovergb.addAction(
                    Actions.sequence(
                    Actions.moveBy(-10, 0, 0.1f),
                    Actions.moveBy(600, 0, 0.3f),
                    Actions.run(new Runnable() {public void run(){
                        Datos.isMensaje=false;

                    igameovergb.remove();

                    if(Datos.getConfiMusic())
                    {


                        // The second music track starts looping only when music is enabled and it
                        // is not already playing, so repeated rounds do not restart it.
                        if (!Insumos.musicfondofx2.isPlaying())
                            {
                              Insumos.musicfondofx2.play();

                            Insumos.musicfondofx2.setLooping(true);
                            }
                        
                    }

                    
                }})
                ));


            }})
            ));
            stageL5.addActor(igameovergb);





        txtEslogan=new TextoDesgradado(165,720,"Tips!",0.7f);
        txtEslogan.setColor(Color.YELLOW);stageL5.addActor(txtEslogan);


        // Picks one of four samples. Values 1–3 show a zombie with the green tap hint; 4 shows a
        // human with the red warning.
        int vzombie=MathUtils.random(1, 4);
        String txtinfo="Tap to clash!";
        Color vcolor= Color.GREEN;
        switch(vzombie)
        {
            case 1: zombie_tip=new ImagenAnimada(Insumos.aZombie1_aplastado,true);break;
            case 2: zombie_tip=new ImagenAnimada(Insumos.aZombie2_aplastado,true);break;
            case 3: zombie_tip=new ImagenAnimada(Insumos.aZombie3_aplastado,true);break;
            case 4: zombie_tip=new ImagenAnimada(Insumos.aHumano_aplastado,true);txtinfo=" Don't touch!";vcolor=Color.RED;break;
        }

                                      zombie_tip.setScale(1.3f);
                                      zombie_tip.setPosition(160, 450);
                                      stageL5.addActor(zombie_tip);

                                      txttips=new TextoDesgradado(125,470-50,txtinfo,0.4f);
                                      txttips.setColor(vcolor);stageL5.addActor(txttips);
    }

    @Override
    public void hide()
    {
    }
    
    
    
  /**
   * Ends the round. isGAMEOVER and isMensaje stop the spawn timer, the miss counting and the
   * zombie taps at once, while the closing animation plays on the stage above every layer.
   */
  public static void gameover()
{
      Datos.isGAMEOVER=true;
      Datos.isMensaje=true;

      // Glow at 0.3 alpha, centered at (240,400), rotating once every 9 s until the stage is
      // cleared.
      final Image iresplandor=new Image(Insumos.imgresplandor);
      iresplandor.setColor(iresplandor.getColor().r, iresplandor.getColor().g, iresplandor.getColor().b, 0.3f);
      iresplandor.setOrigin(iresplandor.getWidth()/2, iresplandor.getHeight()/2);
      iresplandor.setPosition(240-(iresplandor.getWidth()/2),400-(iresplandor.getHeight()/2));
      iresplandor.addAction(Actions.forever(Actions.rotateBy(360, 9f)));
    stage.addActor(iresplandor);

      int opc=MathUtils.random(1, 3);
      Image icarita=null;
    switch(opc)
    {
        case 1:icarita =new ImagenAnimada(Insumos.aCabeza_LECO,true); break;
        case 2:icarita =new ImagenAnimada(Insumos.aCabeza_LOUL,true); break;
        case 3:icarita =new ImagenAnimada(Insumos.aCabeza_ELECTY,true); break;

    }

      float scala=1f;
      icarita.setScale(0f);

      icarita.setOrigin(icarita.getWidth()/2, icarita.getHeight()/2);
      icarita.setPosition(180,400-(icarita.getHeight()*scala)/2+20);
      // The head pops to full scale in 0.2 s, holds 3 s, swells by 0.3 in 0.1 s and vanishes. Only
      // then are the layers cleared, the timer stopped, and the screen switched, so the "You
      // Lose!" text stays up about 3.3 s.
      icarita.addAction(Actions.sequence(
        Actions.scaleTo(scala, scala, 0.2f),
        Actions.moveBy(0,0, 3.0f),
        Actions.scaleBy(0.3f, 0.3f, 0.1f),
        Actions.scaleTo(0.0f,0.0f),
        Actions.run(new Runnable() {public void run(){
            
            stages_clear();
            timer_lanzamiento.stop();
            timer_lanzamiento.clear();
            game.setScreen(game.gameover);}
        }),
        Actions.removeActor()));


    stage.addActor(icarita);

    TextoDesgradado txtlose=new TextoDesgradado(110,350,"You Lose!",0.7f);txtlose.setColor(Color.CYAN);
    stage.addActor(txtlose);
}

  
  
	/**
	 * Scatters five small drops from (px+70, py+70) on L1. Each drifts up to ±80 px sideways and
	 * ±100 px vertically over 0.25 s, then is removed.
	 */
	public static void efecto_globos(float px, float py, Image imgglobo)
{
      int i;
        for(i=0;i<5;i++)
        {
           
           final Actor globo=new Image(Insumos.imgliquido);
           globo.setScale(0.2f);
           globo.setPosition(px+70,py+70);
           globo.addAction(Actions.sequence(
            Actions.moveBy(MathUtils.random(-80, 80), MathUtils.random(-100, 100), 0.25f),Actions.removeActor()));
           stageL1.addActor(globo);


        }
}
  
    /**
     * Three waves of five fire particles on L2, with scales 0.4, 0.05 and 0.2 and lifetimes 0.2,
     * 0.4 and 0.6 s. Each drifts up to ±400 px sideways and ±360 px vertically, so the waves
     * spread at different speeds.
     */
    public static void efecto_bomba_magica(float px,float py)
    {
      int i;
        for(i=0;i<5;i++)
        {
           
           final Actor globo=new Image(Insumos.imgfuego);
           globo.setScale(0.4f);
           globo.setPosition(px,py);
           globo.addAction(Actions.sequence(
            Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360),  0.2f)
            ,Actions.removeActor()));
           stageL2.addActor(globo);
           


        }


        for(i=0;i<5;i++)
        {
           
           final Actor globo=new Image(Insumos.imgfuego);
           globo.setScale(0.05f);
           globo.setPosition(px,py);
           globo.addAction(Actions.sequence(
            Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360),  0.4f)
            ,Actions.removeActor()));
           stageL2.addActor(globo);
           


        }


        for(i=0;i<5;i++)
        {
           
           final Actor globo=new Image(Insumos.imgfuego);
           globo.setScale(0.2f);
           globo.setPosition(px,py);
           globo.addAction(Actions.sequence(
            Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 0.6f),
            Actions.removeActor()));
           stageL2.addActor(globo);
           


        }

        
    }

    /**
     * Shows a 2 s message in the lower right on L4. A corner image, a bouncing bug, and a bubble
     * with its text all grow from near zero to 0.6 scale in 0.3 s.
     */
    public static void mostrar_mensaje()
    {
        Actor globo;

            globo=new Image(Insumos.imgesquina);
           globo.setScale(0.8f);
           globo.setPosition(480-globo.getWidth()+100,0);
           // A moveBy of 0.0001 px over 2 s works as a 2 s delay before removeActor. The same
           // pattern ends each element here.
           globo.addAction(Actions.sequence(
            Actions.moveBy(0.0001f, 0.0001f, 2.0f)
            ,Actions.removeActor()));
            stageL4.addActor(globo);
            
            Actor globom;

            globom=new Image(Insumos.imgligthbug);
           globom.setScale(0.8f);
           globom.setPosition(480-((globom.getWidth()*0.8f)+20),0);

           // Bobs 30 px up and down every 0.4 s. The separate timed sequence below removes it
           // after 2 s, which also ends this forever action.
           globom.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0,30, 0.2f),Actions.moveBy(0,-30, 0.2f))));

           globom.addAction(Actions.sequence(
            Actions.moveBy(0.0001f, 0.0001f, 2.0f)
            ,Actions.removeActor()));
            stageL4.addActor(globom);


            final Image imensaje=new Image(Insumos.imgmensaje);
            imensaje.setScale(0.0001f);
            imensaje.addAction(Actions.scaleBy(0.6f, 0.6f, 0.3f));
            imensaje.setOrigin(imensaje.getWidth()/2, imensaje.getHeight()/2);

            imensaje.setPosition(480-(imensaje.getWidth()+70),90);

            imensaje.addAction(Actions.sequence(
            Actions.moveBy(0.0001f, 0.0001f, 2.0f)
            ,Actions.removeActor()
            ));

                final Image txtgood=new Image(Insumos.imgtxtgood);
            txtgood.setScale(0.0001f);
            txtgood.addAction(Actions.scaleBy(0.6f, 0.6f, 0.3f));
            txtgood.setOrigin(txtgood.getWidth()/2, txtgood.getHeight()/2);
            txtgood.setPosition(480-(txtgood.getWidth()+85),180);

            txtgood.addAction(Actions.sequence(
            Actions.moveBy(0.0001f, 0.0001f, 2.0f)
            ,Actions.removeActor()
            ));


        
        stageL4.addActor(imensaje);
        stageL4.addActor(txtgood);

    }
    

    /**
     * Ready message at the start of a round. It has the same layout as mostrar_mensaje, but uses
     * an animated eye at 1.5 scale instead of the corner and bug, and the bubble and text grow to
     * full scale instead of 0.6.
     */
    public void mostrar_mensaje_getready()
    {

        Actor globom;

            globom=new ImagenAnimada(Insumos.aOjo,true);
           globom.setScale(1.5f);
           globom.setPosition(480-((globom.getWidth()*1.5f)+20),0);

           globom.addAction(Actions.sequence(
            Actions.moveBy(0.0001f, 0.0001f, 2.0f)
            ,Actions.removeActor()));
            stageL4.addActor(globom);


            final Image imensaje=new Image(Insumos.imgmensaje);
            imensaje.setScale(0f);
            imensaje.addAction(Actions.scaleBy(1f, 1f, 0.3f));
            imensaje.setOrigin(imensaje.getWidth()/2, imensaje.getHeight()/2);

            imensaje.setPosition(480-(imensaje.getWidth()+70),90);

            imensaje.addAction(Actions.sequence(
            Actions.moveBy(0.0001f, 0.0001f, 2.0f)
            ,Actions.removeActor()
            ));

                final Image txtgood=new Image(Insumos.imgtxtgetready);
            txtgood.setScale(0.0001f);
            txtgood.addAction(Actions.scaleBy(1f, 1f, 0.3f));
            txtgood.setOrigin(txtgood.getWidth()/2, txtgood.getHeight()/2);
            txtgood.setPosition(480-(txtgood.getWidth()+100),170);

            txtgood.addAction(Actions.sequence(
            Actions.moveBy(0.0001f, 0.0001f, 2.0f)
            ,Actions.removeActor()
            ));


        
        stageL4.addActor(imensaje);
        stageL4.addActor(txtgood);

    }
    
    /**
     * Scores one tap. Nothing happens once bombaactivada is set. Otherwise the score gains 1, or
     * 100 with a sound while the special mode is on, and complejidad rises by 1, which feeds the
     * spawn count in procesar_timer.
     */
    public static void efecto_final_uno()
    {
         if(!Datos.bombaactivada)
         {
        if (Datos.ESPECIAL_ACTIVO==false)
        {
            Datos.score++;
        }
        else
        {
            Datos.score+=100;
                           if(Datos.getConfiSound())
                           {
                            Insumos.especialfx.play();
                           }
        }

            Datos.complejidad++;
            // The new-record banner shows only once while ismuestraefectons stays true. The score
            // is submitted only when it is at least 100 and the player is signed in, and platform
            // errors are ignored.
            if((Datos.score>Datos.getHighScore())&&(Datos.ismuestraefectons))
                   {
                       int mejorrecord=Datos.score;
                       try
                       {
                        if(mejorrecord>=100){if(BalloonsSplashGame.platformInterface.getSignedIn()){BalloonsSplashGame.platformInterface.submitScore(mejorrecord);}}
                       }catch(Exception e){}

                        BalloonsSplash.getNuevoRecord(240,400);
                        Datos.ismuestraefectons=false;
                   }


                    // Unlocks each achievement whose high-score threshold (100 up to 25000) has
                    // been reached. Every tap re-sends all reached thresholds while signed in, and
                    // any platform exception is ignored.
                    try
               {
                   if(BalloonsSplashGame.platformInterface.getSignedIn()==true)
                   {
                       int mejorrecord=Datos.getHighScore();

                        if(mejorrecord>=100)
                        {
                            BalloonsSplashGame.platformInterface.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_1");
                        }
                        if(mejorrecord>=1000)
                        {
                           BalloonsSplashGame.platformInterface.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_2");
                        }

                        if(mejorrecord>=3000)
                        {
                           BalloonsSplashGame.platformInterface.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_3");
                        }
                        if(mejorrecord>=5000)
                        {
                           BalloonsSplashGame.platformInterface.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_4");
                        }

                        if(mejorrecord>=8000)
                        {
                           BalloonsSplashGame.platformInterface.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_5");
                        }
                        if(mejorrecord>=12000)
                        {
                           BalloonsSplashGame.platformInterface.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_6");
                        }
                        if(mejorrecord>=15000)
                        {
                           BalloonsSplashGame.platformInterface.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_7");
                        }

                        if(mejorrecord>=25000)
                        {
                           BalloonsSplashGame.platformInterface.unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_8");
                        }
                   }
               }catch(Exception e){}

        }
    }

   /**
    * Shakes only L1, the floor and splashes. It makes 24 alternating moves to (5,5) and (-5,-5),
    * then returns to (0,0), at 0.02 s each, for 0.5 s in total. stages_clear resets the position
    * in case a shake is cut short.
    */
   public static void efecto_mover_pantalla()
 {
/////////////AQUI SACUDE LA PANTALLA////////////////////////////////////////////////////////////////////////////

stageL1.addAction(Actions.sequence(
Actions.moveTo(5, 5, 0.02f),
Actions.moveTo(-5, -5, 0.02f),
Actions.moveTo(5, 5, 0.02f),
Actions.moveTo(-5, -5, 0.02f),

Actions.moveTo(5, 5, 0.02f),
Actions.moveTo(-5, -5, 0.02f),
Actions.moveTo(5, 5, 0.02f),
Actions.moveTo(-5, -5, 0.02f),
Actions.moveTo(5, 5, 0.02f),
Actions.moveTo(-5, -5, 0.02f),
Actions.moveTo(5, 5, 0.02f),
Actions.moveTo(-5, -5, 0.02f),

Actions.moveTo(5, 5, 0.02f),
Actions.moveTo(-5, -5, 0.02f),
Actions.moveTo(5, 5, 0.02f),
Actions.moveTo(-5, -5, 0.02f),
Actions.moveTo(5, 5, 0.02f),
Actions.moveTo(-5, -5, 0.02f),
Actions.moveTo(5, 5, 0.02f),
Actions.moveTo(-5, -5, 0.02f),

Actions.moveTo(5, 5, 0.02f),
Actions.moveTo(-5, -5, 0.02f),
Actions.moveTo(5, 5, 0.02f),
Actions.moveTo(-5, -5, 0.02f),

Actions.moveTo(0, 0, 0.02f)));
 }


    /**
     * Star burst from (px+175, py+55) on L1: 70 small cyan stars over 0.3 s, 30 larger ones
     * spreading up to ±600 px over 0.8 s, and 20 tiny ones over 1 s, 120 stars in all.
     */
    public static void efecto_estrellas(float px,float py)
    {
      int i;
           
        for(i=0;i<70;i++)
        {
             
           final Actor globo=new Image(Insumos.imgestrella);
           globo.setScale(0.08f);globo.setColor(Color.CYAN);
           globo.setPosition(px+175,py+55);
           globo.addAction(Actions.sequence(
            Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 0.3f),
            Actions.removeActor()));
           stageL1.addActor(globo);
        }
        for(i=0;i<30;i++)
        {
           
           final Actor globo=new Image(Insumos.imgestrella);
           globo.setScale(0.15f);
           globo.setPosition(px+175,py+55);
           globo.addAction(Actions.sequence(
            Actions.moveBy(MathUtils.random(-600, 600), MathUtils.random(-560, 560), 0.8f),
            Actions.removeActor()));
           stageL1.addActor(globo);
        }
        for(i=0;i<20;i++)
        {
             
           final Actor globo=new Image(Insumos.imgestrella);
           globo.setScale(0.06f);
           globo.setPosition(px+175,py+55);
           globo.addAction(Actions.sequence(
            Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 1.0f),
            Actions.removeActor()));
           stageL1.addActor(globo);
        }

    
    }
    
    
    
        /**
         * Lighter version of efecto_estrellas with 5 stars per wave (15 in all), where the last
         * wave is tinted cyan instead of the first.
         */
        public void efecto_estrellas2(float px,float py)
    {
      int i;
           
        for(i=0;i<5;i++)
        {
             
           final Actor globo=new Image(Insumos.imgestrella);
           globo.setScale(0.08f);
           globo.setPosition(px+175,py+55);
           globo.addAction(Actions.sequence(
            Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 0.3f),
            Actions.removeActor()));
           stageL1.addActor(globo);
        }
        for(i=0;i<5;i++)
        {
           
           final Actor globo=new Image(Insumos.imgestrella);
           globo.setScale(0.15f);
           globo.setPosition(px+175,py+55);
           globo.addAction(Actions.sequence(
            Actions.moveBy(MathUtils.random(-600, 600), MathUtils.random(-560, 560), 0.8f),
            Actions.removeActor()));
           stageL1.addActor(globo);
        }
        for(i=0;i<5;i++)
        {
           
           final Actor globo=new Image(Insumos.imgestrella);
           globo.setScale(0.06f);globo.setColor(Color.CYAN);
           globo.setPosition(px+175,py+55);
           globo.addAction(Actions.sequence(
            Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 1.0f),
            Actions.removeActor()));
           stageL1.addActor(globo);
        }

    
    }
    /**
     * Rebuilds the background. It empties L1 and L5, draws the floor for opcpiso 1–3, then two
     * yellow-tinted splatter images, corner shadows, a top shadow bar and the HUD. With opcpiso
     * outside 1–3, the previous ifondo image is reused.
     */
    public static void Dibuja_fondo()
    {
        stageL1.clear();
        stageL5.clear();

        switch(Datos.opcpiso)
        {
            case 1: ifondo=new Image(Insumos.imgpiso);break;
            case 2: ifondo=new Image(Insumos.imgpiso2);break;
            case 3: ifondo=new Image(Insumos.imgpiso3);break;
        }

        ifondo.setPosition(0,0);
        stageL1.addActor(ifondo);


        Image isalpicadas=new Image(Insumos.imgsalpicadas);
        isalpicadas.setScale(0.8f);isalpicadas.setPosition(0, -100);
        isalpicadas.setColor(1,1,0.1f,0.8f);
        stageL1.addActor(isalpicadas);

        Image isalpicadas1=new Image(Insumos.imgsalpicadas);
        isalpicadas1.setScale(0.8f);isalpicadas1.setColor(1,1,0.1f,0.8f);
        // The second splatter is rotated 180° about its corner, so it is placed at (500, 900) to
        // land in the top-right.
        isalpicadas1.setPosition(500,800+100);
        isalpicadas1.rotateBy(180);
        stageL1.addActor(isalpicadas1);

        isombra_esquina=new Image(Insumos.imgsombra_esquina);
        isombra_esquina.setSize(480, 800);isombra_esquina.setPosition(0, 0);
        stageL1.addActor(isombra_esquina);

        Image isombra_top=new Image(Insumos.imgsombra_top);
        isombra_top.setWidth(480);isombra_top.setHeight(80);isombra_top.setPosition(0,800-isombra_top.getHeight());
        stageL5.addActor(isombra_top);

        dibujar_vida();
    }


   /**
    * Spawns a zombie at a slot from Datos.arrPosision at y 800 on L4. A tap counts only while the
    * game is not paused, no human has been hit, and the game is not over.
    */
   protected static void   muestra_zombie_uno()
   {
        final Zombie_uno izombie_uno=new Zombie_uno(Insumos.aZombie1);
        izombie_uno.setOrigin(izombie_uno.getHeight()/2,izombie_uno.getHeight()/2);
        izombie_uno.setPosition(Datos.arrPosision[Datos.getPosicionDisponible()],800);

        izombie_uno.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event,float x,float y,int pointer,int button)
            {
                if(!Datos.isPAUSE&&!Datos.humanomuerto&&!Datos.isGAMEOVER)
               {

                    // The listener is removed only when the tap counts, so a zombie tapped during
                    // a pause can still be tapped later. The squash, label and score effects read
                    // its position before it is removed.
                    izombie_uno.removeListener(this);
                  getEfectoExplosionglobo(izombie_uno.getX(),izombie_uno.getY());
                  colocar_zombie_uno_aplastado(izombie_uno.getX(),izombie_uno.getY());
                   getPlus_loul(izombie_uno.getX(),izombie_uno.getY());
                  setFinalGloboEfect(izombie_uno);
                  efecto_globos(izombie_uno.getX(),izombie_uno.getY(),izombie_uno);
                  izombie_uno.borrar();
               }

                    return super.touchDown(event, x, y, pointer, button);
            }


        });
        stageL4.addActor(izombie_uno);
    }



    /**
     * Same flow as muestra_zombie_uno, using the second zombie's squash animation and the electy
     * label.
     */
    protected static void   muestra_zombie_dos()
   {
        final Zombie_dos izombie_dos=new Zombie_dos(Insumos.aZombie2);
        izombie_dos.setOrigin(izombie_dos.getHeight()/2,izombie_dos.getHeight()/2);
        izombie_dos.setPosition(Datos.arrPosision[Datos.getPosicionDisponible()],800);

        izombie_dos.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event,float x,float y,int pointer,int button)
            {
                if(!Datos.isPAUSE&&!Datos.humanomuerto&&!Datos.isGAMEOVER)
               {

                izombie_dos.removeListener(this);
                  getEfectoExplosionglobo(izombie_dos.getX(),izombie_dos.getY());
                  colocar_zombie_dos_aplastado(izombie_dos.getX(),izombie_dos.getY());
                  getPlus_electy(izombie_dos.getX(),izombie_dos.getY());
                  setFinalGloboEfect(izombie_dos);
                  efecto_globos(izombie_dos.getX(),izombie_dos.getY(),izombie_dos);
                  izombie_dos.borrar();
               }

                    return super.touchDown(event, x, y, pointer, button);
            }


        });
        stageL4.addActor(izombie_dos);
    }

     /**
      * Same flow as muestra_zombie_uno, using the third zombie's squash animation and the leco
      * label.
      */
     protected static void   muestra_zombie_tres()
   {
        final Zombie_tres izombie_tres=new Zombie_tres(Insumos.aZombie3);
        izombie_tres.setOrigin(izombie_tres.getHeight()/2,izombie_tres.getHeight()/2);
        izombie_tres.setPosition(Datos.arrPosision[Datos.getPosicionDisponible()],800);

        izombie_tres.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event,float x,float y,int pointer,int button)
            {
               if(!Datos.isPAUSE&&!Datos.humanomuerto&&!Datos.isGAMEOVER)
               {
                    izombie_tres.removeListener(this);
                  getEfectoExplosionglobo(izombie_tres.getX(),izombie_tres.getY());
                  colocar_zombie_tres_aplastado(izombie_tres.getX(),izombie_tres.getY());
                  getPlus_leco(izombie_tres.getX(),izombie_tres.getY());
                  setFinalGloboEfect(izombie_tres);
                  efecto_globos(izombie_tres.getX(),izombie_tres.getY(),izombie_tres);
                  izombie_tres.borrar();
               }

                    return super.touchDown(event, x, y, pointer, button);
            }


        });
        stageL4.addActor(izombie_tres);
    }



     /**
      * Spawns a human, which the player must not tap. A tap counts even when a human was already
      * hit, and it sets humanomuerto, which stops spawning and blocks all zombie taps.
      */
     protected static void   muestra_humano()
   {
        System.out.println("debe mostrar humano");
         final Humano_uno ihumano=new Humano_uno(Insumos.aHumano);
        ihumano.setOrigin(ihumano.getHeight()/2,ihumano.getHeight()/2);
        ihumano.setPosition(Datos.arrPosision[Datos.getPosicionDisponible()],800);
           
        ihumano.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event,float x,float y,int pointer,int button)
            {
               if(!Datos.isPAUSE&&!Datos.isGAMEOVER)
               {
                    ihumano.removeListener(this);
                    Datos.humanomuerto=true;
                    if(Datos.getConfiSound())Insumos.gritofx.play();
                  getEfectoExplosionglobo(ihumano.getX(),ihumano.getY());
                  colocar_humano_aplastado(ihumano.getX(),ihumano.getY());
                   // The ouch banner, and with it the gameover() call, run only while the special
                   // mode is off.
                   Humano_getOuch(ihumano.getX(),ihumano.getY());
                  setFinalGloboEfect(ihumano);
                  efecto_globos(ihumano.getX(),ihumano.getY(),ihumano);
                  ihumano.borrar();
               }

                    return super.touchDown(event, x, y, pointer, button);
            }


        });
        stageL4.addActor(ihumano);
    }


     /**
      * Squashed human at (px+40, py+40), shown for 2 s and then faded over 0.5 s.
      */
     public static void colocar_humano_aplastado(float px, float py)
    {
            
        
        final Image ihumano_aplastado=new ImagenAnimada(Insumos.aHumano_aplastado,true);
        ihumano_aplastado.setPosition(px+40, py+40);
        ihumano_aplastado.addAction(Actions.sequence(
               Actions.alpha(1f,2f),
               Actions.fadeOut(0.5f),
               Actions.removeActor()));
        stageL1.addActor(ihumano_aplastado);
    }

     private static void Humano_getOuch(float px,float py)
     {
         if(Datos.ESPECIAL_ACTIVO==false)
         {
                final Image iouch;

                iouch=new Image(Insumos.imgouch);
                iouch.setScale(Datos.SCALA);
                iouch.setPosition(px-40,40+py);
                stageL4.addActor(iouch);
                iouch.setOrigin(iouch.getWidth()/2,iouch.getHeight()/2);



                // Over 0.5 s the banner slides to the horizontal center, grows by 1.3 and fades
                // in. It then rises 160 px and calls gameover(), about 1 s after the tap.
                iouch.addAction(Actions.sequence(
                Actions.parallel(
                Actions.moveTo(240-iouch.getWidth()/2, iouch.getY(), 0.5f),
                Actions.scaleBy(1.3f,1.3f, 0.5f),
                Actions.fadeIn(0.5f)),
                
                Actions.moveBy(0, 160, 0.5f),
                Actions.run(new Runnable() {public void run(){ gameover();}}),
                Actions.removeActor()));
         }
     }
    
    
    
    /**
     * Rebuilds the HUD on L5: hearts for vidas 3, 2 or 1, placed 25, 50 and 75 px in from the
     * right at y 760, plus the score label and the pause button. Any other vidas value adds no
     * heart.
     */
    public static void dibujar_vida()
    {      iscore.remove();
           iboton_pausa.remove();
        switch(Datos.vidas)
        {
            case 3:
                
                
                icorazon1.remove();icorazon2.remove();icorazon3.remove();
                
                icorazon1=new Image(Insumos.imgcorazon);
                icorazon1.setScale(Datos.SCALA);
                icorazon1.setPosition(480-(icorazon1.getWidth()*Datos.SCALA)-25, 800-40);
                stageL5.addActor(icorazon1);
                

                icorazon2=new Image(Insumos.imgcorazon);
                icorazon2.setScale(Datos.SCALA);
                icorazon2.setPosition(480-(icorazon2.getWidth()*Datos.SCALA)-50, 800-40);
                stageL5.addActor(icorazon2);

                icorazon3=new Image(Insumos.imgcorazon);
                icorazon3.setScale(Datos.SCALA);
                icorazon3.setPosition(480-(icorazon3.getWidth()*Datos.SCALA)-75, 800-40);
                stageL5.addActor(icorazon3);

                break;

            case 2:
                
                icorazon1.remove();icorazon2.remove();
                
                icorazon1=new Image(Insumos.imgcorazon);
                icorazon1.setScale(Datos.SCALA);
                icorazon1.setPosition(480-(icorazon1.getWidth()*Datos.SCALA)-25, 800-40);
                stageL5.addActor(icorazon1);
                

                icorazon2=new Image(Insumos.imgcorazon);
                icorazon2.setScale(Datos.SCALA);
                icorazon2.setPosition(480-(icorazon2.getWidth()*Datos.SCALA)-50, 800-40);
                stageL5.addActor(icorazon2);

                break;

            case 1:
                 icorazon1.remove();

                icorazon1=new Image(Insumos.imgcorazon);
                icorazon1.setScale(Datos.SCALA);
                icorazon1.setPosition(480-(icorazon1.getWidth()*Datos.SCALA)-25, 800-40);
                stageL5.addActor(icorazon1);

                break;

            
        }

        iscore=new Image(Insumos.imgscoretxt);
        iscore.setScale(0.34f);
        iscore.setPosition(20, 765);
        stageL5.addActor(iscore);

        iboton_pausa=new Image(Insumos.imgboton_pausa);
        iboton_pausa.setScale(0.34f);
        iboton_pausa.setOrigin(iboton_pausa.getWidth()/2, iboton_pausa.getHeight()/2);
        iboton_pausa.setPosition(290,730);
         iboton_pausa.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event,float x,float y,int pointer,int button)
            {

               if(Datos.getConfiSound()){Insumos.plastfx.random().play();}
                // The pause flag flips only after the 0.15 s press animation, so a tap pauses or
                // resumes with that delay.
                iboton_pausa.addAction(Actions.sequence(Actions.scaleBy(-0.3f, -0.3f, 0.05f),Actions.scaleBy(0.3f, 0.3f, 0.1f)
                        ,Actions.run(new Runnable() {public void run(){

                                     Datos.isPAUSE=!Datos.isPAUSE;
                        }})));

                    return super.touchDown(event, x, y, pointer, button);
            }

        });
        stageL5.addActor(iboton_pausa);

    }
    
     /**
      * Removes the rightmost remaining heart and plays its explosion. It reads vidas before
      * decrementing. For example, with vidas 3 it removes icorazon3 and uses vX 95, placing the
      * explosion at 480 - width*SCALA - 95 and y 745.
      */
     public static void get_explocion_corazon_vida()
    {
        
        int opc=Datos.vidas;
        Datos.vidas--;
        float vX=0;
        float vY=800-55;
        switch(opc)
        {
            case 1:vX=25+16;icorazon1.remove();break;
            case 2:vX=25+43;icorazon2.remove();break;
            case 3:vX=25+70;icorazon3.remove();break;
            
        }
        
        
        final Image icorazon1_exp=new ImagenAnimada(Insumos.aCorazon_exp,false);
        icorazon1_exp.setPosition(480-(icorazon1_exp.getWidth()*Datos.SCALA)-vX,(vY));
        stageL5.addActor(icorazon1_exp);
    }
     
     
     
     /**
      * Empties the stage and every layer. stageL1 is moved back to (0,0) because
      * efecto_mover_pantalla may have left it offset.
      */
     public static void stages_clear()
    {
        Gdx.app.log("TAG","LIMPIANDO STAGE");
        stage.clear();
        stagefg.clear();
       stageL1.clear();
       stageL2.clear();
       stageL3.clear();
       stageL4.clear();
       stageL5.clear();
       stageL1.setPosition(0, 0);
    }
    
    /**
     * Restarts the spawn task, which first runs 1 s after scheduling and then every 1 s. It skips
     * any tick while paused, showing a message, after a human was hit, or after game over.
     */
    public static void procesar_timer()
    {
        timer_lanzamiento.stop();
        
        timer_lanzamiento.clear();
         
        timer_lanzamiento.scheduleTask(new Timer.Task()
        {
         @Override
         public void run()
         {

            if((!Datos.isPAUSE)&&(!Datos.isMensaje)&&(!Datos.humanomuerto)&&(!Datos.isGAMEOVER))
            {

                // Each active tick adds 1 to the delay. Once it passes ESPERA_INC_VELOCIDAD, the
                // speed step rises toward 6, and the fast-wave banner shows when it reaches 6.
                Datos.DELAY_VELOCIDAD+=1.0f;

                if(Datos.DELAY_VELOCIDAD>Datos.ESPERA_INC_VELOCIDAD)
                {

                    Datos.DELAY_VELOCIDAD=0;

                    if(Datos.ix_velocidad<6)
                    {
                        Datos.ix_velocidad++;
                        if(Datos.ix_velocidad==6){ muestra_fastwave();  }
                    }
                    else
                    {

                        // On the next step after speed 6, the floor cycles 1 to 2 to 3 to 1, the
                        // background is redrawn, and complejidad, the speed step and the spawn
                        // count reset.
                        if(Datos.opcpiso<3)   { Datos.opcpiso++; }
                        else  { Datos.opcpiso=1;  }

                        Dibuja_fondo();

                        Datos.complejidad=0;
                        Datos.ix_velocidad=0;
                        Datos.numeroglobos=1;
                    }
                }

                if(!Datos.bombaactivada)
                {
                  // Each of the numeroglobos passes has a 0.5% chance of a bomb (only above speed
                  // step 3), a 10% chance of a human, and always spawns one zombie.
                  for(int i=0;i<Datos.numeroglobos;i++)
                  {
                        if((MathUtils.random()<0.005f)&&(Datos.ix_velocidad>3)){Muestra_bomba();}

                        if((MathUtils.random()<0.1f)){ muestra_humano();}

                        getGlobo();

                  }
                    System.out.println("Complejidad: "+Datos.complejidad );
                    System.out.println("numeroglobos: "+Datos.numeroglobos  );
                    System.out.println("ix_velocidad: "+Datos.ix_velocidad);

                    // Later checks overwrite earlier ones, so the highest threshold passed wins.
                    // For example, complejidad 600 passes 50, 300 and 500, giving 4 spawns per
                    // tick.
                    if(Datos.complejidad>50){Datos.numeroglobos=2;}
                    if(Datos.complejidad>300){Datos.numeroglobos=3;}
                    if(Datos.complejidad>500){Datos.numeroglobos=4;}

                    if(Datos.complejidad>1000){Datos.numeroglobos=5;}
                    if(Datos.complejidad>1500){Datos.numeroglobos=6;}
                    if(Datos.complejidad>2000){Datos.numeroglobos=7;}

                    if(Datos.complejidad>2500){Datos.numeroglobos=8;}
                }
           }
         
        }
    },1.0f,1.0f);
    
        timer_lanzamiento.start();
    }

       /**
        * Shows the thanks image at (x-30, y+20) on L1 for 0.7 s, then removes it.
        */
       public static void mostrar_mensaje_gracias(float iPosicionX,float iPosicionY)
    {
        Gdx.app.log("TAG","LIMPIANDO STAGE");
        final Image imensaje_gracias=new Image(Insumos.imgmensaje_gracias);
        imensaje_gracias.setPosition(iPosicionX-30,20+iPosicionY);
        imensaje_gracias.addAction(Actions.sequence(Actions.moveBy(0f, 0f, 0.7f),Actions.removeActor()));

        stageL1.addActor(imensaje_gracias);


    }
}
