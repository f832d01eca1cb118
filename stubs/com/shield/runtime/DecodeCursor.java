// Stands in for the protector runtime (com.shield.runtime.DecodeCursor): fields the code fills
package com.shield.runtime;

public final class DecodeCursor {

    public int index;
    public int position;
}
