/*
 * Wraps a list of ServiceObject entries so they travel as one object. The constructor and the
 * setter keep the caller's list reference itself rather than a copy, so later changes to that list
 * show through the getter.
 */
package com.jalrolix.vtecommerce.ui.home.data.model.others;

import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;

import java.util.ArrayList;

public class EventBusServiceVtecom {
    private ArrayList<ServiceObject> serviceObjectArrayList;

    public EventBusServiceVtecom(ArrayList<ServiceObject> serviceObjectArrayList) {
        new ArrayList<>();
        this.serviceObjectArrayList = serviceObjectArrayList;
    }

    public ArrayList<ServiceObject> getServiceObjectArrayList() {
        return serviceObjectArrayList;
    }

    public void setServiceObjectArrayList(ArrayList<ServiceObject> serviceObjectArrayList) {
        this.serviceObjectArrayList = serviceObjectArrayList;
    }

}
