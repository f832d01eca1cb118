package com.quarefen.myviettel.miniapp.core.utils;

import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import strings.Decoder;

/**
 * Save deep link data that comes from an internal/external link.
 * After entering Mini App, call one of the get methods to get the data from the deep link.
 */
public class ViettelMiniAppUtils {
    private static final String CODE;
    private static final String PATH;
    private static final Set<String> excludedKeys;
    /**
     * Volatile so that a thread reading INSTANCE outside the lock in getInstance() also sees the
     * fully constructed object.
     */
    private static volatile ViettelMiniAppUtils INSTANCE;

    static {
        Decoder.load(ViettelMiniAppUtils.class, 46023, 46023);
        PATH = "path";
        // The keys "code" and "path" are dropped when extra data is saved. A duplicate entry here
        // makes class initialization fail.
        Object[] arr = new Object[]{"code", PATH};
        HashSet<String> set = new HashSet<>(2);
        for (Object element : arr) {
            if (!set.add(element.toString())) {
                throw new IllegalArgumentException("duplicate element: " + element);
            }
        }
        excludedKeys = Collections.unmodifiableSet(set);
        CODE = null;
    }

    private final StringBuilder miniAppExtraData = new StringBuilder();
    private final StringBuilder miniAppPath = new StringBuilder();

    private ViettelMiniAppUtils() {
    }

    public static ViettelMiniAppUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (ViettelMiniAppUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViettelMiniAppUtils();
                }
            }
        }
        return INSTANCE;
    }

    public JsonObject getExtraDataFromSavedDeepLink(boolean resetMiniAppExtraDataLength) {
        //Create an empty JsonObject
        JsonObject extraDataNamesAndValues = new JsonObject();
        synchronized (miniAppExtraData) {

            //If there's no extra data, return an empty JSONObject
            if (miniAppExtraData.length() == 0) {
                return extraDataNamesAndValues;
            }

            try {
                //Parse the miniAppExtraData string to an URI
                Uri extraDataAsUri = Uri.parse(miniAppExtraData.toString());

                //Iterate through all query names, which are extra data names
                for (String extraDataName : extraDataAsUri.getQueryParameterNames()) {

                    //For each extra data name, get all values associate to that extra data, which is its values
                    List<String> extraDataValues = extraDataAsUri.getQueryParameters(extraDataName);

                    if (extraDataValues == null || extraDataValues.isEmpty()) {
                        continue;
                    }

                    //If there's only one extra data value, append that name and this value to JSONObject
                    if (extraDataValues.size() == 1) {
                        extraDataNamesAndValues.addProperty(extraDataName, extraDataValues.get(0));
                        continue;
                    }

                    //If there are more than one data value, create a JSONArray contains all these values,
                    // then append the extra data name and its extra data values to JSONObject
                    JsonArray jsonArray = new JsonArray();
                    for (String val : extraDataValues) {
                        jsonArray.add(val);
                    }
                    extraDataNamesAndValues.add(extraDataName, jsonArray);
                }

            } catch (Exception ex) {
                // A parse error is swallowed, so the caller gets whatever properties were added
                // before it.
                ex.getMessage();
            }

            // This also runs after a failed parse, so passing true clears the saved data either
            // way.
            if (resetMiniAppExtraDataLength) {
                miniAppExtraData.setLength(0);
            }
        }
        return extraDataNamesAndValues;
    }

    /**
     * Get path from the saved deep link
     *
     * @param resetMiniAppPathLength if true, reset the length of the StringBuilder that store
     *                               path
     * @return path, which is never null
     */
    public String getPathFromSavedDeepLink(boolean resetMiniAppPathLength) {
        StringBuilder res = new StringBuilder();
        // Copied under the lock so the returned value is not affected by the optional clear that
        // follows.
        synchronized (miniAppPath) {
            res.append(miniAppPath);
            if (resetMiniAppPathLength) {
                miniAppPath.setLength(0);
            }
        }

        return res.toString();
    }


    /**
     * Reset the Extra Data StringBuilder
     */
    public void reset() {
        // Clears only the extra data. A saved path stays until it is read with reset or
        // overwritten.
        miniAppExtraData.setLength(0);
    }

    /**
     * Save the query parameters of mUri (if has any), except the excluded keys, as Extra Data.
     * All values of a query parameter are kept.
     *
     * @param mUri contains the Extra Data.
     */
    public void saveExtraDataIfHasAny(Uri mUri) {
        // Opaque URIs such as "mailto:x" have no query part, and getQueryParameterNames() throws
        // on them. The previously saved data is kept.
        if (mUri == null || mUri.isOpaque()) {
            return;
        }

        miniAppExtraData.setLength(0);

        Uri.Builder builder = new Uri.Builder()
                .scheme("miniapphelper")
                .authority("miniapp");

        try {
            Set<String> names = mUri.getQueryParameterNames();
            if (names == null) {
                return;
            }

            final Set<String> queryParametersToCopy = new LinkedHashSet<>(names);
            queryParametersToCopy.removeAll(excludedKeys);

            for (String name : queryParametersToCopy) {
                for (String value : mUri.getQueryParameters(name)) {
                    // Keeps the key as "name=" instead of dropping it.
                    if (value == null) {
                        value = "";
                    }

                    builder.appendQueryParameter(name, value);
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }

        // Also runs after an exception, saving the parameters appended up to that point.
        miniAppExtraData.append(builder.build().toString());
    }

    /**
     * Save Mini App path (if has any). Call {@link #getPathFromSavedDeepLink(boolean)} to
     * retrieve that path string for Open Mini App
     * <p>
     * If there are seconds value of path, the first one is used, others are ignored.
     *
     * @param deepLinkData contains the path to open some specific page of Mini App
     */
    public void savePathIfHasAny(Uri deepLinkData) {
        // Same opaque rule as for extra data: the previously saved path is kept.
        if (deepLinkData == null || deepLinkData.isOpaque()) {
            return;
        }

        // Cleared first, so a link without "path" leaves an empty path rather than the old one.
        // With "?path=a&path=b", only "a" is saved.
        miniAppPath.setLength(0);

        //Get path from data of deep link
        String path = deepLinkData.getQueryParameter(PATH);

        if (path == null) {
            path = "";
        }

        //Append path to miniAppPath
        miniAppPath.append(path);

    }
}
