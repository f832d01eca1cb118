// Stands in for the protector runtime (com.guard.decoder.StreamCipherState): fields the code fills
package com.guard.decoder;

public final class StreamCipherState {

    public int current;
    public int index;
    public int key;
    public int position;
    public int previous;
}
