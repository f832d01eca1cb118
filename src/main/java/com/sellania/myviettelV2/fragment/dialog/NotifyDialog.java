/*
 * Shows a non-cancelable result popup with a title, a success or failure icon, a message and one
 * action button. The constructor calls initUI first, which sets the layout and binds the fields,
 * and only then fills in the texts, so that order must stay. Status 0 picks the success icon and
 * any other value picks the failure icon; code HOME gives the button its home label and any other
 * code gives it the reload label. The close icon only dismisses, while the button dismisses and,
 * for HOME with a PressButton set, also calls home().
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;

@SuppressLint("ValidFragment")
public class NotifyDialog extends Dialog {
    /**
     * Code value that turns the button into a home action; only this code triggers the callback.
     */
    public static final int HOME = 9;
    TextView title;
    UIButtonCustom button;
    TextView message;
    AppCompatImageView status;
    private PressButton callback;
    private int code;
    public NotifyDialog(Activity context, String titleS, int stautsI, String messageS, int code, PressButton pressButton) {
        super(context);
        this.code = code;
        this.callback = pressButton;
        initUI();
        title.setText(titleS);
        if (stautsI == 0) {
            status.setImageResource(R.drawable.ic_success_data);
        } else {
            status.setImageResource(R.drawable.ic_fail_data);
        }
        message.setText(messageS);
        if (code == HOME) {
            button.setText("Trang chủ");
        } else {
            button.setText("Tải lại");
        }
    }

    private void initUI() {
        // A window feature must be requested before setContentView, so the title bar is removed
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        // 1.set layout here
        setContentView(com.sellania.vietteldiscovery.R.layout.notify_dialog);
        //2.set action in here
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width, wrap-content height and a transparent background let the layout's own shape
        // show.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //3.action
        bindViewsByRBKPlugin(this);


    }

    //0.Khai bao layout id in here
    public void bindViewsByRBKPlugin(View view) {
        //1.Find Id
        title = view.findViewById(R.id.tv_title);
        // Binds the views and wires the close icon and the button; the Dialog overload reaches
        // here through the decor view.
        status = view.findViewById(R.id.img_view_status);
        message = view.findViewById(R.id.tv_description);
        button = view.findViewById(R.id.btn_ok);
        //2.Onclick in here
        view.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onClose(view);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onOk(view);
            }
        });
    }

    //11.id  R.id.img_view_close
    public void onClose(@NonNull View view) {
        // Only the close-icon id dismisses; a view with any other id does nothing.
        switch (view.getId()) {
            case com.sellania.vietteldiscovery.R.id.img_view_close:
                dismiss();

                break;
        }
    }

    public void onOk(@NonNull View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                dismiss();
                // The dialog is dismissed first; for codes other than HOME, or with no callback,
                // the button only closes it.
                if (callback != null && code == HOME) {
                    callback.home();
                }
                break;
        }
    }


    /**
     * bindviews
     *
     * @param activity activity
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }


    /**
     * initUI calls this with the dialog itself, binding against its window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public interface PressButton {
        void home();
    }

}
