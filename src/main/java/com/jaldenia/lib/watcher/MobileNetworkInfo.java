/*
 * Gson-mapped snapshot of the mobile network: SIM and network operator codes, roaming, generation
 * and technology, serving cell and signal, duplex mode, NR frequency range and a list of carriers.
 * toNetworkMobile converts the whole tree into Jaldenia types by calling toNetworkCell, toSignal
 * and toCarrier on the nested objects. The copy constructor builds a deep copy. Both rely on cell
 * and signal being non-null, which both constructors set up.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final class MobileNetworkInfo {
    @SerializedName("ispId")
    private String ispId;

    @SerializedName("ispName")
    private String ispName;

    @SerializedName("simOperator")
    private String simOperator;
    @SerializedName("simId")
    private int simId;
    @SerializedName("simMcc")
    private int simMcc;
    @SerializedName("simMnc")
    private int simMnc;

    @SerializedName("cellularModem")
    private boolean cellularModem;

    @SerializedName("networkRoaming")
    private boolean networkRoaming;

    @SerializedName("networkOperator")
    private String networkOperator;
    @SerializedName("networkMcc")
    private int networkMcc;
    @SerializedName("networkMnc")
    private int networkMnc;

    @SerializedName("generation")
    private String generation;
    @SerializedName("generationShort")
    private int generationShort;
    @SerializedName("technology")
    private String technology;
    @SerializedName("technologyShort")
    private String technologyShort;

    @SerializedName("cell")
    private MobileCellInfo cell;

    @SerializedName("signal")
    private MobileSignalSnapshot2 signal;

    @SerializedName("duplexMode")
    private String duplexMode;

    @SerializedName("nrFrequencyRange")
    private int nrFrequencyRange;

    /**
     * May hold null after Gson reads an explicit null; conversion and copying both keep that null
     * rather than replacing it with an empty list.
     */
    @SerializedName("carriers")
    List<MobileCarrierInfo> carriers;

    /**
     * The zeros and falses match Java defaults; what matters is creating the nested objects and an
     * empty list, so a fresh instance converts without a NullPointerException.
     */
    public MobileNetworkInfo() {
        this.simId = 0;
        this.simMcc = 0;
        this.simMnc = 0;
        this.cellularModem = false;
        this.networkRoaming = false;
        this.networkMcc = 0;
        this.networkMnc = 0;
        this.cell = new MobileCellInfo();
        this.signal = new MobileSignalSnapshot2();
        this.carriers = new ArrayList<>();
    }

    /**
     * Locks only this instance; each nested toCarrier and toNetworkCell call takes its own
     * object's lock in turn while this one is held.
     */
    public final synchronized JaldeniaNetworkMobile toNetworkMobile() {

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

        mobile.setCell(cell.toNetworkCell());
        mobile.setSignal(signal.toSignal());

        mobile.setDuplexMode(duplexMode);
        mobile.setNrFrequencyRange(nrFrequencyRange);

        // A null list maps to null and an empty list maps to an empty list; for example, two
        // carriers yield a two-element list in the same order.
        if (carriers == null) {
            mobile.setCarriers(null);
        } else {
            // A new list is built, so the result shares no list with this object.
            ArrayList<JaldeniaNetworkMobileCarrier> jaldeniaCarriers = new ArrayList<>();
            for (int i = 0; i < this.carriers.size(); i++) {
                jaldeniaCarriers.add(this.carriers.get(i).toCarrier());
            }
            mobile.setCarriers(jaldeniaCarriers);
        }

        return mobile;
    }

    /**
     * Starts from the same defaults as the no-arg constructor and then overwrites them; the
     * default cell and signal are replaced below, while the empty carriers list is the one the
     * loop fills.
     */
    public MobileNetworkInfo(MobileNetworkInfo source) {
        simId = 0;
        simMcc = 0;
        simMnc = 0;
        cellularModem = false;
        networkRoaming = false;
        networkMcc = 0;
        networkMnc = 0;
        cell = new MobileCellInfo();
        signal = new MobileSignalSnapshot2();
        carriers = new ArrayList<>();

        this.ispId = source.ispId;
        this.ispName = source.ispName;
        this.simOperator = source.simOperator;
        this.simId = source.simId;
        this.simMcc = source.simMcc;
        this.simMnc = source.simMnc;
        this.cellularModem = source.cellularModem;
        this.networkRoaming = source.networkRoaming;
        this.networkOperator = source.networkOperator;
        this.networkMcc = source.networkMcc;
        this.networkMnc = source.networkMnc;
        this.generation = source.generation;
        this.generationShort = source.generationShort;
        this.technology = source.technology;
        this.technologyShort = source.technologyShort;
        this.ispId = source.ispId;
        // Nested objects are copied through their copy constructors, so a null cell or signal in
        // source throws NullPointerException.
        this.cell = new MobileCellInfo(source.cell);
        this.signal = new MobileSignalSnapshot2(source.signal);
        this.duplexMode = source.duplexMode;
        this.nrFrequencyRange = source.nrFrequencyRange;

        // A null list stays null; otherwise each carrier is deep-copied in order, and a null
        // element throws NullPointerException inside the MobileCarrierInfo copy constructor.
        if (source.carriers == null) {
            this.carriers = null;
        } else {
            for (int i = 0; i < source.carriers.size(); i++) {
                this.carriers.add(new MobileCarrierInfo(source.carriers.get(i)));
            }
        }
    }
}
