// Stands in for the protector runtime (com.strings.decoder.ShiftCursor): fields the code fills
package com.strings.decoder;

public final class ShiftCursor {

    public int current;
    public int index;
    public int shift;
}
