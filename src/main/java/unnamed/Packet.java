/*
 * Carries one command byte plus either an outgoing body or an incoming one. The outgoing body is
 * built through a data writer that is created on first use. The incoming body is read from a given
 * byte array.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class Packet {
	public byte command;
	private ByteArrayOutputStream out;
	private DataOutputStream writer;
	private DataInputStream reader;

	public Packet(byte command) {
		this.command = command;
	}

	public Packet(byte command, byte[] data) {
		this.command = command;
		reader = new DataInputStream(new ByteArrayInputStream(data));
	}

	public DataOutputStream writer() {
		// Created lazily, so a packet that never writes returns an empty array from bytes.
		if (writer == null)
			writer = new DataOutputStream(out = new ByteArrayOutputStream());
		return writer;
	}

	public DataInputStream reader() {
		return reader;
	}

	/**
	 * Same stream as reader; it is null for packets built without data.
	 */
	public DataInputStream data() {
		return reader;
	}

	public byte[] bytes() {
		return out == null ? new byte[0] : out.toByteArray();
	}

	public void reset() {
		// After reset, the next writer call starts a new, empty body.
		out = null;
		writer = null;
	}
}
