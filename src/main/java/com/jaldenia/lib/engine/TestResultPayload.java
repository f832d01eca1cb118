package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.jaldenia.lib.codec.DecodeState4;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.strings.ngun;

final class TestResultPayload {
    private static byte[] xorKey = null;
    private static int xorSeed = 0;
    public static final String kaucf;
    public static final String wcpjxbe;
    // Counters driving the opaque branch predicates.
    private static int stateA;
    private static int stateB;
    private static int stateSlot;
    private static int stateIndex;
    private static char[] encodedChars;
    static {
        kaucf = "";
        wcpjxbe = null;
        ngun.uaya(TestResultPayload.class, 35766, 35766);
        initNameKey();
        stateA = 0;
        stateB = 1;
        stateSlot = 0;
        stateIndex = 1;
        encodedChars = new char[]{};
    }

    private void setStatus(String status) {
        dispatch(new Object[]{this, status}, -1975503800, 1975503806, System.identityHashCode(this));
    }

    private void setDownloadSpeedAvg(long downloadSpeedAvg) {
        int state = stateIndex + 51;
        stateSlot = state % 128;
        if (state % 2 != 0) {
            this.downloadSpeedAvg = downloadSpeedAvg;
            throw null;
        }
        this.downloadSpeedAvg = downloadSpeedAvg;
    }

    private void setUploadSpeedAvg(long uploadSpeedAvg) {
        dispatch(new Object[]{this, Long.valueOf(uploadSpeedAvg)}, 1917888180, -1917888178, System.identityHashCode(this));
    }

    private void setDownloadSpeedMax(long downloadSpeedMax) {
        int state = stateIndex;
        int next = state + 39;
        stateSlot = next % 128;
        if (next % 2 != 0) {
            this.downloadSpeedMax = downloadSpeedMax;
            throw null;
        }
        this.downloadSpeedMax = downloadSpeedMax;
        state += 71;
        stateSlot = state % 128;
        if (state % 2 != 0) {
            int trap = 48 / 0;
        }
    }

    private void setUploadSpeedMax(long uploadSpeedMax) {
        int state = stateIndex + 23;
        int slot = state % 128;
        stateSlot = slot;
        if (state % 2 != 0) {
            this.uploadSpeedMax = uploadSpeedMax;
            throw null;
        }
        this.uploadSpeedMax = uploadSpeedMax;
        slot += 117;
        stateIndex = slot % 128;
    }

    private void setLatencyAvg(int latencyAvg) {
        int state = stateIndex;
        int next = state + 3;
        stateSlot = next % 128;
        if (next % 2 != 0) {
            this.latencyAvg = latencyAvg;
            throw null;
        }
        this.latencyAvg = latencyAvg;
        state += 3;
        stateSlot = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    private void setLatencyMedian(int latencyMedian) {
        int state = stateIndex = (stateSlot + 33) % 128;
        this.latencyMedian = latencyMedian;
        stateSlot = (state + 63) % 128;
    }

    private void setLatencyMin(int latencyMin) {
        int state = stateIndex + 53;
        stateSlot = state % 128;
        if (state % 2 != 0) {
            this.latencyMin = latencyMin;
            throw null;
        }
        this.latencyMin = latencyMin;
    }

    private void setLatencyJitter(int latencyJitter) {
        dispatch(new Object[]{this, Integer.valueOf(latencyJitter)}, -918906677, 918906682, latencyJitter);
    }

    private void setPoolAutoSelect(Boolean poolAutoSelect) {
        int state = stateSlot;
        this.poolAutoSelect = poolAutoSelect;
        stateIndex = (state + 107) % 128;
    }

    private void setDownloadDuration(long downloadDuration) {
        int state = stateSlot = (stateIndex + 23) % 128;
        this.downloadDuration = downloadDuration;
        stateIndex = (state + 99) % 128;
    }

    private void setUploadDuration(long uploadDuration) {
        int state = stateSlot;
        this.uploadDuration = uploadDuration;
        stateIndex = (state + 41) % 128;
    }

    private void setUploadCacheDuration(long uploadCacheDuration) {
        int state = stateIndex;
        this.uploadCacheDuration = uploadCacheDuration;
        stateSlot = (state + 79) % 128;
    }

    private void setLatencySamples(int latencySamples) {
        int state = stateSlot;
        this.latencySamples = latencySamples;
        int next = state + 63;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 30 / 0;
        }
    }

