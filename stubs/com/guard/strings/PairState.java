// Stands in for the protector runtime (com.guard.strings.PairState): fields the code fills
package com.guard.strings;

public final class PairState {

    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int second;
    public int secondColumn;
    public int secondRow;
}
