/*
 * Carries three lists together: ServiceHomeData entries and two ServiceModel lists for hot and
 * sale-off services. All three are held by reference, and each can be swapped out through its own
 * setter.
 */
package com.sellania.myviettelV2.eventbus;

import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;

import java.util.ArrayList;

public class EventBusUpdateDichVu {
    private ArrayList<ServiceModel> servicesHots;
    private ArrayList<ServiceModel> serviceSaleOffs;
    private ArrayList<ServiceHomeData> serviceHomeDatas;


    /**
     * The parameter order differs from the field order, with home data first, then hot, then
     * sale-off. The last two share a type, so swapping them would still compile.
     */
    public EventBusUpdateDichVu( ArrayList<ServiceHomeData> serviceHomeDatas, ArrayList<ServiceModel> servicesHots, ArrayList<ServiceModel> serviceSaleOffs) {
        this.serviceHomeDatas = serviceHomeDatas;
        this.servicesHots = servicesHots;
        this.serviceSaleOffs = serviceSaleOffs;
    }

    public ArrayList<ServiceHomeData> getServiceHomeDatas() {
        return serviceHomeDatas;
    }

    public ArrayList<ServiceModel> getServiceSaleOffs() {
        return serviceSaleOffs;
    }

    public ArrayList<ServiceModel> getServicesHots() {
        return servicesHots;
    }

    public void setServiceHomeDatas(ArrayList<ServiceHomeData> serviceHomeDatas) {
        this.serviceHomeDatas = serviceHomeDatas;
    }

    public void setServiceSaleOffs(ArrayList<ServiceModel> serviceSaleOffs) {
        this.serviceSaleOffs = serviceSaleOffs;
    }

    public void setServicesHots(ArrayList<ServiceModel> servicesHots) {
        this.servicesHots = servicesHots;
    }
}
