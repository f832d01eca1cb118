/*
 * Groups four boolean flags, each starting true, in one mutable holder.
 */
package sdk;

public final class FlagSet2 {
    public boolean flagOne = true;
    public boolean flagTwo = true;
    public boolean flagThree = true;
    public boolean flagFour = true;
}
