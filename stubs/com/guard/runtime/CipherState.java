// Stands in for the protector runtime (com.guard.runtime.CipherState): fields the code fills
package com.guard.runtime;

public final class CipherState {

    public int index;
    public int key;
    public int length;
    public int output;
}
