package com.sellania.myviettelV2.fragment;

import com.sellania.myviettelV2.activity.NMainActivity;

/**
 * Delayed refresh. It reloads the home service lists only if the captured activity and the main
 * activity with its home fragment still exist and it is not finishing.
 */
class NItemSeviceFragment$18$1$1$1 implements Runnable {
    final NItemSeviceFragment$18$1$1 this$3;

    public NItemSeviceFragment$18$1$1$1(NItemSeviceFragment$18$1$1 nItemSeviceFragment$18$1$1) {
        this.this$3 = nItemSeviceFragment$18$1$1;
    }

    @Override
    public void run() {
        if (!(this.this$3.this$2.this$1.val$activity == null || NMainActivity.getInstance() == null || NMainActivity.getInstance().fragmentHome == null || NMainActivity.getInstance().isFinishing())) {
            NMainActivity.getInstance().fragmentHome.getAllService();
            NMainActivity.getInstance().fragmentHome.getServiceHome();
        }
    }
}
