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
        // Kind 0 finishes the activity (update-check dismiss). Any other kind runs the delayed
        // invite code reset.
        switch (kind) {
            case 0:
                activity.finishActivity();
                break;

            default:
                activity.resetInviteCode();
        }
    }
}
