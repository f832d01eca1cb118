// Stands in for the protector runtime (com.guard.decoder.DecodeState): fields the code fills
package com.guard.decoder;

public final class DecodeState {

    public int length;
    public int position;
}
