/*
 * Shows a full-screen, non-cancelable confirmation of a voucher purchase that splits the cost into
 * points and a money amount. It then runs the payment in a web view. setData must run before the
 * view is created, because onCreateView binds the views and setupView formats the stored amounts
 * right away. Submitting opens the web view with the stored process and result URLs. On failure it
 * posts EventBusRefreshPoint. On success it fetches voucher info by id and transaction id and
 * posts the first code as EventBusGetCode. Each result path dismisses the fragment, except the
 * early return when there is no network.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusGetCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusRefreshPoint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeVTPayResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class DialogConfirmPaymentViettelpay extends DialogFragment {
    ImageView mImgClose;
    TextView mTvTitle;
    TextView mTvDesMinusPoint;
    TextView mTvDesPayment;
    TextView btn_cancel;
    TextView btn_submit;
    /**
     * setData alone fills these fields, and a field stays null when the response lacks that value.
     */
    private String minusPoint;
    private String money;
    private String urlResult;
    private String urlProcess;
    private String transactionId;
    private String id;

    /**
     * Applies the DialogTTC style only; the purchase data arrives separately through setData.
     */
    public static DialogConfirmPaymentViettelpay newInstance() {
        DialogConfirmPaymentViettelpay fragment = new DialogConfirmPaymentViettelpay();
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An empty full-size RelativeLayout and MATCH_PARENT sizes go to DialogWindowHelper, and
        // the result of setupWindow feeds setBackgroundAndLayout.
        RelativeLayout root = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        root.setLayoutParams(params);

        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog,
                1, root), dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Outside touches and back are both blocked, so only close, cancel or a result path can
        // dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are bound from this inflated layout before setupView fills their texts, so
        // setData must already have run.
        View view = inflater.inflate(R.layout.dialog_fragment_confirm_payment, container, false);
        bindViewsByRBKPlugin(view);
        setupView();
        return view;
    }

    private void setupView() {
        // A null or empty amount shows "0"; otherwise the string is formatted by
        // NumberUtils.formatPriceNumberLong and placed into an HTML string resource.
        if (!StringUtils.isNullOrEmpty(minusPoint)) {
            mTvDesMinusPoint.setText(Html.fromHtml(getResources().getString(R.string.description_minus_point_from_system, NumberUtils.formatPriceNumberLong(String.valueOf(minusPoint)))));
        } else {
            mTvDesMinusPoint.setText(Html.fromHtml(getResources().getString(R.string.description_minus_point_from_system, "0")));
        }
        if (!StringUtils.isNullOrEmpty(money)) {
            mTvDesPayment.setText(Html.fromHtml(getResources().getString(R.string.description_payment_viettelpay_from_system, NumberUtils.formatPriceNumberLong(String.valueOf(money)))));
        } else {
            mTvDesPayment.setText(Html.fromHtml(getResources().getString(R.string.description_payment_viettelpay_from_system, "0")));
        }
    }

    /**
     * Looks up the six views and routes their clicks: close and cancel only dismiss, while submit
     * starts the payment.
     */
    public void bindViewsByRBKPlugin(View root) {

        mImgClose = (ImageView) root.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close);
        mTvTitle = root.findViewById(R.id.tv_complete_status);
        mTvDesMinusPoint = root.findViewById(R.id.tv_description_minus_point);
        mTvDesPayment = root.findViewById(R.id.tv_description_payment_viettelpay);
        btn_cancel = root.findViewById(R.id.btn_cancel);
        btn_submit = root.findViewById(R.id.btn_submit);
        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickImgClose();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickBtnCancel();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickBtnSubmit();
            }
        });
    }

    /**
     * These overloads bind from a window's decor view; within this class only the View overload is
     * called.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {

        View root = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(root);

    }

    public void bindViewsByRBKPlugin(Activity view) {
        View root = view.getWindow().getDecorView();
        bindViewsByRBKPlugin(root);
    }

    public void onClickBtnCancel() {
        dismiss();
    }


    /**
     * Opens the payment web view through the activity's framework FragmentManager, using the URLs
     * stored by setData.
     */
    public void onClickBtnSubmit() {
        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), urlProcess, urlResult, new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerFail() {
                // Asks listeners to refresh the points, tells the user the points are returned,
                // then closes.
                EventBus.getDefault().post(new EventBusRefreshPoint());
                Toast.showToast(ApplicationController.getInstance(), com.sellania.vietteldiscovery.R.string.return_point_viettel);
                DialogConfirmPaymentViettelpay.this.dismiss();
            }

            @Override
            public void registerSuccess() {
                // Without a connection only a toast is shown: no request is sent and the dialog
                // stays open.
                if (!NetworkUtils.isConnect(getActivity())) {
                    android.widget.Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();

                    return;
                }
                DialogUtils.showProgressDialog(getActivity());
                // The lookup uses the saved user token, the id passed to setData and the
                // transaction id taken from the code response.
                NetWorkController.getVoucherInfo(UserModel.loadData(getActivity()).getToken(), id, transactionId, new CommonCallback<GetVoucherInfoResult>(getActivity()) {
                    @Override
                    public void onError(Call<GetVoucherInfoResult> call) {
                        super.onError(call);
                        Toast.showToast(ApplicationController.getInstance(), R.string.transaction_false);
                        DialogConfirmPaymentViettelpay.this.dismiss();
                    }

                    @Override
                    public void onSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                        super.onSuccess(call, response);


                        // Only the first code of a non-empty list is posted. Null data, a null
                        // list or an empty list shows the transaction failure toast instead.
                        if (response.body().getData() != null && response.body().getData().getCodes() != null && !response.body().getData().getCodes().isEmpty()) {
                            EventBus.getDefault().post(new EventBusGetCode(response.body().getData().getCodes().get(0).getCode()));
                        } else {
                            Toast.showToast(ApplicationController.getInstance(), R.string.transaction_false);
                        }

                        // Dismissed whether or not a code was found.
                        DialogConfirmPaymentViettelpay.this.dismiss();
                    }
                });
            }
        });
    }

    public void onClickImgClose() {
        dismiss();
    }

    /**
     * Copies each non-null value of the response data into the matching field, and null values
     * leave earlier ones untouched. id is stored even when the data is null. It must run before
     * the view is created, because setupView reads the amounts only then.
     */
    public void setData(Response<GetCodeVTPayResult> response, String id) {
        if (response.body().getData() != null) {
            if (response.body().getData().getPointViettelid() != null) {
               minusPoint=response.body().getData().getPointViettelid();
            }
            if (response.body().getData().getPriceVtpay() != null) {
                money=response.body().getData().getPriceVtpay();
            }
            if (response.body().getData().getTransactionId() != null) {
                transactionId=response.body().getData().getTransactionId();
            }
            if (response.body().getData().getUrlProcess() != null) {
                urlProcess=response.body().getData().getUrlProcess();
            }
            if (response.body().getData().getUrlResult() != null) {
                urlResult=response.body().getData().getUrlResult();
            }
        }
       this.id=id;
    }
}
