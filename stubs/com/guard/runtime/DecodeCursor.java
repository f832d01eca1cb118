// Stands in for the protector runtime (com.guard.runtime.DecodeCursor): fields the code fills
package com.guard.runtime;

public final class DecodeCursor {

    public int count;
    public int current;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int length;
    public int offset;
    public int position;
    public int previous;
    public int second;
    public int secondColumn;
    public int secondRow;
}
