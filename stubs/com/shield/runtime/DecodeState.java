// Stands in for the protector runtime (com.shield.runtime.DecodeState): fields the code fills
package com.shield.runtime;

public final class DecodeState {

    public int count;
    public int current;
    public int position;
    public int previous;
}
