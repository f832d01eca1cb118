/*
 * Hosts the invite-postpaid screen, builds its first fragment from InvitePostPaidPresenter, and
 * lets callers pick a phone number from the device contacts. showContactRequest stores the
 * delegate and calls requestPermission. That either asks for contact permissions or opens the
 * system contact picker, and onActivityResult reads the picked rows and hands a number and name
 * back to the delegate. When the picked contact gives several numbers, a dialog lists them first.
 * The activity also owns one progress dialog and a cached contact list that other code replaces or
 * reads through getOrSetAllContact.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.dialog.NProgressDialog;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

public class InvitePostPaidActivity extends ViettelBaseActivity {
    private NProgressDialog progress;
    private final static String TAG = InvitePostPaidActivity.class
            .toString();

    /**
     * Request code for the picker; onActivityResult handles a result only when it carries this
     * code.
     */
    private static int PICK_CONTACT = 10;
    private List<ContactSync2> listAllContact = new ArrayList<>();
    /**
     * Remembers the flag last passed to requestPermission.
     */
    private boolean mIsShowContact = false;
    public static boolean inviteSuccess = false;

    @Override
    public ViewFragment onCreateFirstFragment() {
        InvitePostPaidPresenter presenter = new InvitePostPaidPresenter(this);
        return (ViewFragment) presenter.getFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Without READ_CONTACTS this only asks for read and write permission with request code 123,
     * and the picker is not opened in this call. When permission is already held it goes straight
     * to showContact. Any exception is logged rather than thrown.
     */
    public void requestPermission(boolean isShowContact) {
        mIsShowContact = isShowContact;
        try {
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}
                        , 123);
            } else {
                showContact(isShowContact);
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    /**
     * Does nothing when the flag is false. Otherwise it opens ACTION_PICK limited to the phone
     * content type, so the returned URI points at phone data rows rather than whole contacts.
     */
    private void showContact(boolean isShowContact) {
        {
            try {
                if (isShowContact) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    startActivityForResult(intent, PICK_CONTACT);
                }
            } catch (Exception ex) {
                MyLogger.log(ex);
            }
        }
    }

    /**
     * Stores the delegate before the permission check, so onActivityResult can reach it once a
     * contact is picked.
     */
    public void showContactRequest(OnPickContact delegate) {
        pickContactDelegate = delegate;
        requestPermission(true);
    }

    public void dismissProgressDialog() {
        if (progress != null) {
            try {
                progress.dismiss();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Cancels any dialog still referenced before creating a new one, so only the latest is kept.
     * The new dialog can be cancelled with back but not by touching outside it.
     */
    public void showProgressDialog() {
        if (progress != null) {
            try {
                progress.cancel();
            } catch (Exception ignore) {
            }
        }
        Utilities.hideKeyboard(null, this);
        progress = new NProgressDialog(this);
        progress.setTitle("");
        progress.setCancelable(true);
        progress.setOnCancelListener(null);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }

    /**
     * Replaces the cached contacts when a list is given.
     *
     * @param listContact new contacts, or null to keep the current ones
     * @return list contact
     */
    public List<ContactSync2> getOrSetAllContact(List<ContactSync2> listContact) {
        // Clears and refills the same list instance, so references returned earlier see the new
        // contents.
        if (listContact != null) {
            listAllContact.clear();
            listAllContact.addAll(listContact);
        }
        return listAllContact;
    }


    @Override
    public void onActivityResult(int reqCode, final int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && reqCode == PICK_CONTACT && data != null) {
            // managedQuery ties the cursor to this activity's lifecycle, so it is not closed here.
            Cursor c = managedQuery(data.getData(), null, null, null, null);
            if (c != null) {
                int phoneIdx = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int typeIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                // With several rows, each becomes a "label: number" string in a HashSet. Identical
                // pairs collapse into one entry, and the dialog shows them in set iteration order.
                if (c.getCount() > 1) {
                    HashSet<String> oList = new HashSet<>();
                    if (c.moveToFirst()) {
                        // The name comes from the first row and is reported with whichever number
                        // the user chooses.
                        final String name = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        while (!c.isAfterLast()) {
                            String type = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(getResources(),
                                    c.getInt(typeIndex),
                                    "");
                            String t = type + ": " + c.getString(phoneIdx);
                            oList.add(t);
                            c.moveToNext();
                        }
                        final CharSequence[] numbers = new CharSequence[oList.size()];
                        int idx = 0;
                        for (String num : oList) {
                            numbers[idx] = num;
                            idx++;
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(R.string.invite_choose_phone_number);
                        builder.setItems(numbers, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int item) {
                                String phone = (String) numbers[item];
                                // Skips the colon and the following space to drop the label, so
                                // "Mobile: 0987654321" becomes "0987654321".
                                phone = phone.substring(phone.indexOf(':') + 2);
                                if (pickContactDelegate != null) {
                                    pickContactDelegate.onPickContact(phone, name);
                                }
                            }
                        });
                        Dialog d = builder.create();
                        d.setOwnerActivity(this);
                        d.show();
                        return;
                    }
                } else if (c.getCount() == 1) {
                    //only one contact
                    if (c.moveToFirst()) {
                        // With a single row, the contact id and has-phone flag are read from the
                        // picked row.
                        final String contactId = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        final String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                        // A number is delivered only when the has-phone value is "1"; otherwise
                        // nothing is reported.
                        if (!TextUtils.isEmpty(hasPhone) && "1".equalsIgnoreCase(hasPhone)) {
                            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                            if (phones != null) {
                                phones.moveToFirst();
                            }
                            String name = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                            String number = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            // Strips dashes and spaces and turns a leading "+84" into "84", so
                            // "+84 98-765-4321" becomes "84987654321".
                            number = number.replaceAll("-", "").replaceAll(" ", "").replaceAll(Pattern.quote("+84"), "84");

                            if (pickContactDelegate != null) {
                                pickContactDelegate.onPickContact(number, name);
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

}
