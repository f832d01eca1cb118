// Stands in for the protector runtime (protection.Protector): class hooks do nothing
package protection;

public final class Protector {

    public static void initClass(Class<?> owner, int first, int last) {
    }
}
