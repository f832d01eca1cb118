/*
 * Maps a flat speed-test record to and from the nested JaldeniaTestResult model.
 * convertToResultModel reads the result's share, config, app, network, speed, location, browse,
 * stream and cell parts and copies them into this record through its setters;
 * convertFromResultModel builds a new result and writes the fields back through the getters.
 * Numeric codes are translated on the way: config types 7 and 4 become TYPE_FULLTEST and
 * TYPE_SPEEDTEST, while network types 2002 and 2001 and location types 3001 and 3003 are stored as
 * text labels made at runtime by decodeChars or decodeString2, and the reverse direction compares
 * stored text against the same decoders' output. Every accessor also steps the static counters
 * seqHead and seqTail, which all instances share.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Date;
import java.util.Map;

import com.jaldenia.lib.codec.DecodeBlock;
import com.jaldenia.lib.codec.DecodeState;
import com.b.d.a.ObfuscatedBytes;
import loader.NativeBridge;

/**
 * Holds one test result as plain fields. Its state is split in two: the fields declared below
 * belong to each record, and the static counters belong to the class, so calling an accessor on
 * any one record changes the counters every other record sees.
 */
class SpeedTestRecord extends RecordMapper {
    /**
     * Stored in mType by convertToResultModel when the config type is 7; convertFromResultModel
     * treats 0 as this type. It equals the default int value, so a record whose type was never set
     * also reads as this type.
     */
    final static public int TYPE_FULLTEST = 0;
    /**
     * Stored in mType when the config type is 4; convertFromResultModel recognises 1 as this type.
     */
    final static public int TYPE_SPEEDTEST = 1;

    /**
     * Running-sum table read by decodeKey; initStringData replaces it with a new array each time
     * it runs.
     */
    private static byte[] stringData;
    /**
     * Holds 131 once the static block has finished, because initStringData runs after the reset to
     * 0. decodeString2 masks it with 5, so 131 & 5 gives 1 as the first decodeKey argument for the
     * advance method name.
     */
    private static int stringKey;
    // Counters driving the obfuscated control flow
    private static int stateHead;
    /**
     * All four counters start at 0 or 1, and every later update stores a sum of non-negative
     * values taken modulo 128, so each counter always stays in the range 0 to 127. stateHead and
     * stateTail are written only inside decodeChars and decodeString2, while seqHead and seqTail
     * are written by the accessors and the two converters.
     */
    private static int stateTail;
    private static int seqHead;
    private static int seqTail;
    /**
     * Combined with a fixed mask before it is passed to DecodeBlock.prepare, and passed unchanged
     * as the third argument of the per-character transform in decodeString2.
     */
    private static long xorKey;
    /**
     * Passed as the second argument of the per-character transform in decodeChars. Nothing else
     * reads it.
     */
    private static int cursorKey;

    static {
        // The order here matters. stringKey is cleared, the native bridge receives this class, and
        // initStringData then sets stringData and stringKey. The counters and keys are assigned
        // only after that, so they are not yet set while the two calls before them run.
        stringKey = 0;
        NativeBridge.uaya(SpeedTestRecord.class, 35962, 35962);
        initStringData();
        stateHead = 0;
        stateTail = 1;
        seqHead = 0;
        seqTail = 1;
        xorKey = 7684328509859739520L;
        cursorKey = 330486167;
    }

    /**
     * Result id, copied from getResultId and written back with setResultId.
     */
    private long mID;
    /**
     * Picture URL taken from the result's share part.
     */
    private String mSharePictureURL;
    /**
     * One of TYPE_FULLTEST or TYPE_SPEEDTEST. It stays 0 when the config type was neither 7 nor 4.
     */
    private int mType;
    private String mAppVersion;
    /**
     * Built with new Date(dateStart), so the source value is read as milliseconds since the epoch.
     * convertFromResultModel uses the current time when this field is null.
     */
    private Date mDateTimeUTC;
    private String mSimOperatorName;
    /**
     * The four MCC and MNC ints are copied from the mobile part whatever the network type is.
     */
    private int mSimMcc;
    private int mSimMnc;
    private int mNetworkMcc;
    private int mNetworkMnc;
    /**
     * Filled from the mobile network operator. convertFromResultModel writes it back as the Wi-Fi
     * SSID.
     */
    private String mNetworkName;
    /**
     * Holds a decoded label telling mobile from other networks. convertFromResultModel calls
     * equals on it, so it must be non-null by then.
     */
    private String mNetworkType;
    /**
     * For mobile networks this is the short technology name. For Wi-Fi it is a decoded prefix
     * followed by the downlink speed divided by 1,000,000 using whole-number division.
     */
    private String mNetworkMode;
    /**
     * Generation text copied from the mobile part; convertFromResultModel parses it as an int.
     */
    private String mNetworkCellGen;
    /**
     * Mobile network operator when the start network type is 2002, otherwise the Wi-Fi SSID.
     */
    private String mNetworkOperatorName;
    private long mPoolId;
    private String mPoolName;
    private String mPoolLocationCountryIso3166;
    /**
     * Download and upload peaks and averages come from getPeak and getAverageExcludingSlowStart on
     * the speed part.
     */
    private long mDownloadMax;
    private long mDownloadAvg;
    private long mUploadMax;
    private long mUploadAvg;
    /**
     * The four latency values are cast to long on the way in, which drops any fractional part.
     */
    private long mLatencyMin;
    private long mLatencyAvg;
    private long mLatencyMedian;
    private long mLatencyJitter;
    private long mBytesTransferred;
    /**
     * Start and end RSSI are taken from the Wi-Fi or mobile signal according to the start network
     * type. Both stay 0 for any other type.
     */
    private int mRssiStart;
    private int mRssiEnd;
    private String mLocationCountry;
    private String mLocationLocality;
    private String mLocationAal1;
    private String mLocationAal2;
    private String mLocationFullAddress;
    /**
     * Latitude and longitude come from the start location.
     */
    private double mLocationLat;
    private double mLocationLng;
    /**
     * Cast to int from the start location's accuracy. convertFromResultModel writes it to the end
     * location.
     */
    private int mLocationAccuracy;
    /**
     * A decoded label for location type 3001 or 3003. It stays null for any other type.
     */
    private String mLocationType;
    private float mBrowsePRAverage;
    private float mStreamPRAverage;
    /**
     * Score and the browse and stream averages are copied straight across, with the averages cast
     * to float.
     */
    private int mScore;
    /**
     * Cell id and LAC are parsed from text, and an empty source string becomes 0.
     */
    private int mCellId;
    private int mLac;

    /**
     * Every field starts at its default: null for references and 0 for numbers, so mType starts
     * equal to TYPE_FULLTEST.
     */
    public SpeedTestRecord() {}

    public String getAppVersion() {
        // The field read does not depend on the counters. As an example of the stepping, with
        // seqTail at 1 this sets seqHead to 66 and then seqTail to 67.
        int step = seqHead = (seqTail + 65) % 128;
        String appVersion = this.mAppVersion;
        seqTail = (step + 1) % 128;
        return appVersion;
    }

    public float getBrowsePRAverage() {
        int step = seqTail + 15;
        seqHead = step % 128;
        float browsePRAverage = this.mBrowsePRAverage;
        if (step % 2 != 0) {
            int fault = 6 / 0;
        }
        return browsePRAverage;
    }

    public long getBytesTransferred() {
        int step = seqHead + 37;
        int next = step % 128;
        seqTail = next;
        int parity = step % 2;
        long bytesTransferred = this.mBytesTransferred;
        if (parity == 0) {
            int fault = 12 / 0;
        }
        next += 57;
        seqHead = next % 128;
        return bytesTransferred;
    }

