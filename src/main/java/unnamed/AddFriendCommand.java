/*
 * Closes any open chat window, sends a friend request for the stored player and shows a text
 * naming them.
 */
package unnamed;

import main.Game;

final class AddFriendCommand implements Action{
	private final Harvest friend;

	AddFriendCommand(Sfx sfx, Harvest friend){
		this.friend = friend;
	}

	public final void execute(){
		// The selected entry is captured before the chat window closes and is selected again after
		// the request is sent.
		FriendEntry entry = FriendList.getInstance().getEntry(FriendList.getInstance().selectedIndex);
        if(ChatWindow.current != null){
            ChatWindow.close();
            ChatWindow.clear();
        }
        FriendRequests.getInstance().setFriend(friend.id, true);
        FriendList.getInstance().select(entry);
        Game.showText((new StringBuffer("Kết bạn với ")).append(friend.label).append(".").toString());
	}
	
}
