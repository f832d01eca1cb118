// Stands in for the protector runtime (com.guard.runtime.ShiftCursor): fields the code fills
package com.guard.runtime;

public final class ShiftCursor {

    public int current;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int rotation;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
