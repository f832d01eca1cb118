/*
 * Holds a Gson-mapped video call bot payload, made of a line string and a nested block of client
 * fields; toJsonString turns that block back into JSON text to be passed on.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoCallBotData {
    @SerializedName("clientCustomData")
    private ClientCustomData clientCustomData;

    @SerializedName("line")
    private String line;

    public ClientCustomData getClientCustomData() {
        return clientCustomData;
    }

    public String getLine() {
        return line;
    }

    /**
     * Non-static inner class whose fields are filled from the JSON keys named in the annotations.
     */
    public class ClientCustomData {
        @SerializedName("channelTypeId")
        private String channelTypeId;

        @SerializedName("type")
        private String type;

        @SerializedName("company")
        private String company;

        @SerializedName("orderId")
        private String orderId;

        @SerializedName("actionCode")
        private String actionCode;

        @SerializedName("payType")
        private String payType;

        @SerializedName("groupCustType")
        private String groupCustType;

        @SerializedName("systemType")
        private String systemType;

        /**
         * Builds a new JSONObject from all eight fields. org.json drops a key whose value is null,
         * so a field that is not set is left out rather than written as null; for example, with
         * only type and orderId set the result has two keys.
         */
        public String toJsonString() {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("type", type);
                jsonObject.put("company", company);
                jsonObject.put("orderId", orderId);
                jsonObject.put("systemType", systemType);
                jsonObject.put("actionCode", actionCode);
                jsonObject.put("payType", payType);
                jsonObject.put("groupCustType", groupCustType);
                jsonObject.put("channelTypeId", channelTypeId);
            } catch (JSONException e) {
                // If a put fails, the stack trace is printed and the keys added so far are still
                // returned.
                e.printStackTrace();
            }

            return jsonObject.toString();
        }
    }
}
