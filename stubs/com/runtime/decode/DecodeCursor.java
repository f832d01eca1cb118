// Stands in for the protector runtime (com.runtime.decode.DecodeCursor): fields the code fills
package com.runtime.decode;

public final class DecodeCursor {

    public int position;
}
