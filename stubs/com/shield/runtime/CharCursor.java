// Stands in for the protector runtime (com.shield.runtime.CharCursor): fields the code fills
package com.shield.runtime;

public final class CharCursor {

    public int position;
}
