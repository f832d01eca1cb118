// Stands in for the protector runtime (com.guard.runtime.PairCursor): fields the code fills
package com.guard.runtime;

public final class PairCursor {

    public int count;
    public int current;
    public int first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int offset;
    public int position;
    public int previous;
    public int rotation;
    public int second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
