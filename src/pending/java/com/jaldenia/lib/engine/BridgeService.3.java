package com.jaldenia.lib.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.ArrayList;

public class BridgeService extends BaseService {
    private static byte[] decodeTable = null;
    private static int decodeKey = 0;

    private static int counterA;
    private static int counterB;

    int eventCounter;

    int retryCount;

    int browseBindRetries;

    int testBindRetries;

    Boolean active = Boolean.TRUE;

    Context context = null;

    ArrayList<Integer> eventCodes = null;

    IBridgeActivity activity = null;

    Thread monitorThread;

    long browseStartTime;

    private final BroadcastReceiver commandReceiver;

    final ServiceConnection browseConnection;

    final ServiceConnection connSecondary;

    @Override
    public boolean onUnbind(Intent intent) {
        int i = counterB;
        counterA = (i + 39) % 128;
        try {
            IBridgeActivity iBridgeActivity = this.activity;
            if (iBridgeActivity != null) {
                i += 73;
                counterA = i % 128;
                if (i % 2 != 0) {
                    iBridgeActivity.updateEngineStatus(true);
                } else {
                    iBridgeActivity.updateEngineStatus(false);
                }
            }
        } catch (RemoteException unused) {
        }
        this.activity = null;
        counterA = (counterB + 117) % 128;
        return true;
    }

