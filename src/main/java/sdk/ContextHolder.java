package sdk;

import android.content.Context;

import com.jalrolix.sdktv360.fragment.Tv360Sdk;

/**
 * The context the TV SDK was started with (Tv360Sdk), for code that has no view or fragment to
 * take one from, such as resolving theme colours in list rows.
 */
public class ContextHolder {

    public static Context getContext() {
        return Tv360Sdk.getmInstance().getContext();
    }
}
