/*
 * Bundles a linked account list with a contract account list. The constructor replaces the default
 * empty lists, so a null argument leaves that field null.
 */
package com.sellania.myviettelV2.function.leftMenuV4.model;

import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;

import java.util.ArrayList;

public class EventLinkedHome {
        public ArrayList<AccDataModel> accDataLinked = new ArrayList<>();
        public ArrayList<AccDataModel> accDataContract = new ArrayList<>();

        public EventLinkedHome(ArrayList<AccDataModel> accDataLinked, ArrayList<AccDataModel> accDataContract) {
            this.accDataLinked = accDataLinked;
            this.accDataContract = accDataContract;
        }
    }
