package com.jaldenia.lib.engine;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.CellSignalStrengthNr;
import android.telephony.SignalStrength;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class NetworkDeviceService extends BaseService implements LocationListener {
   public static int DATA_SUBID;
   private static final int decodeSeed = 0;
   private static final byte[] decodeTable = null;
   private final ArrayList<CellListener> listeners;
   private Handler handler = new Handler();
   private Location lastLocation = null;
   private int signalDbm = -42;
   CountdownTimer controller;
   Context context = null;
   SignalStrength signalStrength;
   CellSignalStrengthNr cellSignal;

   private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();

   Intent lastIntent;

   public final class ConnectivityReceiver extends BroadcastReceiver {
      private static byte[] keyBytes = null;
      private static int keySeed = 0;
      // Counters driving the receiver's branch selection.
      private static int flowCounter;
      private static int flowIndex;
      private static long cipherKey;
      private static char[] cipherChars;
      private static long cipherMask;

      @Override
      public final void onReceive(Context context, Intent intent) {
         Throwable failure;
         noFirstManager: {
            noSecondManager: {
               afterDisconnect: {
                  checkReset: {
                     markConnected: {
                        try {
                           String action = intent.getAction();
                           Objects.requireNonNull(action);
                           long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                           int firstOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                 + 1;
                           Object[] decoded = new Object[1];
                           decodeString("",
                                 firstOffset, decoded);
                           if (action.equals(((String) decoded[0]).intern())) {
                              ViewConfiguration.getScrollBarFadeDuration();
                              Context serviceContext = NetworkDeviceService.this.context;
                              int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 1;
                              char nameKey = (char) (64550 - View.MeasureSpec.getSize(0));
                              int nameLength = 11 - TextUtils.lastIndexOf("", '0', 0);
                              Object[] serviceName = new Object[1];
                              decodeChars(nameOffset, nameKey, nameLength, serviceName);
                              ConnectivityManager systemService = (ConnectivityManager) serviceContext.getSystemService(((String) serviceName[0])
                                    .intern());
                              if (systemService == null) {
                                 break noFirstManager;
                              }
                              android.os.Process.getElapsedCpuTime();
                              NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
                              if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                                 NetworkDeviceService.this.scheduleUpdate(-1);
                                 return;
                              }
                              NetworkDeviceService.this.scheduleUpdate(0);
                              ViewConfiguration.getTouchSlop();
                           }
                           String nextAction = intent.getAction();
                           int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                           Object[] decodedNext = new Object[1];
                           decodeString("",
                                 resolveSizeAndState, decodedNext);
                           if (nextAction.equals(((String) decodedNext[0]).intern())) {
                              Context serviceContext = NetworkDeviceService.this.context;
                              int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                              char nameKey = (char) (64550 - TextUtils.getTrimmedLength(""));
                              int nameLength = 12 - View.resolveSize(0, 0);
                              Object[] serviceName = new Object[1];
                              decodeChars(absoluteGravity, nameKey, nameLength, serviceName);
                              ConnectivityManager systemService = (ConnectivityManager) serviceContext.getSystemService(((String) serviceName[0])
                                    .intern());
                              if (systemService == null) {
                                 break noSecondManager;
                              }
                              ConnectivityHelper.onConnectivityChanged(NetworkDeviceService.this.context);
                              View.combineMeasuredStates(0, 0);
                              NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
                              if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                                 NetworkDeviceService.this.scheduleUpdate(-1);
                                 break afterDisconnect;
                              }
                              NetworkDeviceService.this.scheduleUpdate(0);
                              android.os.Process.myPid();
                              android.os.Process.getThreadPriority(0);
                              TextUtils.indexOf("", "");
                           }
                           String lastAction = intent.getAction();
                           int lastOffset = TextUtils.indexOf("", '0', 0, 0) + 1;
                           Object[] decodedLast = new Object[1];
                           decodeString("",
                                 lastOffset, decodedLast);
                           if (lastAction.equals(((String) decodedLast[0]).intern())) {
                              break markConnected;
                           }
                        } catch (Throwable caught) {
                           failure = caught;
                           return;
                        }
                        flowCounter = (flowIndex + 5) % 128;
                        try {
                           String action = intent.getAction();
                           int offsetAfter = TextUtils.getOffsetAfter("", 0);
                           Object[] decoded = new Object[1];
                           decodeString("",
                                 offsetAfter, decoded);
                           if (action.equals(((String) decoded[0]).intern())) {
                              break markConnected;
                           }
                        } catch (Throwable caught) {
                           failure = caught;
                           return;
                        }
                        int step = flowIndex + 63;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        try {
                           if (parity != 0) {
                              String action = intent.getAction();
                              int resolveSize = View.resolveSize(1, 1);
                              Object[] decoded = new Object[1];
                              decodeString("",
                                    resolveSize, decoded);
                              if (!!action.equals(((String) decoded[0]).intern())) {
                                 break markConnected;
                              }
                           } else {
                              String action = intent.getAction();
                              int resolveSize = View.resolveSize(0, 0);
                              Object[] decoded = new Object[1];
                              decodeString("",
                                    resolveSize, decoded);
                              if (action.equals(((String) decoded[0]).intern())) {
                                 break markConnected;
                              }
                           }
                           String action = intent.getAction();
                           long uptimeMillis = SystemClock.uptimeMillis();
                           int nameOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 52;
                           double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                           char nameKey = (char) (10130 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                           long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                           int nameLength = 29
                                 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                           Object[] decoded = new Object[1];
                           decodeChars(nameOffset, nameKey, nameLength, decoded);
                           if (!action.equals(((String) decoded[0]).intern())) {
                              KeyEvent.keyCodeFromString("");
                              ExpandableListView.getPackedPositionForChild(0, 0);
                              NetworkDeviceService.this.scheduleUpdate(0);
                           }
                           break checkReset;
                        } catch (Throwable caught) {
                           failure = caught;
                           return;
                        }
                     }
                     try {
                        NetworkDeviceService.this.scheduleUpdate(0);
                     } catch (Throwable caught) {
                        failure = caught;
                        return;
                     }
                  }
                  try {
                     String action = intent.getAction();
                     Objects.requireNonNull(action);
                     int defaultSize = View.getDefaultSize(0, 0);
                     Object[] decoded = new Object[1];
                     decodeString("",
                           defaultSize, decoded);
                     if (!action.equals(((String) decoded[0]).intern())) {
                        return;
                     }
                  } catch (Throwable caught) {
                     failure = caught;
                     return;
                  }
                  flowIndex = (flowCounter + 23) % 128;
                  try {
                     // Clear the cached subscription and signal state.
                     NetworkDeviceService.DATA_SUBID = Integer.MAX_VALUE;
                     NetworkDeviceService service = NetworkDeviceService.this;
                     service.cellSignal = null;
                     service.signalStrength = null;
                     service.lastIntent = null;
                     ((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                           .setActive(false);
                     ((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setState(0);
                     Object[] clearArgs = new Object[2];
                     SessionHolder clearTarget = (SessionHolder) (clearArgs[0] = (SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567,
                           (int) System.currentTimeMillis()));
                     clearArgs[1] = null;
                     SessionHolder.invoke(clearArgs, -540022581, 540022598, System.identityHashCode(clearTarget));
                     Object[] flagArgs = new Object[2];
                     SessionHolder flagTarget = (SessionHolder) (flagArgs[0] = (SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567,
                           (int) System.currentTimeMillis()));
                     flagArgs[1] = Boolean.FALSE;
                     SessionHolder.invoke(flagArgs, 689932772, -689932767, System.identityHashCode(flagTarget));
                     ((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).reset();
                     ((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                           .setEnabled(false);
                     return;
                  } catch (Throwable caught) {
                     failure = caught;
                     return;
                  }
               }
               flowIndex = (flowCounter + 83) % 128;
               return;
            }
            int step = flowCounter + 27;
            flowIndex = step % 128;
            int parity = step % 2;
            try {
               if (parity == 0) {
                  NetworkDeviceService.this.scheduleUpdate(-1);
                  int trap = 9 / 0;
                  return;
               }
               NetworkDeviceService.this.scheduleUpdate(-1);
               return;
            } catch (Throwable caught) {
               failure = caught;
               return;
            }
         }
         int step = flowCounter + 1;
         flowIndex = step % 128;
         int parity = step % 2;
         try {
            if (parity == 0) {
               Gravity.getAbsoluteGravity(0, 0);
               TextUtils.lastIndexOf("", '+', 1);
               TypedValue.complexToFloat(1);
            } else {
               Gravity.getAbsoluteGravity(0, 0);
               TextUtils.lastIndexOf("", '0', 0);
               TypedValue.complexToFloat(0);
            }
            NetworkDeviceService.this.scheduleUpdate(-1);
            return;
         } catch (Throwable caught) {
            failure = caught;
         }
      }

      // Decodes an obfuscated string from the key table into result[0].
      private static void unpackString(byte offset, byte start, short count, Object[] result) {
         int last = count * 3;
         byte[] table = keyBytes;
         int value = start + 67;
         int position = offset + 4;
         byte[] buffer = new byte[last + 1];
         int index;
         if (table == null) {
            index = 0;
            value = position + -last;
         } else {
            index = 0;
         }
         while (true) {
            position++;
            buffer[index] = (byte) value;
            if (index == last) {
               result[0] = new String(buffer, 0);
               return;
            }
            index++;
            value += -table[position];
         }
      }

      public static void initKeys() {
         keyBytes = new byte[]{};
         keySeed = 194;
      }
   }

   public class LocalBinder extends Binder {
   }
}
