// Stands in for the protector runtime (com.guard.runtime.DecodeState): fields the code fills
package com.guard.runtime;

public final class DecodeState {

    public int index;
}
