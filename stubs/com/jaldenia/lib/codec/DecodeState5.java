// Stands in for the protector runtime (com.jaldenia.lib.codec.DecodeState5): fields the code fills
package com.jaldenia.lib.codec;

public final class DecodeState5 {

    public int counter;
    public int current;
    public int cursor;
    public int index;
    public int position;
    public int previous;
}
