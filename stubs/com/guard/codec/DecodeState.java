// Stands in for the protector runtime (com.guard.codec.DecodeState): fields the code fills
package com.guard.codec;

public final class DecodeState {

    public int count;
    public int index;
    public int position;
}
