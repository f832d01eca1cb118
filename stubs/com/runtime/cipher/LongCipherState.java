// Stands in for the protector runtime (com.runtime.cipher.LongCipherState): fields the code fills
package com.runtime.cipher;

public final class LongCipherState {

    public int current;
    public int index;
    public int key;
    public int shift;
}
