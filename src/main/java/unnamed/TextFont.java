package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A colour and style of text; the lcdui font is made at first use.
 */
public final class TextFont {
	private final int style, color;
	private Font font;

	public TextFont(int style, int color) {
		this.style = style;
		this.color = color;
	}

	/**
	 * align 0 is left and 2 is centred on x.
	 */
	public void drawString(Graphics g, String s, int x, int y, int align) {
		if (font == null)
			font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
		g.setFont(font);
		g.setColor(color);
		g.drawString(s, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : Graphics.LEFT));
	}
}
