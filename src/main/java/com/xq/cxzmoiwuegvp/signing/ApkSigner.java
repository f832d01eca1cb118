/*
 * Holds the constants and native entry points for signing a JAR-style manifest. The constants are
 * the manifest path, the Created-By and X-Android-APK-Signed attribute names, and the 1.0 manifest
 * and signature versions. The native static methods take signer parameters, ZIP sections and
 * name-to-bytes entry maps. The class initializer runs the NativeLib binding call before any of
 * them can run, because Java finishes class initialization before a static method executes.
 */
package com.xq.cxzmoiwuegvp.signing;

import java.security.MessageDigest;
import java.security.PublicKey;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;

import app.security.NativeLib;
import com.xq.app.apk.util.Pair2;

public abstract class ApkSigner {

    // Binds the native methods of this class.
    static {
        NativeLib.ffcdedcddfafbebfdacaaaab(69);
    }

    public static final String MANIFEST_PATH = "META-INF/MANIFEST.MF";

    private static final Attributes.Name CREATED_BY = new Attributes.Name("Created-By");
    private static final Attributes.Name APK_SIGNED = new Attributes.Name("X-Android-APK-Signed");


    private static final String MANIFEST_VERSION = "1.0";
    private static final String SIGNATURE_VERSION = "1.0";

    /**
     * The constructor is private on an abstract class, so no code outside this class can create an
     * instance or a subclass, and all use goes through the static members.
     */
    private ApkSigner() {
    }

    public static native SignerParams a(PublicKey publicKey, int level);

    public static native StateSnapshot a(SignerParams params, Map<String, byte[]> entries, byte[] data);

    public static native String a(SignerParams params);

    /**
     * This overload takes a StateSnapshot, the type returned by the overload that takes params,
     * entries and data, so that overload can supply it.
     */
    public static native List<Pair2<String, byte[]>> a(List<ZipSection> sections, SignerParams params, List<Integer> ids, String name, StateSnapshot snapshot);

    public static native List<Pair2<String, byte[]>> a(List<ZipSection> sections, SignerParams params, Map<String, byte[]> entries, List<Integer> ids, byte[] data, String name);

    public static native Set<String> a(List<ZipSection> sections);

    private static native MessageDigest b(SignerParams params);

    private static native byte[] a(List<Integer> ids, SignerParams params, String name, StateSnapshot snapshot);

    private static native String c(SignerParams params);

    private static native String d(SignerParams params);

    public static native String a(String name);

    private static native void c(String name);

    public static native boolean b(String name);

    private static native byte[] a(ZipSection section, byte[] data);
}
