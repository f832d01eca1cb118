/*
 * Derives the base key from kind and id.
 */
package com.fensanor.bits;

@Deprecated
public final class CombinedFlags extends BaseFlags {

    private final int kind;

    public CombinedFlags(int kind, int id, int flags) {
        // For example, kind 1 and id 3 give 1 ^ 3 = 2, so the key is 2L << 32 and its low 32 bits
        // stay zero.
        super(((long) (id ^ kind)) << 32, flags);
        this.kind = kind;
    }
}
