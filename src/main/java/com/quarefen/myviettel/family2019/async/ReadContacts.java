/*
 * Reads the device's phone contacts off the main thread and hands the result to a listener.
 * doInBackground queries the contacts provider and builds the map. onPostExecute then passes that
 * map to OnReadContactDone on the main thread.
 */
package com.quarefen.myviettel.family2019.async;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import com.sellania.myviettel.util.StringUtils;

import java.util.HashMap;

public class ReadContacts extends AsyncTask<Void, Void, HashMap<String, String>> {
  public interface OnReadContactDone {
    void onReadContactDone(HashMap<String, String> response);
  }

  private Activity context;
  private OnReadContactDone onReadContactDone;

  public ReadContacts(Activity context, OnReadContactDone onReadContactDone) {
    this.context = context;
    this.onReadContactDone = onReadContactDone;
  }

  @Override protected void onPreExecute() {
    super.onPreExecute();
  }

  // Maps each phone number to its contact's display name.
  @Override protected HashMap<String, String> doInBackground(Void... voids) {

    HashMap<String, String> list = new HashMap<>();

    Cursor cursor = null;
    // Any exception, including a null cursor failing at moveToFirst, ends the read silently, and
    // the map holds whatever rows were read before it.
    try {
      Uri CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
      // Only the number and display-name columns are requested, and rows are sorted by display
      // name in ascending order.
      cursor = context.getContentResolver()
          .query(CONTENT_URI, new String[] {
              ContactsContract.CommonDataKinds.Phone.NUMBER,
              ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
          }, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER, null,
          ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");

      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        String number =
            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        String name = cursor.getString(
            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
        // Rows with an empty name or number are skipped; for a repeated number the later row
        // overwrites the earlier one.
        if (!StringUtils.isNullOrEmpty(name) && !StringUtils.isNullOrEmpty(number)) {
          list.put(number, name);
        }
        cursor.moveToNext();
      }
    } catch (Exception ignored) {
    } finally {
      // The cursor is closed whether the loop finishes or throws.
      if (cursor != null) cursor.close();
    }

    return list;
  }

  @Override protected void onPostExecute(HashMap<String, String> numbers) {
    super.onPostExecute(numbers);
    // The listener gets the map even when it is empty because the read failed.
    onReadContactDone.onReadContactDone(numbers);
  }
}
