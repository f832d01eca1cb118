/*
 * Appends an int to a StringBuilder as one Unicode code point; the Object argument must be a
 * StringBuilder.
 */
package com.jaldenia.lib.engine;

import java.util.function.ObjIntConsumer;

public final class CodePointAppender implements ObjIntConsumer
{
    @Override
    public void accept(Object str, int num) {
        ((StringBuilder) str).appendCodePoint(num);
    }
}
