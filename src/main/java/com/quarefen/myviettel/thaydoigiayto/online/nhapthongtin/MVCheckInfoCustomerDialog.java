/*
 * Shows a dialog that cannot be cancelled, with a server message and, depending on the error code,
 * either a single agree button or a row holding a store button and an agree button. onCreateDialog
 * inflates the layout and binds the views and click listeners, and onCreateView then fills in the
 * text through initView, so initView relies on the DialogFragment lifecycle building the dialog
 * before onCreateView runs. For codes other than 10, the store label comes from a remote setting
 * read through NMainActivity. Each button dismisses the dialog; the store button also finishes the
 * host activity and opens MVDoiGiayToOfflineActivity.
 */
package com.quarefen.myviettel.thaydoigiayto.online.nhapthongtin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.thaydoigiayto.offline.doigiaytocontainer.MVDoiGiayToOfflineActivity;
import com.quarefen.myviettel.thaydoigiayto.online.MVGiayToOnlineActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.activity.NMainActivity;

import java.util.Objects;

public class MVCheckInfoCustomerDialog extends DialogFragment {

    /**
     * The message and code live only in fields, not in fragment arguments. A fragment rebuilt
     * through the empty constructor therefore shows empty text with code 0 and takes the non-10
     * branch.
     */
    private String message = "";
    private int errorCode;
    ImageView ivClose;
    TextView tvDes;
    AppCompatTextView tvStore;
    AppCompatTextView tvDongY;
    AppCompatTextView tvDongYErr10;
    LinearLayoutCompat layoutStoreAndAgree;

    public MVCheckInfoCustomerDialog() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public MVCheckInfoCustomerDialog(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    private void initView() {
        tvDes.setText(message);
        // Code 10 reveals only the second agree button. Any other code, for example 3, reveals the
        // store-and-agree row instead.
        if (errorCode == 10) {
            tvDongYErr10.setVisibility(View.VISIBLE);
        } else {
            layoutStoreAndAgree.setVisibility(View.VISIBLE);
            String infoChange;
            // Reading the setting walks a chain of getters. The catch turns a failure anywhere in
            // that chain into the default "1", the same value used when the main activity or its
            // settings result is missing.
            try {
                if (NMainActivity.getInstance() != null
                        && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                    infoChange = NMainActivity.getInstance().getGetSettingV3Result().getData()
                            .getEnable_option_sign_contract_home().getInfoChange();
                } else {
                    infoChange = "1";
                }
            } catch (Exception e) {
                e.printStackTrace();
                infoChange = "1";
            }
            String giay_to;
            // Null or "1" selects R.string.tai_nha_tai_cua_hang; any other value, such as "2",
            // selects the second string resource.
            if (infoChange == null || infoChange.equals("1"))
                giay_to = getResources().getString(R.string.tai_nha_tai_cua_hang);
            else giay_to = getResources().getString(R.string.cua_hang_viettel);


            tvStore.setText(giay_to);
        }
    }

    /**
     * Two of the ids come from a different R class. Each click is routed to onViewClicked, which
     * tells the views apart by id.
     */
    public void bindViewsByRBKPlugin(View view){
        ivClose = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        tvDes = view.findViewById(R.id.tvDes);
        tvStore = view.findViewById(R.id.tv_store);
        tvDongY = view.findViewById(R.id.tv_dong_y);
        tvDongYErr10 = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_dong_y_1);
        layoutStoreAndAgree = view.findViewById(R.id.ln_store_and_agree);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tvDongY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tvStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tvDongYErr10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        View v = getActivity().getLayoutInflater().inflate(com.sellania.vietteldiscovery.R.layout.dialog_check_info_customer, null);
        bindViewsByRBKPlugin(v);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()
                , R.style.dialogFragment);

        builder.setView(v);

        // With cancelable turned off, the back press and outside touches do not close the dialog;
        // only the paths in onViewClicked do.
        setCancelable(false);
        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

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
        // Stretches the dialog window to full width on each resume. requireNonNull throws if the
        // fragment has no dialog.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes((android.view.WindowManager.LayoutParams) params);
    }


    /**
     * Both overloads bind against a window's decor view, so all six ids must exist in that
     * window's hierarchy.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }


    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sellania.vietteldiscovery.R.id.iv_close:
            case R.id.tv_dong_y:
            case com.sellania.vietteldiscovery.R.id.tv_dong_y_1:
                dismiss();
                break;
            case R.id.tv_store:
                // This path requires the host context to be an MVGiayToOnlineActivity, otherwise
                // the cast throws ClassCastException.
                dismiss();
                ((MVGiayToOnlineActivity) requireContext()).finish();
                startActivity(new Intent(requireContext(), MVDoiGiayToOfflineActivity.class));
                break;

        }
    }
}
