// Stands in for the protector runtime (com.lib.core.PairCursor): fields the code fills
package com.lib.core;

public final class PairCursor {

    public int position;
}
