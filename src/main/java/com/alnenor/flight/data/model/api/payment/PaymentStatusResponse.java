/*
 * Response type that reuses BaseResponse with a String payload. The nested Request carries a
 * single url field, which callers set through its setter and Gson writes under the key url.
 */
package com.alnenor.flight.data.model.api.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.data.model.BaseResponse;

public class PaymentStatusResponse extends BaseResponse<String> {


    public static class Request{

        @Expose
        @SerializedName("url")
        private String url;

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
