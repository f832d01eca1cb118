// Stands in for the protector runtime (com.shield.decode.DecodeCursor): decodes nothing; fields the code fills
package com.shield.decode;

public final class DecodeCursor {

    public int offset;
    public int position;

    public static char[] prepare(long key, char[] input, int extra) {
        return null;
    }
}
