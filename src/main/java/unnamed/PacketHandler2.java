package unnamed;

import java.io.IOException;
import java.util.Vector;

import main.Game;

/**
 * Dispatches packets by type. Fields are read from p.data() in a fixed order that must match the
 * sender's. Unknown types are ignored. Any exception, including one from a short packet, is
 * printed and that packet is dropped.
 */
public final class PacketHandler2 implements PacketListener {
	private static PacketHandler2 instance = new PacketHandler2();

	public static void register() {
		// Installs the single shared instance, replacing any listener set before.
		GameController.getInstance().packetListener = instance;
	}

	public final void handlePacket(Packet p) {
		try {
			switch (p.command) {
				case -75: {
					int requestId = p.data().readInt();
					Game.inputScreen.show("Đặt mật khẩu", new PasswordAction(this, requestId), 0);
					Game.currentScreen = Game.inputScreen;
					break;
				}
				
				case -74: {
					Plant tplant = new Plant();
					tplant.kind = p.data().readShort();
					// Grid bytes are scaled to pixels at 24 per cell, so byte 3 gives x 72.
					tplant.x = 24 * p.data().readByte();
					tplant.y = 24 * p.data().readByte();
					GameState.getInstance().addPlant(tplant);
					break;
				}
				
				case -73: {
					short ism = p.data().readShort();
					int dataLength = p.data().readInt();
					// Rejects negative or oversized lengths before allocating, so a bad header
					// cannot force a huge array.
					if (dataLength < 0 || dataLength > p.data().available()) {
						throw new IOException("Invalid data length: " + dataLength);
					}
					byte[] data = new byte[dataLength];
					p.data().read(data);
					GameState.getInstance().loadData(data, ism);
					break;
				}
				
				case -67: {
					byte hasList = p.data().readByte();
					byte status = -1;
					short iCount = 0;
					Vector actors = null;
					// Either a list of actors or a single count and status follows; the unused
					// values are passed as -1, 0 or null.
					if (hasList != 0) {
						actors = new Vector();
						short iSize = p.data().readShort();
						for (int i = 0; i < iSize; i++) {
							Actor actor = new Actor();
							actor.count = p.data().readInt();
							actor.status = p.data().readByte();
							actors.addElement(actor);
						}
					} else {
						iCount = p.data().readShort();
						status = p.data().readByte();
					}
					GameState.getInstance().setActors(hasList, status, iCount, actors);
					break;
				}
				
				case -66: {
					Plant tVal = new Plant();
					tVal.kind = p.data().readShort();
					// Unlike type -74, these coordinates are passed on unscaled.
					tVal.x = p.data().readByte();
					tVal.y = p.data().readByte();
					GameState.getInstance().updatePlant(tVal);
					break;
				}
				
				case -65: {
					byte nodel = p.data().readByte();
					int igold = p.data().readInt();
					Object notice = null;
					short iCount = p.data().readShort();
					// A negative count throws NegativeArraySizeException, which the catch below
					// absorbs.
					short[] fCount = new short[iCount];
					for (int i = 0; i < iCount; i++) {
						// Each entry is a single byte on the wire, widened to short.
						fCount[i] = p.data().readByte();
					}
					byte iCount1 = p.data().readByte();
					Vector<Plant> busap = new Vector<Plant>();
					short iSize = p.data().readShort();
					for (int i = 0; i < iSize; i++) {
						Plant pT = new Plant();
						pT.kind = p.data().readShort();
						pT.x = p.data().readByte() * 24;
						pT.y = p.data().readByte() * 24;
						pT.stage = p.data().readByte();
						busap.addElement(pT);
					}
					Vector buaCat = GameController.readStockList(p);
					// Pending farm events are reset before the new farm state is applied.
					FarmEvents.reset();
					GameState.getInstance().updateFarm(nodel, igold, fCount, iCount1, busap,
							buaCat);
					break;
				}
				
				case -46: {
					short ism = p.data().readShort();
					String name = p.data().readUTF();
					GameState.getInstance().setMilestoneName(ism, name);
					break;
				}
				
				case -43: {
					short iSize = p.data().readShort();
					ShopItem[] tVal = new ShopItem[iSize];
					for (int shopSlot = 0; shopSlot < iSize; shopSlot++) {
						tVal[shopSlot] = new ShopItem();
						tVal[shopSlot].name = p.data().readUTF();
						tVal[shopSlot].price = p.data().readInt();
						tVal[shopSlot].stock = p.data().readInt();
					}
					GameState.getInstance().setShopItems(tVal);
					break;
				}
				
				case 51: {
					FarmEvents.handle(p);
					break;
				}
				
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
				
				default:
					break;
			}
		} catch (Exception ee) {
			ee.printStackTrace();
		}
	}
}
