/*
 * Yes/no confirmation dialog that shows only a caller-supplied message on a fixed layout. The yes
 * button reports onClickOk, the no button reports onClickNo, and the close icon reports nothing;
 * each then dismisses the dialog. The constructor keeps the message and listener in fields, and
 * initUI writes the message to the view after onCreateView has bound the views. The dialog cannot
 * be cancelled by a back press or an outside touch.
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
import com.sellania.myviettel.R;

public class DialogConfirmDiscountTmdt extends DialogFragment {
    TextView btn_yes;
    TextView tv_title;
    TextView tv_message;
    View img_view_close;
    private String message = "";
    private IListenerDialogConfirm listener;

    public static DialogConfirmDiscountTmdt getInstance() {
        return new DialogConfirmDiscountTmdt();
    }

    /**
     * Leaves the message empty and the listener null, so every button just dismisses.
     */
    public DialogConfirmDiscountTmdt() {

    }

    /**
     * Only the message is set; the title keeps whatever text the layout gives it.
     */
    private void initUI() {
        tv_message.setText(message);
    }

    /**
     * The no button is looked up inline and not kept in a field; all three clickable views share
     * onClose.
     */
    public void bindViewsByRBKPlugin(View view) {
        btn_yes = view.findViewById(R.id.btn_yes);
        tv_title = view.findViewById(R.id.tv_title);
        tv_message = view.findViewById(R.id.tv_message);
        img_view_close = view.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close);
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

        view.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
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
     * Branching is by view id. The close icon is skipped, btn_yes calls onClickOk, and any other
     * id calls onClickNo; among the wired views, that leaves only btn_no. For example, a tap on
     * btn_no fails the close check and the yes check and lands on onClickNo. Dismiss always
     * follows.
     */
    public void onClose(View view) {
        if (listener != null) {
            if (view.getId() != com.sellania.vietteldiscovery.R.id.img_view_close) {
                if (view.getId() == R.id.btn_yes) {
                    listener.onClickOk();
                } else {
                    listener.onClickNo();
                }
            }
        }
        dismiss();
    }

    /**
     * Uses the same window setup as the single-button dialog: empty full-size content, transparent
     * colour, no title bar, full width and wrap-content height.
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
        View view = inflater.inflate(R.layout.dialog_confirm_discount_tmdt, container, false);
        bindViewsByRBKPlugin(view);
        // Turns off back-press and outside-touch cancel, so the dialog only closes through one of
        // the three views.
        this.setCancelable(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    public interface IListenerDialogConfirm {
        void onClickOk();

        void onClickNo();
    }

    public static DialogConfirmDiscountTmdt getInstance(String message, IListenerDialogConfirm listener) {
        return new DialogConfirmDiscountTmdt(message, listener);
    }

    public DialogConfirmDiscountTmdt(String message, IListenerDialogConfirm listener) {
        this.message = message;
        this.listener = listener;
    }

}
