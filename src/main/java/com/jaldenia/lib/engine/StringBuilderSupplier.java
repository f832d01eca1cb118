/*
 * Supplies a new, empty StringBuilder on every call.
 */
package com.jaldenia.lib.engine;

import java.util.function.Supplier;

public final class StringBuilderSupplier implements Supplier
{
    @Override
    public Object get() {
        return new StringBuilder();
    }
}
