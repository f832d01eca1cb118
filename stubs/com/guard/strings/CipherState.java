// Stands in for the protector runtime (com.guard.strings.CipherState): decodes nothing; fields the code fills
package com.guard.strings;

public final class CipherState {

    public int index;
    public int position;

    public static char[] prepare(long key, char[] input, int extra) {
        return null;
    }
}
