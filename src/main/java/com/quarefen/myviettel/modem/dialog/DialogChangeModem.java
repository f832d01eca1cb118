/*
 * Implements one reusable dialog for five modem actions: renaming the wifi, renaming a home wifi
 * device, changing the wifi password, restarting, and adding a device. The mType string picks the
 * action. The caller sets mType, mTypeWifi and the delegate, and onCreate, which runs when the
 * dialog is first shown, reads mType once to set the texts, the visible fields and the rule that
 * enables the reset button. bindViewsByRBKPlugin finds the views and routes clicks to
 * onViewClicked. onViewClicked dispatches by view id and, for the reset button, by mType to the
 * matching OnDialogReset method. With an empty or unknown mType the layout stays as inflated, and
 * reset calls nothing but still dismisses.
 */
package com.quarefen.myviettel.modem.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.Utils;

public class DialogChangeModem extends Dialog {

    /**
     * Keys compared against mType in onCreate and onViewClicked; a caller passes one of these to
     * setmType.
     */
    public static final String TYPE_CHANGE_PASSWORD_WIFI = "change_password_wifi";
    public static final String TYPE_CHANGE_NAME_WIFI = "change_name_wifi";
    public static final String TYPE_CHANGE_NAME_WIFI_HOME = "change_name_wifi_home";
    public static final String TYPE_RESTART_WIFI = "restart_wifi";
    public static final String TYPE_ADD_WIFI = "add_wifi";
    /**
     * Activity used to resolve strings and to show the keyboard.
     */
    Activity context;


    ImageView icClose;
    AppCompatTextView  tvTitle;
    ImageView clearPassword;
    ImageView clearName;
    AppCompatEditText edName;
    AppCompatEditText edPass;
    RelativeLayout layoutName;
    RelativeLayout layoutPass;
    UIButtonCustom btnReset;
    UITextViewTextCustomNew tvSub;
    UITextViewTextCustomNew tvNote;

    public DialogChangeModem(@NonNull Activity context) {
        super(context);
        this.context = context;
    }
    OnDialogReset delegate;
    /**
     * The empty default matches none of the type keys, so no type-specific setup or callback
     * happens.
     */
    String mType = "";
    /**
     * Opaque to this dialog: it is passed unchanged as the type argument of every delegate call.
     */
    String mTypeWifi = "";

