// Stands in for the protector runtime (com.jaldenia.lib.codec.Cursor2): fields the code fills
package com.jaldenia.lib.codec;

public final class Cursor2 {

    public int index;
    public int position;
}
