/*
 * Per-signer record. The name, alias and value strings are fixed at construction. A public
 * certificate list and two private ASN.1 attribute lists start empty and are reached through
 * native accessors and Asn1Encoder callbacks.
 */
package com.xq.cxzmoiwuegvp.signing;

import com.xq.app.Asn1Encoder;
import com.xq.app.Asn1Node;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import app.security.NativeLib;

public class SignerInfo {

    // Binds the native methods of this class.
    static {
        NativeLib.ffcdedcddfafbebfdacaaaab(74);
    }

    private final List<Asn1Node> attributes = new ArrayList<>();
    private final List<Asn1Node> extraAttributes = new ArrayList<>();
    /**
     * The reference is final but the list is public and mutable, so its contents can change after
     * construction.
     */
    public final List<X509Certificate> certificates = new ArrayList<>();
    public final String name;
    public final String alias;
    public final String value;


    /**
     * Private, so instances come only from within this class; the three lists start empty for
     * every instance, whatever arguments are passed.
     */
    private SignerInfo(String name, String alias, String value) {
        this.name = name;
        this.alias = alias;
        this.value = value;
    }

    public native List<Asn1Node> a();

    public native List<Asn1Node> b();

    private native void a(Asn1Encoder encoder, Object... args);

    private native void b(Asn1Encoder encoder, Object... args);

    private native boolean c();
}
