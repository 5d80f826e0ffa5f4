/*
 * A friend list entry that is its own action, labelled with the player's name and flagged when the
 * player is a friend.
 */
package unnamed;

final class FriendEntry extends MenuItem implements Action {
	final Harvest player;
	boolean friend;

	FriendEntry(Harvest player) {
		super(player.label, null);
		listener = this;
		this.player = player;
	}

	public void execute() {
		Sfx.instance().updatePlayer(player, null);
	}
}
