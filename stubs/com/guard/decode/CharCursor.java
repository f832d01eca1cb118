// Stands in for the protector runtime (com.guard.decode.CharCursor): fields the code fills
package com.guard.decode;

public final class CharCursor {

    public int counter;
    public int current;
    public int index;
    public int previous;
}
