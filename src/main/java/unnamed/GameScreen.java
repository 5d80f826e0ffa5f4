/*
 * The room screen, whose state is static and set by packet handlers: city and room ids, owner,
 * bet, current turn and a list of seated Harvest players. An empty seat is a Harvest with id -1.
 * Seating places players on a two-column grid and registers them with the friend list. Each frame
 * updates every seat. Paint draws the background image set, then the seats, then the player panel
 * and chat when they are shown.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.Game;

public final class GameScreen extends Screen {
	static boolean waiting, playing;
	static int playerCount;
	static Vector players = new Vector();
	static byte cityId = -1, roomId = -1;
	static int ownerId, turnId = -1, bet, background;

	public GameScreen() {
		leftCommand = new MenuItem("Người chơi", new Action() {
			public void execute() {
				PlayerListPanel.getInstance().setVisible(!PlayerListPanel.getInstance().visible);
			}
		});
		centerCommand = new MenuItem("Chat", new Action() {
			public void execute() {
				if (ChatWindow.current == null)
					ChatWindow.open();
				else
					ChatWindow.close();
			}
		});
		rightCommand = new MenuItem("Về", RoomListScreen.getInstance());
	}

	/**
	 * True only when both the city id and the room id match the ones last set by init.
	 */
	static boolean isCurrentRoom(byte city, byte room) {
		return city == cityId && room == roomId;
	}

	static Harvest findPlayer(int id) {
		for (int i = 0; i < players.size(); i++)
			if (((Harvest) players.elementAt(i)).id == id)
				return (Harvest) players.elementAt(i);
		return null;
	}

	static void showPlayerMessage(int id, String text) {
		Harvest p = findPlayer(id);
		if (p != null) {
			p.bubble = new Bubble(text);
			ChatWindow.lines.addElement(p.label + ": " + text);
		}
	}

	static void showMoneyChange(int id, int amount) {
		Harvest p = findPlayer(id);
		if (p != null)
			p.bubble = new Bubble((p.bubble == null ? "" : p.bubble.text + " ") + (amount > 0 ? "+" : "") + Game.formatMoney(amount) + "$");
	}

	static void removePlayer(int id) {
		Harvest p = findPlayer(id);
		if (p != null) {
			// The seat keeps its place and gets an empty player, so the other seats keep their
			// indices and positions.
			seat(new Harvest(), players.indexOf(p));
			playerCount--;
		}
	}

	static void setOwner(int id) {
		ownerId = id;
	}

	static void updatePlayerState(int id, boolean ready) {
		Harvest p = findPlayer(id);
		if (p != null)
			p.ready = ready;
	}

	void init(byte city, byte room, int owner, int bet, Vector seats) {
		cityId = city;
		roomId = room;
		ownerId = owner;
		GameScreen.bet = bet;
		// A fresh vector, so seat appends each entry in order, and playerCount is rebuilt from the
		// non-empty seats.
		players = new Vector();
		playerCount = 0;
		playing = false;
		turnId = -1;
		ChatWindow.clear();
		for (int i = 0; i < seats.size(); i++)
			seat((Harvest) seats.elementAt(i), i);
	}

	void addPlayer(byte city, Harvest player) {
		// Fills the first empty seat (id -1), or appends a new seat at the end when none is empty.
		Harvest empty = findPlayer(-1);
		seat(player, empty == null ? players.size() : players.indexOf(empty));
	}

	private static void seat(Harvest p, int i) {
		// Even seats sit at a quarter of the width and odd seats at three quarters, in rows 80
		// pixels apart starting at y 70. For example, seat 3 is at three quarters of the width, y
		// 150.
		p.setPosition(Screen.width / 4 + (i % 2) * Screen.width / 2, 70 + (i / 2) * 80);
		if (i < players.size())
			players.setElementAt(p, i);
		else
			players.addElement(p);
		// Only real players are counted and added to the friend list; empty seats are stored but
		// not counted.
		if (p.id != -1) {
			playerCount++;
			FriendList.getInstance().meet(p);
		}
	}

	void setBackground(int id) {
		background = id;
	}

	void showResult(String text) {
		playing = false;
		Game.showMessage(text);
	}

	void startTurn(int id) {
		turnId = id;
		playing = true;
	}

	public void update() {
		for (int i = 0; i < players.size(); i++)
			((Harvest) players.elementAt(i)).update();
	}

	public void paint(Graphics g) {
		g.drawImage(Catalog.getImageSet(background).image, 0, 0, 0);
		Game.labelFont.drawString(g, "Phòng " + roomId + "  cược " + Game.formatMoney(bet) + "$", width / 2, 2, 2);
		for (int i = 0; i < players.size(); i++) {
			Harvest p = (Harvest) players.elementAt(i);
			// An empty seat shows a placeholder label instead of a figure.
			if (p.id == -1) {
				Game.textFont.drawString(g, "(trống)", p.x, p.y, 2);
				continue;
			}
			// Odd seats, the right-hand column, are drawn mirrored.
			p.draw(g, p.x, p.y, i % 2 == 1);
			// "* " marks the room owner, and " <" marks the player whose turn it is.
			Game.textFont.drawString(g, (p.id == ownerId ? "* " : "") + p.label + (p.id == turnId ? " <" : ""), p.x, p.y + 2, 2);
			Game.textFont.drawString(g, Game.formatMoney(p.getMoney()) + "$" + (p.ready ? " sẵn sàng" : ""), p.x, p.y + 16, 2);
			p.paint(g);
		}
		if (PlayerListPanel.getInstance().visible)
			PlayerListPanel.getInstance().paint(g);
		if (ChatWindow.current != null)
			ChatWindow.current.paint(g);
	}
}
