/*
 * Shows a pairing screen whose layout follows the status in statusModel: status 0 shows a
 * phone-entry form, status 1 shows two avatars with the partner's number, and any other status
 * also shows a reward section with codes fetched from the server. Sending, answering and
 * cancelling a request all report to the shared ghepDoiCallback. On error code 0 it calls
 * loadStatusModel, which refetches the status, replaces statusModel, passes it to the home
 * fragment and rebuilds the screen with initUI. Pull-to-refresh takes the same loadStatusModel
 * path.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obritec.sdk.R;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.delegate.OnPickContact;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.model.GetMaDuThuongGhepDoiResult;
import com.sellania.myviettelV2.model.GetPartnerStatusResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The dialog is its own click listener, contact-pick receiver and refresh listener, so setListener
 * and showContact hand it `this`.
 */
public class NGhepDoiDialog extends Dialog implements View.OnClickListener, OnPickContact, SwipeRefreshLayout.OnRefreshListener {

    ImageView btnBack;
    ImageView btnInfo;
    View layoutChuaGhep;
    View layoutDaGhep;
    View layoutNhanThuong;
    ImageView imgAvatar1;
    ImageView imgAvatar2;
    EditText edtPhoneNumber;
    TextView tvContact;
    TextView tvDone;
    TextView tvTitle;
    TextView tvDescription;
    ImageView btnOption;
    RecyclerView recyclerView;
    View layoutGioiThieu;
    View layoutMuaDichVu;
    View layoutNapCuoc;
    SwipeRefreshLayout refreshLayout;

    /**
     * Current pairing state, read by initUI, show, onClick and the request methods;
     * loadStatusModel replaces it after a successful fetch.
     */
    GetPartnerStatusResult.PartnerStatusModel statusModel;

    BaseActivity mActivity;

    SharedPref mPref;

