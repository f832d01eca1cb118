// Stands in for the protector runtime (com.obfuscation.codec.LoopCursor): fields the code fills
package com.obfuscation.codec;

public final class LoopCursor {

    public int position;
}
