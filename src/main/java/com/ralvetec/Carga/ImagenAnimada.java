package com.ralvetec.Carga;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Image that plays an animation. One that doesn't loop removes itself once its animation has
 * finished.
 */
public class ImagenAnimada extends Image {
	protected Animation<TextureRegion> animation;
	private boolean loop;
	private float stateTime = 0f;// tiempo de animación en segundos

	public ImagenAnimada(Animation<TextureRegion> animation, boolean loop) {
		super(animation.getKeyFrame(0f));
		this.animation = animation;
		this.loop = loop;
	}

	@Override
	public void act(float delta) {
		((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime += delta, loop));
		super.act(delta);
		if (!loop && animation.isAnimationFinished(stateTime)) {
			terminar();
		}
	}

	/**
	 * Runs once the animation of an image that doesn't loop has played.
	 */
	protected void terminar() {
		remove();
	}
}
