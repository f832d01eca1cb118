// Stands in for the protector runtime (bootstrap.Bootstrap): class hooks do nothing
package bootstrap;

public final class Bootstrap {

    public static void init(Class<?> owner, int first, int last) {
    }
}
