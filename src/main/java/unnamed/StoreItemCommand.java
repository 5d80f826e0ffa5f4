/*
 * Sends the store request for the item's object, then removes that item from the local inventory
 * and rebuilds the inventory grid so its cell disappears.
 */
package unnamed;

import main.GameMidlet;

final class StoreItemCommand implements Action {
	private final InventoryItem item;

	StoreItemCommand(EnterBuildingCommand command, InventoryItem item) {
		this.item = item;
	}

	public void execute() {
		Requests.getInstance().storeItem(item.objectId);
		GameMidlet.inventory.removeElement(item);
		InventoryPanel.getInstance().refresh();
	}
}
