/*
 * Hosts the introduce-installation screen and lets it pick a phone number from the device
 * contacts. showContactRequest stores the delegate, then requestPermission either asks for contact
 * permissions or opens the system phone picker. The picked URI comes back in onActivityResult and
 * is queried on a single background thread. Results are posted to the main thread. One matching
 * row is normalized and given to the delegate; several rows become a choice dialog whose selection
 * is given to the delegate. The executor is shut down in onDestroy.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import app.strings.ngun;

public class MVIntroduceInstallationActivity extends ViettelBaseActivity {

    static {
        ngun.uaya(MVIntroduceInstallationActivity.class, 39244, 39245);
    }

    /**
     * Request codes. READ_CONTACT tags the permission request, and PICK_CONTACT must match in
     * onActivityResult for a picked contact to be processed.
     */
    public static int READ_CONTACT;
    private static int PICK_CONTACT;

    /**
     * Brings query results back to the main thread, where Android requires dialogs and view work
     * to run.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread runs contact queries one at a time, in the order they were submitted.
     */
    private final ExecutorService contactQueryExecutor = Executors.newSingleThreadExecutor();

    @Override
    public ViewFragment onCreateFirstFragment() {
        return new MVIntroduceInstallationPresenter(this).getFragment();
    }

    @Override
    public void onDestroy() {
        // shutdown lets an already queued query finish but rejects new tasks, so execute after
        // this point would throw RejectedExecutionException.
        try {
            if (contactQueryExecutor != null) {
                contactQueryExecutor.shutdown();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    public void requestPermission(boolean pickContact) {
        try {
            // Only READ_CONTACTS is checked, though both permissions are requested. When it is
            // missing, this call only makes the request and does not open the picker.
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                        READ_CONTACT);
            } else {
                showContact(pickContact);
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    public void showContactRequest(OnPickContact pickContactDelegate) {
        // Stored before the permission flow starts so that a later pick reaches this delegate.
        this.pickContactDelegate = pickContactDelegate;
        requestPermission(true);
    }

    private void showContact(boolean pickContact) {
        try {
            // A false argument makes showContact do nothing.
            if (pickContact) {
                Intent contactPickerIntent = new Intent(Intent.ACTION_PICK);
                // The phone content type limits the picker to phone number entries, so the
                // returned URI points at phone data rows.
                contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(contactPickerIntent, PICK_CONTACT);
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without data are ignored.
        if (resultCode == RESULT_OK && requestCode == PICK_CONTACT && data != null) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            // The content resolver query runs off the main thread.
            contactQueryExecutor.execute(() -> loadContactFromUri(uri));
        }
    }

    public void loadContactFromUri(Uri uri) {
        Cursor cursor = null;
        try {

            cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                return;
            }
            // getColumnIndex returns -1 for a column the cursor lacks.
            int cursorPhoneIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int cursorPhoneType = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
            int phonesCount = cursor.getCount();

            // Process results
            if (phonesCount > 1) {
                String contactName = null;
                Collection<String> phones = new HashSet<>();
                if (cursor.moveToFirst()) {
                    contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    while (!cursor.isAfterLast()) {
                        int phoneType = cursor.getInt(cursorPhoneType);
                        String phone = cursor.getString(cursorPhoneIdx);
                        String displayLabel = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(getResources(),
                                phoneType, "");
                        phones.add(displayLabel + ": " + phone);
                        cursor.moveToNext();
                    }
                }

                final CharSequence[] items = phones.toArray(new CharSequence[phones.size()]);
                // The lambda below can only capture effectively final locals, hence the copies.
                final String contactNameCopy = contactName;
                mainHandler.post(() -> buildContactChoiceDialog(items, contactNameCopy));
            } else if (phonesCount == 1 && cursor.moveToFirst()) {
                final String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                if (!TextUtils.isEmpty(hasPhone) && "1".equalsIgnoreCase(hasPhone)) {
                    String contactName = cursor.getString(cursor
                            .getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                    String number = cursor.getString(cursor
                            .getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    if (number != null) {
                        // Example trace: "+84 912-345-678" loses its dashes to become "+84
                        // 912345678", then its spaces to become "+84912345678", then the quoted
                        // "+84" to become "84912345678". Pattern.quote is needed because "+" is a
                        // regex metacharacter.
                        number = number.replaceAll("-", "").replaceAll(" ", "");
                        String doublePlus = Pattern.quote("+84");
                        number = number.replaceAll(doublePlus, "84");
                        final String finalNumber = number;
                        final String finalContactName = contactName;
                        mainHandler.post(() -> notifyPickedContact(finalNumber, finalContactName));
                    }
                }
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
        } finally {
            // Closed on every path, including early exceptions.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void notifyPickedContact(String phone, String name) {
        // Posted work can arrive after the activity starts finishing; the delegate is then
        // skipped.
        if (isFinishing()) {
            return;
        }

        if (pickContactDelegate != null) {
            pickContactDelegate.onPickContact(phone, name);
        }
    }

    public void buildContactChoiceDialog(CharSequence[] items, String contactName) {
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.select_phone);
        DialogInterface.OnClickListener listener = (dialog, which) -> onContactChoiceSelected(items, contactName, dialog, which);
        builder.setItems(items, listener);
        Dialog dialog = builder.create();
        // Ties the dialog to this activity.
        dialog.setOwnerActivity(this);
        dialog.show();
    }

    private void onContactChoiceSelected(CharSequence[] items, String contactName, DialogInterface dialog, int item) {
        String selectedText = (String) items[item];
        // strip the "label: " portion of selectedText
        String selectedPhone = selectedText.substring(selectedText.indexOf(':') + 2).trim();
        if (pickContactDelegate != null) {
            pickContactDelegate.onPickContact(selectedPhone, contactName);
        }
    }
}
