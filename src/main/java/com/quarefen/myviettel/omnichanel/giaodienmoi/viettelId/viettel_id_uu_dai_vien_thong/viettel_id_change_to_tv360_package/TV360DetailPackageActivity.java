package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_to_tv360_package;

import android.os.Bundle;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogSuccessAndFailedV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog.VtIdSubmitDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.ChangePointBlock;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfo;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.constant.FlutterConstants;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Flutter page of one TV360 package (route /telecomOffer on the telecom_offer channel). The page
 * reads the package through getTelecomOfferPackage and asks for registerPackage; the points are
 * exchanged through VtIdSubmitDialog and the result shown here. After a successful registration
 * the activity closes with RESULT_OK so the list reloads.
 */
public class TV360DetailPackageActivity extends BaseActivity {

    public static final String EXTRA_PACKAGE = "EXTRA_TV360_PACKAGE";

    private FlutterEngine engine;
    private String packageJson;
    private DialogSuccessAndFailedV6 dialogSuccessAndFailedV6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packageJson = getIntent().getStringExtra(EXTRA_PACKAGE);

        engine = new FlutterEngine(this);
        engine.getNavigationChannel().setInitialRoute(FlutterConstants.TV360_DETAIL_PACKAGE_ROUTE);
        engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        FlutterView flutterView = new FlutterView(this);
        flutterView.attachToFlutterEngine(engine);
        setContentView(flutterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), FlutterConstants.TV360_DETAIL_PACKAGE_CHANNEL)
                .setMethodCallHandler(new TV360DetailPackageCallbackHandler(this, 0));
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(engine);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (engine != null) {
            engine.getLifecycleChannel().appIsResumed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (engine != null) {
            engine.getLifecycleChannel().appIsPaused();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (engine != null) {
            engine.getLifecycleChannel().appIsInactive();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (engine != null) {
            engine.destroy();
        }
    }

    private void registerPackage() {
        GetChangePointInfo.Packages item = new Gson().fromJson(packageJson, GetChangePointInfo.Packages.class);
        ChangePointBlock block = new ChangePointBlock();
        block.setPackages(item);
        block.setPoint(item.getPoint());
        block.setType(TV360PackageFragment.TYPE_TV360_PACKAGE);
        VtIdSubmitDialog.newInstance().setData(block, true, item.getGiftName(), TV360PackageFragment.TYPE_TV360_PACKAGE, true, new VtIdSubmitDialog.CallDialogConfirmNewV6() {
            @Override
            public void onSuccessDialogV6(String message) {
                showResult(message, true);
            }

            @Override
            public void onFailedDialogV6(String message) {
                showResult(message, false);
            }
        }).show(getSupportFragmentManager(), "TV360_PACKAGE_SUBMIT");
    }

    private void showResult(String message, boolean success) {
        dialogSuccessAndFailedV6 = new DialogSuccessAndFailedV6(message,
                getString(success ? R.string.nhan_uu_dai_thanh_cong : R.string.nhan_uu_dai_khong_thanh_cong), success,
                TV360PackageFragment.SCREEN_NAME, new TV360DetailPackageCallbackHandler(this, success ? 0 : 1));
        dialogSuccessAndFailedV6.show(getSupportFragmentManager(), dialogSuccessAndFailedV6.getTag());
    }

    private void dismissResultDialog() {
        if (dialogSuccessAndFailedV6 != null) {
            dialogSuccessAndFailedV6.dismiss();
            dialogSuccessAndFailedV6 = null;
        }
    }

    /**
     * Registered: back to the list, which reloads.
     */
    static void onDialogDone(TV360DetailPackageActivity activity) {
        activity.dismissResultDialog();
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    static void onSecondaryDialogDone(TV360DetailPackageActivity activity) {
        activity.dismissResultDialog();
    }

    static void handleMethodCall(TV360DetailPackageActivity activity, MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case FlutterConstants.INVOKE_TV360_PACKAGE_TO_FLUTTER:
                result.success(activity.packageJson);
                break;
            case FlutterConstants.REGISTER_TV360_PACKAGE:
                activity.registerPackage();
                result.success(null);
                break;
            case "backScreen":
                activity.finish();
                result.success(null);
                break;
            default:
                result.notImplemented();
                break;
        }
    }
}
