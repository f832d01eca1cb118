// Stands in for the protector runtime (shell.ClassInitializer): class hooks do nothing
package shell;

public final class ClassInitializer {

    public static void initialize(Class<?> owner, int first, int last) {
    }
}
