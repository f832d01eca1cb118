/*
 * Holds one item of a "hot" content block: Gson fills it from JSON, and it moves between Android
 * components as a Parcelable. Most getters either return the raw field or turn null (sometimes
 * also empty) into "". getExtConf and getParams parse the JSON strings kept in extConf and params
 * again on every call. writeToParcel and the Parcel constructor copy the same fields in the same
 * order, and CREATOR rebuilds instances from that stream. categoryName, imagePath, datePub,
 * typeBanner, extConf and code are not part of that stream.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.GsonUtils;

import java.io.Serializable;

public class BlockHotData implements Parcelable {
    /**
     * categoryName, imagePath, datePub and linkPlayVideo are public, so callers can set them
     * directly as well as through Gson. Of these, only linkPlayVideo is written to the Parcel.
     */
    @SerializedName("category_name")
    @Expose
    public String categoryName;

    @SerializedName("image_path")
    @Expose
    public String imagePath;

    @SerializedName("date_pub")
    @Expose
    public String datePub;

    @SerializedName("link_play_video")
    @Expose
    public String linkPlayVideo;

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("collectionManagementId")
    @Expose
    private String collectionManagementId;
    @SerializedName("desciption")
    @Expose
    private String desciption;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    /**
     * sortOrder, status and the other int fields take a JSON number, and an absent key leaves 0.
     */
    @SerializedName("sortOrder")
    @Expose
    private int sortOrder;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("createUser")
    @Expose
    private String createUser;
    @SerializedName("updateUser")
    @Expose
    private String updateUser;
    @SerializedName("createTime")
    @Expose
    private String createTime;
    @SerializedName("updateTime")
    @Expose
    private String updateTime;
    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("scopeType")
    @Expose
    private String scopeType;
    @SerializedName("actionType")
    @Expose
    private String actionType;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * The getters return isBrowser, isRedirect and isAuth as raw numbers, so callers compare the
     * values themselves.
     */
    @SerializedName("isBrowser")
    @Expose
    private int isBrowser;
    @SerializedName("isRedirect")
    @Expose
    private int isRedirect;
    @SerializedName("params")
    @Expose
    private String params;
    @SerializedName("iosDeepLink")
    @Expose
    private String iosDeepLink;
    @SerializedName("iosStoreLink")
    @Expose
    private String iosStoreLink;
    @SerializedName("androidDeepLink")
    @Expose
    private String androidDeepLink;
    @SerializedName("androidStoreLink")
    @Expose
    private String androidStoreLink;
    @SerializedName("isAuth")
    @Expose
    private int isAuth;

    @SerializedName("icon")
    private String icon;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    /**
     * isRediect reads a different JSON key from isRedirect. The two are stored and parcelled
     * separately, and only this one has a boolean getter.
     */
    @SerializedName("isRediect")
    private int isRediect;

    @SerializedName("game_id")
    private String gameId;

    @SerializedName("viewCount")
    private String viewCount;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("description")
    private String description;

    @SerializedName("coverImage")
    private String coverImage;

    @SerializedName("posterImage")
    private String posterImage;

    @SerializedName("attributes")
    private int attributes;


    @SerializedName("duration")
    private String duration;

    @SerializedName("category")
    private String category;

    /**
     * owner is a nested JSON object mapped to VideoHotModel. It goes through the Parcel with
     * writeValue, which accepts it because VideoHotModel is Serializable.
     */
    @SerializedName("owner")
    private VideoHotModel owner;

    @SerializedName("isRequireAuth")
    public String isRequireAuth;

    @SerializedName("landscapeMode")
    public String landscapeMode;

    @SerializedName("hideHeader")
    public String hideHeader;

    /**
     * typeBanner has no annotation, so a default Gson still maps it by its own field name. It is
     * also set through setTypeBanner and is not parcelled.
     */
    private String typeBanner;

    public String getActionType() {
        // Null becomes "", but an empty string passes through unchanged, unlike the getters that
        // use StringUtils.isNullOrEmpty.
        return actionType == null ? "" : actionType;
    }

    public String getAndroidDeepLink() {
        return androidDeepLink == null ? "" : androidDeepLink;
    }

    public String getAndroidStoreLink() {
        return androidStoreLink == null ? "" : androidStoreLink;
    }

    public int getAttributes() {
        return attributes;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        // StringUtils.isNullOrEmpty makes both null and empty return "", so callers can test the
        // result with isEmpty alone.
        return StringUtils.isNullOrEmpty(categoryName) ? "" : categoryName;
    }

    public String getCode() {
        // code is declared near the end of the class, next to extConf.
        return StringUtils.isNullOrEmpty(code) ? "" : code;
    }

    public String getCollectionManagementId() {
        return collectionManagementId;
    }

    public String getCoverImage() {
        return coverImage == null ? "" : coverImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreatedAt() {
        return createdAt == null ? "" : createdAt;
    }

    public String getDatePub() {
        return StringUtils.isNullOrEmpty(datePub) ? "" : datePub;
    }

    public String getDesciption() {
        return desciption;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getDuration() {
        return duration == null ? "" : duration;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * extConf is parsed again on each call, so every call returns a new ExtConfig, and changes
     * made to it never reach the extConf string.
     */
    public BlockHotData.ExtConfig getExtConf() {
        try {
            // A null or empty extConf gives null, and so does any exception thrown while parsing,
            // so callers must check the result for null.
            if (StringUtils.isNullOrEmpty(extConf)) return null;
            return GsonUtils.getFromJson(extConf, ExtConfig.class);
        } catch (Exception ex) {
            return null;
        }
    }

    public String getGameId() {
        return gameId;
    }

    public String getHideHeader() {
        return hideHeader;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getImagePath() {
        return StringUtils.isNullOrEmpty(imagePath) ? "" : imagePath;
    }

    public String getIosDeepLink() {
        return iosDeepLink;
    }

    public String getIosStoreLink() {
        return iosStoreLink;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public int getIsBrowser() {
        return isBrowser;
    }

    /**
     * Returns true only when the stored value is exactly 1, so 0, 2 or a missing key all give
     * false.
     */
    public boolean getIsRediect() {
        return isRediect == 1;
    }

    public int getIsRedirect() {
        return isRedirect;
    }

    public String getIsRequireAuth() {
        return isRequireAuth;
    }

    public String getLandscapeMode() {
        return landscapeMode;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public String getLinkPlayVideo() {
        return linkPlayVideo == null ? "" : linkPlayVideo;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public VideoHotModel getOwner() {
        return owner;
    }

    /**
     * Unlike getExtConf, this method returns a new default BlockHotDataParams, not null, when
     * params is empty or the parse throws.
     */
    public BlockHotDataParams getParams() {
        try {
            if (StringUtils.isNullOrEmpty(params)) return new BlockHotDataParams();
            return GsonUtils.getFromJson(params, BlockHotDataParams.class);
        } catch (Exception ex) {
            return new BlockHotDataParams();
        }
    }

    public String getPosterImage() {
        return posterImage == null ? "" : posterImage;
    }

    public String getScopeType() {
        return scopeType;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeBanner() {
        // typeBanner is not parcelled, so after a Parcel round trip this returns "".
        return StringUtils.isNullOrEmpty(typeBanner) ? "" : typeBanner;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getViewCount() {
        return viewCount == null ? "" : viewCount;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setAndroidDeepLink(String androidDeepLink) {
        this.androidDeepLink = androidDeepLink;
    }

    public void setAndroidStoreLink(String androidStoreLink) {
        this.androidStoreLink = androidStoreLink;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCollectionManagementId(String collectionManagementId) {
        this.collectionManagementId = collectionManagementId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHideHeader(String hideHeader) {
        this.hideHeader = hideHeader;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIosDeepLink(String iosDeepLink) {
        this.iosDeepLink = iosDeepLink;
    }

    public void setIosStoreLink(String iosStoreLink) {
        this.iosStoreLink = iosStoreLink;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsBrowser(int isBrowser) {
        this.isBrowser = isBrowser;
    }

    public void setIsRedirect(int isRedirect) {
        this.isRedirect = isRedirect;
    }

    public void setIsRequireAuth(String isRequireAuth) {
        this.isRequireAuth = isRequireAuth;
    }

    public void setLandscapeMode(String landscapeMode) {
        this.landscapeMode = landscapeMode;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setScopeType(String scopeType) {
        this.scopeType = scopeType;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeBanner(String typeBanner) {
        this.typeBanner = typeBanner;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * ExtConfig is parsed from the extConf string by getExtConf. Its string fields start as "" so
     * that a missing key still leaves a defined value.
     */
    public class ExtConfig implements Serializable {
        @SerializedName("tag")
        @Expose
        String tag = "";

        @SerializedName("state")
        @Expose
        int state;

        @SerializedName("backgroundColor")
        @Expose
        String backgroundColor = "";

        @SerializedName("titleColor")
        @Expose
        String titleColor = "";

        /**
         * Normalizes a colour string. Null or empty gives "#FFFFFF", a value containing "#"
         * anywhere is returned as is, and anything else gets "#" in front. For example, "FF0000"
         * becomes "#FF0000" and "#00FF00" stays unchanged.
         */
        private String getColorFromHexString(String input) {
            if (StringUtils.isNullOrEmpty(input)) return "#FFFFFF";
            if (input.contains("#")) return input;
            return "#".concat(input);
        }

        public String getBackgroundColor() {
            return getColorFromHexString(backgroundColor);
        }

        public int getState() {
            return state;
        }

        public String getTag() {
            // tag starts as "", but an explicit JSON null replaces that default, so the getter
            // checks again.
            return StringUtils.isNullOrEmpty(tag) ? "" : tag;
        }

        public String getTitleColor() {
            return getColorFromHexString(titleColor);
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }
    }

    /**
     * extConf and code are declared after the inner class but are ordinary fields of BlockHotData,
     * read by getExtConf and getCode.
     */
    @SerializedName("extConf")
    public String extConf;

    @SerializedName("code")
    public String code;

    /**
     * Sets only name and description, and leaves every other field null or 0.
     */
    public BlockHotData(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in BlockHotData(Parcel) field by field,
        // because Parcel values are read back by position. Adding, removing or reordering a field
        // on one side shifts every later value.
        dest.writeString(this.id);
        dest.writeString(this.collectionManagementId);
        dest.writeString(this.desciption);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.sortOrder);
        dest.writeString(this.image);
        dest.writeInt(this.status);
        dest.writeString(this.title);
        dest.writeString(this.createUser);
        dest.writeString(this.updateUser);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.state);
        dest.writeString(this.scopeType);
        dest.writeString(this.actionType);
        dest.writeString(this.link);
        dest.writeInt(this.isBrowser);
        dest.writeInt(this.isRedirect);
        dest.writeString(this.params);
        dest.writeString(this.iosDeepLink);
        dest.writeString(this.iosStoreLink);
        dest.writeString(this.androidDeepLink);
        dest.writeString(this.androidStoreLink);
        dest.writeInt(this.isAuth);
        dest.writeString(this.icon);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeInt(this.isRediect);
        dest.writeString(this.gameId);
        dest.writeString(this.viewCount);
        dest.writeString(this.createdAt);
        dest.writeString(this.description);
        dest.writeString(this.coverImage);
        dest.writeString(this.posterImage);
        dest.writeInt(this.attributes);
        dest.writeString(this.duration);
        dest.writeString(this.category);
        dest.writeString(this.linkPlayVideo);
        // writeValue also records what kind of value it wrote, so a null owner survives the round
        // trip.
        dest.writeValue(this.owner);
        dest.writeString(this.isRequireAuth);
        dest.writeString(this.hideHeader);
        dest.writeString(this.landscapeMode);
    }

    /**
     * Builds an empty instance for code that fills it later through setters or Gson.
     */
    public BlockHotData() {
    }

    public BlockHotData(Parcel in) {
        this.id = in.readString();
        this.collectionManagementId = in.readString();
        this.desciption = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.sortOrder = in.readInt();
        this.image = in.readString();
        this.status = in.readInt();
        this.title = in.readString();
        this.createUser = in.readString();
        this.updateUser = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.state = in.readString();
        this.scopeType = in.readString();
        this.actionType = in.readString();
        this.link = in.readString();
        this.isBrowser = in.readInt();
        this.isRedirect = in.readInt();
        this.params = in.readString();
        this.iosDeepLink = in.readString();
        this.iosStoreLink = in.readString();
        this.androidDeepLink = in.readString();
        this.androidStoreLink = in.readString();
        this.isAuth = in.readInt();
        this.icon = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.isRediect = in.readInt();
        this.gameId = in.readString();
        this.viewCount = in.readString();
        this.createdAt = in.readString();
        this.description = in.readString();
        this.coverImage = in.readString();
        this.posterImage = in.readString();
        this.attributes = in.readInt();
        this.duration = in.readString();
        this.category = in.readString();
        this.linkPlayVideo = in.readString();
        // The cast matches what writeValue stored, and VideoHotModel's class loader is passed so
        // the Serializable object can be resolved.
        this.owner = (VideoHotModel) in.readValue(VideoHotModel.class.getClassLoader());
        this.isRequireAuth = in.readString();
        this.hideHeader = in.readString();
        this.landscapeMode = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel. newArray
     * only allocates a typed array of nulls.
     */
    public static final Parcelable.Creator<BlockHotData> CREATOR = new Parcelable.Creator<BlockHotData>() {
        @Override
        public BlockHotData createFromParcel(Parcel source) {
            return new BlockHotData(source);
        }

        @Override
        public BlockHotData[] newArray(int size) {
            return new BlockHotData[size];
        }
    };
}