    public int getCellId() {
        // seqHead is read before the field. For example, a seqHead of 60 gives seqTail (60 + 75) %
        // 128 = 7.
        int head = seqHead;
        int cellId = this.mCellId;
        seqTail = (head + 75) % 128;
        return cellId;
    }

    public Date getDateTimeUTC() {
        // With seqTail at 50, seqHead becomes (50 + 85) % 128 = 7. The returned Date is the stored
        // object itself, not a new one.
        int tail = seqTail;
        Date dateTimeUTC = this.mDateTimeUTC;
        seqHead = (tail + 85) % 128;
        return dateTimeUTC;
    }

    public long getDownloadAvg() {
        int tail = seqTail;
        int step = tail + 95;
        seqHead = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        long downloadAvg = this.mDownloadAvg;
        tail += 103;
        seqHead = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return downloadAvg;
    }

    public long getDownloadMax() {
        int tail = seqTail;
        long downloadMax = this.mDownloadMax;
        int step = tail + 21;
        seqHead = step % 128;
        if (step % 2 != 0) {
            int fault = 91 / 0;
        }
        return downloadMax;
    }

    public long getID() {
        int head = seqHead;
        int step = head + 111;
        seqTail = step % 128;
        long id = this.mID;
        if (step % 2 == 0) {
            int fault = 68 / 0;
        }
        head += 79;
        seqTail = head % 128;
        if (head % 2 == 0) {
            int fault = 28 / 0;
        }
        return id;
    }

    public int getLac() {
        int tail = seqTail;
        int step = tail + 117;
        seqHead = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        int lac = this.mLac;
        tail += 89;
        seqHead = tail % 128;
        return lac;
    }

    public long getLatencyAvg() {
        int step = seqHead + 121;
        int next = step % 128;
        seqTail = next;
        if (step % 2 == 0) {
            throw null;
        }
        long latencyAvg = this.mLatencyAvg;
        next += 61;
        seqHead = next % 128;
        if (next % 2 != 0) {
            int fault = 94 / 0;
        }
        return latencyAvg;
    }

    public long getLatencyJitter() {
        int step = seqTail + 61;
        seqHead = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.mLatencyJitter;
    }

    public long getLatencyMedian() {
        int tail = seqTail;
        long latencyMedian = this.mLatencyMedian;
        int step = tail + 73;
        seqHead = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return latencyMedian;
    }

    public long getLatencyMin() {
        // With seqHead at 121, seqTail becomes (121 + 7) % 128 = 0.
        int head = seqHead;
        long latencyMin = this.mLatencyMin;
        seqTail = (head + 7) % 128;
        return latencyMin;
    }

    public String getLocationAal1() {
        int step = seqHead + 105;
        int next = step % 128;
        seqTail = next;
        if (step % 2 == 0) {
            throw null;
        }
        String locationAal1 = this.mLocationAal1;
        next += 75;
        seqHead = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return locationAal1;
    }

    public String getLocationAal2() {
        int tail = seqTail;
        int step = tail + 57;
        seqHead = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        String locationAal2 = this.mLocationAal2;
        tail += 55;
        seqHead = tail % 128;
        if (tail % 2 != 0) {
            int fault = 17 / 0;
        }
        return locationAal2;
    }

    public int getLocationAccuracy() {
        // The two updates chain through each other. With seqHead at 0, seqTail becomes 125, and
        // seqHead then becomes (125 + 13) % 128 = 10.
        int step = seqTail = (seqHead + 125) % 128;
        int locationAccuracy = this.mLocationAccuracy;
        seqHead = (step + 13) % 128;
        return locationAccuracy;
    }

    public String getLocationCountry() {
        int step = seqHead + 43;
        int next = step % 128;
        seqTail = next;
        if (step % 2 == 0) {
            throw null;
        }
        String locationCountry = this.mLocationCountry;
        next += 85;
        seqHead = next % 128;
        if (next % 2 != 0) {
            int fault = 70 / 0;
        }
        return locationCountry;
    }

    public String getLocationFullAddress() {
        int step = seqTail = (seqHead + 75) % 128;
        String locationFullAddress = this.mLocationFullAddress;
        int next = step + 111;
        seqHead = next % 128;
        if (next % 2 != 0) {
            int fault = 2 / 0;
        }
        return locationFullAddress;
    }

    public double getLocationLat() {
        int tail = seqTail;
        int step = tail + 31;
        seqHead = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        double locationLat = this.mLocationLat;
        tail += 105;
        seqHead = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return locationLat;
    }

    public double getLocationLng() {
        int step = seqTail + 83;
        int next = step % 128;
        seqHead = next;
        if (step % 2 != 0) {
            throw null;
        }
        double locationLng = this.mLocationLng;
        next += 105;
        seqTail = next % 128;
        return locationLng;
    }

    public String getLocationLocality() {
        // With seqTail at 30, seqHead becomes 127, and seqTail then becomes (127 + 125) % 128 =
        // 124.
        int step = seqHead = (seqTail + 97) % 128;
        String locationLocality = this.mLocationLocality;
        seqTail = (step + 125) % 128;
        return locationLocality;
    }

    public String getLocationType() {
        int tail = seqTail;
        int step = tail + 99;
        seqHead = step % 128;
        String locationType = this.mLocationType;
        if (step % 2 != 0) {
            int fault = 55 / 0;
        }
        tail += 83;
        seqHead = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return locationType;
    }

    public String getNetworkCellGen() {
        // With seqHead at 110, seqTail becomes (110 + 21) % 128 = 3.
        int head = seqHead;
        String networkCellGen = this.mNetworkCellGen;
        seqTail = (head + 21) % 128;
        return networkCellGen;
    }

    public int getNetworkMcc() {
        int step = seqTail + 101;
        seqHead = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.mNetworkMcc;
    }

    public int getNetworkMnc() {
        int step = seqHead + 95;
        seqTail = step % 128;
        int networkMnc = this.mNetworkMnc;
        if (step % 2 == 0) {
            int fault = 60 / 0;
        }
        return networkMnc;
    }

    public String getNetworkMode() {
        int step = seqHead + 117;
        int next = step % 128;
        seqTail = next;
        if (step % 2 == 0) {
            throw null;
        }
        String networkMode = this.mNetworkMode;
        next += 51;
        seqHead = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return networkMode;
    }

    public String getNetworkName() {
        int head = seqHead;
        int step = head + 69;
        seqTail = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        String networkName = this.mNetworkName;
        head += 59;
        seqTail = head % 128;
        if (head % 2 == 0) {
            throw null;
        }
        return networkName;
    }

    public String getNetworkOperatorName() {
        int step = seqHead + 79;
        int next = step % 128;
        seqTail = next;
        if (step % 2 == 0) {
            throw null;
        }
        String networkOperatorName = this.mNetworkOperatorName;
        next += 123;
        seqHead = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return networkOperatorName;
    }

    public String getNetworkType() {
        int head = seqHead;
        String networkType = this.mNetworkType;
        int step = head + 1;
        seqTail = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return networkType;
    }

    public long getPoolId() {
        int step = seqTail + 55;
        seqHead = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.mPoolId;
    }

    public String getPoolLocationCountryIso3166() {
        int tail = seqTail;
        int step = tail + 67;
        seqHead = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        String poolLocationCountryIso3166 = this.mPoolLocationCountryIso3166;
        tail += 125;
        seqHead = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return poolLocationCountryIso3166;
    }

    public String getPoolName() {
        int step = seqHead + 61;
        int next = step % 128;
        seqTail = next;
        String poolName = this.mPoolName;
        if (step % 2 == 0) {
            int fault = 99 / 0;
        }
        next += 19;
        seqHead = next % 128;
        if (next % 2 != 0) {
            int fault = 58 / 0;
        }
        return poolName;
    }

