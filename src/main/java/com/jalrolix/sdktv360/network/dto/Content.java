/*
 * Holds one item of content as read from JSON: Gson fills the annotated fields by their keys, and
 * fields without an annotation are mapped by their own names or set by the client through setters.
 * Apart from plain accessors, the class does one piece of real work: initLabel shows up to six
 * badge images from the labels list in fixed slots of a RelativeLayout, loading each image with
 * Glide. The first load of a badge measures it and stores the pixel size on its Label, so later
 * calls on the same object size the slot at once. Two fields of this object, smallLabel and
 * isReplay, steer that sizing and filtering.
 */
package com.jalrolix.sdktv360.network.dto;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import sdk.DisplayUtils;
import sdk.LayoutUtils;

/**
 * The nested Label, Tab, Category and Info classes are non-static inner classes, so each of their
 * instances keeps a reference to an enclosing Content.
 */
public class Content implements Serializable {
    @SerializedName("alias")
    private String alias;

    /**
     * Read from the JSON key status and reached through getmStatus and setmStatus.
     */
    @SerializedName("status")
    private int mStatus;

    /**
     * Expects layoutLiveStatus to have at least six children at indexes 0 to 5, each an ImageView:
     * a missing child makes getChildAt return null and the next call throw NullPointerException,
     * and any other view type throws ClassCastException. Slots are fixed: top left 0, top center
     * 1, top right 2, bottom left 3, bottom right 4, bottom center 5. Must run on the main thread,
     * because it changes views directly and starts Glide loads into them.
     */
    public void initLabel(Context mContext, RelativeLayout layoutLiveStatus) {
        // Hides every slot first, so badges shown by an earlier call stay hidden unless this call
        // shows them again.
        for (int i = 0; i < 6; i++) {
            ImageView imgLabel = (ImageView) layoutLiveStatus.getChildAt(i);
            imgLabel.setVisibility(View.GONE);
        }

        // A null list leaves all six slots hidden; an empty list does the same by never entering
        // the loop below.
        if (getLabels() == null) {
            return;
        }
        // Walks the list in order but stops after index 5, so only the first six labels are tried,
        // even when some of them are skipped below and their slots stay unused.
        for (int i = 0; i < labels.size(); i++) {
            if (i > 5) {
                break;
            }
            Label label = labels.get(i);
            String path = label.getPath();
            // A label without an image path is skipped, and its slot keeps the hidden state set
            // above.
            if (path == null) {
                continue;
            }
            // A label with id 11 is shown only on an item whose isReplay equals 1; any other
            // value, including the default 0, skips it.
            if (label.getId() == 11 && getIsReplay() != 1) {
                continue;
            }

            // Stays null unless position names a known slot, and a null slot means the label is
            // not drawn at all.
            ImageView imgLabel = null;
            if (label.getPosition() != null) {
                // Position is split on underscores and only the first two parts count: top_left
                // gives top and left, top_left_x still picks slot 0, and a single word such as top
                // has fewer than two parts and is skipped. Matching is case-sensitive, so Top_Left
                // or middle_left leave the slot null.
                String[] positionTemp = label.getPosition().split("_");
                if (positionTemp.length < 2) {
                    continue;
                }
                switch (positionTemp[0]) {
                    case "top":
                        switch (positionTemp[1]) {
                            case "left":
                                imgLabel = (ImageView) layoutLiveStatus.getChildAt(0);
                                break;

                            case "center":
                                imgLabel = (ImageView) layoutLiveStatus.getChildAt(1);
                                break;

                            case "right":
                                imgLabel = (ImageView) layoutLiveStatus.getChildAt(2);
                                break;
                        }
                        break;

                    case "bottom":
                        switch (positionTemp[1]) {
                            case "left":
                                imgLabel = (ImageView) layoutLiveStatus.getChildAt(3);
                                break;

                            case "center":
                                // Bottom center maps to child 5 and bottom right to child 4, so
                                // the layout's children must be ordered to match these indexes.
                                imgLabel = (ImageView) layoutLiveStatus.getChildAt(5);
                                break;

                            case "right":
                                imgLabel = (ImageView) layoutLiveStatus.getChildAt(4);
                                break;
                        }
                        break;
                }


            }
            // Two labels naming the same position share one ImageView.
            if (imgLabel != null) {
                // A local copy is needed because the anonymous target below can only capture an
                // effectively final variable.
                ImageView finalImgLabel = imgLabel;
                // This is the view's own params object, changed in place here or later in the
                // callback and then set back so the view lays out again; the cast assumes the slot
                // is a direct child of a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgLabel.getLayoutParams();
                // Both cached values must be positive; initLabel stores them only after a measured
                // load with display 0, 1 or 2.
                if (label.getPramWidth() > 0 && label.getParamHeight() > 0) {
                    // size already measured for this label: reuse it
                    params.height = label.getParamHeight();
                    params.width = label.getPramWidth();

                    // With the size already known, the slot can be shown before its image arrives,
                    // and Glide loads straight into the ImageView.
                    finalImgLabel.setVisibility(View.VISIBLE);
                    finalImgLabel.setLayoutParams(params);

                    Glide.with(mContext).load(path).into(finalImgLabel);
                    // Skips the measuring load below, which is only needed the first time.
                    continue;
                }

                // First load for this Label: a CustomTarget receives the Drawable itself, so its
                // intrinsic width and height can set the slot's size before the slot is shown. The
                // callback runs later, so it reads smallLabel and the label's display as they are
                // at that moment.
                Glide.with(mContext).load(path).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        finalImgLabel.setImageDrawable(resource);

                        // Badge edge length in dp: 12 for small or 18 for normal on a tablet, 8
                        // for small or 14 for normal on a phone, then converted to pixels.
                        float dimension;
                        if (LayoutUtils.isTablet(mContext)) {
                            if (smallLabel)
                                dimension = DisplayUtils.dpToPixels(12, mContext);
                            else
                                dimension = DisplayUtils.dpToPixels(18, mContext);
                        } else {
                            if (smallLabel)
                                dimension = DisplayUtils.dpToPixels(8, mContext);
                            else
                                dimension = DisplayUtils.dpToPixels(14, mContext);
                        }
                        // The cast drops any fraction, so a value of 41.9 becomes 41 pixels.
                        int labelSize = (int) dimension;
                        // Display 0 fixes the height and scales the width by the image's aspect
                        // ratio. With labelSize 42 and a 200 by 100 image, the width is 42 * 200 /
                        // 100 = 84; multiplying before dividing keeps integer precision, and an
                        // intrinsic height of 0 would throw ArithmeticException.
                        if (label.getDisplay() == 0) {
                            params.height = labelSize;

                            int width = labelSize * resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
                            params.width = width;

                            // Caches the pixel size on the Label so later calls take the fast path
                            // above.
                            label.setPramWidth(params.width);
                            label.setParamHeight(params.height);

                        } else if (label.getDisplay() == 1) {
                            params.width = labelSize;

                            int height = labelSize * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                            params.height = height;

                            label.setPramWidth(params.width);
                            label.setParamHeight(params.height);
                        } else if (label.getDisplay() == 2) {
                            params.width = labelSize;
                            params.height = labelSize;

                            label.setPramWidth(params.width);
                            label.setParamHeight(params.height);
                        }

                        // The slot becomes visible only after its size has been set.
                        finalImgLabel.setVisibility(View.VISIBLE);
                        finalImgLabel.setLayoutParams(params);
                    }

                    // Left empty, so the drawable already set on the slot stays in place when
                    // Glide clears this target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load hides the slot, so a label whose image cannot be fetched
                        // takes no space.
                        super.onLoadFailed(errorDrawable);
                        finalImgLabel.setVisibility(View.GONE);
                    }
                });
            }
        }


    }

    /**
     * Item kinds read from JSON by the strings in SerializedName; Gson leaves the field null for a
     * string that matches none of them. LIVECAME is read from the string LIVECAM.
     */
    public enum Type {
        @SerializedName("SURVEY")
        SURVEY,
        @SerializedName("GAME")
        GAME,
        @SerializedName("HREF")
        HREF,
        @SerializedName("FILM")
        FILM,
        @SerializedName("LIVETV")
        LIVETV,
        @SerializedName("VOD")
        VOD,
        @SerializedName("TVSHOW")
        TVSHOW,
        @SerializedName("EPISODE")
        EPISODE,
        @SerializedName("EVENT")
        EVENT,
        @SerializedName("LIVECAM")
        LIVECAME,
        @SerializedName("TOPIC")
        TOPIC,
        @SerializedName("CATEGORY")
        CATEGORY,
        @SerializedName("PROFILE")
        PROFILE,
        @SerializedName("PLAYLIST")
        PLAYLIST,
        @SerializedName("USER_PLAYLIST")
        USER_PLAYLIST,
        @SerializedName("FOLLOW")
        FOLLOW,
        @SerializedName("CHANNEL")
        CHANNEL,
        @SerializedName("LIVE")
        LIVE,
        @SerializedName("USER_LIVE")
        USER_LIVE,
        @SerializedName("LINK")
        LINK,
        @SerializedName("SEARCH")
        SEARCH;

        /**
         * Matches the constant name through valueOf, not the SerializedName string, and is
         * case-sensitive: LIVECAME gives LIVECAME, while LIVECAM or vod give null. Null, the word
         * null in any letter case, and any other unknown text also give null, so callers must
         * check the result.
         */
        public static Type fromString(String str) {
            if (str != null && !"null".equalsIgnoreCase(str)) {
                try {
                    return valueOf(str);
                } catch (IllegalArgumentException e) {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * One badge from the label list. The JSON fields describe the image and where it goes, while
     * paramHeight and pramWidth hold a pixel size that initLabel measures once and then reuses.
     */
    public class Label {
        @SerializedName("id")
        private int id;
        @SerializedName("path")
        private String path;
        @SerializedName("position")
        private String position;
        @SerializedName("display")
        private int display;
        @SerializedName("padding")
        private String padding;
        @SerializedName("activePath")
        private String activePath;

        /**
         * Zero until initLabel measures the label. Having no SerializedName, they are still mapped
         * by Gson under their field names.
         */
        private int paramHeight;
        private int pramWidth;

        /**
         * Being an inner class, a Label built here needs an enclosing Content, as in content.new
         * Label(...); its cached size starts at zero.
         */
        public Label(int id, String path, String position, int display, String padding, String activePath) {
            this.id = id;
            this.path = path;
            this.position = position;
            this.display = display;
            this.padding = padding;
            this.activePath = activePath;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public String getPadding() {
            return padding;
        }

        public void setPadding(String padding) {
            this.padding = padding;
        }

        public String getActivePath() {
            return activePath;
        }

        public void setActivePath(String activePath) {
            this.activePath = activePath;
        }

        public int getParamHeight() {
            return paramHeight;
        }

        public void setParamHeight(int paramHeight) {
            this.paramHeight = paramHeight;
        }

        public int getPramWidth() {
            return pramWidth;
        }

        public void setPramWidth(int pramWidth) {
            this.pramWidth = pramWidth;
        }
    }

    /**
     * A tab entry with string id, name and type, read from the JSON array under the key tab.
     */
    public class Tab {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A category with a numeric id and a name; only getters are provided.
     */
    public class Category {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * An info entry whose type is a plain int, separate from the Type enum used by Content.
     */
    public class Info {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private int type;

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    @SerializedName("title")
    private String title;

    @SerializedName("yearOfProduct")
    private String yearOfProduct;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * Flags such as isFavourite, isAddWatchLater, needLogin and isFree arrive as ints in the JSON
     * and are read through int getters rather than booleans.
     */
    @SerializedName("isFavourite")
    private int isFavourite;

    @SerializedName("isAddWatchLater")
    private int isAddWatchLater;

    @SerializedName("coverImage")
    private String coverImage;

    @SerializedName("coverImageH")
    private String coverImageH;

    /**
     * type and itemType both use the Type enum; an unrecognized string leaves the field null.
     */
    @SerializedName("type")
    private Type type;

    @SerializedName("urlImage")
    private String urlImage;

    @SerializedName("link")
    private String link;

    @SerializedName("needLogin")
    private int needLogin;

    @SerializedName("itemType")
    private Type itemType;

    @SerializedName("itemId")
    private int itemId;

    @SerializedName("isDownload")
    private int isDownload;

    @SerializedName("limitDevice")
    private int limitDevice;

    @SerializedName("position")
    private int position;

    @SerializedName("message")
    private String message;

    @SerializedName("contentFilter")
    private String contentFilter;
    /**
     * vtZone, vtTab and vtPage have no SerializedName, so Gson maps them only from keys spelled
     * exactly like the fields; otherwise they are set through their setters.
     */
    private String vtZone;
    private String vtTab;
    private String vtPage;

    @SerializedName("tag")
    private String tag;

    private String bannerId;

    @SerializedName("slug")
    private String slug;

    @SerializedName("eventStatus")
    private int eventStatus;

    @SerializedName("playTimes")
    private String playTimes;

    @SerializedName("startTime")
    private String startTime;

    @SerializedName("finishTime")
    private String finishTime;

    @SerializedName("duration")
    private int duration;

    @SerializedName("isDrm")
    private int isDrm;

    @SerializedName("beginTime")
    private String beginTime;

    @SerializedName("endTime")
    private String endTime;

    /**
     * Epoch values are longs and are stored as given; no code here converts their units.
     */
    @SerializedName("epochBt")
    private long epochBt;

    @SerializedName("epochEt")
    private long epochEt;

    @SerializedName("epochEtL")
    private long epochEtL;


    /**
     * Has no SerializedName and is set through setPreId.
     */
    private String preId;

    @SerializedName("campaignId")
    private String campaignId;

    /**
     * Kept as text; getWatchTime parses it into an int on each call.
     */
    @SerializedName("watchTime")
    private String watchTime;
    @SerializedName("retailStatus")
    private int retailStatus;

    /**
     * The JSON key attribute fills liveAttribute, and the key attributes fills attribute, so
     * getAttribute returns the value of the plural key.
     */
    @SerializedName("attribute")
    private int liveAttribute;
    @SerializedName("attributes")
    private int attribute;

    /**
     * Read by initLabel, which shows the label with id 11 only when this field is 1.
     */
    @SerializedName("isReplay")
    private int isReplay;

    @SerializedName("channel_name")
    private String channelName;

    @SerializedName("channel_id")
    private String channelId;

    @SerializedName("layout")
    private String layout;

    @SerializedName("awards")
    private String awards;

    @SerializedName("imdb")
    private String imdb;

    @SerializedName("isFree")
    private int isFree;

    @SerializedName("packageGroupId")
    private int packageGroupId;

    @SerializedName("categories")
    private List<Category> categories;

    @SerializedName("infos")
    private List<Info> infos;

    @SerializedName("tab")
    private List<Tab> tabs;

    @SerializedName("actors")
    private String actors;

    @SerializedName("resolution")
    private String resolution;

    @SerializedName("previewImage")
    private String previewImage;

    /**
     * Source list for initLabel; each Label also carries its cached pixel size, so reusing this
     * object keeps sizes already measured.
     */
    @SerializedName("label")
    private List<Label> labels;

    @SerializedName("params")
    private Params params;

    @SerializedName("elementId")
    private String elementId;

    @SerializedName("partId")
    private String mPartId;

    @SerializedName("parentId")
    private String mParentId;

    @SerializedName("userName")
    private String mUserName;


    @SerializedName("userId")
    private String mUserId;

    @SerializedName("userAvatarImage")
    private String mUserAvatarImage;


    @SerializedName("avatarImage")
    private String mAvatarImage;

    private String col;

    @SerializedName("isRead")
    private String isRead;


    @SerializedName("remainingStr")
    private String mRemainingStr;

    @SerializedName("durationStr")
    private String durationStr;

    /**
     * childId comes from the childId key; childIdFrDeeplink is a separate value with no
     * SerializedName and its own setter.
     */
    @SerializedName("childId")
    private long childId;
    private long childIdFrDeeplink;

    @SerializedName("durationPercent")
    private int durationPercent;

    @SerializedName("horizontalImage")
    private String horizontalImage;

    @SerializedName("page")
    private String page;

    @SerializedName("programId")
    private int programId;

    @SerializedName("rangeTime")
    private int rangeTime;

    @SerializedName("ref")
    private String ref;

    @SerializedName("totalPage")
    private int totalPage;

    public String getAi() {
        return Ai;
    }

    public void setAi(String ai) {
        this.Ai = ai;
    }

    private String Ai;

    private String At;

    public JsonElement getAp() {
        return Ap;
    }

    public void setAp(JsonElement ap) {
        this.Ap = ap;
    }

    /**
     * Holds a raw JsonElement, left unparsed for the caller to interpret.
     */
    private JsonElement Ap;

    public String getAt() {
        return At;
    }

    public void setAt(String at) {
        this.At = at;
    }

    public boolean isExpire() {
        return isExpire;
    }

    /**
     * Read from the key isExpire as a JSON boolean.
     */
    @SerializedName("isExpire")
    private boolean isExpire;

    /**
     * Client-side flags start as false and are changed through their setters.
     */
    private boolean isSelected = false;

    private boolean isFullEpisode = false;

    private boolean notificationItem;

    /**
     * The initLabel method neither reads nor sets this flag; it is only reached through
     * setInitLabel and isInitLabel.
     */
    private boolean initLabel = false;

    private String Pt;


    /**
     * Read inside initLabel's load callback, so it must be set before that load finishes for the
     * small badge size to be used.
     */
    private boolean smallLabel = false;

    private boolean isDownloaded;


    private String querrySuggest;

    /**
     * The key published_time fills publishedTimeSearch, while the key publishedTime fills the
     * separate publishedTime field.
     */
    @SerializedName("published_time")
    private String publishedTimeSearch;
    private boolean eventRemind = false;

    private boolean fromSearch = false;

    @SerializedName("seasonNumber")
    private int seasonNumber;

    public boolean isWatchNow() {
        return watchNow;
    }

    public void setWatchNow(boolean watchNow) {
        this.watchNow = watchNow;
    }

    /**
     * Package-private, unlike the other fields, so code in the same package can set it directly.
     */
    boolean watchNow = false;

    private boolean isReminded;

    public boolean isReminded() {
        return isReminded;
    }

    public void setIsReminded(boolean reminded) {
        isReminded = reminded;
    }

    @Nullable
    public String getmParentId() {
        return mParentId;
    }

    public void setmParentId(@Nullable String mParentId) {
        this.mParentId = mParentId;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public void setItemType(Type itemType) {
        this.itemType = itemType;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setContentFilter(String contentFilter) {
        this.contentFilter = contentFilter;
    }

    public int getPageCurrent() {
        return pageCurrent;
    }

    public void setPageCurrent(int pageCurrent) {
        this.pageCurrent = pageCurrent;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @SerializedName("pageCurrent")
    private int pageCurrent;

    public String getAlias() {
        return alias;
    }

    public int getmStatus() {
        return mStatus;
    }

    public String getPt() {
        return Pt;
    }

    public void setPt(String pt) {
        this.Pt = pt;
    }

    public int getLiveAttribute() {
        return liveAttribute;
    }

    public int getTrailerId() {
        return trailerId;
    }

    public void setTrailerId(int trailerId) {
        this.trailerId = trailerId;
    }

    @SerializedName("trailerId")
    private int trailerId;

    public boolean isFromSearch() {
        return fromSearch;
    }

    public void setFromSearch(boolean fromSearch) {
        this.fromSearch = fromSearch;
    }

    public String getPublishedTimeSearch() {
        return publishedTimeSearch;
    }

    public void setPublishedTimeSearch(String publishedTimeSearch) {
        this.publishedTimeSearch = publishedTimeSearch;
    }

    public int getCurrentNextPage() {
        return currentNextPage;
    }

    public void setCurrentNextPage(int currentNextPage) {
        this.currentNextPage = currentNextPage;
    }

    public int getCurrentPrevPage() {
        return currentPrevPage;
    }

    public void setCurrentPrevPage(int currentPrevPage) {
        this.currentPrevPage = currentPrevPage;
    }

    private int currentNextPage;
    private int currentPrevPage;


    public boolean isEventRemind() {
        return eventRemind;
    }

    public void setEventRemind(boolean eventRemind) {
        this.eventRemind = eventRemind;
    }

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public void setQuerrySuggest(String querrySuggest) {
        this.querrySuggest = querrySuggest;
    }

    public String getQuerrySuggest() {
        return querrySuggest;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public void setSmallLabel(boolean smallLabel) {
        this.smallLabel = smallLabel;
    }

    public boolean isSmallLabel() {
        return smallLabel;
    }

    public boolean isFullEpisode() {
        return isFullEpisode;
    }

    public void setFullEpisode(boolean fullEpisode) {
        isFullEpisode = fullEpisode;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }

    public void setInitLabel(boolean initLabel) {
        this.initLabel = initLabel;
    }

    public boolean isInitLabel() {
        return initLabel;
    }

    /**
     * Gson uses this no-argument constructor when building a Content, so the false defaults of the
     * flag fields are applied.
     */
    public Content() {
    }

    public Content(String name, String label, String description, String publishedTime) {
        this.name = name;
        this.publishedTime = publishedTime;
    }

    /**
     * Sets only id, name and description; every other field keeps its default.
     */
    public Content(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public long getEpochBt() {
        return epochBt;
    }

    public void setEpochBt(long epochBt) {
        this.epochBt = epochBt;
    }

    public long getEpochEt() {
        return epochEt;
    }

    public void setEpochEt(long epochEt) {
        this.epochEt = epochEt;
    }

    public long getEpochEtL() {
        return epochEtL;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public Type getItemType() {
        return itemType;
    }

    public int getItemId() {
        return itemId;
    }

    public String getContentFilter() {
        return contentFilter;
    }


    public String getVtZone() {
        return vtZone;
    }

    public void setVtZone(String vtZone) {
        this.vtZone = vtZone;
    }

    public String getVtTab() {
        return vtTab;
    }

    public void setVtTab(String vtTab) {
        this.vtTab = vtTab;
    }

    public String getVtPage() {
        return vtPage;
    }

    public void setVtPage(String vtPage) {
        this.vtPage = vtPage;
    }

    public long getChildId() {
        return childId;
    }


    public long getChildIdFrDeeplink() {
        return childIdFrDeeplink;
    }

    public void setChildIdFrDeeplink(long childIdFrDeeplink) {
        this.childIdFrDeeplink = childIdFrDeeplink;
    }


    public String getDurationStr() {
        return durationStr;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    public void setTabs(List<Tab> tabs) {
        this.tabs = tabs;
    }

    /**
     * isRead is kept as a String, unlike the int flags.
     */
    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getCol() {
        return col;
    }

    public void setCol(String col) {
        this.col = col;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public String getGetMoreContentId() {
        return getMoreContentId;
    }

    public void setGetMoreContentId(String getMoreContentId) {
        this.getMoreContentId = getMoreContentId;
    }

    public String getFullNameContent() {
        return fullNameContent;
    }

    public void setFullNameContent(String fullNameContent) {
        this.fullNameContent = fullNameContent;
    }

    public String getmUserAvatarImage() {
        return mUserAvatarImage;
    }

    public void setmUserAvatarImage(String mUserAvatarImage) {
        this.mUserAvatarImage = mUserAvatarImage;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public String getYearOfProduct() {
        return yearOfProduct;
    }

    public void setYearOfProduct(String yearOfProduct) {
        this.yearOfProduct = yearOfProduct;
    }

    public int getDurationPercent() {
        return durationPercent;
    }

    public void setDurationPercent(int durationPercent) {
        this.durationPercent = durationPercent;
    }

    public void setChildId(long childId) {
        this.childId = childId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public boolean isNotificationItem() {
        return notificationItem;
    }

    public void setNotificationItem(boolean notificationItem) {
        this.notificationItem = notificationItem;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(int eventStatus) {
        this.eventStatus = eventStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getUrlImage() {
        return urlImage;
    }


    public String getActors() {
        return actors;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getAwards() {
        return awards;
    }

    public void setAwards(String awards) {
        this.awards = awards;
    }

    public String getmRemainingStr() {
        return mRemainingStr;
    }

    public void setmRemainingStr(String mRemainingStr) {
        this.mRemainingStr = mRemainingStr;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Info> getInfos() {
        return infos;
    }

    public int getIsFavourite() {
        return isFavourite;
    }

    /**
     * Returns the same value as getIsFavourite, as an int rather than a boolean.
     */
    public int isFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    public int getRangeTime() {
        return rangeTime;
    }

    public void setRangeTime(int rangeTime) {
        this.rangeTime = rangeTime;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public int getLimitDevice() {
        return limitDevice;
    }

    public void setLimitDevice(int limitDevice) {
        this.limitDevice = limitDevice;
    }

    /**
     * Parses watchTime as a float and truncates toward zero: 12.9 gives 12 and -3.7 gives -3. A
     * null or non-numeric string throws inside the try and yields 0; a value too large for an int
     * is clamped to Integer.MAX_VALUE by the cast, and NaN becomes 0.
     */
    public int getWatchTime() {
        float wt = 0;
        try {
            wt = Float.valueOf(watchTime);
        } catch (Exception e) {
            return 0;
        }
        return (int) wt;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getmPartId() {
        return mPartId;
    }

    public void setmPartId(String mPartId) {
        this.mPartId = mPartId;
    }

    public String getmUserName() {
        return mUserName;
    }

    public void setmUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    /**
     * Writes mAvatarImage, the same field as setmAvatarImage; getAvatarImage and getmAvatarImage
     * both read it.
     */
    public void setAvatarImage(String mActors) {
        this.mAvatarImage = mActors;
    }

    public String getAvatarImage() {
        return mAvatarImage;
    }

    public String getmAvatarImage() {
        return mAvatarImage;
    }

    public void setmAvatarImage(String mAvatarImage) {
        this.mAvatarImage = mAvatarImage;
    }

    /**
     * Read from the key fullName.
     */
    @SerializedName("fullName")
    private String fullNameContent;
    @SerializedName("getMoreContentId")
    private String getMoreContentId;

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getSlug() {
        return slug;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getCoverImageH() {
        return coverImageH;
    }

    public void setCoverImageH(String coverImageH) {
        this.coverImageH = coverImageH;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public int getIsDrm() {
        return isDrm;
    }

    public void setIsDrm(int isDrm) {
        this.isDrm = isDrm;
    }

    public String getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(String playTimes) {
        this.playTimes = playTimes;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getImdb() {
        return imdb;
    }

    public void setImdb(String imdb) {
        this.imdb = imdb;
    }

    public int getIsAddWatchLater() {
        return isAddWatchLater;
    }

    public void setIsAddWatchLater(int isAddWatchLater) {
        this.isAddWatchLater = isAddWatchLater;
    }

    public int getIsReplay() {
        return isReplay;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getHorizontalImage() {
        return horizontalImage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPackageGroupId() {
        return packageGroupId;
    }

    public void setPackageGroupId(int packageGroupId) {
        this.packageGroupId = packageGroupId;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public int getRetailStatus() {
        return retailStatus;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @SerializedName("country")
    private String country;

    /**
     * Kept as the raw string from sentTime; nothing here parses it.
     */
    @SerializedName("sentTime")
    private String sentTime;

    public String getSentTime() {
        return sentTime;
    }

    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }

    public String getPublishedTime() {
        return publishedTime;
    }

    public void setPublishedTime(String publishedTime) {
        this.publishedTime = publishedTime;
    }

    @SerializedName("publishedTime")
    private String publishedTime;

    /**
     * Stores itemId as id, beginTime as publishedTime and userAvatarImage as mAvatarImage, along
     * with name, user name and cover image.
     */
    public Content(int itemId, String name, String coverImage, String userAvatarImage, String partId, String content, String beginTime, String mRemainingStr, String UserName, String value, int itemType) {

        this.id = itemId;
        this.name = name;
        this.mUserName = UserName;
        this.mAvatarImage = userAvatarImage;
        this.coverImage = coverImage;
        this.publishedTime = beginTime;

    }

    public Content(String name, String coverImage, Integer id, String remaining, int status) {
        this.name = name;
        this.coverImage = coverImage;
    }

    public Content(String name, String coverImage, String userId, String description, String userName, String publishedTime) {
        this.name = name;
        this.coverImage = coverImage;
        this.mAvatarImage = userId;
        this.mUserName = userName;
        this.publishedTime = publishedTime;
    }
}
