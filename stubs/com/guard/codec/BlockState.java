// Stands in for the protector runtime (com.guard.codec.BlockState): computes nothing; fields the code fills
package com.guard.codec;

public final class BlockState {

    public int index;
    public int left;
    public int right;

    public static int feistel(int value) {
        return 0;
    }

    public static void reverseKey(int[] key) {
    }
}
