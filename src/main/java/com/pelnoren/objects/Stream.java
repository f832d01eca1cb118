/*
 * Gson-mapped chat item carrying a stream flag, a note and a stop string. Unlike the neighbouring
 * models, its getters return null as deserialized. Note has no setter here.
 */
package com.pelnoren.objects;

import com.google.gson.annotations.SerializedName;

public class Stream extends ChatTypeVoice {

    @SerializedName("stream")
    private boolean stream;

    @SerializedName("note")
    private String note;

    @SerializedName("stop")
    private String stop;

    public String getNote() {
        return note;
    }

    public String getStop() {
        return stop;
    }

    public boolean isStream() {
        return stream;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public void setStream(boolean stream) {
        this.stream = stream;
    }
}
