/*
 * Holds one list item read by Gson from the JSON keys named in each @SerializedName, with news
 * fields, channel fields and store fields in the same class. Instances travel between Android
 * components as a Parcelable. The Parcel constructor reads fields in exactly the order that
 * writeToParcel writes them. Most string fields start as "" and the numeric ones as 0. The two
 * extra constructors fill only a few fields and leave the rest at those defaults.
 */
package com.sellania.myviettel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NewsModel implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds a NewsModel from a Parcel.
     * createFromParcel hands the parcel to the Parcel constructor, and newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<NewsModel> CREATOR = new Parcelable.Creator<NewsModel>() {
        public NewsModel createFromParcel(Parcel in) {
            return new NewsModel(in);
        }

        public NewsModel[] newArray(int size) {
            return new NewsModel[size];
        }
    };
    private static final long serialVersionUID = 1L;
    @SerializedName("published_time")
    private String publishedTime = "";
    @SerializedName("link")
    private String link = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("id")
    private int Id = 0;
    @SerializedName("image")
    private String Image = "";

    @SerializedName("url")
    private String url = "";
    @SerializedName("channel")
    private String channel = "";
    private String titleActionBar = "";
    //Cửa hàng Store
    @SerializedName("store_id")
    private String store_id = "";
    @SerializedName("store_name")
    private String store_name = "";
    @SerializedName("store_lat")
    private String store_lat = "";
    @SerializedName("store_address")
    private String store_address = "";
    @SerializedName("store_lon")
    private String store_lon = "";
    @SerializedName("store_timeopen")
    private String store_timeopen = "";
    @SerializedName("store_phone")
    private String store_phone = "";
    @SerializedName("type")
    private int type = 0;
    @SerializedName("new_webview")
    private int new_webview;

    @SerializedName("store_distance")
    private String store_distance = "";
    @SerializedName("mode")
    private String mode = "";
    /**
     * isEnabled and ImageResource are plain local state that the two constructors and setters
     * fill. Neither field carries a JSON key annotation.
     */
    private boolean isEnabled = false;
    private int ImageResource = 0;

    public NewsModel() {
    }

    /**
     * Goes through the setters, so a null argument is stored as null and overrides the "" default.
     */
    public NewsModel(String title, String image, String url) {
        setTitle(title);
        setImage(image);
        setUrl(url);
    }

    /**
     * For items built in code, where the image is an int resource value. That value goes into
     * ImageResource, and the Image URL string stays "".
     */
    public NewsModel(int id, String title, int image, int type) {
        Id = id;
        this.title = title;
        ImageResource = image;
        this.type = type;
    }

    /**
     * Each read must match the write at the same position in writeToParcel, for example
     * store_address before store_lat. Reordering only one side shifts every later value into the
     * wrong field.
     */
    public NewsModel(Parcel in) {
        this.publishedTime = in.readString();
        this.link = in.readString();
        this.title = in.readString();
        this.Id = in.readInt();
        this.Image = in.readString();
        this.url = in.readString();
        this.channel = in.readString();
        this.titleActionBar = in.readString();
        this.store_id = in.readString();
        this.store_name = in.readString();
        this.store_address = in.readString();
        this.store_lat = in.readString();
        this.store_lon = in.readString();
        this.store_phone = in.readString();
        this.store_timeopen = in.readString();
        this.store_distance = in.readString();
        this.type = in.readInt();
        this.mode = in.readString();
        // The boolean travels as a single byte, so any nonzero byte reads back as true.
        this.isEnabled = in.readByte() != 0;
        this.ImageResource = in.readInt();
    }

    public String getChannel() {
        return channel;
    }

    public int getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public int getImageResource() {
        return ImageResource;
    }

    public String getLink() {
        return link;
    }

    public String getMode() {
        return mode;
    }

    public int getNew_webview() {
        return new_webview;
    }

    public String getPublishedTime() {
        return publishedTime;
    }

    public String getStore_address() {
        return store_address;
    }

    public String getStore_distance() {
        return store_distance;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getStore_lat() {
        return store_lat;
    }

    public String getStore_lon() {
        return store_lon;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public String getStore_timeopen() {
        return store_timeopen;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleActionBar() {
        // Parcel.readString or setTitleActionBar can leave this field null, so callers always get
        // "" instead.
        return titleActionBar == null ? "" : titleActionBar;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setImageResource(int imageResource) {
        ImageResource = imageResource;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNew_webview(int new_webview) {
        this.new_webview = new_webview;
    }

    public void setPublishedTime(String publishedTime) {
        this.publishedTime = publishedTime;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public void setStore_distance(String store_distance) {
        this.store_distance = store_distance;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setStore_lat(String store_lat) {
        this.store_lat = store_lat;
    }

    public void setStore_lon(String store_lon) {
        this.store_lon = store_lon;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public void setStore_timeopen(String store_timeopen) {
        this.store_timeopen = store_timeopen;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleActionBar(String titleActionBar) {
        this.titleActionBar = titleActionBar;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns 0 because the parcel holds only strings, ints and a byte, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same 20 values, in the same order, that the Parcel constructor reads back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(publishedTime);
        dest.writeString(link);
        dest.writeString(title);
        dest.writeInt(Id);
        dest.writeString(Image);
        dest.writeString(url);
        dest.writeString(channel);
        dest.writeString(titleActionBar);
        dest.writeString(store_id);
        dest.writeString(store_name);
        dest.writeString(store_address);
        dest.writeString(store_lat);
        dest.writeString(store_lon);
        dest.writeString(store_phone);
        dest.writeString(store_timeopen);
        dest.writeString(store_distance);
        dest.writeInt(type);
        dest.writeString(mode);
        // Writes 1 for true and 0 for false, matching the != 0 test on the read side.
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeInt(ImageResource);
    }
}
