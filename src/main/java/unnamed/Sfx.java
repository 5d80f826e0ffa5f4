package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;

import main.Game;
import main.GameMidlet;

/**
 * The personal view (Cá nhân) of a player, with the local player's items and their commands; it
 * also plays the walking sound and lists the shop.
 */
final class Sfx extends Screen {
	private static Sfx instance = new Sfx();
	private PlayerInfoMenuItem info;
	Harvest player;

	private Sfx() {
		rightCommand = new MenuItem("Về", MainMenu.getInstance());
	}

	static Sfx instance() {
		return instance;
	}

	/**
	 * Plays a short tone through Manager.playTone (note 72, 80 ms, volume 60); any exception from
	 * it is swallowed.
	 */
	void play() {
		try {
			Manager.playTone(72, 80, 60);
		} catch (Exception e) {
		}
	}

	/**
	 * Lists each shop item as its name, formatted price and stock. The entries have no action, so
	 * choosing one only closes the popup.
	 */
	static void openShop() {
		Vector items = new Vector();
		ShopItem[] shop = GameState.getInstance().shopItems;
		for (int i = 0; i < shop.length; i++)
			items.addElement(new MenuItem(shop[i].name + " " + Game.formatMoney(shop[i].price) + "$ (" + shop[i].stock + ")", null));
		PopupMenu.open("Cửa hàng", items);
	}

	/**
	 * Opening this screen from a menu shows the local player's view.
	 */
	public void execute() {
		updatePlayer(GameMidlet.player, GameMidlet.playerStats);
	}

	/**
	 * Rebuilds the info entry and soft keys for the given player, refreshes the inventory grid,
	 * then makes this screen current; only another player's view gets the add-friend key.
	 */
	void updatePlayer(Harvest player, Profile stats) {
		this.player = player;
		info = new PlayerInfoMenuItem(player.label, null, player, null,
				new ScrollingText("Tiền: " + Game.formatMoney(player.getMoney()) + "$  Kinh nghiệm: " + player.experience));
		leftCommand = player == GameMidlet.player ? null : new MenuItem("Kết bạn", new AddFriendCommand(this, player));
		InventoryPanel.getInstance().refresh();
		show();
	}

	/**
	 * Captures item and object, so each entry of the popup acts on the inventory cell it was built
	 * for.
	 */
	Action itemMenu(final InventoryItem item, final GameObject o) {
		return new Action() {
			public void execute() {
				Vector items = new Vector();
				items.addElement(new MenuItem("Xem", new ItemUseCommand(Sfx.this, 0, -1, o, null, 0)));
				items.addElement(new MenuItem("Dùng", new ItemUseCommand(Sfx.this, o.typeId, o.itemId, o, new String[] { "Dùng " + o.description + " ?" }, 0)));
				items.addElement(new MenuItem("Bỏ", new ConfirmRemoveCommand(Sfx.this, o, item)));
				items.addElement(new MenuItem("Cất vào rương", new EnterBuildingCommand(Sfx.this, HomeScreen.getInstance().ownerId, o, item)));
				PopupMenu.show(items, 2);
			}
		};
	}

	/**
	 * For the local player, every key except the two soft keys goes to the inventory grid; soft
	 * keys, and all keys on other players' views, use the base handling.
	 */
	public void keyPressed(int key) {
		if (player == GameMidlet.player && key != -6 && key != -7)
			InventoryPanel.getInstance().keyPressed(key);
		else
			super.keyPressed(key);
	}

	public void paint(Graphics g) {
		// Only the local player's view paints the inventory, starting at y 120 below the info
		// entry.
		info.paint(g, 0, 0);
		if (player == GameMidlet.player)
			InventoryPanel.getInstance().paint(g, 120);
	}
}
