// Stands in for the protector runtime (natives.NativeRegistrar): class hooks do nothing
package natives;

public final class NativeRegistrar {

    public static void uaya(Class<?> owner, int first, int last) {
    }
}
