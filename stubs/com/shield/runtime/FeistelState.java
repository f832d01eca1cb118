// Stands in for the protector runtime (com.shield.runtime.FeistelState): computes nothing; fields the code fills
package com.shield.runtime;

public final class FeistelState {

    public int index;
    public int left;
    public int offset;
    public int position;
    public int right;

    public static int mix(int value) {
        return 0;
    }

    public static void prepareKeys(int[] key) {
    }
}
