/*
 * Hosts the social sale screens and picks the first one from a JSON registration result carried in
 * the launching intent. Error code 12, or no result at all, opens the rules screen; anything else
 * opens the home screen. It also runs a contact picker. showContactR stores the callback, checks
 * the contacts permission and launches the system picker. onActivityResult then reads the chosen
 * contact's numbers, normalises them and passes one number with the name to the callback, using a
 * dialog when there are several. Back handling pops fragments or, with the home screen on top,
 * posts an EventBusBackModel for subscribers.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.EventBusBackModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.quarefen.myviettel.social_package_sale.require_program.RequireSocialPackSalePresenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.google.gson.Gson;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import app.security.NativeLib;

public class SocialPackSaleActivity extends ViettelBaseActivity {

    /**
     * Request code that onActivityResult checks to recognise results from the contact picker.
     */
    private static int PICK_CONTACT_XHH = 3006;

    String resultRegisterStr = "";
    XHHResultRegisterModel xhhResultRegisterModel;

    static {
        NativeLib.init(3);
    }

    @Override
    public native boolean dispatchTouchEvent(MotionEvent event);

    /**
     * When read permission is missing, this requests read and write with code 123 and returns
     * without opening the picker. Otherwise it opens the picker directly. Any exception is only
     * logged.
     */
    private void requestPermission() {
        try {
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
                requestPermissions(permissions, 123);
            } else {
                showContactAddNewUser();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    private void showContactAddNewUser() {

        try {

            Intent intent;
            // The picked result is a contact URI. onActivityResult uses its last path segment as
            // the contact id.
            intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, PICK_CONTACT_XHH);

        } catch (Exception e) {
            MyLogger.log(e);
        }

    }

    /**
     * With the home fragment's entry on top, nothing is popped; an EventBusBackModel is posted
     * instead. Any other top entry is popped. An empty back stack finishes the activity.
     */
    @Override
    public void back() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            if (fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName().equals("HomeSocialPackSaleFragment")) {
                EventBus.getDefault().post(new EventBusBackModel());
            } else {
                fm.popBackStack();
            }

        } else {
            finish();
        }
    }

    /**
     * Behaves like back, except that an empty back stack posts the back event instead of
     * finishing. The home fragment's back button uses this method.
     */
    public void backFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            if (fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName().equals("HomeSocialPackSaleFragment")) {
                EventBus.getDefault().post(new EventBusBackModel());
            } else {
                fm.popBackStack();
            }

        } else {
            EventBus.getDefault().post(new EventBusBackModel());
        }
    }

    // clears focus and hides the keyboard when touching outside the focused EditText
    public boolean hideKeyboardOnOutsideTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    hideKeyboard();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results from other requests, cancelled picks and results without data.
        if (resultCode == RESULT_OK && requestCode == PICK_CONTACT_XHH && data != null) {
            Cursor phones = null;
            final String name;
            try {
                // Selects the phone rows whose contact id equals the picked URI's last segment. If
                // the query throws, phones stays null and nothing further happens.
                phones = getContentResolver().query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + "=?",
                        new String[]{data.getData().getLastPathSegment()}, null);
            } catch (Exception e) {

            }

            if (phones != null) {

                int IndexName1 = phones.getColumnIndex(Phone.NUMBER);
                int IndexNumberType1 = phones.getColumnIndex(Phone.TYPE);
                // For several rows, each entry becomes "label: number" with dashes and spaces
                // removed and +84 turned into 84. For example, "+84 12-34" labelled Mobile becomes
                // "Mobile: 841234".
                if (phones.getCount() > 1) {
                    // The set drops repeated label-and-number strings, so the dialog lists each
                    // distinct pair once, in no fixed order.
                    final HashSet<String> listPhoneNumber = new HashSet<>();
                    if (phones.moveToFirst()) {
                        name = phones.getString(phones.getColumnIndex(Contacts.DISPLAY_NAME));
                        while (!phones.isAfterLast()) {
                            String str = (String) Phone.getTypeLabel(getResources(),
                                    phones.getInt(IndexNumberType1), "");
                            String strDisplay = str + ": "
                                    + phones.getString(IndexName1).replaceAll("-", "").replaceAll(" ", "")
                                    .replaceAll(Pattern.quote("+84"), "84");

                            listPhoneNumber.add(strDisplay);
                            phones.moveToNext();
                        }
                        final CharSequence[] numbers = new CharSequence[listPhoneNumber.size()];

                        int i = 0;
                        Iterator<String> it = listPhoneNumber.iterator();
                        while (it.hasNext()) {
                            String listPhoneNO = it.next();
                            numbers[i] = listPhoneNO;
                            i++;
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Chọn số điện thoại");
                        builder.setItems(numbers, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int item) {
                                String str = (String) numbers[item];
                                // Takes the text after ": " (the colon's index plus 2) to get the
                                // number back, then reapplies the same normalisation.
                                final String phoneNumber =
                                        str.substring(str.indexOf(':') + 2).replaceAll("-", "")
                                                .replaceAll(" ", "").replaceAll(Pattern.quote("+84"), "84");

                                if (pickContactDelegate != null) {
                                    pickContactDelegate.onPickContact(phoneNumber, name);
                                }
                            }
                        });
                        final AlertDialog dialog = builder.create();

                        dialog.setOwnerActivity(this);
                        dialog.show();
                    }
                } else if (phones.getCount() == 1 && phones.moveToFirst()) {

                    // For a single row, the id, has-number flag, name and number are all read from
                    // that phone row. The number comes from the DATA1 column, and the callback
                    // runs only when the flag is "1".
                    String phoneID = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                    String hasPhoneNumber = phones.getString(phones.getColumnIndex(Contacts.HAS_PHONE_NUMBER));
                    if (!TextUtils.isEmpty(hasPhoneNumber) && "1".equalsIgnoreCase(hasPhoneNumber)) {
                        Cursor phoneCursor = getContentResolver().query(Phone.CONTENT_URI, null,
                                Phone.CONTACT_ID + " = " + phoneID, null, null);
                        if (phoneCursor != null) {
                            phoneCursor.moveToFirst();
                        }
                        name = phones.getString(phones.getColumnIndexOrThrow(Contacts.DISPLAY_NAME));
                        final String phoneNumber =
                                phones.getString(phones.getColumnIndexOrThrow(ContactsContract.Contacts.Data.DATA1))
                                        .replaceAll("-", "").replaceAll(" ", "").replaceAll(
                                        Pattern.quote("+84"), "84");
                        if (pickContactDelegate != null) {
                            pickContactDelegate.onPickContact(phoneNumber, name);
                        }
                    }

                } else {
                    // Reached when the query returns no rows; the toast asks the user to enter a
                    // phone number.
                    Toast.showToast(this, "Đề nghị nhập số điện thoại");
                }


            }
        }


    }

    /**
     * The callback is overwritten on every call, so only the most recent caller receives picked
     * numbers.
     */
    public void showContactR(OnPickContact pickContactDelegate) {
        this.pickContactDelegate = pickContactDelegate;
        requestPermission();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        resultRegisterStr = getIntent().getStringExtra(GEMConstants.XHH_RESULT_REGISTER);
        // Gson returns null for a null extra, which sends the activity to the rules screen with no
        // model.
        xhhResultRegisterModel = new Gson().fromJson(resultRegisterStr, XHHResultRegisterModel.class);
        if (xhhResultRegisterModel != null) {
            // The flag passed here is false, while the home fragment's help button opens the same
            // rules presenter with true.
            if(xhhResultRegisterModel.getErrorCode() == 12) {
                // viewRequire
                return (ViewFragment) new RequireSocialPackSalePresenter(this, xhhResultRegisterModel, false).getFragment();

            } else {
                // viewHome
                return (ViewFragment) new HomeSocialPackSalePresenter(this, xhhResultRegisterModel).getFragment();
            }

        } else {
            return (ViewFragment) new RequireSocialPackSalePresenter(this, null, false).getFragment();
        }
    }
}
