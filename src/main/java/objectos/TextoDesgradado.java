package objectos;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralvetec.Carga.Insumos;

/**
 * Text drawn with Insumos.font at its own scale and in its own colour. The font is shared, so the
 * scale is set each time it draws.
 */
public class TextoDesgradado extends Actor {
	public String texto;
	private float escala;

	public TextoDesgradado(float x, float y, String texto, float escala) {
		this.setPosition(x, y);
		this.texto = texto;
		this.escala = escala;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		Insumos.font.getData().setScale(escala);
		Insumos.font.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		Insumos.font.draw(batch, texto, getX(), getY());
	}
}
