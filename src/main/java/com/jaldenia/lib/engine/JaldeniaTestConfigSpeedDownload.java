package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.jaldenia.lib.codec.DecodeBlock;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Contains the configuration parameters of the download speed test
 */
public class JaldeniaTestConfigSpeedDownload
{
    @SerializedName( "fileSizeAuto" )
    private boolean fileSizeAuto = true;
    @SerializedName( "fileSize" )
    private long fileSize = 10L * 1024L * 1024L;

    @SerializedName( "fileTypeAuto" )
    private boolean fileTypeAuto = true;
    @SerializedName( "fileType" )
    private String fileType;

    @SerializedName( "slowStartPeriodAuto" )
    private boolean slowStartPeriodAuto;
    @SerializedName( "slowStartPeriod" )
    private long slowStartPeriod;

    @SerializedName( "durationAuto" )
    private boolean durationAuto;
    @SerializedName( "duration" )
    private long duration;

    @SerializedName( "threadsAuto" )
    private boolean threadsAuto;
    @SerializedName( "threads" )
    private int threads;

    /**
     * Returns the duration of the download speed test. Useless if
     * {@link #isDurationAuto()} return
     * <code>true</code>
     *
     * @return the duration of the download speed test
     */
    public long getDuration()
    {
        int index = decodeIndex;
        int next = index + 123;
        decodeCounter = next % 128;
        if(next % 2 != 0)
        {
            throw null;
        }
        long result = duration;
        index += 99;
        decodeCounter = index % 128;
        return result;
    }

    /**
     * Returns the file size used for the download speed test. Useless if
     * {@link #isFileSizeAuto()} return <code>true</code>
     *
     * @return the file size used for the download speed test
     */
    public long getFileSize()
    {
        int counter = decodeCounter;
        long result = fileSize;
        decodeIndex = (counter + 65) % 128;
        return result;
    }

    /**
     * Returns the file type used for the download speed test. Useless if
     * {@link #isFileTypeAuto()} return <code>true</code>
     *
     * @return the file type used for the download speed test
     */
    public String getFileType()
    {
        int index = decodeIndex;
        int next = index + 77;
        decodeCounter = next % 128;
        if(next % 2 != 0)
        {
            throw null;
        }
        String result = fileType;
        index += 67;
        decodeCounter = index % 128;
        return result;
    }

    /**
     * Returns the slow start duration of the download speed test. Useless if
     * {@link #isSlowStartPeriodAuto()} return <code>true</code>.
     *
     * @return the slow start duration of the download speed test
     */
    public long getSlowStartPeriod()
    {
        int next = decodeCounter + 45;
        decodeIndex = next % 128;
        if(next % 2 == 0)
        {
            throw null;
        }
        return slowStartPeriod;
    }

    /**
     * Returns the threads number for the download speed test. Useless if
     * {@link #isThreadsAuto()} return <code>true</code>
     *
     * @return the threads number for the download speed test
     */
    public int getThreads()
    {
        int counter = decodeCounter;
        int next = counter + 97;
        decodeIndex = next % 128;
        if(next % 2 == 0)
        {
            throw null;
        }
        int result = threads;
        counter += 51;
        decodeIndex = counter % 128;
        return result;
    }

    /**
     * Returns if the SDK sets the duration of the test automatically
     *
     * @return <code>true</code> if the SDK sets the duration of the test
     * automatically
     */
    public boolean isDurationAuto()
    {
        int next = decodeCounter + 79;
        decodeIndex = next % 128;
        if(next % 2 == 0)
        {
            throw null;
        }
        return durationAuto;
    }

    /**
     * Returns true if the SDK sets the file size automatically
     *
     * @return true if the SDK sets the file size automatically
     */
    public boolean isFileSizeAuto()
    {
        int next = decodeIndex + 113;
        decodeCounter = next % 128;
        boolean result;
        if(next % 2 != 0)
        {
            result = fileSizeAuto;
            int unreachable = 23 / 0;
        }
        else
        {
            result = fileSizeAuto;
        }
        return result;
    }

