// Stands in for the protector runtime (com.guard.text.ByteCursor): fields the code fills
package com.guard.text;

public final class ByteCursor {

    public int end;
    public int index;
    public int key;
}
