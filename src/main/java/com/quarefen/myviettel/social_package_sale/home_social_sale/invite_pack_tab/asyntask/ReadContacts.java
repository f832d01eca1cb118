/*
 * Reads the device's phone-number rows from ContactsContract on a background thread. It builds a
 * map from each normalized number to its display name, then passes it to OnReadContactDone on the
 * main thread. Any exception while querying or reading ends the loop. The map gathered so far is
 * still delivered, and the cursor is closed either way.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.asyntask;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;

import java.util.HashMap;

public class ReadContacts extends AsyncTask<Void, Void, HashMap<String, String>> {

    private Activity context;
    private OnReadContactDone onReadContactDone;

    public ReadContacts(Activity context, OnReadContactDone onReadContactDone) {
        this.context = context;
        this.onReadContactDone = onReadContactDone;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    public HashMap<String, String> doInBackground(Void... voids) {
        HashMap<String, String> name = new HashMap<>();
        Cursor cursor = null;
        try {
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
            // The bare column used as the where clause keeps only rows whose HAS_PHONE_NUMBER
            // value is nonzero.
            String selection = ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER;
            String[] selectionArgs = null;
            // Rows arrive sorted by name. Later puts overwrite earlier ones, so a number saved
            // under "Anh" and "Binh" maps to "Binh".
            String sortOrder = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC";
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
            // A null cursor throws here. The catch then returns an empty map.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                String number = (cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                String Name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                // Rows missing either a name or a number are skipped.
                if (!StringUtils.isNullOrEmpty(Name)
                        && !StringUtils.isNullOrEmpty(number)) {
                    name.put(Utilities.fixPhoneNumbTo0(number), Name);
                }
                cursor.moveToNext();
            }

        } catch (Exception ex) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return name;
    }

    @Override
    public void onPostExecute(HashMap<String, String> numbers) {
        super.onPostExecute(numbers);

        // The callback always receives a non-null map, possibly empty.
        onReadContactDone.onReadContactDone(numbers);
    }

    public interface OnReadContactDone {
        void onReadContactDone(HashMap<String, String> numbers);
    }
}
