/*
 * Helpers shared by several screens: reading the status bar height, storing unsent orders as
 * drafts, and making the status bar transparent. Each draft saver runs only for an order with no
 * order code yet. It marks the order to show on home with sendOrder off, stamps the update time,
 * saves it through RealmController and posts EventBusChangeOrder(true) so subscribers can refresh.
 * The window helpers change an activity's window flags and system UI visibility.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.eventbus.EventBusChangeOrder;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class Common {
    public static int getHeightStatusBar(Context context) {
        int result = 0;
        // getIdentifier yields 0 when no such system dimension exists, so the method then returns
        // 0 instead of a height.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void saveDraff(OrderRequestModel orderRequestModel, Activity activity) {
        // Saves only when the order has an isdn and no order code. Otherwise nothing is stored and
        // no event is posted.
        if (!TextUtils.isEmpty(orderRequestModel.getIsdn()) && StringUtils.isNullOrEmpty(orderRequestModel.getOrderCode())) {
            orderRequestModel.setSaveToHome(true);
            orderRequestModel.getCustomerInforModel().setSendOrder(false);
            // setDateUpdate is chained here, and its return value is what gets stored.
            RealmController.with(activity).saveDraff(orderRequestModel.setDateUpdate(new Date()));
            EventBus.getDefault().post(new EventBusChangeOrder(true));
        }
    }

    /**
     * Follows the same steps as saveDraff, but only for CHANGE_SIM_OMNI orders, and it checks the
     * customer's contact phone instead of the isdn.
     */
    public static void saveDraffChangeSim(OrderRequestModel orderRequestModel, Activity activity) {
        if (orderRequestModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getContactPhone()) && StringUtils.isNullOrEmpty(orderRequestModel.getOrderCode())) {
                orderRequestModel.setSaveToHome(true);
                orderRequestModel.getCustomerInforModel().setSendOrder(false);
                RealmController.with(activity).saveDraff(orderRequestModel.setDateUpdate(new Date()));
                EventBus.getDefault().post(new EventBusChangeOrder(true));
            }
        }
    }

    public static void saveDraffHoaMangCoDinh(OrderRequestHoaMangModel orderRequestModel, Activity activity, boolean isFromHome) {
        if (StringUtils.isNullOrEmpty(orderRequestModel.getOrderCode())) {
            orderRequestModel.setSaveToHome(true);
            orderRequestModel.getmCustomerInforModel().setSendOrder(false);
            Date date = new Date();
            // When the call does not come from home, the draft also gets a new realm key from the
            // current date's toString. From home, it keeps its existing key and only the update
            // time changes.
            if (!isFromHome) {
                orderRequestModel.setDateUpdate(date);
                orderRequestModel.setRealmKey(date.toString());
            } else {
                orderRequestModel.setDateUpdate(date);
            }
            RealmController.with(activity).saveDraffCodinhFromHome(orderRequestModel);
            EventBus.getDefault().post(new EventBusChangeOrder(true));
        }
    }

    public static void setStatusBarHomeTransparent(FragmentActivity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Clears FLAG_TRANSLUCENT_STATUS so that the transparent color set next takes effect. The
        // cast requires the activity to really be an AppCompatActivity.
        setWindowFlag((AppCompatActivity) activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * ORs the bits in or masks them out, then writes the params back with setAttributes. For
     * example, flags 0b1100 with bits 0b0100 and on false gives 0b1000, while with on true, 0b0001
     * becomes 0b0101.
     */
    public static void setWindowFlag(AppCompatActivity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
