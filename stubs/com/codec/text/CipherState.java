// Stands in for the protector runtime (com.codec.text.CipherState): decodes nothing; fields the code fills
package com.codec.text;

public final class CipherState {

    public int index;
    public int position;

    public static char[] decode(long key, char[] input, int extra) {
        return null;
    }
}
