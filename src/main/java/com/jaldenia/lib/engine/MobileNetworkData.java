/*
 * Collects the SIM, registered network, radio technology, serving cell, signal and per-carrier
 * details of a mobile connection as Gson-mapped fields. `toNetworkMobile` converts it into a
 * public object, calling the cell, signal and carrier conversions. `resolveCode` forwards an int
 * to a method found by reflection and cached in a shared map. Both constructors start with a
 * non-null cell, signal and empty carrier list. The copy constructor deep-copies all three, but
 * keeps a null carrier list as null.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.b.d.a.ObfuscatedBytes;
import app.strings.ngun;

public final class MobileNetworkData {
    @SerializedName("ispId")
    String ispId;

    @SerializedName("ispName")
    String ispName;

    @SerializedName("simOperator")
    String simOperator;

    @SerializedName("simId")
    int simId;

    @SerializedName("simMcc")
    int simMcc;

    @SerializedName("simMnc")
    int simMnc;

    @SerializedName("cellularModem")
    boolean cellularModem;

    @SerializedName("networkRoaming")
    boolean networkRoaming;

    @SerializedName("networkOperator")
    String networkOperator;

    @SerializedName("networkMcc")
    int networkMcc;

    @SerializedName("networkMnc")
    int networkMnc;

    @SerializedName("generation")
    String generation;

    @SerializedName("generationShort")
    int generationShort;

    @SerializedName("technology")
    String technology;

    @SerializedName("technologyShort")
    String technologyShort;

    @SerializedName("cell")
    MobileCellInfo cell;

    @SerializedName("signal")
    MobileSignalValues signal;

    @SerializedName("debug")
    String debug;

    /**
     * Can hold null: after Gson reads an explicit null or after copying a source whose list was
     * null. Both `toNetworkMobile` and the copy constructor check for that.
     */
    @SerializedName("carriers")
    List<CarrierData> carriers;

    @SerializedName("duplexMode")
    String duplexMode;

    @SerializedName("nrFrequencyRange")
    int nrFrequencyRange;

    @SerializedName("nrState")
    int nrState;

    /**
     * String fields stay null. `cell`, `signal` and `carriers` are created here so the conversion
     * methods can use them straight away.
     */
    public MobileNetworkData() {
        this.simId = 0;
        this.simMcc = 0;
        this.simMnc = 0;
        this.cellularModem = false;
        this.networkRoaming = false;
        this.networkMcc = 0;
        this.networkMnc = 0;
        this.cell = new MobileCellInfo();
        this.signal = new MobileSignalValues();
        this.carriers = new ArrayList<>();
    }

    public String getSimOperator() {
        return this.simOperator;
    }

    public void setIspId(String ispId) {
        this.ispId = ispId;
    }

    public void setIspName(String ispName) {
        this.ispName = ispName;
    }

    /**
     * Builds a new JaldeniaNetworkMobile on each call while holding this object's monitor. The debug
     * field is not carried over.
     */
    public synchronized JaldeniaNetworkMobile toNetworkMobile() {
        JaldeniaNetworkMobile mobile = new JaldeniaNetworkMobile();
        mobile.setIspId(ispId);
        mobile.setIspName(ispName);
        mobile.setSimOperator(simOperator);
        mobile.setSimId(simId);
        mobile.setSimMcc(simMcc);
        mobile.setSimMnc(simMnc);
        mobile.setCellularModem(cellularModem);
        mobile.setNetworkRoaming(networkRoaming);
        mobile.setNetworkOperator(networkOperator);
        mobile.setNetworkMcc(networkMcc);
        mobile.setNetworkMnc(networkMnc);
        mobile.setGeneration(generation);
        mobile.setGenerationShort(generationShort);
        mobile.setTechnology(technology);
        mobile.setTechnologyShort(technologyShort);
        mobile.setIspId(ispId);
        // `cell` and `signal` are converted without null checks, so setting either to null makes
        // this method throw NullPointerException.
        mobile.setCell(cell.toNetworkMobileCell());
        mobile.setSignal(signal.toSignal());
        mobile.setDuplexMode(duplexMode);
        mobile.setNrFrequencyRange(nrFrequencyRange);
        // A null carrier list is passed on as null, not as an empty list. Each carrier is
        // converted in list order and takes its own monitor while it is copied.
        if (carriers != null) {
            ArrayList<JaldeniaNetworkMobileCarrier> array = new ArrayList<>();
            for (int i = 0; i < carriers.size(); i++) {
                array.add(carriers.get(i).toNetworkMobileCarrier());
            }
            mobile.setCarriers(array);
        } else {
            mobile.setCarriers(null);
        }
        return mobile;
    }

    // Delegates to a reflectively resolved method, cached by id.
    public static int resolveCode(int networkType) {
        try {
            try {
                Object[] args = {networkType};
                Map methodCache = ObfuscatedBytes.methodCache;
                Object method = methodCache.get(-1430968095);
                if (method == null) {
                    method = ((Class) ObfuscatedBytes.resolveClass(135 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            17 - Color.green(0), (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod(ngun.fwxn(9856), int.class);
                    methodCache.put(-1430968095, method);
                }
                return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the InvocationTargetException so the reflected method's own exception
                // reaches the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The defaults run first and are then overwritten, so the final state depends only on `other`.
     * A null `other` throws NullPointerException.
     */
    public MobileNetworkData(MobileNetworkData other) {
        this.simId = 0;
        this.simMcc = 0;
        this.simMnc = 0;
        this.cellularModem = false;
        this.networkRoaming = false;
        this.networkMcc = 0;
        this.networkMnc = 0;
        this.cell = new MobileCellInfo();
        this.signal = new MobileSignalValues();
        this.carriers = new ArrayList<>();

        this.ispId = other.ispId;
        this.ispName = other.ispName;
        this.simOperator = other.simOperator;
        this.simId = other.simId;
        this.simMcc = other.simMcc;
        this.simMnc = other.simMnc;
        this.cellularModem = other.cellularModem;
        this.networkRoaming = other.networkRoaming;
        this.networkOperator = other.networkOperator;
        this.networkMcc = other.networkMcc;
        this.networkMnc = other.networkMnc;
        this.generation = other.generation;
        this.generationShort = other.generationShort;
        this.technology = other.technology;
        this.technologyShort = other.technologyShort;
        this.ispId = other.ispId;
        // Cell and signal are copied, not shared, so changes to one object do not reach the other.
        this.cell = new MobileCellInfo(other.cell);
        this.signal = new MobileSignalValues(other.signal);
        this.debug = other.debug;
        this.duplexMode = other.duplexMode;
        this.nrFrequencyRange = other.nrFrequencyRange;
        this.nrState = other.nrState;
        if (other.carriers != null) {
            // Each carrier is copied with its copy constructor, so the two lists hold no shared
            // CarrierData.
            for (int i = 0; i < other.carriers.size(); i++) {
                this.carriers.add(new CarrierData(other.carriers.get(i)));
            }
        } else {
            this.carriers = null;
        }
    }

    /**
     * Type erasure means the cast never checks anything, so checked exceptions pass through
     * `resolveCode` undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
