/*
 * Wraps one success flag that is fixed at construction and read back through isReg.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusVoiceTxtStatus {

        private boolean isSuccess;

        public EventBusVoiceTxtStatus(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        public boolean isReg() {
            return isSuccess;
        }
}
