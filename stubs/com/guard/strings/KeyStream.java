// Stands in for the protector runtime (com.guard.strings.KeyStream): decodes nothing; fields the code fills
package com.guard.strings;

public final class KeyStream {

    public int index;
    public int offset;

    public static char[] expand(long key, char[] input, int extra) {
        return null;
    }
}
