// Stands in for the protector runtime (com.jaldenia.lib.codec.DecodeBuffer): fields the code fills
package com.jaldenia.lib.codec;

public final class DecodeBuffer {

    public char charA;
    public char charB;
    public int columnFirst;
    public int columnSecond;
    public int dimensionA;
    public int dimensionB;
    public int first;
    public char firstChar;
    public int firstCol;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int offsetH;
    public int offsetI;
    public int pos;
    public int position;
    public int rowFirst;
    public int rowSecond;
    public int second;
    public char secondChar;
    public int secondCol;
    public int secondColumn;
    public int secondRow;
}
