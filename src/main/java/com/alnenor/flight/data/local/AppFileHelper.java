/*
 * Loads the bundled PopularAirports.json asset and turns its locations array into GroupAirport
 * objects, returning an empty list when anything goes wrong.
 */
package com.alnenor.flight.data.local;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alnenor.flight.data.model.GroupAirport;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AppFileHelper implements FileHelper {
    private Context mContext;

    public AppFileHelper(Context context) {
        this.mContext = context;
    }

    @Override
    public List<GroupAirport> getDefaultAirportFromFile() {
        List<GroupAirport> result = new ArrayList<>();
        try {
            StringBuilder buf = new StringBuilder();
            InputStream json = mContext.getAssets().open("PopularAirports.json");
            BufferedReader in = new BufferedReader(new InputStreamReader(json, "UTF-8"));
            String str;
            // readLine strips the line breaks, so the buffer ends up holding the whole file as one
            // string.
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
            in.close();
            if (!TextUtils.isEmpty(buf)) {
                JSONObject obj = new JSONObject(buf.toString());
                // org.json pulls out the locations array, which is serialized again and handed to
                // Gson; the anonymous TypeToken subclass keeps the List<GroupAirport> element type
                // that erasure would otherwise lose.
                List<GroupAirport> list = new Gson().fromJson(obj.getJSONArray("locations").toString(), new TypeToken<List<GroupAirport>>() {
                }.getType());
                if (list != null && !list.isEmpty()) {
                    result.addAll(list);
                }
            }
        } catch (Exception e) {

        }
        // Any exception, such as a missing asset or malformed JSON, is thrown before addAll runs,
        // so callers get an empty list rather than an error.
        return result;
    }
}
