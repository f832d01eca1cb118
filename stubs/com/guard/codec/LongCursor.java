// Stands in for the protector runtime (com.guard.codec.LongCursor): fields the code fills
package com.guard.codec;

public final class LongCursor {

    public int index;
    public int seed;
}
