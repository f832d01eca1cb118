package com.sellania.myviettelV2.fragment.voicetotext;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Reply of getListV2T: the voice messages turned into text for the subscriber, and how many there
 * are.
 */
public class MVVoiceToText extends SimpleResult {
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public int getCount() {
        return count;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One received message. The screen also inserts rows of its own with type 1 to head each day,
     * carrying only the date as receivedTime.
     */
    public static class Data {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("receivedTime")
        @Expose
        private String receivedTime;
        @SerializedName("sender")
        @Expose
        private String sender;
        @SerializedName("type")
        @Expose
        private int type;

        public Data(String id, String receivedTime, String sender, int type) {
            this.id = id;
            this.receivedTime = receivedTime;
            this.sender = sender;
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getReceivedTime() {
            return receivedTime;
        }

        public String getSender() {
            return sender;
        }

        public int getType() {
            return type;
        }
    }
}
