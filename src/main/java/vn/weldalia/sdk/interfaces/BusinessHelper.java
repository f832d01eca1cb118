package vn.weldalia.sdk.interfaces;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import vn.weldalia.sdk.models.BaseModel;

/**
 * One request sent to ZaloPay: execute opens the app, onResult reads the URI it returns with.
 */
public interface BusinessHelper {
    void execute(Activity activity, BaseModel model);

    void onResult(@NonNull Uri uri);
}
