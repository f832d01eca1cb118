/*
 * Hosts a Flutter screen for changing or registering a package and connects it to native code. One
 * lazily built FlutterEngine, started at the "packageChange" Dart entrypoint, backs one lazily
 * built MethodChannel whose handler turns Dart calls into native registration, closing or detail
 * navigation. initView sends the tab type to Dart and installs a callback that, on a successful
 * change or registration, notifies Dart and shows a success dialog. onDestroy clears that callback
 * in both places it is held.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.view.Gravity;

import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackRegPackSuccess;
import com.sellania.myviettelV2.fragment.mainpackage.detail.BaseActivityPackageFromFlutter;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import strings.decoder;

public class ChangePackageActivity extends BaseActivityPackageFromFlutter {

    /**
     * Id passed to the success dialog's only button, so its click handler can recognise it.
     */
    private final int SUCCESS = 1;

    /**
     * Keeps the latest success dialog so a newer one can replace it and the button can dismiss it.
     */
    private DialogContainerViewNew dialog;

    private FlutterEngine engine;

    private MethodChannel methodChannel;

    @Override
    public MethodChannel getMethodChannel() {
        // Built on first use through getEngine, so the engine exists first; the handler is
        // attached once and later calls reuse this channel.
        if (methodChannel == null) {
            methodChannel = new MethodChannel(getEngine().getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/packageChange");
            methodChannel.setMethodCallHandler(
                    (call, result) -> handleMethodCall(call, result)
            );
        }
        return methodChannel;
    }

    /**
     * Method names not listed here fall through and the result is never answered.
     */
    void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "onTapRegister":
                // String.valueOf turns a null argument into the text "null" instead of throwing;
                // the value is stored with setDataPackage before registerPackage is called.
                String deepLink = String.valueOf(call.arguments);
                setDataPackage(deepLink);
                this.registerPackage();
                break;
            case "backScreen":
                finish();
                break;
            case "viewDetailPackage":
                // The cast throws if Dart sends a non-string argument.
                openDetailPackage((String) call.arguments);
                break;
        }
    }

    @Override
    public FlutterEngine getEngine() {
        // Only the first call creates the engine and runs the "packageChange" Dart entrypoint at
        // once, so the channel reaches a running Dart program.
        if (engine == null) {
            engine = new FlutterEngine(this);

            engine.getDartExecutor().executeDartEntrypoint(
                    new DartExecutor.DartEntrypoint(
                            FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                            "packageChange"));
        }
        return engine;

    }


    @Override
    public void initView() {
        // Gets the channel, and with it the engine, before anything else; the tab type is null
        // when the extra is absent.
        getMethodChannel().invokeMethod("tabType", getIntent().getStringExtra(KEY_TAB_TYPE));
        setCallbackRegPackSuccess(new ICallbackRegPackSuccess() {
            @Override
            public void changePackageSuccess(String string) {
                // Both callbacks first drop DialogUtils' reference, then pass an intent extra to
                // Dart, and show the popup only for a non-empty message.
                DialogUtils.setCallbackRegPackSuccess(null);
                MethodChannel channel = getMethodChannel();
                String stringExtra = getIntent().getStringExtra(decoder.decode(3622));
                channel.invokeMethod(decoder.decode(3623), stringExtra);
                if (!StringUtils.isNullOrEmpty(string)) {
                    showPopupSuccessChangePackage(string);
                }
            }

            @Override
            public void registerSuccess(String string) {
                DialogUtils.setCallbackRegPackSuccess(null);
                MethodChannel channel = getMethodChannel();
                String stringExtra = getIntent().getStringExtra(decoder.decode(3624));
                channel.invokeMethod(decoder.decode(3625), stringExtra);
                if (!StringUtils.isNullOrEmpty(string)) {
                    showPopupSuccessChangePackage(string);
                }
            }
        });
    }

    void onSuccessPopupDismissed(int requestCode) {
        // Only the SUCCESS button closes the dialog; the field is set because the button belongs
        // to it.
        if (requestCode == SUCCESS) {
            dialog.dismiss();
        }
    }

    private void showPopupSuccessChangePackage(String des) {
        // An open dialog is closed first so two success popups never stack.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new EasyDialogBuilderNew(this)
                .appendMargin(32)
                .appendImage(com.sellania.vietteldiscovery.R.drawable.ic_success_mca)
                .appendMargin(16)
                .appendText(getString(R.string.change_package_success), com.sellania.vietteldiscovery.R.dimen.size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(16)
                .appendText(des, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceSFUITextRegular(this), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(24)
                .appendButton(getString(R.string.dong), ViewFactory.ButtonStatus.BorderBlue, buttonId -> {
                    onSuccessPopupDismissed(buttonId);
                }, SUCCESS, TypefaceNew.getTypefaceFSPFBeauSansProBold(this))
                .appendMargin(32)
                .build();
        // The dialog can also be closed by tapping outside or pressing back, without running the
        // button handler.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both callback references so a late success does not reach a destroyed activity.
        setCallbackRegPackSuccess(null);
        DialogUtils.setCallbackRegPackSuccess(null);
    }

    public static final String KEY_TAB_TYPE = "TAB_TYPE";
}