    public NGhepDoiDialog(Context context, GetPartnerStatusResult.PartnerStatusModel statusModel) {
        super(context, R.style.AppTheme);
        this.statusModel = statusModel;
        // The cast throws ClassCastException unless the context is a BaseActivity, since progress
        // dialogs, toasts and the token all come from it.
        mActivity = (BaseActivity) context;
        mPref = new SharedPref(mActivity);
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_ghep_doi);
        // Must run after setContentView so findViewById sees the inflated layout, and before
        // initUI and setListener, which dereference the bound fields.
        bindViewsByRBKPlugin(this);
        initUI();
        setListener();
    }

    /**
     * Shared by sendRequest, answerRequest and cancelRequest, each of which shows the progress
     * dialog first; this callback or loadStatusModel must dismiss it.
     */
    ViettelCallback<SimpleResult> ghepDoiCallback = new ViettelCallback<SimpleResult>(mActivity) {
        @Override
        public void onViettelFailure(Call<SimpleResult> call) {
            // Returns early when Utils.isNullContext reports the dialog's context unusable, so no
            // view or toast is touched.
            if(Utils.isNullContext(getContext())) return;
            mActivity.dismissProgressDialog();
        }

        @Override
        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
            if(Utils.isNullContext(getContext())) return;
            if(response.body() != null){
                if(ResponseValidator.isValidResponse(response.body(), mActivity)){
                    mActivity.showToastShort(response.body().getMessage());
                    // On error code 0 the spinner stays up here and loadStatusModel dismisses it
                    // after the refetch. Any other code dismisses it now, after the server message
                    // has been toasted.
                    if(response.body().getErrorCode() == 0){
                        loadStatusModel();
                    }else {
                        mActivity.dismissProgressDialog();
                    }
                }

            }else {
                mActivity.dismissProgressDialog();
                mActivity.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        }
    };

    /**
     * Validates the typed number, then submits a pairing request for it.
     */
    public void sendRequest() {
        // Empty input shows a toast and sends nothing.
        if(DialogWindowHelper.isTextEmpty(edtPhoneNumber)){
            mActivity.showToastShort(ngun.fwxn(551));
            return;
        }

        // Normalises in two steps, formatPhoneNumberRemove00 then fomarPhoneNumber, the same order
        // onPickContact uses.
        String phonenumber = Utilities.fomarPhoneNumber(Utilities.formatPhoneNumberRemove00(edtPhoneNumber.getText().toString()));

        // Pattern.matches needs the whole string to match, so a partial match is rejected with the
        // validation toast.
        if (!Pattern.matches(ngun.fwxn(552), phonenumber)) {
            mActivity.showToastShort(com.sellania.myviettel.R.string.validate_phone_error);
            return;
        }

        mActivity.showProgressDialog(mActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().guiYeuCauGhepDoi(((BaseActivity) mActivity).mToken.getToken(), phonenumber).enqueue(ghepDoiCallback);
    }

    /**
     * Answers the pending request; type goes to the API unchanged, and huyKetDoi passes 0.
     */
    public void answerRequest(int type){
        mActivity.showProgressDialog(mActivity);
        String requestType = statusModel.getRequestType();
        String phonenumber;
        // The counterpart is the receiver when requestType equals this constant, otherwise the
        // sender.
        if(ngun.fwxn(538).equals(requestType)) {
            phonenumber = statusModel.getReceiverNumber();
        }else {
            phonenumber = statusModel.getSenderNumber();
        }
        com.sellania.myviettelV2.util.Utils.getViettelAPI().traLoiYeuCauGhepDoi(((BaseActivity) mActivity).mToken.getToken(), type, phonenumber).enqueue(ghepDoiCallback);
    }

    /**
     * Cancels an existing pairing; it uses its own constant to choose between the receiver and
     * sender numbers, and shows the progress dialog only after the number is chosen.
     */
    public void cancelRequest(){
        String requestType = statusModel.getRequestType();
        String phonenumber;
        if(ngun.fwxn(539).equals(requestType)) {
            phonenumber = statusModel.getReceiverNumber();
        }else {
            phonenumber = statusModel.getSenderNumber();
        }
        mActivity.showProgressDialog(mActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().huyGhepDoi(((BaseActivity) mActivity).mToken.getToken(), phonenumber).enqueue(ghepDoiCallback);
    }

    /**
     * Runs from the constructor and again after every loadStatusModel result, success or failure.
     * Each branch therefore sets the visibility of the sections it uses instead of relying on an
     * earlier state.
     */
    public void initUI() {
        // Status 0: entry form only, and the option button is hidden.
        if(statusModel.getStatus() == 0) {
            layoutChuaGhep.setVisibility(View.VISIBLE);
            layoutDaGhep.setVisibility(View.GONE);
            edtPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
            tvTitle.setText(ngun.fwxn(543));
            tvDescription.setText(ngun.fwxn(544));
            btnOption.setVisibility(View.GONE);
        }else if(statusModel.getStatus() == 1) {
            layoutChuaGhep.setVisibility(View.GONE);
            layoutDaGhep.setVisibility(View.VISIBLE);
            layoutNhanThuong.setVisibility(View.GONE);
            btnOption.setVisibility(View.VISIBLE);
            // When requestType equals this constant, the title shows the receiver number and the
            // sender's avatar goes to imgAvatar1. Otherwise the title shows the sender number and
            // the two avatars swap image views.
            if(ngun.fwxn(545).equals(statusModel.getRequestType())){
                tvTitle.setText(statusModel.getReceiverNumber());
                ImageLoader.getInstance().displayImage(statusModel.getSenderAvatar(), imgAvatar1, Constants.optionAvatar);
                ImageLoader.getInstance().displayImage(statusModel.getReceiverAvatar(), imgAvatar2, Constants.optionAvatar);
            }else {
                tvTitle.setText(statusModel.getSenderNumber());
                ImageLoader.getInstance().displayImage(statusModel.getSenderAvatar(), imgAvatar2, Constants.optionAvatar);
                ImageLoader.getInstance().displayImage(statusModel.getReceiverAvatar(), imgAvatar1, Constants.optionAvatar);
            }
            tvDescription.setText(ngun.fwxn(546));
        }else {
            btnOption.setVisibility(View.VISIBLE);
            layoutChuaGhep.setVisibility(View.GONE);
            layoutDaGhep.setVisibility(View.VISIBLE);
            layoutNhanThuong.setVisibility(View.VISIBLE);
            tvTitle.setText(ngun.fwxn(547));
            // Asynchronous: the list fills when the response arrives, and every rerun of this
            // branch issues a new request.
            loadMaDuThuong();
            if(ngun.fwxn(545).equals(statusModel.getRequestType())){
                // The description joins the counterpart's number, a separator string and that
                // person's name.
                tvDescription.setText(statusModel.getReceiverNumber() +  ngun.fwxn(548) + statusModel.getReceiverName());
                ImageLoader.getInstance().displayImage(statusModel.getSenderAvatar(), imgAvatar1, Constants.optionAvatar);
                ImageLoader.getInstance().displayImage(statusModel.getReceiverAvatar(), imgAvatar2, Constants.optionAvatar);
            }else {
                tvDescription.setText(statusModel.getSenderNumber() +  ngun.fwxn(548) + statusModel.getSenderName());
                ImageLoader.getInstance().displayImage(statusModel.getSenderAvatar(), imgAvatar2, Constants.optionAvatar);
                ImageLoader.getInstance().displayImage(statusModel.getReceiverAvatar(), imgAvatar1, Constants.optionAvatar);
            }
        }
    }

    /**
     * Codes from the last successful fetch; null until then, which the adapter treats as zero
     * rows.
     */
    ArrayList<String> maDuThuong;
    /**
     * Fetches the reward codes and attaches a fresh adapter; a failed call leaves the list as it
     * was.
     */
    public void loadMaDuThuong() {
        com.sellania.myviettelV2.util.Utils.getViettelAPI().layMaDuThuongGhepDoi(((BaseActivity) mActivity).mToken.getToken()).enqueue(new ViettelCallback<GetMaDuThuongGhepDoiResult>() {
            @Override
            public void onViettelSuccess(Call<GetMaDuThuongGhepDoiResult> call, Response<GetMaDuThuongGhepDoiResult> response) {
                if(Utils.isNullContext(getContext())) return;
                // Proceeds only when mActivity.checkToken accepts the error code.
                if(response.body() != null && mActivity.checkToken(response.body().getErrorCode())){
                    if(response.body().getErrorCode() == 0 && response.body().getData() != null){
                        maDuThuong = response.body().getData().getCodes();
                        // A new layout manager and adapter are set on each successful load, with
                        // nested scrolling turned off.
                        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                        recyclerView.setNestedScrollingEnabled(false);
                        recyclerView.setAdapter(new GhepdoiAdapter());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetMaDuThuongGhepDoiResult> call) {

            }
        });
    }

    /**
     * Both outcomes dismiss the progress dialog and stop the refresh indicator, so this can end
     * either a request's spinner or a pull-to-refresh.
     */
    public void loadStatusModel(){
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getPartnerStatus(((BaseActivity) mActivity).mToken.getToken()).enqueue(new ViettelCallback<GetPartnerStatusResult>() {
            @Override
            public void onViettelSuccess(Call<GetPartnerStatusResult> call, Response<GetPartnerStatusResult> response) {
                if(Utils.isNullContext(getContext())) return;
                mActivity.dismissProgressDialog();
                refreshLayout.setRefreshing(false);
                if(response.body() != null && mActivity.checkToken(response.body().getErrorCode())){
                    if(response.body().getErrorCode() == 0 && response.body().getData() != null){
                        // statusModel is replaced only for error code 0 with non-null data;
                        // otherwise initUI below redraws the old model.
                        statusModel = response.body().getData();
                        // The home fragment is updated only when an NMainActivity instance and its
                        // fragmentHome exist.
                        if(NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null){
                            ((NMainActivity) mActivity).fragmentHome.updateGhepDoi(statusModel);
                        }
                    }
                }
                // Runs whether or not the response was accepted.
                initUI();
            }

            @Override
            public void onViettelFailure(Call<GetPartnerStatusResult> call) {
                if(Utils.isNullContext(getContext())) return;
                mActivity.dismissProgressDialog();
                refreshLayout.setRefreshing(false);
                initUI();
            }
        });
    }

    /**
     * Every button goes to onClick and a swipe goes to onRefresh.
     */
    public void setListener() {
        btnBack.setOnClickListener(this);
        btnInfo.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        tvContact.setOnClickListener(this);
        btnOption.setOnClickListener(this);
        layoutGioiThieu.setOnClickListener(this);
        layoutMuaDichVu.setOnClickListener(this);
        layoutNapCuoc.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Shows this dialog, then may open a second one on top of it.
     */
    @Override
    public void show() {
        super.show();
        // The boolean under this key defaults to false, so the rules dialog opens while the flag
        // is unset or false. Otherwise, with status 1 and a requestType other than this constant,
        // the invitation dialog opens and is given this dialog.
        if(!mPref.getBoolean(ngun.fwxn(553), false)){
            new NTheLeValentineDialog(mActivity).show();
        }else if(statusModel.getStatus() == 1){
            String requestType = statusModel.getRequestType();
            if(!ngun.fwxn(554).equals(requestType))
                new NLoiMoiGhepDoiDialog(mActivity, this, statusModel).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                break;
            case com.sellania.myviettel.R.id.btn_info:
                new NTheLeValentineDialog(mActivity).show();
                break;
            case com.sellania.myviettel.R.id.tv_done:
                sendRequest();
                break;
            case com.sellania.myviettel.R.id.tv_contact:
                // Opens the contact picker; the chosen contact comes back through onPickContact.
                mActivity.showContact(this);
                break;
            case com.sellania.myviettel.R.id.btn_option:
                // Status 1 with a requestType other than this constant opens the invitation
                // dialog. Status 2, or status 1 with that constant, shows the popup. Any other
                // status does nothing, even though initUI shows the button for statuses above 1.
                if(statusModel.getStatus() == 1 && !ngun.fwxn(549).equals(statusModel.getRequestType())){
                    new NLoiMoiGhepDoiDialog(mActivity, this, statusModel).show();
                }else if(statusModel.getStatus() == 2 ||
                        (statusModel.getStatus() == 1 && ngun.fwxn(549).equals(statusModel.getRequestType()))){
                    showPopUp();
                }
                break;
            case com.sellania.myviettel.R.id.layout_gioi_thieu:
                // This action and the next one need an NMainActivity instance with fragmentHome;
                // otherwise the click does nothing.
                if(NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null){
                    ((NMainActivity) mActivity).fragmentHome.showGioiThieu();
                }
                break;
            case com.sellania.myviettel.R.id.layout_mua_dv:
                if(NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null){
                    ((NMainActivity) mActivity).fragmentHome.goToPromotionForYou();
                }
                break;
            case com.sellania.vietteldiscovery.R.id.layout_nap_cuoc:
                mActivity.showDialogNapTheCao(false, false);
                break;
            default:break;
        }
    }

    /**
     * Asks for confirmation, then ends the pairing. With status 2 it calls cancelRequest; any
     * other status answers with type 0, so status 1 becomes answerRequest(0).
     */
    public void huyKetDoi() {
        OnDialogConfirm onDialogConfirm = new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                if(statusModel.getStatus() == 2){
                    cancelRequest();
                }else {
                    answerRequest(0);
                }
            }
        };
        final NDialogConfirm dialogConfirm = new NDialogConfirm(mActivity, ngun.fwxn(540), onDialogConfirm);
        dialogConfirm.setTvConfirmRegister(ngun.fwxn(541));
        dialogConfirm.setTitle(ngun.fwxn(542));
        dialogConfirm.show();
    }

    /**
     * Normalises the picked number in the same two steps as sendRequest and fills the field only
     * when it matches this pattern; otherwise it shows the validation toast.
     */
    @Override
    public void onPickContact(String phone, String name) {
        String phonenumber = Utilities.formatPhoneNumberRemove00(phone);

        phonenumber = Utilities.fomarPhoneNumber(phonenumber);

        if (Pattern.matches(ngun.fwxn(550), phonenumber)) {
            edtPhoneNumber.setText(phonenumber);
        } else {
            mActivity.showToastShort(com.sellania.myviettel.R.string.validate_phone_error);
        }
    }

    /**
     * The positive button closes this popup and then opens the huyKetDoi confirmation; the
     * negative button only closes it.
     */
    public void showPopUp() {
        new AlertDialog.Builder(mActivity)
                .setTitle(ngun.fwxn(555))
                .setPositiveButton(ngun.fwxn(556), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        huyKetDoi();
                    }
                })
                .setNegativeButton(ngun.fwxn(557), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                })
                .show();
    }

    @Override
    public void onRefresh() {
        // Reuses loadStatusModel, which stops the refresh indicator on both success and failure.
        loadStatusModel();
    }

    /**
     * Looks views up by id across two R classes; findViewById returns null for an id absent from
     * the layout, and that field then stays null.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btn_back);
        btnInfo = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btn_info);
        layoutChuaGhep = view.findViewById(com.sellania.myviettel.R.id.layout_chua_ghep);
        layoutDaGhep = view.findViewById(com.sellania.myviettel.R.id.layout_da_ghep);
        layoutNhanThuong = view.findViewById(com.sellania.myviettel.R.id.layout_nhan_thuong);
        imgAvatar1 = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_avatar1);
        imgAvatar2 = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar2);
        edtPhoneNumber = (EditText) view.findViewById(com.sellania.myviettel.R.id.edt_phonenumber);
        tvContact = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_contact);
        tvDone = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_done);
        tvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
        tvDescription = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_description);
        btnOption = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btn_option);
        recyclerView = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.recycler_view);
        layoutGioiThieu = view.findViewById(com.sellania.myviettel.R.id.layout_gioi_thieu);
        layoutMuaDichVu = view.findViewById(com.sellania.myviettel.R.id.layout_mua_dv);
        layoutNapCuoc = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_nap_cuoc);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(com.sellania.myviettel.R.id.refresh_layout);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * The constructor reaches this overload with `this`, binding from the dialog's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Lists maDuThuong, one row per code, reading the outer field each time it binds a row.
     */
    public class GhepdoiAdapter extends RecyclerView.Adapter<GhepdoiAdapter.GhepdoiViewHolder> {

        @Override
        public int getItemCount() {
            return (maDuThuong != null ? maDuThuong.size() : 0);
        }

        @Override
        public GhepdoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.n_item_ma_du_thuong, parent, false);
            return new GhepdoiViewHolder(view);
        }

        @Override
        public void onBindViewHolder(GhepdoiViewHolder holder, int position) {
            // position is below getItemCount, so maDuThuong is non-null whenever this runs.
            holder.tvTitle.setText(maDuThuong.get(position));
        }

        public class GhepdoiViewHolder extends RecyclerView.ViewHolder {

            TextView tvTitle;

            public GhepdoiViewHolder(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_title);
            }
        }
    }

}
