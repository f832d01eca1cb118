/*
 * Lets the user type or pick a phone number and places a call to it behind a fixed prefix.
 * bindViewsByRBKPlugin finds the views and sends the back, call and contacts taps to onClickView.
 * initLayout fills the title with the logged-in user's number and focuses the input. Picking from
 * contacts starts ContactActivity for a result, and onActivityResult writes the returned number
 * into the input.
 */
package com.sellania.myviettelV2.voicetextmessage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obtevo.UIEditTextCustom;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.contact.ContactActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

public class MVVoiceTextMessFragment extends ViewFragment<MVVoiceTextMessContract.Presenter> implements MVVoiceTextMessContract.View {
    TextView txtMessageTitle;
    UIEditTextCustom edtPhoneNumber;
    RelativeLayout viewContaiter;
    /**
     * Holds the number last sent to or received from the contact screen; it starts empty.
     */
    private String mPhoneNumberReceivedCode = "";
    /**
     * Matched in onActivityResult to recognise the contact picker's reply.
     */
    public static final int CONTACT_REQUEST_CODE = 111;
    /**
     * Names the number extra in both directions: the current input going to ContactActivity and
     * the picked number coming back.
     */
    public static final String KEY_CONTACT_RESULT = "KEY_CONTACT_RESULT";

    public static MVVoiceTextMessFragment getInstance() {
        return new MVVoiceTextMessFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_voice_text_message;
    }

    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        viewContaiter = v.findViewById(com.sellania.myviettel.R.id.layout_container);
        txtMessageTitle = v.findViewById(R.id.txt_mess_title);
        edtPhoneNumber = v.findViewById(com.sellania.myviettel.R.id.edt_number_phone);
        v.findViewById(com.sellania.myviettel.R.id.voice_txt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        v.findViewById(com.sellania.myviettel.R.id.img_call_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        v.findViewById(com.sellania.myviettel.R.id.img_danh_ba).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        edtPhoneNumber.setDrawableIconCloseNew(getViewContext());
        // A null stored number still formats, as the text "null", because of the empty-string
        // concatenation.
        String mess = String.format(getString(com.sellania.myviettel.R.string.message_voice_txt_title), UserModel.loadData(getContext()).getPhoneNumber() + "");
        txtMessageTitle.setText(mess);
        edtPhoneNumber.requestFocus();
        // requestFocus runs twice; only the second result decides whether the keyboard is forced
        // visible for this window.
        if (edtPhoneNumber.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.
                    SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to the contact request replaces the input text, but focus, cursor and
        // keyboard are reset after any result.
        if (requestCode == CONTACT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                mPhoneNumberReceivedCode = data.getStringExtra(KEY_CONTACT_RESULT);
                edtPhoneNumber.setText(mPhoneNumberReceivedCode);
            }
        }
        edtPhoneNumber.requestFocus();
        // Puts the cursor after the last character so that further typing appends.
        edtPhoneNumber.setSelection(edtPhoneNumber.getText().length());
        if (edtPhoneNumber.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.
                    SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.voice_txt_back) {
            getActivity().finish();
        } else if (id == com.sellania.myviettel.R.id.img_call_message) {
            edtPhoneNumber.clearFocus();
            getPhoneCall();
        } else if (id == com.sellania.myviettel.R.id.img_danh_ba) {
            getPhoneBook();
        }
    }

    private void getPhoneCall() {
        // Checks run in order: empty input shows one message, 1 to 8 characters show another, and
        // 9 or more go on to dial. For example, 0912 is rejected and 091234567 is dialled.
        String phoneNumber = ScreenHelpers.trimmedText(edtPhoneNumber);
        if (StringUtils.isNullOrEmpty(phoneNumber)) {
            ///alert nhap so dt
            Toast.makeText(getViewContext(), getString(R.string.please_enter_number_phone), Toast.LENGTH_LONG).show();
        } else if (phoneNumber.length() < 9 && phoneNumber.length() > 0) {
            Toast.makeText(getViewContext(), getString(com.sellania.myviettel.R.string.vui_long_nhap_toi_thieu_8_ky_tu_toi_da_11_ky_tu), Toast.LENGTH_LONG).show();
        } else {
            // ACTION_CALL places the call directly, which needs the CALL_PHONE permission; 162 is
            // placed in front of the typed number.
            Intent numIntent = new Intent(Intent.ACTION_CALL);
            numIntent.setData(Uri.parse("tel:" + "162" + phoneNumber));

            // When the permission is missing it is only requested, with code 123, and the call is
            // not placed in this branch.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE}, 123);
            } else {
                startActivity(numIntent);
            }
        }
    }

    private void getPhoneBook() {
        Intent i = new Intent(getActivity(), ContactActivity.class);
        // Sends the current input text to the contact screen under the same key used for the
        // reply.
        mPhoneNumberReceivedCode = edtPhoneNumber.getText().toString();
        i.putExtra(KEY_CONTACT_RESULT, mPhoneNumberReceivedCode);
        startActivityForResult(i, CONTACT_REQUEST_CODE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard through the container view every time the screen resumes.
        CommonUtils.setHideKeyBoard(requireActivity(), viewContaiter);
    }

}
