// Stands in for the protector runtime (com.guard.decoder.CharCipherState): fields the code fills
package com.guard.decoder;

public final class CharCipherState {

    public int current;
    public int index;
    public int key;
    public int position;
    public int previous;
}
