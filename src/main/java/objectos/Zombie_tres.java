/*
 * An animated image that falls down the screen: each unpaused act call advances its looping
 * animation, moves it down SPEED pixels per second and plays its random sound after a random 3 to
 * 7 second wait when sound is enabled. Once below Y -200 it costs a life and removes itself, and
 * zombies whose vderecho is false also drift sideways. Die places the squashed sprite and adds a
 * point.
 */
package objectos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.balloonssplash.BalloonsSplash;
import com.ralvetec.balloonssplash.Datos;

public class Zombie_tres extends Image  {
	float vpx, vpy;
	/**
	 * Read once at construction, so a later change to Datos.ix_velocidad only affects zombies
	 * created afterwards.
	 */
	int SPEED = Datos.arrVelocidad[Datos.ix_velocidad];
	protected Animation<TextureRegion> animation = null;// contiene el objeto de imagenes de
											// animación
	private float stateTime = 0f;// tiempo de animación en segundos
	private float espera = MathUtils.random(3, 7);
	private Music vlzombiesound = Insumos.zombiesfx.random();
	private boolean vderecha = MathUtils.randomBoolean();
	private boolean vderecho = MathUtils.randomBoolean();
	float vtimer = 0, vtimersonido = 0, vdelay = 0, vtimerbala = 0,
			vesperalabas = 1.2f;

	public Zombie_tres(Animation<TextureRegion> animation) {
		super(animation.getKeyFrame(0f));// crea la imagen estática hereda de
											// image
		this.animation = animation;
	}

	public void Die(int itemindex) {
		// The squashed sprite goes 12 pixels right of this zombie's X, at the same Y.
		BalloonsSplash.colocar_zombie_tres_aplastado(this.getX()+12, this.getY());
		Datos.score += 1;
	}

	public void borrar() {
		remove();// libera recursos para el RecolectorDeBasura - Garbage
					// collection
	}

	private void setXY(float pX, float pY) {
		this.setPosition(pX, pY);
	}

	@Override
	public void act(float delta) {
		if (!Datos.isPAUSE) {
			((TextureRegionDrawable) this.getDrawable()).setRegion(animation
					.getKeyFrame(stateTime += delta, true));// asigne
																		// el
																		// sprite
																		// al
																		// objeto
			super.act(delta);// activa la imagen
			this.setXY(this.getX(), this.getY() - SPEED * delta);
			vtimerbala += delta;
			vtimersonido += delta;
			// sonido del zombie cada "espera" segundos
			if (vtimersonido > espera&& Datos.getConfiSound()) {
				vtimersonido = 0;
				// A sound still playing is not restarted, though the wait timer resets anyway.
				if (!vlzombiesound.isPlaying()) {
					vlzombiesound.play();
					vlzombiesound.setVolume(0.5f);
				}
				
			}
			// el zombie salió por abajo: pierde una vida
			if (this.getY() < -200) {
				// After game over the zombie is still removed, but with no vibration, life effect
				// or game over call.
				if(!Datos.isGAMEOVER){
					Gdx.input.vibrate(100);
					BalloonsSplash.get_explocion_corazon_vida();
					if (Datos.vidas < 0) {
						BalloonsSplash.gameover();
					} 
				}
				
				borrar();
				
			
			}

			if (!vderecho) {
				// For example, with SPEED 100 at 60 fps each frame adds about 1.67, so the fourth
				// frame passes 5 and bumps vtimer; direction flips after 41 bumps, roughly 205
				// pixels of fall.
				vdelay += SPEED * delta;
				if (vdelay > 5) {
					vtimer += 1;
					vdelay = 0;
				}

				if (vtimer > 40) {
					vderecha = !vderecha;
					vtimer = 0;
				}

				if (vderecha) {
					// A right-moving zombie at X 330 or beyond steps left instead.
					if (this.getX() < 330) {
						vpx = this.getX() + Math.abs(MathUtils.sin(6)) * (SPEED * delta);
						this.setX(vpx);
					} else {
						vpx = this.getX() - Math.abs(MathUtils.sin(6)) * (SPEED * delta);
						this.setX(vpx);
					}
				} else {
					vpx = this.getX() - Math.abs(MathUtils.sin(6)) * (SPEED * delta);
					this.setX(vpx);
				}
			}

		}
		// Clamping runs even while paused.
		if (this.getX() > Datos.LIMITE_DERECHO) {
			this.setX(Datos.LIMITE_DERECHO);
		}
		if (this.getX() < Datos.LIMITE_IZQUIERDO) {
			this.setX(Datos.LIMITE_IZQUIERDO);
		}
	}

}
