package com.ralvetec.gameservices;

/**
 * Google Play Games services (sign-in, leaderboard, achievements) and AdMob ads, as the game calls
 * them. Each platform hands its own implementation to BalloonsSplashGame.
 */
public interface GoogleInterface {

	public void mostar_banner();

	public void ocultar_banner();

	public void showOrLoadInterstital();

	public boolean getSignedIn();

	public void submitScore(int score);

	public void unlockAchievementGPGS(String achievementId);
}
