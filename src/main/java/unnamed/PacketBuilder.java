/*
 * Builds one outgoing packet at a time: begin creates a packet for a command, the write methods
 * append values to it, and send passes it to the shared connection and resets it.
 */
package unnamed;

import java.io.IOException;

public class PacketBuilder
{
    private Connection session;
    protected Packet packet = null;
    
    public PacketBuilder()
    {
        session = Connection.getInstance();
    }
    
    /**
     * Write failures are only printed, so a caller cannot tell a short packet from a complete one.
     */
    protected final void writeInt(int i)
    {
        try{
            packet.writer().writeInt(i);
        } catch(IOException e){
            e.printStackTrace();
        }
    }
    
    protected final void writeByte(int i)
    {
        try{
            packet.writer().writeByte(i);
        } catch(IOException e){
            e.printStackTrace();
        }
    }
    
    protected final void writeShort(int i)
    {
        try{
            packet.writer().writeShort(i);
        } catch(IOException e){
            e.printStackTrace();
        }
    }
    
    public final void writeUtf(String s)
    {
        try{
            packet.writer().writeUTF(s);
        }catch(IOException e){
            e.printStackTrace();
        }
    }
    
    public final void send()
    {
        session.send(packet);
        packet.reset();
    }
    
    /**
     * Must be called before any write or send, since packet starts as null.
     */
    public final void begin(byte command)
    {
    	System.out.print(command);
        packet = new Packet(command);
    }
}
