/*
 * Immutable message sent when a search load finishes, bundling the SearhAllResult with a list of
 * NumberModel entries.
 */
package com.quarefen.myviettel.omnichanel.newShop.eventbus;

import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SearhAllResult;

import java.util.ArrayList;

public class LoadSearchEvent {
    public static class OnLoadDataDone {
        public final SearhAllResult searhAllResult;
        public final ArrayList<NumberModel> numberModels;

        /**
         * Both references are stored as given, so the receiver works on the same list instance the
         * sender built.
         */
        public OnLoadDataDone(SearhAllResult searhAllResult, ArrayList<NumberModel> numberModels) {
            this.searhAllResult = searhAllResult;
            this.numberModels = numberModels;
        }
    }

}
