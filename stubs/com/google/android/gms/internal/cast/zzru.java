// Stand-in for com.google.android.gms.internal.cast.zzru (obfuscated Play services internals, not served); the app calls zzx, the size in bytes of an int written as an
// unsigned varint.
package com.google.android.gms.internal.cast;

public final class zzru {
    private zzru() {
    }

    public static int zzx(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
