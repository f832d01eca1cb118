// Stands in for the protector runtime (com.jaldenia.lib.codec.DecodeState2): fields the code fills
package com.jaldenia.lib.codec;

public final class DecodeState2 {

    public int current;
    public int index;
    public int key;
    public int limit;
    public int position;
    public int previous;
    public int seed;
}
