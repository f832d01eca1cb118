// Stand-in for com.google.android.gms.internal.gtm.zzbcj (obfuscated Play services internals, not served); the app calls zzJ, the size in bytes of an int written as an
// unsigned varint.
package com.google.android.gms.internal.gtm;

public final class zzbcj {
    private zzbcj() {
    }

    public static int zzJ(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
