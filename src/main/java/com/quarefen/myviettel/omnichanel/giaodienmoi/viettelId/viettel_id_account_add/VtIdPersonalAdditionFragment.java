/*
 * Shows a list of recommended accounts and three entry rows that open the manual number-add screen
 * with types 1, 2 and 3. Picking a recommended account stores it in accountChoose and asks the
 * presenter for an OTP. When the presenter reports success through callOTOPSuccedd, a confirm
 * dialog opens with this fragment as its listener. The dialog's resend and submit callbacks then
 * go back to the presenter using the same accountChoose. The grouping result comes back through
 * updateViewOTPSuccess or updateViewOTPFail and is shown in a result dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_account_add;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogSuccessAndFailedV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.MVConfirmOTPiDialogV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.listener.MVOTPNhanUuDaiDialogListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;

public class VtIdPersonalAdditionFragment extends ViewFragment<VtIdPersonalAdditionContract.Presenter> implements VtIdPersonalAdditionContract.View, MVOTPNhanUuDaiDialogListener {

    ImageView btn_back;
    /**
     * Only selectAccount sets this. showConfirmOTPDialog, onResendOTP and onSubmitOTP read it, so
     * they depend on an item having been picked first.
     */
    VtIdAccountInfoResult.Data.ListRecommendAccount accountChoose;
    /**
     * Replaced by a new dialog each time the OTP request succeeds.
     */
    private MVConfirmOTPiDialogV6 mConfirmOTPDialog;
    private DialogSuccessAndFailedV6 dialogSuccessAndFailedV6;
    View blockAddAcc;
    RecyclerView rcv_refe_account;
    VtIdRefeAccountAdapter adapter;
    LinearLayout ln_mobile_vtid, ln_hphone_vtid, ln_dcom_vtid;

    public static VtIdPersonalAdditionFragment getInstance() {
        return new VtIdPersonalAdditionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vt_id_personal_addition;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        btn_back = (ImageView) rootView.findViewById(R.id.btn_back);
        rcv_refe_account = (RecyclerView) rootView.findViewById(R.id.rcv_refe_account);
        ln_mobile_vtid = (LinearLayout) rootView.findViewById(R.id.ln_mobile_vtid);
        // Some ids come from the com.sellania.vietteldiscovery R class. The cases in onEventClickView
        // must use the same R class for each id, or the click will match no case.
        ln_hphone_vtid = (LinearLayout) rootView.findViewById(com.sellania.vietteldiscovery.R.id.ln_hphone_vtid);
        ln_dcom_vtid = (LinearLayout) rootView.findViewById(R.id.ln_dcom_vtid);
        blockAddAcc = rootView.findViewById(com.sellania.vietteldiscovery.R.id.block_add_account);
        // Every row and the back button share onEventClickView, which tells them apart by view id.
        btn_back.setOnClickListener(v -> onEventClickView(v));
        ln_mobile_vtid.setOnClickListener(v -> onEventClickView(v));
        ln_hphone_vtid.setOnClickListener(v -> onEventClickView(v));
        ln_dcom_vtid.setOnClickListener(v -> onEventClickView(v));
    }

    @Override
    public void callOTOPSuccedd() {
        showConfirmOTPDialog();
    }

    @Override
    public void initData(ArrayList<VtIdAccountInfoResult.Data.ListRecommendAccount> lstAccount) {
        // A null or empty list hides both the add-account block and the list itself.
        if (lstAccount != null && lstAccount.size() > 0) {
            // Up to two items, the list wraps its content. From three items on, its height is
            // fixed at 220dp, so five items still take 220dp and the rest scroll inside it.
            if (lstAccount.size() <= 2) {
                rcv_refe_account.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            } else {
                rcv_refe_account.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        GlobleUtil.convertDpToPixel(220.0F, getContext())));
            }
            RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcv_refe_account);
            // The listener is given the same list the adapter shows, so the reported position
            // indexes the right account.
            adapter = new VtIdRefeAccountAdapter(getViewContext(), lstAccount, new VtIdRefeAccountAdapter.OpenAddListener() {
                @Override
                public void onClickItem(View view, int position) {
                    selectAccount(lstAccount, view, position);
                }
            });
            rcv_refe_account.setAdapter(adapter);
            blockAddAcc.setVisibility(View.VISIBLE);
        } else {
            blockAddAcc.setVisibility(View.GONE);
            rcv_refe_account.setVisibility(View.GONE);
        }
    }

    private void selectAccount(ArrayList<VtIdAccountInfoResult.Data.ListRecommendAccount> lstAccount, View view, int position) {
        // Recommended accounts always use addType 2. onResendOTP and onSubmitOTP pass the same
        // value, so all three requests agree.
        accountChoose = lstAccount.get(position);
        mPresenter.vtIdGetOtp(accountChoose.getAccount(), 2);
    }

    private void showConfirmOTPDialog() {
        // The dialog shows the chosen account's number and reports resend and submit back to this
        // fragment.
        mConfirmOTPDialog = new MVConfirmOTPiDialogV6(getViewContext(), accountChoose.getAccount(), true, 300000, this, "NUMBER_ADD");
        mConfirmOTPDialog.show();
    }

    /**
     * The lint suppression covers switching on R ids.
     */
    @SuppressLint("NonConstantResourceId")
    public void onEventClickView(View v) {
        // A click whose id matches no case does nothing.
        switch (v.getId()) {
            case R.id.btn_back:
                mPresenter.back();
                break;
            case R.id.ln_mobile_vtid:
                // The mobile, hphone and dcom rows map to add types 1, 2 and 3, which the
                // presenter forwards to the number-add screen.
                openNumberAddFragment(1);
                break;
            case com.sellania.vietteldiscovery.R.id.ln_hphone_vtid:
                openNumberAddFragment(2);
                break;
            case R.id.ln_dcom_vtid:
                openNumberAddFragment(3);
                break;
        }
    }

    /**
     * Navigation goes through the presenter, which pushes a new screen into the same container.
     */
    public void openNumberAddFragment(int add_type) {
        mPresenter.swichToAddNumberFragment(add_type);
    }

    @Override
    public void onResendOTP() {
        // Resend reuses the chosen account and addType 2, matching the first request.
        mPresenter.vtIdCallOTPAgain(accountChoose.getAccount(), 2);
    }

    @Override
    public void onSubmitOTP(@NonNull String otpCode) {
        // Only a four-character code is sent. The length is checked on the untrimmed text, while
        // the trimmed text is what gets submitted. The token is reloaded from the saved UserModel
        // on every submit.
        if (otpCode.length() == 4) {
            mPresenter.vtIdGrouping(UserModel.loadData(getActivity()).getToken(), 2, accountChoose.getAccount(), otpCode.trim());
        }
    }

    @Override
    public void updateViewOTPSuccess(int errorCode, String message) {
        // Both outcomes build the same kind of result dialog around the server message. errorCode
        // is not used here.
        dialogSuccessAndFailedV6 = new DialogSuccessAndFailedV6(message, true, "add_number_account");
        dialogSuccessAndFailedV6.show(getChildFragmentManager(), dialogSuccessAndFailedV6.getTag());
    }

    @Override
    public void updateViewOTPFail(int errorCode, String message) {
        dialogSuccessAndFailedV6 = new DialogSuccessAndFailedV6(message, true, "add_number_account");
        dialogSuccessAndFailedV6.show(getChildFragmentManager(), dialogSuccessAndFailedV6.getTag());
    }
}
