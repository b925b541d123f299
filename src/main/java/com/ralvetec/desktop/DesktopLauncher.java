package com.ralvetec.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.gameservices.ServiciosGoogleSimulados;

/**
 * Desktop start: a 480x800 window running the game with the stand-in for the Google services.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(480, 800);
		new Lwjgl3Application(new BalloonsSplashGame(new ServiciosGoogleSimulados()), config);
	}
}
