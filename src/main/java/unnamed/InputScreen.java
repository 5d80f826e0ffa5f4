/*
 * Shows a native text box over the game. When its OK command fires, it stores the typed string,
 * returns to the game canvas and to the screen that was active before, then runs the given action.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import main.Game;

public final class InputScreen extends Screen implements CommandListener {
	public String text = "";
	private Action action;
	private Screen back;
	TextBox box;

	public void show(String title, Action action, int constraints) {
		this.title = title;
		this.action = action;
		// Remembered before the switch so commandAction can restore it, and the action then runs
		// with that screen current again.
		back = Game.currentScreen;
		// Input is capped at 64 characters; constraints are the standard TextBox input
		// constraints.
		box = new TextBox(title, "", 64, constraints);
		box.addCommand(new Command("OK", Command.OK, 1));
		box.setCommandListener(this);
		Game.display.setCurrent(box);
	}

	public void commandAction(Command c, Displayable d) {
		// Stored before execute, so the action can read it, as PasswordAction does through
		// Game.inputScreen.text.
		text = ((TextBox) d).getString();
		Game.display.setCurrent(Game.canvas);
		Game.currentScreen = back;
		action.execute();
	}
}
