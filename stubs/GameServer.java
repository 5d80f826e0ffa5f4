/*
 * Stand-in for the game server, which this program does not hold: it takes one client on
 * localhost, prints each packet the client sends (its command, then its data as hex) and sends
 * each line of its standard input as one packet, "<command> b:1 s:2 i:3 z:true u:text x:0a0b"
 * (byte, short, int, boolean, UTF with _ for a space, raw hex); "sleep MS" waits. It answers
 * nothing by itself. Run: java stubs/GameServer.java [port]
 */
import java.io.*;
import java.net.*;

public class GameServer {
	public static void main(String[] args) throws Exception {
		ServerSocket server = new ServerSocket(args.length > 0 ? Integer.parseInt(args[0]) : 5050, 1, InetAddress.getLoopbackAddress());
		System.out.println("listening on localhost:" + server.getLocalPort());
		Socket client = server.accept();
		System.out.println("client connected from " + client.getRemoteSocketAddress());
		DataInputStream in = new DataInputStream(client.getInputStream());
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		new Thread(() -> {
			try {
				while (true) {
					byte command = in.readByte();
					byte[] data = new byte[in.readInt()];
					in.readFully(data);
					StringBuilder hex = new StringBuilder();
					for (byte b : data)
						hex.append(String.format(" %02x", b));
					System.out.println("packet " + command + ":" + hex);
				}
			} catch (IOException e) {
				System.out.println("client closed");
				System.exit(0);
			}
		}).start();
		BufferedReader lines = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = lines.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty())
				continue;
			if (words[0].equals("sleep")) {
				Thread.sleep(Long.parseLong(words[1]));
				continue;
			}
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream data = new DataOutputStream(bytes);
			for (int i = 1; i < words.length; i++) {
				String v = words[i].substring(2);
				switch (words[i].charAt(0)) {
				case 'b': data.writeByte(Integer.decode(v)); break;
				case 's': data.writeShort(Integer.decode(v)); break;
				case 'i': data.writeInt(Integer.decode(v)); break;
				case 'z': data.writeBoolean(Boolean.parseBoolean(v)); break;
				case 'u': data.writeUTF(v.replace('_', ' ')); break;
				case 'x':
					for (int j = 0; j + 1 < v.length(); j += 2)
						data.writeByte(Integer.parseInt(v.substring(j, j + 2), 16));
				}
			}
			out.writeByte(Integer.parseInt(words[0]));
			out.writeInt(bytes.size());
			bytes.writeTo(out);
			out.flush();
			System.out.println("sent " + line);
		}
	}
}
