/*
 * Sends a gift request for each chosen contact through sendGiftDataV3, strictly one at a time:
 * each outcome (success, error or no network) advances indexContactCallApi and starts the next
 * call until the last contact is done or a stop is asked. Which of two modes runs depends on
 * whether onSendGiftListener2 is set. Shown as a dialog, onCreate binds views and initView starts
 * the chain, with adapter rows showing progress and result. Otherwise
 * callApiSendGiftDataV3(Activity, listener) starts the chain behind a progress dialog and collects
 * per-number results in listSub for onSendGiftFinish. setData must run before the chain starts,
 * since every request reads its fields.
 */
package com.quarefen.myviettel.lixi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.lixi.adapter.MVProcessTangThiepAdapter;
import com.quarefen.myviettel.lixi.model.MVContactCallApiModel;
import com.quarefen.myviettel.lixi.model.MVSendGiftDataV3Model;
import com.quarefen.myviettel.lixi.model.StatusSendCardModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringTable;

import retrofit2.Call;
import retrofit2.Response;

public class MVProcessTangThiepDialog extends Dialog {
    private Activity mActivityLixi;
    ImageView imgClose;
    UIButtonCustom buttonCancel;
    RecyclerView rcvProcess;
    private MVProcessTangThiepAdapter tangThiepAdapter;
    /**
     * One wrapper per contact, in input order; indexContactCallApi points into this list and the
     * adapter renders it directly, so rows update in place.
     */
    private List<MVContactCallApiModel> contactSync2List = new ArrayList<>();
    private int typeSend;
    /**
     * When non-null, rows are not updated: each result goes into listSub and the end of the chain
     * is reported here instead of through the button.
     */
    private OnSendGiftListener2 onSendGiftListener2;
    private OnSendGiftListener onSendGiftListener;
    /**
     * True from initView until the chain ends; decides whether closing asks for confirmation and
     * whether setStatusButton locks the dialog.
     */
    private boolean isCallingApi = false;
    /**
     * Request parameters, empty until setData; every per-contact request sends them unchanged,
     * apart from the OTP and transaction id handling for typeSend 8.
     */
    private String card_id = "";
    private String package_code = "";
    private String package_id = "";
    private String pointID = "";
    private String otpCode = "";
    private String amount = "";
    private String passwd = "";
    private String sid = "";
    private String captcha = "";
    /**
     * Taken from any response carrying a non-empty transaction id, successful or not, and sent
     * with each later contact when typeSend is 8.
     */
    private String transactionId = "";

    private static final int ID_CONTINUE = 0;
    private Dialog popupConfirmCloseDialog;

    /**
     * Set by either close confirmation; the pending request still completes, then
     * doneCallApiSendGift reports and dismisses instead of continuing.
     */
    private boolean isStopCallApi = false;
    private int indexContactCallApi;
    /**
     * Cleared when any response has error code 2 and never set back, so a single such contact
     * makes onSendGiftFinish receive false.
     */
    private boolean resetData = true;
    private int viewType = 1;

    Call<MVSendGiftDataV3Model> callSendGiftDataV3;
    List<StatusSendCardModel> listSub;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_ERROR = 2;

    static {
        // Runs once when the class loads, before the confirm popup's StringTable.get call can run.
        StringTable.register(MVProcessTangThiepDialog.class, 37078, 37078);
    }

    public interface OnSendGiftListener2 {
        void onSendGiftFinish(List<StatusSendCardModel> dataSub, boolean resetData);
    }

    public MVProcessTangThiepDialog(Activity activityLixi, List<ContactSync2> contactSync2List, int typeSend, OnSendGiftListener onSendGiftListener) {
        super(activityLixi);
        this.mActivityLixi = activityLixi;
        this.contactSync2List = getListContactCallApi(contactSync2List);
        this.typeSend = typeSend;
        this.onSendGiftListener = onSendGiftListener;
    }

    public MVProcessTangThiepDialog(Activity activityLixi, List<ContactSync2> contactSync2List, int typeSend, int viewType, OnSendGiftListener onSendGiftListener) {
        super(activityLixi);
        this.mActivityLixi = activityLixi;
        this.contactSync2List = getListContactCallApi(contactSync2List);
        this.typeSend = typeSend;
        this.viewType = viewType;
        this.onSendGiftListener = onSendGiftListener;

    }

    /**
     * Counts rows whose isDone equals STATUS_SUCCESS (1); running or failed rows are skipped.
     * Example: results success, error, success give 2.
     */
    private int getItemSuccess() {
        int num = 0;
        for (MVContactCallApiModel model : contactSync2List) {
            if (model.getIsDone() == 1) {
                ++num;
            }
        }
        return num;
    }

