// Stands in for the protector runtime (app.security.NativeLib): native binders do nothing
package app.security;

public final class NativeLib {

    public static void aaefcaacfeecabbdefaeeffef(int id) {
    }

    public static void attachClass(int id) {
    }

    public static void bindClass(int id) {
    }

    public static void bindNatives(int id) {
    }

    public static void ebafffecbbeffcafdffbedecdc(int id) {
    }

    public static void ffcdedcddfafbebfdacaaaab(int id) {
    }

    public static void init(int id) {
    }

    public static void initialize(int id) {
    }

    public static void load(int id) {
    }

    public static void registerNatives(int id) {
    }
}
