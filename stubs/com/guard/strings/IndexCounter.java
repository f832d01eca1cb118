// Stands in for the protector runtime (com.guard.strings.IndexCounter): fields the code fills
package com.guard.strings;

public final class IndexCounter {

    public int index;
    public int position;
}
