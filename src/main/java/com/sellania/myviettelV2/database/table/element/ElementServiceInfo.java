/*
 * The JsonObject and Cursor constructors do nothing with their argument, and getContentValue
 * returns a new empty ContentValues each time.
 */
package com.sellania.myviettelV2.database.table.element;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.JsonObject;

public class ElementServiceInfo {

    public ElementServiceInfo(JsonObject json) {
    }


    public ContentValues getContentValue() {
        ContentValues values = new ContentValues();
        return values;
    }

    public ElementServiceInfo(Cursor cursor) {
    }

}
