// Stands in for the protector runtime (bootstrap.ClassBootstrap): class hooks do nothing
package bootstrap;

public final class ClassBootstrap {

    public static void register(Class<?> owner, int first, int last) {
    }
}
