/*
 * Screen for changing the FMC quota limits of group members. setData picks the main account and
 * filters the shareable members into an adapter, which reports the chosen amounts and the selected
 * row back through listeners. Pressing submit logs a tracking event and asks the presenter for an
 * OTP; the OTP dialog then sends the stored account, sizes and group type to the presenter.
 * Success exits through FamilyActivity, and failure shows a dialog with the server message.
 */
package com.quarefen.myviettel.family_new_account.data_share_fmc;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.family2019.FamilyActivity;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family_new_account.callback.UpdateValueListener;
import com.quarefen.myviettel.family_new_account.data_share_fmc.adapter.AccountsShareDataAdapterV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogConfirmOTP;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class FmcDataShareFragmentV2 extends ViewFragment<FmcDataShareContractV2.Presenter> implements FmcDataShareContractV2.View, AccountsShareDataAdapterV2.OnClickButton {
    /**
     * Type codes used by updateSizeByType, which compares against the same literal values 3, 1 and
     * 2.
     */
    public static final int TYPE_DATA = 3;
    public static final int TYPE_TIME_EXTERNAL = 2;
    public static final int TYPE_TIME_INTERNAL = 1;
    /**
     * First entry in the list whose mainType is "1"; its dataRemain is copied, and it is given to
     * the adapter.
     */
    private GetFmcGroupResult.FMCDataModel.GroupsModel accountMainType;
    private AccountsShareDataAdapterV2 adapter;
    ImageView btnBack;
    /**
     * Amounts last reported by the adapter for each type; they are null until reported and are
     * then sent as null.
     */
    private Integer callExternalSize;
    private Integer callInternalSize;
    RelativeLayout lnMemeber;
    RecyclerView rcvLstMember;
    private Integer sizeData;
    TextView tvNoData;
    /**
     * Index into lstGroupShare of the member chosen in the adapter; it starts at -1 and is updated
     * through updatePositionAccount.
     */
    private int positionAccount = -1;
    List<GetFmcGroupResult.FMCDataModel.GroupsModel> lstGroup = new ArrayList<>();
    /**
     * Members that can receive a share; showDialogConfirmOtp indexes this list with
     * positionAccount.
     */
    List<GetFmcGroupResult.FMCDataModel.GroupsModel> lstGroupShare = new ArrayList<>();
    String dataRemain = "";
    /**
     * Group type given to setData, later sent as the mainType argument of shareDataFmc.
     */
    String groupType = "";

    public static FmcDataShareFragmentV2 getInstance() {
        return new FmcDataShareFragmentV2();
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        this.lnMemeber = (RelativeLayout) rootView.findViewById(R.id.ln_members);
        this.rcvLstMember = (RecyclerView) rootView.findViewById(R.id.rcv_lst_member);
        this.btnBack = (ImageView) rootView.findViewById(R.id.btn_back);
        this.tvNoData = (TextView) rootView.findViewById(R.id.tv_no_data);
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FmcDataShareFragmentV2.this.clickEvent(view);
            }
        });
    }

    public void clickEvent(View view) {
        if (view.getId() == R.id.btn_back) {
            this.mPresenter.back();
        }
    }

    /**
     * Called through the adapter's OnClickButton hook and starts the submit flow.
     */
    @Override
    public void performClick() {
        onClickBtnSubmit();
    }

    private void onClickBtnSubmit() {
        // Tracking failures are caught and logged, so they never block the OTP request below.
        try {
            TrackingData infoInter = new TrackingData();
            infoInter.eventType = "TRACK_EVENT_BUTTON_CLICK";
            infoInter.objectName = "MAN_HINH_THAY_DOI_HAN_MUC_FMC";
            infoInter.objectType = "THAY_DOI_HAN_MUC_FMC";
            EventData eventData = new EventData();
            eventData.eventCommand = "DOI_HAN_MUC";
            infoInter.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(infoInter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The presenter is asked for an OTP with isOtpSuccess true; the reload path uses false.
        this.mPresenter.showOtpConfirm(UserModel.loadData(getContext()).getToken(), "otp_fmc_new", true);
    }

    @Override
    public void setData(List<GetFmcGroupResult.FMCDataModel.GroupsModel> lst, String groupType) {
        // The second argument is stored as the group type.
        this.groupType = groupType;
        try {
            TrackingData infoInter = new TrackingData();
            infoInter.eventType = "TRACK_EVENT_WINDOW_OPEN";
            infoInter.objectName = "MAN_HINH_THAY_DOI_HAN_MUC_FMC";
            infoInter.objectType = "THAY_DOI_HAN_MUC_FMC";
            ApplicationController.getInstance().sendTrackingEvent(infoInter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.lnMemeber.setVisibility(View.VISIBLE);
        this.rcvLstMember.setNestedScrollingEnabled(false);
        // lstGroup keeps a full copy of the input list.
        this.lstGroup.clear();
        this.lstGroup.addAll(lst);
        // Takes the first main account only; if no entry has mainType "1", accountMainType keeps
        // its previous value and dataRemain is not changed.
        for (int i = 0; i < lst.size(); i++) {
            if ("1".equals(lst.get(i).getMainType())) {
                this.accountMainType = lst.get(i);
                break;
            }
        }
        GetFmcGroupResult.FMCDataModel.GroupsModel groupsModel = this.accountMainType;
        if (groupsModel != null) {
            this.dataRemain = groupsModel.getDataRemain();
        }
        // Example: entries with mainType 1, 2 and 0, all with accountType 1, yield only the
        // mainType 0 entry; each kept entry has its choose flag cleared on the caller's own
        // objects.
        for (int j = 0; j < lst.size(); j++) {
            if (!"1".equals(lst.get(j).getMainType()) && !"2".equals(lst.get(j).getMainType()) && "1".equals(lst.get(j).getAccountType())) {
                lst.get(j).setChoose(false);
                this.lstGroupShare.add(lst.get(j));
            }
        }
        List<GetFmcGroupResult.FMCDataModel.GroupsModel> list = this.lstGroupShare;
        // With no shareable member, the empty-state text is shown and no adapter is created, so
        // the listeners below stay unset.
        if (list.size() <= 0) {
            this.tvNoData.setVisibility(View.VISIBLE);
            return;
        }
        this.tvNoData.setVisibility(View.GONE);
        this.adapter = new AccountsShareDataAdapterV2(getContext(), this.lstGroupShare, this.accountMainType);
        // The adapter pushes each amount change here, stored per type for the later submit.
        this.adapter.setUpdateValueListener(new UpdateValueListener() {
            @Override
            public final void onUpdateValue(int i, Integer num) {
                FmcDataShareFragmentV2.this.updateSizeByType(i, num);
            }
        });
        this.adapter.setAccountChooseListener(position -> FmcDataShareFragmentV2.this.updatePositionAccount(position));
        this.adapter.setOnClickButton(this);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), this.rcvLstMember);
        this.rcvLstMember.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Type codes other than 1, 2 and 3 are ignored, leaving the stored amounts unchanged.
     */
    public void updateSizeByType(int type, Integer sizeValue) {
        if (type == 3) {
            this.sizeData = sizeValue;
        } else if (type == 1) {
            this.callInternalSize = sizeValue;
        } else if (type == 2) {
            this.callExternalSize = sizeValue;
        }
    }

    public void updatePositionAccount(int position) {
        this.positionAccount = position;
    }

    @Override
    public void shareDataFail(SimpleResult result, String msg) {
        // An empty message falls back to the default failure text.
        new UIDialogImageCustomEdit.Builder(getActivity()).setImgDialog(R.drawable.ic_fail_invite_buy_package).setMessage(msg.isEmpty() ? getString(R.string.thay_doi_han_muc_that_bai) : msg).setContentButtonSubmit(getContext().getString(com.sellania.vietteldiscovery.R.string.dongy)).setButtonSubmisListerner(new ActivityCallbackHub(7)).build();
    }

    @Override
    public void shareDataSuccess(SimpleResult result) {
        // The dialog cannot be cancelled, so the user must press submit or close, and both lead to
        // the same exit.
        new UIDialogImageCustomEdit.Builder(getActivity()).setImgDialog(R.drawable.ic_invite_sim_4g_success_new).setMessage(result.getMessage()).setContentButtonSubmit(getContext().getString(com.sellania.vietteldiscovery.R.string.done_)).setButtonSubmisListerner(new UIDialogImageCustomEdit.UIDialogCustomListener() {
            @Override
            public final void onClick(Dialog dialog) {
                FmcDataShareFragmentV2.this.onShareSuccessSubmit(dialog);
            }
        }).setButtonCloseListerner(new UIDialogImageCustomEdit.UIDialogCustomListener() {
            @Override
            public final void onClick(Dialog dialog) {
                FmcDataShareFragmentV2.this.onShareSuccessClose(dialog);
            }
        }).isCancellable(false).build();
    }

    /**
     * Dismisses before leaving; the host must be a FamilyActivity, or the cast throws
     * ClassCastException.
     */
    public void onShareSuccessSubmit(Dialog dialog) {
        dialog.dismiss();
        ((FamilyActivity) getViewContext()).backFmcDataShare(true);
    }

    /**
     * Same exit as the submit button.
     */
    public void onShareSuccessClose(Dialog dialog) {
        dialog.dismiss();
        ((FamilyActivity) getViewContext()).backFmcDataShare(true);
    }

    @Override
    public void showDialogConfirmOtp(Activity context) {
        // The dialog targets the account at positionAccount, so a member must have been chosen
        // before this runs.
        new DialogConfirmOTP(context, true, this.lstGroupShare.get(this.positionAccount).getAccount(), new DialogConfirmOTP.clickListener() {
            // On completion the current amounts are read at that moment; each unset amount is sent
            // as null rather than the string "null" that String.valueOf would give, together with
            // the group type and the entered OTP.
            @Override
            public void complete(String otp) {
                ((FmcDataShareContractV2.Presenter) FmcDataShareFragmentV2.this.mPresenter).shareDataFmc(UserModel.loadData(FmcDataShareFragmentV2.this.getContext()).getToken(), FmcDataShareFragmentV2.this.lstGroupShare.get(FmcDataShareFragmentV2.this.positionAccount).getAccount(), FmcDataShareFragmentV2.this.sizeData == null ? null : String.valueOf(FmcDataShareFragmentV2.this.sizeData), FmcDataShareFragmentV2.this.callInternalSize == null ? null : String.valueOf(FmcDataShareFragmentV2.this.callInternalSize), FmcDataShareFragmentV2.this.callExternalSize != null ? String.valueOf(FmcDataShareFragmentV2.this.callExternalSize) : null, FmcDataShareFragmentV2.this.groupType, otp);
            }

            // Asks the presenter for a fresh OTP with isOtpSuccess false.
            @Override
            public void reload() {
                ((FmcDataShareContractV2.Presenter) FmcDataShareFragmentV2.this.mPresenter).showOtpConfirm(UserModel.loadData(FmcDataShareFragmentV2.this.getContext()).getToken(), ngun.fwxn(13115), false);
            }
        }).show();
    }

    @Override
    public void showToastError() {
        Toast.showToastShort(getViewContext(), getString(com.sellania.vietteldiscovery.R.string.message_mua_the_fail));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fmc_data_share_v2;
    }
}
