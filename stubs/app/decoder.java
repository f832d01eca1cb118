// Stands in for the protector runtime (app.decoder): class hooks do nothing
package app;

public final class decoder {

    public static void initFields(Class<?> owner, int first, int last) {
    }
}
