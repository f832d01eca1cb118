// Stands in for the protector runtime (com.runtime.cipher.ShiftCipherState): fields the code fills
package com.runtime.cipher;

public final class ShiftCipherState {

    public int current;
    public int index;
    public int key;
    public int shift;
}
