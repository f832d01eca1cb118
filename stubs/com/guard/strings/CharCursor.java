// Stands in for the protector runtime (com.guard.strings.CharCursor): decodes nothing; fields the code fills
package com.guard.strings;

public final class CharCursor {

    public int index;
    public int position;

    public static char[] decode(long key, char[] input, int extra) {
        return null;
    }
}
