// Stands in for the protector runtime (com.protection.decoder.DispatchBlock2): decodes nothing; fields the code fills
package com.protection.decoder;

public final class DispatchBlock2 {

    public int index;
    public int offset;

    public static char[] unpack(long key, char[] input, int extra) {
        return null;
    }
}
