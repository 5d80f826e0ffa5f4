/*
 * Action that sends the password request with its request id and the text last entered in the
 * game's input screen.
 */
package unnamed;

import main.Game;

final class PasswordAction implements Action {
	private final int requestId;

	PasswordAction(FarmPacketHandler handler, int requestId) {
		this.requestId = requestId;
	}

	public void execute() {
		Requests.getInstance().password(requestId, Game.inputScreen.text);
	}
}
