package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

/**
 * owner's required type depends on kind: 0 expects TopupMobileFragment_16, any other value a
 * TopupMobilePresenter. The cast only happens when run executes, so a mismatch surfaces then.
 */
public final class TopupMobileTaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public TopupMobileTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TopupMobileFragment_16.fetchFullComboList((TopupMobileFragment_16) this.owner);
                return;
            default:
                TopupMobilePresenter.applyPendingTopUp((TopupMobilePresenter) this.owner);
                return;
        }
    }
}
