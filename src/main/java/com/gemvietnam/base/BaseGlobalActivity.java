package com.gemvietnam.base;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gemvietnam.delegate.OnPickContact;

/**
 * Base of the app's activities. It answers the contact picker that subclasses start with
 * PICK_CONTACT, handing the chosen contact's first number and name to pickContactDelegate, and
 * picks gallery images through the system photo picker.
 */
public abstract class BaseGlobalActivity extends BaseActivity {

    public static final int PICK_CONTACT = 10;

    /**
     * Receives the next contact picked with PICK_CONTACT. Subclasses set it before starting the
     * picker.
     */
    protected OnPickContact pickContactDelegate;

    private PickImageResult mPickImageResult;

    /**
     * Registered while the activity is created, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> mPickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                PickImageResult callback = mPickImageResult;
                mPickImageResult = null;
                if (callback != null && result.getResultCode() == RESULT_OK && result.getData() != null) {
                    callback.onPickImageListener(result.getData());
                }
            });

    /**
     * Opens the gallery picker (the system photo picker from Android 13 on). A picked image comes
     * back to the callback as the result intent, whose data is the image uri. Cancelling calls
     * nothing.
     */
    public void pickImageApi34(PickImageResult pickImageResult) {
        mPickImageResult = pickImageResult;
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        mPickImageLauncher.launch(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CONTACT && resultCode == RESULT_OK && data != null && data.getData() != null
                && pickContactDelegate != null) {
            deliverContact(data.getData());
        }
    }

    /**
     * Reads the picked contact's name and first phone number. A contact without a number, or one
     * that cannot be read, calls nothing.
     */
    private void deliverContact(Uri contactUri) {
        String contactId = null;
        String name = null;
        boolean hasPhone = false;
        try (Cursor cursor = getContentResolver().query(contactUri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                int hasPhoneIndex = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
                hasPhone = hasPhoneIndex < 0 || cursor.getInt(hasPhoneIndex) > 0;
            }
        } catch (Exception e) {
            return;
        }
        if (contactId == null || !hasPhone) {
            return;
        }
        String number = null;
        try (Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null)) {
            if (phones != null && phones.moveToFirst()) {
                number = phones.getString(0);
            }
        } catch (Exception e) {
            return;
        }
        if (number != null) {
            pickContactDelegate.onPickContact(number, name);
        }
    }

    /**
     * Receives the result intent of pickImageApi34.
     */
    public interface PickImageResult {
        void onPickImageListener(Intent data);
    }
}
