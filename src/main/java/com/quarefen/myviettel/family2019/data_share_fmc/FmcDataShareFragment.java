/*
 * Runs a screen for sharing data from a group's main account to one member. setData takes the
 * group list from the presenter, keeps the first entry with main type "1" as the source along with
 * its remaining data, and lists every entry whose main type is neither "1" nor "2" as a share
 * target. A share starts from the submit button or onClickSubmit, which store the amount and ask
 * the presenter for an OTP. The presenter then calls showDialogConfirmOtp, and the PIN entered
 * there is sent with the chosen member and amount through shareDataFmc. The result arrives in
 * shareDataSuccess or shareDataFail as a dialog whose button either leaves through the host
 * FamilyActivity or resets the member list for another share. Every toggle between the member list
 * and the amount form shows one and hides the other.
 */
package com.quarefen.myviettel.family2019.data_share_fmc;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.family2019.FamilyActivity;
import com.quarefen.myviettel.family2019.data_share_fmc.adapter.AccountsShareDataAdapter;
import com.quarefen.myviettel.family2019.dialog.FamilyStatusSubmitDialog;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family2019.model.ShareDataFmcResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogConfirmOTP;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class FmcDataShareFragment extends ViewFragment<FmcDataShareContract.Presenter> implements FmcDataShareContract.View, AccountsShareDataAdapter.ChooseAccount,
        FamilyStatusSubmitDialog.BackCompleteDialog, InterfaceContract.Button, View.OnClickListener {


    /**
     * Used by the presenter's onCreateView; each call returns a new fragment, so no selection or
     * remainder carries over between screens.
     */
    public static FmcDataShareFragment getInstance() {
        return new FmcDataShareFragment();
    }

    LinearLayout lnMemeber;
    RecyclerView rcvLstMember;
    LinearLayout lnDetailShare;
    EditText edtData;
    UIButtonCustom btnSubmit2;
    ImageView btnBack;
    TextView tvNoData;
    /**
     * Created only in setData when there is at least one share target, and stays null when there
     * is none.
     */
    private AccountsShareDataAdapter adapter;
    /**
     * Index into lstGroupShare of the first chosen member, written by validateButton; -1 means
     * nothing chosen yet, and only validate() puts it back to -1 before rescanning.
     */
    private int positionAccount = -1;
    List<GetFmcGroupResult.FMCDataModel.GroupsModel> lstGroup = new ArrayList<>();
    /**
     * Share targets; the same list object is handed to the adapter, so choose flags changed here
     * appear after notifyDataSetChanged.
     */
    List<GetFmcGroupResult.FMCDataModel.GroupsModel> lstGroupShare = new ArrayList<>();
    /**
     * First group entry with main type "1"; while it is null the text watcher keeps the submit
     * button disabled.
     */
    private GetFmcGroupResult.FMCDataModel.GroupsModel accountMainType;
    /**
     * Remaining data of the main account as text; the text watcher parses it as the upper limit,
     * and the value "-1" after a share makes the success button leave the screen instead of
     * offering another share.
     */
    String dataRemain = "";
    /**
     * Passed to FamilyActivity.backFmcDataShare when leaving; set true after a view reset or a
     * finished flow, and false while a share request with a PIN is pending.
     */
    private boolean successSubmit = false;
    /**
     * Kept so onClick(int) can dismiss whichever one is showing; a new one is built for each
     * result.
     */
    private Dialog successShareDataDialog, failShareDataDialog;
    /**
     * Button ids given to EasyDialogBuilder and handed back to onClick(int), which uses them to
     * tell the success dialog from the fail dialog.
     */
    private final int ID_SUCCESS_SHARE_DATA = 200;
    private final int ID_FAIL_SHARE_DATA = 199;
    /**
     * Amount captured at submit time, so edits to the field after the OTP request don't change
     * what the PIN dialog sends.
     */
    private String dataSize = "";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_fmc_share_v1;
    }

    /**
     * Looks up the views after the base class binds; both buttons route to clickEvent, which
     * switches on the view id.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);

        lnMemeber = (LinearLayout) view.findViewById(R.id.ln_members);
        rcvLstMember = (RecyclerView) view.findViewById(R.id.rcv_lst_member);
        lnDetailShare = (LinearLayout) view.findViewById(R.id.ln_detail_share);
        edtData = (EditText) view.findViewById(R.id.edt_data);
        btnSubmit2 = (UIButtonCustom) view.findViewById(R.id.btn_submit_2);
        btnBack = view.findViewById(R.id.btn_back);
        tvNoData = view.findViewById(R.id.tv_no_data);


        btnSubmit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent(v);
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent(v);
            }
        });
    }


    /**
     * On submit, sends a click tracking event, then captures the trimmed amount and requests an
     * OTP with type "otp_fmc_old" and isShowDialog true, so a successful request opens the PIN
     * dialog.
     */
    public void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_submit_2:
                // Any tracking exception is caught and printed, so tracking cannot stop the OTP
                // request that follows.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_CHIA_SE_DATA_FMC";
                    trackingData.objectType = "CHIA_SE_DATA_FMC";

                    EventData eventData = new EventData();
                    eventData.eventCommand = "CHIA_SE";
                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);


                } catch (Exception e) {
                    e.printStackTrace();
                }

                dataSize = edtData.getText().toString().trim();
                mPresenter.showOtpConfirm(UserModel.loadData(getContext()).getToken(), "otp_fmc_old", true);
                break;
            case R.id.btn_back:
                // Back first collapses an open amount form to the member list and hides the
                // keyboard; only when the form is already hidden does it defer to the presenter's
                // back().
                if (lnDetailShare.getVisibility() == View.VISIBLE) {
                    lnDetailShare.setVisibility(View.GONE);
                    lnMemeber.setVisibility(View.VISIBLE);
                    (getBaseActivity()).hideKeyboard();
                    return;
                }

                mPresenter.back();
                break;
        }
    }


    /**
     * Reached through View.OnClickListener, for example by the success dialog's close button
     * passed to setOnClickListenerCloseButton; it only reopens the amount form, since b is true.
     */
    @Override
    public void onClick(View v) {
        checkShareData(dataRemain, true);
    }

    /**
     * With b true it just swaps to the amount form and ignores the dataRemain argument. With b
     * false it clears every member's choose flag, refreshes the adapter, returns to the list and
     * stores the new remainder as the limit for the next share. In both cases successSubmit ends
     * true, so a later back leaves with success.
     */
    private void checkShareData(String dataRemain, boolean b) {
        if (b == true) {
            lnDetailShare.setVisibility(View.VISIBLE);
            lnMemeber.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < lstGroupShare.size(); i++) {
                lstGroupShare.get(i).setChoose(false);
                adapter.notifyDataSetChanged();
            }
            validateButton();
            lnDetailShare.setVisibility(View.GONE);
            lnMemeber.setVisibility(View.VISIBLE);
            this.dataRemain = dataRemain;
        }
        successSubmit = true;
    }

    /**
     * Dispatches dialog buttons by the ids given when the dialogs were built; the fail button only
     * dismisses its dialog and leaves the form and amount as they were.
     */
    @Override
    public void onClick(int id) {
        switch (id) {
            case ID_FAIL_SHARE_DATA:
                if (failShareDataDialog != null && failShareDataDialog.isShowing()) {
                    failShareDataDialog.dismiss();
                }
                break;
            case ID_SUCCESS_SHARE_DATA:

                if (successShareDataDialog != null && successShareDataDialog.isShowing()) {
                    successShareDataDialog.dismiss();
                }
                // For example, a share that leaves "500" resets the list and limits the next
                // amount to 500, while "-1" leaves the screen reporting success.
                if ("-1".equals(dataRemain)) {
                    successSubmit = true;
                    ((FamilyActivity) getViewContext()).backFmcDataShare(successSubmit);
                } else {
                    checkShareData(dataRemain, false);
                }

                break;
        }
    }

    /**
     * A second submit entry that receives the amount directly instead of reading edtData;
     * otherwise it sends the same tracking event and OTP request as the submit button.
     */
    @Override
    public void onClickSubmit(String data) {
        dataSize = data;

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_CHIA_SE_DATA_FMC";
            trackingData.objectType = "CHIA_SE_DATA_FMC";

            EventData eventData = new EventData();
            eventData.eventCommand = "CHIA_SE";
            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);


        } catch (Exception e) {
            e.printStackTrace();
        }

        mPresenter.showOtpConfirm(UserModel.loadData(getContext()).getToken(), "otp_fmc_old", true);
    }

    /**
     * Called from the presenter's start() with the group list; it always opens on the member list.
     */
    @Override
    public void setData(List<GetFmcGroupResult.FMCDataModel.GroupsModel> groupsModels) {

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_CHIA_SE_DATA_FMC";
            trackingData.objectType = "CHIA_SE_DATA_FMC";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);


        } catch (Exception e) {
            e.printStackTrace();
        }


        lnDetailShare.setVisibility(View.GONE);
        lnMemeber.setVisibility(View.VISIBLE);

        lstGroup.clear();
        lstGroup.addAll(groupsModels);

        // The search stops at the first main type "1" entry; if there is none, accountMainType and
        // dataRemain keep their current values (null and "" on a new fragment).
        for (int i = 0; i < groupsModels.size(); i++) {
            if ("1".equals(groupsModels.get(i).getMainType())) {
                accountMainType = groupsModels.get(i);
                break;
            }
        }
        if (accountMainType != null) {
            dataRemain = accountMainType.getDataRemain();
        }


        // Entries of main type "1" or "2" are left out; each other entry is reset to unchosen
        // first, so a flag already set on the model cannot preselect anyone. For example, types
        // "1", "2", "0", "0" give two targets.
        for (int i = 0; i < groupsModels.size(); i++) {
            if (!"1".equals(groupsModels.get(i).getMainType()) && !"2".equals(groupsModels.get(i).getMainType())) {
                groupsModels.get(i).setChoose(false);
                lstGroupShare.add(groupsModels.get(i));
            }
        }

        // Without targets no adapter is created and only the no-data text is shown.
        if (lstGroupShare.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            adapter = new AccountsShareDataAdapter(getContext(), lstGroupShare, this);
            RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvLstMember);
            rcvLstMember.setAdapter(adapter);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }

        validateButton();

        // Keeps only the leading run of characters that match the allowed pattern
        edtData.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Each new character is lowercased and matched alone against the pattern from
                // decoder.decode. At the first failure the insertion is cut there: if the third
                // character of a paste fails, only the first two are inserted, and a failing first
                // character inserts nothing.
                for (int i = start; i < end; i++) {
                    if (!("" + source.subSequence(i, i + 1)).toLowerCase()
                            .matches(decoder.decode(7909))) {

                        return start < i ? source.subSequence(start, i) : "";
                    }

                }
                // Null tells the framework to accept the whole insertion unchanged.
                return null;
            }
        }});


        // Re-evaluates the submit button on every edit, enabling it only when a main account
        // exists and the trimmed text is greater than 0 and at most dataRemain. For example, with
        // dataRemain "2048", "2048" enables it while "0" or "2049" disables it.
        edtData.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                if (getAccountMainType(FmcDataShareFragment.this) != null) {
                    try {
                        if (s.toString().trim().length() != 0 && (Double.valueOf(s.toString().trim()) <= Double.valueOf
                                (dataRemain)) && (Double.valueOf(s.toString().trim()) > 0)) {
                            btnSubmit2.statusActive();
                        } else {
                            btnSubmit2.statusDisable();
                        }
                    } catch (Exception e) {
                        // Text or a dataRemain that fails to parse leaves the button in its
                        // previous state; only the exception is logged.
                        Log.e("Exception handle text", e.toString());
                    }
                } else {
                    btnSubmit2.statusDisable();

                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * Shown by the presenter when the OTP request reaches onError.
     */
    @Override
    public void showToastError() {
        Toast.showToastShort(getViewContext(), getString(com.sellania.vietteldiscovery.R.string.message_mua_the_fail));

    }

    /**
     * Forgets the previous selection before rescanning, so positionAccount is -1 afterwards when
     * no member is chosen.
     */
    @Override
    public void validate() {
        positionAccount = -1;
        validateButton();

    }

    /**
     * Leaves through the host FamilyActivity and always reports success there.
     */
    @Override
    public void backToFMC(boolean success, boolean isBackHome) {
        successSubmit = true;
        ((FamilyActivity) getViewContext()).backFmcDataShare(successSubmit);

    }

    /**
     * A non-empty dataRemain from the result replaces the stored limit. The two success dialogs,
     * chosen by whether it is "-1", differ only in their button label, and both buttons come back
     * to onClick(int) as ID_SUCCESS_SHARE_DATA.
     */
    @Override
    public void shareDataSuccess(ShareDataFmcResult.ShareDataModel data) {
        if (!"".equals(data.getDataRemain())) {
            dataRemain = data.getDataRemain();
            if ("-1".equals(data.getDataRemain())) {
                successShareDataDialog = new EasyDialogBuilder(getActivity())
                        .appendMargin(40)
                        .appendImage(R.drawable.ic_invite_sim_4g_success_new)
                        .appendMargin(20)
                        .appendTittle("Chia s\u1ebb data th\u00e0nh c\u00f4ng")
                        .appendMargin(28)
                        .appendButton("\u0110\u00f3ng", this, ID_SUCCESS_SHARE_DATA)
                        .appendMargin(24)
                        .setOnClickListenerCloseButton(this)
                        .build();
            } else {
                successShareDataDialog = new EasyDialogBuilder(getActivity())
                        .appendMargin(40)
                        .appendImage(R.drawable.ic_invite_sim_4g_success_new)
                        .appendMargin(20)
                        .appendTittle("Chia s\u1ebb data th\u00e0nh c\u00f4ng")
                        .appendMargin(28)
                        .appendButton("Ho\u00e0n t\u1ea5t", this, ID_SUCCESS_SHARE_DATA)
                        .appendMargin(24)
                        .setOnClickListenerCloseButton(this)
                        .build();
            }
        }
        successShareDataDialog.show();

    }

    /**
     * Shows the server message under a fixed title; its single button dismisses through
     * ID_FAIL_SHARE_DATA, keeping the chosen member and amount for another try.
     */
    @Override
    public void shareDataFail(ShareDataFmcResult.ShareDataModel data, String msg) {

        failShareDataDialog = new EasyDialogBuilder(getActivity())
                .appendMargin(40)
                .appendImage(R.drawable.ic_fail_invite_buy_package)
                .appendMargin(20)
                .appendTittle("Chia s\u1ebb data th\u1ea5t b\u1ea1i")
                .appendMargin(8)
                .appendText(msg, com.taltenix.beeocr.R.dimen.text_size_14sp, Typeface.DEFAULT_BOLD,
                        R.color.color_text_defaucuoc)
                .appendMargin(28)
                .appendButton("\u0110\u1ed3ng \u00fd", this, ID_FAIL_SHARE_DATA)
                .appendMargin(24)
                .build();
        failShareDataDialog.show();
    }

    /**
     * Called by the presenter after a successful OTP request. positionAccount must index a member
     * in lstGroupShare, because that member's account is shown in the dialog and sent with the
     * share.
     */
    @Override
    public void showDialogConfirmOtp(final Activity activity) {
        new DialogConfirmOTP(activity, lstGroupShare.get(positionAccount).getAccount(), new DialogConfirmOTP.clickListener() {
            @Override
            public void complete(String pin) {
                // Cleared before the request, so leaving while it is in flight reports no success.
                successSubmit = false;
                mPresenter.shareDataFmc(UserModel.loadData(getContext()).getToken(),
                        lstGroupShare.get(positionAccount).getAccount(), dataSize, pin);
            }

            @Override
            public void reload() {
                // Resending uses isShowDialog false, so the open PIN dialog stays and no second
                // one opens; the OTP type here comes from decoder.decode, not the literal used on
                // submit.
                mPresenter.showOtpConfirm(UserModel.loadData(getContext()).getToken(), decoder.decode(7907), false);

            }
        }).show();
    }

    /**
     * Stores the index of the first chosen member; for example, flags false, true, true give 1.
     * With nothing chosen, positionAccount keeps its value, and the submit button is not touched.
     */
    public void validateButton() {
        for (int i = 0; i < lstGroupShare.size(); i++) {
            if (lstGroupShare.get(i).isChoose()) {
                positionAccount = i;
                return;
            }
        }
    }

    /**
     * Static accessors read or clear private fields of a given instance; the anonymous text
     * watcher uses getAccountMainType.
     */
    public static GetFmcGroupResult.FMCDataModel.GroupsModel getAccountMainType(FmcDataShareFragment instance) {
        return instance.accountMainType;
    }

    public static int getPositionAccount(FmcDataShareFragment instance) {
        return instance.positionAccount;
    }

    public static void clearSuccessSubmit(FmcDataShareFragment success) {
        success.successSubmit = false;
    }

    public static String getDataSize(FmcDataShareFragment dataShareFragment) {
        return dataShareFragment.dataSize;

    }

    /**
     * Like the back button, but when the form is already hidden it leaves straight through
     * FamilyActivity with the current successSubmit instead of calling the presenter.
     */
    public void getBack() {

        if (lnDetailShare.getVisibility() == View.VISIBLE) {
            lnDetailShare.setVisibility(View.GONE);
            lnMemeber.setVisibility(View.VISIBLE);
            (getBaseActivity()).hideKeyboard();
        } else {
            ((FamilyActivity) getViewContext()).backFmcDataShare(successSubmit);
        }
    }

    /**
     * Performs the same steps as checkShareData: b true opens the form, b false clears the choices
     * and stores the new remainder, and successSubmit ends true either way.
     */
    @Override
    public void backToShareData(String dataRemain, boolean b) {
        if (b == true) {
            lnDetailShare.setVisibility(View.VISIBLE);
            lnMemeber.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < lstGroupShare.size(); i++) {
                lstGroupShare.get(i).setChoose(false);
                adapter.notifyDataSetChanged();
            }
            validateButton();
            lnDetailShare.setVisibility(View.GONE);
            lnMemeber.setVisibility(View.VISIBLE);
            this.dataRemain = dataRemain;
        }
        successSubmit = true;
    }

    /**
     * Opens the amount form without changing successSubmit.
     */
    private void setUpViewEnterData() {
        lnDetailShare.setVisibility(View.VISIBLE);
        lnMemeber.setVisibility(View.GONE);

    }
}
