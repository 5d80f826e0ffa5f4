/*
 * Clears the canvas's running and ready flags, then runs the shared static exit hook when one is
 * set.
 */
package unnamed;

final class CloseAction implements Action {
	private GameCanvas game;

	CloseAction(GameCanvas game) {
		this.game = game;
	}

	public final void execute() {
		this.game.running = (this.game.ready = false);
		if (GameCanvas.exitAction != null) {
			GameCanvas.exitAction.run();
		}
	}
}
