// Stands in for the protector runtime (com.guard.runtime.CharCipherState): fields the code fills
package com.guard.runtime;

public final class CharCipherState {

    public int index;
    public int offset;
    public int position;
    public int value;
}
