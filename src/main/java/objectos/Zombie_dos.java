package objectos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralvetec.balloonssplash.BalloonsSplash;
import com.ralvetec.balloonssplash.Datos;

/**
 * Second falling zombie: falls and costs a heart like Zombie_uno, and leaves its own body.
 */
public class Zombie_dos extends Zombie_uno {

	public Zombie_dos(Animation<TextureRegion> animation) {
		super(animation);
	}

	@Override
	public void Die(int itemindex) {
		BalloonsSplash.colocar_zombie_dos_aplastado(this.getX() + 12, this.getY());
		Datos.score += 1;
	}
}
