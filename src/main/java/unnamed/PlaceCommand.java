/*
 * Sends a placement of the target object at the view's cursor tile. It then copies the cursor into
 * the view's tile, leaves placing and editing modes, and rebuilds the view's commands.
 */
package unnamed;

final class PlaceCommand implements Action {
	private final PlacementCommand placement;
	private final int targetId;

	PlaceCommand(PlacementCommand placement, int targetId, String title) {
		this.placement = placement;
		this.targetId = targetId;
	}

	public void execute() {
		GameState view = placement.view;
		// Sent before the tile fields change, so the request uses the cursor coordinates.
		Requests.getInstance().place(targetId, view.cursorX, view.cursorY);
		view.tileX = view.cursorX;
		view.tileY = view.cursorY;
		GameState.setPlacing(view, false);
		GameState.setEditing(view, false);
		view.setCommands();
	}
}
