// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzxt (obfuscated Play services internals, not served); the app calls zza(bytes), which wraps a copy
// of the bytes.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Arrays;

public final class zzxt {
    private final byte[] bytes;

    private zzxt(byte[] bytes) {
        this.bytes = bytes;
    }

    public static zzxt zza(byte[] bytes) {
        return new zzxt(Arrays.copyOf(bytes, bytes.length));
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(bytes, bytes.length);
    }
}