    /**
     * Returns if the SDK sets the file type automatically
     *
     * @return <code>true</code> if the SDK sets the file type
     * automatically
     */
    public boolean isFileTypeAuto()
    {
        int counter = decodeCounter = (decodeIndex + 9) % 128;
        boolean result = fileTypeAuto;
        int next = counter + 75;
        decodeIndex = next % 128;
        if(next % 2 == 0)
        {
            throw null;
        }
        return result;
    }

    /**
     * Returns if the SDK sets the slow start duration automatically
     *
     * @return <code>true</code> if the SDK sets the slow start duration
     * automatically
     */
    public boolean isSlowStartPeriodAuto()
    {
        int index = decodeIndex;
        boolean result = slowStartPeriodAuto;
        int next = index + 123;
        decodeCounter = next % 128;
        if(next % 2 != 0)
        {
            int unreachable = 70 / 0;
        }
        return result;
    }

    /**
     * Returns if the SDK sets the threads number automatically
     *
     * @return <code>true</code> if the SDK sets the threads number
     */
    public boolean isThreadsAuto()
    {
        int counter = decodeCounter = (decodeIndex + 73) % 128;
        boolean result = threadsAuto;
        decodeIndex = (counter + 107) % 128;
        return result;
    }

    /**
     * Set the duration of test
     * <code>durationAuto</code> will return false
     *
     * @param duration the duration of test
     */
    public void setDuration(long duration)
    {
        int next = decodeIndex + 15;
        decodeCounter = next % 128;
        durationAuto = false;
        this.duration = duration;
    }

    /**
     * Set whether the duration of the test should be set by the SDK
     *
     * @param secDurationAuto durationAuto
     */
    public void setDurationAuto(boolean secDurationAuto)
    {
        int next = decodeCounter + 25;
        int index = next % 128;
        decodeIndex = index;
        if(next % 2 == 0)
        {
            durationAuto = secDurationAuto;
            int unreachable = 28 / 0;
        }
        else
        {
            durationAuto = secDurationAuto;
        }
        index += 99;
        decodeCounter = index % 128;
    }

    /**
     * Set the file size for download the file, either due to the test parameter
     * or due to your needs. <code>fileSizeAuto</code> will return false
     *
     * @param fileSize the file size for download the file
     */
    public void setFileSize(long fileSize)
    {
        int next = decodeCounter + 3;
        decodeIndex = next % 128;
        if(next % 2 != 0)
        {
            this.fileSize = fileSize;
            fileSizeAuto = false;
        }
        else
        {
            this.fileSize = fileSize;
            fileSizeAuto = false;
        }
    }

    /**
     * Set whether the size of the test file should be set by the SDK
     *
     * @param fileSizeAuto fileSizeAuto
     */
    public void setFileSizeAuto(boolean fileSizeAuto)
    {
        int next = decodeIndex + 39;
        decodeCounter = next % 128;
        if(next % 2 != 0)
        {
            this.fileSizeAuto = fileSizeAuto;
            int unreachable = 12 / 0;
        }
        else
        {
            this.fileSizeAuto = fileSizeAuto;
        }
    }

    /**
     * Set the file type for download the file, either due to the test parameter
     * or due to your needs. <code>fileTypeAuto</code> will return false
     *
     * @param fileType the file type for download the file
     */
    public void setFileType(String fileType)
    {
        int counter = decodeCounter = (decodeIndex + 45) % 128;
        this.fileType = fileType;
        fileTypeAuto = false;
        int next = counter + 93;
        decodeIndex = next % 128;
        if(next % 2 == 0)
        {
            throw null;
        }
    }

    /**
     * Set whether the type of the file should be set by the SDK
     *
     * @param fileTypeAuto fileTypeAuto
     */
    public void setFileTypeAuto(boolean fileTypeAuto)
    {
        int next = decodeCounter + 109;
        decodeIndex = next % 128;
        if(next % 2 == 0)
        {
            this.fileTypeAuto = fileTypeAuto;
            throw null;
        }
        this.fileTypeAuto = fileTypeAuto;
    }

