/*
 * Shows a non-cancelable message dialog with caller-supplied HTML text and picks its button row
 * from an error code. onCreateDialog inflates the layout, and bindViewsByRBKPlugin stores the
 * views and routes every click to onViewClicked. onCreateView then runs initView, which sets the
 * texts and reveals one button group. onViewClicked dismisses the dialog and then, depending on
 * the button, opens another screen or calls back into the optional OnClickEvent. The message, code
 * and callback live only in fields set by the constructors.
 */
package com.sellania.myviettelV2.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.thaydoigiayto.offline.doigiaytocontainer.MVDoiGiayToOfflineActivity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.activity.NMainActivity;

import java.util.Objects;

@SuppressLint("ValidFragment")
public class CheckChangeDialog extends DialogFragment {

    View lnCloseAndCancel;
    View lnCloseAndContinue;
    View lnCloseAndStore;
    View lnStoreAndPay;

    TextView tvChuaChuanHoa;
    TextView tvClose;
    TextView tvClose3;
    TextView tvContinue;
    TextView tvDes;
    TextView tvDongY;
    TextView tvDongY1;
    TextView tvStore1;
    TextView tvStore2;
    TextView tvTraCuuDonHang;

    /**
     * The message is passed through Html.fromHtml, so any markup in it is rendered rather than
     * shown literally.
     */
    String message = "";
    /**
     * Stays -1 when the (message, listener) constructor is used, which sends initView to its
     * default branch.
     */
    int errorCode = -1;
    OnClickEvent onClickEvent;

    /**
     * The framework recreates the fragment through this constructor. That leaves message empty,
     * errorCode -1 and no callback, because those values are not kept in the arguments bundle.
     */
    public CheckChangeDialog() {
        // Required empty public constructor
    }

