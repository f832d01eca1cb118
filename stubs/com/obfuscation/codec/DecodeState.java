// Stands in for the protector runtime (com.obfuscation.codec.DecodeState): fields the code fills
package com.obfuscation.codec;

public final class DecodeState {

    public int current;
    public int index;
}
