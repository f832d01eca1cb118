// Stands in for the protector runtime (com.guard.decode.DecodeState): decodes nothing; fields the code fills
package com.guard.decode;

public final class DecodeState {

    public int offset;
    public int position;

    public static char[] prepare(long key, char[] input, int extra) {
        return null;
    }
}
