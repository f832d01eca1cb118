// Stands in for the protector runtime (nativeloader.Native): class hooks do nothing
package nativeloader;

public final class Native {

    public static void classes3Init0(Class<?> owner, int first, int last) {
    }
}
