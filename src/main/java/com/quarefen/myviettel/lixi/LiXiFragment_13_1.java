package com.quarefen.myviettel.lixi;

/**
 * Posted after a height change so the new layout params take effect on a later layout pass.
 */
class LiXiFragment_13_1 implements Runnable {
    final LiXiFragment_13 this$1;

    public LiXiFragment_13_1(LiXiFragment_13 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        this.this$1.this$0.suggestContactRecycleView.requestLayout();
    }
}
