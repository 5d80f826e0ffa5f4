/*
 * One owned item: its catalog object id, a wear counter, and a note that defaults to empty.
 */
package unnamed;

public final class InventoryItem {
	public short objectId;
	public int wear;
	public String note = "";

	public InventoryItem(short objectId) {
		this.objectId = objectId;
	}
}
