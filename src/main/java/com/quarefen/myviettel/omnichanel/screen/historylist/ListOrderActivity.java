/*
 * Chooses the first screen of the order-history container from the launching intent. It first
 * reads the not-logged-in msisdn and OTP and an entry-point flag. A serialized new-order detail
 * then takes priority. Otherwise an order code sends the user to one of four screens: the
 * not-logged-in list, an eSIM-change detail, an order detail, or the order list opened on its
 * in-progress tab. With none of these extras, the plain order list opens. A helper also adds
 * fragments to the back stack once per tag.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist;

import android.content.Intent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.myviettel.doi_esim.orderdetailesimonline.MVOrderDetailChangeEsimOnlinePresenter;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.quarefen.myviettel.omnichanel.screen.historylist.finishMyOrder.MVFinishMyOrderFragment;
import com.quarefen.myviettel.omnichanel.screen.historylist.finishMyOrder.MVFinishMyOrderPresenter;
import com.quarefen.myviettel.omnichanel.screen.historylist.historylistnotlogin.ListOrderNotLoginPresenter;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail.MVMyOrderDetailPresenter;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew.MyOrderDetailNewPresenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.Arrays;
import java.util.List;

import app.strings.ngun;

public class ListOrderActivity extends ViettelBaseActivity {
    public static final String CM_SOURCE = "2";
    public static String EXTRA_MSISDN_NOT_LOGIN = "extra_msisdn_not_login";
    public static String EXTRA_OTP_NOT_LOGIN = "extra_otp_not_login";
    public static final String NEW_ORDER_SOURCE = "3";
    public static final String KEY_OPEN_NEW_ORDER_DETAIL = null;
    public static final String KEY_ORDER_CODE = "order_code_not_finished";
    public static final String KEY_ORDER_DETAIL = "KEY_ORDER_DETAIL";

    public static final String STATUS_FINISH_MY_ORDER = "0,2";
    public static final String STATUS_DEPLOYMENT_MY_ORDER = "1";
    public static final String KEY_CHANGE_ESIM_ONLINE = "KEY_CHANGE_ESIM_ONLINE";

    /**
     * Empty by default, so presenters get "" rather than null when the intent carries no
     * not-logged-in credentials.
     */
    private String msisdn = "", otp = "";
    private String orderCode;
    private boolean isComeFromInternettvEsignature = false;

    public static final String COME_FROM_INTERNETTV_ESIGNATURE = "come_from_internettv_esignature";

    static {
        ngun.uaya(ListOrderActivity.class, 43379, 43379);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        Intent intent = getIntent();

        // Both extras must be present; if only one is given, both values stay empty.
        if (intent != null && intent.getStringExtra(EXTRA_MSISDN_NOT_LOGIN) != null
                && intent.getStringExtra(EXTRA_OTP_NOT_LOGIN) != null) {
            msisdn = intent.getStringExtra(EXTRA_MSISDN_NOT_LOGIN);
            otp = intent.getStringExtra(EXTRA_OTP_NOT_LOGIN);
        }
        // The bundle is null-checked because getBoolean needs one; a missing key yields false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            isComeFromInternettvEsignature = getIntent().getExtras().getBoolean(COME_FROM_INTERNETTV_ESIGNATURE, false);
        }
        // This check runs before the order-code check, so a new-order detail intent wins even if
        // it also carries an order code.
        if (intent != null && intent.getBooleanExtra("KEY_OPEN_NEW_ORDER_DETAIL", false)) {
            // A parse failure is swallowed, which leaves orderDetail null on first creation, and
            // the presenter is built with that value.
            try {
                String orderDetailStr = intent.getStringExtra(KEY_ORDER_DETAIL);
                orderDetail = new Gson().fromJson(orderDetailStr, MVOrderDetailNewOrderResult.class);
            } catch (Exception ignored) {
            }
            MyOrderDetailNewPresenter presenter = new MyOrderDetailNewPresenter(this, orderDetail);
            return (ViewFragment) presenter.getFragment();
        }
        if (intent != null && intent.getStringExtra(KEY_ORDER_CODE) != null) {
            orderCode = intent.getStringExtra(KEY_ORDER_CODE);
            boolean isChangeEsimOnline = intent.getBooleanExtra(KEY_CHANGE_ESIM_ONLINE, false);

            // The login check comes first, so without a session the not-logged-in list opens
            // whatever the code is.
            if (!UserModel.isLogin(getViewContext())) {
                return (ViewFragment) new ListOrderNotLoginPresenter(this, msisdn, otp).getFragment();
            } else if (!orderCode.equals("_pending")) {
                if (isChangeEsimOnline) {
                    return (ViewFragment) new MVOrderDetailChangeEsimOnlinePresenter(this)
                            .setCode(orderCode)
                            .getFragment();
                } else {
                    MVFinishMyOrderPresenter finishMyOrderPresenter = new MVFinishMyOrderPresenter(this, msisdn, otp);
                    // The finished-orders presenter is created only so the detail screen's
                    // callback can refresh its fragment; STATUS_DEPLOYMENT_MY_ORDER ("1") marks
                    // the detail as in progress.
                    MVMyOrderDetailPresenter mvMyOrderDetailPresenter = new MVMyOrderDetailPresenter(this, msisdn, STATUS_DEPLOYMENT_MY_ORDER, () -> refreshFinishMyOrderFragment(finishMyOrderPresenter));
                    mvMyOrderDetailPresenter.setCode(orderCode);
                    return (ViewFragment) mvMyOrderDetailPresenter.getFragment();
                }
            } else if ("_pending".equals(orderCode)) {
                // For the sentinel, the list opens with the in-progress tab (pager index 1 in
                // ListOrderFragment) preselected.
                ListOrderPresenter listOrderPresenter = new ListOrderPresenter(this, msisdn, otp, isComeFromInternettvEsignature);
                listOrderPresenter.setSelectDeploymentMyOrder(true);
                return (ViewFragment) listOrderPresenter.getFragment();
            }
        }
        // Fallback for a null intent, no relevant extras, or a code that matched none of the
        // branches.
        return (ViewFragment) new ListOrderPresenter(this, msisdn, otp, isComeFromInternettvEsignature).getFragment();
    }

    /**
     * Casts the presenter's fragment to the finished-orders fragment and reloads it; the
     * order-detail screen uses this as its callback.
     */
    public static void refreshFinishMyOrderFragment(MVFinishMyOrderPresenter presenter) {
        MVFinishMyOrderFragment frag = (MVFinishMyOrderFragment) presenter.getFragment();
        frag.refreshData();
    }

    /**
     * Arrays.asList returns a fixed-size list, so add or remove on this shared constant throws
     * UnsupportedOperationException.
     */
    public static final List<Integer> listTypeBandWidthAndDevice = Arrays.asList(
            231,
            232,
            254
    );
    private MVOrderDetailNewOrderResult orderDetail;

    /**
     * A fragment is added only when none with this tag exists, so repeated calls with the same tag
     * do nothing. The back-stack entry is named by the tag. commitAllowingStateLoss lets the add
     * run after state is saved, at the cost of losing it on restore.
     */
    public void addFragment(@IdRes int frameId, @NonNull Fragment fragment, @NonNull String tag) {
        Fragment f = getSupportFragmentManager().findFragmentByTag(tag);
        if (f == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.addToBackStack(tag);
            ft.setCustomAnimations(R.anim.vt_enter, R.anim.vt_exit, R.anim.vt_enter, R.anim.vt_exit);
            ft.add(frameId, fragment, tag);
            ft.commitAllowingStateLoss();
        }
    }
}
