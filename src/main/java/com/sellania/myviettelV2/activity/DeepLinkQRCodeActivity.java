/*
 * Shows the result of sending a deep-link code from the launching intent, together with the stored
 * access token, to the server through NetWorkController. onCreate inflates the layout and calls
 * init to bind views and click handlers. It then reads the code and starts the request only when a
 * token exists. The request callbacks hand the response body, or null on failure, to updateUI.
 * updateUI either enables the button that leads to the home screen or dims the image and disables
 * that button.
 */
package com.sellania.myviettelV2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class DeepLinkQRCodeActivity extends BaseActivity {
    private TextView tvDescrition, tvLink, tvResult;
    private ImageView mBack;
    /**
     * Starts as an empty string, but onCreate replaces it with whatever getStringExtra returns,
     * which is null when the intent lacks the extra.
     */
    private String code = "";
    private Button btnTest;
    private ImageView imgHappy;
    private void init() {
        tvDescrition = (TextView) findViewById(R.id.tvDescriptionDeepLink);
        tvLink = (TextView) findViewById(R.id.tvLink);
        btnTest =  findViewById(com.sellania.myviettel.R.id.btnTest);
        mBack = (ImageView) findViewById(com.sellania.myviettel.R.id.imgBackDeepLink);
        tvResult = findViewById(com.sellania.myviettel.R.id.tvResult);
        imgHappy = findViewById(com.sellania.myviettel.R.id.imgHappay);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleHomeClick(view);
            }
        });
    }

    /**
     * Chooses the home activity from the account type and passes 2 under "viettel_id_home".
     * CLEAR_TOP with SINGLE_TOP removes the activities above an existing instance of the target
     * and gives the intent to that instance instead of creating a new one.
     */
    void handleHomeClick(View view) {
        Intent intent;
        if (mToken.isDiDongAccount()) {
            intent = new Intent(DeepLinkQRCodeActivity.this, NMainActivity.class);
        } else {
            intent = new Intent(DeepLinkQRCodeActivity.this, MainActivity.class);
        }
        intent.putExtra("viettel_id_home", 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.activity_deep_link_qrcode);
        init();
        if (getIntent() != null) {
            code = getIntent().getStringExtra("key_deep_link_code");
        }

        // With no token, no request is sent and updateUI is never called, so the screen keeps its
        // layout defaults.
        if (mToken != null && mToken.getToken() != null) {
            vtidPlusPointQRcode(mToken.getToken(),code);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void vtidPlusPointQRcode(String access_token, String code) {
        // The progress dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        DialogUtils.showProgressDialog(this);
        NetWorkController.getVtidPlusPointQRcode(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                // The body can be null, for example on an error response, and updateUI treats null
                // the same as a failed call.
                SimpleResult result = response.body();
                updateUI(result);
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                DialogUtils.dismissProgressDialog();
                DeepLinkQRCodeActivity.this.updateUI(null);
            }
        }, access_token, code);
    }

    private void updateUI(SimpleResult simpleResult) {
        // Only errorCode 0 counts as success. For example, errorCode 1 with a message still shows
        // that message, but the image is set to 0.5 alpha and the button is disabled.
        if (simpleResult != null && simpleResult.getErrorCode()==0) {
            tvDescrition.setText(simpleResult.getMessage() != null ? Html.fromHtml(simpleResult.getMessage()) : "");
            // The result label is set only on success, so on failure it keeps its previous text.
            tvResult.setText("Thành công");
            imgHappy.setAlpha(1.0f);
            btnTest.setBackgroundResource(com.sellania.myviettel.R.drawable.custom_btn_sdn);
            btnTest.setEnabled(true);
        } else {
            // Concatenating with "" turns the parsed HTML into a plain String, so spans such as
            // bold or links are not kept in the failure text.
            tvDescrition.setText(simpleResult != null && simpleResult.getMessage() != null ? "" + Html.fromHtml(simpleResult.getMessage()) : "");
            imgHappy.setAlpha(0.5f);
            btnTest.setBackgroundResource(com.sellania.myviettel.R.drawable.custom_disable_btn);
            btnTest.setEnabled(false);
        }
    }
}
