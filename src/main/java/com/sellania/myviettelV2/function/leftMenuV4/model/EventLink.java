/*
 * Carries a linked and an unlinked account list together in one object. The constructor replaces
 * the default empty lists, so a null argument leaves that field null.
 */
package com.sellania.myviettelV2.function.leftMenuV4.model;

import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;

import java.util.ArrayList;

public class EventLink {
    public ArrayList<AccDataModel> accDataLinked = new ArrayList<>();
    public ArrayList<AccDataModel> accDataUnLinked = new ArrayList<>();

    public EventLink(ArrayList<AccDataModel> accDataLinked, ArrayList<AccDataModel> accDataUnLinked) {
        this.accDataLinked = accDataLinked;
        this.accDataUnLinked = accDataUnLinked;
    }
}
