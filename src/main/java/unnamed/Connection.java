package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import main.Game;

/**
 * The socket to the game server. Each packet, both ways, is its command byte, an int length and
 * the data; a reading thread hands each one received to the registered listener.
 */
public final class Connection implements Runnable {
	private static Connection instance = new Connection();
	private DataOutputStream out;
	private DataInputStream in;

	public static Connection getInstance() {
		return instance;
	}

	public void open(String url) {
		try {
			StreamConnection c = (StreamConnection) Connector.open(url);
			out = c.openDataOutputStream();
			in = c.openDataInputStream();
			// The reading thread starts only once both streams are open; if opening fails no
			// thread runs.
			new Thread(this).start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Synchronized so packets sent from different threads never interleave on the stream.
	 */
	public synchronized void send(Packet p) {
		try {
			byte[] data = p.bytes();
			out.writeByte(p.command);
			out.writeInt(data.length);
			out.write(data);
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void run() {
		try {
			while (true) {
				byte command = in.readByte();
				// A negative length throws NegativeArraySizeException, which this catch does not
				// take, ending the thread.
				byte[] data = new byte[in.readInt()];
				in.readFully(data);
				// Holds the Game class lock, as update, paint and key handling do, so a packet
				// never changes state mid-frame.
				synchronized (Game.class) {
					GameController.getInstance().packetListener.handlePacket(new Packet(command, data));
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
