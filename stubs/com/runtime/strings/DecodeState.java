// Stands in for the protector runtime (com.runtime.strings.DecodeState): fields the code fills
package com.runtime.strings;

public final class DecodeState {

    public int current;
    public int position;
}
