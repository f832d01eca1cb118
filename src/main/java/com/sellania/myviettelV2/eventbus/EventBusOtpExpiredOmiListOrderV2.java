/*
 * Carries one msisdn string that is fixed at construction, with no null check or setter.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusOtpExpiredOmiListOrderV2 {
    private String msisdn;
    public EventBusOtpExpiredOmiListOrderV2(String msisdn){
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }
}
