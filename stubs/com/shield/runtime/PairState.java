// Stands in for the protector runtime (com.shield.runtime.PairState): fields the code fills
package com.shield.runtime;

public final class PairState {

    public int position;
}
