/*
 * Reports an error flag with a list of PromotionModel items. The list is kept by reference. The
 * one-argument constructor leaves it null, so getResponse may return null.
 */
package com.sellania.myviettelV2.eventbus;

import com.sellania.myviettel.model.PromotionModel;

import java.util.ArrayList;

public class EventBusGetPackageSMS {

        private boolean isError;
        private ArrayList<PromotionModel> response;

        public EventBusGetPackageSMS(boolean isError, ArrayList<PromotionModel> response ){
            this.isError = isError;
            this.response = response;
        }

        public ArrayList<PromotionModel> getResponse() {
            return response;
        }

        public boolean isError() {
            return isError;
        }

    public EventBusGetPackageSMS(boolean isError){
        this.isError = isError;

    }
}
