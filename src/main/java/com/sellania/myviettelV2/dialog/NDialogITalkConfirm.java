/*
 * Shows a non-cancelable confirmation dialog with a description, one action button and an optional
 * phone-number entry row. When the row is visible, the button starts disabled and the text watcher
 * enables it only while the field holds text. Tapping the contacts icon hands this dialog to the
 * host's ChooseContact. The host later calls onPickContact, which fills the field and so re-runs
 * the watcher. Pressing the button passes the field text to the delegate, drops any dismiss
 * listener and closes the dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.delegate.OnPickContact;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;

/**
 * Implements OnPickContact so it can pass itself to the host as the receiver of the picked
 * contact.
 */
public class NDialogITalkConfirm extends Dialog implements OnPickContact {

    ImageView btnClose;

    TextView tvDescription;

    TextView tvTitle;

    UIButtonCustom mButton;

    EditText edtPhone;

    LinearLayout mLayoutEnterPhone;

    /**
     * Receives the phone text when the button is pressed; may be null, in which case the button
     * only closes the dialog.
     */
    private NKhuyenMaiDetail.OnItalkConfirmRegister delegate;

    private ChooseContact chooseContact;

    /**
     * Written only by the text watcher, so it mirrors the field's latest contents.
     */
    private String number;

    public NDialogITalkConfirm(Context context, String title, String nameButton, boolean visibleLayoutPhone, ChooseContact chooseContact, NKhuyenMaiDetail.OnItalkConfirmRegister delegate) {
        super(context, R.style.dialogFragment);
        this.delegate = delegate;
        this.chooseContact = chooseContact;
        setContentView(R.layout.n_dialog_italk_confirm);
        // Must follow setContentView, because the lookups search the dialog window's decor view
        // and the views exist only once the layout is set.
        bindViewsByRBKPlugin(this);
        tvDescription.setText(title);
        mButton.setText(nameButton);
        mLayoutEnterPhone.setVisibility(visibleLayoutPhone ? View.VISIBLE : View.GONE);
        // With no phone row there is nothing to fill in, so the button is usable at once; with the
        // row shown it waits for the watcher to see text.
        if (!visibleLayoutPhone) {
            mButton.statusActive();
        } else {
            mButton.statusDisable();
        }
        // Back press and outside touches cannot close it; only the close icon or the action button
        // do.
        this.setCancelable(false);
        initUI();
    }

    /**
     * The host does the actual contact picking and must report the choice back through the
     * OnPickContact it is given.
     */
    public interface ChooseContact{
        void showContactTalkConfirm(OnPickContact onPickContact);
    }

    private void chooseContacts(){
        // Without a chooser the contacts icon does nothing.
        if (chooseContact != null){
            chooseContact.showContactTalkConfirm(this);
        }
    }

    private void initUI() {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(delegate != null) {
                    // Sends the field text even when the phone row is hidden.
                    delegate.onButtonClicked(edtPhone.getText().toString());
                }
                // Clearing the dismiss listener first means a caller's listener runs for the close
                // icon but not after a confirmed action.
                NDialogITalkConfirm.this.setOnDismissListener(null);
                dismiss();
            }
        });

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: clearing the field gives an empty string and disables the button;
                // typing "0" makes it active again.
                number = s.toString();
                if (StringUtils.isEmpty(number)) {
                    mButton.statusDisable();
                } else {
                    mButton.statusActive();
                }
            }
        });
    }

    public void OnClickContacts() {
        chooseContacts();
    }

    public void bindViewsByRBKPlugin(View view) {
        btnClose = (ImageView) view.findViewById(R.id.close_iv);
        tvDescription = (TextView) view.findViewById(R.id.tvDescription);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        mButton = (UIButtonCustom) view.findViewById(R.id.donate_btn);
        edtPhone = (EditText) view.findViewById(R.id.italk_confirm_phone_edt);
        mLayoutEnterPhone = (LinearLayout) view.findViewById(R.id.layout_enter_phone);
        // The contacts icon is looked up through a different R class from the other views and is
        // not kept in a field.
        view.findViewById(com.sellania.vietteldiscovery.R.id.contacts_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickContacts();
            }
        });
    }

    /**
     * Both overloads bind against the window's decor view so that the same lookups work for an
     * activity or a dialog.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


    @Override
    public void onPickContact(String number, String name) {
        // setText fires afterTextChanged, so a non-empty converted number also activates the
        // button; the contact name is ignored.
        edtPhone.setText(NumberUtils.convertVietNamPhoneNumber(number));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start so the window spans the full screen width while its height still
        // fits the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    public void setDesc(String desc) {
        this.tvDescription.setText(desc);
    }

    /**
     * This is an overload for String, not an override of Dialog's setTitle, so String calls write
     * into tvTitle rather than the window title.
     */
    public void setTitle(String desc) {
        this.tvTitle.setText(desc);
    }
}
