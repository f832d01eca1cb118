/*
 * Merges the second StringBuilder into the first, matching the combiner shape of Stream.collect;
 * both arguments must be StringBuilders.
 */
package com.jaldenia.lib.engine;

import java.util.function.BiConsumer;

public final class StringBuilderAppender implements BiConsumer
{
    @Override
    public void accept(Object stringBuilder1, Object stringBuilder2) {
        ((StringBuilder) stringBuilder1).append((StringBuilder) stringBuilder2);
    }
}
