/*
 * Answers the battery bridge calls by reading the sticky battery-changed broadcast and replying
 * with the charge level, whether the device is plugged in and the kind of power source. execute
 * sends getBatteryInfo through WVThreadPool and runs getBatteryInfoSync on the calling thread.
 * Both reach sendBatteryInfo, which replies through success or through
 * CommonHelpers.reportFailure.
 */
package android.taobao.windvane.jsbridge.api;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.media.CommonHelpers;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.thread.WVThreadPool;

public class WVBattery extends WVApiPlugin {
    public static final String[] apiNames = {"getBatteryInfo", "getBatteryInfoSync"};

    public final void sendBatteryInfo(WVCallBackContext wVCallBackContext) {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // Registering a null receiver subscribes to nothing and just returns the last sticky
        // battery intent.
        Intent registerReceiver = this.mContext.registerReceiver(null, intentFilter);
        int intExtra = registerReceiver.getIntExtra("level", -1);
        int intExtra2 = registerReceiver.getIntExtra("plugged", -1);
        // Failure is reported only when both extras are missing. If only one is missing, its -1
        // passes through, for example a level of -1 next to a real plugged value.
        if (intExtra == -1 && intExtra2 == -1) {
            CommonHelpers.reportFailure("msg", "get battery info failed", wVCallBackContext);
            return;
        }
        // Plugged values 1, 2 and 4 become ac, usb and wire and set isCharging. A value of 0 or
        // any other value gives isCharging false and chargingType unknown.
        boolean z = 1 == intExtra2;
        boolean z2 = 2 == intExtra2;
        boolean z3 = 4 == intExtra2;
        boolean z4 = z || z2 || z3;
        String str = "unknown";
        if (z) {
            str = "ac";
        } else if (z2) {
            str = "usb";
        } else if (z3) {
            str = "wire";
        }
        WVResult wVResult = new WVResult();
        wVResult.addData(intExtra, "level");
        wVResult.addData(z4, "isCharging");
        wVResult.addData("chargingType", str);
        wVCallBackContext.success(wVResult);
    }

    @Override // android.taobao.windvane.jsbridge.WVApiPlugin
    public final boolean execute(String str, String str2, final WVCallBackContext wVCallBackContext) {
        // getBatteryInfo returns true at once and replies later from the pool; getBatteryInfoSync
        // replies before returning; any other action returns false without replying.
        if ("getBatteryInfo".equals(str)) {
            WVThreadPool.getInstance().execute(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    WVBattery.this.sendBatteryInfo(wVCallBackContext);
                }
            });
            return true;
        }
        if (!"getBatteryInfoSync".equals(str)) {
            return false;
        }
        sendBatteryInfo(wVCallBackContext);
        return true;
    }
}
