/*
 * Shows a result popup after sending a gift: an optional HTML message and a success or failure
 * icon, closed by either of two close controls. Callers must call setData before the views are
 * built. onCreateView inflates the layout and binds the views, then onActivityCreated runs
 * initDialog, which applies the stored message and flag. onCreateDialog builds the host Dialog
 * through DialogWindowHelper with a full-width, wrap-height window. That window ignores taps
 * outside it and uses a custom window animation.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;

public class MVDialogSendGiftWomansDay extends DialogFragment {

    /**
     * An empty value hides the message line. Any other value is parsed as HTML before display.
     */
    private String givePackage = "";
    /**
     * True picks the success icon and false picks the failure icon. It defaults to failure.
     */
    private boolean isPopupSuccess = false;

    TextView messageGivePackageTextView;
    ImageView successImageView;

    /**
     * Needs the views bound first, which is why it runs from onActivityCreated, after
     * onCreateView.
     */
    private void initDialog() {
        if (givePackage.isEmpty()){
            messageGivePackageTextView.setVisibility(View.GONE);
        }else{
            messageGivePackageTextView.setVisibility(View.VISIBLE);
            messageGivePackageTextView.setText(Html.fromHtml(givePackage));
        }

        if (isPopupSuccess){
            successImageView.setImageResource(R.drawable.ic_success_dialog);
        }else{
            successImageView.setImageResource(R.drawable.ic_fail_change_sim);
        }
    }


    /**
     * Both close controls route to onClick, which dismisses only for those two ids.
     */
    public void bindViewsByRBKPlugin(View view) {
        messageGivePackageTextView = view.findViewById(R.id.tv_message_give_package);
        successImageView = view.findViewById(R.id.img_success);

        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVDialogSendGiftWomansDay.this.onClick(v);
            }
        });

        view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVDialogSendGiftWomansDay.this.onClick(v);
            }
        });
    }

    /**
     * These overloads bind from the decor view of an Activity or a Dialog instead of an inflated
     * layout.
     */
    public void bindViewsByRBKPlugin(Activity view) {
        this.bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDialog();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == com.sellania.vietteldiscovery.R.id.btn_close || id == R.id.img_close) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ViewGroup view = new RelativeLayout(getActivity());
        view.setLayoutParams(new ViewGroup.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());

        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, 1, (RelativeLayout) view), dialog, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Taps outside the window do not dismiss it, so the user closes the popup through the
        // close controls.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.send_package_womans_day_dialog, container, false);
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);

        this.bindViewsByRBKPlugin(view);

        return view;
    }

    /**
     * Only stores the values. They reach the views in initDialog, so calling this after the views
     * are set up does not change what is shown.
     */
    public void setData(String message, boolean isPopupSuccess) {
        this.givePackage = message;
        this.isPopupSuccess = isPopupSuccess;
    }
}
