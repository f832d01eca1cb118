/*
 * Runs in the background to read every phone-number row from the device contacts and hands the
 * result to a callback on the main thread. doInBackground queries the contacts provider, builds a
 * map keyed by phone number, and returns it, and AsyncTask passes that map to onPostExecute, which
 * forwards it to the OnReadContactDone listener given to the constructor. The task must be started
 * with execute, and the activity is held only to reach its content resolver.
 */
package com.quarefen.myviettel.family_new_account.model;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import com.sellania.myviettel.util.StringUtils;

import java.util.HashMap;

/**
 * The result type is a map from phone number to a NameContact holding the display name and photo
 * URI.
 */
public class ReadContactsV2 extends AsyncTask<Void, Void, HashMap<String, com.quarefen.myviettel.family_new_account.model.NameContact>> {

    /**
     * Used only for getContentResolver, so it must still be usable when the background step runs.
     */
    private Activity context;
    /**
     * Called once, on the main thread, with the map that doInBackground built.
     */
    private ReadContactsV2.OnReadContactDone onReadContactDone;

    public ReadContactsV2(final Activity context, final ReadContactsV2.OnReadContactDone onReadContactDone) {
        this.context = context;
        this.onReadContactDone = onReadContactDone;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Builds the number-to-contact map on the worker thread and returns it even when reading stops
     * early.
     */
    @Override
    public HashMap<String, com.quarefen.myviettel.family_new_account.model.NameContact> doInBackground(Void... params) {
        HashMap<String, com.quarefen.myviettel.family_new_account.model.NameContact> listContact = new HashMap<>();
        Cursor cursor = null;
        try {
            Uri phones = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            // Asks for number, display name and photo URI, sorted by display name in ascending
            // order.
            cursor = context.getContentResolver().query(phones,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.PHOTO_URI}, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
                    null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            // With no rows, moveToFirst leaves the cursor past the end, so the loop never runs and
            // an empty map is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String msisdn = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String uri = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                // Rows without a name or a number are skipped; the photo URI may be null.
                if (!StringUtils.isNullOrEmpty(name) && !StringUtils.isNullOrEmpty(msisdn)) {
                    // Duplicate numbers overwrite each other, so the last row in name order wins:
                    // if "An" and "Binh" share a number, the entry for "Binh" is kept.
                    listContact.put(msisdn, new com.quarefen.myviettel.family_new_account.model.NameContact(name, uri));
                }
                cursor.moveToNext();
            }
        } catch (Exception ex) {
            // return the contacts read so far
        } finally {
            // Runs on success and on exception, so the cursor is closed on both paths.
            if (cursor != null)
                cursor.close();
        }
        // A failed or null query ends in the catch block and still returns a map, empty or partly
        // filled, never null.
        return listContact;
    }

    @Override
    public void onPostExecute(HashMap<String, com.quarefen.myviettel.family_new_account.model.NameContact> listContact) {
        super.onPostExecute(listContact);
        // Calls the listener without a null check, so a listener is required.
        onReadContactDone.onReadContactDone(listContact);
    }

    /**
     * Receives the finished map on the main thread.
     */
    public interface OnReadContactDone {
        void onReadContactDone(HashMap<String, com.quarefen.myviettel.family_new_account.model.NameContact> listContact);
    }

}
