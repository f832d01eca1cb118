// Stands in for the protector runtime (com.guard.strings.PairCounter): fields the code fills
package com.guard.strings;

public final class PairCounter {

    public int index;
    public int position;
}
