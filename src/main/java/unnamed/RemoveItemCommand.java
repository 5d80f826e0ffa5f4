/*
 * After confirmation, asks the server to drop the item, removes it from the local player's items,
 * refreshes the inventory and updates the player on the confirming command's screen.
 */
package unnamed;

import main.GameMidlet;

final class RemoveItemCommand implements Action{
	private ConfirmRemoveCommand confirm;
	private final GameObject object;
	private final InventoryItem item;

	RemoveItemCommand(ConfirmRemoveCommand confirm, GameObject object, InventoryItem item){
		this.confirm = confirm;
		this.object = object;
		this.item = item;
	}

	public final void execute(){
		Requests.getInstance().dropItem(object.itemId,0);
		GameMidlet.player.items.removeElement(item);
		InventoryPanel.getInstance().refresh();
		confirm.screen.updatePlayer(GameMidlet.player, GameMidlet.playerStats);
	}
	
}
