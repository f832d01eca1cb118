/*
 * Holds per-signer verification state. A name, a SignerInfo and an expected and an actual ApkEntry
 * are fixed at construction. A verified flag, a digest-algorithm name set and a digest array are
 * set only by the class's own methods. The native methods take either a ZipArchive with an offset
 * and a start/end range, or data bytes with DigestInfo records, per-name digest maps and
 * id-to-name maps. A static helper builds a certificate list from a list and one certificate.
 */
package com.xq.cxzmoiwuegvp.signing;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.security.NativeLib;
import com.xq.app.apk.crypto.CertificateVerifier;
import com.xq.app.apk.crypto.SignatureParams;
import com.xq.app.apk.model.DigestInfo;
import com.xq.app.apk.zip.ApkEntry;
import com.xq.app.source.ZipArchive;

class SignerVerifier {

    // Binds the native methods of this class.
    static {
        NativeLib.ffcdedcddfafbebfdacaaaab(76);
    }

    private final String name;
    private final SignerInfo signer;
    private final ApkEntry expectedInfo;
    private final ApkEntry actualInfo;
    /**
     * The constructor does not set this field or the two after it, so they hold false, null and
     * null until a method of this class assigns them.
     */
    private boolean verified;
    private Set<String> digestAlgorithms;
    private byte[] digest;



    /**
     * Private, so instances come only from within this class; the parameter order differs from the
     * field order, with signer passed last.
     */
    private SignerVerifier(String name, ApkEntry expectedInfo, ApkEntry actualInfo, SignerInfo signer) {
        this.name = name;
        this.signer = signer;
        this.expectedInfo = expectedInfo;
        this.actualInfo = actualInfo;
    }

    public native boolean e();

    public native SignerInfo g();


    public native String a();

    public native void a(
            ZipArchive source, 
            long offset, 
            int start, 
            int end);
    
    native void d();

    private native X509Certificate a(
            CertificateVerifier verifier,
            Collection<X509Certificate> certificates, 
            SignatureParams params, 
            byte[] data, 
            int start, 
            int end);

    /**
     * Static, so it uses none of the per-signer fields and works only on the list and certificate
     * passed in.
     */
    public static native List<X509Certificate> a(List<X509Certificate> certificates, X509Certificate certificate);

    public native String b();

    public native Set<String> f();

    public native String c();

    /**
     * The ids set and names map here have the same types as those in DigestAlgorithms and
     * ContentVerifier, which take the same id-to-name and id-set pair.
     */
    public native void a(
            byte[] data, 
            DigestInfo info,
            Map<String, DigestInfo> digests, 
            Map<Integer, String> names, 
            Set<Integer> ids, 
            int start, 
            int end);

    private native void a(DigestInfo info, Map<Integer, String> names, Set<Integer> ids);

    /**
     * This overload and the two after it share DigestInfo, data and start/end parameters; they
     * differ by a second DigestInfo, a boolean flag, or both.
     */
    private native void a(
            DigestInfo first, 
            DigestInfo second, 
            byte[] data, 
            int start, 
            int end);

    private native void a(
            DigestInfo first,
            boolean flag, 
            DigestInfo second,
            byte[] data, 
            int start, 
            int end);

    private native boolean a(
            DigestInfo info, 
            boolean flag,
            byte[] data,
            int start,
            int end);

}
