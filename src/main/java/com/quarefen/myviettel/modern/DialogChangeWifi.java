/*
 * Shows a dialog for editing one Wi‑Fi network's name and password and hands the edited values to
 * a caller-supplied callback. After the layout is set, views are bound and two text watchers
 * re-evaluate on every keystroke whether the reset button is enabled: both fields must be
 * non-blank and the name must not belong to another network in the shared list. A reset click
 * writes the trimmed name into the network object, passes it and the password to the callback,
 * shows a success dialog when a context exists, and dismisses. The close icon only dismisses.
 */
package com.quarefen.myviettel.modern;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.model.NetWorkWifiInfo;
import com.quarefen.myviettel.model.WifiInfo;
import com.sellania.myviettel.R;

public class DialogChangeWifi extends Dialog
{


    /**
     * Keeps the network being edited, the full network list used for duplicate checks, and the
     * context later used to read success-dialog strings.
     */
    public DialogChangeWifi(Context context, NetWorkWifiInfo mNetWorkWifiInfo, WifiInfo mWifiInfo, OnDialogReset callback)
    {
        super(context);
        this.delegate = callback;
        this.mNetWorkWifiInfo = mNetWorkWifiInfo;
        this.mWifiInfo = mWifiInfo;
        this.context = context;
    }

    OnDialogReset delegate;
    private final NetWorkWifiInfo mNetWorkWifiInfo;
    private final WifiInfo mWifiInfo;
    Context context;

    ImageView icClose;
    AppCompatEditText edName;
    AppCompatEditText edPass;
    UIButtonCustom btnReset;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and setContentView, because a window feature can only be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(com.sellania.vietteldiscovery.R.layout.dialog_change_wifi);
        // Stretches the dialog to full width while its height follows the content; the transparent
        // window background leaves only the layout's own drawing visible.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Has to come after setContentView, since binding searches this dialog's decor view and
        // would otherwise find none of the views.
        bindViewsByRBKPlugin(this);

        // Starts disabled because the password field is cleared just below, so the fields cannot
        // yet pass the checks.
        btnReset.statusDisable();
        edName.setText(mNetWorkWifiInfo.getName());
        // Places the cursor after the prefilled name so typing appends to it.
        edName.setSelection(mNetWorkWifiInfo.getName().length());
        edPass.setText("");
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence)) {
                    btnReset.statusDisable();
                    return;
                }

                // Password is judged after trimming, so a password of "   " has length 0 and keeps
                // the button disabled.
                if (edPass.getText().toString().trim().length() == 0) {
                    btnReset.statusDisable();
                    return;
                }

                // The new name must not match the name of another network
                boolean isValid = !isNameUsedByOtherNetwork(charSequence.toString());

                if (isValid && edPass.getText().toString().trim().length() > 0) {
                    btnReset.statusActive();
                } else btnReset.statusDisable();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Blank checks plus the same duplicate-name check the name field uses.
                if (charSequence.toString().trim().length() > 0  && edName.getText().toString().trim().length() > 0
                        && !isNameUsedByOtherNetwork(edName.getText().toString())) {
                    btnReset.statusActive();
                } else {
                    btnReset.statusDisable();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    // Skips the network being edited (matched by config), so keeping its current name does not
    // count as a duplicate; exact, case-sensitive match against the untrimmed field text.
    private boolean isNameUsedByOtherNetwork(String name) {
        // A missing list means there is nothing to collide with, so any name is accepted.
        if (mWifiInfo.getListNetwork() == null) return false;
        for (NetWorkWifiInfo item : mWifiInfo.getListNetwork()) {
            // Entries whose config equals the edited network's config are skipped, and entries
            // with an empty name never match.
            if (!mNetWorkWifiInfo.getConfig().equals(item.getConfig())
                    && !TextUtils.isEmpty(item.getName()) && item.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both the close icon and the reset button are routed here, and the branch is chosen by view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_close:
                dismiss();
                break;
            case R.id.btn_reset:
                if (delegate != null) {
                    // Changes the network object the caller passed in, storing the name trimmed,
                    // while the password goes to the callback untrimmed.
                    mNetWorkWifiInfo.setName(edName.getText().toString().trim());
                    delegate.resetInfo(mNetWorkWifiInfo, edPass.getText().toString());
                    UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getOwnerActivity());
                    builder.setImgDialog(R.drawable.ic_success_wifi_new);
                    // The success dialog is only built when a context is present, because its
                    // message and button text are read from that context's resources.
                    if (context!=null){
                        builder.setMessage(context.getResources().getString(R.string.message_update_change_pass_wifi_success_new));
                        builder.setContentButtonSubmit(context.getResources().getString(com.sellania.vietteldiscovery.R.string.done_));
                        builder.setButtonSubmisListerner(dialog -> dialog.dismiss());
                        builder.build();
                    }
                }
                // Clearing the dismiss listener first means a dismissal caused by reset does not
                // trigger it, whereas closing through the icon does.
                setOnDismissListener(null);
                dismiss();
                break;
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dlg) {
        this.bindViewsByRBKPlugin(dlg.getWindow().getDecorView());
    }

    /**
     * Every click listener registered here forwards to onViewClicked, so click handling stays in
     * one place.
     */
    public void bindViewsByRBKPlugin(View view) {
        icClose=view.findViewById(R.id.ic_close);
        edName=view.findViewById(R.id.ed_name);
        edPass=view.findViewById(R.id.ed_pass);
        btnReset=view.findViewById(R.id.btn_reset);
        icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    /**
     * Receives the edited network, whose name is already trimmed, along with the password exactly
     * as it was typed.
     */
    public interface OnDialogReset {
        void resetInfo(NetWorkWifiInfo infoWIfi, String mPass);
    }

    /**
     * The result dialog's done button only closes the dialog.
     */
    static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }
}
