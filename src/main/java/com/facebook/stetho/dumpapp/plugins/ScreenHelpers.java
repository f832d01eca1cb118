/*
 * Static helpers cover small UI and string chores: reading and checking text, setting text,
 * formatting numbers, removing from lists, parsing JSON and working out widths. The instance side
 * implements two dialog callbacks, with the constructor's type deciding what each does. Type 18
 * changes the back-press action and type 11 changes the click action, while other types take the
 * defaults.
 */
package com.facebook.stetho.dumpapp.plugins;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIEditTextCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.cloud_ca.options.OptionsCloudCAFragment;
import com.quarefen.myviettel.cloud_ca.register.send_order.SendOrderFragment;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.io.IOException;
import java.util.List;

/**
 * Each instance serves both dialog listener interfaces. Field type selects which handler runs, so one
 * class can serve many call sites.
 */
public final class ScreenHelpers implements UIDialogImageCustomEdit.UIDialogCustomListener, LinkHtmlDialog.OnBackPressDialog {
    /**
     * Fixed at construction and read by both callbacks.
     */
    public final int type;

    public ScreenHelpers(int type) {
        this.type = type;
    }

    /**
     * Subtracts count times the dp value in pixels from total. If the conversion gives 48 px and
     * count is 3, a total of 1080 yields 1080 - 144 = 936. Negative results are returned
     * unchanged.
     */
    public static int remainingWidth(float dp, Context context, int count, int total) {
        return total - GlobleUtil.convertDpToPixel(dp, context) * count;
    }

    /**
     * Counts untrimmed text, so spaces count here, unlike trimmedText.
     */
    public static int textLength(UIEditTextCustomNew editText) {
        return editText.getText().toString().length();
    }

    public static GetSettingV3Result.SettingModel getSettingModel() {
        // Needs a live NMainActivity instance; without one this throws a NullPointerException.
        return NMainActivity.getInstance().getGetSettingV3Result().getData();
    }

    /**
     * Takes a raw Class, so callers cast the returned Object; a new Gson is built on every call.
     */
    public static Object fromJson(Class type, String json) {
        return new Gson().fromJson(json, type);
    }

    /**
     * For example, surroundNumber(5000, "x", "y") returns "x5000y".
     */
    public static String surroundNumber(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String trimmedText(UIEditTextCustom editText) {
        return editText.getText().toString().trim();
    }

    public static String trimmedText(UIEditTextCustomNew editText) {
        return editText.getText().toString().trim();
    }

    public static String appendMessage(IOException exception, StringBuilder builder) {
        // A null message is appended as the text null by StringBuilder.
        return builder.append(exception.getMessage()).toString();
    }

    public static String prefixClassName(Object object, String prefix) {
        // getName gives the binary name, so a nested class reads as Outer$Inner.
        return prefix.concat(object.getClass().getName());
    }

    /**
     * Appends the exception's toString, which includes its class name, while appendMessage uses
     * only the message.
     */
    public static String prefixException(String prefix, IOException exception) {
        return new StringBuilder(prefix).append(exception).toString();
    }

    /**
     * Mutates the caller's builder: the formatted amount and suffix go after whatever it already
     * held, and the view gets the whole builder's text.
     */
    public static void setFormattedNumberText(double amount, StringBuilder builder, String suffix, TextView view) {
        builder.append(NumberUtils.formatViettel(amount));
        builder.append(suffix);
        view.setText(builder.toString());
    }

    public static void removeFromEnd(int offset, List list) {
        // An offset of 1 removes the last element; with five items and offset 2, index 3 is
        // removed. An offset of 0 or one above the size throws IndexOutOfBoundsException.
        list.remove(list.size() - offset);
    }

    public static void setTextColorRes(Context context, int colorRes, TextView view) {
        // Uses the Resources.getColor overload that takes no theme.
        view.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void setConcatenatedText(TextView view, String first, String second) {
        view.setText(first + second);
    }

    public static void setAppendedText(TextView view, String first, String second, String third) {
        view.setText(new StringBuilder(first).append(second).append(third).toString());
    }

    public static void setDefaultItemAnimator(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static boolean isTextEmpty(TextView view) {
        // No trimming, so text of only spaces counts as not empty.
        return view.getText().toString().isEmpty();
    }

    public static boolean isDiscountDescriptionEmpty(ListPayMethodModel model) {
        // A null or empty description both count as empty, but the model and its content must be
        // non-null.
        return StringUtils.isNullOrEmpty(model.getContent().getDescDiscount());
    }

    public static void setAppendedText(TextView view, String first, String second) {
        view.setText(new StringBuilder(first).append(second).toString());
    }

    @Override // com.quarefen.myviettel.dialog.LinkHtmlDialog.OnBackPressDialog
    public void onBackPressDialog() {
        // Only type 18 calls runEmptyClick, and every other type, including the ones onClick
        // handles, calls runEmptyAction. Placing default first does not change which case matches.
        switch (this.type) {
            default:
                SendOrderFragment.runEmptyAction();
                return;
            case 18:
                SendOrderFragment.runEmptyClick();
                return;
        }
    }

    @Override // com.obtevo.tech.UIDialogImageCustomEdit.UIDialogCustomListener
    public void onClick(Dialog dialog) {
        // Any type without a case falls to the default. Every case only dismisses the dialog, as
        // the cloud CA screens' own close lambdas do.
        switch (this.type) {
            default:
                dialog.dismiss();
                return;
            case 11:
                // Type 11 hands the dialog to the fragment's static helper instead of dismissing
                // it here.
                OptionsCloudCAFragment.dismissDialog(dialog);
                return;
            case 13:
                dialog.dismiss();
                return;
            case 21:
                dialog.dismiss();
                return;
            case 22:
                dialog.dismiss();
                return;
            case 23:
                dialog.dismiss();
                return;
            case 24:
                dialog.dismiss();
                return;
            case 25:
                dialog.dismiss();
                return;
            case 26:
                dialog.dismiss();
                return;
        }
    }
}
