/*
 * Draws strings in one colour and system-font style at small size; the font is created on the
 * first draw.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextFont {
	private final int style, color;
	private Font font;

	public TextFont(int style, int color) {
		this.style = style;
		this.color = color;
	}

	public void drawString(Graphics g, String s, int x, int y, int align) {
		if (font == null)
			font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
		g.setFont(font);
		g.setColor(color);
		// Align 2 centres the text horizontally on x, and any other value left-aligns it; y is
		// always the text's top.
		g.drawString(s, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : Graphics.LEFT));
	}
}