    /**
     * Set the slow start duration of the download speed test.
     * <code>slowStartPeriodAuto</code> will return false
     *
     * @param slowStartPeriod the slow start duration of the download speed test
     */
    public void setSlowStartPeriod(long slowStartPeriod)
    {
        int counter = decodeCounter;
        this.slowStartPeriod = slowStartPeriod;
        slowStartPeriodAuto = false;
        decodeIndex = (counter + 47) % 128;
    }

    /**
     * Set whether the slow start duration of the test should be set by the SDK
     *
     * @param slowStartPeriodAuto slowStartPeriodAuto
     */
    public void setSlowStartPeriodAuto(boolean slowStartPeriodAuto)
    {
        int counter = decodeCounter = (decodeIndex + 69) % 128;
        this.slowStartPeriodAuto = slowStartPeriodAuto;
        int next = counter + 69;
        decodeIndex = next % 128;
        if(next % 2 == 0)
        {
            int unreachable = 42 / 0;
        }
    }

    /**
     * Set the threads number for testing the download speed, either due to the
     * test parameter or due to your needs. <code>threadsAuto</code> will return
     * false
     *
     * @param threads the threads number for testing the download speed
     */
    public void setThreads(int threads)
    {
        int index = decodeIndex;
        int next = index + 3;
        decodeCounter = next % 128;
        int parity = next % 2;
        threadsAuto = false;
        this.threads = threads;
        decodeCounter = (index + 43) % 128;
    }

    /**
     * Set whether the number threads for the test should be set by the SDK
     *
     * @param threadsAuto threadsAuto
     */
    public void setThreadsAuto(boolean threadsAuto)
    {
        int counter = decodeCounter;
        int next = counter + 103;
        decodeIndex = next % 128;
        if(next % 2 == 0)
        {
            this.threadsAuto = threadsAuto;
            throw null;
        }
        this.threadsAuto = threadsAuto;
        counter += 115;
        decodeIndex = counter % 128;
        if(counter % 2 == 0)
        {
            throw null;
        }
    }

    public JaldeniaTestConfigSpeedDownload(JaldeniaTestConfigSpeedDownload configDownload)
    {
        int flags = -16777216 - Color.rgb(0, 0, 0);
        Object[] result = new Object[1];
        decodeString("", flags, result);
        fileType = ((String) result[0]).intern();
        slowStartPeriodAuto = true;
        slowStartPeriod = 0;
        durationAuto = true;
        duration = 10L * 1000L;
        threadsAuto = true;
        threads = 8;

        durationAuto = configDownload.isDurationAuto();
        duration = configDownload.getDuration();

        threadsAuto = configDownload.isThreadsAuto();
        threads = configDownload.getThreads();

        fileSizeAuto = configDownload.isFileSizeAuto();
        fileSize = configDownload.getFileSize();

        fileType = configDownload.getFileType();
        fileTypeAuto = configDownload.isFileTypeAuto();

        slowStartPeriodAuto = configDownload.isSlowStartPeriodAuto();
        slowStartPeriod = configDownload.getSlowStartPeriod();
    }

    private static byte[] encodedData;
    private static int encodedOffset;
    static
    {
        initEncodedData();
        decodeStateLow = 0;
        decodeStateHigh = 1;

        decodeCounter = 0;
        decodeIndex = 1;
        decodeSeed = -2570274166226798232L;
    }
    private static int decodeStateLow;
    private static int decodeStateHigh;
    // Counters stepped by every accessor; their parity selects the branch taken
    private static int decodeCounter;
    private static int decodeIndex;
    private static long decodeSeed;

