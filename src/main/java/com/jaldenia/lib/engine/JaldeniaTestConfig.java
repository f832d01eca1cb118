/*
 * Test configuration mapped to JSON by Gson, where most settings come as a value paired with a
 * boolean *Auto flag. Calling a value setter such as setType, setRepeat or
 * setCustomInterruptEvents also clears the matching flag, while the *Auto setters change only the
 * flag, so a value set followed by setXAuto(true) keeps the value with the flag on. Nested speed,
 * browse and stream settings are separate objects that the copy constructor duplicates through
 * their own copy constructors, which is why their setters reject null. The environment-metadata
 * settings break the pattern: they are boxed Booleans and their value setters leave the Auto flags
 * untouched.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JaldeniaTestConfig {
    @SerializedName("typeAuto")
    private boolean typeAuto;
    @SerializedName("type")
    private int type;
    @SerializedName("repeatAuto")
    private boolean repeatAuto;
    @SerializedName("repeat")
    private int repeat;
    @SerializedName("customInterruptEventsAuto")
    private boolean customInterruptEventsAuto;
    @SerializedName("customInterruptEvents")
    private List<Integer> customInterruptEvents;
    @SerializedName("speed")
    private JaldeniaTestConfigSpeed speed;
    @SerializedName("browse")
    private JaldeniaTestConfigBrowse browse;
    @SerializedName("stream")
    private JaldeniaTestConfigStream stream;
    @SerializedName("idleTimeBeforeNextTestAuto")
    private boolean idleTimeBeforeNextTestAuto;
    @SerializedName("idleTimeBeforeNextTest")
    private long idleTimeBeforeNextTest;
    @SerializedName("minTimeBetweenTestsStarts")
    private long minTimeBetweenTestsStarts;
    @SerializedName("minTimeBetweenTestsStartsAuto")
    private boolean minTimeBetweenTestsStartsAuto;
    @SerializedName("metadata")
    private String metadata;
    /**
     * Boxed Boolean, unlike the primitive flags, so it can hold null; a caller that unboxes a null
     * from the getter into a boolean would throw NullPointerException.
     */
    @SerializedName("environmentMetadataStartAuto")
    private Boolean environmentMetadataStartAuto;
    @SerializedName("environmentMetadataEndAuto")
    private Boolean environmentMetadataEndAuto;
    @SerializedName("environmentMetadataStart")
    private Boolean environmentMetadataStart;
    @SerializedName("environmentMetadataEnd")
    private Boolean environmentMetadataEnd;

    public JaldeniaTestConfig() {
        this.typeAuto = true;
        // type starts at 7 and idleTimeBeforeNextTest at 1000; the other numeric values start at
        // zero.
        this.type = 7;
        this.repeatAuto = true;
        this.repeat = 0;
        this.minTimeBetweenTestsStartsAuto = true;
        this.minTimeBetweenTestsStarts = 0;
        this.idleTimeBeforeNextTestAuto = true;
        this.idleTimeBeforeNextTest = 1000;
        this.metadata = null;
        this.environmentMetadataStartAuto = true;
        this.environmentMetadataEndAuto = true;
        this.environmentMetadataStart = false;
        this.environmentMetadataEnd = false;
        this.customInterruptEventsAuto = true;
        // Starts as an empty list rather than null, and setCustomInterruptEvents keeps it
        // non-null; a null only arrives through the copy constructor from a source whose list is
        // already null.
        this.customInterruptEvents = new ArrayList<>();
        this.speed = new JaldeniaTestConfigSpeed();
        this.browse = new JaldeniaTestConfigBrowse();
        this.stream = new JaldeniaTestConfigStream();
    }

    /**
     * Returns the nested object itself, so changes made through it alter this configuration.
     */
    public JaldeniaTestConfigBrowse getBrowse() {
        return browse;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<Integer> getCustomInterruptEvents() {
        return customInterruptEvents;
    }

    public long getIdleTimeBeforeNextTest() {
        return idleTimeBeforeNextTest;
    }

    public String getMetadata() {
        return metadata;
    }

    public long getMinTimeBetweenTestsStarts() {
        return minTimeBetweenTestsStarts;
    }

    public int getRepeat() {
        return repeat;
    }

    public JaldeniaTestConfigSpeed getSpeed() {
        return speed;
    }

    public JaldeniaTestConfigStream getStream() {
        return stream;
    }

    public int getType() {
        return type;
    }

    public boolean isCustomInterruptEventsAuto() {
        return customInterruptEventsAuto;
    }

    public Boolean isEnvironmentMetadataEnd() {
        return environmentMetadataEnd;
    }

    public Boolean isEnvironmentMetadataEndAuto() {
        return environmentMetadataEndAuto;
    }

    public Boolean isEnvironmentMetadataStart() {
        return environmentMetadataStart;
    }

    public Boolean isEnvironmentMetadataStartAuto() {
        return environmentMetadataStartAuto;
    }

    public boolean isIdleTimeBeforeNextTestAuto() {
        return idleTimeBeforeNextTestAuto;
    }

    public boolean isMinTimeBetweenTestsStartsAuto() {
        return minTimeBetweenTestsStartsAuto;
    }

    public boolean isRepeatAuto() {
        return repeatAuto;
    }

    public boolean isTypeAuto() {
        return typeAuto;
    }

    public void setBrowse(JaldeniaTestConfigBrowse browse) {
        // Rejects null so that browse stays non-null for the copy constructor, which passes it
        // straight to JaldeniaTestConfigBrowse's copy constructor.
        Objects.requireNonNull(browse);
        this.browse = browse;
    }

    /**
     * Clears the Auto flag even when list is null. A null list is replaced by a new empty list,
     * and a non-null list is stored by reference rather than copied.
     */
    public void setCustomInterruptEvents(List<Integer> list) {
        this.customInterruptEventsAuto = false;
        this.customInterruptEvents = (list != null) ? list : new ArrayList<>();
    }

    public void setCustomInterruptEventsAuto(boolean customInterruptEventsAuto) {
        this.customInterruptEventsAuto = customInterruptEventsAuto;
    }

    public void setEnvironmentMetadataEnd(Boolean environmentMetadataEnd) {
        this.environmentMetadataEnd = environmentMetadataEnd;
    }

    public void setEnvironmentMetadataEndAuto(Boolean environmentMetadataEndAuto) {
        this.environmentMetadataEndAuto = environmentMetadataEndAuto;
    }

    public void setEnvironmentMetadataStart(Boolean environmentMetadataStart) {
        this.environmentMetadataStart = environmentMetadataStart;
    }

    public void setEnvironmentMetadataStartAuto(Boolean environmentMetadataStartAuto) {
        this.environmentMetadataStartAuto = environmentMetadataStartAuto;
    }

    public void setIdleTimeBeforeNextTest(long idleTimeBeforeNextTest) {
        // Example: setIdleTimeBeforeNextTest(500) leaves the value 500 with the flag false; a
        // later setIdleTimeBeforeNextTestAuto(true) turns the flag back on but keeps 500.
        this.idleTimeBeforeNextTestAuto = false;
        this.idleTimeBeforeNextTest = idleTimeBeforeNextTest;
    }

    public void setIdleTimeBeforeNextTestAuto(boolean idleTimeBeforeNextTestAuto) {
        this.idleTimeBeforeNextTestAuto = idleTimeBeforeNextTestAuto;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setMinTimeBetweenTestsStarts(long minTimeBetweenTestsStarts) {
        this.minTimeBetweenTestsStartsAuto = false;
        this.minTimeBetweenTestsStarts = minTimeBetweenTestsStarts;
    }

    public void setMinTimeBetweenTestsStartsAuto(boolean minTimeBetweenTestsStartsAuto) {
        this.minTimeBetweenTestsStartsAuto = minTimeBetweenTestsStartsAuto;
    }

    public void setRepeat(int repeat) {
        this.repeatAuto = false;
        this.repeat = repeat;
    }

    public void setRepeatAuto(boolean repeatAuto) {
        this.repeatAuto = repeatAuto;
    }

    /**
     * speed must be non-null for the same reason as browse: the copy constructor passes it
     * straight to JaldeniaTestConfigSpeed's copy constructor.
     */
    public void setSpeed(JaldeniaTestConfigSpeed speed) {
        Objects.requireNonNull(speed);
        this.speed = speed;
    }

    public void setStream(JaldeniaTestConfigStream stream) {
        // Same null rule as setSpeed and setBrowse.
        Objects.requireNonNull(stream);
        this.stream = stream;
    }

    public void setType(int type) {
        // Clears typeAuto, so isTypeAuto reports false afterwards even if the value passed equals
        // the default 7.
        this.typeAuto = false;
        this.type = type;
    }

    public void setTypeAuto(boolean typeAuto) {
        this.typeAuto = typeAuto;
    }

    /**
     * Although named like a getter, this overload writes the flag, with the same effect as
     * setCustomInterruptEventsAuto; the event list is left alone.
     */
    public void isCustomInterruptEventsAuto(boolean customInterruptEventsAuto) {
        this.customInterruptEventsAuto = customInterruptEventsAuto;
    }

    /**
     * Writes the flag, the same as setIdleTimeBeforeNextTestAuto, and leaves
     * idleTimeBeforeNextTest unchanged.
     */
    public void isIdleTimeBeforeNextTestAuto(boolean idleTimeBeforeNextTestAuto) {
        this.idleTimeBeforeNextTestAuto = idleTimeBeforeNextTestAuto;
    }

    /**
     * config and its speed, browse and stream objects must all be non-null. Scalars and the
     * metadata String reference are copied directly, while the nested objects are rebuilt, so the
     * copy shares none of them with the source.
     */
    public JaldeniaTestConfig(JaldeniaTestConfig config) {
        this.typeAuto = config.isTypeAuto();
        this.type = config.getType();
        this.repeatAuto = config.isRepeatAuto();
        this.repeat = config.getRepeat();
        this.minTimeBetweenTestsStartsAuto = config.isMinTimeBetweenTestsStartsAuto();
        this.minTimeBetweenTestsStarts = config.getMinTimeBetweenTestsStarts();
        this.idleTimeBeforeNextTestAuto = config.isIdleTimeBeforeNextTestAuto();
        this.idleTimeBeforeNextTest = config.getIdleTimeBeforeNextTest();
        this.metadata = config.getMetadata();
        this.environmentMetadataStartAuto = config.isEnvironmentMetadataStartAuto();
        this.environmentMetadataStart = config.isEnvironmentMetadataStart();
        this.environmentMetadataEndAuto = config.isEnvironmentMetadataEndAuto();
        this.environmentMetadataEnd = config.isEnvironmentMetadataEnd();
        this.customInterruptEventsAuto = config.isCustomInterruptEventsAuto();
        // The new list holds the same Integer elements in a separate list, so adding or removing
        // events on the copy does not reach the source.
        this.customInterruptEvents = new ArrayList<>();
        if (config.getCustomInterruptEvents() != null) {
            this.customInterruptEvents.addAll(config.getCustomInterruptEvents());
        } else {
            // The freshly allocated list is dropped so that a null source list stays null instead
            // of becoming empty.
            this.customInterruptEvents = null;
        }
        this.speed = new JaldeniaTestConfigSpeed(config.getSpeed());
        this.browse = new JaldeniaTestConfigBrowse(config.getBrowse());
        this.stream = new JaldeniaTestConfigStream(config.getStream());
    }
}
