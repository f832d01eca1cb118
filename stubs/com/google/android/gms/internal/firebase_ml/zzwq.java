// Stand-in for com.google.android.gms.internal.firebase_ml.zzwq (obfuscated Play services internals, not served); the app calls zzdm, the size in bytes of an int written as an
// unsigned varint.
package com.google.android.gms.internal.firebase_ml;

public final class zzwq {
    private zzwq() {
    }

    public static int zzdm(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
