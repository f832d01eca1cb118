/*
 * Holds two immutable strings. The constructor takes first, then second.
 */
package unnamed;

public final class StringPair
{
    public final String second;
    public final String first;

    public StringPair(String first, String second)
    {
        this.second = second;
        this.first = first;
    }
}
