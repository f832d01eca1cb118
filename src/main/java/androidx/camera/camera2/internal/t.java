package androidx.camera.camera2.internal;

/**
 * Not part of the camera library: a short sequence of library calls that the build (R8) outlined
 * from its callers into this package.
 */
public final class t {

    private t() {
    }

    /** The count between a prefix and a suffix, as in "+1 day". */
    public static String e(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
