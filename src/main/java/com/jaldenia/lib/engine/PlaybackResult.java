/*
 * Carries the outcome of one video playback for Gson and for passing between Android components as
 * a Parcelable. It holds a status code, loading and rebuffering figures, bytes moved, played and
 * total duration, and a performance value. Both constructors first reset every field. The Parcel
 * constructor then reads the values back in exactly the order writeToParcel wrote them.
 */
package com.jaldenia.lib.engine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

class PlaybackResult implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<PlaybackResult> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PlaybackResult(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PlaybackResult[size];
        }
    };
    @SerializedName("STATUS_ERROR")
    public static final int statusError = 3;
    @SerializedName("STATUS_ABORTED")
    public static final int statusAborted = 4;

    /**
     * These four codes are not final, and the Parcel constructor assigns them from the stream, so
     * every instance sees the values from the last parcel read.
     */
    @SerializedName("STATUS_OK")
    public static int statusOk = 0;
    @SerializedName("STATUS_TIMEOUT")
    public static int statusTimeout = 1;
    @SerializedName("STATUS_SKIP")
    public static int statusSkip = 2;
    @SerializedName("STATUS_NONE")
    public static int statusNone = -1;

    @SerializedName("status")
    int status;
    @SerializedName("loadingTime")
    long loadingTime;
    @SerializedName("rebufferingNumber")
    int rebufferingNumber;
    @SerializedName("bufferUnderruns")
    private int bufferUnderruns;
    @SerializedName("rebufferingTime")
    long rebufferingTime;
    @SerializedName("bytesTransferred")
    long bytesTransferred;
    @SerializedName("playingDuration")
    long playingDuration;
    @SerializedName("videoDuration")
    long videoDuration;
    @SerializedName("performance")
    double performance;

    /**
     * Reading out of step with writeToParcel would shift every later value into the wrong field.
     */
    public PlaybackResult(Parcel parcel) {
        this.status = statusNone;
        this.loadingTime = 0L;
        this.rebufferingNumber = 0;
        this.bufferUnderruns = 0;
        this.rebufferingTime = 0L;
        this.bytesTransferred = 0L;
        this.playingDuration = 0L;
        this.videoDuration = 0L;
        this.performance = 0.0D;
        // The four shared codes travel ahead of the status, so a status and the codes it is
        // checked against arrive together.
        statusNone = parcel.readInt();
        statusOk = parcel.readInt();
        statusTimeout = parcel.readInt();
        statusSkip = parcel.readInt();
        this.status = parcel.readInt();
        this.loadingTime = parcel.readLong();
        this.rebufferingNumber = parcel.readInt();
        this.bufferUnderruns = parcel.readInt();
        this.rebufferingTime = parcel.readLong();
        this.bytesTransferred = parcel.readLong();
        this.playingDuration = parcel.readLong();
        this.videoDuration = parcel.readLong();
        this.performance = parcel.readDouble();
    }

    /**
     * Any new field must be added at the same position here and in the Parcel constructor; flags
     * is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusNone);
        parcel.writeInt(statusOk);
        parcel.writeInt(statusTimeout);
        parcel.writeInt(statusSkip);
        parcel.writeInt(this.status);
        parcel.writeLong(this.loadingTime);
        parcel.writeInt(this.rebufferingNumber);
        parcel.writeInt(this.bufferUnderruns);
        parcel.writeLong(this.rebufferingTime);
        parcel.writeLong(this.bytesTransferred);
        parcel.writeLong(this.playingDuration);
        parcel.writeLong(this.videoDuration);
        parcel.writeDouble(this.performance);
    }

    /**
     * status starts as the current statusNone, which is -1 unless a parcel has changed it, and
     * every measurement starts at zero.
     */
    public PlaybackResult() {
        super();
        this.status = statusNone;
        this.loadingTime = 0L;
        this.rebufferingNumber = 0;
        this.bufferUnderruns = 0;
        this.rebufferingTime = 0L;
        this.bytesTransferred = 0L;
        this.playingDuration = 0L;
        this.videoDuration = 0L;
        this.performance = 0.0D;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
