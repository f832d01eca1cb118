/*
 * Shows a bottom-sheet guide with a main page and two sub-pages: internet-banking steps and cash.
 * It also provides a registration-success alert that opens the guide. showGuide builds the sheet,
 * binds its views and shows it. Attaching the sheet fetches the account for the stored phone,
 * whose card number is displayed and can be copied to the clipboard. The toolbar's navigation
 * button and back both return from a sub-page to the main page before closing. The bank button
 * opens an alert offering the store listing instead of a page.
 */
package com.obritec.sdk.dialog;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.obritec.sdk.BplusSdk;
import com.obritec.sdk.R;
import com.obritec.sdk.model.server.req.GetAccount;
import com.obritec.sdk.model.server.res.Account;
import com.obritec.sdk.network.ApiClient;
import com.obritec.sdk.network.ResponseCallback;
import com.obritec.sdk.util.Utils2;

import strings.StringDecoder;

class GuideDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    /**
     * onClick hides the guide page when it opens a sub-page, and onBackPressed treats a GONE guide
     * page as meaning a sub-page is open.
     */
    private View layoutGuide, layoutCash, layoutInternet;
    private Toolbar toolbar;
    private TextView cardNumberView;
    /**
     * Phone used for the account lookup in onAttachedToWindow; showGuide assigns it before show().
     */
    private String phone;
    /**
     * Stays null until the account lookup succeeds, and the copy button does nothing while it is
     * blank.
     */
    private String cardNumber;

    /**
     * The layout must be set before isDialogShowing because its findViewById calls need it. phone
     * must be set before show() because attaching starts the lookup.
     */
    private static void showGuide(final Context context, String phone) {
        final GuideDialog dialog = new GuideDialog(context);
        dialog.setContentView(R.layout.bp_dialog_guide);
        dialog.phone = phone;
        dialog.setCanceledOnTouchOutside(BplusSdk.isCanceledOnTouchOutside());
        dialog.isDialogShowing();
        dialog.show();
    }

    public static void show2(Context context, String phone) {
        showGuide(context, phone);
    }

    /**
     * step is handed to PaymentDialog.show when the alert is dismissed; -1 means no payment dialog
     * follows.
     */
    public static void showRegisterSuccess(final Context context, String name, String phone, final int step) {
        View dialogLayout = View.inflate(context, R.layout.bp_dialog_register_success, null);
        ((TextView) dialogLayout.findViewById(R.id.tv_name)).setText(context.getString(R.string.bp_welcome, name));
        ((TextView) dialogLayout.findViewById(R.id.tv_phone)).setText(context.getString(R.string.bp_welcome_content, phone));
        final View closeButton = dialogLayout.findViewById(R.id.btn_close);

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogLayout)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs on every dismissal, including the close button's. Closing therefore
                        // opens the guide and, when step is not -1, also the payment dialog.
                        if (step != -1) {
                            PaymentDialog.show(context, step);
                        }
                    }
                })
                .show();
        // Set after show() because the listener needs the created dialog in order to dismiss it.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GuideDialog.show2(context, phone);
                dialog.dismiss();
            }
        });
    }

    private GuideDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Binds the views and registers this dialog as the click handler for all four buttons.
     */
    private void isDialogShowing() {
        layoutGuide = findViewById(R.id.layout_guide);
        layoutInternet = findViewById(R.id.layout_internet);
        layoutCash = findViewById(R.id.layout_cash);
        findViewById(R.id.btn_ib).setOnClickListener(this);
        findViewById(R.id.btn_bank).setOnClickListener(this);
        findViewById(R.id.btn_cash).setOnClickListener(this);
        findViewById(R.id.btn_copy).setOnClickListener(this);
        TextView step1 = findViewById(R.id.tv_step1);
        TextView step2 = findViewById(R.id.tv_step2);
        TextView step3 = findViewById(R.id.tv_step3);
        cardNumberView = findViewById(R.id.tv_number_card);
        // Html.fromHtml renders markup inside the step string resources as styled text.
        step1.setText(Html.fromHtml(getContext().getString(R.string.bp_internet_banking_step_1)));
        step2.setText(Html.fromHtml(getContext().getString(R.string.bp_internet_banking_step_2)));
        step3.setText(Html.fromHtml(getContext().getString(R.string.bp_internet_banking_step_3)));

        toolbar = findViewById(R.id.toolbar);
        // The navigation button acts like back: on a sub-page it returns to the guide, otherwise
        // it closes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on each attach. On success the card number is kept for copying and shown; on error
        // a toast reports that no card number is available, and the field keeps its layout text.
        ApiClient.getService().getAccount(new GetAccount(phone)).enqueue(new ResponseCallback<Account>(this) {
            @Override
            public void onSuccess(Account account, String message) {
                cardNumber = account.getVttCardNumber();
                cardNumberView.setText(cardNumber);
            }

            @Override
            public void onError(String code, @Nullable String message, @Nullable Account data) {
                Toast.makeText(GuideDialog.this.getContext(), R.string.bp_no_card_number, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A hidden guide page means a sub-page is open. Back then restores the guide with its
        // title and close icon, and consumes the event.
        if (layoutGuide.getVisibility() == View.GONE) {
            layoutGuide.setVisibility(View.VISIBLE);
            layoutCash.setVisibility(View.GONE);
            layoutInternet.setVisibility(View.GONE);
            toolbar.setTitle(R.string.bp_guide);
            toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        Toolbar titleBar;
        int titleRes;
        if (id == R.id.btn_ib) {
            layoutGuide.setVisibility(View.GONE);
            layoutInternet.setVisibility(View.VISIBLE);
            titleBar = toolbar;
            titleRes = R.string.bp_from_internet_banking;
        } else if (id == R.id.btn_bank) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
            builder.setMessage(R.string.bp_feature_require_bp);
            builder.setPositiveButton(R.string.bp_download_bp, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Opens the store listing through the market: scheme first. If no activity
                    // handles that, an https store URL is tried instead.
                    try {
                        GuideDialog.this.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.obritec")));
                    } catch (ActivityNotFoundException e) {
                        GuideDialog.this.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.obritec")));
                    }
                }
            }).show();
            // This branch opens an alert instead of a page, so the title and icon stay unchanged.
            return;
        } else if (id == R.id.btn_cash) {
            layoutGuide.setVisibility(View.GONE);
            layoutCash.setVisibility(View.VISIBLE);
            titleBar = toolbar;
            titleRes = R.string.bp_real_cash;
        } else {
            // Any remaining id, btn_copy included, returns without touching the toolbar. Copying
            // needs a card number fetched earlier.
            if (id == R.id.btn_copy && !Utils2.isBlank(cardNumber)) {
                // The system service name comes from StringDecoder, and the result is cast to
                // ClipboardManager.
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(StringDecoder.decode(2841));
                ClipData clipData = ClipData.newPlainText(getContext().getString(R.string.bp_bankplus_number), cardNumber);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getContext(), R.string.bp_copy_to_clipboard, Toast.LENGTH_LONG).show();
            }
            return;
        }

        // Only the two sub-page branches reach here. The back arrow signals that navigation now
        // returns to the guide.
        titleBar.setTitle(titleRes);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
    }
}
