// Stands in for the protector runtime (com.strings.decoder.IndexCursor): fields the code fills
package com.strings.decoder;

public final class IndexCursor {

    public int current;
    public int index;
    public int shift;
}
