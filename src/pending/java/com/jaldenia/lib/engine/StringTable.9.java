package com.jaldenia.lib.engine;
import java.nio.ByteBuffer;

final class StringTable {
    private static byte[] keyBytes = null;
    private static int keyIndex = 0;
    private static long seed;
    private static char[] charTable;
    private static int position;
    private static int counter;

    public static void loadChars() {
        int length = 1825;
        char[] chars = new char[length];
        try {
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, length);
        } catch (Throwable t) {
            throw StringTable.<RuntimeException>sneakyThrow(t);
        }
        charTable = chars;
        seed = 5781915508383573215L;
    }

    public StringTable() {}

    public static void initKeys() {
        byte[] tmp = new byte[] {};
        keyBytes = tmp;
        keyIndex = 116;
    }

    // Builds a string by accumulating key bytes into a running value, one byte per step.
    private static void decodeString(short mode, byte start, short length, Object[] out) {
        int end = length + 4;
        int k = 1 - mode * 4;
        byte val = (byte) (111 - start);
        byte[] result = new byte[k];
        int i;
        byte[] keys = keyBytes;
        if (keys == null) {
            i = 0;
            val = (byte) (val + k);
        } else {
            i = 0;
        }
        while (true) {
            end++;
            result[i++] = val;
            if (i == k) break;
            val = (byte) (val + keys[end]);
        }
        out[0] = new String(result, 0);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Entry {
        int code;
        String text;

        public Entry(int code, String text) {
            this.code = code;
            this.text = text;
        }
    }
}