    public final void registerEventReceiver() {
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decryptString("", i, objArr);
        String intern = ((String) objArr[0]).intern();
        IntentFilter intentFilter = new IntentFilter(intern);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.commandReceiver, intentFilter);
        counterA = (counterB + 85) % 128;
    }

    public final void sendActionBroadcast(String str) {
        counterB = (counterA + 53) % 128;
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isPrimary()) {
            counterB = (counterA + 81) % 128;
            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isSecondary()) {
                int i = counterB + 103;
                counterA = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return;
            }
        }
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isPrimary()) {
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setPrimaryTarget(str);
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setPrimaryFlag(Boolean.FALSE);
            Intent intent = new Intent();
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            Object[] objArr = new Object[1];
            decryptString("", offsetBefore, objArr);
            intent.setAction(((String) objArr[0]).intern());
            int argb = Color.argb(0, 0, 0, 0);
            Object[] objArr2 = new Object[1];
            decryptString("", argb, objArr2);
            intent.putExtra(((String) objArr2[0]).intern(), 80004);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] objArr3 = new Object[1];
            decryptString("", i, objArr3);
            intent.putExtra(((String) objArr3[0]).intern(), 30810);
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] objArr4 = new Object[1];
            decryptString("", measureSpec, objArr4);
            intent.putExtra(((String) objArr4[0]).intern(), 30810);
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
            int i1 = counterA + 51;
            counterB = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return;
        }
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isSecondary()) {
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setSecondaryTarget(str);
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setSecondaryFlag(Boolean.FALSE);
            Intent intent2 = new Intent();
            int indexOf = TextUtils.indexOf("", '0', 0, 0) + 1;
            Object[] objArr5 = new Object[1];
            decryptString("", indexOf, objArr5);
            intent2.setAction(((String) objArr5[0]).intern());
            int defaultSize = View.getDefaultSize(0, 0);
            Object[] objArr6 = new Object[1];
            decryptString("", defaultSize, objArr6);
            intent2.putExtra(((String) objArr6[0]).intern(), 80004);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i4 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
            Object[] objArr7 = new Object[1];
            decryptString("", i4, objArr7);
            intent2.putExtra(((String) objArr7[0]).intern(), 30860);
            int red = Color.red(0);
            Object[] objArr8 = new Object[1];
            decryptString("", red, objArr8);
            intent2.putExtra(((String) objArr8[0]).intern(), 30860);
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent2);
        }
    }

    public final void bindTestService(String str, String str2) {
        Intent intent = new Intent(this, TestService.class);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
        Object[] objArr = new Object[1];
        decryptString("", i, objArr);
        intent.putExtra(((String) objArr[0]).intern(), 125556);
        intent.setAction(str);
        int maxKeyCode = KeyEvent.getMaxKeyCode() >> 16;
        Object[] objArr2 = new Object[1];
        decryptString("", maxKeyCode, objArr2);
        intent.putExtra(((String) objArr2[0]).intern(), str2);
        this.monitorThread = new Thread() {
            @Override
            public final void run() {
                BridgeService service = BridgeService.this;
                if (!service.context.bindService(intent, service.connSecondary, 1)) {
                    try {
                        IBridgeActivity iBridgeActivity = BridgeService.this.activity;
                        if (iBridgeActivity != null) {
                            iBridgeActivity.getEventAndErrorCode(20100, 20130, 0);
                        }
                    } catch (RemoteException unused) {
                    }
                    BridgeService.this.stopBridge();
                }
            }
        };
        this.monitorThread.start();
        int i2 = counterA + 15;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final void notifyEvent(int i) {
        int i1 = counterA;
        counterB = (i1 + 19) % 128;
        switch (i) {
            case 37330:
            case 40000:
            case 40010:
            case 40020:
            case 40110:
            case 40200:
            case 40210:
            case 40220:
            case 40230:
            case 40300:
            case 40310:
            case 40400:
            case 40410:
            case 40450:
            case 40460:
            case 40500:
            case 40510:
            case 40600:
            case 40610:
            case 40650:
            case 40660:
            case 40700:
            case 40710:
            case 40800:
            case 40810:
            case 40850:
            case 40851:
            case 40860:
            case 40861:
            case 40900:
            case 40910:
            case 40911:
            case 41000:
            case 41010:
            case 41100:
            case 41110:
            case 41150:
            case 41151:
            case 41160:
            case 41161:
            case 41200:
            case 41210:
            case 41211:
            case 41300:
            case 41310:
            case 41400:
            case 41410:
            case 41500:
            case 41510:
            case 41520:
            case 41530:
            case 41600:
            case 41610:
            case 41611:
            case 41700:
            case 41710:
            case 41711:
            case 41720:
            case 41730:
            case 41731:
            case 41800:
            case 41810:
            case 41820:
            case 41830:
            case 41900:
            case 41910:
            case 42000:
            case 42010:
            case 42100:
            case 42110:
            case 42200:
            case 42210:
            case 42300:
            case 42310:
            case 42320:
            case 42330:
            case 42400:
            case 42410:
            case 42500:
            case 42510:
            case 42511:
            case 42600:
            case 42610:
            case 42700:
            case 42710:
            case 42800:
            case 42810:
            case 42811:
                try {
                    IBridgeActivity iBridgeActivity = this.activity;
                    if (iBridgeActivity != null) {
                        i1 += 111;
                        counterB = i1 % 128;
                        if (i1 % 2 != 0) {
                            iBridgeActivity.getEvent(i);
                            return;
                        } else {
                            iBridgeActivity.getEvent(i);
                            throw null;
                        }
                    } else {
                        return;
                    }
                } catch (RemoteException unused) {
                    return;
                }
            default:
                return;
        }
    }

    private static Object startIfDatabaseExists(Object[] objArr) {
        BridgeService bridgeService = (BridgeService) objArr[0];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getFactoryDirect().getJaldeniaLibCore().restore();
                } catch (Exception unused) {
                }
            }
        });
        Context context = bridgeService.context;
        int i = -1 - TextUtils.lastIndexOf("", '0');
        Object[] objArr2 = new Object[1];
        decryptString("", i, objArr2);
        // Only start when the engine's database file is already present
        if (context.getDatabasePath(((String) objArr2[0]).intern()).exists()) {
            int i1 = counterB + 5;
            counterA = i1 % 128;
            if (i1 % 2 != 0) {
                thread.start();
                int i2 = 18 / 0;
            } else {
                thread.start();
            }
        }
        int i3 = counterB + 107;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 72 / 0;
        }
        return null;
    }

    public final void sendEventBroadcast(int i) {
        Intent intent = new Intent();
        int priority = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] objArr = new Object[1];
        decryptString("", priority, objArr);
        intent.setAction(((String) objArr[0]).intern());
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] objArr2 = new Object[1];
        decryptString("", fadingEdgeLength, objArr2);
        intent.putExtra(((String) objArr2[0]).intern(), 100000);
        int packedPositionChild = -1 - ExpandableListView.getPackedPositionChild(0L);
        Object[] objArr3 = new Object[1];
        decryptString("", packedPositionChild, objArr3);
        intent.putExtra(((String) objArr3[0]).intern(), i);
        broadcastIntent(intent);
        int i4 = counterA + 17;
        counterB = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    public final void bindBrowsingService() {
        Intent intent = new Intent(this, TestBrowsingService.class);
        if (!this.context.bindService(intent, this.browseConnection, 1)) {
            Intent intent2 = new Intent();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] objArr = new Object[1];
            decryptString("", i, objArr);
            intent2.setAction(((String) objArr[0]).intern());
            int indexOf = TextUtils.indexOf("", '0', 0, 0) + 1;
            Object[] objArr2 = new Object[1];
            decryptString("", indexOf, objArr2);
            intent2.putExtra(((String) objArr2[0]).intern(), 100000);
            int alpha = Color.alpha(0);
            Object[] objArr3 = new Object[1];
            decryptString("", alpha, objArr3);
            intent2.putExtra(((String) objArr3[0]).intern(), 35440);
            broadcastIntent(intent2);
            counterB = (counterA + 21) % 128;
        }
    }

    public final Boolean dispatchEvent(int i) {
        Object[] objArr = new Object[1];
        if (((Integer) SessionHolder.dispatch(objArr, 1954708579, -1954708572,
                System.identityHashCode(objArr[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).intValue() != 15) {
            return Boolean.FALSE;
        }
        if (i != 26020 && i != 26025 && i != 26026) {
            int i1 = counterB;
            counterA = (i1 + 21) % 128;
            if (i != 26000) {
                i1 += 27;
                int i2 = i1 % 128;
                counterA = i2;
                if (i1 % 2 != 0 ? i != 31931 : i != 26005) {
                    ArrayList<Integer> arrayList = this.eventCodes;
                    if (arrayList != null) {
                        i2 += 13;
                        counterB = i2 % 128;
                        if (arrayList.size() > 0) {
                            for (int i3 = 0; i3 < this.eventCodes.size(); i3++) {
                                if (i == this.eventCodes.get(i3).intValue()) {
                                    switch (i) {
                                        case 27100:
                                        case 27200:
                                        case 27210:
                                        case 27300:
                                        case 27310:
                                        case 27400:
                                        case 27410:
                                        case 27420:
                                        case 27430:
                                        case 27440:
                                        case 27450:
                                        case 27460:
                                        case 27500:
                                        case 27600:
                                        case 27700:
                                            Intent intent = new Intent();
                                            int mirror = AndroidCharacter.getMirror('0') - 48;
                                            Object[] objArr2 = new Object[1];
                                            decryptString("", mirror, objArr2);
                                            intent.setAction(((String) objArr2[0]).intern());
                                            int rgb = Color.rgb(0, 0, 0) + 16777216;
                                            Object[] objArr3 = new Object[1];
                                            decryptString("", rgb, objArr3);
                                            intent.putExtra(((String) objArr3[0]).intern(), 100000);
                                            int indexOf = TextUtils.indexOf("", "", 0, 0);
                                            Object[] objArr4 = new Object[1];
                                            decryptString("", indexOf, objArr4);
                                            intent.putExtra(((String) objArr4[0]).intern(), i);
                                            broadcastIntent(intent);
                                            break;
                                        default:
                                            break;
                                    }
                                    return Boolean.TRUE;
                                }
                            }
                        }
                    }
                    return Boolean.FALSE;
                }
            }
        }
        sendEventBroadcast(i);
        return Boolean.TRUE;
    }

    private static boolean equalsNullSafe(String str, String str2) {
        boolean z = true;
        if (str == null && str2 == null) {
            int i = counterA + 67;
            int i1 = i % 128;
            counterB = i1;
            boolean z1 = i % 2 != 0 ? false : z;
            i1 += 3;
            counterA = i1 % 128;
            return z1;
        }
        if (str != null && str2 != null) {
            return str.equals(str2);
        }
        int i = counterA + 73;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return true;
    }

    public final void initialize() {
        dispatchAction(new Object[]{this}, -392295553, 392295555, System.identityHashCode(this));
    }

    public final void initializeWith(NetworkInfo2 networkInfo2, NetworkInfo2 networkInfo22) {
        dispatchAction(new Object[]{this, networkInfo2, networkInfo22}, 1519372314, -1519372314, System.identityHashCode(this));
    }

    // Decodes an obfuscated string from the decode table into objArr[0]
    private static void decodeString(byte b, int i, short s, Object[] objArr) {
        int i2 = i * 55 + 67;
        int i3 = s + 4;
        byte[] bArr = decodeTable;
        int length = 1 - b * 3;
        byte[] bArr2 = new byte[length];
        int i4;
        if (bArr == null) {
            i2 += -i3;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i3++;
            bArr2[i4] = (byte) i2;
            if (++i4 == length) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i2 += -bArr[i3];
        }
    }

    public static void initDecodeTables() {
        decodeTable = new byte[]{};
        decodeKey = 248;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
