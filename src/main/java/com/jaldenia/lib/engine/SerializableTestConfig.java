/*
 * Holds a Gson-serializable copy of a test configuration, where most settings sit beside an Auto
 * flag and the speed, browse and stream sections have their own serializable classes. The two
 * copying constructors and toJaldeniaTestConfig move values between this form and
 * JaldeniaTestConfig or another instance, rebuilding the interrupt list and the nested sections as
 * new objects. A separate static helper resolves a two-argument static method by reflection, keeps
 * it in a shared cache and invokes it, rethrowing any failure unchecked.
 */
package com.jaldenia.lib.engine;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.b.d.a.ObfuscatedBytes;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SerializableTestConfig
{
    /**
     * Table of signed steps that decodeMethodName adds one at a time to a running byte when it
     * rebuilds a method name.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed;

    static
    {
        encodedSeed = 188;
    }

    @SerializedName("typeAuto")
    private boolean typeAuto = true;

    @SerializedName("type")
    public int type = 7;

    @SerializedName("repeatAuto")
    public boolean repeatAuto = true;

    @SerializedName("repeat")
    public int repeat = 0;

    @SerializedName("customInterruptEventsAuto")
    public boolean customInterruptEventsAuto = true;

    /**
     * Starts as an empty list rather than null; both constructors and toJaldeniaTestConfig pass it
     * to new ArrayList, which throws NullPointerException on null, so it must stay non-null.
     */
    @SerializedName("customInterruptEvents")
    public List<Integer> customInterruptEvents = new ArrayList<>();

    @SerializedName("speed")
    public SpeedConfigData speed = new SpeedConfigData();

    @SerializedName("browse")
    public BrowseTestConfig browse = new BrowseTestConfig();

    @SerializedName("stream")
    public StreamConfig stream = new StreamConfig();

    @SerializedName("idleTimeBeforeNextTestAuto")
    public boolean idleTimeBeforeNextTestAuto = true;

    @SerializedName("idleTimeBeforeNextTest")
    public long idleTimeBeforeNextTest = 0;

    @SerializedName("minTimeBetweenTestsStarts")
    public long minTimeBetweenTestsStarts = 0;

    @SerializedName("minTimeBetweenTestsStartsAuto")
    public boolean minTimeBetweenTestsStartsAuto = true;

    /**
     * These four environment flags are boxed Boolean, unlike the other flags, so they can hold
     * null; all of them are passed on unchanged.
     */
    @SerializedName("environmentMetadataStartAuto")
    public Boolean environmentMetadataStartAuto = true;

    @SerializedName("environmentMetadataEndAuto")
    public Boolean environmentMetadataEndAuto = true;

    @SerializedName("environmentMetadataStart")
    Boolean environmentMetadataStart = false;

    @SerializedName("environmentMetadataEnd")
    Boolean environmentMetadataEnd = false;

    @SerializedName("metadata")
    public String metadata;

    /**
     * Field initializers supply the defaults here, for example type 7, repeat 0 and every Auto
     * flag true; Gson can also use this constructor before it fills fields from JSON.
     */
    public SerializableTestConfig()
    {
    }

    public final int getType()
    {
        return this.type;
    }

    public final StreamConfig getStream()
    {
        return this.stream;
    }

    public final SpeedConfigData getSpeed()
    {
        return this.speed;
    }

    public final BrowseTestConfig getBrowse()
    {
        return this.browse;
    }

    /**
     * Reads every value through config's getters; the interrupt list and the three sections are
     * new objects, so later edits to config's list don't reach this one.
     */
    public SerializableTestConfig(JaldeniaTestConfig config)
    {
        this.typeAuto = config.isTypeAuto();
        this.type = config.getType();
        this.minTimeBetweenTestsStartsAuto = config.isMinTimeBetweenTestsStartsAuto();
        this.minTimeBetweenTestsStarts = config.getMinTimeBetweenTestsStarts();
        this.idleTimeBeforeNextTestAuto = config.isIdleTimeBeforeNextTestAuto();
        this.idleTimeBeforeNextTest = config.getIdleTimeBeforeNextTest();
        this.metadata = config.getMetadata();
        this.environmentMetadataStartAuto = config.isEnvironmentMetadataStartAuto();
        this.environmentMetadataStart = config.isEnvironmentMetadataStart();
        this.environmentMetadataEndAuto = config.isEnvironmentMetadataEndAuto();
        this.environmentMetadataEnd = config.isEnvironmentMetadataEnd();
        this.repeatAuto = config.isRepeatAuto();
        this.repeat = config.getRepeat();
        this.customInterruptEventsAuto = config.isCustomInterruptEventsAuto();
        // Deep copy content
        this.customInterruptEvents = new ArrayList<>(config.getCustomInterruptEvents());

        // Copy values recursively
        this.speed = new SpeedConfigData(config.getSpeed());
        this.browse = new BrowseTestConfig(config.getBrowse());
        this.stream = new StreamConfig(config.getStream());
    }

    /**
     * Reads fields directly, including private typeAuto; config, its speed and its
     * customInterruptEvents must be non-null because each is dereferenced or copied.
     */
    public SerializableTestConfig(SerializableTestConfig config)
    {
        this.typeAuto = config.typeAuto;
        this.type = config.type;
        this.minTimeBetweenTestsStartsAuto = config.minTimeBetweenTestsStartsAuto;
        this.minTimeBetweenTestsStarts = config.minTimeBetweenTestsStarts;
        this.idleTimeBeforeNextTestAuto = config.idleTimeBeforeNextTestAuto;
        this.idleTimeBeforeNextTest = config.idleTimeBeforeNextTest;
        this.metadata = config.metadata;
        this.environmentMetadataStartAuto = config.environmentMetadataStartAuto;
        this.environmentMetadataStart = config.environmentMetadataStart;
        this.environmentMetadataEndAuto = config.environmentMetadataEndAuto;
        this.environmentMetadataEnd = config.environmentMetadataEnd;
        this.repeatAuto = config.repeatAuto;
        this.repeat = config.repeat;
        this.customInterruptEventsAuto = config.customInterruptEventsAuto;
        // Deep copy content
        this.customInterruptEvents = new ArrayList<>(config.customInterruptEvents);

        // Copy values recursively
        this.speed = new SpeedConfigData(config.speed);
        this.browse = new BrowseTestConfig(config.browse);
        this.stream = new StreamConfig(config.stream);
    }

    /**
     * Gets a test config from this config
     */
    public final synchronized JaldeniaTestConfig toJaldeniaTestConfig()
    {
        // Synchronized on this instance, so two calls on the same object don't interleave; the
        // result is filled through setters.
        JaldeniaTestConfig config = new JaldeniaTestConfig();
        
        config.setTypeAuto(this.typeAuto);
        config.setType(this.type);
        config.setMinTimeBetweenTestsStartsAuto(this.minTimeBetweenTestsStartsAuto);
        config.setMinTimeBetweenTestsStarts(this.minTimeBetweenTestsStarts);
        config.setIdleTimeBeforeNextTestAuto(this.idleTimeBeforeNextTestAuto);
        config.setIdleTimeBeforeNextTest(this.idleTimeBeforeNextTest);
        config.setMetadata(this.metadata);
        config.setEnvironmentMetadataStartAuto(this.environmentMetadataStartAuto);
        config.setEnvironmentMetadataStart(this.environmentMetadataStart);
        config.setEnvironmentMetadataEndAuto(this.environmentMetadataEndAuto);
        config.setEnvironmentMetadataEnd(this.environmentMetadataEnd);
        config.setRepeatAuto(this.repeatAuto);
        config.setRepeat(this.repeat);
        config.setCustomInterruptEventsAuto(this.customInterruptEventsAuto);
        // A fresh list, so later edits on either side stay separate.
        config.setCustomInterruptEvents( new ArrayList<>(this.customInterruptEvents ) );

        // Copy values recursively
        config.setSpeed(this.speed.toJaldeniaSpeed());
        // Each section converts itself, so speed, browse and stream must be non-null here.
        config.setBrowse(this.browse.toBrowseConfig());
        config.setStream(this.stream.toConfigStream());

        return config;
    }

    /**
     * Invokes a reflectively resolved (and cached) static method with both arguments.
     */
    public static void invokeCached(Object first, Object second)
    {
        try
        {
            try
            {
                Object[] args = new Object[2];
                args[1] = second;
                args[0] = first;
                Map cache = ObfuscatedBytes.methodCache;
                Object method = cache.get(1997545305);
                if (method == null)
                {
                    Class target = (Class) ObfuscatedBytes.invokeIntIntChar(318 - TextUtils.getCapsMode("", 0, 0),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 26,
                            (char) (ViewConfiguration.getTouchSlop() >> 8));
                    byte seed = (byte) 0;
                    byte count = (byte) seed;
                    Object[] name = new Object[1];
                    decodeMethodName(seed, count, (byte) count, name);
                    method = target.getMethod((String) name[0], Object.class, Object.class);
                    cache.put(1997545305, method);
                }
                ((Method) method).invoke(null, args);
                return;
            }
            catch (Throwable e)
            {
                // Unwrap reflection wrappers before propagating
                Throwable cause = e.getCause();
                // Any throwable that has a cause is replaced by that cause, whatever its type; one
                // without a cause is rethrown as it is.
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable thrown)
        {
            // rethrow always throws, so this throw only lets the block end; checked exceptions
            // escape even though invokeCached declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds a method name from the encoded byte table.
     */
    private static void decodeMethodName(byte indexSeed, int lengthSeed, short valueSeed, Object[] result)
    {
        // The output holds 1 - 4 * lengthSeed bytes and the loop stops after writing position -4 *
        // lengthSeed, so lengthSeed must be zero or negative; with zero a single byte is produced.
        // Reading in encodedBytes starts at 4 - 2 * indexSeed.
        int scaledLength = lengthSeed * 4;
        byte[] source = encodedBytes;
        int value = 112 - valueSeed * 4;
        int index = 4 - indexSeed * 2;
        byte[] output = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (source == null)
        {
            int nextIndex = index;
            position = 0;
            nextIndex++;
            value = index + last;
            index = nextIndex;
        }
        else
        {
            position = 0;
        }
        while (true)
        {
            output[position] = (byte) value;
            if (position == last)
            {
                // String(byte[], int) is the old hibyte constructor; with hibyte 0 each byte
                // becomes the char of its unsigned value.
                result[0] = new String(output, 0);
                return;
            }
            position++;
            byte step = source[index];
            index++;
            value += step;
        }
    }

    /**
     * Throws any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so it checks nothing and the throwable propagates unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
