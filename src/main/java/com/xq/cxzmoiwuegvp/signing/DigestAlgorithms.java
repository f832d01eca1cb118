/*
 * Holds two static tables and native routines for digest algorithms, and cannot be instantiated.
 * One table maps algorithm aliases to canonical names and the other maps canonical names to
 * integer codes, next to an ordered list of SHA variants. The native methods read entries from a
 * ZipArchive and ApkFileSource, return a SignedData, return a DigestInfo together with a per-name
 * DigestInfo map, and split a DigestInfo into DigestChunk collections over a start/end range. The
 * static initializers finish before any of these methods runs.
 */
package com.xq.cxzmoiwuegvp.signing;

import java.security.MessageDigest;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.security.NativeLib;
import com.xq.app.apk.model.DigestInfo;
import com.xq.app.apk.util.Pair2;
import com.xq.app.apk.zip.ApkEntry;
import com.xq.app.source.ZipArchive;
import com.xq.app.text.ApkFileSource;

public abstract class DigestAlgorithms {

    // Binds the native methods of this class.
    static {
        NativeLib.ffcdedcddfafbebfdacaaaab(70);
    }

    /**
     * Ordered from longest to shortest output (512, 384, 256 and 160 bits); MD5 is absent here
     * even though both maps below accept it.
     */
    private static final String[] ALGORITHMS =
        {"SHA-512", "SHA-384", "SHA-256", "SHA-1"};

    // Maps digest algorithm aliases to their canonical names.
    private static final Map<String, String> CANONICAL_NAMES = new HashMap<>(8);
    static {
        // Each canonical name also maps to itself, so an input that is already canonical stays the
        // same; String keys are case-sensitive, so "sha-256" finds no entry.
        CANONICAL_NAMES.put("MD5", "MD5");
        CANONICAL_NAMES.put("SHA", "SHA-1");
        CANONICAL_NAMES.put("SHA1", "SHA-1");
        CANONICAL_NAMES.put("SHA-1", "SHA-1");
        CANONICAL_NAMES.put("SHA-256", "SHA-256");
        CANONICAL_NAMES.put("SHA-384", "SHA-384");
        CANONICAL_NAMES.put("SHA-512", "SHA-512");
    }

    /**
     * Keys here are canonical names only: "SHA1" has no entry, while its canonical form "SHA-1"
     * maps to 0, and both SHA-384 and SHA-512 map to 9.
     */
    private static final Map<String, Integer> ALGORITHM_CODES = new HashMap<>(5);
    static {
        ALGORITHM_CODES.put("MD5", 0);
        ALGORITHM_CODES.put("SHA-1", 0);
        ALGORITHM_CODES.put("SHA-256", 0);
        ALGORITHM_CODES.put("SHA-384", 9);
        ALGORITHM_CODES.put("SHA-512", 9);
    }

    private DigestAlgorithms() {
    }

    public static native int a(String algorithm);

    public static native SignedData a(ZipArchive source, ApkFileSource file, Map<Integer, String> names, Set<Integer> ids, int start, int end);

    public static native Pair2<DigestInfo, Map<String, DigestInfo>> a(byte[] data, Set<String> entryNames, SignedData result);

    public static native Collection<DigestChunk> a(DigestInfo info, String name, int start, int end);

    public static native List<ApkEntry> a(ZipArchive source, ApkFileSource file);

    private static native String b(String algorithm);

    private static native boolean c(String algorithm);

    private static native String a(String first, String second);

    private static native List<String> a(List<SignerVerifier> verifiers);

    private static native Set<String> a(List<ApkEntry> entries, SignedData result);

    private static native byte[] b(String algorithm, byte[] data);

    private static native byte[] b(String algorithm, byte[] data, int offset, int length);

    private static native MessageDigest d(String algorithm);

    private static native byte[] a(Collection<DigestChunk> chunks, String algorithm);

    private static native Set<SignerVerifier> b(ZipArchive source, long offset, Collection<ApkEntry> entries, Map<String, DigestInfo> digests, List<SignerVerifier> verifiers, int start, int end, SignedData result);
}
