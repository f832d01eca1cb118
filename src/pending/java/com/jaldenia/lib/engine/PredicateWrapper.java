/*
 * IntPredicate whose test delegates to CodePointFilter.JitterTestTask for mode 0 and to
 * EngineHandle.JitterTestTask for any other mode.
 */
package com.jaldenia.lib.engine;

import java.util.function.IntPredicate;

public final class PredicateWrapper implements IntPredicate
{
    public final int mode;

    @Override
    public boolean test(int value) {
        switch(this.mode){
            case(0):
                return CodePointFilter.JitterTestTask(value);
            default:
                return EngineHandle.JitterTestTask(value);
        }
    }

    public PredicateWrapper(int mode) {
        this.mode = mode;
    }
}
