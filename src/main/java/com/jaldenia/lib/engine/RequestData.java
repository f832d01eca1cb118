package com.jaldenia.lib.engine;

final class RequestData extends RecordMapper {
    private String mGson;
    private String mPostData;
    private String mURL;
    private String mDateTimeUTC;
    
    public RequestData() {
        super();
    }

    /**
     * Date/Heure au format UTC
     *
     * @return date/heure au format UTC
     */
    public final String getDateTimeUTC() {
        return this.mDateTimeUTC;
    }

    /**
     * Données Gson
     *
     * @return données Gson
     */
    public final String getGson() {
        return this.mGson;
    }

    /**
     * Données POST de la requête
     *
     * @return données POST de la requête
     */
    public final String getPostData() {
        return this.mPostData;
    }

    /**
     * URL de la requête
     *
     * @return URL de la requête
     */
    public final String getURL() {
        return this.mURL;
    }

    /**
     * Date/Heure au format UTC
     * 
     * @param date date/heure au format UTC
     */
    public final void setDateTimeUTC(final String date) {
        this.mDateTimeUTC = date;
    }

    /**
     * Données Gson
     *
     * @param data données Gson
     */
    public final void setGson(final String data) {
        this.mGson = data;
    }

    /**
     * Données POST de la requête
     *
     * @param data données POST de la requête
     */
    public final void setPostData(final String data) {
        this.mPostData = data;
    }

    /**
     * URL de la requête
     *
     * @param url URL de la requête
     */
    public final void setURL(final String url) {
        this.mURL = url;
    }
}
