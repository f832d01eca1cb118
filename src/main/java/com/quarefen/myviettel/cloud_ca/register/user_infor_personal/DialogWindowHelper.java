/*
 * Provides one listener object that several dialog types and a window-insets hook can share, plus
 * stateless static shortcuts for dialog windows, toasts, colors, dates and emptiness checks. The
 * constructor fixes an integer type, and onClick switches on it to send a dialog's button press to
 * a handler on UserInfoPersonalConfirmFragment or MVPaymentChangeEsimFragment, or to a plain
 * dismiss. The insets, back-press and dismiss callbacks ignore type and always call the same
 * static method. Each static helper reads its inputs and acts on the given view, dialog or context
 * at once.
 */
package com.quarefen.myviettel.cloud_ca.register.user_infor_personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.obtevo.UIDialogImageCustom;
import com.obtevo.UIDialogSubMessageImageCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal_confirm.UserInfoPersonalConfirmFragment;
import com.quarefen.myviettel.dialog.CountrySelectionBottomSheet;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.doi_esim.billchangeesim.MVPaymentChangeEsimFragment;
import com.quarefen.myviettel.doi_esim.contractinformation.MVContractInformationFragment;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.SimpleResult;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Shared dialog listener; {@code type} selects which click handler is run.
 */
public final class DialogWindowHelper implements UIDialogImageCustomEdit.UIDialogCustomListener, OnApplyWindowInsetsListener, UIDialogImageCustomEdit.IOnDismissListener, LinkHtmlDialog.OnBackPressDialog, UIDialogSubMessageImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListener {
    /**
     * Picks the onClick branch; it is final, so one instance keeps one click behavior for its
     * whole life.
     */
    public final int type;

    /**
     * Any int is accepted; values other than 0 to 8 and 20 end in a plain dismiss, so 27 and 99
     * behave the same as 0.
     */
    public DialogWindowHelper(int i) {
        this.type = i;
    }

    /**
     * Length after trimming leading and trailing whitespace, so "  ab " gives 2 and an all-space
     * builder gives 0.
     */
    public static int trimmedLength(StringBuilder sb) {
        return sb.toString().trim().length();
    }

    /**
     * The feature must be requested before content is set, because Android rejects
     * requestWindowFeature once content exists; swapping the two calls would throw. The dialog's
     * window is returned so the caller can style it next.
     */
    public static Window setupWindow(Dialog dialog, int feature, RelativeLayout layout) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        return dialog.getWindow();
    }

    /**
     * Applies the bold typeface, fetched through the application's current activity, to the title
     * message, then sets the text; the same builder comes back for further chaining.
     */
    public static UIDialogImageCustomEdit.Builder setBoldTitleMessage(UIDialogImageCustomEdit.Builder builder, String message) {
        return builder.setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(ApplicationController.get()
                .getmActivity())).setMessage(message);
    }

    /**
     * Shows the progress dialog on one activity before reading the saved user's token from
     * another; this method does not dismiss the progress dialog.
     */
    public static String loadToken(Activity progressActivity, Activity userActivity) {
        DialogUtils.showProgressDialog(progressActivity);
        return UserModel.loadData(userActivity).getToken();
    }

    /**
     * The background goes on the window argument while the size goes on the dialog's own window;
     * width and height go straight to setLayout, so layout constants such as MATCH_PARENT work
     * too.
     */
    public static void setBackgroundAndLayout(int color, Window window, Dialog dialog, int width, int height) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.getWindow().setLayout(width, height);
    }

    /**
     * The message text is resolved from the first activity's resources, while the toast is shown
     * on the second; duration takes Toast.LENGTH_SHORT or LENGTH_LONG.
     */
    public static void showStringToast(Activity activity, int messageRes, Activity toastActivity, int duration) {
        Toast.makeText(toastActivity, activity.getString(messageRes), duration).show();
    }

    /**
     * colorRes must be a color resource id, which is resolved to a color value before it is set; a
     * raw color value fails the resource lookup.
     */
    public static void setTextColorRes(Context context, int colorRes, AppCompatTextView view) {
        view.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void setCustomTextColorRes(Context context, int colorRes, UITextViewTextCustomNew textView) {
        textView.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void setBackgroundColorRes(Context context, View view, int colorRes) {
        view.setBackgroundColor(context.getResources().getColor(colorRes));
    }

    /**
     * Shows the result's message exactly as it arrived.
     */
    public static void showResultToast(SimpleResult result, Context context, int duration) {
        Toast.makeText(context, result.getMessage(), duration).show();
    }

    /**
     * Formats through TimeUtils with a pattern string; setFormattedDate below does the same with a
     * ready SimpleDateFormat.
     */
    public static void setDateText(Calendar calendar, String pattern, TextView view) {
        view.setText(TimeUtils.convertDateToString(calendar.getTime(), pattern));
    }

    public static void setFormattedDate(Calendar calendar, SimpleDateFormat format, TextView view) {
        view.setText(format.format(calendar.getTime()));
    }

    /**
     * True only for empty text; whitespace counts as text, so a field holding " " is not empty.
     */
    public static boolean isTextEmpty(EditText text) {
        return TextUtils.isEmpty(text.getText().toString());
    }

    /**
     * Walks from the shipping model to the calendar shop, and both must be non-null or this
     * throws; a null or empty shop id returns true.
     */
    public static boolean isShopIdEmpty(OrderRequestModel model) {
        return TextUtils.isEmpty(model.getShippingModel().getCalendarShop().getShopId());
    }

    /**
     * getData() must be non-null; a null or empty invite code returns true.
     */
    public static boolean isInviteCodeEmpty(CheckCodeServiceResult result) {
        return TextUtils.isEmpty(result.getData().getInviteCode());
    }

    /**
     * Passes insets handling to the bottom sheet's shared routine and returns whatever that
     * routine returns.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CountrySelectionBottomSheet.applyWindowInsets(view, windowInsetsCompat);
    }

    @Override
    public void onBackPressDialog() {
        MVContractInformationFragment.noOp();
    }

    @Override
    public void onClick(Dialog dialog) {
        // Types 1 to 8 go to UserInfoPersonalConfirmFragment handlers and 20 to
        // MVPaymentChangeEsimFragment, each receiving the clicked dialog; all other types only
        // dismiss.
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                UserInfoPersonalConfirmFragment.onTinhGiaFailedClose(dialog);
                return;
            case 2:
                UserInfoPersonalConfirmFragment.onTaoDonHangFailedSubmit(dialog);
                return;
            case 3:
                UserInfoPersonalConfirmFragment.onTaoDonHangFailedClose(dialog);
                return;
            case 4:
                UserInfoPersonalConfirmFragment.onChuanHoaFailedSubmit(dialog);
                return;
            case 5:
                UserInfoPersonalConfirmFragment.onChuanHoaFailedClose(dialog);
                return;
            case 6:
                UserInfoPersonalConfirmFragment.onOtpFailedSubmit(dialog);
                return;
            case 7:
                UserInfoPersonalConfirmFragment.onOtpFailedClose(dialog);
                return;
            case 8:
                UserInfoPersonalConfirmFragment.onTinhGiaFailedSubmit(dialog);
                return;
            case 20:
                MVPaymentChangeEsimFragment.dismissDialog(dialog);
                return;
            case 27:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    /**
     * Unlike onClick, every type runs the same call here.
     */
    @Override
    public void onDismiss() {
        MVPaymentChangeEsimFragment.doNothing();
    }
}