    /**
     * Needs the view fields to be bound first. DialogFragment builds the dialog, and so runs
     * bindViewsByRBKPlugin, before onCreateView calls this. Any exception, such as a null field,
     * is printed and skips the remaining steps.
     */
    private void initView() {

        try {
            // Defaults to "1". A missing instance, a missing settings result, or a failure
            // anywhere in the getter chain leaves it at "1".
            String infoChange = "1";
            try {

                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                    infoChange = NMainActivity.getInstance().getGetSettingV3Result().getData().getEnable_option_sign_contract_home().getInfoChange();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Null or "1" picks tai_nha_tai_cua_hang, and any other value, for example "0", picks
            // cua_hang_viettel. Both store buttons get the same label.
            String textStore = infoChange == null || infoChange.equals("1") ? getResources().getString(R.string.tai_nha_tai_cua_hang) : getResources().getString(R.string.cua_hang_viettel);

            tvStore1.setText(textStore);

            tvStore2.setText(textStore);

            tvDes.setText(Html.fromHtml(message));

            // Each listed code reveals one group, and this code only ever sets VISIBLE. Nothing
            // here hides views, so the other groups keep whatever visibility the layout gives
            // them. For example, codes 9, 10 and 14 all show tvDongY, while -1 or any unlisted
            // code shows lnCloseAndCancel.
            switch (errorCode) {

                case 4:
                    tvDongY1.setVisibility(View.VISIBLE);
                    break;
                case 8:
                case 13:
                    lnCloseAndStore.setVisibility(View.VISIBLE);
                    break;
                case 11:
                    lnStoreAndPay.setVisibility(View.VISIBLE);
                    break;
                case 9:
                case 10:
                case 14:
                    tvDongY.setVisibility(View.VISIBLE);
                    break;
                case 12:
                    tvChuaChuanHoa.setVisibility(View.VISIBLE);
                    break;
                case 15:
                    tvTraCuuDonHang.setVisibility(View.VISIBLE);
                    break;
                case 22:
                    lnCloseAndContinue.setVisibility(View.VISIBLE);
                    break;
                default:
                    lnCloseAndCancel.setVisibility(View.VISIBLE);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when no callback is needed; tv_cancel and tv_continue then only dismiss.
     */
    public CheckChangeDialog(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public CheckChangeDialog(String message, int errorCode, OnClickEvent onClickEvent) {
        this.message = message;
        this.errorCode = errorCode;
        this.onClickEvent = onClickEvent;
    }

    /**
     * Leaves errorCode at -1, so initView takes the default branch.
     */
    public CheckChangeDialog(String message, OnClickEvent onClickEvent) {
        this.message = message;
        this.onClickEvent = onClickEvent;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Inflates with a null parent because the AlertDialog hosts the view.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_check_change_dialog, null);

        bindViewsByRBKPlugin(layout);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.dialogFragment);
        dialogBuilder.setView(layout);
        // With setCancelable(false), back presses and outside taps do not close the dialog, so
        // only the buttons in onViewClicked dismiss it.
        setCancelable(false);
        return dialogBuilder.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Runs after onCreateDialog, so the fields initView reads are already bound.
        initView();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stretches the dialog window to full width on every resume. Objects.requireNonNull throws
        // if the fragment has no dialog.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {

        // Dispatches on view id. The ids come from two R classes, and each must match the id the
        // inflated layout actually assigns.
        switch (view.getId()) {

            // The agree button and both store buttons dismiss, then open
            // MVDoiGiayToOfflineActivity only if the fragment still has a context.
            case R.id.tv_dong_y:
            case R.id.tv_store_1:
            case com.sellania.vietteldiscovery.R.id.tv_store_2:
                dismiss();
                if (getContext() != null) {
                    Intent intent = new Intent(getContext(), MVDoiGiayToOfflineActivity.class);
                    startActivity(intent);
                }

                break;

            // Close-only buttons, including tvDongY1, which is shown for code 4.
            case com.sellania.vietteldiscovery.R.id.tv_dong_y_1:
            case com.sellania.vietteldiscovery.R.id.iv_close:
            case com.sellania.vietteldiscovery.R.id.tv_close:
            case R.id.tv_close_2:
            case com.sellania.vietteldiscovery.R.id.tv_close_3:
                dismiss();
                break;

            // Calls finishFeature before dismissing, so the caller reacts while the dialog is
            // still attached.
            case R.id.tv_cancel:
                if (onClickEvent != null)
                    onClickEvent.finishFeature();
                dismiss();
                break;

            case R.id.tv_payment:
                dismiss();
                // Opens TopupV3Activity through the host activity rather than the fragment.
                Intent intentCharge = new Intent(getActivity(), TopupV3Activity.class);
                getActivity().startActivity(intentCharge);
                break;

            case com.sellania.vietteldiscovery.R.id.tv_chua_chuan_hoa:
                dismiss();
                if (getActivity() != null)
                    new NormalNotificationDialogFragment(getActivity()).openChuanHoaThongTin();
                break;

            case R.id.tv_tra_cuu_don_hang:
                dismiss();
                if (getContext() != null) {
                    // Builds the Intent by copying a fresh one for ListOrderActivity, then adds
                    // the extra "order_code_not_finished" with the value "_pending".
                    Intent intent = new Intent(new Intent(getContext(), ListOrderActivity.class));
                    intent.putExtra("order_code_not_finished", "_pending");
                    startActivity(intent);
                }
                break;

            case R.id.tv_continue:
                // Unlike tv_cancel, this dismisses first and only then calls continueFeature.
                dismiss();
                if (onClickEvent != null)
                    onClickEvent.continueFeature();
                break;
        }

    }


    /**
     * The Activity and Dialog overloads bind from the window's decor view. The fragment itself
     * uses the View overload with the inflated layout.
     */
    public void bindViewsByRBKPlugin(Activity rootView) {
        bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog rootView) {
        bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }

    /**
     * Stores the views that initView uses and sends every click to onViewClicked. findViewById
     * returns null for an id not in the tree, and the setOnClickListener calls below would then
     * throw, so the layout must hold every id looked up here.
     */
    public void bindViewsByRBKPlugin(View rootView) {



        tvDes = rootView.findViewById(R.id.tvDes);
        lnCloseAndStore = (View) rootView.findViewById(R.id.ln_close_and_store);
        lnStoreAndPay = (View) rootView.findViewById(R.id.ln_store_and_pay);
        lnCloseAndCancel = (View) rootView.findViewById(R.id.ln_close_and_cancel);
        tvDongY = rootView.findViewById(R.id.tv_dong_y);
        tvDongY1 = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_dong_y_1);
        tvClose = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_close);
        tvChuaChuanHoa = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_chua_chuan_hoa);
        tvTraCuuDonHang = rootView.findViewById(R.id.tv_tra_cuu_don_hang);
        tvStore1 = rootView.findViewById(R.id.tv_store_1);
        tvStore2 = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_store_2);
        lnCloseAndContinue = rootView.findViewById(R.id.ln_close_and_continue);
        tvClose3 = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_close_3);
        tvContinue = rootView.findViewById(R.id.tv_continue);

        tvClose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        // iv_close, tv_close_2, tv_cancel and tv_payment are only wired, not stored, because
        // nothing else touches them.
        rootView.findViewById(com.sellania.vietteldiscovery.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        tvStore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        tvStore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        rootView.findViewById(R.id.tv_close_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        rootView.findViewById(R.id.tv_payment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        tvDongY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        tvDongY1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        tvChuaChuanHoa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        tvTraCuuDonHang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    /**
     * Optional caller hook: continueFeature runs after tv_continue and finishFeature runs after
     * tv_cancel.
     */
    public interface OnClickEvent {
        void continueFeature();

        void finishFeature();
    }
}