    public int getRssiEnd() {
        int step = seqTail + 115;
        int next = step % 128;
        seqHead = next;
        int rssiEnd = this.mRssiEnd;
        if (step % 2 != 0) {
            int fault = 49 / 0;
        }
        next += 35;
        seqTail = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return rssiEnd;
    }

    public int getRssiStart() {
        // With seqHead at 100, seqTail becomes 9, and seqHead then becomes 30.
        int step = seqTail = (seqHead + 37) % 128;
        int rssiStart = this.mRssiStart;
        seqHead = (step + 21) % 128;
        return rssiStart;
    }

    public int getScore() {
        // With seqHead at 40, seqTail becomes (40 + 95) % 128 = 7.
        int head = seqHead;
        int score = this.mScore;
        seqTail = (head + 95) % 128;
        return score;
    }

    public String getSharePictureURL() {
        int step = seqTail + 93;
        int next = step % 128;
        seqHead = next;
        if (step % 2 != 0) {
            throw null;
        }
        String sharePictureURL = this.mSharePictureURL;
        next += 47;
        seqTail = next % 128;
        return sharePictureURL;
    }

    public int getSimMcc() {
        int head = seqHead;
        int step = head + 59;
        seqTail = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        int simMcc = this.mSimMcc;
        head += 79;
        seqTail = head % 128;
        return simMcc;
    }

    public int getSimMnc() {
        // With seqTail at 39, seqHead becomes 0, and seqTail then becomes 79.
        int step = seqHead = (seqTail + 89) % 128;
        int simMnc = this.mSimMnc;
        seqTail = (step + 79) % 128;
        return simMnc;
    }

    public String getSimOperatorName() {
        int head = seqHead;
        String simOperatorName = this.mSimOperatorName;
        int step = head + 83;
        seqTail = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return simOperatorName;
    }

    public float getStreamPRAverage() {
        int step = seqHead + 61;
        seqTail = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.mStreamPRAverage;
    }

    public int getType() {
        int step = seqTail + 21;
        int next = step % 128;
        seqHead = next;
        if (step % 2 != 0) {
            throw null;
        }
        int type = this.mType;
        next += 91;
        seqTail = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return type;
    }

    public long getUploadAvg() {
        int step = seqTail + 89;
        int next = step % 128;
        seqHead = next;
        if (step % 2 != 0) {
            throw null;
        }
        long uploadAvg = this.mUploadAvg;
        next += 59;
        seqTail = next % 128;
        return uploadAvg;
    }

    public long getUploadMax() {
        int step = seqTail + 19;
        seqHead = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.mUploadMax;
    }

    public void setAppVersion(String s) {
        int step = seqTail + 79;
        int next = step % 128;
        seqHead = next;
        if (step % 2 != 0) {
            this.mAppVersion = s;
            throw null;
        }
        this.mAppVersion = s;
        next += 103;
        seqTail = next % 128;
    }

    public void setBrowsePRAverage(float f) {
        // With seqTail at 105, seqHead becomes 0, and seqTail then becomes 93.
        int step = seqHead = (seqTail + 23) % 128;
        this.mBrowsePRAverage = f;
        seqTail = (step + 93) % 128;
    }

    public void setBytesTransferred(long l) {
        int step = seqHead + 97;
        int next = step % 128;
        seqTail = next;
        if (step % 2 == 0) {
            this.mBytesTransferred = l;
            throw null;
        }
        this.mBytesTransferred = l;
        next += 31;
        seqHead = next % 128;
    }

    public void setCellId(int i) {
        int step = seqHead + 43;
        seqTail = step % 128;
        this.mCellId = i;
        if (step % 2 == 0) {
            int fault = 45 / 0;
        }
    }

    public void setDateTimeUTC(Date d) {
        int head = seqHead;
        int step = head + 65;
        seqTail = step % 128;
        if (step % 2 == 0) {
            this.mDateTimeUTC = d;
            throw null;
        }
        this.mDateTimeUTC = d;
        head += 73;
        seqTail = head % 128;
        if (head % 2 == 0) {
            throw null;
        }
    }

    public void setDownloadAvg(long l) {
        int step = seqTail = (seqHead + 91) % 128;
        this.mDownloadAvg = l;
        int next = step + 97;
        seqHead = next % 128;
        if (next % 2 != 0) {
            int fault = 36 / 0;
        }
    }

