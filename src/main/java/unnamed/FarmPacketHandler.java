/*
 * Decodes incoming server packets by command code and hands the parsed values to the GameState
 * singleton, the input screen, or the GameController and FarmEvents helpers. A single shared
 * instance becomes the controller's packet listener through register. Each packet is read field by
 * field from its data stream in a fixed order that must match the sender. Any exception during
 * decoding is printed and the packet is dropped, so state already changed earlier in the same
 * packet stays changed.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import main.Game;

public final class FarmPacketHandler implements PacketListener {
	private static FarmPacketHandler instance = new FarmPacketHandler();

	public static void register() {
		GameController.getInstance().packetListener = instance;
	}

	public final void handlePacket(Packet p) {
		try {
			switch (p.command) {
				case -75: {
					// The request id read here is passed into the PasswordAction built for the
					// password screen.
					int requestId = p.data().readInt();
					Game.inputScreen.show("Đặt mật khẩu", new PasswordAction(this, requestId), 0);
					Game.currentScreen = Game.inputScreen;
					break;
				}
				
				case -74: {
					Plant plant = new Plant();
					plant.kind = p.data().readShort();
					// Grid coordinates arrive as bytes and are scaled by 24 into pixels, so a byte
					// of 3 becomes 72.
					plant.x = 24 * p.data().readByte();
					plant.y = 24 * p.data().readByte();
					GameState.getInstance().addPlant(plant);
					break;
				}
				
				case -73: {
					short imageSetId = p.data().readShort();
					int dataLength = p.data().readInt();
					// The declared length is checked against the bytes still available before
					// allocating, so a negative or oversized length throws here instead of
					// allocating a huge array or reading past the packet.
					if (dataLength < 0 || dataLength > p.data().available()) {
						throw new IOException("Invalid data length: " + dataLength);
					}
					byte[] data = new byte[dataLength];
					p.data().read(data);
					GameState.getInstance().loadData(data, imageSetId);
					break;
				}
				
				case -67: {
					// A nonzero flag means a list of actors follows; otherwise a single count and
					// status are read and the list stays null, while status stays -1 and count 0
					// when the list is used.
					byte hasList = p.data().readByte();
					byte status = -1;
					short count = 0;
					Vector actors = null;
					if (hasList != 0) {
						actors = new Vector();
						short size = p.data().readShort();
						for (int i = 0; i < size; i++) {
							Actor actor = new Actor();
							actor.count = p.data().readInt();
							actor.status = p.data().readByte();
							actors.addElement(actor);
						}
					} else {
						count = p.data().readShort();
						status = p.data().readByte();
					}
					GameState.getInstance().setActors(hasList, status, count, actors);
					break;
				}
				
				case -66: {
					Plant plant = new Plant();
					plant.kind = p.data().readShort();
					// Unlike command -74, these coordinates are passed on without the factor of
					// 24.
					plant.x = p.data().readByte();
					plant.y = p.data().readByte();
					GameState.getInstance().updatePlant(plant);
					break;
				}
				
				case -65: {
					byte level = p.data().readByte();
					int gold = p.data().readInt();
					short length = p.data().readShort();
					short[] counts = new short[length];
					for (int i = 0; i < length; i++) {
						// Each count is read as one signed byte and widened into the short array,
						// so stored values stay between -128 and 127.
						counts[i] = p.data().readByte();
					}
					byte count1 = p.data().readByte();
					Vector<Plant> plants = new Vector<Plant>();
					short size = p.data().readShort();
					for (int i = 0; i < size; i++) {
						Plant plant = new Plant();
						plant.kind = p.data().readShort();
						plant.x = p.data().readByte() * 24;
						plant.y = p.data().readByte() * 24;
						plant.stage = p.data().readByte();
						plants.addElement(plant);
					}
					// The stock list follows the plants in the stream, so it must be read after
					// them; FarmEvents is reset before the whole farm is replaced.
					Vector stock = GameController.readStockList(p);
					FarmEvents.reset();
					GameState.getInstance().updateFarm(level, gold, counts, count1, plants,
							stock);
					break;
				}
				
				case -46: {
					short level = p.data().readShort();
					String name = p.data().readUTF();
					GameState.getInstance().setMilestoneName(level, name);
					break;
				}
				
				case -43: {
					short size = p.data().readShort();
					ShopItem[] items = new ShopItem[size];
					// A negative size makes the array allocation above throw, which the catch
					// below prints.
					for (int shopSlot = 0; shopSlot < size; shopSlot++) {
						items[shopSlot] = new ShopItem();
						items[shopSlot].name = p.data().readUTF();
						items[shopSlot].price = p.data().readInt();
						items[shopSlot].stock = p.data().readInt();
					}
					GameState.getInstance().setShopItems(items);
					break;
				}
				
				case 51: {
					FarmEvents.handle(p);
					break;
				}
				
				// Commands 54 and 76 share the farm update routine, and 55 and 77 share the animal
				// update routine.
				case 54: {
					GameController.handleFarmUpdate(p);
					break;
				}
				
				case 55: {
					GameController.handleAnimalUpdate(p);
					break;
				}
				
				case 76: {
					GameController.handleFarmUpdate(p);
					break;
				}
				
				case 77: {
					GameController.handleAnimalUpdate(p);
					break;
				}
				
				// Unknown commands are ignored without any message.
				default:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