    private void setLatencyProtocol(String latencyProtocol) {
        int state = stateSlot = (stateIndex + 113) % 128;
        this.latencyProtocol = latencyProtocol;
        int next = state + 25;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private void setDownloadConnections(int downloadConnections) {
        int state = stateSlot;
        int next = state + 73;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            this.downloadConnections = downloadConnections;
            throw null;
        }
        this.downloadConnections = downloadConnections;
        state += 81;
        stateIndex = state % 128;
    }

    private void setUploadConnections(int uploadConnections) {
        int state = stateSlot = (stateIndex + 17) % 128;
        this.uploadConnections = uploadConnections;
        int next = state + 33;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private void setDownloadCacheDuration(long downloadCacheDuration) {
        int state = stateSlot = (stateIndex + 29) % 128;
        this.downloadCacheDuration = downloadCacheDuration;
        int next = state + 19;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private void setDownloadConnectionTime(long downloadConnectionTime) {
        int state = stateIndex;
        this.downloadConnectionTime = downloadConnectionTime;
        int next = state + 69;
        stateSlot = next % 128;
        if (next % 2 != 0) {
            int trap = 6 / 0;
        }
    }

    private void setUploadConnectionTime(long uploadConnectionTime) {
        int state = stateIndex = (stateSlot + 111) % 128;
        this.uploadConnectionTime = uploadConnectionTime;
        stateSlot = (state + 59) % 128;
    }

    private void setDownloadHandshakeTime(long downloadHandshakeTime) {
        int state = stateSlot + 79;
        stateIndex = state % 128;
        if (state % 2 == 0) {
            this.downloadHandshakeTime = downloadHandshakeTime;
            throw null;
        }
        this.downloadHandshakeTime = downloadHandshakeTime;
    }

    private void setUploadHandshakeTime(long uploadHandshakeTime) {
        dispatch(new Object[]{this, Long.valueOf(uploadHandshakeTime)}, 1050245628, -1050245624, System.identityHashCode(this));
    }

    private void setDownloadSpeedAvgSS(long downloadSpeedAvgSS) {
        dispatch(new Object[]{this, Long.valueOf(downloadSpeedAvgSS)}, -1135280974, 1135280974, System.identityHashCode(this));
    }

    private void setUploadSpeedAvgSS(long uploadSpeedAvgSS) {
        dispatch(new Object[]{this, Long.valueOf(uploadSpeedAvgSS)}, 719333919, -719333918, System.identityHashCode(this));
    }

    private void setFileSize(long fileSize) {
        int state = stateIndex = (stateSlot + 111) % 128;
        this.fileSize = fileSize;
        stateSlot = (state + 71) % 128;
    }

    private void setFileType(String fileType) {
        int state = stateIndex;
        int next = state + 105;
        stateSlot = next % 128;
        if (next % 2 != 0) {
            this.fileType = fileType;
            int trap = 43 / 0;
        } else {
            this.fileType = fileType;
        }
        state += 49;
        stateSlot = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    private void setFileUrl(String fileUrl) {
        int state = stateIndex;
        int next = state + 93;
        stateSlot = next % 128;
        if (next % 2 != 0) {
            this.fileUrl = fileUrl;
            int trap = 31 / 0;
        } else {
            this.fileUrl = fileUrl;
        }
        state += 87;
        stateSlot = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    private void setDownloadPacketLoss(double downloadPacketLoss) {
        int state = stateIndex;
        this.downloadPacketLoss = downloadPacketLoss;
        stateSlot = (state + 113) % 128;
    }

    private void setDownloadLoadedLatency(double downloadLoadedLatency) {
        int state = stateSlot = (stateIndex + 111) % 128;
        this.downloadLoadedLatency = downloadLoadedLatency;
        stateIndex = (state + 21) % 128;
    }

    private void setDownloadLoadedJitter(double downloadLoadedJitter) {
        int state = stateIndex;
        int next = state + 119;
        stateSlot = next % 128;
        if (next % 2 != 0) {
            this.downloadLoadedJitter = downloadLoadedJitter;
            throw null;
        }
        this.downloadLoadedJitter = downloadLoadedJitter;
        state += 83;
        stateSlot = state % 128;
    }

    private void setUploadLoadedLatency(double uploadLoadedLatency) {
        int state = stateSlot = (stateIndex + 25) % 128;
        this.uploadLoadedLatency = uploadLoadedLatency;
        stateIndex = (state + 115) % 128;
    }

    private void setUploadLoadedJitter(double uploadLoadedJitter) {
        int state = stateIndex + 57;
        stateSlot = state % 128;
        if (state % 2 != 0) {
            this.uploadLoadedJitter = uploadLoadedJitter;
            throw null;
        }
        this.uploadLoadedJitter = uploadLoadedJitter;
    }

    private void setSourcePortRangeMin(int sourcePortRangeMin) {
        int state = stateIndex + 89;
        stateSlot = state % 128;
        if (state % 2 != 0) {
            this.sourcePortRangeMin = sourcePortRangeMin;
            int trap = 8 / 0;
        } else {
            this.sourcePortRangeMin = sourcePortRangeMin;
        }
    }

    private void setSourcePortRangeMax(int sourcePortRangeMax) {
        dispatch(new Object[]{this, Integer.valueOf(sourcePortRangeMax)}, 1287881659, -1287881656, sourcePortRangeMax);
    }

    private void setDownloadBytesTransferred(long downloadBytesTransferred) {
        int state = stateIndex;
        this.downloadBytesTransferred = downloadBytesTransferred;
        int next = state + 57;
        stateSlot = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    private void setUploadBytesTransferred(long uploadBytesTransferred) {
        int state = stateIndex = (stateSlot + 39) % 128;
        this.uploadBytesTransferred = uploadBytesTransferred;
        stateSlot = (state + 105) % 128;
    }

    private void setServerUsage(List<TestMetrics> serverUsage) {
        int state = stateIndex;
        this.serverUsage = serverUsage;
        stateSlot = (state + 117) % 128;
    }

    private void setProtocol(String protocol) {
        int state = stateSlot;
        this.protocol = protocol;
        stateIndex = (state + 125) % 128;
    }

    private void setPoolId(int poolId) {
        int state = stateSlot = (stateIndex + 55) % 128;
        this.poolId = poolId;
        stateIndex = (state + 55) % 128;
    }

    @SerializedName("status")
    private String status;
    @SerializedName("downloadSpeedAvg")
    private long downloadSpeedAvg;
    @SerializedName("downloadSpeedMax")
    private long downloadSpeedMax;
    @SerializedName("uploadSpeedAvg")
    private long uploadSpeedAvg;
    @SerializedName("uploadSpeedMax")
    private long uploadSpeedMax;
    @SerializedName("latencyAvg")
    private int latencyAvg;
    @SerializedName("latencyMedian")
    private int latencyMedian;
    @SerializedName("latencyMin")
    private int latencyMin;
    @SerializedName("latencyJitter")
    private int latencyJitter;
    @SerializedName("poolAutoSelect")
    private Boolean poolAutoSelect;
    @SerializedName("downloadDuration")
    private long downloadDuration;
    @SerializedName("uploadDuration")
    private long uploadDuration;
    @SerializedName("uploadCacheDuration")
    private long uploadCacheDuration;
    @SerializedName("latencySamples")
    private int latencySamples;
    @SerializedName("latencyProtocol")
    private String latencyProtocol;
    @SerializedName("downloadConnections")
    private int downloadConnections;
    @SerializedName("uploadConnections")
    private int uploadConnections;
    @SerializedName("downloadCacheDuration")
    private long downloadCacheDuration;
    @SerializedName("downloadConnectionTime")
    private long downloadConnectionTime;
    @SerializedName("uploadConnectionTime")
    private long uploadConnectionTime;
    @SerializedName("downloadHandshakeTime")
    private long downloadHandshakeTime;
    @SerializedName("uploadHandshakeTime")
    private long uploadHandshakeTime;
    @SerializedName("downloadSpeedAvgSS")
    private long downloadSpeedAvgSS;
    @SerializedName("uploadSpeedAvgSS")
    private long uploadSpeedAvgSS;
    @SerializedName("fileSize")
    private long fileSize;
    @SerializedName("fileType")
    private String fileType;
    @SerializedName("fileUrl")
    private String fileUrl;
    @SerializedName("downloadPacketLoss")
    private double downloadPacketLoss;
    @SerializedName("downloadLoadedLatency")
    private double downloadLoadedLatency;
    @SerializedName("downloadLoadedJitter")
    private double downloadLoadedJitter;
    @SerializedName("uploadLoadedLatency")
    private double uploadLoadedLatency;
    @SerializedName("uploadLoadedJitter")
    private double uploadLoadedJitter;
    @SerializedName("sourcePortRangeMin")
    private int sourcePortRangeMin;
    @SerializedName("sourcePortRangeMax")
    private int sourcePortRangeMax;
    @SerializedName("downloadBytesTransferred")
    private long downloadBytesTransferred;
    @SerializedName("uploadBytesTransferred")
    private long uploadBytesTransferred;

    @SerializedName("serverUsage")
    private List<TestMetrics> serverUsage;
    @SerializedName("protocol")
    private String protocol;
    @SerializedName("poolId")
    private int poolId = 0;

    public TestResultPayload() {
        int[] statusKey = {};
        Object[] statusOut = new Object[1];
        decodeString(statusKey, "", false, statusOut);
        this.status = ((String) statusOut[0]).intern();
        this.downloadSpeedAvg = 0L;
        this.downloadSpeedMax = 0L;
        this.uploadSpeedAvg = 0L;
        this.uploadSpeedMax = 0L;
        this.latencyAvg = 0;
        this.latencyMedian = 0;
        this.latencyMin = 0;
        this.latencyJitter = 0;
        this.poolAutoSelect = false;
        this.downloadDuration = 0L;
        this.uploadDuration = 0L;
        this.uploadCacheDuration = 0L;
        this.latencySamples = 0;
        int[] protocolKey = {};
        Object[] protocolOut = new Object[1];
        decodeString(protocolKey, null, true, protocolOut);
        this.latencyProtocol = ((String) protocolOut[0]).intern();
        this.downloadConnections = 0;
        this.uploadConnections = 0;
        this.downloadCacheDuration = 0L;
        this.downloadConnectionTime = 0L;
        this.uploadConnectionTime = 0L;
        this.downloadHandshakeTime = 0L;
        this.uploadHandshakeTime = 0L;
        this.downloadSpeedAvgSS = 0L;
        this.uploadSpeedAvgSS = 0L;
        this.fileSize = 0L;
        this.fileType = "";
        this.fileUrl = "";
        this.downloadPacketLoss = Double.MAX_VALUE;
        this.downloadLoadedLatency = Double.MAX_VALUE;
        this.downloadLoadedJitter = Double.MAX_VALUE;
        this.uploadLoadedLatency = Double.MAX_VALUE;
        this.uploadLoadedJitter = Double.MAX_VALUE;
        this.sourcePortRangeMin = 0;
        this.sourcePortRangeMax = 0;
        this.downloadBytesTransferred = 0L;
        this.uploadBytesTransferred = 0L;
    }

    public TestResultPayload(SpeedResult result, SerializableTestConfig config) {
        int[] statusKey = {};
        Object[] statusOut = new Object[1];
        decodeString(statusKey, "", false, statusOut);
        this.status = ((String) statusOut[0]).intern();
        this.downloadSpeedAvg = 0L;
        this.downloadSpeedMax = 0L;
        this.uploadSpeedAvg = 0L;
        this.uploadSpeedMax = 0L;
        this.latencyAvg = 0;
        this.latencyMedian = 0;
        this.latencyMin = 0;
        this.latencyJitter = 0;
        this.poolAutoSelect = false;
        this.downloadDuration = 0L;
        this.uploadDuration = 0L;
        this.uploadCacheDuration = 0L;
        this.latencySamples = 0;
        int[] protocolKey = {};
        Object[] protocolOut = new Object[1];
        decodeString(protocolKey, null, true, protocolOut);
        this.latencyProtocol = ((String) protocolOut[0]).intern();
        this.downloadConnections = 0;
        this.uploadConnections = 0;
        this.downloadCacheDuration = 0L;
        this.downloadConnectionTime = 0L;
        this.uploadConnectionTime = 0L;
        this.downloadHandshakeTime = 0L;
        this.uploadHandshakeTime = 0L;
        this.downloadSpeedAvgSS = 0L;
        this.uploadSpeedAvgSS = 0L;
        this.fileSize = 0L;
        this.fileType = "";
        this.fileUrl = "";
        this.downloadPacketLoss = Double.MAX_VALUE;
        this.downloadLoadedLatency = Double.MAX_VALUE;
        this.downloadLoadedJitter = Double.MAX_VALUE;
        this.uploadLoadedLatency = Double.MAX_VALUE;
        this.uploadLoadedJitter = Double.MAX_VALUE;
        this.sourcePortRangeMin = 0;
        this.sourcePortRangeMax = 0;
        this.downloadBytesTransferred = 0L;
        this.uploadBytesTransferred = 0L;

        setStatus(SessionStore.lookupString(result.status));
        setPoolId(result.tag.poolId);
        setPoolAutoSelect(config.speed.poolIdAuto);
        setSourcePortRangeMin(result.ID);
        setSourcePortRangeMax(result.sourcePortRangeMax);
        setProtocol(Constants.messageForCode(config.speed.protocol));
        setDownloadCacheDuration(result.download.slowStartDuration);
        setDownloadConnections(result.download.threads);
        setDownloadConnectionTime(result.download.connectionTime);
        setDownloadHandshakeTime(result.download.handshakeTime);
        setDownloadSpeedAvgSS(result.download.averageIncludingSlowStart / 1000L);
        setDownloadDuration((int) result.download.duration);
        setDownloadSpeedAvg(result.download.averageExcludingSlowStart / 1000L);
        setDownloadSpeedMax(result.download.peak / 1000L);
        setDownloadPacketLoss(result.download.tcpPacketLoss);
        setDownloadLoadedLatency(result.download.tcpLoadedLatency);
        setDownloadLoadedJitter(result.download.tcpLoadedJitter);
        setDownloadBytesTransferred(result.download.bytesTransferred);
        setUploadCacheDuration(result.result.slowStartDuration);
        setUploadConnections(result.result.threads);
        setUploadConnectionTime(result.result.connectionTime);
        setUploadHandshakeTime(result.result.handshakeTime);
        setUploadSpeedAvgSS(result.result.averageIncludingSlowStart / 1000L);
        setUploadDuration((int) result.result.duration);
        setUploadSpeedAvg(result.result.averageExcludingSlowStart / 1000L);
        setUploadSpeedMax(result.result.peak / 1000L);
        setUploadLoadedLatency(result.result.tcpLoadedLatency);
        setUploadLoadedJitter(result.result.tcpLoadedJitter);
        setUploadBytesTransferred(result.result.bytesTransferred);
        setLatencyAvg((int) result.latency.getAverage());
        setLatencyMedian((int) result.latency.getMedian());
        setLatencyJitter((int) result.latency.getJitter());
        setLatencyMin((int) result.latency.getMinimum());
        if ((result.latency.getSamples() == null) || (result.latency.getSamples().size() <= 0)) {
            setLatencySamples(0);
        } else {
            setLatencySamples(result.latency.getSamples().size());
        }
        Object[] latencyArgs = new Object[1];
        setLatencyProtocol((String) SpeedLatency.dispatch(latencyArgs, -1630417541, 1630417542,
                System.identityHashCode(latencyArgs[0] = result.latency)));
        ArrayList<TestMetrics> metricsList = new ArrayList<TestMetrics>();
        SparseArray<ThroughputCalculator> downloadCells = ((SessionHolder) SessionHolder.dispatch(new Object[0],
                -2080235546, 2080235567, (int) System.currentTimeMillis())).getPendingCells();
        if ((downloadCells != null) && (downloadCells.size() > 0)) {
            for (int index = 0; index < downloadCells.size(); index++) {
                metricsList.add(new TestMetrics());
                if (index < metricsList.size() && downloadCells.indexOfKey(downloadCells.keyAt(index)) >= 0) {
                    metricsList.get(index).serverId = downloadCells.get(downloadCells.keyAt(index)).serverId;
                    metricsList.get(index).downloadSpeedAvg = (int) (downloadCells.get(downloadCells.keyAt(index)).calculateRate(1, -1, true) / 1000L);
                    metricsList.get(index).downloadSpeedMax = (int) (downloadCells.get(downloadCells.keyAt(index)).calculateRate(2, -1, false) / 1000L);
                    metricsList.get(index).downloadedBytes = (int) downloadCells.get(downloadCells.keyAt(index)).bytes;
                }
            }
        }
        SparseArray<ThroughputCalculator> uploadCells = ((SessionHolder) SessionHolder.dispatch(new Object[0],
                -2080235546, 2080235567, (int) System.currentTimeMillis())).getCells();
        if ((uploadCells != null) && (uploadCells.size() > 0)) {
            for (int index = 0; index < uploadCells.size(); index++) {
                if (index < metricsList.size() && uploadCells.indexOfKey(uploadCells.keyAt(index)) >= 0) {
                    metricsList.get(index).serverId = uploadCells.get(uploadCells.keyAt(index)).serverId;
                    metricsList.get(index).uploadSpeedAvg = (int) (uploadCells.get(uploadCells.keyAt(index)).calculateRate(1, -1, true) / 1000L);
                    metricsList.get(index).uploadSpeedMax = (int) (uploadCells.get(uploadCells.keyAt(index)).calculateRate(2, -1, false) / 1000L);
                    metricsList.get(index).uploadedBytes = (int) uploadCells.get(uploadCells.keyAt(index)).bytes;
                }
            }
        }
        if ((config.type == 3 || config.type == 4 || config.type == 7) && metricsList.size() > 0) {
            int pingAvg = (int) result.latency.getAverage();
            int pingJitter = (int) result.latency.getJitter();
            int pingMin = (int) result.latency.getMinimum();
            metricsList.get(0).latencyAvg = pingAvg;
            metricsList.get(0).latencyJitter = pingJitter;
            metricsList.get(0).latencyMin = pingMin;
        }
        setServerUsage(metricsList);
        if (config.type == 8) {
            setFileType(config.speed.download.fileType);
            setFileSize(config.speed.download.fileSize);
            if (!result.download.serversStats.isEmpty()) {
                setFileUrl(result.download.serversStats.get(0).server.downloadUrl);
            }
        }
        if (config.type == 9) {
            setFileType(config.speed.upload.fileType);
            setFileSize(config.speed.upload.fileSize);
            if (!result.result.serversStats.isEmpty()) {
                setFileUrl(result.result.serversStats.get(0).server.uploadUrl);
            }
        }
    }

    public static void initNameKey() {
        xorKey = new byte[]{};
        xorSeed = 134;
    }

    // Decodes a string: unmasks the char table, slices it, applies the flag pass, rotation, reversal and char shift.
    private static void decodeString(int[] key, String encodedStr, boolean reverse, Object[] out) {
        try {
            byte[] flags;
            if (encodedStr != null) {
                flags = encodedStr.getBytes(wcpjxbe);
                stateB = (stateA + 77) % 128;
            } else flags = null;

            DecodeState4 cursor = new DecodeState4();
            int offset = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] source = encodedChars;
            Throwable failure;
            decode: {
                if (source != null) {
                    int state = stateB + 27;
                    stateA = state % 128;
                    char[] unmasked;
                    int count;
                    if (state % 2 != 0) {
                        count = source.length;
                        unmasked = new char[count];
                    } else {
                        count = source.length;
                        unmasked = new char[count];
                    }
                    int pos = 0;
                    while (pos < count) {
                        int loopState = stateA + 83;
                        stateB = loopState % 128;
                        int parity = loopState % 2;
                        String methodName = kaucf;
                        if (parity == 0) {
                            char ch = source[pos];
                            char decoded;
                            try {
                                Object[] callArgs = {(int) ch};
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(-812140250);
                                if (method == null) {
                                    int indexOf = TextUtils.indexOf("", "");
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ObfuscatedBytes.loadClass(indexOf,
                                            (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 17,
                                            (char) (59964 - KeyEvent.getDeadChar(0, 0)))).getMethod(methodName, int.class);
                                    cache.put(-812140250, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            unmasked[pos] = decoded;
                        } else {
                            char ch = source[pos];
                            char decoded;
                            try {
                                Object[] callArgs = {(int) ch};
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(-812140250);
                                if (method == null) {
                                    method = ((Class) ObfuscatedBytes.loadClass(Color.blue(0),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 17,
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 59965)))
                                            .getMethod(methodName, int.class);
                                    cache.put(-812140250, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            unmasked[pos] = decoded;
                            pos++;
                        }
                    }
                    source = unmasked;
                }
                char[] sliced = new char[length];
                System.arraycopy(source, offset, sliced, 0, length);
                if (flags != null) {
                    int state = stateA + 77;
                    stateB = state % 128;
                    char[] mixed;
                    char carry;
                    if (state % 2 == 0) {
                        mixed = new char[length];
                        cursor.position = 0;
                        carry = '\u0001';
                    } else {
                        mixed = new char[length];
                        cursor.position = 0;
                        carry = '\0';
                    }
                    while (true) {
                        int pos = cursor.position;
                        if (pos >= length) {
                            stateA = (stateB + 31) % 128;
                            sliced = mixed;
                            break;
                        }
                        if (flags[pos] == 1) {
                            char ch = sliced[pos];
                            char decoded;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) carry;
                                callArgs[0] = (int) ch;
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(-764376774);
                                if (method == null) {
                                    Class owner = (Class) ObfuscatedBytes.loadClass(ImageFormat.getBitsPerPixel(0) + 266,
                                            TextUtils.indexOf("", '0', 0) + 28, (char) View.MeasureSpec.getMode(0));
                                    byte first = (byte) 5;
                                    byte second = (byte) (first - 5);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = owner.getMethod(name, paramTypes);
                                    cache.put(-764376774, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mixed[pos] = decoded;
                        } else {
                            char ch = sliced[pos];
                            char decoded;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) carry;
                                callArgs[0] = (int) ch;
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(-1507950439);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    Class owner = (Class) ObfuscatedBytes.loadClass((packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 928, Color.alpha(0) + 20,
                                            (char) (24475 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = owner.getMethod(name, paramTypes);
                                    cache.put(-1507950439, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mixed[pos] = decoded;
                        }
                        carry = mixed[cursor.position];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(1997545305);
                            if (method == null) {
                                Class owner = (Class) ObfuscatedBytes.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 318,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26,
                                        (char) (-16777216 - Color.rgb(0, 0, 0)));
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1997545305, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(sliced, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, sliced, split, rotation);
                    System.arraycopy(copy, rotation, sliced, 0, split);
                }
                if (reverse) {
                    int state = stateA + 53;
                    stateB = state % 128;
                    char[] reversed;
                    int pos;
                    if (state % 2 == 0) {
                        reversed = new char[length];
                        pos = 0;
                    } else {
                        pos = 0;
                        reversed = new char[length];
                    }
                    while (true) {
                        cursor.position = pos;
                        pos = cursor.position;
                        if (pos >= length) {
                            break;
                        }
                        reversed[pos] = sliced[length - pos - 1];
                        pos++;
                    }
                    sliced = reversed;
                }
                if (shift > 0) {
                    int pos = 0;
                    while (true) {
                        cursor.position = pos;
                        pos = cursor.position;
                        if (pos >= length) {
                            break;
                        }
                        sliced[pos] -= key[2];
                        pos++;
                    }
                }
                out[0] = new String(sliced);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a member name from the running sum over the key bytes.
    private static void decodeName(byte classByte, byte memberByte, short methodByte, Object[] out) {
        int keyIndex = 4 - memberByte * 2;
        byte[] key = xorKey;
        int length = methodByte * 2 + 1;
        int value = 113 - classByte;
        byte[] buf = new byte[length];
        int pos;
        if (key == null) {
            value = keyIndex + -value;
            keyIndex++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            buf[pos] = (byte) value;
            if (++pos == length) {
                out[0] = new String(buf, 0);
                return;
            }
            value += -key[keyIndex];
            keyIndex++;
        }
    }

    // The mixed bitwise expression reduces to token + multiplier.
    public static Object dispatch(Object[] args, int token, int multiplier, int seed) {
        int notSeed = ~seed;
        Object result;
        switch ((token | ~(~multiplier | notSeed)) * 160 + ((~(notSeed | token) | ~(token | multiplier)) * -160
                + ((~token | multiplier) * 160 + (multiplier * -159 + token * -159)))) {
            case 1:
                result = applyUploadSpeedAvgSS(args);
                break;
            case 2:
                result = applyUploadSpeedAvg(args);
                break;
            case 3:
                result = applySourcePortRangeMax(args);
                break;
            case 4:
                result = applyUploadHandshakeTime(args);
                break;
            case 5:
                result = applyLatencyJitter(args);
                break;
            case 6:
                {
                    TestResultPayload payload = (TestResultPayload) args[0];
                    String value = (String) args[1];
                    int state = stateSlot = (stateIndex + 69) % 128;
                    payload.status = value;
                    stateIndex = (state + 119) % 128;
                    result = null;
                    break;
                }
            default:
                result = applyDownloadSpeedAvgSS(args);
                break;
        }
        return result;
    }

    private static Object applyUploadSpeedAvgSS(Object[] args) {
        TestResultPayload payload = (TestResultPayload) args[0];
        long value = ((Number) args[1]).longValue();
        int state = stateSlot + 67;
        int index = state % 128;
        stateIndex = index;
        if (state % 2 == 0) {
            payload.uploadSpeedAvgSS = value;
            int trap = 99 / 0;
        } else {
            payload.uploadSpeedAvgSS = value;
        }
        index += 43;
        stateSlot = index % 128;
        if (index % 2 != 0) {
            throw null;
        }
        return null;
    }

    private static Object applyUploadHandshakeTime(Object[] args) {
        TestResultPayload payload = (TestResultPayload) args[0];
        long value = ((Number) args[1]).longValue();
        int state = stateSlot + 53;
        stateIndex = state % 128;
        if (state % 2 == 0) {
            payload.uploadHandshakeTime = value;
            throw null;
        }
        payload.uploadHandshakeTime = value;
        return null;
    }

    private static Object applyLatencyJitter(Object[] args) {
        TestResultPayload payload = (TestResultPayload) args[0];
        int value = ((Number) args[1]).intValue();
        int state = stateSlot + 75;
        stateIndex = state % 128;
        if (state % 2 == 0) {
            payload.latencyJitter = value;
            throw null;
        }
        payload.latencyJitter = value;
        return null;
    }

    private static Object applyUploadSpeedAvg(Object[] args) {
        TestResultPayload payload = (TestResultPayload) args[0];
        long value = ((Number) args[1]).longValue();
        int state = stateSlot + 55;
        stateIndex = state % 128;
        if (state % 2 == 0) {
            payload.uploadSpeedAvg = value;
            throw null;
        }
        payload.uploadSpeedAvg = value;
        return null;
    }

    private static Object applyDownloadSpeedAvgSS(Object[] args) {
        TestResultPayload payload = (TestResultPayload) args[0];
        long value = ((Number) args[1]).longValue();
        int state = stateSlot;
        int next = state + 115;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            payload.downloadSpeedAvgSS = value;
            throw null;
        }
        payload.downloadSpeedAvgSS = value;
        state += 73;
        stateIndex = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static Object applySourcePortRangeMax(Object[] args) {
        TestResultPayload payload = (TestResultPayload) args[0];
        int value = ((Number) args[1]).intValue();
        int state = stateSlot + 57;
        int index = state % 128;
        stateIndex = index;
        if (state % 2 == 0) {
            payload.sourcePortRangeMax = value;
            throw null;
        }
        payload.sourcePortRangeMax = value;
        index += 59;
        stateSlot = index % 128;
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
