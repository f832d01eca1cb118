/*
 * Shows the rules for a pairing campaign in a translucent full-screen dialog, with a title and
 * HTML content in a WebView. The constructor sets a preference flag, binds views, registers itself
 * as its own dismiss listener, then runs initUI. initUI shows a stored JSON copy of the rules if
 * one exists; otherwise it hides Done and fetches the rules with loadData. A successful fetch
 * fills the views, saves the data as JSON in preferences and shows Done. Dismissing cancels any
 * request still in flight.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.model.TheLeGhepDoiResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import app.strings.Decoder;

import retrofit2.Call;
import retrofit2.Response;

public class NTheLeValentineDialog extends Dialog implements DialogInterface.OnDismissListener {

    TextView tvTitle, tvDone;
    WebView webView;
    View progressBar;

    BaseActivity mActivity;
    SharedPref mPref;
    Call<TheLeGhepDoiResult> call;

    public NTheLeValentineDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // The context must be a BaseActivity, or this cast throws; the token and the toasts in
        // loadData come from it.
        mActivity = (BaseActivity) context;
        mPref = new SharedPref(mActivity);
        // Sets a boolean preference to true each time the dialog is built, before the UI exists.
        mPref.putBoolean(Decoder.decode(15986), true);
        getWindow().setWindowAnimations(R.style.DialogAnimation);

        setContentView(com.sellania.myviettel.R.layout.n_dialog_the_le_valentine);
        bindViewsByRBKPlugin(this);

        // With itself as dismiss listener, onDismiss can cancel the pending call when the dialog
        // closes.
        setOnDismissListener(this);

        initUI();
    }

    /**
     * Bind layout n_dialog_the_le_valentine.xml
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Bind layout n_dialog_the_le_valentine.xml
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        tvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
        webView = (WebView) view.findViewById(com.sellania.myviettel.R.id.web_view);
        tvDone = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_done);
        progressBar = (View) view.findViewById(com.sellania.myviettel.R.id.progress_bar);
    }

    public void initUI() {
        // lay file lich su
        String valuesFromServer = mPref.getString(Decoder.decode(15987), "");
        // neu file lich su rong -> load moi
        if (TextUtils.isEmpty(valuesFromServer)) {
            tvDone.setVisibility(View.GONE);
            loadData(false);
        } else {
            progressBar.setVisibility(View.GONE);
            // The stored JSON is parsed back into the model and shown at once, with no network
            // request, so call stays null on this path.
            TheLeGhepDoiResult.TheLeGhepDoiModel model = new Gson().fromJson(valuesFromServer, TheLeGhepDoiResult.TheLeGhepDoiModel.class);

            tvTitle.setText(model.getTitle());
            webView.loadData(model.getContent(), Decoder.decode(15988), Decoder.decode(15989));
        }

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * backGround only silences the toasts; the progress bar is still hidden on null bodies and on
     * failures.
     */
    public void loadData(final boolean backGround) {
        call = Utils.getViettelAPI().theLeGhepDoi(((BaseActivity) mActivity).mToken.getToken());
        call.enqueue(new ViettelCallback<TheLeGhepDoiResult>() {
            @Override
            public void onViettelSuccess(Call<TheLeGhepDoiResult> call, Response<TheLeGhepDoiResult> response) {
                // A response with no body hides the spinner, toasts a generic error unless in
                // background mode, and stops.
                if (response.body() == null) {
                    progressBar.setVisibility(View.GONE);
                    if (!backGround) {
                        mActivity.showToastShort(R.string.error_fail_default);
                    }
                    return;
                }

                // If checkToken returns false the callback returns without touching the views or
                // preferences.
                if (!mActivity.checkToken(response.body().getErrorCode()))
                    return;

                // Only error code 0 with non-null data updates the views and preferences; any
                // other case leaves the spinner showing and, in foreground mode, toasts the
                // server's message.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    tvTitle.setText(response.body().getData().getTitle());
                    webView.loadData(response.body().getData().getContent(),
                            "policyText/html; charset=utf-8", "UTF-8");

                    // Saves the fetched data as JSON under a literal key, so a later dialog can
                    // show it without a request.
                    mPref.putString("key_the_le_valentine", new Gson().toJson(response.body().getData()));
                    tvDone.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                } else if (!backGround) {
                    mActivity.showToastShort(response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<TheLeGhepDoiResult> call) {
                // Calls cancelled by onDismiss end here before touching views or toasting, since
                // the dialog is already gone.
                if (call.isCanceled()) return;
                progressBar.setVisibility(View.GONE);
                if (!backGround) {
                    mActivity.showToastShort(R.string.error_fail_default);
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // call is null when initUI showed stored data and never called loadData.
        if (call != null) {
            call.cancel();
        }
    }
}
