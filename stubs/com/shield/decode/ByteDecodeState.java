// Stands in for the protector runtime (com.shield.decode.ByteDecodeState): fields the code fills
package com.shield.decode;

public final class ByteDecodeState {

    public int current;
    public int position;
    public int previous;
    public int rotation;
    public int source;
    public int step;
}
