/*
 * Feeds LiveData values to the Smart OTP guide screen, one observer instance per value. The type
 * picks both the fragment method and the cast it needs: 0 takes a String, 1 to 3 a Boolean, and 4
 * and above an ArrayList.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class SmartOtpGuideObserver
implements Observer {
    public final int type;
    public final SmartOtpGuideFragment fragment;

    public SmartOtpGuideObserver(SmartOtpGuideFragment smartOtpGuideFragment, int n) {
        this.type = n;
        this.fragment = smartOtpGuideFragment;
    }

    @Override
    public final void onChanged(Object object) {

            switch (this.type) {
                case 0:
                    this.fragment.showGuideText((String)object);
                    return;
                case 1:
                    this.fragment.updateActiveButton((Boolean)object);
                    return;
                case 2:
                    this.fragment.updatePinButtons((Boolean)object);
                    return;
                case 3:
                    this.fragment.updateStatusText((Boolean)object);
                    return;
                case 4:
                    // A raw ArrayList cast checks only the list type, not its elements, so a wrong
                    // element type fails later, where the fragment reads the items.
                    this.fragment.showBusinessProcesses((ArrayList)object);
                    return;
                default:
                    this.fragment.showQuestionList((ArrayList)object);
                    return;
            }
    }
}