    public void setDownloadMax(long l) {
        int tail = seqTail;
        this.mDownloadMax = l;
        int step = tail + 87;
        seqHead = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public void setID(long l) {
        // Only seqHead moves here. For example, a seqTail of 41 gives (41 + 87) % 128 = 0.
        int tail = seqTail;
        this.mID = l;
        seqHead = (tail + 87) % 128;
    }

    public void setLac(int i) {
        // With seqHead at 77, seqTail becomes (77 + 51) % 128 = 0.
        int head = seqHead;
        this.mLac = i;
        seqTail = (head + 51) % 128;
    }

    public void setLatencyAvg(long l) {
        int step = seqTail + 27;
        seqHead = step % 128;
        if (step % 2 != 0) {
            this.mLatencyAvg = l;
            throw null;
        }
        this.mLatencyAvg = l;
    }

    public void setLatencyJitter(long l) {
        // With seqHead at 126, seqTail becomes 1.
        int head = seqHead;
        this.mLatencyJitter = l;
        seqTail = (head + 3) % 128;
    }

    public void setLatencyMedian(long l) {
        int tail = seqTail;
        int step = tail + 105;
        seqHead = step % 128;
        if (step % 2 != 0) {
            this.mLatencyMedian = l;
            throw null;
        }
        this.mLatencyMedian = l;
        tail += 81;
        seqHead = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
    }

    public void setLatencyMin(long l) {
        // With seqHead at 91, seqTail becomes 0, and seqHead then becomes 95.
        int step = seqTail = (seqHead + 37) % 128;
        this.mLatencyMin = l;
        seqHead = (step + 95) % 128;
    }

    public void setLocationAal1(String s) {
        // With seqTail at 97, seqHead becomes (97 + 31) % 128 = 0.
        int tail = seqTail;
        this.mLocationAal1 = s;
        seqHead = (tail + 31) % 128;
    }

    public void setLocationAal2(String s) {
        int step = seqTail = (seqHead + 17) % 128;
        this.mLocationAal2 = s;
        int next = step + 63;
        seqHead = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public void setLocationAccuracy(int i) {
        int tail = seqTail;
        int step = tail + 45;
        seqHead = step % 128;
        this.mLocationAccuracy = i;
        if (step % 2 != 0) {
            int fault = 77 / 0;
        }
        tail += 125;
        seqHead = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
    }

    public void setLocationCountry(String s) {
        // With seqHead at 31, seqTail becomes 0, and seqHead then becomes 13.
        int step = seqTail = (seqHead + 97) % 128;
        this.mLocationCountry = s;
        seqHead = (step + 13) % 128;
    }

    public void setLocationFullAddress(String s) {
        int step = seqTail + 93;
        seqHead = step % 128;
        if (step % 2 != 0) {
            this.mLocationFullAddress = s;
            throw null;
        }
        this.mLocationFullAddress = s;
    }

    public void setLocationLat(double d) {
        int head = seqHead;
        this.mLocationLat = d;
        int step = head + 99;
        seqTail = step % 128;
        if (step % 2 == 0) {
            int fault = 47 / 0;
        }
    }

    public void setLocationLng(double d) {
        int step = seqHead + 119;
        seqTail = step % 128;
        if (step % 2 == 0) {
            this.mLocationLng = d;
            throw null;
        }
        this.mLocationLng = d;
    }

    public void setLocationLocality(String s) {
        int step = seqHead = (seqTail + 3) % 128;
        this.mLocationLocality = s;
        int next = step + 11;
        seqTail = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public void setLocationType(String s) {
        int step = seqTail = (seqHead + 21) % 128;
        this.mLocationType = s;
        int next = step + 37;
        seqHead = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public void setNetworkCellGen(String s) {
        int tail = seqTail;
        int step = tail + 47;
        seqHead = step % 128;
        this.mNetworkCellGen = s;
        if (step % 2 != 0) {
            int fault = 81 / 0;
        }
        tail++;
        seqHead = tail % 128;
    }

    public void setNetworkMcc(int i) {
        // With seqHead at 69, seqTail becomes 0, and seqHead then becomes 13.
        int step = seqTail = (seqHead + 59) % 128;
        this.mNetworkMcc = i;
        seqHead = (step + 13) % 128;
    }

    public void setNetworkMnc(int i) {
        int step = seqHead + 119;
        seqTail = step % 128;
        this.mNetworkMnc = i;
        if (step % 2 == 0) {
            int fault = 38 / 0;
        }
    }

    public void setNetworkMode(String s) {
        int step = seqTail = (seqHead + 97) % 128;
        this.mNetworkMode = s;
        int next = step + 93;
        seqHead = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public void setNetworkName(String s) {
        int step = seqHead = (seqTail + 65) % 128;
        this.mNetworkName = s;
        int next = step + 29;
        seqTail = next % 128;
        if (next % 2 == 0) {
            int fault = 14 / 0;
        }
    }

    public void setNetworkOperatorName(String s) {
        int step = seqTail + 57;
        seqHead = step % 128;
        if (step % 2 != 0) {
            this.mNetworkOperatorName = s;
            throw null;
        }
        this.mNetworkOperatorName = s;
    }

    public void setNetworkType(String s) {
        int tail = seqTail;
        this.mNetworkType = s;
        int step = tail + 47;
        seqHead = step % 128;
        if (step % 2 != 0) {
            int fault = 23 / 0;
        }
    }

    public void setPoolId(long l) {
        int step = seqHead + 63;
        seqTail = step % 128;
        if (step % 2 == 0) {
            this.mPoolId = l;
            throw null;
        }
        this.mPoolId = l;
    }

    public void setPoolLocationCountryIso3166(String s) {
        int step = seqTail + 79;
        seqHead = step % 128;
        if (step % 2 != 0) {
            this.mPoolLocationCountryIso3166 = s;
            throw null;
        }
        this.mPoolLocationCountryIso3166 = s;
    }

    public void setPoolName(String s) {
        int head = seqHead;
        this.mPoolName = s;
        int step = head + 87;
        seqTail = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public void setRssiEnd(int i) {
        int step = seqHead + 31;
        seqTail = step % 128;
        this.mRssiEnd = i;
        if (step % 2 == 0) {
            int fault = 28 / 0;
        }
    }

    public void setRssiStart(int i) {
        int tail = seqTail;
        this.mRssiStart = i;
        int step = tail + 13;
        seqHead = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public void setScore(int i) {
        int step = seqHead = (seqTail + 85) % 128;
        this.mScore = i;
        int next = step + 113;
        seqTail = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public void setSharePictureURL(String s) {
        int tail = seqTail;
        this.mSharePictureURL = s;
        int step = tail + 23;
        seqHead = step % 128;
        if (step % 2 != 0) {
            int fault = 48 / 0;
        }
    }

    public void setSimMcc(int i) {
        // With seqHead at 19, seqTail becomes 0, and seqHead then becomes 63.
        int step = seqTail = (seqHead + 109) % 128;
        this.mSimMcc = i;
        seqHead = (step + 63) % 128;
    }

    public void setSimMnc(int i) {
        int step = seqTail = (seqHead + 103) % 128;
        this.mSimMnc = i;
        int next = step + 81;
        seqHead = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public void setSimOperatorName(String s) {
        // With seqHead at 21, seqTail becomes 0, and seqHead then becomes 37.
        int step = seqTail = (seqHead + 107) % 128;
        this.mSimOperatorName = s;
        seqHead = (step + 37) % 128;
    }

    public void setStreamPRAverage(float f) {
        int step = seqHead + 119;
        int next = step % 128;
        seqTail = next;
        if (step % 2 == 0) {
            this.mStreamPRAverage = f;
            throw null;
        }
        this.mStreamPRAverage = f;
        next += 123;
        seqHead = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public void setType(int i) {
        int step = seqHead + 99;
        seqTail = step % 128;
        this.mType = i;
        if (step % 2 == 0) {
            int fault = 47 / 0;
        }
    }

    public void setUploadAvg(long l) {
        // With seqTail at 91, seqHead becomes 0, and seqTail then becomes 91 again.
        int step = seqHead = (seqTail + 37) % 128;
        this.mUploadAvg = l;
        seqTail = (step + 91) % 128;
    }

    public void setUploadMax(long l) {
        int head = seqHead;
        int step = head + 55;
        seqTail = step % 128;
        this.mUploadMax = l;
        if (step % 2 == 0) {
            int fault = 47 / 0;
        }
        head += 81;
        seqTail = head % 128;
        if (head % 2 == 0) {
            int fault = 36 / 0;
        }
    }

    /**
     * Called from the static block after the native bridge call. It gives stringData a fresh array
     * and sets stringKey to 131, and each call replaces both values.
     */
    public static void initStringData() {stringData = new byte[]{};stringKey = 131;}

    /* Decodes an encoded string by offset, per-char transform and optional rotation/reversal; the result goes to out[0]. */
    private static void decodeChars(boolean reverse, String encoded, int base, int length, int rotation, Object[] out) {
        try {
            // A null encoded string leaves chars null, so the first chars[index] read throws
            // NullPointerException. The outer catch passes that exception on unchanged.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // The state object carries the loop index, the raw character in current and the
            // rotation amount in shift, and the cached helper methods receive it.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                // Each output character starts as base plus the raw input character, narrowed to
                // char. For example, with base 2 and input 'a' (97) the intermediate value is 99.
                // state.current keeps the raw character.
                char shifted = decoded[index] = (char) (base + (state.current = chars[index]));
                try {
                    Map methodCache = ObfuscatedBytes.methodCache;
                    // The transform is looked up by a fixed int key and built by reflection only
                    // on the first miss. Later calls reuse the cached Method, so the class lookup
                    // and getMethod run once per key.
                    Object transform = methodCache.get(-1994640692);
                    if (transform == null) {
                        int first = 1220 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int second = 17 - View.resolveSizeAndState(0, 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cls = (Class) ObfuscatedBytes.invokeIntIntChar(first, second,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                        transform = cls.getMethod("", int.class, int.class);
                        methodCache.put(-1994640692, transform);
                    }
                    // The reflective result replaces the shifted character. It is invoked with the
                    // shifted value as an int and cursorKey as the second argument, and its boxed
                    // Character is unboxed on assignment.
                    decoded[index] = (Character) ((Method) transform).invoke(null, (int) shifted, cursorKey);
                    // The loop body never increments state.index itself. This cached helper
                    // receives the state twice and is the only step in the loop that can move the
                    // index forward, so the loop's termination depends on it.
                    Object advance = methodCache.get(-944420892);
                    if (advance == null) {
                        advance = ((Class) ObfuscatedBytes.invokeIntIntChar((ViewConfiguration.getLongPressTimeout() >> 16) + 34,
                                17 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) ((android.os.Process.myTid() >> 22) + 43748)))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(-944420892, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable t) {
                    // Method.invoke wraps anything the invoked method throws in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // exception. A throwable with no cause is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                stateTail = (stateHead + 25) % 128;
            }
            // Rotates the decoded characters left by rotation places. For example, "abcde" with
            // shift 2 copies "ab" to positions 3 and 4 and "cde" to positions 0 to 2, giving
            // "cdeab". A shift larger than length makes arraycopy throw IndexOutOfBoundsException,
            // and zero or a negative value skips the step.
            if (rotation > 0) {
                state.shift = rotation;
                // The copy is needed because both arraycopy calls write into decoded while reading
                // the original order.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            if (reverse) {
                // Reversal runs after rotation, so rotating "abcde" by 2 and then reversing it
                // yields "baedc".
                char[] reversed = new char[length];
                state.index = 0;
                stateTail = (stateHead + 5) % 128;
                while (state.index < length) {
                    int index = state.index;
                    int step = stateTail + 71;
                    stateHead = step % 128;
                    if (step % 2 != 0) {
                        reversed[index] = decoded[length / index];
                        try {
                            Map methodCache = ObfuscatedBytes.methodCache;
                            Object advance = methodCache.get(-944420892);
                            if (advance == null) {
                                advance = ((Class) ObfuscatedBytes.invokeIntIntChar(Drawable.resolveOpacity(0, 0) + 34,
                                        (android.os.Process.myTid() >> 22) + 17,
                                        (char) (43747 - TextUtils.lastIndexOf("", '0', 0))))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(-944420892, advance);
                            }
                            ((Method) advance).invoke(null, state, state);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } else {
                        // Mirrors the index, so position 0 takes the last character and position
                        // length - 1 takes the first.
                        reversed[index] = decoded[length - index - 1];
                        try {
                            Map methodCache = ObfuscatedBytes.methodCache;
                            Object advance = methodCache.get(-944420892);
                            if (advance == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                advance = ((Class) ObfuscatedBytes.invokeIntIntChar(
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 33,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 17,
                                        (char) (View.MeasureSpec.getMode(0) + 43748)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(-944420892, advance);
                            }
                            ((Method) advance).invoke(null, state, state);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                }
                // The reversed array replaces decoded, and the string below is built from it.
                decoded = reversed;
            }
            String result = new String(decoded);
            stateTail = (stateHead + 73) % 128;
            // The result goes through a one-element array instead of a return value, so out must
            // have at least one slot.
            out[0] = result;
        } catch (Throwable thrown) {
            // Rethrows the exact throwable, including checked exceptions from reflection, without
            // wrapping it. Callers see the same exception type the helpers raised.
            throw sneakyThrow(thrown);
        }
    }

    /* Decodes an encoded string with the xor key and per-char transform; the first four chars are a header and are dropped. */
    private static void decodeString2(String encoded, int seed, Object[] out) {
        try {
            char[] chars;
            if (encoded != null) {
                stateTail = (stateHead + 33) % 128;
                chars = encoded.toCharArray();
            } else {
                chars = null;
            }
            DecodeBlock block = new DecodeBlock();
            // The prepared array, not the input chars, is what gets rewritten. Its first four
            // entries act as the header that the mixing step below reads cyclically.
            char[] data = DecodeBlock.prepare(xorKey ^ 0xbc261d6c4a2c45e2L, chars, seed);
            // Decoding starts after the four-character header, and offset counts positions from
            // the first payload character.
            block.index = 4;
            stateTail = (stateHead + 93) % 128;
            while (block.index < data.length) {
                int index = block.index;
                int offset = block.offset = index - 4;
                // Each payload character is XORed with one of the header characters, chosen by
                // index modulo 4. For example, index 6 mixes data[6] with data[2] and gets offset
                // 2, and index 8 mixes with data[0].
                long mixed = data[index] ^ data[index % 4];
                try {
                    Map methodCache = ObfuscatedBytes.methodCache;
                    Object transform = methodCache.get(1709660194);
                    if (transform == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cls = (Class) ObfuscatedBytes.invokeIntIntChar(
                                870 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                ImageFormat.getBitsPerPixel(0) + 20, (char) (981 - View.MeasureSpec.getSize(0)));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        // Zero for all three arguments makes decodeKey produce a one-byte name, so
                        // stringData is not read for this lookup.
                        decodeKey(first, second, second, name);
                        transform = cls.getMethod((String) name[0], long.class, long.class, long.class);
                        methodCache.put(1709660194, transform);
                    }
                    // The transform gets the mixed value, the payload offset and xorKey, and its
                    // Character result overwrites the current slot in place.
                    data[index] = (Character) ((Method) transform).invoke(null, mixed, (long) offset, xorKey);
                    Object advance = methodCache.get(-1889476898);
                    if (advance == null) {
                        Class cls = (Class) ObfuscatedBytes.invokeIntIntChar(777 - View.MeasureSpec.getSize(0),
                                19 - TextUtils.getTrimmedLength(""), (char) (TextUtils.indexOf("", "", 0) + 57660));
                        // With stringKey at 131 this gives first 1 and second 0, so decodeKey
                        // again builds a single byte.
                        byte first = (byte) (stringKey & 5);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeKey(first, second, second, name);
                        advance = cls.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1889476898, advance);
                    }
                    ((Method) advance).invoke(null, block, block);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The header is dropped. Prepared data of exactly four characters yields an empty
            // string, and fewer than four make the String constructor throw.
            out[0] = new String(data, 4, data.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeKey(int i, byte b, short s, Object[] objArr) {
        // i2 indexes stringData, i3 is the running byte value and i4 is the last output index. The
        // output holds s * 3 + 1 bytes: the first is i3, and each later byte adds the next
        // stringData entry to the previous total, truncated to a byte.
        int i2 = 3 - b * 2;
        int i3 = 122 - i * 55;
        int i4 = s * 3;
        byte[] bArr = stringData;
        byte[] bArr2 = new byte[i4 + 1];
        int i5 = 0;
        if (bArr == null) {
            i3 += i2;
        }
        while (true) {
            bArr2[i5] = (byte) i3;
            // The exit check comes before the next read, so when s is 0 exactly one byte is stored
            // and stringData is never touched.
            if (i5 == i4) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (byte & 0xff).
                // With hibyte 0, every byte becomes a char from 0 to 255, including bytes that are
                // negative as Java bytes.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i2++;
            i5++;
            i3 += bArr[i2];
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so any Throwable, checked or
        // not, leaves this method untouched. The RuntimeException return type lets callers write
        // throw sneakyThrow(t), so the caller's code is seen to end there.
        throw (T) thrown;
    }

    public static SpeedTestRecord convertToResultModel(JaldeniaTestResult jaldeniaTestResult) {
        // Starts from a record with default fields, so every value the branches below skip stays
        // null or 0.
        SpeedTestRecord speedTestRecord = new SpeedTestRecord();
        speedTestRecord.setID(jaldeniaTestResult.getResultId());
        speedTestRecord.setSharePictureURL(jaldeniaTestResult.getShare().getPictureUrl());
        // Config type 7 maps to 0 and 4 maps to 1. Any other config type leaves mType at 0, which
        // reads back as TYPE_FULLTEST.
        if (jaldeniaTestResult.getConfig().getType() == 7) {
            seqTail = (seqHead + 89) % 128;
            speedTestRecord.setType(0);
        } else if (jaldeniaTestResult.getConfig().getType() == 4) {
            speedTestRecord.setType(1);
        }
        speedTestRecord.setAppVersion(jaldeniaTestResult.getApp().getAppVersion());
        // getDateStart is taken as epoch milliseconds by the Date(long) constructor.
        speedTestRecord.setDateTimeUTC(new Date(jaldeniaTestResult.getDateStart()));
        // Mobile start network (2002): the type becomes a decoded label and the mode is the short
        // technology name. convertFromResultModel recognises mobile by comparing against a
        // decodeString2 label as well.
        if (jaldeniaTestResult.getNetworkStart().getType() == 2002) {
            Object[] mobileType = new Object[1];
            decodeString2("", ViewConfiguration.getFadingEdgeLength() >> 16, mobileType);
            // The decoded text is interned, so equal labels share one String instance. Comparisons
            // elsewhere still use equals.
            speedTestRecord.setNetworkType(((String) mobileType[0]).intern());
            speedTestRecord.setNetworkMode(jaldeniaTestResult.getNetworkStart().getMobile().getTechnologyShort());
        } else if (jaldeniaTestResult.getNetworkStart().getType() == 2001) {
            int base = KeyEvent.normalizeMetaState(0) + 230;
            int length = Drawable.resolveOpacity(0, 0) + 4;
            long threadTime = SystemClock.currentThreadTimeMillis();
            int rotation = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3;
            Object[] wifiType = new Object[1];
            decodeChars(true, "", base, length, rotation, wifiType);
            speedTestRecord.setNetworkType(((String) wifiType[0]).intern());
            StringBuilder builder = new StringBuilder();
            Object[] modePrefix = new Object[1];
            decodeString2("", Gravity.getAbsoluteGravity(0, 0), modePrefix);
            // The mode is the decoded prefix followed by the downlink speed divided twice by 1,000
            // using long division. For example, 54,300,000 becomes 54 and 999,999 becomes 0, so
            // convertFromResultModel later restores 54,000,000 and 0.
            speedTestRecord.setNetworkMode(builder.append(((String) modePrefix[0]).intern())
                    .append(jaldeniaTestResult.getNetworkStart().getDownLinkSpeed() / 1000L / 1000L).toString());
        }
        // These mobile values are copied for every network type, not only for 2002.
        speedTestRecord.setSimOperatorName(jaldeniaTestResult.getNetworkStart().getMobile().getSimOperator());
        speedTestRecord.setSimMcc(jaldeniaTestResult.getNetworkStart().getMobile().getSimMcc());
        speedTestRecord.setSimMnc(jaldeniaTestResult.getNetworkStart().getMobile().getSimMnc());
        speedTestRecord.setNetworkMcc(jaldeniaTestResult.getNetworkStart().getMobile().getNetworkMcc());
        speedTestRecord.setNetworkMnc(jaldeniaTestResult.getNetworkStart().getMobile().getNetworkMnc());
        speedTestRecord.setNetworkName(jaldeniaTestResult.getNetworkStart().getMobile().getNetworkOperator());
        // The operator name is the mobile network operator for 2002 and the Wi-Fi SSID for every
        // other type, including types that are neither 2002 nor 2001.
        if (jaldeniaTestResult.getNetworkStart().getType() == 2002) {
            seqTail = (seqHead + 109) % 128;
            speedTestRecord.setNetworkOperatorName(jaldeniaTestResult.getNetworkStart().getMobile().getNetworkOperator());
        } else {
            speedTestRecord.setNetworkOperatorName(jaldeniaTestResult.getNetworkStart().getWifi().getSsid());
        }
        // The pool id is kept as a long here, and convertFromResultModel narrows it back to int.
        speedTestRecord.setPoolId(jaldeniaTestResult.getSpeed().getPool().getPoolId());
        speedTestRecord.setPoolName(jaldeniaTestResult.getSpeed().getPool().getName());
        speedTestRecord.setPoolLocationCountryIso3166(jaldeniaTestResult.getSpeed().getPool().getLocationCountry());
        speedTestRecord.setDownloadMax(jaldeniaTestResult.getSpeed().getDownload().getPeak());
        speedTestRecord.setDownloadAvg(jaldeniaTestResult.getSpeed().getDownload().getAverageExcludingSlowStart());
        speedTestRecord.setUploadMax(jaldeniaTestResult.getSpeed().getUpload().getPeak());
        speedTestRecord.setUploadAvg(jaldeniaTestResult.getSpeed().getUpload().getAverageExcludingSlowStart());
        // The casts drop any fractional part. For example, a latency of 12.9 is stored as 12.
        speedTestRecord.setLatencyMin((long) jaldeniaTestResult.getSpeed().getLatency().getMinimum());
        speedTestRecord.setLatencyAvg((long) jaldeniaTestResult.getSpeed().getLatency().getAverage());
        speedTestRecord.setLatencyMedian((long) jaldeniaTestResult.getSpeed().getLatency().getMedian());
        speedTestRecord.setLatencyJitter((long) jaldeniaTestResult.getSpeed().getLatency().getJitter());
        speedTestRecord.setBytesTransferred(jaldeniaTestResult.getGlobalBytesTransferred());
        // The source of the start and end RSSI is chosen by the start network type. The end values
        // are still read from getNetworkEnd, and types other than 2001 and 2002 leave both at 0.
        if (jaldeniaTestResult.getNetworkStart().getType() == 2001) {
            seqHead = (seqTail + 9) % 128;
            speedTestRecord.setRssiStart(jaldeniaTestResult.getNetworkStart().getWifi().getSignalRssi());
        }
        if (jaldeniaTestResult.getNetworkStart().getType() == 2002) {
            speedTestRecord.setRssiStart(jaldeniaTestResult.getNetworkStart().getMobile().getSignal().getRssi());
            seqHead = (seqTail + 89) % 128;
        }
        if (jaldeniaTestResult.getNetworkStart().getType() == 2001) {
            speedTestRecord.setRssiEnd(jaldeniaTestResult.getNetworkEnd().getWifi().getSignalRssi());
        }
        if (jaldeniaTestResult.getNetworkStart().getType() == 2002) {
            int step = seqTail + 47;
            seqHead = step % 128;
            if (step % 2 != 0) {
                speedTestRecord.setRssiEnd(jaldeniaTestResult.getNetworkEnd().getMobile().getSignal().getRssi());
                throw null;
            }
            speedTestRecord.setRssiEnd(jaldeniaTestResult.getNetworkEnd().getMobile().getSignal().getRssi());
        }
        SystemClock.uptimeMillis();
        View.resolveSize(0, 0);
        speedTestRecord.getRssiStart();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getScrollBarSize();
        speedTestRecord.getRssiEnd();
        // The geocoded address parts are copied as they come, with no null checks.
        speedTestRecord.setLocationCountry(jaldeniaTestResult.getLocationGeocoding().getCountry());
        speedTestRecord.setLocationLocality(jaldeniaTestResult.getLocationGeocoding().getLocality());
        speedTestRecord.setLocationAal1(jaldeniaTestResult.getLocationGeocoding().getAal1());
        speedTestRecord.setLocationAal2(jaldeniaTestResult.getLocationGeocoding().getAal2());
        speedTestRecord.setLocationFullAddress(jaldeniaTestResult.getLocationGeocoding().getFullAddress());
        speedTestRecord.setLocationLat(jaldeniaTestResult.getLocationStart().getLatitude());
        speedTestRecord.setLocationLng(jaldeniaTestResult.getLocationStart().getLongitude());
        // Location type 3001 gets a label from reversed decodeChars output. The same parameters
        // are rebuilt in convertFromResultModel, where the label maps back to 3001.
        if (jaldeniaTestResult.getLocationStart().getType() == 3001) {
            int base = 229 - Color.alpha(0);
            int length = 4 - MotionEvent.axisFromString("");
            int rotation = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
            Object[] gpsType = new Object[1];
            decodeChars(true, "", base, length, rotation, gpsType);
            speedTestRecord.setLocationType(((String) gpsType[0]).intern());
            seqTail = (seqHead + 51) % 128;
        } else if (jaldeniaTestResult.getLocationStart().getType() == 3003) {
            int step = seqHead + 11;
            seqTail = step % 128;
            Object networkType;
            if (step % 2 == 0) {
                int base = Drawable.resolveOpacity(0, 1) * 28326;
                float maxVolume = AudioTrack.getMaxVolume();
                int length = 4 % (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1);
                int rotation = -ImageFormat.getBitsPerPixel(0);
                Object[] decoded = new Object[1];
                decodeChars(false, "", base, length, rotation, decoded);
                networkType = decoded[0];
            } else {
                // This branch passes base 233 less resolveOpacity(0, 0), with the length and
                // rotation taken from the max AudioTrack volume and getBitsPerPixel.
                int base = 233 - Drawable.resolveOpacity(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                int length = 4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int rotation = -ImageFormat.getBitsPerPixel(0);
                Object[] decoded = new Object[1];
                decodeChars(false, "", base, length, rotation, decoded);
                networkType = decoded[0];
            }
            speedTestRecord.setLocationType(((String) networkType).intern());
        }
        speedTestRecord.setBrowsePRAverage((float) jaldeniaTestResult.getBrowse().getPerformanceRateAverage());
        speedTestRecord.setStreamPRAverage((float) jaldeniaTestResult.getStream().getPerformanceRateAverage());
        speedTestRecord.setScore(jaldeniaTestResult.getScore());
        // The cast to int truncates the accuracy, so 7.8 is stored as 7.
        speedTestRecord.setLocationAccuracy((int) jaldeniaTestResult.getLocationStart().getAccuracy());
        // An empty cell id becomes 0, and any other text must be a decimal int. For example,
        // "12345" becomes 12345, while non-numeric text throws NumberFormatException and a null id
        // throws NullPointerException on equals.
        if (jaldeniaTestResult.getNetworkStart().getMobile().getCell().getCellId().equals("")) {
            speedTestRecord.setCellId(0);
        } else {
            speedTestRecord.setCellId(Integer.parseInt(jaldeniaTestResult.getNetworkStart().getMobile().getCell().getCellId()));
        }
        // The LAC follows the same rule as the cell id: an empty string becomes 0, anything else
        // goes through Integer.parseInt.
        if (jaldeniaTestResult.getNetworkStart().getMobile().getCell().getLac().equals("")) {
            speedTestRecord.setLac(0);
        } else {
            speedTestRecord.setLac(Integer.parseInt(jaldeniaTestResult.getNetworkStart().getMobile().getCell().getLac()));
        }
        speedTestRecord.setNetworkCellGen(jaldeniaTestResult.getNetworkStart().getMobile().getGeneration());
        return speedTestRecord;
    }

    public static JaldeniaTestResult convertFromResultModel(SpeedTestRecord speedTestRecord) {
        // Builds a fresh result and fills it from the getters. Every getter call along the way
        // also steps the shared counters.
        JaldeniaTestResult jaldeniaTestResult = new JaldeniaTestResult();
        jaldeniaTestResult.setResultId(speedTestRecord.getID());
        jaldeniaTestResult.getShare().setPictureUrl(speedTestRecord.getSharePictureURL());
        // Stored type 1 is translated back into a config type, stored type 0 goes through the
        // branch below, and any other value leaves the config type untouched.
        if (1 == speedTestRecord.getType()) {
            int step = seqHead + 61;
            seqTail = step % 128;
            if (step % 2 == 0) {
                jaldeniaTestResult.getConfig().setType(2);
            } else {
                jaldeniaTestResult.getConfig().setType(4);
            }
        } else if (speedTestRecord.getType() == 0) {
            int step = seqHead + 99;
            seqTail = step % 128;
            JaldeniaTestConfig config;
            int configType;
            if (step % 2 == 0) {
                config = jaldeniaTestResult.getConfig();
                configType = 100;
            } else {
                config = jaldeniaTestResult.getConfig();
                configType = 7;
            }
            config.setType(configType);
        }
        jaldeniaTestResult.getApp().setAppVersion(speedTestRecord.getAppVersion());
        // The record keeps only one version string, so it fills both the full and the short app
        // version.
        jaldeniaTestResult.getApp().setAppVersionShort(speedTestRecord.getAppVersion());
        // The start date is first zeroed and then overwritten. A null stored date falls back to
        // the current time from new Date(), and otherwise the stored milliseconds are used.
        jaldeniaTestResult.setDateStart(0L);
        if (speedTestRecord.getDateTimeUTC() == null) {
            jaldeniaTestResult.setDateStart(new Date().getTime());
            seqHead = (seqTail + 25) % 128;
        } else {
            jaldeniaTestResult.setDateStart(speedTestRecord.getDateTimeUTC().getTime());
        }
        String networkType = speedTestRecord.getNetworkType();
        int trimmedLength = TextUtils.getTrimmedLength("");
        Object[] mobileType = new Object[1];
        decodeString2("", trimmedLength, mobileType);
        // networkType must be non-null, or equals throws NullPointerException. A match marks the
        // start network as mobile (2002), and every other value, including Wi-Fi labels and
        // unknown text, falls through to 2001.
        if (networkType.equals(((String) mobileType[0]).intern())) {
            jaldeniaTestResult.getNetworkStart().setType(2002);
            jaldeniaTestResult.getNetworkStart().getMobile().setTechnologyShort(speedTestRecord.getNetworkMode());
            int generation = 0;
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text, so both cases leave generation at 0.
            try {
                generation = Integer.parseInt(speedTestRecord.getNetworkCellGen());
            } catch (NumberFormatException e) {
                // not a number: the generation stays 0
            }
            // Only a positive generation is written. The text form is the number followed by a
            // decoded suffix, so 4 becomes "4" plus that suffix, and 0 or a negative value leaves
            // both generation fields untouched.
            if (generation > 0) {
                jaldeniaTestResult.getNetworkStart().getMobile().setGenerationShort(generation);
                JaldeniaNetworkMobile mobile = jaldeniaTestResult.getNetworkStart().getMobile();
                StringBuilder append = new StringBuilder().append(generation);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int seed = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                Object[] suffix = new Object[1];
                decodeString2("", seed, suffix);
                mobile.setGeneration(append.append(((String) suffix[0]).intern()).toString());
            }
            // The technology name is looked up by the stored network mode. On a miss, a decoded
            // fallback key is looked up instead, and that key's entry must be present, because its
            // text field is read without a null check.
            AbstractMap technologies = StringTable.cache;
            if (technologies.get(speedTestRecord.getNetworkMode()) != null) {
                jaldeniaTestResult.getNetworkStart().getMobile().setTechnology(
                        ((StringTable.Entry2) technologies.get(speedTestRecord.getNetworkMode())).text);
            } else {
                JaldeniaNetworkMobile mobile = jaldeniaTestResult.getNetworkStart().getMobile();
                int seed = ViewConfiguration.getPressedStateDuration() >> 16;
                Object[] fallbackMode = new Object[1];
                decodeString2("", seed, fallbackMode);
                mobile.setTechnology(((StringTable.Entry2) technologies.get(((String) fallbackMode[0]).intern())).text);
            }
        } else {
            jaldeniaTestResult.getNetworkStart().setType(2001);
            // Only a mode longer than five characters is examined. Its first five characters must
            // equal the decoded prefix before the speed is parsed, so shorter or unmatched modes
            // leave the downlink speed unset.
            if (speedTestRecord.getNetworkMode() != null && speedTestRecord.getNetworkMode().length() > 5) {
                String prefix = speedTestRecord.getNetworkMode().substring(0, 5);
                float maxVolume = AudioTrack.getMaxVolume();
                int seed = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] wifiPrefix = new Object[1];
                decodeString2("", seed, wifiPrefix);
                if (prefix.equals(((String) wifiPrefix[0]).intern())) {
                    String networkMode = speedTestRecord.getNetworkMode();
                    int separatorSeed = ViewConfiguration.getTouchSlop() >> 8;
                    Object[] separator = new Object[1];
                    decodeString2("", separatorSeed, separator);
                    // String.split treats the decoded separator as a regular expression. The
                    // number must be in the second piece, so a mode without the separator makes
                    // parts[1] throw ArrayIndexOutOfBoundsException.
                    String[] parts = networkMode.split(((String) separator[0]).intern());
                    // The product is computed in int before it is passed on, so parsed values
                    // above 2147 wrap around. For example, 54 gives 54,000,000, the reverse of the
                    // division in convertToResultModel.
                    jaldeniaTestResult.getNetworkStart().setDownLinkSpeed(Integer.parseInt(parts[1]) * 1000000);
                }
            }
        }
        // The one stored operator name fills the mobile ISP name, the network operator and the
        // IPv4 ISP name, whatever the network type.
        jaldeniaTestResult.getNetworkStart().getMobile().setIspName(speedTestRecord.getNetworkOperatorName());
        jaldeniaTestResult.getNetworkStart().getMobile().setNetworkOperator(speedTestRecord.getNetworkOperatorName());
        jaldeniaTestResult.getNetworkStart().getMobile().setSimOperator(speedTestRecord.getSimOperatorName());
        jaldeniaTestResult.getNetworkStart().getMobile().setSimMcc(speedTestRecord.getSimMcc());
        jaldeniaTestResult.getNetworkStart().getMobile().setSimMnc(speedTestRecord.getSimMnc());
        jaldeniaTestResult.getNetworkStart().getMobile().setNetworkMcc(speedTestRecord.getNetworkMcc());
        jaldeniaTestResult.getNetworkStart().getMobile().setNetworkMnc(speedTestRecord.getNetworkMnc());
        jaldeniaTestResult.getNetworkStart().getIpV4().setIspName(speedTestRecord.getNetworkOperatorName());
        // The Wi-Fi SSID is taken from mNetworkName, which convertToResultModel filled from the
        // mobile network operator. The SSID stored on input went into mNetworkOperatorName.
        jaldeniaTestResult.getNetworkStart().getWifi().setSsid(speedTestRecord.getNetworkName());
        // Narrowing to int keeps only the low 32 bits of the pool id.
        jaldeniaTestResult.getSpeed().getPool().setPoolId((int) speedTestRecord.getPoolId());
        jaldeniaTestResult.getSpeed().getPool().setName(speedTestRecord.getPoolName());
        jaldeniaTestResult.getSpeed().getPool().setLocationCountry(speedTestRecord.getPoolLocationCountryIso3166());
        jaldeniaTestResult.getSpeed().getDownload().setPeak(speedTestRecord.getDownloadMax());
        jaldeniaTestResult.getSpeed().getDownload().setAverageExcludingSlowStart(speedTestRecord.getDownloadAvg());
        jaldeniaTestResult.getSpeed().getUpload().setPeak(speedTestRecord.getUploadMax());
        jaldeniaTestResult.getSpeed().getUpload().setAverageExcludingSlowStart(speedTestRecord.getUploadAvg());
        jaldeniaTestResult.getSpeed().getLatency().setMinimum(speedTestRecord.getLatencyMin());
        jaldeniaTestResult.getSpeed().getLatency().setAverage(speedTestRecord.getLatencyAvg());
        jaldeniaTestResult.getSpeed().getLatency().setMedian(speedTestRecord.getLatencyMedian());
        jaldeniaTestResult.getSpeed().getLatency().setJitter(speedTestRecord.getLatencyJitter());
        jaldeniaTestResult.setGlobalBytesTransferred(speedTestRecord.getBytesTransferred());
        // The record does not keep where the RSSI came from, so each value is written to both the
        // mobile signal and the Wi-Fi signal, for the start and for the end.
        jaldeniaTestResult.getNetworkStart().getMobile().getSignal().setRssi(speedTestRecord.getRssiStart());
        jaldeniaTestResult.getNetworkStart().getWifi().setSignalRssi(speedTestRecord.getRssiStart());
        jaldeniaTestResult.getNetworkEnd().getMobile().getSignal().setRssi(speedTestRecord.getRssiEnd());
        jaldeniaTestResult.getNetworkEnd().getWifi().setSignalRssi(speedTestRecord.getRssiEnd());
        jaldeniaTestResult.getLocationGeocoding().setCountry(speedTestRecord.getLocationCountry());
        jaldeniaTestResult.getLocationGeocoding().setLocality(speedTestRecord.getLocationLocality());
        jaldeniaTestResult.getLocationGeocoding().setAal1(speedTestRecord.getLocationAal1());
        jaldeniaTestResult.getLocationGeocoding().setAal2(speedTestRecord.getLocationAal2());
        jaldeniaTestResult.getLocationGeocoding().setFullAddress(speedTestRecord.getLocationFullAddress());
        jaldeniaTestResult.getLocationStart().setLatitude(speedTestRecord.getLocationLat());
        jaldeniaTestResult.getLocationStart().setLongitude(speedTestRecord.getLocationLng());
        // The stored location type must be non-null, because equals is called on it directly.
        String locationType = speedTestRecord.getLocationType();
        int base = 229 - View.combineMeasuredStates(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
        int rotation = 5 - TextUtils.getOffsetBefore("", 0);
        Object[] gpsType = new Object[1];
        decodeChars(true, "", base, length, rotation, gpsType);
        // A match with the reversed decodeChars label restores location type 3001. Otherwise a
        // second label, decoded without reversal, is tried for 3003, and text matching neither
        // leaves the location type unset.
        if (locationType.equals(((String) gpsType[0]).intern())) {
            jaldeniaTestResult.getLocationStart().setType(3001);
        } else {
            String otherLocationType = speedTestRecord.getLocationType();
            int otherBase = TextUtils.lastIndexOf("", '0') + 234;
            int otherLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int otherRotation = 1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] networkLocationType = new Object[1];
            decodeChars(false, "", otherBase, otherLength, otherRotation, networkLocationType);
            if (otherLocationType.equals(((String) networkLocationType[0]).intern())) {
                jaldeniaTestResult.getLocationStart().setType(3003);
            }
        }
        jaldeniaTestResult.getBrowse().setPerformanceRateAverage(speedTestRecord.getBrowsePRAverage());
        jaldeniaTestResult.getStream().setPerformanceRateAverage(speedTestRecord.getStreamPRAverage());
        jaldeniaTestResult.setScore(speedTestRecord.getScore());
        // Accuracy is written to the end location, while convertToResultModel read it from the
        // start location.
        jaldeniaTestResult.getLocationEnd().setAccuracy(speedTestRecord.getLocationAccuracy());
        // Cell id and LAC become decimal text. A 0 that stood for an empty string on input comes
        // back as "0", not "".
        jaldeniaTestResult.getNetworkStart().getMobile().getCell().setCellId(new StringBuilder().append(speedTestRecord.getCellId()).toString());
        jaldeniaTestResult.getNetworkStart().getMobile().getCell().setLac(new StringBuilder().append(speedTestRecord.getLac()).toString());
        return jaldeniaTestResult;
    }
}
