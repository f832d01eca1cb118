// Stands in for the protector runtime (com.codec.runtime.TableCursor): fields the code fills
package com.codec.runtime;

public final class TableCursor {

    public int current;
    public int index;
    public int position;
}
