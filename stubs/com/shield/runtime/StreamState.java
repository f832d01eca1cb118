// Stands in for the protector runtime (com.shield.runtime.StreamState): fields the code fills
package com.shield.runtime;

public final class StreamState {

    public int current;
    public int index;
}
