/*
 * Reads incoming server packets by command number and updates the lobby and game screens. register
 * installs the shared instance as the controller's packet listener, and commands not handled here
 * are passed to next. City and room lists fill their list screens, a room snapshot builds the
 * seats and opens gameScreen, and later packets add or remove players, start turns, show chat and
 * change money. Any exception while reading is printed and the rest of that packet is dropped.
 */
package unnamed;

import java.util.Vector;

import main.GameMidlet;
import main.Game;

public final class PacketHandler
  implements PacketListener
{
  /**
   * The single shared handler that register installs.
   */
  public static PacketHandler instance = new PacketHandler();
  public PacketListener next;
  public static GameScreen gameScreen;
  
  public static void register()
  {
    GameController.getInstance().packetListener = instance;
  }
  
  public final void handlePacket(Packet message)
  {
    try
    {
      switch (message.command)
      {
      case 6: 
      {
        Vector cities = new Vector();
        
        // Each city takes four bytes, id, type, one skipped byte and status, read until the packet
        // is used up.
        while (message.reader().available() > 0)
        {
          CityInfo city = new CityInfo();
          city.id = message.reader().readByte();
          city.type = message.reader().readByte();
          message.reader().readByte();
          city.status = message.reader().readByte();
          cities.addElement(city);
        }
        
        Game.hideLoading();
        CityListScreen.getInstance().setItems(cities);
        CityListScreen.getInstance().show();
        
        break;
      }
      case 7: 
      {
        Vector rooms = new Vector();
        byte cityId = message.reader().readByte();
        while(message.reader().available() > 0) {
        	RoomInfo room = new RoomInfo();
            room.id = message.reader().readByte();
            // low nibble: players inside, high nibble: capacity
            int tmp = message.reader().readUnsignedByte();
            // E.g. byte 0x42 (66) gives 66 % 16 = 2 players and 66 / 16 = 4 maximum.
            room.playerCount = ((byte)(tmp % 16));
            room.maxPlayers = ((byte)(tmp / 16));
            tmp = message.reader().readUnsignedByte();
            // Bit 0 of the flags byte sets locked and bit 1 sets playing; e.g. 3 sets both.
            room.locked = ((tmp & 0x1) != 0);
            room.playing = ((tmp & 0x2) != 0);
            room.bet = message.reader().readInt();
            room.betText = (new StringBuffer(String.valueOf(Game.formatMoney(room.bet)))).append("$").toString();
            rooms.addElement(room);
          }
       
        Game.hideLoading();
        RoomListScreen.getInstance().cityId = cityId;
        RoomListScreen.getInstance().setItems(rooms);
        RoomListScreen.getInstance().show();
        
        break;
      }
      case 8: 
      {
        byte cityId = message.reader().readByte();
        byte roomId = message.reader().readByte();
        int ownerId = message.reader().readInt();
        int bet = message.reader().readInt();

        Vector seats = new Vector();
        
        while (message.reader().available() > 0)
        {
          Harvest player = new Harvest();
          player.id = message.reader().readInt();
          // Id -1 is an empty seat that gets an empty name and no further fields, yet it is still
          // added so later seats keep their positions.
          if (player.id != -1)
          {
            player.setName(message.reader().readUTF());
            player.setMoney(message.reader().readInt());
            
            byte amount = message.reader().readByte();
            // The count byte says how many short item ids follow.
            for (int i = 0; i < amount; i++) {
              player.addItem(new InventoryItem(message.reader().readShort()));
            }
            int experience = message.reader().readInt();
            player.setExperience(experience);
            player.ready = message.reader().readBoolean();
            // The local player's own seat also updates the global player's experience and money.
            if (player.id == GameMidlet.player.id)
            {
              GameMidlet.player.setExperience(experience);
              GameMidlet.player.setMoney(player.getMoney());
            }
            player.rank = message.reader().readShort();
          }
          else
          {
            player.setName("");
          }
          seats.addElement(player);
        }
        
        // gameScreen must be assigned before this packet arrives; init receives the seats in
        // packet order.
        gameScreen.init(cityId, roomId, ownerId, bet, seats);
        PlayerListPanel.getInstance().needsRepaint = true;
        GameScreen.waiting = false;
        int len = seats.size();
        // After init, the room's owner is marked ready and local money is synced again.
        for (int i = 0; i < len; i++)
        {
          Harvest player = (Harvest)seats.elementAt(i);
          if (player.id == ownerId) {
            player.ready = true;
          }
          if (player.id == GameMidlet.player.id) {
            GameMidlet.player.setMoney(player.getMoney());
          }
        }
        // Game mode 0 uses background 60, any other mode 61.
        if (RoomListScreen.gameMode == 0)
        {
          gameScreen.setBackground(60);
        }
        else
        {
          gameScreen.setBackground(61);
        }
        gameScreen.show();
        
        PlayerListPanel.getInstance().setVisible(false);
        
        Game.hideLoading();
        
        break;
      }
      case 9: 
      {
        byte cityId = message.reader().readByte();
        byte roomId = message.reader().readByte();
        int playerId = message.reader().readInt();
        
        String text = message.reader().readUTF();
        // Chat for another city or room is read and ignored.
        if (GameScreen.isCurrentRoom(cityId, roomId)) {
          GameScreen.showPlayerMessage(playerId, text);
        }
        break;
      }
      case 11: 
      {
        byte cityId = message.reader().readByte();
        byte roomId = message.reader().readByte();
        int playerId = message.reader().readInt();
        if (GameScreen.isCurrentRoom(cityId, roomId)) {
          GameScreen.removePlayer(playerId);
          // If the removed player is the local one, a message is shown with KickedCommand as its
          // action.
          if (playerId == GameMidlet.player.id) {
                Game.showMessage("Bạn bị đuổi.", new KickedCommand(this));
          }
        }
        break;
      }
      case 12: 
      {
        // The joining player's fields come in the same order as a seat in command 8, except that
        // ready is set to false instead of being read.
        Harvest player = new Harvest();
        byte cityId = message.reader().readByte();
        player.id = message.reader().readInt();
        player.setName(message.reader().readUTF());
        player.setMoney(message.reader().readInt());
        
        byte quantity = message.reader().readByte();
        for (int i = 0; i < quantity; i++) {
          player.addItem(new InventoryItem(message.reader().readShort()));
        }
        player.state = 0;
        player.setExperience(message.reader().readInt());
        player.rank = message.reader().readShort();
        player.ready = false;
        
		   PlayerListPanel.getInstance().needsRepaint = true;  
		   player.ready = false;
		   gameScreen.addPlayer(cityId, player);

        break;
      }
      case 14: 
      {
        int leaverId = message.reader().readInt();
        int ownerId = message.reader().readInt();
        // the only opponent leaving a running match
        if (GameScreen.playing && GameScreen.playerCount == 2) {
          gameScreen.showResult("Đối thủ thoát. Bạn thắng");
        }
        // The leaver is removed and room ownership passes to the ownerId read from the packet.
        PlayerListPanel.getInstance().needsRepaint = true;
        GameScreen.removePlayer(leaverId);
        GameScreen.setOwner(ownerId);
        break;
      }
      case 16: 
      {
        int playerId = message.reader().readInt();
        boolean playerWon = message.reader().readBoolean();
        
        // Loading is hidden only when the state change is the local player's own.
        if (playerId == GameMidlet.player.id) {
          Game.hideLoading();
        }
        GameScreen.updatePlayerState(playerId, playerWon);
        
        break;
      }
      case 19: 
      {
        byte cityId = message.reader().readByte();
        byte roomId = message.reader().readByte();
        int turnPlayerId = message.reader().readInt();
        if (GameScreen.isCurrentRoom(cityId, roomId)) {
          gameScreen.startTurn(turnPlayerId);
        }
        break;
      }
      case 52: 
      {
        // City and room bytes are skipped, so the change is applied without checking the current
        // room.
        message.reader().readByte();
        message.reader().readByte();
        int playerId = message.reader().readInt();
        int amount = message.reader().readInt();
        String text = message.reader().readUTF();
        
        Harvest player = GameScreen.findPlayer(playerId);
        // A zero amount or an unknown player id changes nothing and shows no message.
        if (amount != 0)
        {
          if (player != null)
          {
            // The amount is signed: e.g. 500 with -200 leaves 300.
            player.setMoney(player.getMoney() + amount);
            if (GameMidlet.player.id == playerId) {
              GameMidlet.player.setMoney(player.getMoney());
            }
            GameScreen.showPlayerMessage(playerId, text);
            GameScreen.showMoneyChange(playerId, amount);
          }
        }
        break;
      }
      case 61: 
        // The subcommand byte selects a mode or starts a process; any other value returns without
        // the notice or the main menu.
        switch (message.reader().readByte()) {
          case 1: 
            Mode.select(1);
            break;
          case 3: 
            Setup.start();
            break;
          case 5: 
            Mode.select(0);
            break;
          case 7: 
            Reload.start();
            break;
          default: 
            return;
        }
        Game.showNotice("Thế giới hack crack www.hub.example");
        MainMenu.getInstance().show();
        break;
      

      default: 
        // Every other command goes to the next listener in the chain.
        next.handlePacket(message);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
