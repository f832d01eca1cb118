// Stands in for the protector runtime (com.jaldenia.lib.codec.DecodeState6): fields the code fills
package com.jaldenia.lib.codec;

public final class DecodeState6 {

    public int current;
    public int end;
    public int index;
    public int length;
    public int limit;
    public char nextChar;
    public int position;
    public int seed;
    public int shift;
}
