package objectos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.balloonssplash.Datos;

/**
 * Falling human. It falls at the speed of the moment; leaving the bottom costs nothing, only a
 * tap on it loses the round.
 */
public class Humano_uno extends Image {
	int SPEED = Datos.arrVelocidad[Datos.ix_velocidad];
	protected Animation<TextureRegion> animation = null;
	private float stateTime = 0f;// tiempo de animación en segundos

	public Humano_uno(Animation<TextureRegion> animation) {
		super(animation.getKeyFrame(0f));
		this.animation = animation;
	}

	public void borrar() {
		remove();
	}

	@Override
	public void act(float delta) {
		if (!Datos.isPAUSE) {
			((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime += delta, true));
			super.act(delta);
			this.setY(this.getY() - SPEED * delta);
			if (this.getY() < -200) {
				borrar();
			}
		}
		if (this.getX() > Datos.LIMITE_DERECHO) {
			this.setX(Datos.LIMITE_DERECHO);
		}
		if (this.getX() < Datos.LIMITE_IZQUIERDO) {
			this.setX(Datos.LIMITE_IZQUIERDO);
		}
	}
}
