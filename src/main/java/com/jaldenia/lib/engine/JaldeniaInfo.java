/*
 * Holds a snapshot of engine status as a Gson-mapped object: app and infrastructure details, hni
 * update progress, the server pool list, test progress counters, and GPS and queue flags. Every
 * field has a @SerializedName, so JSON keys stay fixed even if Java field names change. Nested
 * objects start non-null through field initializers, but JSON or the setters can replace them with
 * null. The copy constructor builds new app, infra-check and pool objects, so the copy can be
 * edited without changing those objects in the source.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JaldeniaInfo {
    @SerializedName("app")
    private JaldeniaInfoApp app = new JaldeniaInfoApp();

    @SerializedName("infraCheck")
    private JaldeniaInfoInfraCheck infraCheck = new JaldeniaInfoInfraCheck();

    @SerializedName("hniUpdating")
    private boolean hniUpdating = false;

    /**
     * Stored exactly as given; neither the setter nor the copy constructor clamps it to any range.
     */
    @SerializedName("hniUpdatingProgress")
    private double hniUpdatingProgress = 0.0;

    @SerializedName("serversPoolsList")
    private List<JaldeniaInfoPool> serversPoolsList = new ArrayList<>();

    @SerializedName("testsActive")
    private boolean testsActive = false;

    /**
     * This JSON key starts with a capital T, unlike the other keys, so renaming it changes the
     * wire format.
     */
    @SerializedName("TestCurrentIndex")
    private int testCurrentIndex = 0;

    @SerializedName("testsTotal")
    private int testsTotal = 0;

    /**
     * Has no initializer, so like the other ints it reads 0 until JSON or the setter assigns it.
     */
    @SerializedName("nextTestType")
    private int nextTestType;

    /**
     * Starts true, unlike the other flags, and has no setter, so after construction it changes
     * only through deserialization or the copy constructor.
     */
    @SerializedName("gpsActive")
    private boolean gpsActive = true;


    /**
     * Stays null until JSON supplies it; there is no setter, so code builds it in only through
     * deserialization or copying.
     */
    @SerializedName("scenarioMetadata")
    private String scenarioMetadata;

    @SerializedName("queueFlushing")
    private boolean queueFlushing = false;

    @SerializedName("queueSize")
    private int queueSize = 0;

    public JaldeniaInfoApp getApp() {
        return this.app;
    }

    public JaldeniaInfoInfraCheck getInfraCheck() {
        return this.infraCheck;
    }

    public boolean isHniUpdating() {
        return this.hniUpdating;
    }

    public double getHniUpdatingProgress() {
        return this.hniUpdatingProgress;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing pools through it changes
     * this object.
     */
    public List<JaldeniaInfoPool> getServersPoolsList() {
        return this.serversPoolsList;
    }

    public boolean isTestsActive() {
        return this.testsActive;
    }

    public int getTestCurrentIndex() {
        return this.testCurrentIndex;
    }

    public int getTestsTotal() {
        return this.testsTotal;
    }

    public int getNextTestType() {
        return this.nextTestType;
    }

    public boolean isGpsActive() {
        return gpsActive;
    }

    public String getScenarioMetadata() {
        return scenarioMetadata;
    }

    public boolean isQueueFlushing() {
        return this.queueFlushing;
    }

    public int getQueueSize() {
        return queueSize;
    }

    public void setInfraCheck(JaldeniaInfoInfraCheck def) {
        this.infraCheck = def;
    }

    public void setQueueFlushing(boolean flushing) {
        this.queueFlushing = flushing;
    }

    public void setQueueSize(int queueSize) {
        this.queueSize = queueSize;
    }

    /**
     * Gson can build instances through this constructor, so the field initializers apply and keys
     * missing from the JSON keep their defaults.
     */
    public JaldeniaInfo() {
    }

    public final void setApp(JaldeniaInfoApp app) {
        this.app = app;
    }



    public final void setHniUpdating(boolean isUpdating) {
        this.hniUpdating = isUpdating;
    }

    public final void setHniUpdatingProgress(double hniUpdatingProgress) {
        this.hniUpdatingProgress = hniUpdatingProgress;
    }

    /**
     * Stores the caller's list reference as is, and null is accepted; the copy constructor turns a
     * null list into an empty one.
     */
    public final void setServersPoolsList(List<JaldeniaInfoPool> serversPoolsList) {
        this.serversPoolsList = serversPoolsList;
    }

    public final void setTestsActive(boolean testsActive) {
        this.testsActive = testsActive;
    }

    public final void setTestCurrentIndex(int testCurrentIndex) {
        this.testCurrentIndex = testCurrentIndex;
    }

    public final void setTestsTotal(int testsTotal) {
        this.testsTotal = testsTotal;
    }

    public final void setNextTestType(int nextTestType) {
        this.nextTestType = nextTestType;
    }

    /**
     * The source must have non-null app and infra-check objects, because their copy constructors
     * call getters on their argument straight away.
     */
    public JaldeniaInfo(JaldeniaInfo i) {
        app = new JaldeniaInfoApp(i.getApp());
        infraCheck = new JaldeniaInfoInfraCheck(i.getInfraCheck());
        hniUpdating = i.isHniUpdating();
        hniUpdatingProgress = i.getHniUpdatingProgress();
        testsActive = i.isTestsActive();
        testCurrentIndex = i.getTestCurrentIndex();
        testsTotal = i.getTestsTotal();
        nextTestType = i.getNextTestType();
        gpsActive = i.isGpsActive();

        // The field already holds a new empty list from its initializer, so the loop appends to a
        // list this copy owns.
        if (i.getServersPoolsList() != null) {
            for (int y = 0; y < i.getServersPoolsList().size(); y++) {
                // Each pool is copied through its own copy constructor, keeping the order: a
                // source with three pools gives three new pool objects at indexes 0 to 2.
                serversPoolsList.add(new JaldeniaInfoPool(i.getServersPoolsList().get(y)));
            }
        } else {
            serversPoolsList = new ArrayList<>();
        }

        // Strings are immutable, so sharing this reference keeps the two objects independent.
        scenarioMetadata = i.getScenarioMetadata();

        queueFlushing = i.isQueueFlushing();
        queueSize = i.getQueueSize();
    }
}
