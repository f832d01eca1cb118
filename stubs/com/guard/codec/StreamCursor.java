// Stands in for the protector runtime (com.guard.codec.StreamCursor): fields the code fills
package com.guard.codec;

public final class StreamCursor {

    public int index;
    public int seed;
}
