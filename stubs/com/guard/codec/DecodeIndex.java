// Stands in for the protector runtime (com.guard.codec.DecodeIndex): fields the code fills
package com.guard.codec;

public final class DecodeIndex {

    public int position;
}
