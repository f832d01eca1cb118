// Stands in for the protector runtime (com.guard.runtime.DecodeState4): fields the code fills
package com.guard.runtime;

public final class DecodeState4 {

    public int current;
    public int index;
    public int position;
    public int previous;
    public int seed;
}
