/*
 * Starting point of the libGDX game: it keeps the platform services interface statically, loads
 * the shared assets in create, builds the four screens, each given this game, and shows the splash
 * screen first. dispose frees the screens and then the shared assets.
 */
package com.ralvetec;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.GameOver;
import com.ralvetec.Screens.MenuPrincipal;
import com.ralvetec.Screens.SplashScreen;
import com.ralvetec.balloonssplash.BalloonsSplash;
import com.ralvetec.gameservices.GoogleInterface;

public class BalloonsSplashGame extends Game {
	
	GoogleInterface googleInterface;
	
    public static GoogleInterface platformInterface;
	
	public BalloonsSplashGame(GoogleInterface aInterface) {
		super();
		// Stored in a static field so any class can reach the platform services without holding
		// this game.
		platformInterface = aInterface;
	}
	
	public static final Screen BalloonsSplash = null;
	public MenuPrincipal menuprincipal;
	public BalloonsSplash ballonssplash;
	public SplashScreen splashscreen;
	public GameOver gameover;
	
	@Override
	public void create() {		
		
		// Must run before the screens are built or shown, since every Insumos field is null until
		// load fills it.
		Insumos.load();
		
		splashscreen = new SplashScreen(this);
		ballonssplash= new BalloonsSplash(this);
		menuprincipal= new MenuPrincipal(this);
		gameover = new GameOver(this);
		
		setScreen(splashscreen);
		
	}
	
	@Override
	public void dispose() {
		// The screens are freed before Insumos.dispose, so no screen outlives the shared assets it
		// draws with.
		super.dispose();
		splashscreen.dispose();
		ballonssplash.dispose();
		menuprincipal.dispose();
		gameover.dispose();
		Insumos.dispose();
	}
}
