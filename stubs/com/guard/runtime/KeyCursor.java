// Stands in for the protector runtime (com.guard.runtime.KeyCursor): decodes nothing; fields the code fills
package com.guard.runtime;

public final class KeyCursor {

    public int count;
    public int current;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int offset;
    public int position;
    public int previous;
    public int second;
    public int secondColumn;
    public int secondRow;

    public static char[] expand(long key, char[] input, int extra) {
        return null;
    }
}
