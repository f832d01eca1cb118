/*
 * Single-button notice dialog built as a DialogFragment. The constructors or factories store a
 * title, a message and a button label in fields, and initUI writes them to the views once
 * onCreateView has inflated the layout and bound them. The close icon reports onClickCancel and
 * the button reports onClickOk to an optional listener; both then dismiss the dialog. It is made
 * non-cancelable, so only those two views close it.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.vietteldiscovery.R;

public class DialogConfirm extends DialogFragment {
    TextView btn_yes;
    TextView tv_title;
    TextView tv_message;
    View img_view_close;
    /**
     * Resolved from app resources when the object is built, so ApplicationController must already
     * have its instance; constructors that take a title replace it.
     */
    private String title = ApplicationController.getInstance().getString(R.string.title_thong_bao);
    private String message = "";
    private String titleButton;
    private DialogConfirm.IListenerDialogConfirm listener;

    /**
     * With this form the message is empty, the default title and button label are used and there
     * is no listener, so either click only dismisses.
     */
    public static DialogConfirm getInstance() {
        return new DialogConfirm();
    }

    public DialogConfirm() {
        titleButton = ApplicationController.getInstance().getString(com.sellania.myviettel.R.string.title_button_ok_autopay);
    }

    private void initUI() {
        tv_title.setText(title);
        tv_message.setText(message);
        btn_yes.setText(titleButton);
    }

    /**
     * Both click handlers go to onClose, which tells them apart by view id. The close icon id
     * comes from a different R class than the other views, and onClose compares against that same
     * class, so the two must change together.
     */
    public void bindViewsByRBKPlugin(View view) {
        btn_yes = view.findViewById(com.sellania.myviettel.R.id.btn_yes);
        tv_title = view.findViewById(com.sellania.myviettel.R.id.tv_title);
        tv_message = view.findViewById(com.sellania.myviettel.R.id.tv_message);
        img_view_close = view.findViewById(R.id.img_view_close);
        img_view_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose(v);
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose(v);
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
     * The listener is optional. Dismiss runs after the callback in every case, and a view whose id
     * matches neither branch dismisses without a callback.
     */
    public void onClose(View view) {
        if (listener != null) {
            if (view.getId() == R.id.img_view_close) {
                listener.onClickCancel();
            } else if (view.getId() == com.sellania.myviettel.R.id.btn_yes) {
                listener.onClickOk();
            }
        }
        dismiss();
    }

    /**
     * Uses an empty full-size RelativeLayout as the dialog content and passes DialogWindowHelper a
     * transparent colour, the no-title feature, full width and wrap-content height.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(Color.TRANSPARENT, DialogWindowHelper.setupWindow(dialog, Window.FEATURE_NO_TITLE, layout), dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.dialog_confirm_new, container, false);
        bindViewsByRBKPlugin(view);
        // With cancel turned off, back presses and outside touches are ignored, leaving the close
        // icon and the button as the only ways out.
        this.setCancelable(false);
        return view;
    }

    /**
     * initUI runs here rather than in onCreateView because it needs the views that onCreateView
     * binds.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    public interface IListenerDialogConfirm {
        void onClickOk();

        void onClickCancel();
    }

    public static DialogConfirm getInstance(String title, String message, String titleButton, DialogConfirm.IListenerDialogConfirm listener) {
        return new DialogConfirm(title, message, titleButton, listener);
    }

    public static DialogConfirm getInstance(String title, String message, DialogConfirm.IListenerDialogConfirm listener) {
        return new DialogConfirm(title, message, listener);
    }

    /**
     * The resource label assigned first is replaced by the titleButton argument, so the argument
     * is used even when it is null.
     */
    public DialogConfirm(String title, String message, String titleButton, DialogConfirm.IListenerDialogConfirm listener) {
        this.titleButton = ApplicationController.getInstance().getString(com.sellania.myviettel.R.string.title_button_ok_autopay);
        this.title = title;
        this.message = message;
        this.titleButton = titleButton;
        this.listener = listener;
    }

    /**
     * Keeps the resource label for the button.
     */
    public DialogConfirm(String title, String message, DialogConfirm.IListenerDialogConfirm listener) {
        titleButton = ApplicationController.getInstance().getString(com.sellania.myviettel.R.string.title_button_ok_autopay);
        this.title = title;
        this.message = message;
        this.listener = listener;
    }
}
