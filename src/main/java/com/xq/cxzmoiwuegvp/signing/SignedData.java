/*
 * Mutable holder for signature results. It has public lists of signer and warning SignerInfo
 * entries, a verified flag, and two private ASN.1 node lists with native accessors and Asn1Encoder
 * callbacks.
 */
package com.xq.cxzmoiwuegvp.signing;

import com.xq.app.Asn1Encoder;
import com.xq.app.Asn1Node;

import java.util.ArrayList;
import java.util.List;

import app.security.NativeLib;

public class SignedData {

    // Binds the native methods of this class.
    static {
        NativeLib.ffcdedcddfafbebfdacaaaab(73);
    }

    public final List<SignerInfo> signers = new ArrayList<>();
    /**
     * Starts false because it is a plain boolean field, and the public field can be set from
     * outside.
     */
    public boolean verified;
    private final List<Asn1Node> firstAttributes = new ArrayList<>();
    private final List<Asn1Node> secondAttributes = new ArrayList<>();

    /**
     * Warnings are held as SignerInfo objects, the same element type as signers.
     */
    public final List<SignerInfo> warnings = new ArrayList<>();

    public native List<Asn1Node> a();

    public native List<Asn1Node> b();

    private native void a(Asn1Encoder encoder, Object... args);

    private native void b(Asn1Encoder encoder, Object... args);

    private native boolean c();
}
