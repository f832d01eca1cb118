// Stands in for the protector runtime (com.guard.strings.CharCipher): decodes nothing; fields the code fills
package com.guard.strings;

public final class CharCipher {

    public int index;
    public int position;

    public static char[] transform(long key, char[] input, int extra) {
        return null;
    }
}
