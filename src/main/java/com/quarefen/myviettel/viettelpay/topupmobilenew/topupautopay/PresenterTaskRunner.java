package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

/**
 * Type 0 requires owner to be a TopupAutoPayFragment_2. Any other value requires a
 * TopupAutoPayPresenter, otherwise the cast throws.
 */
public final class PresenterTaskRunner implements Runnable {
    public final int type;
    public final Object owner;

    public PresenterTaskRunner(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((TopupAutoPayFragment_2) this.owner).showTermsDialog();
                return;
            default:
                ((TopupAutoPayPresenter) this.owner).handleDataReSelected();
                return;
        }
    }
}
