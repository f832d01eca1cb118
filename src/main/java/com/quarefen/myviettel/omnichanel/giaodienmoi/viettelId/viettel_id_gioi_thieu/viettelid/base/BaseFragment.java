/*
 * Provides a base fragment that inflates the subclass's layout, copies the host activity's
 * versionName and offers the same toast, parsing and empty-check helpers as the activity base. The
 * host activity must be a BaseActivity. The progress dialog lives in the child fragment manager.
 * isSaveInstanceState is true after onCreate and onResume and false after onSaveInstanceState, and
 * it gates showing and hiding the dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;
    public static final int ZERO_VALUE = 0;
    public static final String EMPTY_STRING = "";
    public String versionName;
    protected final String TAG = this.getClass().getSimpleName();
    private String title;
    public BaseActivity baseActivity;
    /**
     * Holds this instance once onCreate has run, so anonymous inner classes can reach the
     * fragment.
     */
    public BaseFragment baseFragment;
    private boolean isSaveInstanceState = false;
    private ProgressbarFragment mProgressbarFragment;

    /**
     * Called from onCreate before baseActivity, versionName and the progress dialog are assigned,
     * so on first creation those are still null inside it.
     */
    public abstract void onCreateFragment(Bundle savedInstanceState);

    private int fragmentID;

    public abstract @LayoutRes
    int getLayoutID();

    /**
     * Uses the same zero fallback as the activity version: "7" gives 7, while null or "x" gives 0.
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

    public long convertStringToLong(String longString) {
        long longNumber;
        try {
            longNumber = Long.parseLong(longString);
        } catch (Exception ex) {
            longNumber = ZERO_VALUE; // value default
        }
        return longNumber;
    }

    /**
     * These two show the toast directly on the calling thread, unlike the Long variants, which
     * post through the host activity.
     */
    public void ToastLocal(int message, int duration) {
        if (getContext() == null) return;
        Toast.makeText(getContext(), message, duration).show();
    }

    public void ToastLocal(final String message, final int duration) {
        if (getContext() == null) return;
        Toast.makeText(getContext(), message, duration).show();
    }

    public void ToastLocalLong(final @StringRes int message) {
        if (getContext() == null) return;
        // Posts through the host activity; getContext is read again when the runnable runs.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), message, LENGTH_LONG).show();
            }
        });
    }

    public void ToastLocalLong(final String message) {
        if (getContext() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), message, LENGTH_LONG).show();
            }
        });
    }

    /**
     * Resolves the resource to text and delegates to the String overload, giving a short toast.
     */
    public void ToastLocal(final @StringRes int message) {
        ToastLocal(getString(message));
    }

    public void ToastLocal(final String message) {
        if (getContext() == null) return;
        Toast.makeText(getContext(), message, LENGTH_SHORT).show();
    }

    public boolean onBackPress() {
        return false;
    }

    public boolean isEmpty(String s) {
        return s == null || s.equals(EMPTY_STRING);
    }

    public boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Unlike BaseActivity's version, s must not be null; text that is blank after trimming counts
     * as empty.
     */
    public boolean isEmpty(EditText s) {
        return isEmpty(s.getText().toString().trim());
    }


    public String StringToString(String str) {
        String result;
        if (isNull(str)) {
            result = EMPTY_STRING;
        } else {
            result = str;
        }
        return result;
    }

    /**
     * Adds the dialog to the child fragment manager. Calls are ignored once state has been saved,
     * until the next onResume; synchronized serialises callers on this instance.
     */
    public synchronized void showProgressbar(String title) {
        if (!isSaveInstanceState) return;
        mProgressbarFragment.show(getChildFragmentManager(), title);
    }

    public synchronized void showProgressbar(final @StringRes int title) {
        showProgressbar(getString(title));
    }

    public synchronized void hideProgressbar() {
        if (!isSaveInstanceState) return;
        mProgressbarFragment.goneProgressbar();
    }

    public boolean isDetacted() {
        return !isActivityAlive();
    }

    /**
     * The fragment counts as alive only when both context and activity are present; isDetacted is
     * the negation.
     */
    public boolean isActivityAlive() {
        return !isNull(getActivity()) && !isDetach();
    }

    public boolean isDetach() {
        return getContext() == null || getActivity() == null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateFragment(savedInstanceState);
        // Throws ClassCastException if the host is not a BaseActivity. versionName is already set
        // because BaseActivity assigns it before calling super.onCreate.
        baseActivity = (BaseActivity) getActivity();
        versionName = baseActivity.versionName;
        baseFragment = this;
        mProgressbarFragment = ProgressbarFragment.newInstance(EMPTY_STRING);
        // After recreation, the child manager restores the earlier dialog. Reusing that instance
        // lets hideProgressbar reach the dialog actually on screen instead of the fresh one.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof ProgressbarFragment) mProgressbarFragment = (ProgressbarFragment) child;
        }
        isSaveInstanceState = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getLayoutID(), container, false);
    }


    public boolean isEmptyString(String obj) {
        return obj == null || obj.equals(EMPTY_STRING);
    }

    @Override
    public void onResume() {
        isSaveInstanceState = true;
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stops dialog transactions until onResume sets the flag again.
        isSaveInstanceState = false;
        super.onSaveInstanceState(outState);
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setFragmentID(int fragmentID) {
        this.fragmentID = fragmentID;
    }
}
