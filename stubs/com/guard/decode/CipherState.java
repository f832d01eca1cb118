// Stands in for the protector runtime (com.guard.decode.CipherState): fields the code fills
package com.guard.decode;

public final class CipherState {

    public int position;
    public int value;
}
