// Stands in for the protector runtime (com.jaldenia.lib.codec.DecodeState3): fields the code fills
package com.jaldenia.lib.codec;

public final class DecodeState3 {

    public int current;
    public char currentChar;
    public int end;
    public int index;
    public char nextChar;
    public int position;
    public char previousChar;
    public int sourceIndex;
    public int value;
}
