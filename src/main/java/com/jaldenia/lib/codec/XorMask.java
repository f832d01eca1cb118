/*
 * XORs value into each byte of data whose index has its bit set in mask.
 */
package com.jaldenia.lib.codec;

public class XorMask {
    public static void xorMasked(byte[] data, byte value, long mask) {
        for(int i = 0; i < data.length; ++i) {
            long bit = 1L << i;
            if ((mask & bit) != 0L) {
                data[i] ^= value;
            }
        }

    }
}
