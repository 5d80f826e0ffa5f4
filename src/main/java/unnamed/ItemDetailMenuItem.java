/*
 * Inventory cell that draws an item with a wear bar and, on activation, fills the info panel for
 * the selected slot.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;

final class ItemDetailMenuItem extends MenuItem{
   	private final GameObject object;
   	private final InventoryItem item;
   	private final int index;

	ItemDetailMenuItem(Sfx sfx, String s, Action action, GameObject o, InventoryItem item, int index){
		super(s, action);
		object = o;
		this.item = item;
		this.index = index;
	}

	public final void paint(Graphics g, int x, int y){
		object.draw(g, x + InventoryPanel.cellSize / 2, y + InventoryPanel.cellSize / 2, 3);
        // A bar in color 1 is drawn first as the backing, then a yellow bar over it; with cellSize
        // 40 and wear 25 the yellow bar is 35 - 35*25/100 = 35 - 8 = 27 pixels wide.
        g.setColor(1);
        g.fillRect(x + 3, y + InventoryPanel.cellSize - 3 * Screen.scale, InventoryPanel.cellSize - 5, 2 * Screen.scale);
        g.setColor(181, 176, 13);
        // the durability bar shrinks with the item's wear
        g.fillRect(x + 3, y + InventoryPanel.cellSize - 3 * Screen.scale, (InventoryPanel.cellSize - 5) - (((InventoryPanel.cellSize - 5) * item.wear) / 100), 2 * Screen.scale);
	}

	public final void activate(){
		if(InventoryPanel.infoVisible && index == InventoryPanel.selectedIndex){
			InventoryItem selected = (InventoryItem)GameMidlet.inventory.elementAt(index);
			GameObject details = Catalog.getObject(selected.objectId);
			InventoryPanel.clearInfo();
			// Durability is 100 minus wear, so wear 30 shows 70%.
			InventoryPanel.addInfo((new StringBuffer("Độ bền: ")).append(100 - selected.wear).append("%").toString());
			InventoryPanel.addInfo(details.description);
			if(!selected.note.equals(""))
				InventoryPanel.addInfo(selected.note);
			// templateId -2 shows no level; 0 or more reads the level from that catalog type, and
			// a negative value casts the object itself to ObjectType.
			if(object.templateId != -2){
				byte level = 0;
				if(object.templateId >= 0)
					level = Catalog.getType(object.templateId).level;
				else
					level = ((ObjectType)object).level;
				InventoryPanel.addInfo((new StringBuffer(String.valueOf(Texts.statLabels[2]))).append(": ").append(level).toString());					
			}
		}
	}
	
}
