/*
 * Wraps one success flag that is fixed at construction and exposed through isReg.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusIsignStatus {

        private boolean isSuccess;

        public EventBusIsignStatus(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        public boolean isReg() {
            return isSuccess;
        }
}
