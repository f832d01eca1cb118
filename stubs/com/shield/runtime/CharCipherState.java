// Stands in for the protector runtime (com.shield.runtime.CharCipherState): decodes nothing; fields the code fills
package com.shield.runtime;

public final class CharCipherState {

    public int index;
    public int left;
    public int offset;
    public int position;
    public int right;

    public static char[] transform(long key, char[] input, int extra) {
        return null;
    }
}
