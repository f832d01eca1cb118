// Stands in for the protector runtime (protect.StringDecryptor): class hooks do nothing
package protect;

public final class StringDecryptor {

    public static void decryptStrings(Class<?> owner, int first, int last) {
    }
}
