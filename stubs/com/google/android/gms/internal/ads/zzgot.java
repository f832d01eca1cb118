// Stand-in for com.google.android.gms.internal.ads.zzgot (obfuscated Play services internals, not served); the app calls zzA, the size in bytes of an int written as an
// unsigned varint.
package com.google.android.gms.internal.ads;

public final class zzgot {
    private zzgot() {
    }

    public static int zzA(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
