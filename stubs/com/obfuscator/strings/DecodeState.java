// Stands in for the protector runtime (com.obfuscator.strings.DecodeState): fields the code fills
package com.obfuscator.strings;

public final class DecodeState {

    public int index;
}
