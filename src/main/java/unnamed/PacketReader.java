/*
 * Splits framed bytes from a ByteBuffer into SignalMessage objects and dispatches each to the
 * RequestHandler registered for its type. readPackets takes every whole packet in the buffer;
 * dispatchPacket stamps the connection's createdAt and calls the handler. Handler exceptions are
 * logged and do not stop the loop.
 */
package unnamed;

import com.milatro.MilatroClient;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PacketReader {

    public boolean enabled = true;
    public boolean paused = false;
    public int timeoutMs = 500;
    public final MilatroClient client;

    public PacketReader(MilatroClient client) {
        this.client = client;
    }

    public final void dispatchPacket(SignalMessage signalMessage, SocketConnectionThread socketConnectionThread) {
        synchronized (ListenerRegistry.callbackLock) {
            // A null connection drops the packet before any field is touched.
            if (socketConnectionThread == null) return;
        }
        socketConnectionThread.createdAt = System.currentTimeMillis();
        Objects.toString(signalMessage);
        short type = signalMessage.type;
        RequestHandler requestHandler = (RequestHandler) RequestHandler.HandlerRegistry.handlers.get(type);
        if (requestHandler != null) {
            try {
                requestHandler.handle(signalMessage, client);
                return;
            } catch (Exception e) {
                Logger.getLogger(PacketReader.class.getName()).log(Level.SEVERE, (String) null, e);
                requestHandler.toString();
                return;
            }
        }
        signalMessage.toString();
    }

    // Each packet: 2 header bytes, 4-byte body length, 2-byte type, then the body.
    public final void readPackets(SocketConnectionThread socketConnectionThread, ByteBuffer byteBuffer) {
        while (true) {
            // Fewer than 8 bytes cannot hold a header, so they stay unread in the buffer.
            if (byteBuffer.remaining() <= 0 || byteBuffer.remaining() < 8) return;
            byteBuffer.mark();
            byteBuffer.get(new byte[2]);
            int i = byteBuffer.getInt();
            short s = byteBuffer.getShort();
            SignalMessage signalMessage = new SignalMessage(s);
            // A length of 0 or less gives a message with no body.
            if (i > 0) {
                // An incomplete body rewinds to the mark at the header start and stops, so the
                // packet is parsed again once more bytes arrive. Example: the header says 5 but
                // only 3 bytes follow, so the buffer resets.
                if (byteBuffer.remaining() < i) {
                    byteBuffer.reset();
                    return;
                }
                byte[] bArr = new byte[i];
                byteBuffer.get(bArr);
                signalMessage.rawBody = bArr;
                signalMessage.contentLength = i;
            }
            dispatchPacket(signalMessage, socketConnectionThread);
        }
    }
}
