/*
 * Holds a chat message: id, time, sender, receiver, text, link, mime type and direction. Each is
 * mapped from a JSON key of the same name and marked Expose. Instances are built either through
 * the empty constructor, as Gson can use, or in code through the full constructor. Getters return
 * fields unchanged, so missing strings are null and a missing time is 0.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {
    @Expose
    @SerializedName("dir")
    private String dir;
    @Expose
    @SerializedName("from")
    private String from;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("mime")
    private String mime;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("time")
    private long time;
    @Expose
    @SerializedName("to")
    private String to;

    /**
     * Gives Gson a no-argument constructor to use, since the class also declares a full one.
     */
    public Message() {
    }

    public String getDir() {
        return this.dir;
    }

    public String getFrom() {
        return this.from;
    }

    public String getId() {
        return this.id;
    }

    public String getLink() {
        return this.link;
    }

    public String getMime() {
        return this.mime;
    }

    public String getText() {
        return this.text;
    }

    public long getTime() {
        return this.time;
    }

    public String getTo() {
        return this.to;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * The parameter order differs from the field order: id, time, from, to, text, link, mime, dir.
     * Swapping two String arguments still compiles but fills the wrong fields.
     */
    public Message(String id, long time, String from, String to, String text, String link, String mime, String dir) {
        this.id = id;
        this.time = time;
        this.from = from;
        this.to = to;
        this.text = text;
        this.link = link;
        this.mime = mime;
        this.dir = dir;
    }
}
