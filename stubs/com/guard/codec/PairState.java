// Stands in for the protector runtime (com.guard.codec.PairState): fields the code fills
package com.guard.codec;

public final class PairState {

    public int index;
}
