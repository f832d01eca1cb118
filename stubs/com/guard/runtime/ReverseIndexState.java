// Stands in for the protector runtime (com.guard.runtime.ReverseIndexState): fields the code fills
package com.guard.runtime;

public final class ReverseIndexState {

    public int index;
    public int length;
    public int output;
}
