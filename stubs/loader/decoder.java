// Stands in for the protector runtime (loader.decoder): class hooks do nothing
package loader;

public final class decoder {

    public static void initFields(Class<?> owner, int first, int last) {
    }
}
