package app.strings;

import android.app.Activity;
import android.view.View;

import java.util.List;

import app.security.NativeLib;

public class ItemClickListener implements View.OnClickListener {

    List<Integer> positions;

    Activity activity;

    static {
        NativeLib.attachClass(17);
    }

    /**
     * Stores the caller's list by reference, so later changes to that list are seen here.
     */
    public ItemClickListener(List<Integer> positions, Activity activity) {
        this.positions = positions;
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
