/*
 * Deferred action whose owner type depends on the index. With 0, owner must be a TopupFixFragment,
 * and its host activity is finished. With any other index, owner must be a TopupFixPresenter,
 * which is passed to runStartCallback.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

public final class TopupFixRunnable implements Runnable {

    public final int index;
    public final Object owner;

    public TopupFixRunnable(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                // The update prompt was dismissed without updating: the screen closes.
                ((TopupFixFragment) owner).requireActivity().finish();
                return;
            default:
                TopupFixPresenter.runStartCallback((TopupFixPresenter) owner);
        }
    }
}
