// Stands in for the protector runtime (com.guard.codec.DecodeCursor): fields the code fills
package com.guard.codec;

public final class DecodeCursor {

    public int length;
    public int position;
}
