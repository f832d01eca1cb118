/*
 * Tracks the phone's call state from the platform's phone-state broadcast and passes it on to the
 * app's event system. onReceive turns the "state" extra into a PhoneState and stores it in a
 * static field that other code can read. It then sends a TELEPHONY_STATE_CHANGE intent through
 * EventManager with the state string under PARAM_TELEPHONY_STATE. A missing extra counts as IDLE.
 */
package com.milatro.widget.call.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milatro.widget.common.Constant;
import com.milatro.widget.common.Notify;
import com.milatro.widget.common.event.EventManager;

public class GSMCallStateReceiver extends BroadcastReceiver {

    /**
     * Latest state from any broadcast, shared by every receiver instance; it reads IDLE until the
     * first broadcast arrives.
     */
    public static PhoneState phoneState = PhoneState.IDLE;

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        if (intentAction != null && intentAction.equals("android.intent.action.PHONE_STATE")) {
            String str = intent.getStringExtra("state");
            if (str != null) {
                phoneState = PhoneState.getState(str);
            } else {
                phoneState = PhoneState.IDLE;
            }

            Intent intentNotify = new Intent(Notify.TELEPHONY_STATE_CHANGE.getValue());
            intentNotify.putExtra(Constant.PARAM_TELEPHONY_STATE, phoneState.getValue());
            EventManager.getInstance().sendEvent(intentNotify);
        }
    }

    public enum PhoneState {
        IDLE("IDLE"),
        RINGING("RINGING"),
        OFFHOOK("OFFHOOK");

        private final String value;

        PhoneState(final String str) {
            this.value = str;
        }

        /**
         * Unknown strings fall back to IDLE, so "RINGING" gives RINGING while any other text gives
         * IDLE; a null argument would throw in the string switch, which is why onReceive checks
         * for null first.
         */
        public static PhoneState getState(String str) {
            PhoneState state = PhoneState.IDLE;
            switch (str) {
                case "IDLE":
                    return state;
                case "RINGING":
                    return PhoneState.RINGING;
                case "OFFHOOK":
                    return PhoneState.OFFHOOK;
                default:
                    return state;
            }
        }

        public String getValue() {
            return this.value;
        }
    }
}
