/*
 * Holds the state of a SIM-number block: search text, order type, SIM list and title. Each getter
 * replaces a null field with a default and stores it: "" for text, POS for the order type, an
 * empty list for SIMs. Passing null to a setter therefore brings back the default on the next get.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;

import java.util.ArrayList;

public class DataBlockSimSo {

    private String inputSearch;
    private Constant.OrderType orderType;
    private ArrayList<SimModel> sim;
    private String title;

    public String getInputSearch() {
        if (inputSearch == null) {
            this.inputSearch = "";
        }
        return inputSearch;
    }

    public Constant.OrderType getOrderType() {
        if (orderType == null) {
            orderType = Constant.OrderType.POS;
        }
        return orderType;
    }

    /**
     * The empty list is stored, so SIMs added to the returned list stay in this block.
     */
    public ArrayList<SimModel> getSim() {
        if (sim == null) {
            sim = new ArrayList<>();
        }
        return sim;
    }

    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    public void setInputSearch(String inputSearch) {
        this.inputSearch = inputSearch;
    }

    public void setOrderType(Constant.OrderType orderType) {
        this.orderType = orderType;
    }

    public void setSim(ArrayList<SimModel> sim) {
        this.sim = sim;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
