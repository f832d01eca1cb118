package com.sellania.myviettelV2.fragment;

/**
 * Runs one of several deferred actions; the id selects the action and
 * {@code target} is the object it is run on.
 */
public final class DelayedActionRunnable implements Runnable {
    public final int $id;
    public final Object target;

    public DelayedActionRunnable(Object target, int id) {
        this.$id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must match the id: 0 WeatherInformationFragment, 1 FragmentBuyCard, 2
        // FragmentHomeNew, 3 NItemStoreFragment, 4 NStoreFragment, others Tv360SDKFragment. A
        // mismatch throws ClassCastException when run, not when posted.
        switch ($id) {
            case 0: {
                ((WeatherInformationFragment) target).runDateUpdate();
                return;
            }
            case 1: {
                ((FragmentBuyCard) target).runDeepLinkCheck();
                return;
            }
            case 2: {
                FragmentHomeNew.invokeOnEventOpenFeatureFromProfile((FragmentHomeNew) target);
                return;
            }
            case 3: {
                ((NItemStoreFragment) target).resizeTitleName();
                return;
            }
            case 4: {
                ((NStoreFragment) target).finishHostActivity();
                return;
            }
            default: {
                ((Tv360SDKFragment) target).trackDiscoverView();
                return;
            }
        }
    }
}
