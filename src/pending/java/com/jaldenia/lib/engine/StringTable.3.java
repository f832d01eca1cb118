package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import java.util.LinkedHashMap;

final class StringTable {
    // Rolling counters updated along the branches below.
    private static int cursor2;
    private static int cycleIndex;
    static final LinkedHashMap<String, Entry2> cache;

    /**
     * Returns -1 when there is no active network, 2 for type 1 (Wi-Fi), 9 for type 9 (Ethernet)
     * and 0 for any other non-mobile type. Only type 0 (mobile) is refined through
     * resolveNetworkType.
     */
    public static final int getNetworkType(Context context, Intent intent) {
        // Both flags are read up front so the LTE and type-14 branches can use them without
        // another lookup.
        boolean wt = ((SessionHolder) SessionHolder.instance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isLteCarrierAggregation();
        boolean ict = ((SessionHolder) SessionHolder.instance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isNrNonStandalone();
        TelephonyManager tm = getTelephonyManager(context);
        // Any scroll delay below 65536 ms shifts to 0.
        int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 23921);
        float maxVolume = AudioTrack.getMaxVolume();
        // A positive max volume gives 12 and a zero volume gives 13.
        int length = 13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        // decodes the system service name into out[0]
        decodeString(offset, key, length, out);
        NetworkInfo ani = ((ConnectivityManager) context.getSystemService(((String) out[0]).intern()))
                .getActiveNetworkInfo();
        if (ani != null) {
            int type = ani.getType();
            if (type != 0) {
                if (type != 1) {
                    if (type != 9) {
                        return 0;
                    }
                    return 9;
                }
                return 2;
            }
            int networkType = resolveNetworkType(context, tm, intent);
            if (networkType != 1) {
                if (networkType != 2) {
                    if (networkType != 3) {
                        // Types 17 and 30 end at the shared return of 7. So does 15, through the
                        // break below.
                        if (networkType != 17 && networkType != 30) {
                            if (networkType == 19) {
                                return 10;
                            }
                            if (networkType == 20) {
                                // NR is only recognised from API 28. Older releases report it as
                                // 0.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    int step = cycleIndex + 119;
                                    cursor2 = step % 128;
                                    if (step % 2 != 0) {
                                        return 39;
                                    }
                                    return 11;
                                }
                                return 0;
                            }
                            switch (networkType) {
                                case 8:
                                    {
                                        int step = cycleIndex + 79;
                                        cursor2 = step % 128;
                                        if (step % 2 != 0) {
                                            int unused = 52 / 0;
                                        }
                                        return 6;
                                    }
                                case 9:
                                    return 6;
                                case 10:
                                    return 3;
                                default:
                                    switch (networkType) {
                                        case 13:
                                            // NR non-standalone takes precedence over carrier
                                            // aggregation. LTE returns 12, then 10, and only plain
                                            // LTE returns 8.
                                            if (ict) {
                                                cycleIndex = (cursor2 + 23) % 128;
                                                return 12;
                                            }
                                            if (wt) {
                                                return 10;
                                            }
                                            return 8;
                                        case 14:
                                            if (ict) {
                                                int step = cycleIndex + 21;
                                                cursor2 = step % 128;
                                                if (step % 2 != 0) {
                                                    return 42;
                                                }
                                                return 12;
                                            }
                                            return 7;
                                        case 15:
                                            break;
                                        default:
                                            return 0;
                                    }
                                    break;
                            }
                        }
                        return 7;
                    }
                    return 3;
                }
                return 4;
            }
            return 5;
        }
        return -1;
    }

    /**
     * Narrows the manager to the default data subscription when there is one. An id of -1 keeps
     * the manager as returned, and a null service is passed back unchanged.
     */
    public static final TelephonyManager getTelephonyManager(Context context) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Uptime since boot is positive on a running device, so the offset is 12.
        int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11;
        // '0' has no mirror, so getMirror returns 48 and the key is 57678.
        char key = (char) (57726 - AndroidCharacter.getMirror('0'));
        // makeMeasureSpec(0, 0) is 0, so the length is 5.
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
        Object[] out = new Object[1];
        // decodes the system service name into out[0]
        decodeString(offset, key, length, out);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(((String) out[0]).intern());
        if (tm != null) {
            cursor2 = (cycleIndex + 69) % 128;
            int subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
            if (subscriptionId != -1) {
                tm = tm.createForSubscriptionId(subscriptionId);
            }
        }
        cursor2 = (cycleIndex + 83) % 128;
        return tm;
    }

    /**
     * Returns 0 for no active network or a non-mobile one. Otherwise it returns 2 for types 1–2, 3
     * for the listed 3G types and 17/30, and 4 for LTE. It returns 5 for NR on API 28+ or for LTE
     * with NR non-standalone.
     */
    public static int getNetworkGeneration(Context context, Intent intent) {
        TelephonyManager tm = getTelephonyManager(context);
        // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the length is 12, with offset 0.
        int offset = TextUtils.getOffsetBefore("", 0);
        char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 23921);
        int length = Color.rgb(0, 0, 0) + 16777228;
        Object[] out = new Object[1];
        // decodes the system service name into out[0]
        decodeString(offset, key, length, out);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(((String) out[0]).intern());
        boolean ict = ((SessionHolder) SessionHolder.instance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isNrNonStandalone();
        NetworkInfo ani = cm.getActiveNetworkInfo();
        if (ani != null) {
            cursor2 = (cycleIndex + 87) % 128;
            if (ani.getType() == 0) {
                int step = cycleIndex + 99;
                cursor2 = step % 128;
                if (step % 2 != 0) {
                    resolveNetworkType(context, tm, intent);
                    throw null;
                }
                int networkType = resolveNetworkType(context, tm, intent);
                // Types 17 and 30 count as generation 3, matching the switch below.
                if (networkType != 17 && networkType != 30) {
                    if (networkType != 19) {
                        if (networkType == 20) {
                            if (Build.VERSION.SDK_INT >= 28) {
                                return 5;
                            }
                            return 0;
                        }
                        switch (networkType) {
                            case 1:
                            case 2:
                                return 2;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                                return 3;
                            // LTE falls through to the same NR non-standalone check as type 19.
                            case 13:
                                break;
                            default:
                                return 0;
                        }
                    }
                    if (ict) {
                        cycleIndex = (cursor2 + 51) % 128;
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
        }
        return 0;
    }
}
