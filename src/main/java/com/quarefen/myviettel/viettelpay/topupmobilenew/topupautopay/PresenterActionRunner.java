/*
 * Runnable that defers one presenter handler together with its string argument. Type picks the
 * handler: 0 is handleLinkFintwin, 1 handleUnLinkFintwin, 2 handleMomoOrder, and anything else
 * handleZaloPayOrder.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

public final class PresenterActionRunner implements Runnable {
    public final int type;
    public final TopupAutoPayPresenter presenter;
    public final String value;

    public PresenterActionRunner(TopupAutoPayPresenter topupAutoPayPresenter, String value, int type) {
        this.type = type;
        this.presenter = topupAutoPayPresenter;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.presenter.handleLinkFintwin(this.value);
                return;
            case 1:
                this.presenter.handleUnLinkFintwin(this.value);
                return;
            case 2:
                this.presenter.handleMomoOrder(this.value);
                return;
            // Every type other than 0, 1 or 2 reaches this branch, negative values included.
            default:
                this.presenter.handleZaloPayOrder(this.value);
                return;
        }
    }
}
