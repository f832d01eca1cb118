// Stands in for the protector runtime (com.guard.codec.ShiftCursor): fields the code fills
package com.guard.codec;

public final class ShiftCursor {

    public int current;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int shift;
}
