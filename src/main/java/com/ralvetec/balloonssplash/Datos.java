package com.ralvetec.balloonssplash;

import com.badlogic.gdx.math.MathUtils;
import com.ralvetec.Carga.Insumos;

/**
 * State and rules of a round, shared by the screens and the falling figures. The per-round values
 * are set by reset_values(), at start and before each new round.
 */
public class Datos {

	public enum GameState {
		RUNNING, GAMEOVER
	}

	public static GameState currentState = GameState.RUNNING;

	public static boolean isPAUSE, isMensaje, humanomuerto, isGAMEOVER, bombaactivada, bombacolocada,
			ESPECIAL_ACTIVO, isDIBUJARSCOREGO, ismuestraefectons;

	public static int score, vidas, complejidad, numeroglobos, ix_velocidad, opcpiso, globosperdidos;

	public static float DELAY_VELOCIDAD;

	/**
	 * Counted launch ticks, one a second, before the next speed step.
	 */
	public static float ESPERA_INC_VELOCIDAD = 20;

	public static boolean adsintertitial_cargado = false;
	public static int cant_ads_intertitial = 0;
	/**
	 * Game overs between two interstitials.
	 */
	public static int espera_para_ads_intertitial = 3;

	public static float SCALA = 1f;

	/**
	 * The x range a zombie about 100 wide is held in, in the 480 wide world.
	 */
	public static float LIMITE_IZQUIERDO = 0, LIMITE_DERECHO = 380;

	/**
	 * Fall speed in units a second for each ix_velocidad from 0 to 6.
	 */
	public static int[] arrVelocidad = { 60, 75, 90, 105, 120, 135, 150 };

	/**
	 * Launch x slots, evenly spaced between the limits.
	 */
	public static float[] arrPosision = { 0, 95, 190, 285, 380 };

	private static int ultima_posicion = -1;
	private static int highScore = 0;
	private static boolean confiSound = true, confiMusic = true;

	static {
		reset_values();
	}

	/**
	 * Puts every per-round value back where a round starts. The high score, the settings and the
	 * interstitial counter are kept.
	 */
	public static void reset_values() {
		isPAUSE = false;
		isMensaje = false;
		humanomuerto = false;
		isGAMEOVER = false;
		bombaactivada = false;
		bombacolocada = false;
		ESPECIAL_ACTIVO = false;
		isDIBUJARSCOREGO = false;
		ismuestraefectons = true;
		score = 0;
		vidas = 3;
		complejidad = 0;
		numeroglobos = 1;
		ix_velocidad = 0;
		DELAY_VELOCIDAD = 0;
		opcpiso = 1;
		globosperdidos = 3;
	}

	/**
	 * A random slot other than the one given last, so two figures launched one after the other
	 * don't fall on top of each other.
	 */
	public static int getPosicionDisponible() {
		int posicion;
		do {
			posicion = MathUtils.random(arrPosision.length - 1);
		} while (posicion == ultima_posicion);
		ultima_posicion = posicion;
		return posicion;
	}

	public static void CargarScore() {
		highScore = Insumos.getHighScore();
	}

	public static int getHighScore() {
		return highScore;
	}

	public static void setHighScore(int valor) {
		highScore = valor;
		Insumos.setHighScore(valor);
	}

	public static boolean getConfiSound() {
		return confiSound;
	}

	public static void setConfiSound(boolean valor) {
		confiSound = valor;
	}

	public static boolean getConfiMusic() {
		return confiMusic;
	}

	public static void setConfiMusic(boolean valor) {
		confiMusic = valor;
	}
}
