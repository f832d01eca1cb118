/*
 * Shows the body of one push notification. onCreate binds the back, title and body views and reads
 * the title, object id and type from the launching intent. getDataPush then sends objectId and
 * type with the saved user token to the server, and renders the returned HTML in the body view.
 * objectId and type are the only state shared between these two steps, so the intent must be read
 * before the request goes out.
 */
package com.quarefen.myviettel.xhhbh.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.model.notification.GetPNMessageModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import strings.Decoder;

import retrofit2.Call;
import retrofit2.Response;

public class PushNormalActivity extends BaseActivity {
    public static final String KEY_OBJECT_ID = null;
    public static final String KEY_TITLE = null;
    public static final String KEY_TYPE = "key_type";
    ImageView mBackIv;
    TextView mTitleTv;
    TextView mHtmlTv;

    private String objectId;
    /**
     * Stays 0 when the intent carries no int extra under the decoded key, or when there is no
     * intent.
     */
    private int type;

    // Registers this class with the string decoder
    static {
        Decoder.registerClass(PushNormalActivity.class, 22838, 22839);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.activity_push_normal);
        // Binding has to come before the click listener is set, because mBackIv is null until this
        // call fills it.
        bindViewsByRBKPlugin(this);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without an intent, objectId stays null and type stays 0, and getDataPush still sends the
        // request with those values.
        if (getIntent() != null) {
            mTitleTv.setText(getIntent().getStringExtra(Decoder.decode(2870)));
            objectId = getIntent().getStringExtra(Decoder.decode(2871));
            type = getIntent().getIntExtra(Decoder.decode(2872), 0);
        }
        // Runs once per creation, so the content is fetched again after every recreation of the
        // activity.
        getDataPush();

    }

    private void getDataPush() {

        // When offline, a toast is shown and no request is made, so the body view stays empty and
        // there is no later retry.
        if (!NetworkUtils.isConnect(this.getApplicationContext())) {
            Toast.showToast(this.getApplicationContext(),
                    R.string.msg_network_not_available);
            return;
        }
        // The token comes from the user data stored on the device and is sent with every request.
        String token = UserModel.loadData(getApplicationContext()).getToken();
        NetWorkController.getPNMessageModel(token, objectId, type, new CommonCallback<GetPNMessageModel>(this) {
            @Override
            public void onError(Call<GetPNMessageModel> call) {
                super.onError(call);
                // The reply can arrive after the screen is gone, so the toast is shown only while
                // a context is still available.
                if (Utils.isNullContext(getApplicationContext()))
                    return;
                Toast.showToast(getApplicationContext(),
                        R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<GetPNMessageModel> call, Response<GetPNMessageModel> response) {
                super.onSuccess(call, response);
                // The same guard as in onError keeps views from being touched once the context is
                // gone.
                if (Utils.isNullContext(getApplicationContext()))
                    return;
                // Only error code 0 fills the body; any other code leaves it blank and shows no
                // message.
                if (response.body().getErrorCode() == 0) {
                    mHtmlTv.setText(Html.fromHtml(response.body().getmPnContent()));
                }
            }
        });
    }

    public void bindViewsByRBKPlugin(View view) {
        mBackIv = (ImageView) view.findViewById(com.sellania.myviettel.R.id.back_iv);
        mTitleTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.title_tv);
        mHtmlTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.html_tv);
    }

    /**
     * The Activity and Dialog overloads both resolve their window's decor view and hand it to the
     * View version, which does the id lookups.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