    /**
     * Decodes an encoded string literal and stores the result in dst[0]
     */
    private static void decodeString(String src, int size, Object[] dst)
    {
        try
        {
            int state = decodeStateLow;
            int position = state + 37;
            decodeStateHigh = position % 128;
            char[] array;
            if(position % 2 == 0)
            {
                int unreachable = 34 / 0;
                if (src == null)
                {
                    array = null;
                }
                else
                {
                    position = state + 31;
                    decodeStateHigh = position % 128;
                    array = src.toCharArray();
                }
            }
            else
            {
                if (src == null)
                {
                    array = null;
                }
                else
                {
                    position = state + 31;
                    decodeStateHigh = position % 128;
                    array = src.toCharArray();
                }
            }
            DecodeBlock decodeBlock = new DecodeBlock();
            char[] decoded = DecodeBlock.prepare(decodeSeed ^ 0xbc261d6c4a2c45e2L, array, size);
            decodeBlock.position = 4;
            while (decodeBlock.position < decoded.length)
            {
                int current = decodeBlock.position;
                int offset = decodeBlock.offset = current - 4;
                Map map;
                char decodedChar;
                try
                {
                    Object[] args = new Object[]{Long.valueOf(decoded[current] ^ decoded[current % 4]), Long.valueOf(offset), Long.valueOf(decodeSeed)};
                    map = ObfuscatedBytes.methodCache;
                    Object method = map.get(1709660194);
                    if (method == null)
                    {
                        Class decoderClass = (Class) ObfuscatedBytes.invokeIntIntChar(871 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", "") + 19, (char) (980 - ImageFormat.getBitsPerPixel(0)));
                        Object[] name = new Object[1];
                        decodeLiteral((byte) 0, (byte) 0, (byte) 0, name);
                        method = decoderClass.getMethod((String) name[0], long.class, long.class, long.class);
                        map.put(1709660194, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable th)
                {
                    Throwable cause = th.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    else
                    {
                        throw th;
                    }
                }
                decoded[current] = decodedChar;
                try
                {
                    Object method = map.get(-1889476898);
                    if (method == null)
                    {
                        Class stepClass = (Class) ObfuscatedBytes.invokeIntIntChar((ViewConfiguration.getDoubleTapTimeout() >> 16) + 777, 18 - ImageFormat.getBitsPerPixel(0), (char) (ExpandableListView.getPackedPositionChild(0l) + 57661));
                        Object[] name = new Object[1];
                        decodeLiteral((byte) 0, (byte) (0 + 1), (byte) 0, name);
                        method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                        map.put(-1889476898, method);
                    }
                    ((Method) method).invoke(null, new Object[]{decodeBlock, decodeBlock});
                }
                catch (Throwable th)
                {
                    Throwable cause = th.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    else
                    {
                        throw th;
                    }
                }
            }
            dst[0] = new String(decoded, 4, decoded.length - 4);
        }
        catch(Throwable th)
        {
            throw rethrow(th);
        }
    }

    /**
     * Builds a short literal from {@link #encodedData} and stores it in dst[0]
     */
    private static void decodeLiteral(int type, int length, int offset, Object[] dst)
    {
        int start = offset * 4 + 4;
        int lastIndex = type * 4;
        byte[] data = encodedData;
        int value = 122 - length * 55;
        byte[] temp = new byte[lastIndex + 1];
        decode:
        {
            int step;
            int dataIndex;
            int tempIndex;
            int current;
            if(data == null)
            {
                step = lastIndex;
                dataIndex = start;
                tempIndex = 0;
                current = start;
            }
            else
            {
                dataIndex = start;
                current = value;
                temp[0] = (byte) current;
                tempIndex = 1;
                if(lastIndex == 0)
                {
                    break decode;
                }
                step = data[dataIndex];
            }
            while (true)
            {
                current += -step;
                dataIndex++;
                temp[tempIndex] = (byte) current;
                if(tempIndex == lastIndex)
                {
                    break;
                }
                tempIndex++;
                step = data[dataIndex];
            }
        }
        dst[0] = new String(temp, 0);
    }
    public JaldeniaTestConfigSpeedDownload()
    {
        int flags = TextUtils.getCapsMode("", 0, 0);
        Object[] result = new Object[1];
        decodeString("", flags, result);
        fileType = ((String) result[0]).intern();
        slowStartPeriodAuto = true;
        slowStartPeriod = 0;
        durationAuto = true;
        duration = 10L * 1000L;
        threadsAuto = true;
        threads = 8;
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
    public static void initEncodedData() {
        encodedData = new byte[]{};
        encodedOffset = 230;
    }
}
