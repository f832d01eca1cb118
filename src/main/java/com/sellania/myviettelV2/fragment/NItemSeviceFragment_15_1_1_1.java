package com.sellania.myviettelV2.fragment;

import com.sellania.myviettelV2.activity.NMainActivity;

/**
 * Posted with a delay. The guard runs at that later time, so the home lists reload only if the
 * main activity and its home fragment still exist and it is not finishing.
 */
class NItemSeviceFragment_15_1_1_1 implements Runnable {
    final NItemSeviceFragment_15_1_1 this$3;

    public NItemSeviceFragment_15_1_1_1(NItemSeviceFragment_15_1_1 nItemSeviceFragment$15$1$1) {
        this.this$3 = nItemSeviceFragment$15$1$1;
    }

    @Override
    public void run() {
        if (!(this.this$3.this$2.this$1.val$activity == null || NMainActivity.getInstance() == null || NMainActivity.getInstance().fragmentHome == null || NMainActivity.getInstance().isFinishing())) {
            NMainActivity.getInstance().fragmentHome.getAllService();
            NMainActivity.getInstance().fragmentHome.getServiceHome();
        }
    }
}
