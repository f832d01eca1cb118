// Stands in for the protector runtime (com.guard.runtime.CipherPosition): fields the code fills
package com.guard.runtime;

public final class CipherPosition {

    public int index;
}
