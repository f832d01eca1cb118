package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/**
 * This class contains information about sharing test result URLs and pictures URLs
 *
 */
public class JaldeniaTestResultShare {

    /** URL of the result */
    @SerializedName("resultUrl")
    private String resultUrl;
    /** URL of the generated image for this result */
    @SerializedName("pictureUrl")
    private String pictureUrl;
    /** URL of the share on Facebook */
    @SerializedName("facebookUrl")
    private String facebookUrl;
    /** URL of the share on Twitter */
    @SerializedName("twitterUrl")
    private String twitterUrl;

    /**
     * Default constructor
     */
    public JaldeniaTestResultShare()
    {
    }

    /**
     * Used to create a clone a JaldeniaTestResultShare object.
     *
     * @param resultShare JaldeniaTestResultShare object to copy.
     */
    public JaldeniaTestResultShare(JaldeniaTestResultShare resultShare)
    {
        // All four URLs are strings, so this copy covers the whole object. A null argument throws
        // NullPointerException, which is why JaldeniaTestResult needs a non-null share before it can
        // be cloned.
        this.resultUrl = resultShare.getResultUrl();
        this.pictureUrl = resultShare.getPictureUrl();
        this.facebookUrl = resultShare.getFacebookUrl();
        this.twitterUrl = resultShare.getTwitterUrl();
    }

    /**
     * Public getter:
     * Returns the Facebook URL generated link for this result, if any.
     *
     * @return String Facebook URL generated link for this result, if any.
     */
    public String getFacebookUrl() {
        // The default constructor sets none of the four URLs, so each getter returns null until
        // its link is set or read from JSON.
        return facebookUrl;
    }

    /**
     * Public getter:
     * Returns the Picture URL generated link for this result, if any.
     *
     * @return String Picture URL generated link for this result, if any.
     */
    public String getPictureUrl() {
        return pictureUrl;
    }

    /**
     * Public getter:
     * Returns the Result URL generated link for this result, if any.
     *
     * @return String Result URL generated link for this result, if any.
     */
    public String getResultUrl() {
        // Null until a result URL is stored. Check for null before building a link from it.
        return resultUrl;
    }

    /**
     * Public getter:
     * Returns the Twitter URL generated link for this result, if any.
     *
     * @return String Twitter URL generated link for this result, if any.
     */
    public String getTwitterUrl() {
        return twitterUrl;
    }

    /**
     * Internal setter:
     * Sets the Facebook URL generated link for this result.
     *
     * @param facebookUrl Facebook URL generated link for this result.
     */
    public void setFacebookUrl(String facebookUrl) {
        // No validation: any string, including null or empty, is stored as given.
        this.facebookUrl = facebookUrl;
    }

    /**
     * Internal setter:
     * Sets the Picture URL generated link for this result.
     *
     * @param pictureUrl Picture URL generated link for this result.
     */
    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * Internal setter:
     * Sets the Result URL generated link for this result.
     *
     * @param resultUrl Result URL generated link for this result.
     */
    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    /**
     * Internal setter:
     * Sets the Twitter URL generated link for this result.
     *
     * @param twitterUrl Twitter URL generated link for this result.
     */
    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }
}
