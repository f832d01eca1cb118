// Stands in for the protector runtime (com.jaldenia.lib.codec.DecodeBlock): decodes nothing; fields the code fills
package com.jaldenia.lib.codec;

public final class DecodeBlock {

    public int index;
    public int offset;
    public int position;

    public static char[] decode(long key, char[] input, int extra) {
        return null;
    }

    public static char[] initialize(long key, char[] input, int extra) {
        return null;
    }

    public static char[] prepare(long key, char[] input, int extra) {
        return null;
    }
}
