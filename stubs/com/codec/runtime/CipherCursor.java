// Stands in for the protector runtime (com.codec.runtime.CipherCursor): fields the code fills
package com.codec.runtime;

public final class CipherCursor {

    public int current;
    public int index;
    public int position;
}
