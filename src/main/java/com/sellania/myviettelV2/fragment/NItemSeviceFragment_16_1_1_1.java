package com.sellania.myviettelV2.fragment;

import com.sellania.myviettelV2.activity.NMainActivity;

/**
 * Delayed refresh. It checks the activity held by the pre-order callback and the main activity
 * state, then reloads the home service lists.
 */
class NItemSeviceFragment_16_1_1_1 implements Runnable {
    final NItemSeviceFragment_16_1_1 this$3;

    public NItemSeviceFragment_16_1_1_1(NItemSeviceFragment_16_1_1 nItemSeviceFragment$16$1$1) {
        this.this$3 = nItemSeviceFragment$16$1$1;
    }

    @Override
    public void run() {
        if (!(this.this$3.this$2.getActivity() == null || NMainActivity.getInstance() == null || NMainActivity.getInstance().fragmentHome == null || NMainActivity.getInstance().isFinishing())) {
            NMainActivity.getInstance().fragmentHome.getAllService();
            NMainActivity.getInstance().fragmentHome.getServiceHome();
        }
    }
}
