// Stands in for the protector runtime (com.guard.runtime.DecodePosition): fields the code fills
package com.guard.runtime;

public final class DecodePosition {

    public int index;
}
