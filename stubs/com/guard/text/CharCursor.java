// Stands in for the protector runtime (com.guard.text.CharCursor): fields the code fills
package com.guard.text;

public final class CharCursor {

    public int end;
    public int index;
    public int key;
}
