/*
 * Receives each decoded packet; the tests hand packets to the controller's listener through this.
 */
package unnamed;

public interface PacketListener {
	void handlePacket(Packet p);
}
