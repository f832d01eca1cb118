// Stands in for the protector runtime (com.jaldenia.lib.codec.DecodeState4): fields the code fills
package com.jaldenia.lib.codec;

public final class DecodeState4 {

    public int index;
    public int length;
    public int position;
}
