// Stands in for the protector runtime (com.protection.decoder.DecodeState): fields the code fills
package com.protection.decoder;

public final class DecodeState {

    public int index;
}
