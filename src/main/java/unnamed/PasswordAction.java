package unnamed;

import main.Game;

final class PasswordAction implements Action {
	private final int requestId;

	PasswordAction(PacketHandler2 handler, int requestId) {
		this.requestId = requestId;
	}

	public void execute() {
		Requests.getInstance().password(requestId, Game.inputScreen.text);
	}
}
