/*
 * Holds app settings parsed from JSON by Gson, with most fields tied to their JSON key through
 * @SerializedName. Nested types hold quality profiles, error types and feedback entries, alongside
 * a list of HtmlContent. Getters and setters pass the stored references through unchanged, with no
 * copying or validation. A field whose key is missing from the JSON stays null if it is an object
 * and 0 if it is an int.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import guard.ClassRegistry;

public class AppSettings {

    /**
     * Filled from the JSON key "quality" (singular).
     */
    @SerializedName("quality")
    private List<Quality> mQualities;

    /**
     * Read as a plain String; nothing here checks it against the names in mQualities.
     */
    @SerializedName("defaultQuality")
    private String mDefaultQuality;

    @SerializedName("errorType")
    private List<ErrorType> mErrorTypes;

    @SerializedName("htmlContent")
    private List<HtmlContent> mHtmlContents;

    /**
     * Arrives as a String, not a boolean, and is returned exactly as parsed.
     */
    @SerializedName("blockTabComment")
    private String mBlockTabComment;

    @SerializedName("animation")
    private String mAnimation;

    @SerializedName("splash_tet")
    private int splashTet;

    @SerializedName("feedBack")
    private List<FeedBack> mFeedBacks;

    @SerializedName("valentine")
    private int valentine;

    @SerializedName("timeKpi")
    private int timeKpi;

    public String getDefaultQuality() {
        return mDefaultQuality;
    }

    public List<ErrorType> getErrorTypes() {
        return mErrorTypes;
    }

    public List<FeedBack> getFeedBacks() {
        return mFeedBacks;
    }

    public List<HtmlContent> getHtmlContents() {
        return mHtmlContents;
    }

    public List<Quality> getQualities() {
        return mQualities;
    }

    public int getSplashTet() {
        return splashTet;
    }

    public int getTimeKpi() {
        return timeKpi;
    }

    public int getValentine() {
        return valentine;
    }

    public String getmAnimation() {
        return mAnimation;
    }

    public String getmBlockTabComment() {
        return mBlockTabComment;
    }

    public void setDefaultQuality(String defaultQuality) {
        mDefaultQuality = defaultQuality;
    }

    public void setErrorTypes(List<ErrorType> errorTypes) {
        mErrorTypes = errorTypes;
    }

    public void setFeedBacks(List<FeedBack> feedBacks) {
        mFeedBacks = feedBacks;
    }

    public void setHtmlContents(List<HtmlContent> htmlContents) {
        mHtmlContents = htmlContents;
    }

    public void setQualities(List<Quality> qualities) {
        mQualities = qualities;
    }

    public void setSplashTet(int splashTet) {
        this.splashTet = splashTet;
    }

    public void setTimeKpi(int timeKpi) {
        this.timeKpi = timeKpi;
    }

    public void setValentine(int valentine) {
        this.valentine = valentine;
    }

    public void setmAnimation(String mAnimation) {
        this.mAnimation = mAnimation;
    }

    public void setmBlockTabComment(String mBlockTabComment) {
        this.mBlockTabComment = mBlockTabComment;
    }

    /**
     * Inner (non-static) class, so each instance is tied to an enclosing AppSettings instance.
     */
    public class FeedBack {

        @SerializedName("id")
        private int mId;

        @SerializedName("content")
        private String mContent;

        public String getContent() {
            return mContent;
        }

        public int getId() {
            return mId;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public void setId(int id) {
            mId = id;
        }

        /**
         * Returns only the content, so any list or adapter that renders items through toString
         * shows the feedback text; null content yields null.
         */
        @Override
        public String toString() {
            return mContent;
        }
    }

    /**
     * One quality entry: a vod profile id, a live profile id and a display name.
     */
    public class Quality {

        @SerializedName("vod_profile_id")
        private int mVodProfileId;

        @SerializedName("name")
        private String mName;

        @SerializedName("live_profile_id")
        private int mLiveProfileId;

        public static final int AUTO = 0;

        // Registers this class with the runtime class registry.
        static {
            ClassRegistry.register(Quality.class, 17691, 17691);
        }

        public int getLiveProfileId() {
            return mLiveProfileId;
        }

        public String getName() {
            return mName;
        }

        public int getVodProfileId() {
            return mVodProfileId;
        }

        public void setLiveProfileId(int liveProfileId) {
            mLiveProfileId = liveProfileId;
        }

        public void setName(String name) {
            mName = name;
        }

        public void setVodProfileId(int vodProfileId) {
            mVodProfileId = vodProfileId;
        }
    }

    public static class ErrorType {
        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
