// Stands in for the protector runtime (com.guard.strings.LongCursor): fields the code fills
package com.guard.strings;

public final class LongCursor {

    public int index;
    public int position;
}
