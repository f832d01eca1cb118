/*
 * Builds a length-prefixed byte buffer from a Base64 key and a list of Base64 parts; buildPayload
 * passes that buffer through native code. Each entry is a 4-byte big-endian length followed by the
 * decoded bytes, with the key first and the parts in list order.
 */
package app.guard;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class PayloadBuilder {

    private byte[] payload;

    public PayloadBuilder(List<String> parts, String privateKey) {

        // Every failure below throws with this one message, so the exception does not say which
        // check failed.
        String error = NativeBridge.ygufw(149);

        if(parts == null || parts.isEmpty())
            throw new RuntimeException(error);

        ByteArrayOutputStream internalPayload = new ByteArrayOutputStream();

        if(privateKey == null)
            throw new RuntimeException(error);

        byte[] pki = Base64.decode(privateKey, Base64.NO_WRAP);

        // The key must decode to at least 32 bytes.
        if(pki.length < 32)
            throw new RuntimeException(error);

        // Example: a 32-byte key and one part decoding to 5 bytes give 4+32+4+5 = 45 bytes,
        // beginning 00 00 00 20.
        try {
            internalPayload.write(PayloadBuilder.toBytes(pki.length));
            internalPayload.write(pki);

            for (String val : parts) {
                // Invalid Base64 makes decode throw IllegalArgumentException. The catch below
                // rethrows it with the shared message.
                byte[] p = Base64.decode(val, Base64.NO_WRAP);
                internalPayload.write(PayloadBuilder.toBytes(p.length));
                internalPayload.write(p);
            }
        }catch (Exception e) {
            throw new RuntimeException(error);
        }

        this.payload = internalPayload.toByteArray();
    }

    // Big-endian 4-byte encoding of the value.
    public static byte[] toBytes(int i)
    {
        // Example: 300 (0x12C) gives 00 00 01 2C. Negative values keep their sign bits, so -1
        // gives FF FF FF FF.
        byte[] result = new byte[4];

        result[3] = (byte) (i & 0xFF);
        i >>= 8;
        result[2] = (byte) (i & 0xFF);
        i >>= 8;
        result[1] = (byte) (i & 0xFF);
        i >>= 8;
        result[0] = (byte) (i & 0xFF);

        return result;
    }

    public byte[] buildPayload(){
        // Each call passes the same stored buffer to native code again.
        return NativeBridge.het(payload);
    }

}
