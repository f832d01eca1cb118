// Stands in for the protector runtime (com.guard.text.KeyCursor): decodes nothing; fields the code fills
package com.guard.text;

public final class KeyCursor {

    public int index;
    public int offset;

    public static char[] expand(long key, char[] input, int extra) {
        return null;
    }
}
