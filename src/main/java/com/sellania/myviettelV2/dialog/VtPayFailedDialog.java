/*
 * Shows a failure popup that cannot be cancelled. Its title text and exit label come from setters
 * that must be called before the view is built. By default both the exit button and the close icon
 * dismiss the popup and then call the pay-later callback, if one is set. When the over-500k or
 * limit-quota flag is on, onResume swaps the exit button's listener. The first flag makes exit
 * finish the host activity with a result. The second opens a dialog that collects two limits,
 * sends them to the server, and opens the returned URL in a web view activity.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;

import app.strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

public class VtPayFailedDialog extends DialogFragment {
    public static final String IS_BACK_FROM_FAILED_DIALOG = "IS_BACK_FROM_FAILED_DIALOG";
    Button exit;
    ImageView close;
    TextView title;
    /**
     * Read only in onResume, so it must be set before the fragment resumes; it is held in memory
     * only.
     */
    private boolean isOver500k;

    public void setOver500k(boolean over500k) {
        isOver500k = over500k;
    }

    /**
     * Implemented by the caller to react when the popup is left through close() or through the
     * default exit().
     */
    public interface IChangeToPayLater {
        void payLater();
    }

    private boolean isLimitQuota;

    public void setLimitQuota(boolean limitQuota) {
        isLimitQuota = limitQuota;
    }

    private IChangeToPayLater mChangeToPayLaterCallback;

    public void setChangeToPayLaterCallback(IChangeToPayLater changeToPayLaterCallback) {
        mChangeToPayLaterCallback = changeToPayLaterCallback;
    }

    /**
     * Title text, read once in onCreateView, so setNote must come before the view is built; a null
     * note shows an empty title.
     */
    private String note;
    /**
     * Exit button label; a null or empty value keeps the label defined in the layout.
     */
    private String text;

    public void setNote(String note) {
        this.note = note;
    }

    public void setTextButtonExit(String text) {
        this.text = text;
    }

    public VtPayFailedDialog() {
        // Required empty public constructor
    }

    /**
     * Looks up the three views in the inflated layout and wires the default listeners. If an id is
     * missing, the setOnClickListener calls throw NullPointerException. The exit listener set here
     * is replaced in onResume when either flag is on.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        exit = (Button) rootView.findViewById(R.id.exit);
        close = (ImageView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        title = (TextView) rootView.findViewById(androidx.media.R.id.title);

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exit();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
    }

    /**
     * Dismisses first, then notifies the pay-later callback. exit() does exactly the same, so both
     * controls lead to one outcome unless onResume has replaced the exit listener.
     */
    public void close() {
        this.dismiss();
        changeToPayLater();
    }

    public void exit() {
        this.dismiss();
        changeToPayLater();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_vtpay_initial_payment_failed, container, false);
        bindViewsByRBKPlugin(view);

        title.setText(note);

        if (!StringUtils.isNullOrEmpty(text)) {
            exit.setText(text);
        }
        //hide title dialog
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        //transparent dialog background
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Back presses and outside taps no longer dismiss the popup, so it closes only through its
        // controls, each of which goes through a listener.
        setCancelable(false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, after bindViewsByRBKPlugin, so the listener set here replaces only
        // the exit button's default; the close icon keeps the pay-later path. If both flags are
        // true, the quota listener is assigned last and wins.
        if (isOver500k) {
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // If the host is not a BaseActivity, or getActivity() returns null, the
                    // resulting exception is caught and printed, and the popup stays dismissed.
                    try {
                        BaseActivity activity = ((BaseActivity) getActivity());
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(14968), true);
                        // The activity that started the host gets RESULT_OK with a true boolean
                        // extra through its activity-result callback; the pay-later callback is
                        // not called on this path.
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        if (isLimitQuota) {
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss() runs before dialogQuota(), so the limit dialog takes this popup's
                    // place; the pay-later callback is skipped here as well.
                    dismiss();
                    dialogQuota();
                }
            });
        }
    }

    /**
     * Does nothing when no callback was set, so the popup can be shown without one.
     */
    private void changeToPayLater() {
        if (mChangeToPayLaterCallback != null) {
            mChangeToPayLaterCallback.payLater();
        }
    }

    /**
     * Runs after super.onStart() and sets the window width to the screen width minus 100 pixels,
     * with height wrapping the content; for example, a 1080-pixel screen gives a 980-pixel dialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int deviceWidth = metrics.widthPixels;
        if (dialog != null) {
            dialog.getWindow().setLayout(deviceWidth - 100, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The limit dialog built by dialogQuota, kept in a field so its button callback can dismiss
     * it.
     */
    private DialogContainerView dialogLevel;
    /**
     * The button box of the limit dialog; the text-change handlers enable or disable its button
     * through this field.
     */
    private ButtonBox btnSubmit;

    /**
     * Builds and shows a dialog with two numeric fields, a per-transaction limit and a daily
     * limit, and a two-button row that starts disabled.
     */
    private void dialogQuota() {
        // One-element arrays let the lambdas below store the latest text while the variables stay
        // effectively final. Each field's handler writes its own slot and reads the other field's
        // slot.
        final String[] limitedTransaction = {""};
        final String[] limitedTransactionDaily = {""};

        dialogLevel = new EasyDialogBuilder(getContext())
                .appendMargin(26)
                .appendText(getString(R.string.fmc_content_fmc_share),
                        R.dimen.dimen_18sp,
                        TypefaceNew.getTypefacePFBeauSansProBold(getContext()),
                        R.color.black_v5)
                .appendMargin(12)
                .appendEditText(getString(R.string.input_limit_transaction),
                        1,
                        com.sellania.vietteldiscovery.R.dimen.size_13sp,
                        input -> onLimitTransactionTextChanged(limitedTransaction, limitedTransactionDaily, input),
                        getString(R.string.digits_number), true)
                .appendMargin(12)
                .appendEditText(getString(com.sellania.vietteldiscovery.R.string.input_limit_day),
                        1,
                        com.sellania.vietteldiscovery.R.dimen.size_13sp,
                        input -> onLimitDayTextChanged(limitedTransactionDaily, limitedTransaction, input),
                        getString(R.string.digits_number), true)
                .appendMargin(15)
                .appendButton(getString(R.string.unregister),
                        getString(R.string.confirm),
                        new InterfaceContract.Button() {
                            @Override
                            public void onClick(int buttonIndex) {
                                dialogLevel.dismiss();
                                Utils.hideSoftKeyboard(getActivity());
                                // Both buttons first close the dialog and hide the keyboard; only
                                // button index 2 sends the limits. Dots are stripped before
                                // sending, so "1.000.000" becomes "1000000"; the brackets make the
                                // dot literal rather than the regex any-character.
                                if (buttonIndex == 2) {
                                    changeTransactionLimit(limitedTransaction[0].replaceAll("[.]", ""), limitedTransactionDaily[0].replaceAll("[.]", ""));
                                }
                            }
                        },
                        1,
                        2,
                        ViewFactory.ButtonStatus.Disable,
                        TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                .setViewBoxId(111111)
                .appendMargin(20)
                .build();

        // Uses the same id passed to setViewBoxId above to fetch the button box, so the two
        // numbers must match; btnSubmit is assigned before show().
        btnSubmit = (ButtonBox) dialogLevel.findViewBoxById(111111);

        dialogLevel.show();
    }

    /**
     * Stores the per-transaction text and enables button index 1 only when both fields are
     * non-empty. For example, "50.000" with an empty daily field keeps it disabled, and typing
     * "200.000" into the daily field then enables it.
     */
    void onLimitTransactionTextChanged(String[] currentValue, String[] value, String text) {
        currentValue[0] = text;
        if (!(text.length() > 0) || !(value[0].length() > 0)) {
            btnSubmit.setEnabledButton(false, 1);
        } else {
            btnSubmit.setEnabledButton(true, 1);
        }
    }

    /**
     * Mirror of the handler above for the daily field: currentValue is the daily slot, value is
     * the per-transaction slot, and the same both-non-empty rule sets the button state.
     */
    void onLimitDayTextChanged(String[] currentValue, String[] value, String text) {
        currentValue[0] = text;
        if (!(value[0].length() > 0) || !(currentValue[0].length() > 0)) {
            btnSubmit.setEnabledButton(false, 1);
        } else {
            btnSubmit.setEnabledButton(true, 1);
        }
    }

    private void changeTransactionLimit(String transaction, String day) {
        // This fragment is already dismissed here, so the current activity comes from
        // ApplicationController. The progress dialog is closed on both success and failure.
        DialogUtils.showProgressDialog((Activity) ApplicationController.get().getmActivity());
        // The user token is loaded through the current activity, and the two dot-free limit
        // strings are sent as they are.
        Call<VtPayCheckIntegrationResult> call = Utils.getViettelAPI()
                .getViettelPayAmountInfo(UserModel.loadData(ApplicationController.get().getmActivity()).getToken(), transaction, day);
        call.enqueue(new ViettelCallback<VtPayCheckIntegrationResult>() {
            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
                DialogUtils.dismissProgressDialog();
                try {
                    // Only error code 0 together with a non-empty process URL opens the web view.
                    // Any other response, and any exception from a null body, ends with just the
                    // progress dialog closed.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null && !StringUtils.isNullOrEmpty(response.body().getData().getUrlProcess())) {
                            openWebView(response.body().getData().getUrlProcess());
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Starts the web view from the application's current activity, because this fragment is no
     * longer shown; the title extra is empty and the flag extra is true.
     */
    private void openWebView(String url) {
        Intent intent = new Intent(ApplicationController.get().getmActivity(), WebViewZoomActivity.class);
        intent.putExtra("LINK", url);
        intent.putExtra("TITLE", "");
        intent.putExtra("IS_VTPAY", true);
        ApplicationController.get().getmActivity().startActivity(intent);
    }

    /**
     * Binds from an activity's decor view, so the popup's view ids must exist in that window; the
     * Dialog overload below does the same for a dialog's window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
