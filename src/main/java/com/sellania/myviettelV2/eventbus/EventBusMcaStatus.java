/*
 * Wraps one success flag that is set at construction and exposed through isReg.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusMcaStatus {

        private boolean isSuccess;

        public EventBusMcaStatus(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        public boolean isReg() {
            return isSuccess;
        }
}
