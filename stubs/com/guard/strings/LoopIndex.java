// Stands in for the protector runtime (com.guard.strings.LoopIndex): fields the code fills
package com.guard.strings;

public final class LoopIndex {

    public int index;
}
