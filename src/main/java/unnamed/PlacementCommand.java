/*
 * Puts the view into placing mode for an item and replaces the left soft command with a place
 * action, clearing the other two.
 */
package unnamed;

import main.GameMidlet;

final class PlacementCommand implements Action{
	final GameState view;
	private final int targetId;
	private final String title;

	PlacementCommand(GameState view, int targetId, String title){
		this.view = view;
		this.targetId = targetId;
		this.title = title;
	}

	public final void execute(){
		GameState.clearSelection(view);
        // When tile x is -1 the cursor, player and camera are left unchanged.
        if(GameState.getTileX(view) != -1){
            GameState.setCursorX(view, GameState.getTileX(view));
            GameState.setCursorY(view, GameState.getTileY(view));
            // tiles are 24 pixels wide before scaling
            GameMidlet.player.x = GameState.getTileX(view) * 24;
            GameMidlet.player.y = GameState.getTileY(view) * 24;
            Camera.getInstance().moveTo(GameMidlet.player.x * Screen.scale, GameMidlet.player.y * Screen.scale);
        }
        GameState.setPlacing(view, true);
        GameState.setEditing(view, true);
        GameState.setSelectedItem(view, targetId);
        view.leftCommand = new MenuItem("Đặt", new PlaceCommand(this, targetId, title));
        view.centerCommand = null;
        view.rightCommand = null;
	}
}
