/*
 * Reports an error flag together with a GetPromotionDataUssdResult. The one-argument constructor
 * leaves response null, so callers must check isError or check for null before using getResponse.
 */
package com.sellania.myviettelV2.eventbus;

import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

public class EventBusGetPackageData {

        private boolean isError;
        private GetPromotionDataUssdResult response;

        public EventBusGetPackageData(boolean isError,GetPromotionDataUssdResult response ){
            this.isError = isError;
            this.response = response;
        }

        public GetPromotionDataUssdResult getResponse() {
            return response;
        }

        public boolean isError() {
            return isError;
        }

    public EventBusGetPackageData(boolean isError){
        this.isError = isError;

    }
}
