package com.quarefen.myviettel.omnichanel.utils;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * View helpers of the omnichannel screens: sizes, keyboard hiding on outside touches, locking a
 * form, switching the steps of a container fragment.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    public static int convertDpToPixel(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /** The screen's diagonal in inches. */
    public static double getSizeOfScreen(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }

    public static void setBackgroundColor(View view, int colorId, Context context) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorId));
    }

    public static void setBackgroundDrawable(Context context, TextView view, int drawableId) {
        view.setBackground(ContextCompat.getDrawable(context, drawableId));
    }

    public static void setTextFromHtml(TextView textView, String html) {
        textView.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    /** Formats the field as a date dd/MM/yyyy while it is typed. */
    public static void setInputMaskDate(EditText editText) {
        List<String> affineFormats = new ArrayList<>();
        affineFormats.add("[00]/[00]/[0000]");
        editText.addTextChangedListener(new MaskedTextChangedListener("[00]/[00]/[0000]", affineFormats, true, editText, null, null));
    }

    /** Fades the view in. */
    public static void startAnimation(TextView view) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(500).start();
    }

    // ---------------------------------------------------------------------------------------
    // Touches outside a text field

    /** A touch on any view of the tree that is not a text field hides the soft keyboard. */
    public static void setupUI(View view, Activity activity) {
        setupTouch(view, () -> hideSoftKeyboard(activity));
    }

    /** As setupUI, with the keyboard hidden a moment later, once the touch has been handled. */
    public static void setupUIWithDelayHideKeyboard(View view, Activity activity) {
        setupTouch(view, () -> new Handler(Looper.getMainLooper()).postDelayed(() -> hideSoftKeyboard(activity), 100));
    }

    /** A touch on any view of the tree that is not a text field closes the open pickers. */
    public static void setupUI(View view, PickerUI... pickers) {
        setupTouch(view, () -> {
            for (PickerUI picker : pickers) {
                if (picker != null) {
                    picker.hiddenPanelPickerUI.setVisibility(View.GONE);
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private static void setupTouch(View view, Runnable onOutsideTouch) {
        if (!(view instanceof EditText) && !(view instanceof PickerUI)) {
            view.setOnTouchListener((v, event) -> {
                onOutsideTouch.run();
                return false;
            });
        }
        if (view instanceof ViewGroup && !(view instanceof PickerUI)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupTouch(group.getChildAt(i), onOutsideTouch);
            }
        }
    }

    private static void hideSoftKeyboard(Activity activity) {
        if (activity == null || activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Locking a form

    /** Disables every view of the tree, so a form can only be read. */
    public static void setupUIEnable(View view) {
        setEnabledAll(view, false);
    }

    /** Enables every view of the tree again. */
    public static void setupUIEnableTrue(View view) {
        setEnabledAll(view, true);
    }

    private static void setEnabledAll(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledAll(group.getChildAt(i), enabled);
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Steps of a container fragment

    /**
     * Shows the step fragment in the container's frame (R.id.frame_container) and hides the other
     * steps. A step shown for the first time (found is null) is added with its class's simple
     * name as tag, so the container finds it again by that name.
     */
    public static void hideShowFragment(Fragment found, Fragment fragment, ArrayList<Fragment> steps, Fragment container) {
        FragmentManager manager = container.getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment step : steps) {
            if (step != null && step.isAdded() && step != found) {
                transaction.hide(step);
            }
        }
        if (found == null) {
            transaction.add(R.id.frame_container, fragment, fragment.getClass().getSimpleName());
            if (!steps.contains(fragment)) {
                steps.add(fragment);
            }
        } else {
            transaction.show(found);
        }
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    /** The instance of the fragment's class that the container actually holds, or fragment itself. */
    public static Fragment findActualFragment(Fragment fragment, Fragment container) {
        Fragment actual = container.getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
        return actual != null ? actual : fragment;
    }
}
