package com.ralvetec.gameservices;

import java.util.HashSet;
import java.util.Set;

import com.badlogic.gdx.Gdx;
import com.ralvetec.balloonssplash.Datos;

/**
 * Stand-in for Google Play Games services and AdMob on the desktop: no ad or sign-in service is
 * reached. The player counts as signed in, and each call is logged.
 */
public class ServiciosGoogleSimulados implements GoogleInterface {

	private static final String TAG = "ServiciosGoogleSimulados";

	private boolean banner_visible = false;
	private final Set<String> logros = new HashSet<String>();

	@Override
	public void mostar_banner() {
		if (!banner_visible) {
			banner_visible = true;
			Gdx.app.log(TAG, "banner shown");
		}
	}

	@Override
	public void ocultar_banner() {
		if (banner_visible) {
			banner_visible = false;
			Gdx.app.log(TAG, "banner hidden");
		}
	}

	/**
	 * Shows the interstitial that is loaded, or else loads one. The ad side keeps
	 * Datos.adsintertitial_cargado, which GameOver reads.
	 */
	@Override
	public void showOrLoadInterstital() {
		if (Datos.adsintertitial_cargado) {
			Datos.adsintertitial_cargado = false;
			Gdx.app.log(TAG, "interstitial shown");
		} else {
			Datos.adsintertitial_cargado = true;
			Gdx.app.log(TAG, "interstitial loaded");
		}
	}

	@Override
	public boolean getSignedIn() {
		return true;
	}

	@Override
	public void submitScore(int score) {
		Gdx.app.log(TAG, "score submitted: " + score);
	}

	@Override
	public void unlockAchievementGPGS(String achievementId) {
		if (logros.add(achievementId)) {
			Gdx.app.log(TAG, "achievement unlocked: " + achievementId);
		}
	}
}
