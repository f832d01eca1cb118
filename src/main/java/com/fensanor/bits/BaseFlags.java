/*
 * Holds a long key and an int bit set; the pinned and hidden checks each test one bit of the set.
 */
package com.fensanor.bits;

@Deprecated
public abstract class BaseFlags implements FlagHolder {

    private final int flags;

    private final long key;

    public BaseFlags(long key, int flags) {
        this.key = key;
        this.flags = flags;
    }

    @Override
    public boolean isPinned() {
        return (this.flags & 2) != 0;
    }

    @Override
    public boolean isHidden() {
        // For example, flags 10 sets both bit 2 and bit 8, so both checks return true.
        return (this.flags & 8) != 0;
    }
}
