package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

class TopupMobileFragment_16_1 implements Runnable {
    final        TopupMobileFragment_16        this$1;

    public TopupMobileFragment_16_1(TopupMobileFragment_16 top) {
        this.this$1 = top;
    }

    /**
     * Runs after the height change so the new layout params take effect on the next pass.
     */
    public void run() {
        this.this$1.topupFragment.suggestContactRecycleView.requestLayout();
    }
}
