/*
 * The friend list screen. Each player met in a room is added once, except the local player.
 * Marking an entry moves it so that friends stay ahead of everyone else.
 */
package unnamed;

import main.GameMidlet;

final class FriendList extends Screen {
	private static FriendList instance = new FriendList();

	private FriendList() {
		title = "Bạn bè";
		rightCommand = new MenuItem("Về", MainMenu.getInstance());
	}

	static FriendList getInstance() {
		return instance;
	}

	FriendEntry getEntry(int index) {
		return (FriendEntry) selected(items, index);
	}

	private FriendEntry find(int id) {
		for (int i = 0; i < items.size(); i++)
			if (getEntry(i).player.id == id)
				return getEntry(i);
		return null;
	}

	void meet(Harvest player) {
		if (player.id != GameMidlet.player.id && find(player.id) == null)
			items.addElement(new FriendEntry(player));
	}

	/**
	 * Reinserts the entry after the leading run of friends. A newly marked friend therefore goes
	 * last among friends, and an unmarked entry goes first among the rest.
	 */
	void mark(int id, boolean friend) {
		FriendEntry entry = find(id);
		if (entry == null)
			return;
		items.removeElement(entry);
		entry.friend = friend;
		int i = 0;
		while (i < items.size() && getEntry(i).friend)
			i++;
		items.insertElementAt(entry, i);
	}

	void select(FriendEntry entry) {
		// An entry that is not in the list makes indexOf return -1, which is clamped to 0.
		selectedIndex = Math.max(0, items.indexOf(entry));
	}
}
