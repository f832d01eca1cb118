/*
 * Shared helpers: the localized system-error text read from the activity's resources, and the
 * success error code 0.
 */
package com.quarefen.myviettel.modem.utils;

import android.app.Activity;

import com.sellania.myviettel.R;

public class Constants {
    public static String getStringSystemError(Activity activity){
        return  activity.getResources().getString(R.string.system_error);
    }
    public interface ErrorCode{
        int ERROR_CODE_SUCCESS = 0;
    }
}
