/*
 * Groups the services of one type as read from JSON: a numeric type, the "type_Name" value, a
 * total count and the ServiceModel list.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ListServiceByTypeModel implements Serializable {
    @SerializedName("type")
    private int type;

    @SerializedName("type_Name")
    private int typeName;

    /**
     * Read from JSON on its own; it is not derived from or checked against arrService, so the two
     * can differ.
     */
    @SerializedName("totalService")
    private int totalService;

    /**
     * Null when the payload has no "list_service" key.
     */
    @SerializedName("list_service")
    private ArrayList<ServiceModel> arrService;

    public ArrayList<ServiceModel> getArrService() {
        return arrService;
    }

    public int getTotalService() {
        return totalService;
    }

    public int getType() {
        return type;
    }

    public int getTypeName() {
        return typeName;
    }

    public void setArrService(ArrayList<ServiceModel> arrService) {
        this.arrService = arrService;
    }

    public void setTotalService(int totalService) {
        this.totalService = totalService;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(int typeName) {
        this.typeName = typeName;
    }
}