    /**
     * Wraps each contact in a fresh model with default progress and done state, keeping input
     * order.
     */
    private List<MVContactCallApiModel> getListContactCallApi(List<ContactSync2> contactSync2List) {
        List<MVContactCallApiModel> mvContactCallApiModelList = new ArrayList<>();
        for (ContactSync2 contactSync2 : contactSync2List) {
            MVContactCallApiModel model = new MVContactCallApiModel();
            model.setContactSync2(contactSync2);
            mvContactCallApiModelList.add(model);
        }
        return mvContactCallApiModelList;
    }

    private void initView() {
        // Restarts from the first contact; the list must hold at least one, because the first
        // request reads index 0.
        indexContactCallApi = 0;
        tangThiepAdapter = new MVProcessTangThiepAdapter(getContext(), contactSync2List);
        rcvProcess.setAdapter(tangThiepAdapter);
        // Set before setStatusButton so the dialog opens locked and shows the cancel label.
        isCallingApi = true;
        setStatusButton();
        callApiSendGiftDataV3();
    }

    /**
     * Starts the chain without showing rows: stores the listener that routes results into listSub,
     * creates listSub (only this path does), shows the progress dialog and sends for the current
     * index.
     */
    public void callApiSendGiftDataV3(Activity mActivityLixi, OnSendGiftListener2 onSendGiftListener2) {
        this.onSendGiftListener2 = onSendGiftListener2;
        this.mActivityLixi = mActivityLixi;
        listSub = new ArrayList<>();
        DialogUtils.showProgressDialog(this.mActivityLixi);
        callApiSendGiftDataV3();
    }

    /**
     * Flags the stop, then closes the popup and this dialog; the chain sees the flag only when the
     * pending response arrives.
     */
    void confirmCloseOne(int id) {
        isStopCallApi = true;
        if (popupConfirmCloseDialog != null) {
            popupConfirmCloseDialog.dismiss();
        }
        dismiss();
    }

    void confirmCloseTwo(int id) {
        isStopCallApi = true;
        if (popupConfirmCloseDialog != null) {
            popupConfirmCloseDialog.dismiss();
        }
        dismiss();
    }

    /**
     * Marks the row in dialog mode, then moves on while contacts remain and no stop was asked.
     * Example with 3 contacts: at index 0 or 1 the index advances and the next request starts; at
     * index 2 the chain finishes.
     */
    private void callApiSendGiftSuccess() {
        if (onSendGiftListener2 == null) {
            resetProgressLoadContact(false, STATUS_SUCCESS);
        }
        if (indexContactCallApi < contactSync2List.size() - 1) {
            if (!isStopCallApi) {
                indexContactCallApi++;
                callApiSendGiftDataV3();
            } else {
                doneCallApiSendGift();
            }
        } else {
            doneCallApiSendGift();
        }
    }

    /**
     * Same flow as callApiSendGiftSuccess but marks the row STATUS_ERROR; a failure does not stop
     * the chain, so later contacts are still tried.
     */
    private void callApiSendGiftFailed() {
        if (onSendGiftListener2 == null) {
            resetProgressLoadContact(false, STATUS_ERROR);
        }
        if (indexContactCallApi < contactSync2List.size() - 1) {
            if (!isStopCallApi) {
                indexContactCallApi++;
                callApiSendGiftDataV3();
            } else {
                doneCallApiSendGift();
            }
        } else {
            doneCallApiSendGift();
        }
    }

    /**
     * isRun true marks the current row as running with a fixed progress of 30; false writes the
     * result code. Either way the whole adapter is refreshed.
     */
    private void resetProgressLoadContact(boolean isRun, int isDone) {
        if (isRun) {
            contactSync2List.get(indexContactCallApi).setProccess(30);
        } else {
            contactSync2List.get(indexContactCallApi).setIsDone(isDone);
        }
        tangThiepAdapter.notifyDataSetChanged();
    }

    /**
     * Ends the chain. After a stop it reports the success count and dismisses; otherwise dialog
     * mode unlocks the dialog and relabels the button, and the other mode hands listSub and
     * resetData to onSendGiftFinish.
     */
    private void doneCallApiSendGift() {
        isCallingApi = false;
        if (isStopCallApi) {
            if (onSendGiftListener != null) {
                onSendGiftListener.onClickClosePopupSendGift(getItemSuccess());
            }
            dismiss();
        } else {
            if (onSendGiftListener2 == null) {
                setStatusButton();
            }
            if (onSendGiftListener2 != null) {
                onSendGiftListener2.onSendGiftFinish(listSub, resetData);
            }
        }
    }

