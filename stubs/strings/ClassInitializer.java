// Stands in for the protector runtime (strings.ClassInitializer): class hooks do nothing
package strings;

public final class ClassInitializer {

    public static void initialize(Class<?> owner, int first, int last) {
    }
}
