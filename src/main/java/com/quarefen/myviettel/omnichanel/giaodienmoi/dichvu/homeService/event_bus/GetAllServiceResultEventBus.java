/*
 * Carries the result of loading all home services to event-bus subscribers: an error flag plus,
 * from the two-argument constructor, the list of service data.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.event_bus;

import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;

import java.util.ArrayList;

public class GetAllServiceResultEventBus {
    private boolean isError;
    private ArrayList<ServiceHomeData> response;

    public GetAllServiceResultEventBus(boolean isError, ArrayList<ServiceHomeData> response) {
        this.isError = isError;
        this.response = response;
    }

    public ArrayList<ServiceHomeData> getResponse() {
        return response;
    }

    public boolean isError() {
        return isError;
    }

    /**
     * With this constructor the response stays null, so subscribers should check isError before
     * calling getResponse.
     */
    public GetAllServiceResultEventBus(boolean isError) {
        this.isError = isError;
    }
}
