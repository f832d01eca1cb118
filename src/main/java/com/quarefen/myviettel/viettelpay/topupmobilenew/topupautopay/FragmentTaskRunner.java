/*
 * Runnable that runs one fragment action, picked by type, whenever it is posted or scheduled.
 * Types 0 and 1 call instance methods, types 2 to 4 go through static helpers on the fragment
 * class, and any other value calls onOpenRecentTransactionsClick.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

public final class FragmentTaskRunner implements Runnable {
    public final int type;
    public final TopupAutoPayFragment fragment;

    public FragmentTaskRunner(TopupAutoPayFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                fragment.initUI();
                return;
            case 1:
                fragment.showIntroduce();
                return;
            case 2:
                TopupAutoPayFragment.invokeShowIntroduceExtendData(fragment);
                return;
            case 3:
                TopupAutoPayFragment.invokeOnClickAction(fragment);
                return;
            case 4:
                TopupAutoPayFragment.invokeOnClickLambda(fragment);
                return;
            // Negative values land here too, as does every type not matched above.
            default:
                fragment.onOpenRecentTransactionsClick();
                return;
        }
    }
}
