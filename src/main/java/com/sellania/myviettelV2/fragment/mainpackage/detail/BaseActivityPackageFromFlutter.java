package com.sellania.myviettelV2.fragment.mainpackage.detail;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackRegPackSuccess;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.util.GsonUtils;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/**
 * Base of the package screens the Flutter side draws. The subclass gives the engine that runs its
 * Dart entry point and the channel its Dart side calls; this activity shows the engine and
 * registers the package the Dart side picked (its JSON, given to setDataPackage) the way the
 * viewed-packages screen does. A successful registration is reported to the callback set with
 * setCallbackRegPackSuccess.
 */
public abstract class BaseActivityPackageFromFlutter extends BaseActivity {
    private String dataPackage;
    private ICallbackRegPackSuccess callbackRegPackSuccess;

    public abstract FlutterEngine getEngine();

    public abstract MethodChannel getMethodChannel();

    public abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlutterView flutterView = new FlutterView(this);
        flutterView.attachToFlutterEngine(getEngine());
        setContentView(flutterView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The channel's handler is attached before the screen asks anything of the Dart side.
        getMethodChannel();
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(getEngine());
        }
        initView();
    }

    @Override
    public void onDestroy() {
        // The engine shown in onCreate lives as long as this screen.
        getEngine().destroy();
        super.onDestroy();
    }

    public void setDataPackage(String dataPackage) {
        this.dataPackage = dataPackage;
    }

    public void setCallbackRegPackSuccess(ICallbackRegPackSuccess callbackRegPackSuccess) {
        this.callbackRegPackSuccess = callbackRegPackSuccess;
    }

    /**
     * vtfree packages go through the promotion registration, every other package through the USSD
     * registration. A reg type, when set, replaces the package's parent type first.
     */
    public void registerPackage() {
        GetPromotionDataUssdResult.PromotionUssdModel pack = GsonUtils.getFromJson(dataPackage, GetPromotionDataUssdResult.PromotionUssdModel.class);
        if (pack == null) {
            return;
        }
        if (!StringUtils.isNullOrEmpty(pack.getPackTypeReg())) {
            pack.setParentType(pack.getPackTypeReg());
        }
        pack.setTypePack();
        DialogUtils.setCallbackRegPackSuccess(callbackRegPackSuccess);
        String token = UserModel.loadData(this).getToken();
        if ("vtfree".equals(pack.getPackTypeReg())) {
            DialogUtils.onRegisterPromotionClick(this, token, pack.convertToPromotionModel(), true, "", false, pack);
        } else {
            DialogUtils.onRegisterUssdClick(this, token, pack, null, "", false, null);
        }
    }

    /**
     * Opens the detail screen of the package whose JSON the Dart side sent.
     */
    public void openDetailPackage(String model) {
        GetPromotionDataUssdResult.PromotionUssdModel pack = GsonUtils.getFromJson(model, GetPromotionDataUssdResult.PromotionUssdModel.class);
        if (pack == null) {
            return;
        }
        pack.setTypePack();
        ActionOpenDetailPackage action = new ActionOpenDetailPackage<>(this);
        action.setPackageDetail(pack);
        action.setValueLogClick(StringUtils.isNullOrEmpty(pack.getCode()) ? pack.getPackCode() : pack.getCode(), pack.getId());
        action.startActivity();
    }
}
