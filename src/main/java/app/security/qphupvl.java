/*
 * Binds eleven native methods that each take one int and return nothing. The static block loads
 * the library when the class is first initialized, so it has run before any of these methods can
 * be called.
 */
package app.security;

// JNI entry points of libatvdup; class and method names must match the native symbols.
public class qphupvl {
    static {
        // If the library cannot be found, this throws UnsatisfiedLinkError during class
        // initialization, and later uses of the class then fail with NoClassDefFoundError.
        System.loadLibrary("atvdup");
    }

    public static native void aaefcaacfeecabbdefaeeffef(int flag);
    public static native void aeddcbcbdbebeadbdabeeeb(int flag);
    public static native void cbabbcdfaaefeeaeefdbfbbccef(int flag);
    public static native void daaecacabebdccedacfeb(int flag);
    public static native void dbccaaefcadaaacfeccabffc(int flag);
    public static native void dbdcacceabdffbefdcbcfbbdeb(int flag);
    public static native void dcafffbdcedaeeefbbdadde(int flag);
    public static native void dfabacdecfddcefdeadbd(int flag);
    public static native void ebafffecbbeffcafdffbedecdc(int flag);
    public static native void fcafafcaecfcaefeebdd(int flag);
    public static native void ffcdedcddfafbebfdacaaaab(int flag);
}
