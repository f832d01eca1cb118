/*
 * Asks, in a bottom dialog, whether to add the current mini app to favorites before leaving it.
 * onCreate parses the "miniAppInfo" JSON from componentParam, which must be set before the
 * fragment is created. onViewCreated sets the dialog to 32% of the screen height, fills in the
 * icon and the title, and wires three actions. The about icon reports OPEN_ABOUT and leaves the
 * dialog open. Confirm adds a favorite through MoreService unless the app is already a favorite.
 * Confirm and cancel both dismiss and report EXIT_MINIAPP.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding.FragmentAddFavoriteBinding;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.environment.PluginEnv;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIComponentParam;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIResultDataUtil;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;
import com.alibaba.module.android.mini.app.service.more.MoreService;

import org.json.JSONException;
import org.json.JSONObject;

public class AddFavoriteFragment extends BaseDialogFragment {

    public FragmentAddFavoriteBinding binding;
    public JSONObject appInfo = null;
    /**
     * Must be assigned, with a non-null params map, before onCreate runs, because onCreate and the
     * click handlers read it directly.
     */
    public UIComponentParam componentParam = null;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires a String value; a missing or empty entry leaves appInfo null, so no
        // icon or title is shown.
        String appInfoStr = (String) this.componentParam.params.get("miniAppInfo");
        if (!TextUtils.isEmpty(appInfoStr)) {
            try {
                appInfo = new JSONObject(appInfoStr);
            } catch (JSONException e) {
                // A malformed info string aborts fragment creation with an unchecked exception,
                // unlike a missing string, which is simply skipped.
                throw new RuntimeException(e);
            }
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // 使用自定义主题
        Dialog dialog = new Dialog(requireContext(), R.style.BottomDialogTheme);

        // 设置自定义布局
        binding = FragmentAddFavoriteBinding.inflate(getLayoutInflater(), null);
        dialog.setContentView(binding.rootView);

        // 设置窗口属性
        Window window = dialog.getWindow();
        if (window != null) {
            // 宽度占满，高度自适应
            window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );

            // 底部弹出
            window.setGravity(Gravity.BOTTOM);

            window.getAttributes().windowAnimations = R.style.mini_app_bottom_dialog_anim;
        }

        // 设置点击外部不消失，按返回键不消失
        dialog.setCanceledOnTouchOutside(false);
        // With setCanceledOnTouchOutside(false) above, the dialog closes only through the confirm
        // or cancel buttons.
        setCancelable(false);

        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAddFavoriteBinding.inflate(inflater, container);
        return binding.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sizes the view's direct parent, not the view itself, so this step relies on the view
        // already being attached to a container.
        View coverParent = (View) view.getParent();
        ViewGroup.LayoutParams layoutParams = coverParent.getLayoutParams();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // For example, a screen 2400 px high gives a parent height of 768 px.
        int height = (int) (metrics.heightPixels * 0.32);
        layoutParams.height = height;
        coverParent.setLayoutParams(layoutParams);

        if (appInfo != null) {
            String miniAppIcon = appInfo.optString("miniAppIcon");
            String miniAppName = appInfo.optString("miniAppName");
            loadIcon(binding.headerIcon, miniAppIcon);
            // The title is the app name, one space, then the localized text from
            // mini_app_authorize_new_apply.
            binding.headerTitle.setText(miniAppName + " " + getString(R.string.mini_app_authorize_new_apply));
        }

        binding.ivAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (componentParam != null) {
                    UIResultCallBack resultCallback = componentParam.callBack;
                    if (resultCallback != null) {
                        resultCallback.onResult(UIResultDataUtil.buildCodeJson("OPEN_ABOUT"));
                    }
                }
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Reaches MoreService through the shared static PluginEnv instance; when that
                // service is null, only the dismissal and the result still happen.
                MoreService moreService = PluginEnv.instance.pluginContext.containerContext.moreService;
                // Checking isFavorite first keeps the same miniAppId from being added twice; a
                // missing id is read as the empty string.
                if (moreService != null && appInfo != null && !moreService.
                        isFavorite(appInfo.optString("miniAppId"))) {
                    moreService.addFavorite(appInfo.optString("miniAppId"), getActivity());
                }

                // The dialog is dismissed before the result is sent, so the callback receiver
                // deals with an exit, not with an open dialog.
                dismiss();

                UIResultCallBack resultCallback = componentParam.callBack;
                if (resultCallback != null) {
                    resultCallback.onResult(UIResultDataUtil.buildCodeJson("EXIT_MINIAPP"));
                }
            }
        });
        // Sends the same EXIT_MINIAPP code as confirm; the two buttons differ only in whether a
        // favorite is added.
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
                UIResultCallBack resultCallback = componentParam.callBack;
                if (resultCallback != null) {
                    resultCallback.onResult(UIResultDataUtil.buildCodeJson("EXIT_MINIAPP"));
                }
            }
        });
    }

}
