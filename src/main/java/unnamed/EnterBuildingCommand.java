/*
 * Asks to put the item into the chest, but only when ownerId is the local player's id and
 * Catalog.isBound is false for the object's type; otherwise it does nothing.
 */
package unnamed;

import main.GameMidlet;
import main.Game;

final class EnterBuildingCommand implements Action{
	private final int ownerId;
	private final GameObject object;
	private final InventoryItem item;

	EnterBuildingCommand(Sfx sfx, int ownerId, GameObject object, InventoryItem item){
		this.ownerId = ownerId;
		this.object = object;
		this.item = item;
	}

	public final void execute(){
		if(ownerId == GameMidlet.player.id && !Catalog.isBound(object.typeId))
			Game.confirm("Bỏ vào rương ?",
					new StoreItemCommand(this, item));
	}
}
