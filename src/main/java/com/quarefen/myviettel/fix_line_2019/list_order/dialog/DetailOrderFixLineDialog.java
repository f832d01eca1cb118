/*
 * Shows one fixed-line order in a full-screen dialog, with its status, account, order code, staff
 * name and phone, address and list of accounts, and lets the user cancel the order. onCreateDialog
 * builds a titleless window with a transparent background. onCreateView then restores the model if
 * needed, binds the views and fills them in setupUI. The cancel button sends the user's token and
 * the order code through NetWorkController, and the response handlers update the screen from the
 * result. The fields context and modelDetail are used by every step and must be set before
 * onCreateView runs.
 */
package com.quarefen.myviettel.fix_line_2019.list_order.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.fix_line_2019.model.GetListOrderResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows one order's details and can cancel it. The three-argument constructor also keeps the order
 * in the arguments, so a dialog the system recreates through the no-argument constructor reads it
 * back and takes its activity as context; the reload callback cannot be kept and is then unset.
 */
@SuppressLint("ValidFragment")
public class DetailOrderFixLineDialog extends DialogFragment {
    /**
     * This activity is used for resources, the network check, toasts and the progress dialog; both
     * response handlers return early when it is null.
     */
    private Activity context;
    /**
     * setupUI dereferences this without checking, so it must come from the constructor or from the
     * arguments before the view is built.
     */
    private GetListOrderResult.GetListOrderModel modelDetail;
    private CallBackReload mInter;
    UIButtonCustom btnCancel;
    TextView tvStatusOrder;
    TextView tvAccount;
    TextView tvMaYC;
    TextView tvStaff;
    TextView tvPhone;
    TextView tvToAddress;
    TextView tvLstAccount;
    ImageView imgStatus;
    public DetailOrderFixLineDialog() {

    }

