package com.sellania.myviettelV2.fragment;

import android.content.Intent;

/**
 * Runs a deferred call on {@code target} with {@code argument}; the id selects
 * which call is made.
 */
public final class DeferredCallRunnable implements Runnable {
    public final int $id;
    public final Object target;
    public final Object argument;

    /**
     * The id comes first here, unlike the other dispatchers in this package, so argument order
     * must not be copied from them.
     */
    public DeferredCallRunnable(int $id, Object target, Object argument) {
        this.$id = $id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Id 0 expects a String argument; any other id expects an Intent.
        switch ($id) {
            case 0: {
                FragmentBuyCard_12.checkPaymentResult((FragmentBuyCard_12) target, (String) argument);
                return;
            }
            default: {
                FragmentHomeNew.handleActivityResultIntent((FragmentHomeNew) target, (Intent) argument);
                return;
            }
        }
    }
}
