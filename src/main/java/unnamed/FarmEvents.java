/*
 * Keeps each farm event text in a list and also shows it as a message; reset empties the list.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import main.Game;

final class FarmEvents {
	static Vector events = new Vector();

	static void handle(Packet p) throws IOException {
		String text = p.reader().readUTF();
		events.addElement(text);
		Game.showText(text);
	}

	static void reset() {
		events.removeAllElements();
	}
}
