/*
 * Shows a VTPay feature list built from a JSON config nested inside cached settings, under a
 * message whose highlighted word opens an external link. onCreate binds the views, styles the
 * message, then calls loadData(true). When the cache lacks the config, loadData asks callApi to
 * fetch settings. callApi's callbacks re-enter through reloadWithoutApi, which calls
 * loadData(false), so a second miss cannot trigger another request. Feature taps come back from
 * the adapter through ActivityListenerDispatcher to the static goToFeatureAccount, which opens the
 * chosen screen through UtilsTTC.linkScreenVTPay.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.RecyclerUtils;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.adapter.AdapterVTPayUtility;
import com.sellania.myviettelV2.fragment.vtpay.models.MVVTPayConfigResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;

public class VTPayUtilityActivity extends NBaseActivity {

    /**
     * Assigned in bindViewsByRBKPlugin and null until then, so initView and loadData must run
     * after it.
     */
    RecyclerView rvFeature;
    TextView tvMessage;

    /**
     * Replaced on every loadData call. It stays an empty list when the config is missing or fails
     * to parse.
     */
    private List<MVVTPayConfigResult> mListConfigVTPay;
    private AdapterVTPayUtility adapterVTPayUtility;

    @Override
    public void initView() {
        RecyclerUtils.setupVerticalRecyclerView(this, rvFeature);
        String message = getString(com.sellania.vietteldiscovery.R.string.message_feature_account_vtpay);
        String word = getString(R.string.word_highlight_vtpay);

        SpannableString ss = new SpannableString(message);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String action = ngun.fwxn(7837);
                widget.invalidate();
                // If no activity handles the first URI, the second one is tried. An
                // ActivityNotFoundException from that second start is not caught here.
                try {
                    startActivity(new Intent(action, Uri.parse(ngun.fwxn(7838))));
                } catch (ActivityNotFoundException e) {
                    MyLogger.log(e);
                    startActivity(new Intent(action, Uri.parse(ngun.fwxn(7839))));
                }
            }


            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Styles the word as an underlined, bold link in the app colour on a transparent
                // background, instead of the default link look.
                ds.bgColor = Color.TRANSPARENT;
                ds.setUnderlineText(true);
                ds.setFakeBoldText(true);
                ds.setColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                tvMessage.invalidate();
            }
        };

        // The highlight word must occur in the message, because indexOf returns -1 otherwise and
        // setSpan rejects a negative start. For message "Open Pay now" and word "Pay", i is 5 and
        // the span covers 5 to 8. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
        // either edge is not covered.
        int i = message.indexOf(word);
        ss.setSpan(clickableSpan, i, i + word.length(), 33);
        tvMessage.setText(ss);
        // LinkMovementMethod routes touches to the ClickableSpan; without it the word would not
        // respond to clicks.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvMessage.setHighlightColor(Color.TRANSPARENT);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters. The layout must be set before binding, and binding must happen before
        // initView and loadData, which dereference rvFeature and tvMessage.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vtpay_utilities);
        bindViewsByRBKPlugin(this);
        initView();
        initTheme();
        loadData(true);
    }

    public void backToScreen() {
        finish();
    }

    /**
     * Called with the activity's decor view. The back button only finishes this screen.
     */
    public void bindViewsByRBKPlugin(View view) {
        rvFeature = (RecyclerView) view.findViewById(R.id.rv_feature);
        tvMessage = (TextView) view.findViewById(R.id.tv_message);
        view.findViewById(R.id.n_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToScreen();
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


    @Override
    public void initTheme() {

    }

    private void goToFeatureAccountVTPay(String action) {
        UtilsTTC.linkScreenVTPay(this, action);
    }

    private void goToFeatureAccount(String action) {
        this.goToFeatureAccountVTPay(action);
    }

    // Builds the list from the cached settings; falls back to the API when the config is missing
    private void loadData(boolean needCall) {
        mListConfigVTPay = new ArrayList<>();
        // A null parse result or a null config field sends control to the API branch.
        GetSettingV3Result settingV3Result = (GetSettingV3Result) GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (settingV3Result != null && settingV3Result.getViettelpayConfigOtherNew() != null) {
            try {
                // The config field is itself a JSON string holding an array, so it is parsed a
                // second time. A parse exception or null result keeps the empty list, and the
                // adapter is still attached with no rows.
                List<MVVTPayConfigResult> list = (List<MVVTPayConfigResult>) GsonUtils.getFromJson(settingV3Result.getViettelpayConfigOtherNew(), new TypeToken<ArrayList<MVVTPayConfigResult>>() {
                }.getType());
                if (list != null) {
                    mListConfigVTPay = list;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Kind 11 falls into the default branches of ActivityListenerDispatcher, and the
            // utility click path ignores kind altogether.
            adapterVTPayUtility = new AdapterVTPayUtility(this, mListConfigVTPay, new ActivityListenerDispatcher(VTPayUtilityActivity.this, 11));

            rvFeature.setAdapter(adapterVTPayUtility);

        } else if (needCall) {
            callApi();
        }
    }

    private void callApi() {
        new CachedResponseCallback<GetSettingV3Result>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The cache key is built from a fixed prefix and mToken via
                // ActivityCallbackHub.appendPhoneNumber.
                StringBuilder builder = new StringBuilder(ngun.fwxn(7864));
                return ActivityCallbackHub.appendPhoneNumber(mToken, builder);
            }

            @Override
            public Call<GetSettingV3Result> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getSettingV3(mToken.getToken());
            }

            @Override
            public void onGetError() {
                // On error, the cache is reread without a new request, so the list stays as it was
                // unless the settings were already stored.
                VTPayUtilityActivity.reloadWithoutApi(VTPayUtilityActivity.this);
            }

            @Override
            public void onGetResult(GetSettingV3Result getSettingV3Result) {
                // Returns without saving or reloading when the application context check reports
                // null.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(ApplicationController.get().getApplicationContext())) {
                    return;
                }

                // Only an error code of 0 is saved. Any other code still reloads, which rereads
                // whatever settings are already cached.
                if (getSettingV3Result.getErrorCode() == 0) {
                    mPref.putString(ngun.fwxn(7865), GsonUtils.getToJson(getSettingV3Result, GetSettingV3Result.class));
                }

                VTPayUtilityActivity.reloadWithoutApi(VTPayUtilityActivity.this);
            }
        }.loadCacheOrCallApi();
    }

    /**
     * This static wrapper and reloadWithoutApi give ActivityListenerDispatcher and the anonymous
     * callback access to the private goToFeatureAccount and loadData.
     */
    public static void goToFeatureAccount(VTPayUtilityActivity owner, String action) {
        owner.goToFeatureAccount(action);
    }

    public static void reloadWithoutApi(VTPayUtilityActivity owner) {
        owner.loadData(false);
    }
}
