/*
 * One entry of a change history, mapped by Gson from the keys channel, newChannel, oldChannel and
 * time, all kept as strings. It is Serializable so it can be passed whole wherever Java
 * serialization is used.
 */
package com.quarefen.myviettel.notification_data.notification_data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HistoryBill implements Serializable {

    @SerializedName("channel")
    private String channel;

    @SerializedName("newChannel")
    private String newChannel;

    @SerializedName("oldChannel")
    private String oldChannel;

    @SerializedName("time")
    private String time;

    /**
     * The parameter order (channel, time, oldChannel, newChannel) differs from the field order, so
     * callers must pass values by this signature and not by the field layout.
     */
    public HistoryBill(String channel, String time, String oldChannel, String newChannel) {
        this.channel = channel;
        this.newChannel = newChannel;
        this.oldChannel = oldChannel;
        this.time = time;
    }

    public String getChannel() {
        return channel;
    }

    public String getNewChannel() {
        return newChannel;
    }

    public String getOldChannel() {
        return oldChannel;
    }

    public String getTime() {
        return time;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setNewChannel(String newChannel) {
        this.newChannel = newChannel;
    }

    public void setOldChannel(String oldChannel) {
        this.oldChannel = oldChannel;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
