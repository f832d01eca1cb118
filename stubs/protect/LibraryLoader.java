// Stands in for the protector runtime (protect.LibraryLoader): native binders do nothing
package protect;

public final class LibraryLoader {

    public static void load(int id) {
    }
}
