/*
 * Full-screen dialog offering a 4G login. A tap on login_4g_layout runs login4G, which calls the
 * callback registered through setOnLogin4GClickListener and then dismisses the dialog. The close
 * image only dismisses it. The dialog is made non-cancelable in onCreateView, so a back press or
 * outside touch does not close it.
 */
package com.quarefen.myviettel.login_register_v3.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

public class Login4GDialog extends DialogFragment {

    TextView tvDescription;
    ImageView imgClose;
    OnLogin4GClickListener onLogin4GClickListener;

    public static Login4GDialog newInstance() {
        Login4GDialog dialog = new Login4GDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        return dialog;
    }

    /**
     * The close image and the login layout are the only two views given click handlers.
     */
    public void bindViewsByRBKPlugin(View rootView){
        imgClose = rootView.findViewById(R.id.img_close);
        tvDescription = rootView.findViewById(R.id.tv_description);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickEvent(v);
            }
        });

        rootView.findViewById(R.id.login_4g_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               login4G();
            }
        });
    }

    /**
     * Dismiss sits inside the null check, so with no callback set a tap does nothing and the
     * dialog stays open. When a callback is set, it runs before the dismiss.
     */
    public void login4G(){
        if(onLogin4GClickListener!=null) {
            onLogin4GClickListener.onClick();
            dismiss();
        }
    }

    /**
     * Acts only on the img_close id; any other view passed in is ignored.
     */
    public void onClickEvent(View v) {
        if (v.getId() == R.id.img_close) this.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        // The window gets a transparent background and is then sized MATCH_PARENT in both
        // directions.
        DialogWindowHelper.setupWindow(dialog, Window.FEATURE_NO_TITLE, root).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_login_4g, container, false);
        bindViewsByRBKPlugin(rootView);
        // Turning cancelation off on the fragment stops both back presses and outside touches from
        // closing the dialog.
        this.setCancelable(false);
        return rootView;
    }

    /**
     * Read at tap time, so setting it any time before the user taps is enough.
     */
    public void setOnLogin4GClickListener(OnLogin4GClickListener onLogin4GClickListener) {
        this.onLogin4GClickListener = onLogin4GClickListener;
    }

    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Takes no arguments; the caller decides what a 4G login does.
     */
    public interface OnLogin4GClickListener{
        void onClick();
    }
}
