/*
 * Asks the player to confirm dropping an item; on yes, a RemoveItemCommand that can reach this
 * command's screen does the removal.
 */
package unnamed;

import main.Game;

final class ConfirmRemoveCommand implements Action{
	final Sfx screen;
	private final GameObject object;
	private final InventoryItem item;

	ConfirmRemoveCommand(Sfx screen, GameObject object, InventoryItem item){
		this.screen = screen;
		this.object = object;
		this.item = item;
	}

	public final void execute(){
		Game.confirm("Bỏ món đồ này ?", new RemoveItemCommand(this, object, item));
	}
}
