/*
 * Holds one mutable string. The accessors are named serviceSubModel but read and write the
 * subServiceCode field declared below them.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusWhenClickRegisterWithoutLogin {

    public EventBusWhenClickRegisterWithoutLogin(String serviceSubModel) {
        this.subServiceCode = serviceSubModel;
    }

    public String getServiceSubModel() {
        return subServiceCode;
    }

    public void setServiceSubModel(String serviceSubModel) {
        this.subServiceCode = serviceSubModel;
    }

    private String subServiceCode;

}