    /**
     * Finds all inputs, labels and buttons in the given view tree. Close, reset, back and both
     * clear icons each forward to onViewClicked, which decides by view id.
     */
    public void bindViewsByRBKPlugin(View viewRoot) {
        icClose = (ImageView) viewRoot.findViewById(R.id.ic_close);
        layoutName = (RelativeLayout) viewRoot.findViewById(com.obritec.sdk.R.id.layout_name);
        layoutPass = (RelativeLayout) viewRoot.findViewById(R.id.layout_pass);
        clearName = (ImageView) viewRoot.findViewById(R.id.clear_name);
        clearPassword = (ImageView) viewRoot.findViewById(R.id.clear_password);
        edName = (AppCompatEditText) viewRoot.findViewById(R.id.ed_name);
        edPass = (AppCompatEditText) viewRoot.findViewById(R.id.ed_pass);
        btnReset = (UIButtonCustom) viewRoot.findViewById(R.id.btn_reset);
        tvTitle = (AppCompatTextView ) viewRoot.findViewById(R.id.title_tv);
        tvSub = viewRoot.findViewById( com.sellania.vietteldiscovery.R.id.tvSub );
        tvNote = viewRoot.findViewById( com.sellania.vietteldiscovery.R.id.tvNote );

        icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        viewRoot.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        clearName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        clearPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before content is added to the window, so this
        // runs before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(R.layout.dialog_change_modem);

        // Makes the dialog full width with a height that wraps its content, uses a transparent
        // background so the layout's own shape shows, and asks for the soft keyboard to be
        // visible.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Binding uses this dialog's decor view, so it has to follow setContentView, because the
        // views exist only after that.
        bindViewsByRBKPlugin(this);

        // The name field starts focused and both fields start empty, so the clear icons are hidden
        // until a text watcher sees input.
        edName.requestFocus();
        clearName.setVisibility(View.GONE);
        clearPassword.setVisibility(View.GONE);

        Utils.showKeyboard(context, edName);

        edName.setBackgroundResource(R.drawable.bg_boder_defaut);
        // The field being edited gets bg_boder_defaut and the other gets border_default_app. Only
        // the name field has a focus listener; both touch listeners return false, so the normal
        // touch handling (focus, cursor) still runs.
        edName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.setBackgroundResource(R.drawable.bg_boder_defaut);
                    edPass.setBackgroundResource(R.drawable.border_default_app);
                }
            }
        });

        edName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.setBackgroundResource(R.drawable.bg_boder_defaut);
                edPass.setBackgroundResource(R.drawable.border_default_app);
                return false;
            }
        });
        edPass.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.setBackgroundResource(R.drawable.bg_boder_defaut);
                edName.setBackgroundResource(R.drawable.border_default_app);
                return false;
            }
        });

        // Rename wifi hides the password row and the sub text. The button is enabled only while
        // the trimmed name is non-empty, so a name of only spaces keeps it disabled.
        if (TYPE_CHANGE_NAME_WIFI.equals(mType)) {
            edName.setHint(context.getString(R.string.modern_change_name_wifi_new_name_hint));
            tvTitle.setText(context.getString(R.string.modern_change_name_wifi_title));
            tvSub.setVisibility( View.GONE );
            layoutPass.setVisibility( View.GONE );
            btnReset.statusDisable();
            edName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        clearName.setVisibility(View.GONE);
                        btnReset.statusDisable();
                    } else {
                        clearName.setVisibility(View.VISIBLE);
                        btnReset.statusActive();
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else if (TYPE_CHANGE_NAME_WIFI_HOME.equals( mType )) {
            // Same behaviour as the rename case, but with literal hint and title strings instead
            // of resources.
            edName.setHint( "Nhập tên thiết bị homewifi" );
            tvTitle.setText( "Đổi tên thiết bị homewifi" );
            tvSub.setVisibility( View.GONE );
            layoutPass.setVisibility( View.GONE );
            btnReset.statusDisable();
            edName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        clearName.setVisibility(View.GONE);
                        btnReset.statusDisable();
                    } else {
                        clearName.setVisibility(View.VISIBLE);
                        btnReset.statusActive();
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else if (TYPE_CHANGE_PASSWORD_WIFI.equals(mType)) {
            // Password change shows both fields. The name field holds the new password and the
            // second field holds its repetition.
            edName.setHint(context.getString(R.string.modern_change_password_wifi_hint_2));
            layoutPass.setVisibility(View.VISIBLE);
            edPass.setHint(context.getString(R.string.modern_change_password_wifi_hint_3));
            tvTitle.setText(context.getString(R.string.modern_change_password_wifi_title));
            tvSub.setVisibility( View.GONE );
            btnReset.statusDisable();
            edName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        clearName.setVisibility(View.GONE);
                    } else {
                        clearName.setVisibility(View.VISIBLE);
                    }
                    // Enables reset only when both fields are at least 8 characters and identical:
                    // "abcd1234" twice enables it, while "abcd123" twice (7 characters) or
                    // "abcd1234" against "abcd1235" disables it. The watcher on the other field
                    // applies the same test, so typing in either field re-evaluates it.
                    if (!TextUtils.isEmpty(s.toString())
                            && s.toString().length() >= 8
                            && !TextUtils.isEmpty(edPass.getText().toString()) &&
                            edPass.getText().toString().length() >= 8 &&
                            edName.getText().toString().equals(edPass.getText().toString())) {
                        btnReset.statusActive();
                    } else {
                        btnReset.statusDisable();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            edPass.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        clearPassword.setVisibility(View.GONE);
                    } else {
                        clearPassword.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(s.toString())
                            && s.toString().length() >= 8
                            && !TextUtils.isEmpty(edName.getText().toString()) &&
                            edName.getText().toString().length() >= 8 &&
                            edName.getText().toString().equals(edPass.getText().toString())) {
                        btnReset.statusActive();
                    } else {
                        btnReset.statusDisable();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else if (TYPE_RESTART_WIFI.equals(mType)) {
            // Restart needs no input, so both input rows are hidden and the button is active from
            // the start.
            layoutName.setVisibility(View.GONE);
            layoutPass.setVisibility(View.GONE);
            tvTitle.setText( context.getString( com.sellania.vietteldiscovery.R.string.modern_reset_modern_title ) );
            tvSub.setVisibility( View.VISIBLE );
            btnReset.statusActive();
            tvSub.setText(context.getString(R.string.modern_reset_modern_message));
        } else if (TYPE_ADD_WIFI.equals( mType )) {
            // Add device shows only the name row, plus the message and the note. The button
            // follows the trimmed name, as in the rename case.
            tvTitle.setText( context.getString( R.string.modern_add_device_wifi_title ) );
            layoutPass.setVisibility( View.GONE );
            layoutName.setVisibility( View.VISIBLE );
            tvSub.setVisibility( View.VISIBLE );
            tvNote.setVisibility( View.VISIBLE );
            btnReset.statusDisable();
            edName.setHint( context.getString( R.string.modern_add_device_wifi_edittext_hint ) );
            tvSub.setText( context.getString( com.sellania.vietteldiscovery.R.string.modern_add_device_wifi_message ) );
            tvNote.setText( context.getString( R.string.modern_add_device_wifi_message_sub ) );

            edName.addTextChangedListener( new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!TextUtils.isEmpty( s.toString().trim() )) {
                        clearName.setVisibility( View.VISIBLE );
                        btnReset.statusActive();
                    } else {
                        clearName.setVisibility( View.GONE );
                        btnReset.statusDisable();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            } );
        }


    }

    /**
     * Back and close just dismiss. Reset runs the callback for the current mType, and the clear
     * icons empty their field.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.ic_close:
                dismiss();
                break;
            case R.id.btn_reset:
                // Both rename modes call onRenameWifi and pass mType as the mode, which lets the
                // delegate tell them apart. The name is sent untrimmed.
                if (TYPE_CHANGE_NAME_WIFI.equals(mType)) {
                    delegate.onRenameWifi(edName.getText().toString(), mTypeWifi, mType);
                } else if (TYPE_CHANGE_NAME_WIFI_HOME.equals( mType )) {
                    delegate.onRenameWifi(edName.getText().toString(), mTypeWifi, mType);
                }else if (TYPE_CHANGE_PASSWORD_WIFI.equals(mType)) {
                    // Only the first field is sent, because the button can only be active when
                    // both fields hold the same text.
                    delegate.onChangePasswordWifi(edName.getText().toString(), mTypeWifi);
                } else if (TYPE_RESTART_WIFI.equals(mType)) {
                    delegate.onRestartWifi(mTypeWifi);
                } else if (TYPE_ADD_WIFI.equals( mType )) {
                    delegate.onAddWifi( edName.getText().toString(), mTypeWifi  );
                }
                // Clears any dismiss listener before dismissing, so a caller's dismiss handler
                // runs only for close or back, not after a completed action.
                setOnDismissListener(null);
                dismiss();

                break;
            case R.id.clear_name:
                // Setting empty text fires the field's watcher, which hides the clear icon and
                // re-disables the button in the modes that watch this field.
                edName.setText("");
                break;
            case R.id.clear_password:
                // In password mode, clearing this field also disables reset through its watcher.
                edPass.setText("");
                break;
        }
    }

    /**
     * The delegate must be set before reset is pressed in any of the five known modes, since
     * onViewClicked calls it without a null check.
     */
    public void setDelegate(OnDialogReset delegate) {
        this.delegate = delegate;
    }

    /**
     * Must be called before the dialog is first shown, because onCreate reads mType only once.
     */
    public void setmType(String mType) {
        this.mType = mType;
    }

    public void setmTypeWifi(String mTypeWifi) {
        this.mTypeWifi = mTypeWifi;
    }

    /**
     * Binds against the activity's decor view, searching the whole activity window for the
     * dialog's ids.
     */
    public void bindViewsByRBKPlugin(Activity context) {
        View viewRoot = context.getWindow().getDecorView();
        bindViewsByRBKPlugin(viewRoot);

    }

    /**
     * Binds against the given dialog's decor view; onCreate passes this dialog after setting its
     * content.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        View viewRoot = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(viewRoot);

    }


    /**
     * One callback per action. Each receives mTypeWifi as its type, and onRenameWifi also receives
     * mType so the two rename modes can be told apart.
     */
    public interface OnDialogReset {
        void onRenameWifi(String name, String type, String mode);

        void onChangePasswordWifi(String password, String type);

        void onRestartWifi(String type);

        void onAddWifi(String name, String type);
    }
}
