/*
 * Gathers the game's shared assets into static fields so every screen reads one copy. load opens
 * the BSpref preferences, loads short effects as Sound and longer tracks as Music, then takes
 * every image and animation frame from one texture atlas; dispose frees them. The call order
 * matters: load must run before any field is read or the high-score methods are used, because
 * prefs and the assets stay null until then, and dispose must run only after load. Each animation
 * is built from regions whose names carry an index suffix, with its own frame time and play mode,
 * and lists group the zombie walk animations and zombie tracks.
 */
package com.ralvetec.Carga;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class Insumos {
	
	/**
	 * The one atlas behind every TextureRegion and animation frame set in load. The regions share
	 * its textures, so none of them can be drawn once dispose frees it.
	 */
	private static TextureAtlas atlasobjectos;
	
	
	//--------------------------Logos
	public static TextureRegion imgemgs;
	public static TextureRegion imgfondo;
	public static TextureRegion imgmensaje;
	public static TextureRegion imgtxtgood;
	public static TextureRegion imgtxtgetready;
	public static TextureRegion imglogo;
	public static TextureRegion imgfondo_splash;
	public static TextureRegion imglogo_marca;
	public static Image ilogo;
	public static Image ifondo;
	public static Image igameovergb;
	public static Image ibotonreplay;
	public static Image ioportunidades;
	public static Image ipuntos;
	
	//--------------------Objetos
	public static TextureRegion imguno;
	public static TextureRegion img100;
	public static TextureRegion imgcomida;
	public static TextureRegion imghormigaexplotada;
	public static TextureRegion imgfondo_azul;
	public static TextureRegion imgliquido; //plast
	public static TextureRegion imgsalpicadas;
	public static TextureRegion imgsombra_esquina;
	public static TextureRegion imgsombra_top;
	public static TextureRegion imgclash;
	public static TextureRegion imgesquina;
	public static TextureRegion imgbomba;
	public static TextureRegion imgsierra;
	public static TextureRegion imgcorazon;
	public static TextureRegion imgpuntos;
	public static TextureRegion imgfuego;
	public static TextureRegion imgplus_leco;
	public static TextureRegion imgplus_loul;
	public static TextureRegion imgplus_electy;
	public static TextureRegion imgpiso;
	public static TextureRegion imgpiso2;
	public static TextureRegion imgpiso3;
	public static TextureRegion imgtablero_doc;
	public static TextureRegion imgdoc_leco;
	public static TextureRegion imgdoc_loul;
	public static TextureRegion imgdoc_electy;
	public static TextureRegion imgletra_excla;
	public static TextureRegion imgletra_punto;
	public static TextureRegion h1_1;
	public static TextureRegion h1_2;
	public static TextureRegion h1_3;
	public static TextureRegion h2_1;
	public static TextureRegion h2_2;
	public static TextureRegion h2_3;
	public static TextureRegion h3_1;
	public static TextureRegion h3_2;
	public static TextureRegion h3_3;
	public static TextureRegion imgexplosionglobo;
	public static TextureRegion imgfastwave; // "Fast Wave"
	public static TextureRegion imgouch; // ouch..
	public static TextureRegion imgoportunidades;
	public static TextureRegion imggameoverbg;
	public static TextureRegion imgligthbug;
	public static TextureRegion imgmusic;
	public static TextureRegion imgsound;
	public static TextureRegion imginfo;
	public static TextureRegion imgbackconf;
	public static TextureRegion imgbotonplay;
	public static TextureRegion imgbotonreplay;
	public static TextureRegion imgbotonplay_fondo;
	public static TextureRegion imgbotonmore;
	public static TextureRegion imgbotonsettup;
	public static TextureRegion imgfondo_boton;
	public static TextureRegion imgbotonenu;
	public static TextureRegion imgdisable;
	public static TextureRegion imgbotonscore;
	public static TextureRegion imgbotonlogros;
	public static TextureRegion imgboton_pausa;
	public static TextureRegion imgfondo_transparente;
	public static TextureRegion imgscoretxt;
	public static TextureRegion imgnewscore;
	public static TextureRegion imggplus;
	public static TextureRegion imgmensaje_gracias;
	public static TextureRegion imgtips;
	public static TextureRegion imgbombamagica;
	public static TextureRegion imgnube;
	public static TextureRegion imgestrella;
	public static TextureRegion imgefectobomba;
	public static TextureRegion imgresplandor;
	
	public static BitmapFont font;
	public static BitmapFont fontpuntos;
	/**
	 * Opened by load under the name BSpref. It holds a single integer key, highScore, read and
	 * written through getHighScore and setHighScore.
	 */
	private static Preferences prefs;
	
	//---------------------ANIM-----------------------------
	
	public static Animation aCabeza_LECO;
	public static Animation aCabeza_LOUL;
	public static Animation aCabeza_ELECTY;
	public static Animation aBomba_estable; //Bomba
	public static Animation aBombaEstable;
	public static Animation abomba_explosion; //Bomba
	public static Animation aBombaExplosion;
	public static Animation adestello; //Bomba
	public static Animation aexplosion_full; //Bomba
	public static Animation aCorazon_exp; //Efecto corazon
	public static Animation hormiga1;
	public static Animation hormiga2;
	public static Animation hormiga3;
	public static Animation ahormiga_roja; 
	public static Animation amulticolor; 
	public static Animation aefecto_estrella; 
	
	public static Animation ax_titulo; 
	public static Animation aZTitulo; //Titulo
	public static Animation aOjo;
	public static Animation aOjoClash;
	
	public static Animation aZombie2;
	
	public static Animation aZombie1;
	public static Animation aZombie1_aplastado;
	public static Animation aZombie2_aplastado;
	public static Animation aZombie3;
	public static Animation aZombie3_aplastado;
	public static Animation aHumano_aplastado;
	public static Animation aHumano;
	
	public static Animation aloader; 

	//---------------------ARRAYS---------------------------
	
	public static Array<TextureRegion> globoR;
	/**
	 * Filled at the end of load with aZombie1, aZombie2 and aZombie3, at indexes 0, 1 and 2.
	 */
	public static Array<Animation> animhormigas;
	
	/**
	 * After load it holds one Sound, aplastadofx, at index 0. dispose frees each entry.
	 */
	public static Array<Sound> plastfx;
	/**
	 * Holds the same four Music objects as zombie1fx to zombie4fx, not copies, so they are freed
	 * once, through those fields.
	 */
	public static Array<Music> zombiesfx;
	
	//---------------------SOUND------------------------------
	public static Sound bombafx;
	public static Sound botonpushfx;
	public static Sound especialfx;
	public static Sound aespecialfx;
	public static Sound flipfx;
	public static Sound globofx;
	public static Sound newscorefx;
	public static Sound gritofx;
	public static Sound yesfx;
	public static Sound electricidadfx;
	public static Sound miedofx;
	
	//----------------MUSIC-------------------------------------
	public static Music musicfondofx1;
	public static Music musicfondofx2;
	public static Music zombie1fx;
	public static Music zombie2fx;
	public static Music zombie3fx;
	public static Music zombie4fx;
	public static Music menufx;
	
	public static void load(){
		
		// On the first run the store has no highScore, so it is seeded with 0; contains makes this
		// a no-op on later runs. The put is not flushed here, so it reaches storage only when
		// setHighScore next flushes.
		prefs = Gdx.app.getPreferences("BSpref");
        if(!prefs.contains("highScore"))
        {
                prefs.putInteger("highScore",0);
        }
		
		// Short effects load as Sound, which libGDX decodes fully into memory; the background and
		// zombie tracks below load as Music, which streams from its file.
		bombafx = Gdx.audio.newSound(Gdx.files.internal("sound/bombafx.ogg"));	
		botonpushfx = Gdx.audio.newSound(Gdx.files.internal("sound/botonpush.ogg"));
		especialfx = Gdx.audio.newSound(Gdx.files.internal("sound/especialfx.ogg"));
		aespecialfx = Gdx.audio.newSound(Gdx.files.internal("sound/aespecialfx.ogg"));
		
		flipfx = Gdx.audio.newSound(Gdx.files.internal("sound/flip.mp3"));
		
		musicfondofx1 = Gdx.audio.newMusic(Gdx.files.internal("sound/inicio.ogg"));
		musicfondofx2 = Gdx.audio.newMusic(Gdx.files.internal("sound/musicfx.ogg"));
		
		newscorefx = Gdx.audio.newSound(Gdx.files.internal("sound/newscorefx.wav"));
		zombie1fx = Gdx.audio.newMusic(Gdx.files.internal("sound/zombiefx1.ogg"));
		zombie2fx = Gdx.audio.newMusic(Gdx.files.internal("sound/zombiefx2.ogg"));
		zombie3fx = Gdx.audio.newMusic(Gdx.files.internal("sound/zombiefx3.ogg"));
		zombie4fx = Gdx.audio.newMusic(Gdx.files.internal("sound/zombiefx4.ogg"));
		
		gritofx = Gdx.audio.newSound(Gdx.files.internal("sound/gritofx.ogg"));
		yesfx = Gdx.audio.newSound(Gdx.files.internal("sound/yesfx.ogg"));
		electricidadfx = Gdx.audio.newSound(Gdx.files.internal("sound/electricidadfx.ogg"));
		miedofx = Gdx.audio.newSound(Gdx.files.internal("sound/miedofx.ogg"));
		
		menufx = Gdx.audio.newMusic(Gdx.files.internal("sound/menufx.ogg"));
		
		plastfx = new Array<Sound>();
		
		zombiesfx = new Array<Music>();
		// Insertion order sets the index: zombie1fx is 0 and zombie4fx is 3.
		zombiesfx.add(zombie1fx);
		zombiesfx.add(zombie2fx);
		zombiesfx.add(zombie3fx);
		zombiesfx.add(zombie4fx);
		
		
		plastfx.add(Gdx.audio.newSound(Gdx.files.internal("sound/aplastadofx.ogg")));
		
		// The path resolves against the internal assets. A missing pack or page image makes the
		// constructor throw, stopping load before any region below is set. A name absent from the
		// pack makes findRegion return null, leaving that field null without error.
		atlasobjectos = new TextureAtlas("img/objectos.pack");
		imguno = atlasobjectos.findRegion("masuno");
		img100 = atlasobjectos.findRegion("mascien");
		imgcomida = atlasobjectos.findRegion("comida");
		imgfondo_azul = atlasobjectos.findRegion("fondo_azul");
		imghormigaexplotada =  atlasobjectos.findRegion("hormiga_plast");
		imgsalpicadas =  atlasobjectos.findRegion("salpicadas");
		imgsombra_esquina =  atlasobjectos.findRegion("sombra_esquina");
		imgsombra_top =  atlasobjectos.findRegion("sombra_top");
		imgclash =  atlasobjectos.findRegion("clash");
		imgpiso =  atlasobjectos.findRegion("piso");
		imgpiso2 =  atlasobjectos.findRegion("piso2");
		imgpiso3 =  atlasobjectos.findRegion("piso3");
		imgplus_leco =  atlasobjectos.findRegion("plus_leco");
		imgplus_loul  =  atlasobjectos.findRegion("plus_loul");
		imgplus_electy =  atlasobjectos.findRegion("plus_electy");
		imgfuego =  atlasobjectos.findRegion("fuego");
		imgtablero_doc = atlasobjectos.findRegion("tablero_doc");
		imgdoc_loul = atlasobjectos.findRegion("doc_loul");
		imgdoc_electy = atlasobjectos.findRegion("doc_electy");
		imgdoc_leco = atlasobjectos.findRegion("doc_leco");
		imgletra_punto = atlasobjectos.findRegion("punto");
		imgletra_excla = atlasobjectos.findRegion("exclamacion");
		imgfastwave = atlasobjectos.findRegion("fastwave");
		imgouch = atlasobjectos.findRegion("ouch");
		
		imgbotonplay = atlasobjectos.findRegion("boton_play");
		imgbotonreplay = atlasobjectos.findRegion("boton_replay");
		imgbotonplay_fondo = atlasobjectos.findRegion("boton_play_fondo");
		imgbotonsettup = atlasobjectos.findRegion("boton_setup");
		imgbotonmore = atlasobjectos.findRegion("boton_opcion");
		imgfondo_boton = atlasobjectos.findRegion("fondo_boton");
		
		imgcorazon =  atlasobjectos.findRegion("corazon");
		imgscoretxt =  atlasobjectos.findRegion("scoretxt");
		imgboton_pausa =  atlasobjectos.findRegion("boton_pausa");
		imgnewscore =  atlasobjectos.findRegion("newscore");
		imgfondo_transparente =  atlasobjectos.findRegion("fondo_transparente");
		imgmensaje_gracias =  atlasobjectos.findRegion("mensaje_gracias");
		imgsound =  atlasobjectos.findRegion("boton_sound");
		imgmusic =  atlasobjectos.findRegion("boton_music");
		imginfo =  atlasobjectos.findRegion("boton_info");
		imggplus = atlasobjectos.findRegion("boton_gplus");
		imgbotonlogros = atlasobjectos.findRegion("boton_logros");
		imgdisable = atlasobjectos.findRegion("boton_disabled");
		imgbotonscore = atlasobjectos.findRegion("boton_score");
		imgfondo_splash = atlasobjectos.findRegion("fondo_splash");
		imglogo_marca = atlasobjectos.findRegion("logo_marca");
		imgbotonenu = atlasobjectos.findRegion("boton_menu_principal");
		imgestrella = atlasobjectos.findRegion("estrella");
		imgmensaje = atlasobjectos.findRegion("mensaje_board");
		imgtxtgood = atlasobjectos.findRegion("txtgood");
		imgtxtgetready = atlasobjectos.findRegion("txtgetready");
		imgliquido = atlasobjectos.findRegion("plast");
		imgresplandor = atlasobjectos.findRegion("resplandor");
		
		//----------
		
		TextureRegion[] tthormiga1 = new TextureRegion[3];
		for (int i = 0 ; i < 3 ; ++i)
			tthormiga1[i] = atlasobjectos.findRegion("hormiga_1", i);		
		hormiga1 = new Animation(0.1f, tthormiga1);
		hormiga1.setPlayMode(PlayMode.LOOP_PINGPONG);
		
		//----------
		
		TextureRegion[] tthormiga2 = new TextureRegion[3];
		for (int i = 0 ; i < 3 ; ++i)
			tthormiga2[i] = atlasobjectos.findRegion("hormiga_2", i);		
				hormiga2 = new Animation(0.1f, tthormiga2);
				hormiga2.setPlayMode(PlayMode.LOOP_PINGPONG);
		
		//----------
				
		TextureRegion[] ttZTitulo = new TextureRegion[8];
		// The eight title frames ping-pong over 14 steps, 1.4 s per cycle at 0.1 s.
		for (int i = 0 ; i < 8 ; ++i)
					ttZTitulo[i] = atlasobjectos.findRegion("zombie_titulo", i);		
		aZTitulo = new Animation(0.1f, ttZTitulo);
		aZTitulo.setPlayMode(PlayMode.LOOP_PINGPONG);
		
		//----------
		
		// first half holds the first frame, second half plays the full sequence
		TextureRegion[] ttOjo = new TextureRegion[16];
		for (int i = 0 ; i < 8 ; ++i)
					ttOjo[i] = atlasobjectos.findRegion("ojo", 0);	
		for (int i = 0 ; i < 8 ; ++i)
					ttOjo[i+8] = atlasobjectos.findRegion("ojo", i);
		// Ping-pong over 16 frames repeats every 30 steps, 2.4 s at 0.08 s. ojo 0 shows for 17 of
		// those steps (1.36 s), and ojo 1 to 7 and back show for the other 13 (1.04 s).
		aOjo = new Animation(0.08f, ttOjo);
		aOjo.setPlayMode(PlayMode.LOOP_PINGPONG);
				
		//----------
		
		TextureRegion[] ttOjoClash = new TextureRegion[16];
		for (int i = 0 ; i < 8 ; ++i)
		ttOjoClash[i] = atlasobjectos.findRegion("ojo", 0);	
		for (int i = 0 ; i < 8 ; ++i)
			ttOjoClash[i+8] = atlasobjectos.findRegion("ojo", i);
		// Same frame list as aOjo; only the 0.1 s frame time differs, so one 30-step cycle lasts
		// 3.0 s.
		aOjoClash = new Animation(0.1f, ttOjoClash);
		aOjoClash.setPlayMode(PlayMode.LOOP_PINGPONG);
		
		//----------
		
		TextureRegion[] ttx_titulo = new TextureRegion[2];
		for (int i = 0 ; i < 2 ; ++i)
			ttx_titulo[i] = atlasobjectos.findRegion("x_titulo", i);		
		// With two frames, ping-pong acts like a plain loop: the cycle is 2*2-2 = 2 steps, so each
		// frame shows for 0.5 s in turn.
		ax_titulo = new Animation(0.5f, ttx_titulo);
		ax_titulo.setPlayMode(PlayMode.LOOP_PINGPONG);
		
		//----------
				
		TextureRegion[] ttCabezaLECO = new TextureRegion[3];
		for (int i = 0 ; i < 3 ; ++i)
				    ttCabezaLECO[i] = atlasobjectos.findRegion("cabeza_leco", i);
		// The three head animations use 0.2 s frames, so each ping-pong cycle of 4 steps lasts 0.8
		// s.
		aCabeza_LECO = new Animation(0.2f, ttCabezaLECO);
		aCabeza_LECO.setPlayMode(PlayMode.LOOP_PINGPONG);
						
		//----------
		TextureRegion[] ttCabezaLOUL = new TextureRegion[3];
		for (int i = 0 ; i < 3 ; ++i)
				    ttCabezaLOUL[i] = atlasobjectos.findRegion("cabeza_loul", i);
		aCabeza_LOUL = new Animation(0.2f, ttCabezaLOUL);
		aCabeza_LOUL.setPlayMode(PlayMode.LOOP_PINGPONG);
								
		
		TextureRegion[] ttCabezaELECTY = new TextureRegion[3];
		for (int i = 0 ; i < 3 ; ++i)
				    ttCabezaELECTY[i] = atlasobjectos.findRegion("cabeza_electy", i);
		aCabeza_ELECTY = new Animation(0.2f, ttCabezaELECTY);
		aCabeza_ELECTY.setPlayMode(PlayMode.LOOP_PINGPONG);
				
		//----------
				
		TextureRegion[] ttBombaEstable = new TextureRegion[2];
		for (int i = 0 ; i < 2 ; ++i)
				    ttBombaEstable[i] = atlasobjectos.findRegion("bomba_estable", i);
				// Two frames again, so the bomb swaps between them every 0.9 s.
				aBomba_estable = new Animation(0.9f, ttBombaEstable);
				aBomba_estable.setPlayMode(PlayMode.LOOP_PINGPONG);
				
				//----------
				
		TextureRegion[] ttbomba_explosion = new TextureRegion[4];
		for (int i = 0 ; i < 4 ; ++i)
				   	ttbomba_explosion[i] = atlasobjectos.findRegion("bomba_exp", i);
		// NORMAL plays once and then holds the last frame. After 4 frames of 0.1 s,
		// isAnimationFinished is true from 0.4 s of state time.
		abomba_explosion = new Animation(0.1f, ttbomba_explosion);
		abomba_explosion.setPlayMode(PlayMode.NORMAL);
						
		//----------
		
		TextureRegion[] ttdestello = new TextureRegion[13];
		for (int i = 0 ; i < 13 ; ++i)
				   	ttdestello[i] = atlasobjectos.findRegion("destello_bomba", i);
		// 13 frames at 0.05 s play once in 0.65 s.
		adestello = new Animation(0.05f, ttdestello);
		adestello.setPlayMode(PlayMode.NORMAL);
		
		//----------
		
		TextureRegion[] ttexplosion_full = new TextureRegion[61];
		// 61 frames are looked up one by one; at 0.05 s each the full explosion plays once in 3.05
		// s.
		for (int i = 0 ; i < 61 ; ++i)
			ttexplosion_full[i] = atlasobjectos.findRegion("bomba_full", i);
		aexplosion_full = new Animation(0.05f, ttexplosion_full);
		aexplosion_full.setPlayMode(PlayMode.NORMAL);
						
		//----------
		
		TextureRegion[] tthormiga3 = new TextureRegion[3];
		for (int i = 0 ; i < 3 ; ++i)
						    tthormiga3[i] = atlasobjectos.findRegion("hormiga_3", i);
		hormiga3 = new Animation(0.1f, tthormiga3);
		hormiga3.setPlayMode(PlayMode.LOOP_PINGPONG);
				
		//----------
		
		TextureRegion[] ttmulticolor = new TextureRegion[3];
		for (int i = 0 ; i < 3 ; ++i)
							    ttmulticolor[i] = atlasobjectos.findRegion("multicolor_1", i);
		amulticolor = new Animation(0.1f, ttmulticolor);
		amulticolor.setPlayMode(PlayMode.LOOP_PINGPONG);		
				
		//----------
		TextureRegion[] tthr = new TextureRegion[3];
		for (int i = 0 ; i < 3 ; ++i)
			tthr[i] = atlasobjectos.findRegion("hormiga_roja_1", i);
		ahormiga_roja = new Animation(0.1f, tthr);
		ahormiga_roja.setPlayMode(PlayMode.LOOP_PINGPONG);		
		
		//-----------
		
		TextureRegion[] ttes = new TextureRegion[10];
		for (int i = 0 ; i < 10 ; ++i)
			ttes[i] = atlasobjectos.findRegion("efecto_strella_1", i);
		// LOOP_REVERSED runs frame 9 down to frame 0 and repeats, 10 frames at 0.09 s giving 0.9 s
		// per pass.
		aefecto_estrella = new Animation(0.09f, ttes);
		aefecto_estrella.setPlayMode(PlayMode.LOOP_REVERSED);		
		
		//-----------
		
		TextureRegion[] ttZombie1 = new TextureRegion[3];
		for (int i = 0 ; i < 3 ; ++i)
			ttZombie1[i] = atlasobjectos.findRegion("zombie1", i);		
		// The three zombie walk animations all use 0.2 s frames, 0.8 s per ping-pong cycle, and
		// are grouped in animhormigas later.
		aZombie1 = new Animation(0.2f, ttZombie1);
		aZombie1.setPlayMode(PlayMode.LOOP_PINGPONG);
		
		
		//---------------------------ANIM
		
		TextureRegion[] ttZombie2 = new TextureRegion[3];
		for (int i = 0 ; i < 3 ; ++i)
			ttZombie2[i] = atlasobjectos.findRegion("zombie2", i);	
		aZombie2 = new Animation(0.2f, ttZombie2);
		aZombie2.setPlayMode(PlayMode.LOOP_PINGPONG);
				
		//----------
		
		TextureRegion[] ttZombie3 = new TextureRegion[3];
		for (int i = 0 ; i < 3 ; ++i)
			ttZombie3[i] = atlasobjectos.findRegion("zombie3", i);	
		aZombie3 = new Animation(0.2f, ttZombie3);
		aZombie3.setPlayMode(PlayMode.LOOP_PINGPONG);

		//----------
		
		TextureRegion[] ttZombie1_aplastado = new TextureRegion[3];
		for (int i = 0 ; i < 3 ; ++i)
			ttZombie1_aplastado[i] = atlasobjectos.findRegion("zombie1_aplastado", i);	
		// At 0.8 s per frame the squashed zombie 1 cycle lasts 3.2 s, while zombie 2's at 0.1 s
		// lasts 0.4 s and zombie 3's matches zombie 1.
		aZombie1_aplastado = new Animation(0.8f, ttZombie1_aplastado);
		aZombie1_aplastado.setPlayMode(PlayMode.LOOP_PINGPONG);

		//----------
		
		TextureRegion[] ttZombie2_aplastado = new TextureRegion[3];
		for (int i = 0 ; i < 3 ; ++i)
			ttZombie2_aplastado[i] = atlasobjectos.findRegion("zombie2_aplastado", i);	
		aZombie2_aplastado = new Animation(0.1f, ttZombie2_aplastado);
		aZombie2_aplastado.setPlayMode(PlayMode.LOOP_PINGPONG);

		//----------
		
		TextureRegion[] ttZombie3_aplastado = new TextureRegion[3];
		for (int i = 0 ; i < 3 ; ++i)
			ttZombie3_aplastado[i] = atlasobjectos.findRegion("zombie3_aplastado", i);	
		aZombie3_aplastado = new Animation(0.8f, ttZombie3_aplastado);
		aZombie3_aplastado.setPlayMode(PlayMode.LOOP_PINGPONG);

		//----------
		
		TextureRegion[] tthumano_aplastado = new TextureRegion[2];
		for (int i = 0 ; i < 2 ; ++i)
			tthumano_aplastado[i] = atlasobjectos.findRegion("hombre_aplastado", i);	
		// Two frames, so ping-pong simply alternates them every 0.1 s.
		aHumano_aplastado = new Animation(0.1f, tthumano_aplastado);
		aHumano_aplastado.setPlayMode(PlayMode.LOOP_PINGPONG);

		//----------
		
		TextureRegion[] ttHumano = new TextureRegion[3];
		for (int i = 0 ; i < 3 ; ++i)
			ttHumano[i] = atlasobjectos.findRegion("humano", i);	
		aHumano = new Animation(0.1f, ttHumano);
		// LOOP restarts at frame 0 after frame 2, running 0,1,2,0,1,2 with a 0.3 s cycle, unlike
		// the ping-pong blocks.
		aHumano.setPlayMode(PlayMode.LOOP);
		
		//-------------------------ANIM
		TextureRegion[] ttCorazon_exp = new TextureRegion[19];
		for (int i = 0 ; i < 19 ; ++i)
			ttCorazon_exp[i] = atlasobjectos.findRegion("corazon_exp", i);	
		// 19 frames at 0.03 s play once in 0.57 s, then hold the last frame.
		aCorazon_exp = new Animation(0.03f, ttCorazon_exp);
		aCorazon_exp.setPlayMode(PlayMode.NORMAL);
		
		//----------
				
		TextureRegion[] ttpreloader = new TextureRegion[8];
		for (int i = 0 ; i < 8 ; ++i)
			ttpreloader[i] = atlasobjectos.findRegion("preloader", i);	
		// Plays once in 0.96 s and then holds frame 7, unless it is read with getKeyFrame(time,
		// true), which loops a NORMAL animation.
		aloader = new Animation(0.12f, ttpreloader);
		aloader.setPlayMode(PlayMode.NORMAL);
		
		//-----------------------------------------------------------ARRAYS---
		animhormigas = new Array<Animation>();
		
		// This runs after the three zombie animations are built; adding them earlier would store
		// null entries.
		animhormigas.add(aZombie1);
		animhormigas.add(aZombie2);
		animhormigas.add(aZombie3);
		  
	}
	
	/**
	 * Stores whatever value it is given, even a lower one, so the caller must compare first. The
	 * flush writes it to storage at once rather than waiting for the seeded put in load. Calling
	 * before load fails on the null prefs.
	 */
	public static void setHighScore(int val) {
        prefs.putInteger("highScore", val);
        prefs.flush();
	}

	/**
	 * Returns 0 when no score has been saved, since load seeds 0 and getInteger defaults to 0 for
	 * a missing key.
	 */
	public static int getHighScore() {
        return prefs.getInteger("highScore");
	}
	
	/**
	 * The fonts are made by BalloonsSplash.show and globofx by nothing, so each may still be null.
	 */
	public static void dispose(){
		if (font != null) font.dispose();
		if (fontpuntos != null) fontpuntos.dispose();
		// These calls have no null check and rely on load having completed; a field left null by
		// an interrupted load makes dispose throw here.
		bombafx.dispose();
		botonpushfx.dispose();
		if (globofx != null) globofx.dispose();
		especialfx.dispose();
		aespecialfx.dispose();
		flipfx.dispose();
		newscorefx.dispose();
		gritofx.dispose();
		yesfx.dispose();
		electricidadfx.dispose();
		miedofx.dispose();
		// The freed Sounds stay in the array, so load must run again before any of them is played.
		for (Sound plast : plastfx) plast.dispose();
		// zombiesfx holds these same four streams.
		musicfondofx1.dispose();
		musicfondofx2.dispose();
		zombie1fx.dispose();
		zombie2fx.dispose();
		zombie3fx.dispose();
		zombie4fx.dispose();
		menufx.dispose();
		// Freed last, because its textures back every region and animation frame, so nothing from
		// it can be drawn afterwards.
		atlasobjectos.dispose();
	}
	
	
}
