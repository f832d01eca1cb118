/*
 * Converts objects to and from JSON with a new Gson instance on each call, and never lets an
 * exception escape. toJson yields an empty string on failure, and fromJson yields null for blank
 * input or any parse failure, so callers must check for both and must cast fromJson's Object
 * result.
 */
package com.quarefen.core.parse;

import com.quarefen.core.utility.general.StringUtility;
import com.google.gson.Gson;

public class ParseModel {

    public ParseModel() {

    }

    // XXX: Chuyển đổi trả về json
    public static String toJson(Object model) {
        Gson gson = new Gson();

        String result = "";
        try {
            result = gson.toJson(model);
        } catch (Exception e) {
            result = "";
        }

        return result;
    }


    public static Object fromJson(Class classModel, String data) {
        // Caller location (read but not used)
        Exception e = new Exception();
        // Index 1 is the caller's frame, because index 0 is fromJson itself.
        String fileName = e.getStackTrace()[1].getFileName();
        String methodName = e.getStackTrace()[1].getMethodName();
        int lineNumber = e.getStackTrace()[1].getLineNumber();

        // Check data invalid
        if (StringUtility.isBlankString(data)) {
            return null;
        }
        Gson gson = new Gson();
        Object modelResult = null;
        try {
            modelResult = gson.fromJson(data, classModel);
        } catch (Exception ex) {
            modelResult = null;
        }
        return modelResult;
    }
}
