/*
 * Pairs an int type code with a string payload, both fixed at construction.
 */
package unnamed;

public final class TypedPayload {
    public final String payload;
    public final int type;

    public TypedPayload(int type, String payload) {
        this.type = type;
        this.payload = payload;
    }
}
