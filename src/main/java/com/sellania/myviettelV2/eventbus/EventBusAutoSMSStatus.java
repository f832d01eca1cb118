/*
 * Wraps one success flag that is fixed at construction and read back through isReg.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusAutoSMSStatus {

        private boolean isSuccess;

        public EventBusAutoSMSStatus(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        public boolean isReg() {
            return isSuccess;
        }
}
