package com.jaldenia.lib.engine;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.location.Location;
import android.location.LocationListener;
import android.os.Handler;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class NetworkDeviceService extends EngineService implements LocationListener {

    // Filled in by initCipher()
    private static byte[] cipherBytes = null;
    private static int cipherSeed = 0;
    private static char[] charTable;

    // Counters mixed into the control flow
    private static int sequence;
    private static int cursor;

    CellSignalStrengthNr nrSignalStrength;

    Intent lastIntent;

    private Future<?> pollFuture;
    private Future<?> pendingFuture;

    private boolean active;

    Context context = null;

    private Boolean present = Boolean.FALSE;

    Handler handler = new Handler();

    private Location lastLocation = null;

    private int signalDbm = -42;

    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private final BlockingQueue<Runnable> backgroundQueue = new LinkedBlockingQueue<>();
    private final ThreadPoolExecutor executor;
    private final ThreadPoolExecutor backgroundExecutor;

    private String networkLabel;

    private final PhoneStateListener phoneStateListener;

    private final ArrayList<ProbeReport> listeners;

    CountdownTimer2 controller;

    private static Object invokeUpdateNetworkInfo(Object[] args) {
        NetworkDeviceService service = (NetworkDeviceService) args[0];
        int value = ((Number) args[1]).intValue();
        int step = sequence + 5;
        cursor = step % 128;
        if (step % 2 == 0) {
            service.updateNetworkInfo(value);
            throw null;
        }
        service.updateNetworkInfo(value);
        return null;
    }

    private Boolean isCellInfoChanged(final MobileNetworkData current, final MobileNetworkData previous) {
        Boolean changed = Boolean.FALSE;
        int step = sequence + 79;
        cursor = step % 128;
        operatorCheck: {
            if (step % 2 == 0) {
                int trap = 12 / 0;
                if (current == null) {
                    changed = broadcastEvent(27410);
                    cursor = (sequence + 41) % 128;
                    break operatorCheck;
                }
            } else if (current == null) {
                changed = broadcastEvent(27410);
                cursor = (sequence + 41) % 128;
                break operatorCheck;
            }
            String operator = current.networkOperator;
            if (operator != null && stringsMatch(operator, previous.networkOperator)) {
                if (current.networkType != previous.networkType) {
                    changed = broadcastEvent(27410);
                } else if (current.dataState != previous.dataState) {
                    changed = broadcastEvent(27410);
                }
            } else {
                changed = broadcastEvent(27410);
                cursor = (sequence + 41) % 128;
            }
        }
        if (current != null) {
            cursor = (sequence + 73) % 128;
            if (current.roaming != previous.roaming) {
                changed = Boolean.TRUE;
            }
        } else {
            changed = Boolean.TRUE;
        }
        if (current != null && current.cellType == previous.cellType) {
            if (!stringsMatch(current.cellIdentity, previous.cellIdentity)) {
                changed = broadcastEvent(27420);
            } else if (current.areaCode != previous.areaCode) {
                changed = broadcastEvent(27420);
            } else if (current.channel != previous.channel) {
                changed = broadcastEvent(27420);
                cursor = (sequence + 15) % 128;
            }
        } else {
            changed = broadcastEvent(27420);
        }
        if (!!stringsMatch(current.simOperator, previous.simOperator)) {
            int currentSubscription = current.subscriptionId;
            int previousSubscription = previous.subscriptionId;
            if (currentSubscription != previousSubscription) {
                sequence = (cursor + 51) % 128;
                if (currentSubscription != 0 && previousSubscription != 0) {
                    changed = broadcastEvent(27430);
                }
            }
        } else {
            changed = broadcastEvent(27430);
        }
        if (!stringsMatch(current.wifiSsid, previous.wifiSsid)) {
            sequence = (cursor + 73) % 128;
            changed = broadcastEvent(27440);
        } else if (!stringsMatch(current.wifiBssid, previous.wifiBssid)) {
            cursor = (sequence + 91) % 128;
            changed = broadcastEvent(27440);
        }
        Boolean result = sameCell(current.cellInfo, previous.cellInfo).booleanValue() ? Boolean.TRUE : changed;
        return compareSignal(current.signalInfo, previous.signalInfo).booleanValue() ? Boolean.TRUE : result;
    }

    private String buildKey(final int mcc, final int mnc) {
        databaseReady: {
            try {
                if (((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDatabase() != null) {
                    break databaseReady;
                }
            } catch (SQLException ex) {
                return null;
            }
            try {
                ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setDatabase(new HniDatabase(context));
                ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDatabase().openDatabase();
            } catch (Exception ex) {
                break databaseReady;
            }
            sequence = (cursor + 87) % 128;
        }
        MobileOperator operator;
        lookup: {
            noDatabase: {
                try {
                    if (((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDatabase() == null) {
                        break noDatabase;
                    }
                } catch (SQLException ex) {
                    return null;
                }
                cursor = (sequence + 43) % 128;
                try {
                    operator = (MobileOperator) HniDatabase.dispatch(new Object[]{((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())).getDatabase(), Integer.valueOf(mcc), Integer.valueOf(mnc)},
                            -1076176272, 1076176272, mcc);
                    break lookup;
                } catch (Exception ex) {
                    // treated as not found
                }
            }
            operator = null;
        }
        if (operator != null) {
            try {
                String name = operator.name;
                int offset = 1173 - ExpandableListView.getPackedPositionChild(0L);
                char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 36097);
                int length = 4 - View.resolveSize(0, 0);
                Object[] decoded = new Object[1];
                decodeString(offset, key, length, decoded);
                if (!name.equals(((String) decoded[0]).intern()) && !operator.name.equals("")) {
                    return operator.name;
                }
            } catch (SQLException ex) {
                return null;
            }
        }
        sequence = (cursor + 37) % 128;
        return null;
    }

    private static Object applyOperatorCode(Object[] args) {
        Object[] codeArgs = new Object[1];
        NetworkDeviceService service = (NetworkDeviceService) args[0];
        codeArgs[0] = service;
        String code = (String) StringTable.dispatch(codeArgs, -343555767, 343555768, (int) System.currentTimeMillis());
        if (code.length() >= 5) {
            int mcc = Integer.parseInt(code.substring(0, 3));
            int mnc = Integer.parseInt(code.substring(3));
            lookupFailed: {
                databaseReady: {
                    try {
                        if (((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDatabase()
                                != null) {
                            break databaseReady;
                        }
                    } catch (SQLException ex) {
                        break lookupFailed;
                    }
                    try {
                        ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                .setDatabase(new HniDatabase(service.context));
                        ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDatabase().openDatabase();
                    } catch (Exception ex) {
                        // a missing database is handled below
                    }
                }
                HniDatabase database;
                try {
                    database = ((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDatabase();
                } catch (SQLException ex) {
                    break lookupFailed;
                }
                MobileOperator operator;
                if (database != null) {
                    try {
                        operator = (MobileOperator) HniDatabase.dispatch(new Object[]{((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).getDatabase(), Integer.valueOf(mcc),
                                Integer.valueOf(mnc)}, -1076176272, 1076176272, mcc);
                    } catch (Exception ex) {
                        operator = null;
                    }
                } else {
                    operator = null;
                }
                if (operator != null) {
                    cursor = (sequence + 121) % 128;
                    try {
                        String name = operator.name;
                        int offset = 1174 - ExpandableListView.getPackedPositionGroup(0L);
                        char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 36097);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int length = 3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        Object[] decoded = new Object[1];
                        decodeString(offset, key, length, decoded);
                        if (!name.equals(((String) decoded[0]).intern()) && !operator.name.equals("")) {
                            service.networkLabel = operator.name;
                            return null;
                        }
                    } catch (SQLException ex) {
                        break lookupFailed;
                    }
                } else {
                    try {
                        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1030;
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 32361);
                        int length = 7 - TextUtils.getCapsMode("", 0, 0);
                        Object[] decoded = new Object[1];
                        decodeString(offset, key, length, decoded);
                        service.networkLabel = ((String) decoded[0]).intern();
                    } catch (SQLException ex) {
                        break lookupFailed;
                    }
                }
                int step = sequence + 123;
                cursor = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return null;
            }
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset = 1030 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            char key = (char) (32359 - TextUtils.lastIndexOf("", '0', 0, 0));
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 7;
            Object[] decoded = new Object[1];
            decodeString(offset, key, length, decoded);
            service.networkLabel = ((String) decoded[0]).intern();
            return null;
        }
        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1030;
        char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32360);
        int length = AndroidCharacter.getMirror('0') - 41;
        Object[] decoded = new Object[1];
        decodeString(offset, key, length, decoded);
        service.networkLabel = ((String) decoded[0]).intern();
        return null;
    }

    private void clearCache() {
        callHidden(new Object[]{this}, 217232924, -217232924, System.identityHashCode(this));
    }

    private void requestNetworkUpdateAt(int delayMillis) {
        callHidden(new Object[]{this, Integer.valueOf(delayMillis)}, -937830396, 937830399, delayMillis);
    }

    private static boolean sameText(final String first, final String second) {
        int counter = cursor;
        int step = counter + 113;
        sequence = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (first == null) {
            if (second == null) {
                counter += 25;
                sequence = counter % 128;
                return true;
            }
            return false;
        }
        boolean equals = first.equals(second);
        int next = cursor + 125;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return equals;
    }

    public final void notifyListeners(List<Object> changes) {
        callHidden(new Object[]{this, changes}, -112392529, 112392531, System.identityHashCode(this));
    }

    public final void scheduleUpdate(int reason) {
        cursor = (sequence + 99) % 128;
        Future<?> pending = this.pendingFuture;
        if (pending != null) {
            pending.cancel(true);
        }
        this.pendingFuture = executor.submit(new NetworkTask(this, reason, 1));
        if (!active) {
            int step = sequence + 71;
            cursor = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            Future<?> poll = this.pollFuture;
            if (poll != null) {
                poll.cancel(true);
                cursor = (sequence + 111) % 128;
            }
            this.pollFuture = backgroundExecutor.submit(new ServiceTask(this, 1));
        }
    }

    private void resetState() {
        callHidden(new Object[]{this}, -808683980, 808683981, System.identityHashCode(this));
    }

    private static void decryptString(final short base, final int length, final short offset, final Object[] out) {
        int index = 3 - offset * 3;
        byte[] table = cipherBytes;
        int count = length * 3;
        int value = 111 - base;
        byte[] buffer = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (table == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            buffer[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(buffer, 0);
                return;
            }
            index++;
            value += table[index];
            position = next;
        }
    }

    public static void initCipher() {
        cipherBytes = new byte[]{};
        cipherSeed = 214;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