    /**
     * Locks or unlocks cancelling and picks the button label; the button style depends only on
     * viewType, not on the state.
     */
    private void setStatusButton() {
        if (isCallingApi) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            if (viewType == 1) {
                buttonCancel.statusActive();
            } else {
                buttonCancel.statusBackgroundDisableRed();
            }
            buttonCancel.setText(getContext().getString(R.string.huy_bo));
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            if (viewType == 1) {
                buttonCancel.statusActive();
            } else {
                buttonCancel.statusBackgroundDisableRed();
            }
            buttonCancel.setText(getContext().getString(R.string.dong_y));
        }
    }

    /**
     * Dismisses any popup still showing, so at most one confirm popup is open.
     */
    private void showPopupConfirmCloseDialog() {
        if (this.popupConfirmCloseDialog != null) {
            if (this.popupConfirmCloseDialog.isShowing()) {
                this.popupConfirmCloseDialog.dismiss();
            }
        }

        String messageConfirmClose = getContext().getString(R.string.quy_khach_co_xac_nhan_huy_bo_tang_thiep);
        // viewType selects the popup button's label, style and callback; both callbacks end the
        // chain the same way.
        if (viewType == 1) {
            popupConfirmCloseDialog = new EasyDialogBuilder(getContext())
                    .appendMargin(32)
                    .appendText(getContext().getResources().getString(R.string.thong_bao), R.dimen.dimen_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(16)
                    .appendText(messageConfirmClose, com.raldania.surveysdk.R.dimen.dimen_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_727272)
                    .appendMargin(24)
                    .appendButtonWithTypeFace(StringTable.get(10131), this::confirmCloseOne, 0, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                    .appendMargin(32)
                    .build();
        } else {
            popupConfirmCloseDialog = new EasyDialogBuilder(getContext())
                    .appendMargin(32)
                    .appendText(getContext().getResources().getString(R.string.thong_bao), R.dimen.dimen_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(16)
                    .appendText(messageConfirmClose, com.raldania.surveysdk.R.dimen.dimen_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_727272)
                    .appendMargin(24)
                    .appendButtonV6(getContext().getString(R.string.dong_y), this::confirmCloseTwo, 0, com.taltenix.beeocr.R.dimen.text_size_14sp)
                    .appendMargin(32)
                    .build();
        }


        this.popupConfirmCloseDialog.show();
    }

    /**
     * The close icon and the cancel button both route to onClickDialog, which tells them apart by
     * view id.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        this.imgClose = rootView.findViewById(R.id.img_close);
        this.buttonCancel = rootView.findViewById(R.id.btn_cancel);
        this.rcvProcess = rootView.findViewById(R.id.rcv_process);
        this.buttonCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {

                MVProcessTangThiepDialog.this.onClickDialog(p1);
            }
        });
        this.imgClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {

                MVProcessTangThiepDialog.this.onClickDialog(p1);
            }
        });
    }

    public void onClickDialog(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel || id == R.id.img_close) {
            // While requests run, closing needs confirmation; afterwards it reports the number of
            // successful rows and closes at once.
            if (isCallingApi) {
                showPopupConfirmCloseDialog();
            } else {
                if (onSendGiftListener != null) {
                    onSendGiftListener.onClickClosePopupSendGift(getItemSuccess());
                }
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before super.onCreate and setContentView, since
        // Android rejects feature requests once content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.setCancelable(false);
        this.setContentView(R.layout.popup_process_tang_thiep);
        // Full width, height fitting the content. The background is fully transparent,
        // so only the layout's own background shows.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Views must be bound before initView, which uses rcvProcess and buttonCancel.
        this.bindViewsByRBKPlugin(this);
        this.initView();

    }
    /**
     * Stores the values sent with each request; call before the chain starts.
     */
    public void setData(String card_id, String package_code, String package_id, String pointID, String otpCode, String amount, String passwd,String sid, String captcha) {
        this.card_id = card_id;
        this.package_code = package_code;
        this.package_id = package_id;
        this.pointID = pointID;
        this.otpCode = otpCode;
        this.amount = amount;
        this.passwd = passwd;
        this.sid = sid;
        this.captcha = captcha;
    }

    private void callApiSendGiftDataV3() {
        // In dialog mode the row shows as running before the request goes out.
        if (onSendGiftListener2 == null) {
            resetProgressLoadContact(true, 0);
        }
        StatusSendCardModel statusSendCardModel = new StatusSendCardModel();
        // Each number gets its own result entry, stored only when onSendGiftListener2 is set.
        statusSendCardModel.setSdt(contactSync2List.get(indexContactCallApi).getContactSync2().getNumber());
        // With no connection no request is made: the contact counts as failed and the next one is
        // tried directly, so with the network down every remaining contact fails in turn.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            if (onSendGiftListener2 != null) {
                statusSendCardModel.setSuccess(false);
                listSub.add(statusSendCardModel);
            }
            callApiSendGiftFailed();
            return;
        }
        CommonCallback<MVSendGiftDataV3Model> callback = new CommonCallback<MVSendGiftDataV3Model>(mActivityLixi) {
            @Override
            public void onSuccess(Call<MVSendGiftDataV3Model> call, Response<MVSendGiftDataV3Model> response) {
                super.onSuccess(call, response);
                // Keeps the id even from an error response, for later typeSend 8 requests.
                if (response.body().getDataSendGiftDataV3() != null && !StringUtils.isNullOrEmpty(response.body().getDataSendGiftDataV3().getTransactionId())) {
                    MVProcessTangThiepDialog.this.transactionId = response.body().getDataSendGiftDataV3().getTransactionId();
                }

                // Error code 0 is success; any other code is a failure that keeps the server
                // message.
                if (response.body().getErrorCode() == 0) {
                    if (onSendGiftListener2 != null) {
                        statusSendCardModel.setSuccess(true);
                        listSub.add(statusSendCardModel);
                    }
                    callApiSendGiftSuccess();
                } else {
                    if (response.body().getErrorCode() == 2) {
                        resetData = false;
                    }
                    if (onSendGiftListener2 != null) {
                        statusSendCardModel.setSuccess(false);
                        statusSendCardModel.setMessage(response.body().getMessage());
                        listSub.add(statusSendCardModel);
                    }
                    callApiSendGiftFailed();
                }

            }

            @Override
            public void onError(Call<MVSendGiftDataV3Model> call) {
                super.onError(call);
                // If the dialog's context is gone, nothing is recorded and the chain stops here.
                if (Utils.isNullContext(MVProcessTangThiepDialog.this.getContext())) return;
                if (onSendGiftListener2 != null) {
                    statusSendCardModel.setSuccess(false);
                    listSub.add(statusSendCardModel);
                }
                com.sellania.myviettel.util.Toast.showToast(MVProcessTangThiepDialog.this.getContext(), MVProcessTangThiepDialog.this.getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail));
                callApiSendGiftFailed();
            }
        };
        // One progress dialog spans the whole chain, so the callback is told not to dismiss it
        // after each response.
        callback.setDismissProgress(false);
        retrofit2.Call<MVSendGiftDataV3Model> call;
        // For typeSend 8 the first contact sends otpCode as the seventh argument and no
        // transaction id; later contacts send no OTP but the stored transactionId. Other types
        // send otpCode as the eighth argument.
        if (typeSend == 8) {
            if (indexContactCallApi == 0) {
                call = com.sellania.myviettelV2.util.Utils.getViettelAPI().sendGiftDataV3(UserModel.loadData(getContext()).getToken(), card_id, contactSync2List.get(indexContactCallApi).getContactSync2().getNumber(), package_code, package_id, pointID, otpCode, "", amount, passwd, sid,captcha, "");
                callSendGiftDataV3 = call;
            } else {
                call = com.sellania.myviettelV2.util.Utils.getViettelAPI().sendGiftDataV3(UserModel.loadData(getContext()).getToken(), card_id, contactSync2List.get(indexContactCallApi).getContactSync2().getNumber(), package_code, package_id, pointID, "", "", amount, passwd, sid,captcha, transactionId);
                callSendGiftDataV3 = call;
            }
        } else {
            //otpCode
            call = com.sellania.myviettelV2.util.Utils.getViettelAPI().sendGiftDataV3(UserModel.loadData(getContext()).getToken(), card_id, contactSync2List.get(indexContactCallApi).getContactSync2().getNumber(), package_code, package_id, pointID, "", otpCode, amount, passwd, sid,captcha, "");
            callSendGiftDataV3 = call;
        }

        callSendGiftDataV3.enqueue(callback);
    }

    public interface OnSendGiftListener {
        void onClickClosePopupSendGift(int itemSuccess);

        void onError(String message);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        DialogUtils.dismissProgressDialog();
    }
}
