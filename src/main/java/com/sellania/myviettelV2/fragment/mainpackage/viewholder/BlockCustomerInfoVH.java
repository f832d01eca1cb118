/*
 * View holder for the customer account block that shows one of three states: a mobile-account
 * panel, a fixed-line panel or a not-logged-in panel. bindData treats the user as logged in when
 * the user token is non-empty. It then gives the shared callbacks and the holder's display lists
 * to the matching panel and sets visibility through helpers that each show exactly one state. When
 * the user is not logged in, it wires the login button to the main activity's deep link and the
 * register button to the home fragment's register handler.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.BlockAccountMobileTelecomAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockCustomerInfo;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.listener.AccountLinkedListener;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.loginfixline.BlockAccountInfoFixLine;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.loginmobile.BlockAccountInfoMobile;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class BlockCustomerInfoVH extends RecyclerView.ViewHolder {
    public static final String M_HYBRID = "3000";
    public static final String CUOC_PHAT_SINH = "CUOC_PHAT_SINH";
    public static final String SO_DU = "SO_DU";
    public static final String ACCOUNT_LINKED = "ACCOUNT_LINKED";
    public static final String POINT_CAN_USED = "POINT_CAN_USED";
    public static final String TIEN_DI_DONG = "TIEN_DI_DONG";
    public static final String TAI_KHOAN_GOC = "1";
    public static final String TAI_KHOAN_KM = "10";
    public static final String CO_DINH = "CO_DINH";
    public static final String NO_CON_LAI = null;
    View ll_login;
    BlockAccountInfoFixLine ll_login_account_fix;
    BlockAccountInfoMobile ll_login_account_mobile;
    ConstraintLayout cl_not_login;
    private DataBlockCustomerTelecom dataBlockCustomerTelecom;
    private BaseActivity mBaseActivity;
    /**
     * These four lists are created once per holder and passed by reference to whichever panel's
     * setData runs, so the same instances persist when the holder is rebound to other items. The
     * fixed-line panel gets every list except lstAccountShowDebt.
     */
    private List<Integer> lstShowMoneyBlockAccount = new ArrayList<>();
    private List<String> lstAccountShowMoney = new ArrayList<>();
    private List<String> lstAccountManagerShowMoney = new ArrayList<>();
    private List<String> lstAccountShowDebt = new ArrayList<>();

    // Class initialisation hook of the string decoder
    static {
        decoder.init(BlockCustomerInfoVH.class, 34186, 34186);
    }

    /**
     * Child views are looked up once here, and bindData calls setVisibility on all four, so each
     * id must exist in the item layout.
     */
    public BlockCustomerInfoVH(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    /**
     * Each visibility helper sets all four views, so calling one fully replaces whatever state
     * another left behind.
     */
    private void setViewMobile() {
        ll_login_account_mobile.setVisibility(View.VISIBLE);
        ll_login_account_fix.setVisibility(View.GONE);
        ll_login.setVisibility(View.VISIBLE);
        cl_not_login.setVisibility(View.GONE);
    }

    private void setViewCoDinh() {
        ll_login_account_mobile.setVisibility(View.GONE);
        ll_login_account_fix.setVisibility(View.VISIBLE);
        ll_login.setVisibility(View.VISIBLE);
        cl_not_login.setVisibility(View.GONE);
    }

    private void setViewNotLogin() {
        ll_login_account_mobile.setVisibility(View.GONE);
        ll_login_account_fix.setVisibility(View.GONE);
        ll_login.setVisibility(View.GONE);
        cl_not_login.setVisibility(View.VISIBLE);
    }

    public void bindData(BaseActivity baseActivity, DataBlockCustomerTelecom dataBlockCustomerTelecom, ICallbackBlockCustomerInfo iCallbackBlockCustomerInfo, BlockAccountMobileTelecomAdapter.ActionClickBlockAccountMobile actionClickBlockAccountMobile, AccountLinkedListener accountLinkedListener) {
        this.mBaseActivity = baseActivity;
        this.dataBlockCustomerTelecom = dataBlockCustomerTelecom;
        // Logged in means the data object, user model and token are all non-null and the token has
        // at least one character. If any check fails, isLogin stays false and the not-logged-in
        // panel is shown.
        boolean isLogin = false;
        //kiểm tra login
        if (dataBlockCustomerTelecom != null && dataBlockCustomerTelecom.getUserModel() != null
                && dataBlockCustomerTelecom.getUserModel().getToken() != null
                && !dataBlockCustomerTelecom.getUserModel().getToken().isEmpty()) {
            isLogin = true;
        }
        // Both panels receive the callback before the branch, so the hidden panel also holds it.
        ll_login_account_mobile.setiCallbackBlockCustomerInfo(iCallbackBlockCustomerInfo);
        ll_login_account_fix.setiCallbackBlockCustomerInfo(iCallbackBlockCustomerInfo);
        if (isLogin) {
            if (!dataBlockCustomerTelecom.getUserModel().isCoDinhAccountReal()) {
                setViewMobile();
                // The mobile branch makes its panel visible before setData, while the fixed-line
                // branch below fills its panel first and switches visibility afterwards.
                ll_login_account_mobile.setData(dataBlockCustomerTelecom, lstShowMoneyBlockAccount, lstAccountShowMoney, lstAccountShowDebt, lstAccountManagerShowMoney, actionClickBlockAccountMobile, accountLinkedListener);
            } else if (dataBlockCustomerTelecom.getUserModel().isCoDinhAccountReal()) {
                ll_login_account_fix.setData(dataBlockCustomerTelecom, lstShowMoneyBlockAccount, lstAccountShowMoney, lstAccountManagerShowMoney, actionClickBlockAccountMobile, accountLinkedListener);
                setViewCoDinh();
            } else {
                ll_login_account_mobile.setVisibility(View.GONE);
                ll_login_account_fix.setVisibility(View.GONE);
            }
        } else {
            setViewNotLogin();
            // These listeners are set on every logged-out bind, and each new lambda replaces the
            // previous one, so repeated binds do not stack handlers.
            itemView.findViewById(R.id.but_dang_nhap).setOnClickListener(v -> {
                openLoginService(v);
            });
            itemView.findViewById(R.id.but_dang_ky).setOnClickListener(v -> {
                openRegister(baseActivity, v);
            });
        }
    }

    /**
     * The deep link fires only when the item view's context is an NMainActivity; in any other
     * context the tap has no effect.
     */
    public void openLoginService(View v) {
        if (itemView.getContext() instanceof NMainActivity)
            ((NMainActivity) itemView.getContext()).deepLinkToScreen("tab_dich_vu_login", "");
    }

    /**
     * This method is static, so it uses the baseActivity captured at bind time rather than the
     * holder's stored mBaseActivity.
     */
    public static void openRegister(BaseActivity mBaseActivity, View v) {
        FragmentHomeNew.onClickBtnDangKy(mBaseActivity);
    }

    public void bindViewsByRBKPlugin(View view) {
        ll_login = ((View) (view.findViewById(R.id.ll_login)));
        ll_login_account_mobile = ((BlockAccountInfoMobile) (view.findViewById(R.id.ll_login_account_mobile)));
        ll_login_account_fix = ((BlockAccountInfoFixLine) (view.findViewById(R.id.ll_login_account_fix)));
        cl_not_login = ((ConstraintLayout) (view.findViewById(R.id.cl_not_login)));
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
