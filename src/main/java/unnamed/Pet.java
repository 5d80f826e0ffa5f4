package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A player's pet; nothing in this program gives one, so none is drawn.
 */
abstract class Pet {
	/**
	 * Same parameters as Harvest.draw, with the facing flag last.
	 */
	abstract void draw(Graphics g, int x, int y, boolean direction);
}
