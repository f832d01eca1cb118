// Stands in for the protector runtime (com.jaldenia.lib.codec.DecodeState7): fields the code fills
package com.jaldenia.lib.codec;

public final class DecodeState7 {

    public int SSLCertType;
    public int certHandlers;
    public int count;
    public int counter;
    public int current;
    public char currentChar;
    public int cursor;
    public int dataByIndex;
    public int index;
    public char lastChar;
    public int offset;
    public int position;
    public int previous;
    public char previousChar;
    public int setSSLCertKeyMap;
    public int sourceIndex;
}
