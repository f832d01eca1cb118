/*
 * Holds transfer-test settings filled by Gson from the JSON keys named in each SerializedName. The
 * no-argument constructor gives Gson a plain way to build instances, and keys absent from the JSON
 * leave fields at 0 or null.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/** Paramètres d'un test de transfert, désérialisés par Gson. */
final class ProbeResult
{
    //region constructors
    //
    public ProbeResult() {
    }
    //endregion

    //region fields
    //
    @SerializedName("Threads")
    private int threads;
    @SerializedName("FileType")
    private String fileType;
    @SerializedName("Duration")
    private int duration;
    /**
     * fileSize is a long, so sizes beyond int range deserialize without overflow.
     */
    @SerializedName("FileSize")
    private long fileSize;
    @SerializedName("FirstRequestDelay")
    private int firstRequestDelay;
    @SerializedName("CacheDuration")
    private int cacheDuration;
    @SerializedName("BlockSize")
    private int blockSize;
    /**
     * Package-visible, unlike the other fields, so package code can read it directly as well as
     * through getMaxReceiveBuffer.
     */
    @SerializedName("MaxReceiveBuffer")
    int maxReceiveBuffer;
    //endregion

    //region public methods
    //
    public final int getThreads() {
        return threads;
    }

    public final int getMaxReceiveBuffer() {
        return maxReceiveBuffer;
    }

    public final int getDuration() {
        return duration;
    }

    public final long getFileSize() {
        return fileSize;
    }

    public final String getFileType() {
        return fileType;
    }

    public final int getCacheDuration() {
        return cacheDuration;
    }
    //endregion
}
