/*
 * Test harness shared by the suites. start boots the client once and later only clears leftovers.
 * sent decodes one outgoing packet from the socket as a command byte, an int length and that many
 * body bytes. receive encodes typed fields into a packet handed straight to the controller's
 * listener. label and choose find popup or screen entries by their text.
 */
package unnamed;

import java.io.*;
import java.net.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.microemu.*;
import org.microemu.device.*;
import org.microemu.device.j2se.*;

import main.Game;
import main.GameMidlet;

/**
 * The client as the start joins it, on an emulated device, connected to a loopback socket that
 * reads what it sends.
 */
final class Client {
	static DataInputStream server;

	static void start() throws Exception {
		Game.dialog = null;
		GameMidlet.player.id = 1;
		// On later calls the connection is reused and unread bytes are discarded, so packets an
		// earlier test did not read don't surface in the next test's sent.
		if (server != null) {
			server.skip(server.available());
			return;
		}
		J2SEDevice device = new J2SEDevice();
		DeviceFactory.setDevice(device);
		// A one-slot array lets the anonymous context return the display, which is created after
		// the context because its constructor needs the context.
		final DeviceDisplay[] display = new DeviceDisplay[1];
		EmulatorContext context = new EmulatorContext() {
			public DisplayComponent getDisplayComponent() { return null; }
			public InputMethod getDeviceInputMethod() { return new J2SEInputMethod(); }
			public DeviceDisplay getDeviceDisplay() { return display[0]; }
			public FontManager getDeviceFontManager() { return new J2SEFontManager(); }
			public InputStream getResourceAsStream(String name) { return Client.class.getResourceAsStream(name); }
			public boolean platformRequest(String url) { return false; }
		};
		display[0] = new J2SEDeviceDisplay(context);
		device.init(context);
		Game.display = Display.getDisplay(new GameMidlet());
		Game.canvas = new GameCanvas();
		GameMidlet.register();
		// Port 0 lets the system pick a free port; a backlog of 1 covers the single connection the
		// client opens.
		ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		Connection.getInstance().open("socket://localhost:" + socket.getLocalPort());
		// open connects first, and accept then takes that pending connection from the listening
		// socket.
		server = new DataInputStream(socket.accept().getInputStream());
	}

	static Packet sent() throws Exception {
		byte command = server.readByte();
		// The int length sets the body size, and readFully blocks until all of those bytes arrive.
		byte[] data = new byte[server.readInt()];
		server.readFully(data);
		return new Packet(command, data);
	}

	/**
	 * Waits 100 ms for anything still in flight, then reports whether no byte is waiting.
	 */
	static boolean nothingSent() throws Exception {
		Thread.sleep(100);
		return server.available() == 0;
	}

	/**
	 * Each field is written according to its boxed type, so callers must cast literals: (byte) 5
	 * writes one byte, a plain 5 writes four, a byte[] is copied raw, and any other type writes
	 * nothing.
	 */
	static void receive(int command, Object... fields) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		for (Object f : fields) {
			if (f instanceof Byte) out.writeByte((Byte) f);
			if (f instanceof Short) out.writeShort((Short) f);
			if (f instanceof Integer) out.writeInt((Integer) f);
			if (f instanceof Boolean) out.writeBoolean((Boolean) f);
			if (f instanceof String) out.writeUTF((String) f);
			if (f instanceof byte[]) out.write((byte[]) f);
		}
		GameController.getInstance().packetListener.handlePacket(new Packet((byte) command, bytes.toByteArray()));
	}

	static String label(Screen screen, int index) {
		return ((MenuItem) screen.items.elementAt(index)).label;
	}

	/**
	 * If several entries share the label, the last one becomes selected.
	 */
	static void choose(String label) {
		Game.dialog.selectedIndex = -1;
		for (int i = 0; i < Game.dialog.items.size(); i++)
			if (label(Game.dialog, i).equals(label))
				Game.dialog.selectedIndex = i;
		Game.dialog.keyPressed(Canvas.FIRE);
	}
}
