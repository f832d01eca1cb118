/*
 * Declares the call operations an implementer provides: device setup, activity and user binding,
 * order updates, leave-hint handling and call control.
 */
package com.minedor.frgmnt;

import android.app.Activity;

public interface CallProtocol {
    void prepareDevice();
    void setCurrentActivity(Activity activity);
    void setApiUserName(String paramObIVR);
    void updateOrderInfo();
    void onLeaveHint();
    void acceptCall();
    void denyCall();
    void endCall();
}
