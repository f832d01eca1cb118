// Stands in for the protector runtime (strings.ResourceRegistrar): class hooks do nothing
package strings;

public final class ResourceRegistrar {

    public static void registerResources(Class<?> owner, int first, int last) {
    }
}
