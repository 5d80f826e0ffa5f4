/*
 * Action that shows the room list screen when run; it does not keep the handler argument.
 */
package unnamed;

final class KickedCommand implements Action {
	KickedCommand(PacketHandler handler) {
	}

	public void execute() {
		RoomListScreen.getInstance().show();
	}
}
