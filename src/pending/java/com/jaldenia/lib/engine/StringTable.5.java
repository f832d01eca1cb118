package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.Intent;
import android.telephony.SignalStrength;

/**
 * Utilitaires de calcul des niveaux de signal.
 */
final class StringTable {

    /**
     * Both counters are static and stepped modulo 128 by every method here, so a branch testing
     * their parity may go either way from one call to the next.
     */
    private static int cycleIndex;
    private static int cursor2;

    private static int computeCdmaLevel(SignalStrength signalStrength) {
        int b = 0;
        cursor2 = (cycleIndex + 85) % 128;
        int i = cursor2 % 2;
        int i2 = 1;
        int diff = -75;
        if (i == 0) {
            diff = 46;
        }
        if (signalStrength.getCdmaDbm() >= diff) {
            b = 4;
        } else if (signalStrength.getCdmaDbm() >= -85) {
            b = 3;
        } else if (signalStrength.getCdmaDbm() >= -95) {
            b = 2;
        } else if (signalStrength.getCdmaDbm() >= -100) {
            b = 1;
        }
        // getCdmaEcio reports Ec/Io in tenths of a dB, so -90 means -9.0 dB.
        if (signalStrength.getCdmaEcio() >= -90) {
            cycleIndex = (cursor2 + 3) % 128;
            i2 = cycleIndex % 2 != 0 ? 5 : 4;
        } else if (signalStrength.getCdmaEcio() >= -110) {
            i2 = 3;
        } else if (signalStrength.getCdmaEcio() >= -130) {
            i2 = 2;
        } else if (signalStrength.getCdmaEcio() >= -150) {
            cursor2 = (cycleIndex + 3) % 128;
            if (cursor2 % 2 == 0) {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        // The weaker of the power and Ec/Io levels wins: -80 dBm gives 3, Ec/Io -120 gives 2,
        // result 2.
        if (b < i2) {
            cycleIndex = (cursor2 + 125) % 128;
            return cycleIndex % 2 == 0 ? b : 53 / 0;
        }
        return i2;
    }

    private static int computeEvdoLevel(SignalStrength signalStrength) {
        int i = 0;
        cycleIndex = (cursor2 + 63) % 128;
        int i2 = 4;
        if (signalStrength.getEvdoDbm() >= -65) {
            i = 4;
        } else if (signalStrength.getEvdoDbm() >= -75) {
            i = 3;
        } else if (signalStrength.getEvdoDbm() >= -90) {
            i = 2;
        } else if (signalStrength.getEvdoDbm() >= -105) {
            i = 1;
        }
        // getEvdoSnr is on a 0 to 8 scale; 0 or below gives level 0.
        if (signalStrength.getEvdoSnr() >= 7) {
            i2 = 4;
        } else if (signalStrength.getEvdoSnr() >= 5) {
            cursor2 = (cycleIndex + 97) % 128;
            i2 = 3;
        } else if (signalStrength.getEvdoSnr() >= 3) {
            i2 = 2;
        } else if (signalStrength.getEvdoSnr() > 0) {
            cursor2 = (cycleIndex + 89) % 128;
            cycleIndex = (cursor2 + 75) % 128;
            i2 = 1;
        } else {
            i2 = 0;
        }
        // Returns the lower of the two levels: -80 dBm gives 2, SNR 6 gives 3, result 2.
        if (i < i2) {
            cursor2 = (cycleIndex + 11) % 128;
            return i;
        }
        return i2;
    }

    private static int timedLevel(SignalStrength signalStrength) {
        return (int) dispatch(new Object[]{signalStrength}, -1790676156, 1790676158, (int) System.currentTimeMillis());
    }

    private static int computeGsmLevel(SignalStrength signalStrength) {
        cycleIndex = (cursor2 + 113) % 128;
        int gsmSignalStrength = signalStrength.getGsmSignalStrength();
        // 99 is the "unknown" ASU value and maps to level 0; valid readings run 0 to 31.
        if (gsmSignalStrength == 99) {
            return 0;
        }
        if (gsmSignalStrength > 2) {
            if (gsmSignalStrength >= 12) {
                cycleIndex = (cursor2 + 71) % 128;
                return cycleIndex % 2 == 0 ? 4 : 5;
            }
            if (gsmSignalStrength >= 8) {
                cycleIndex = (cursor2 + 7) % 128;
                return cycleIndex % 2 == 0 ? 3 : 4;
            }
            // ASU 5 to 7 gives 2, and 3 to 4 gives 1. ASU 5 is about -103 dBm (2 × ASU − 113).
            return gsmSignalStrength >= 5 ? 2 : 1;
        }
        return 0;
    }

    public static String describeSignalChange(Context context, Intent intent) {
        cursor2 = (cycleIndex + 5) % 128;
        String str = cursor2 % 2 != 0 ? lookupString(resolveNetworkType(context, getTelephonyManager(context), intent)) : lookupString(resolveNetworkType(context, getTelephonyManager(context), intent)) + 98 / 0;
        cursor2 = (cycleIndex + 89) % 128;
        return str;
    }

}
