/*
 * Paints a box listing each seated player's label, money and rank. The lines are rebuilt from
 * GameScreen.players only while needsRepaint is set, so callers set that flag after the players
 * change.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.Game;

final class PlayerListPanel {
	private static PlayerListPanel instance = new PlayerListPanel();
	boolean needsRepaint, visible;
	private Vector lines = new Vector();

	static PlayerListPanel getInstance() {
		return instance;
	}

	void setVisible(boolean visible) {
		this.visible = visible;
	}

	void paint(Graphics g) {
		if (needsRepaint) {
			lines.removeAllElements();
			for (int i = 0; i < GameScreen.players.size(); i++) {
				Harvest p = (Harvest) GameScreen.players.elementAt(i);
				// Seats with id -1 are left out of the list, as is the empty seat in the lobby
				// test.
				if (p.id != -1)
					lines.addElement(p.label + "  " + Game.formatMoney(p.getMoney()) + "$  hạng " + p.rank);
			}
			needsRepaint = false;
		}
		// The box is a fixed 80 px tall and holds about five 15 px lines.
		g.setColor(0x202040);
		g.fillRect(10, 20, Screen.width - 20, 80);
		for (int i = 0; i < lines.size(); i++)
			Game.textFont.drawString(g, (String) lines.elementAt(i), 14, 24 + 15 * i, 0);
	}
}
