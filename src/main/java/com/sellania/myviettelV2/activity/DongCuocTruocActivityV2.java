/*
 * Lists a set of features passed in through the intent as JSON and opens the one the user taps.
 * start() turns the feature list into a string extra, and initView parses it back and hands it to
 * DongCuocTruocAdapter. A tap converts the Feature into an MVInfoTienIchModel and passes it to
 * TienIchApdater.goToFeature, whose callback opens a web view with the current token.
 * bindViewsByRBKPlugin must run before padding or adapter setup, because it assigns rcvData and
 * container.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.adapter.DongCuocTruocAdapter;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class DongCuocTruocActivityV2 extends BaseActivity {

    static {
        ngun.uaya(DongCuocTruocActivityV2.class, 23888, 23888);
    }

    /**
     * The list travels as a JSON string under the key "data future", and initView reads that same
     * key back.
     */
    public static void start(Context context, ArrayList<GetKeywordHotResult.Feature> dataFutures) {
        Intent intent = new Intent(context, DongCuocTruocActivityV2.class);
        intent.putExtra("data future", new Gson().toJson(dataFutures));
        context.startActivity(intent);
    }

    private static final String DATA_FEATURE = null;
    RecyclerView rcvData;
    private DongCuocTruocAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.activity_dongcuoctruoc_v2);
        // Must come before the padding and initView steps, which use the container and rcvData
        // fields it assigns.
        bindViewsByRBKPlugin(this);
        // Moves the content below the transparent status bar; a height of 0 leaves the padding
        // unchanged.
        if (Common.getHeightStatusBar(this) > 0) {
            container.setPadding(0, Common.getHeightStatusBar(this), 0, 0);
        }
        Common.setStatusBarHomeTransparent(this);
        initView();
        initListener();
    }

    private void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogUtils.dismissProgressDialog();
    }

    private void initView() {
        ArrayList<GetKeywordHotResult.Feature> dataFutures = new ArrayList<>();
        Gson gson = new Gson();
        // If the screen was not opened through start(), json is null. Gson then returns null,
        // addAll(null) throws, and the catch leaves an empty list.
        String json = getIntent().getStringExtra("data future");
        try {
            // The anonymous TypeToken keeps the List<Feature> element type, so Gson builds Feature
            // objects instead of generic maps.
            dataFutures.addAll(gson.fromJson(json, new TypeToken<List<GetKeywordHotResult.Feature>>() {
            }.getType()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter = new DongCuocTruocAdapter(dataFutures);
        // Each tapped item goes to goToFeatureScreen.
        adapter.setItemClickListener(feature -> goToFeatureScreen(feature));
        rcvData.setAdapter(adapter);
    }

    void openFeatureWebView(MVInfoTienIchModel feature) {
        openWebView(mToken.getToken(), feature);
    }

    void goToFeatureScreen(GetKeywordHotResult.Feature feature) {
        MVInfoTienIchModel sub = new MVInfoTienIchModel();
        sub.setCode(feature.getCode());
        // Only the exact string "1" turns web view opening on; null or any other value turns it
        // off.
        sub.setOpenWebview("1".equals(feature.getOpenWebview()));
        sub.setUrlWebview(feature.getUrlWebview());
        sub.setTitle(feature.getName());
        sub.setMerchantCode(feature.getMerchantCode());
        sub.setNewBrowser(feature.getNewBrowser());
        sub.setPolicy(feature.getPolicy());
        sub.setPopupContent(feature.getPopupContent());
        sub.showRules = feature.showRules;
        sub.rules = feature.rules;

        // A new TienIchApdater is built for each tap only to use its goToFeature routing; its
        // callback receives the model and sends it to openFeatureWebView.
        TienIchApdater tienIchApdater = new TienIchApdater(this, this, model -> openFeatureWebView(model));
        tienIchApdater.goToFeature(sub.getCode(), sub);
    }

    public void bindViewsByRBKPlugin(View view) {
        rcvData = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rcv_data);
        // The container id comes from a different R class than the other views in this layout.
        container = view.findViewById(com.taltenix.beeocr.R.id.container);
        view.findViewById(com.sellania.myviettel.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DongCuocTruocActivityV2.this.click(view);
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Like the Activity overload, this binds through the window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Only the back arrow is wired to this method, and it closes the screen.
     */
    public void click(View view) {
        if (view.getId() == com.sellania.myviettel.R.id.iv_back) {
            finish();
        }
    }

    View container;
}
