package com.ralvetec.Carga;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.ralvetec.balloonssplash.BalloonsSplash;
import com.ralvetec.balloonssplash.Datos;

import objectos.Zombie_tres;
import objectos.Zombie_uno;

/**
 * The bomb's explosion. When its animation has played it sets off the blast: every zombie in its
 * layer dies, humans are spared, and a later bomb can be placed.
 */
public class Image_animacion_bomba extends ImagenAnimada {

	public Image_animacion_bomba(Animation<TextureRegion> animation, boolean loop) {
		super(animation, loop);
	}

	@Override
	protected void terminar() {
		BalloonsSplash.explosion_bomba_full(this);
		BalloonsSplash.efecto_mover_pantalla();
		if (Datos.getConfiSound()) {
			Insumos.bombafx.play();
		}
		Group capa = getParent();
		for (int i = capa.getChildren().size - 1; i >= 0; i--) {
			Actor actor = capa.getChildren().get(i);
			if (actor instanceof Zombie_uno) {
				((Zombie_uno) actor).Die(i);
				((Zombie_uno) actor).borrar();
			} else if (actor instanceof Zombie_tres) {
				((Zombie_tres) actor).Die(i);
				((Zombie_tres) actor).borrar();
			}
		}
		Datos.bombacolocada = false;
		super.terminar();
	}
}
