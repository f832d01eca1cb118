// Stands in for the protector runtime (com.guard.runtime.LongCipherState): decodes nothing; fields the code fills
package com.guard.runtime;

public final class LongCipherState {

    public int index;
    public int offset;
    public int position;
    public int value;

    public static char[] prepare(long key, char[] input, int extra) {
        return null;
    }
}
