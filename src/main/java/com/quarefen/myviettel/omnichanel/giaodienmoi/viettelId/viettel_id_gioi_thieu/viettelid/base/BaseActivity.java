/*
 * Provides a base activity that, in onCreate, caches the app's version name and code, creates a
 * progress dialog and inflates the subclass's layout. It also offers toast, number-parsing and
 * empty-check helpers. An isAttach flag gates showProgressbar and hideProgressbar, so the shared
 * ProgressbarFragment is only shown or hidden while the activity counts as attached. The flag is
 * set true on create, resume and activity result, and false on save-state and destroy.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.base;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * These match the values of Toast.LENGTH_SHORT and Toast.LENGTH_LONG, so they can be passed
     * straight through as a toast duration.
     */
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;
    public static final int ZERO_VALUE = 0;
    public static final String EMPTY_STRING = "";
    public boolean isDebug = false;
    private ProgressbarFragment mProgressbarFragment;

    /**
     * Resolved per instance from the runtime class, so each subclass logs under its own simple
     * name.
     */
    protected final String TAG = this.getClass().getSimpleName();
    public String versionName;
    public int versionCode;
    public PackageInfo pInfo;
    private View mContentView;

    public abstract @LayoutRes
    int getLayoutID();

    /**
     * Closes this activity only when enable is true.
     */
    private void finishActivity(boolean enable) {
        if (!enable) return;
        finish();
    }

    public void startActivity(Class destinationClass) {
        startActivity(createIntentActivity(destinationClass));
    }

    /**
     * Starts the destination first and then, if finishEnable is true, finishes this activity, so
     * the new screen replaces the current one in the back stack.
     */
    public void startActivity(Class destinationClass, boolean finishEnable) {
        startActivity(destinationClass);
        finishActivity(finishEnable);
    }

    public Intent createIntentActivity(Class destinationClass) {
        return new Intent(this, destinationClass);
    }


   /**
    * Returns 0 instead of throwing for null, non-numeric or out-of-range input: "42" gives 42,
    * while "abc" or "2147483648" gives 0. A parsed "0" looks the same as a failure.
    */
   public int convertStringToInteger(String integerString) {
        int integer;
        try {
            integer = Integer.parseInt(integerString);
        } catch (Exception ex) {
            integer = ZERO_VALUE; // value default
        }
        return integer;
    }

    /**
     * Uses the same zero fallback over the long range, so "2147483648" parses but
     * "9223372036854775808" gives 0.
     */
    public long convertStringToLong(String longString) {
        long longNumber;
        try {
            longNumber = Long.parseLong(longString);
        } catch (Exception ex) {
            longNumber = ZERO_VALUE; // value default
        }
        return longNumber;
    }

    public void ToastLocal(final String message) {
    /* Chi su dung cho hien thoong bao len UI*/
        if (getApplicationContext() == null) return;
        // Posts to the UI thread, where it calls the two-argument overload, which posts once more
        // before showing a short toast; this lets background threads call it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastLocal(message, LENGTH_SHORT);
            }
        });
    }

    /**
     * The duration is passed to Toast unchanged, normally LENGTH_SHORT or LENGTH_LONG.
     */
    public void ToastLocal(final String message, final int length) {
    /* Chi su dung cho hien thoong bao len UI*/
        if (getApplicationContext() == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), message, length).show();
            }
        });
    }

    public void ToastLocalLong(final String messege) {
    /* Chi su dung cho hien thoong bao len UI*/
        if (getApplicationContext() == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), messege, LENGTH_LONG).show();
            }
        });
    }

    public void ToastLocal(final @StringRes int mesageResource) {
    /* Chi su dung cho hien thoong bao len UI*/
        if (getApplicationContext() == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastLocal(mesageResource, LENGTH_SHORT);
            }
        });
    }

    public void ToastLocalLong(final @StringRes int mesageResource) {
    /* Chi su dung cho hien thoong bao len UI*/
        if (getApplicationContext() == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), mesageResource, LENGTH_LONG).show();
            }
        });
    }

    public void ToastLocal(final @StringRes int mesageResource, final int duration) {
    /* Chi su dung cho hien thoong bao len UI*/
        if (getApplicationContext() == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), mesageResource, duration).show();
            }
        });
    }

    /**
     * Unlike the ToastLocal variants, this skips the application-context check. messege is a
     * string resource id, not text.
     */
    @UiThread
    public void ToastSystem(final int messege, final int duration) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), messege, duration).show();
            }
        });
    }

    /**
     * Only null and "" count as empty; a blank string such as " " does not.
     */
    public boolean isEmpty(String s) {
        return s == null || s.equals(EMPTY_STRING);
    }

    public boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Trims the field's text first, so a field holding only spaces is empty; a null field also
     * counts as empty.
     */
    public boolean isEmpty(EditText s) {
        return s == null || isEmpty(s.getText().toString().trim());
    }

    /**
     * Turns null into "" and returns any other string unchanged.
     */
    public String StringToString(String str) {
        String result;
        if (isNull(str)) {
            result = EMPTY_STRING;
        } else {
            result = str;
        }
        return result;
    }

    public String getText(EditText editText) {
        return editText.getText().toString();
    }

    public String getValue(EditText editText) {
        return ViewHelpers.trimmedText(editText);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    public String getText(TextView tv) {
        return tv.getText().toString();
    }

    /**
     * Does nothing unless isAttach is true, that is, between onCreate or onResume and the next
     * onSaveInstanceState or onDestroy. The title becomes the dialog's text.
     */
    public void showProgressbar(String title) {
        if (isDetach()) return;
        mProgressbarFragment.show(getSupportFragmentManager(), title);
    }

    public void showProgressbar(final @StringRes int title) {
        if (isDetach()) return;
        showProgressbar(getString(title));
    }

    public boolean isDetach() {
        return !isAttach;
    }

    /**
     * Cleared when state is saved because the fragment manager refuses transaction commits after
     * that point.
     */
    public boolean isAttach = false;

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        isAttach = false;
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        isAttach = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Reads this app's own package info. If the lookup fails, the stack trace is printed,
            // versionName and pInfo stay null and versionCode stays 0.
            pInfo = getPackageManager().getPackageInfo(getPackageName(), ZERO_VALUE);
            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The flag and the dialog are set up before super.onCreate and setContentView, so
        // showProgressbar called during either already finds them ready.
        isAttach = true;
        mProgressbarFragment = ProgressbarFragment.newInstance(EMPTY_STRING);
        super.onCreate(savedInstanceState);
        // Every subclass must return a valid layout id from getLayoutID, because it is inflated
        // here.
        setContentView(getLayoutID());
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Re-enables the dialog helpers after a save-state cleared the flag.
        isAttach = true;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        isAttach = false;
        super.onDestroy();
    }

    /**
     * Uses the same isAttach gate as showProgressbar; if the dialog's window doesn't exist yet,
     * the dialog defers the hide itself.
     */
    public void hideProgressbar() {
        if (isDetach()) return;
        mProgressbarFragment.goneProgressbar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // onActivityResult runs before onResume when returning from another activity, so setting
        // the flag here lets a result handler show or hide the dialog.
        isAttach = true;
        super.onActivityResult(requestCode, resultCode, data);
    }
}
