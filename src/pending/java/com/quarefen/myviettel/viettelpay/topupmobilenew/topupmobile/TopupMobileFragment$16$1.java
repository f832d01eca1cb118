package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

class TopupMobileFragment$16$1 implements Runnable {
    final        TopupMobileFragment$16        this$1;

    public TopupMobileFragment$16$1(TopupMobileFragment$16 top) {
        this.this$1 = top;
    }

    /**
     * Runs after the height change so the new layout params take effect on the next pass.
     */
    public void run() {
        this.this$1.topupFragment.suggestContactRecycleView.requestLayout();
    }
}