    /**
     * The Bundle key "modelDetail" must match the key read back in onCreateView, or a recreated
     * dialog finds no model.
     */
    public DetailOrderFixLineDialog(@NonNull Activity context, GetListOrderResult.GetListOrderModel model, CallBackReload reload) {
        this.context = context;
        this.modelDetail = model;
        this.mInter = reload;
        Bundle args = new Bundle();
        args.putSerializable("modelDetail", model);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The model is restored only while it is still null, so a dialog built with the
        // three-argument constructor keeps the activity it was given.
        if (modelDetail == null && getArguments() != null) {
            modelDetail = (GetListOrderResult.GetListOrderModel) getArguments().getSerializable("modelDetail");
            context = getActivity();
        }
        View rootView = inflater.inflate(com.sellania.myviettel.R.layout.detail_order_fix_line_dialog, container, false);
        // The views must be bound first, because setupUI writes to them directly.
        bindViewsByRBKPlugin(rootView);
        setupUI();
        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The empty RelativeLayout is only an initial content view; DialogFragment then shows the
        // view returned by onCreateView in this dialog.
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // A transparent background and a match-parent window let the inflated layout's own
        // background fill the whole screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    private void setupUI() {
        btnCancel.statusNobackgroudBordeRed();
        // The cancel button appears only when the order's allow_cancel flag is set.
        if (modelDetail.isAllow_cancel()){
            btnCancel.setVisibility(View.VISIBLE);
        }else{
            btnCancel.setVisibility(View.GONE);
        }

        // The status codes choose the text colour and icon: "3" gets the app colour with a done
        // icon, "4" a red tone with an error icon, and "5" or "1" an amber tone with a loading
        // icon; any other value hides the icon.
        if ("3".equals(modelDetail.getStatus())) {
            tvStatusOrder.setTextColor(context.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            imgStatus.setImageResource(com.sellania.myviettel.R.drawable.ic_done_customer);
        } else if ("4".equals(modelDetail.getStatus())) {
            tvStatusOrder.setTextColor(Color.parseColor("#FF0048"));
            imgStatus.setImageResource(com.sellania.myviettel.R.drawable.ic_error_customer);
        } else if ("5".equals(modelDetail.getStatus()) || "1".equals(modelDetail.getStatus())) {
            tvStatusOrder.setTextColor(Color.parseColor("#FE9A00"));
            imgStatus.setImageResource(com.sellania.myviettel.R.drawable.ic_load_customer);
        } else {
            imgStatus.setVisibility(View.GONE);
            tvStatusOrder.setText("");
        }
        // The description is set after the branch, so the status text always shows it whatever
        // code the order has.
        tvStatusOrder.setText(modelDetail.getStatus_desc());
        tvAccount.setText(modelDetail.getAccount());
        tvMaYC.setText(modelDetail.getOrder_code());
        tvStaff.setText(modelDetail.getStaff_name());
        tvPhone.setText(modelDetail.getStaff_phone());
        tvToAddress.setText(modelDetail.getAddress());
        // Accounts are joined with newlines and no trailing newline, so [A, B, C] becomes
        // "A\nB\nC"; a null or empty list leaves the field blank.
        String lstContent = "";
        if (modelDetail.getList_acc() != null && modelDetail.getList_acc().size() > 0) {
            for(int i = 0; i < modelDetail.getList_acc().size(); i++){
                if (i == modelDetail.getList_acc().size() - 1){
                    lstContent = lstContent + modelDetail.getList_acc().get(i);
                }else {
                    lstContent = lstContent + modelDetail.getList_acc().get(i) + "\n";
                }
            }
        }
        tvLstAccount.setText(lstContent);

    }

    public void bindViewsByRBKPlugin(View view) {
        btnCancel = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_cancel);
        tvStatusOrder = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_status_order);
        tvAccount = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_account);
        tvMaYC = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_ma_yc);
        tvStaff = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_staff);
        tvPhone = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_phone);
        tvToAddress = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_to_address);
        tvLstAccount = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_lst_account);
        imgStatus = (ImageView) view.findViewById(com.sellania.myviettel.R.id.imgStatus);
        // Both the close button and the cancel button go to onClicked, which dispatches on the
        // view ID.
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Any other ID does nothing.
     */
    public void onClicked(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.btn_cancel) {
            callApiOmiCancelOrder();
        } else if (id == R.id.btn_close) {
            dismiss();
        }

    }

    private void callApiOmiCancelOrder() {
        // With no connection, a toast is shown and no request is sent.
        if (!NetworkUtils.isConnect(context)) {
            Toast.makeText(context, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(context);
        NetWorkController.cancelOmiDeployTask(UserModel.loadData(context).getToken(), modelDetail.getOrder_code(), new CommonCallback<SimpleResult>(context) {
            @Override
            public void onError(Call<SimpleResult> call) {
                // Returning here also skips the CommonCallback handling in super.
                if (DetailOrderFixLineDialog.this.context == null) {
                    return;
                }
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(DetailOrderFixLineDialog.this.context, R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (DetailOrderFixLineDialog.this.context == null) {
                    return;
                }
                super.onSuccess(call, response);
                // An error code of 0 counts as success. A known caller reloads its list and the cancel
                // button is hidden, so the same order cannot be cancelled a second time from this
                // screen.
                if (response.body().getErrorCode() == 0) {
                    if (mInter != null) {
                        mInter.reloadLstOrder();
                    }
                    btnCancel.setVisibility(View.GONE);
                    // The confirmation shows the server's message, and its button closes both the
                    // confirmation and this dialog.
                    new UIDialogImageCustomEdit.Builder(DetailOrderFixLineDialog.this.context)
                            .setImgDialog(com.sellania.myviettel.R.drawable.success_dialog)
                            .setMessage(response.body().getMessage())
                            .setContentButtonSubmit(getString(R.string.done_))
                            .setButtonSubmisListerner(dialog -> {
                                dialog.dismiss();
                                DetailOrderFixLineDialog.this.dismiss();
                            })
                            .build();
                } else {
                    // For a nonzero error code, the server's message is shown if there is one;
                    // TextUtils.isEmpty also treats null as empty, and then the default error text
                    // is used.
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        com.sellania.myviettel.util.Toast.showToast(DetailOrderFixLineDialog.this.context, response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(DetailOrderFixLineDialog.this.context, R.string.error_fail_default);
                    }
                }
            }
        });
    }

    /**
     * Called after a successful cancellation so that the owner can refresh its order list.
     */
    public interface CallBackReload {
        void reloadLstOrder();
    }

}
