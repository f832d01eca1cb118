package com.jaldenia.lib.watcher;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the radio state the coverage records carry: the signal (ProbeResult), the serving cell
 * (WatcherRecord2), the carriers, the connection type and the network generation.
 */
final class TelephonyCollector {

    private TelephonyCollector() {
    }

    /** Selector 3: the carriers of the registered cells; 4: the connection type. */
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int selector = first + second;
        if (selector == 3) {
            return collectCarriers((Context) args[0], (SignalStrength) args[1], (CellSignalStrengthNr) args[2], (Intent) args[3],
                    (List<WatcherRecord>) args[4]);
        }
        return getConnectionType((Context) args[0], (Intent) args[1]);
    }

    /**
     * -1 with no active network, 2 for Wi-Fi, 9 for Ethernet, 1 for mobile and 0 for any other
     * type.
     */
    static int getConnectionType(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info == null) {
            return -1;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                return 1;
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_ETHERNET:
                return 9;
            default:
                return 0;
        }
    }

    /** Generation of the mobile data network (2 to 5); 0 without one. */
    public static int getNetworkType(Context context, Intent intent) {
        if (getConnectionType(context, intent) != 1) {
            return 0;
        }
        TelephonyManager manager = DeviceUtils.getTelephonyManager(context);
        int type;
        try {
            type = manager != null ? manager.getDataNetworkType() : TelephonyManager.NETWORK_TYPE_UNKNOWN;
        } catch (SecurityException e) {
            return 0;
        }
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 3;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * The signal in the slots reportLocation copies into the record's MobileSignalSnapshot: speed
     * rssi, latency rsrp, jitter rscp, bandwidth rsrq, uploadRate rssnr, depth cqi, offset asu,
     * length ber, weight snr, ratio ecio, level level, downloadRate ecno, signal levelSystem,
     * packets/errors/retries csiRsrp/csiRsrq/csiSinr, timeout/quality/height ssRsrp/ssRsrq/ssSinr.
     */
    public static ProbeResult collectProbeResult(Context context, SignalStrength signalStrength, Intent intent) {
        ProbeResult result = new ProbeResult();
        if (signalStrength == null) {
            return result;
        }
        result.setSignal(signalStrength.getLevel());
        for (CellSignalStrength strength : signalStrength.getCellSignalStrengths()) {
            result.setLevel(strength.getLevel());
            result.setOffset(strength.getAsuLevel());
            if (strength instanceof CellSignalStrengthLte) {
                CellSignalStrengthLte lte = (CellSignalStrengthLte) strength;
                result.setSpeed(lte.getRssi());
                result.setLatency(lte.getRsrp());
                result.setBandwidth(lte.getRsrq());
                result.setUploadRate(lte.getRssnr());
                result.setDepth(lte.getCqi());
            } else if (strength instanceof CellSignalStrengthNr) {
                CellSignalStrengthNr nr = (CellSignalStrengthNr) strength;
                result.setPackets(nr.getCsiRsrp());
                result.setErrors(nr.getCsiRsrq());
                result.setRetries(nr.getCsiSinr());
                result.setTimeout(nr.getSsRsrp());
                result.setQuality(nr.getSsRsrq());
                result.setHeight(nr.getSsSinr());
            } else if (strength instanceof CellSignalStrengthWcdma) {
                CellSignalStrengthWcdma wcdma = (CellSignalStrengthWcdma) strength;
                result.setJitter(wcdma.getDbm());
                result.setDownloadRate(wcdma.getEcNo());
            } else if (strength instanceof CellSignalStrengthGsm) {
                CellSignalStrengthGsm gsm = (CellSignalStrengthGsm) strength;
                result.setSpeed(gsm.getRssi());
                result.setLength(gsm.getBitErrorRate());
            } else if (strength instanceof CellSignalStrengthCdma) {
                CellSignalStrengthCdma cdma = (CellSignalStrengthCdma) strength;
                result.setSpeed(cdma.getDbm());
                result.setRatio(cdma.getCdmaEcio());
                result.setWeight(cdma.getEvdoSnr());
            }
        }
        return result;
    }

    /**
     * The registered cell in the slots reportLocation copies into the record's MobileCellSnapshot:
     * timestamp cellId, cellId cid, lac lac, psc psc, pci pci, earfcn arfcn, band bandwidth, mcc
     * systemId, mnc networkId, signalStrength baseStationId, asu rnc, rssi enb, ber tac, operator
     * cellArea.
     */
    public static WatcherRecord2 collectWatcherRecord(Context context, List<WatcherRecord> records, Intent intent) {
        WatcherRecord2 record = new WatcherRecord2();
        CellInfo registered = findRegisteredCell(context);
        if (registered instanceof CellInfoLte) {
            CellIdentityLte identity = ((CellInfoLte) registered).getCellIdentity();
            int ci = identity.getCi();
            record.setTimestamp(ci);
            record.setCellId(ci & 0xff);
            record.setRssi(ci >> 8);
            record.setBer(identity.getTac());
            record.setPci(identity.getPci());
            record.setEarfcn(identity.getEarfcn());
            record.setBand(identity.getBandwidth());
            record.setOperator(identity.getMobileNetworkOperator());
        } else if (registered instanceof CellInfoWcdma) {
            CellIdentityWcdma identity = ((CellInfoWcdma) registered).getCellIdentity();
            int ci = identity.getCid();
            record.setTimestamp(ci);
            record.setCellId(ci & 0xffff);
            record.setAsu(ci >> 16);
            record.setLac(identity.getLac());
            record.setPsc(identity.getPsc());
            record.setEarfcn(identity.getUarfcn());
            record.setOperator(identity.getMobileNetworkOperator());
        } else if (registered instanceof CellInfoGsm) {
            CellIdentityGsm identity = ((CellInfoGsm) registered).getCellIdentity();
            record.setTimestamp(identity.getCid());
            record.setCellId(identity.getCid());
            record.setLac(identity.getLac());
            record.setEarfcn(identity.getArfcn());
            record.setOperator(identity.getMobileNetworkOperator());
        } else if (registered instanceof CellInfoCdma) {
            CellIdentityCdma identity = ((CellInfoCdma) registered).getCellIdentity();
            record.setSignalStrength(identity.getBasestationId());
            record.setMnc(identity.getNetworkId());
            record.setMcc(identity.getSystemId());
        } else if (Build.VERSION.SDK_INT >= 29 && registered instanceof CellInfoNr) {
            CellIdentityNr identity = (CellIdentityNr) ((CellInfoNr) registered).getCellIdentity();
            record.setTimestamp(identity.getNci());
            record.setBer(identity.getTac());
            record.setPci(identity.getPci());
            record.setEarfcn(identity.getNrarfcn());
            record.setOperator(identity.getMccString() != null ? identity.getMccString() + identity.getMncString() : null);
        }
        return record;
    }

    /** One carrier per registered cell, with its generation and technology. */
    static List<MobileCarrierInfo> collectCarriers(Context context, SignalStrength signalStrength, CellSignalStrengthNr nrSignal, Intent intent,
            List<WatcherRecord> records) {
        List<MobileCarrierInfo> carriers = new ArrayList<>();
        for (CellInfo info : getAllCellInfo(context)) {
            if (!info.isRegistered()) {
                continue;
            }
            MobileCarrierInfo carrier = new MobileCarrierInfo();
            carrier.registered = true;
            carrier.status = info.getCellConnectionStatus();
            if (info instanceof CellInfoLte) {
                carrier.mode = "LTE";
                carrier.generation = 4;
                carrier.cell.pci = String.valueOf(((CellInfoLte) info).getCellIdentity().getPci());
                carrier.cell.tac = String.valueOf(((CellInfoLte) info).getCellIdentity().getTac());
            } else if (Build.VERSION.SDK_INT >= 29 && info instanceof CellInfoNr) {
                carrier.mode = "NR";
                carrier.generation = 5;
                carrier.cell.pci = String.valueOf(((CellIdentityNr) ((CellInfoNr) info).getCellIdentity()).getPci());
            } else if (info instanceof CellInfoWcdma) {
                carrier.mode = "UMTS";
                carrier.generation = 3;
                carrier.cell.psc = String.valueOf(((CellInfoWcdma) info).getCellIdentity().getPsc());
                carrier.cell.lac = String.valueOf(((CellInfoWcdma) info).getCellIdentity().getLac());
            } else if (info instanceof CellInfoGsm) {
                carrier.mode = "GSM";
                carrier.generation = 2;
                carrier.cell.lac = String.valueOf(((CellInfoGsm) info).getCellIdentity().getLac());
            } else if (info instanceof CellInfoCdma) {
                carrier.mode = "CDMA";
                carrier.generation = 2;
                carrier.cell.baseStationId = String.valueOf(((CellInfoCdma) info).getCellIdentity().getBasestationId());
            }
            carriers.add(carrier);
        }
        return carriers;
    }

    private static CellInfo findRegisteredCell(Context context) {
        for (CellInfo info : getAllCellInfo(context)) {
            if (info.isRegistered()) {
                return info;
            }
        }
        return null;
    }

    private static List<CellInfo> getAllCellInfo(Context context) {
        TelephonyManager manager = DeviceUtils.getTelephonyManager(context);
        List<CellInfo> cells = null;
        try {
            cells = manager != null ? manager.getAllCellInfo() : null;
        } catch (SecurityException e) {
        }
        return cells != null ? cells : new ArrayList<>();
    }
}
