/*
 * Carries the share links of a test result, namely the result, picture, Facebook and Twitter URLs,
 * copies them field by field and exports them as a JaldeniaTestResultShare.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class ResultShare {
    // region Fields
    @SerializedName("resultUrl")
    String resultUrl;

    @SerializedName("facebookUrl")
    String facebookUrl;

    @SerializedName("twitterUrl")
    String twitterUrl;

    @SerializedName("pictureUrl")
    String pictureUrl;
    // endregion

    // region Method
    public ResultShare() {
    }

    /**
     * Copies the four string references; a null resultShare throws NullPointerException.
     */
    public ResultShare(ResultShare resultShare) {
        this.resultUrl = resultShare.resultUrl;
        this.pictureUrl = resultShare.pictureUrl;
        this.facebookUrl = resultShare.facebookUrl;
        this.twitterUrl = resultShare.twitterUrl;
    }

    /**
     * Synchronized on this instance; each link is passed on as stored, so links never set stay
     * null in the model.
     */
    public final synchronized JaldeniaTestResultShare toShare() {
        JaldeniaTestResultShare jaldeniaTestResultShare;

        jaldeniaTestResultShare = new JaldeniaTestResultShare();
        jaldeniaTestResultShare.setResultUrl(this.resultUrl);
        jaldeniaTestResultShare.setPictureUrl(this.pictureUrl);
        jaldeniaTestResultShare.setFacebookUrl(this.facebookUrl);
        jaldeniaTestResultShare.setTwitterUrl(this.twitterUrl);
        return jaldeniaTestResultShare;
    }
    // endregion
}
