package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

public final class BuySimRunnable implements Runnable {

    private final BuySimActivity activity;
    private final int kind;

    public BuySimRunnable(BuySimActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Kind 0 runs the pending action. Any other kind runs the deferred action.
        switch (kind) {
            case 0:
                BuySimActivity.runPendingAction(activity);
                break;

            default:
                BuySimActivity.runDeferredAction(activity);
        }
    }
}
