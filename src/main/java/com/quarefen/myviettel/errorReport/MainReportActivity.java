/*
 * Hosts the error report screen: onCreateFirstFragment builds the presenter, hands the image URI
 * and error object from the launching intent to its first fragment, and records the list-error
 * flag. It also drives the complaint cancel flow. getDetailReport fetches a complaint, goToDetail
 * shows it in a detail dialog, and that dialog's cancel action opens a reason list. The chosen
 * reason is then sent by callApiCancelComplain. The outcome is shown in a single shared popup,
 * which onClick closes by button id.
 */
package com.quarefen.myviettel.errorReport;

import android.app.Dialog;
import android.os.Bundle;

import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.errorReport.errHistory.HistoryReportSupportDetailDialog;
import com.quarefen.myviettel.errorReport.mainErrorReport.MainReportPresenter;
import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.model.ComplaintResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.DialogListReasonComplain;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

import app.strings.StringLoader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainReportActivity
        extends ViettelBaseActivity implements InterfaceContract.Button {

    /**
     * Intent extra keys; IMAGE_URI_ERROR and MV_ERROR are also reused as keys in the argument
     * bundle handed to the first fragment.
     */
    public static String IMAGE_URI_ERROR = "image_uri_error";
    public static String MV_ERROR = "mv_error";
    public static String LIST_MV_ERROR = "list_mv_error";
    public static String PHONE_NUMBER = "phoneNumber";
    public static String ACCOUNT = "account";
    private static final int ID_NO = 0;
    /**
     * Button id given to the success popup and matched in onClick; the fail popup passes the
     * literal 200 instead, which onClick also tests.
     */
    private static final int ID_YES = 100;
    public static String USER_NAME;
    /**
     * Normalised copy of the LIST_MV_ERROR extra, empty when absent. It is set once in
     * onCreateFirstFragment, and checkReReport and exitNumberError read it.
     */
    String showListError = "";
    /**
     * Only one result popup is held at a time; both popup builders skip creating a new one while
     * this one is showing.
     */
    private Dialog dialog;
    private DialogListReasonComplain mDialogListReasonComplain;
    private Complaint complaintTemp;
    private HistoryReportSupportDetailDialog mTickerSupportDetailDialog;

    static {
        // Runs once when the class is initialised, before any instance is created.
        StringLoader.load(MainReportActivity.class, 32952, 32953);
    }

    /**
     * True only for the exact value "1"; any other non-empty value makes this false while
     * exitNumberError still returns true.
     */
    public boolean checkReReport(){

        if(showListError.equals("1")){
            return  true;
        }
        else  return  false;
    }

    /**
     * True for any non-empty flag, including values other than "1".
     */
    public boolean exitNumberError(){
        if (showListError.equals(""))
            return false;
        else  return  true;
    }

    /**
     * Loads full details for one complaint by its report id, using the token from the stored
     * UserModel, and on success passes the returned complaint to goToDetail.
     */
    public void getDetailReport(Complaint complaint) {
        CommonCallback<ComplaintResult> mRequestCheckCallback = new CommonCallback<ComplaintResult>(this, false) {
            @Override
            public void onError(Call<ComplaintResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getActivity())) return;
            }

            @Override
            public void onSuccess(Call<ComplaintResult> call, Response<ComplaintResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Stops when the activity context is no longer usable, so no dialog is opened on a
                // finished activity.
                if (Utils.isNullContext(getActivity())) return;

                goToDetail(response.body().getData());
            }
        };

        // Both handlers above already dismiss the progress dialog themselves, right after their
        // super calls.
        mRequestCheckCallback.setDismissProgress(false);

        UserModel userModel = UserModel.loadData(this);

        NetWorkController.loadCheckServiceDetail(userModel.getToken(), complaint.getReportId(), mRequestCheckCallback);
    }

    public void goToDetail(Complaint complaint) {
        // Guards against stacking: if a detail dialog is already showing and not being removed,
        // the new request is dropped and the existing dialog stays.
        if (mTickerSupportDetailDialog != null && mTickerSupportDetailDialog.getDialog() != null &&
                mTickerSupportDetailDialog.getDialog().isShowing() && !mTickerSupportDetailDialog.isRemoving()) {
            return;
        }
        mTickerSupportDetailDialog = null;
        // The dialog's cancel callback receives the list of cancel reasons and routes it, together
        // with this same complaint, into showDialogListReasonCancel.
        mTickerSupportDetailDialog = new HistoryReportSupportDetailDialog(complaint,
                listReasonCancel -> showDialogListReasonCancel(complaint, listReasonCancel));
        mTickerSupportDetailDialog.show(getSupportFragmentManager(), mTickerSupportDetailDialog.getTag());
    }

    private String getStringValueFromIntent(String key) {
        return getIntent().getStringExtra(key);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // The presenter is created first because its fragment is both the one that receives the
        // arguments and the one returned.
        MainReportPresenter presenter = new MainReportPresenter(this);
        Bundle bundle = new Bundle();
        // Precondition: the launching intent carries extras, because getExtras() is dereferenced
        // here without a check.
        bundle.putString(IMAGE_URI_ERROR, getIntent().getExtras().getString(IMAGE_URI_ERROR));
        bundle.putParcelable(MV_ERROR, (MVError) getIntent().getExtras().getParcelable(MV_ERROR));
        presenter.getFragment().setArguments(bundle);

        try{
            // A missing LIST_MV_ERROR extra becomes the empty string, so later equals() calls on
            // showListError never meet null.
            String listError = getIntent().getStringExtra(LIST_MV_ERROR);
            showListError = listError != null ? listError : "";
        } catch (Exception e){

        }

        return (ViewFragment) presenter.getFragment();
    }

    /**
     * Shows a progress dialog and sends the cancel request with the chosen reason. A response with
     * a body picks the popup by errorCode: 0 shows success, and any other value shows fail. A
     * response without a body only dismisses the progress dialog, and a transport failure shows a
     * toast instead.
     */
    private void callApiCancelComplain(Complaint complaint, String reason) {
        DialogUtils.showProgressDialog(this);
        NetWorkController.cancelComplain(UserModel.loadData(this).getToken(), complaint.getReportId(), reason, new Callback<SimpleResult>() {
            @Override
            public void onResponse(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    showPopupCancelSuccess();
                } else if (response.body() != null && response.body().getErrorCode() != 0) {
                    showPopupCancelFail();
                }
            }

            @Override
            public void onFailure(Call<SimpleResult> call, Throwable e) {
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getViewContext(), getResources().getString(R.string.have_been_occur_error));
            }
        });
    }

    @Override
    public void onClick(int id) {
        // The success popup's close button closes the popup and also the reason list behind it.
        // mDialogListReasonComplain is already set here, because a cancel request can only start
        // from its callback.
        if (id == ID_YES) {
            if (dialog != null) {
                dialog.dismiss();
            }
            mDialogListReasonComplain.dismiss();
        } else if (id == 200) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public void showDialogListReasonCancel(Complaint complaint, List<String> listReasonCancel) {
        // The detail dialog that invoked this callback is closed first, so the reason list takes
        // its place.
        mTickerSupportDetailDialog.dismiss();
        // Appends one more string resource to the end of the passed list itself, not to a copy, so
        // it takes the last index.
        listReasonCancel.add(getResources().getString(com.sellania.vietteldiscovery.R.string.orther));
        mDialogListReasonComplain = new DialogListReasonComplain(this, listReasonCancel, new DialogListReasonComplain.IReasonCallback() {
            @Override
            public void backReason(int index, String reason) {
                // A negative index is treated as no selection: only a toast is shown and no cancel
                // request is sent.
                if (index >= 0) {
                    Log.d("ERROR REPORT ", index + " - " + reason);
                    callApiCancelComplain(complaint, reason);
                } else {
                    Toast.showToast(getViewContext(), getResources().getString(R.string.please_choose_cancel_reason));
                }
            }
        });
        mDialogListReasonComplain.show();
        mDialogListReasonComplain.setCloseCallback(new DialogListReasonComplain.IDialogReasonClose() {
            @Override
            public void close() {
            }
        });
    }

    private void showPopupCancelSuccess() {
        // Skips building when a popup is already on screen, so back-to-back responses cannot stack
        // two popups.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new EasyDialogBuilderNew(this)
                    .appendMargin(33)
                    .appendImage(R.drawable.ic_change_sim_success)
                    .appendMargin(16)
                    .appendText(getString(com.sellania.vietteldiscovery.R.string.cancel_request_success), com.taltenix.beeocr.R.dimen.text_size_16sp, TypefaceNew.getTypefaceSFProTextBold(this), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash)
                    .appendMargin(24)
                    .appendButton(getString(R.string.btn_close), ViewFactory.ButtonStatus.Active, this, ID_YES, TypefaceNew.getTypefaceSFProTextBold(this))
                    .appendMargin(24).build();
            dialog.show();
        }
    }

    private void showPopupCancelFail() {
        if (dialog == null || !dialog.isShowing()) {
            dialog = new EasyDialogBuilderNew(this)
                    .appendMargin(33)
                    .appendImage(R.drawable.ic_fail_change_sim)
                    .appendMargin(16)
                    .appendText(getString(R.string.cancel_request_fail), com.taltenix.beeocr.R.dimen.text_size_16sp, TypefaceNew.getTypefaceSFProTextBold(this), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash)
                    .appendMargin(24)
                    .appendButton(getString(R.string.retry), ViewFactory.ButtonStatus.Active, this, 200, TypefaceNew.getTypefaceSFProTextBold(this))
                    .appendMargin(24).build();
            dialog.show();
        }
    }
}
