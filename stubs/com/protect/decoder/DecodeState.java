// Stands in for the protector runtime (com.protect.decoder.DecodeState): decodes nothing; fields the code fills
package com.protect.decoder;

public final class DecodeState {

    public int index;
    public int position;

    public static char[] prepare(long key, char[] input, int extra) {
        return null;
    }
}
