// Stands in for the protector runtime (com.jaldenia.lib.codec.BlockCipher): computes nothing; fields the code fills
package com.jaldenia.lib.codec;

public final class BlockCipher {

    public int blockIndex;
    public int left;
    public int position;
    public int right;

    public static void expandKey(int[] key) {
    }

    public static int feistel(int value) {
        return 0;
    }

    public static int mix(int value) {
        return 0;
    }

    public static void reverseKeys(int[] key) {
    }

    public static int roundFunction(int value) {
        return 0;
    }

    public static void setKey(int[] key) {
    }

    public static int transform(int value) {
        return 0;
    }
}
