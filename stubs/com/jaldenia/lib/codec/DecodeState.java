// Stands in for the protector runtime (com.jaldenia.lib.codec.DecodeState): fields the code fills
package com.jaldenia.lib.codec;

public final class DecodeState {

    public int current;
    public char currentChar;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int length;
    public int position;
    public int rotation;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int shift;
    public char sourceChar;
}
