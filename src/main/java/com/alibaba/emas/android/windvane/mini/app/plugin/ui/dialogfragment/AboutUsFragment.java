/*
 * Shows a mini app's name, slogan, version and description in a dialog that slides up from the
 * bottom. The creator sets componentParam before the fragment is created. onCreate then takes the
 * callback from it and parses the "miniAppInfo" JSON string into appInfo. onViewCreated copies the
 * fields of appInfo into the text views and wires the back icon. The back icon only reports a
 * CANCEL result through the callback, and the dialog can't be dismissed by touch or back press.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding.FragmentAboutUsBinding;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIComponentParam;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIResultDataUtil;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsFragment extends DialogFragment {
    /**
     * Reassigned in onCreateView and cleared in onDestroyView, so it is only valid while the view
     * exists.
     */
    public FragmentAboutUsBinding binding;
    /**
     * Stays null when the info string is missing, empty or malformed; onViewCreated then leaves
     * the text views untouched.
     */
    public JSONObject appInfo = null;

    /**
     * A plain field, not a fragment argument, so it is not part of the saved state; a fragment
     * recreated by the system sees null and shows no app info.
     */
    public UIComponentParam componentParam = null;
    public UIResultCallBack resultCallback = null;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (componentParam != null) {
            resultCallback = componentParam.callBack;
            HashMap<String, Object> params = componentParam.params;
            if (params != null) {
                // The cast requires the stored value to be a String; TextUtils.isEmpty treats both
                // null and "" as absent.
                String appInfoStr = (String) params.get("miniAppInfo");
                if (!TextUtils.isEmpty(appInfoStr)) {
                    try {
                        appInfo = new JSONObject(appInfoStr);
                    } catch (JSONException e) {
                        // 信息无法解析时不显示应用信息
                    }
                }
            }
        }

    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The BottomDialogTheme style supplies the dialog's look; the window settings below then
        // pin it to the bottom at full width.
        Dialog dialog = new Dialog(requireContext(), R.style.BottomDialogTheme);

        binding = FragmentAboutUsBinding.inflate(getLayoutInflater(), null);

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

            // Changes the existing attributes object in place, so the window uses the bottom-sheet
            // enter and exit animation.
            window.getAttributes().windowAnimations = R.style.mini_app_bottom_dialog_anim;
        }

        // Together with setCancelable(false), this stops outside taps and the back key from
        // closing the dialog, so closing depends on whoever receives the callback result.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the binding made in onCreateDialog, so the views wired in onViewCreated are the
        // ones in the view returned here.
        binding = FragmentAboutUsBinding.inflate(inflater, container);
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

        // optString returns "" for keys that are absent, so a partial JSON object shows blank
        // fields instead of failing.
        if (appInfo != null) {
            String nameDes = appInfo.optString("miniAppName");
            String sloganDes = appInfo.optString("miniAppSlogan");
            String versionDes = appInfo.optString("miniAppVersion");
            String description = appInfo.optString("miniAppDescription");
            binding.tvNameDes.setText(nameDes);
            binding.tvSloganDes.setText(sloganDes);
            binding.tvVersionDes.setText(versionDes);
            binding.tvDescription.setText(description);
        }

        // Does not dismiss the dialog itself; it only sends a result built from the code "CANCEL",
        // and nothing is sent if no callback was supplied.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (resultCallback != null) {
                    resultCallback.onResult(UIResultDataUtil.buildCodeJson("CANCEL"));
                }
            }
        });

    }
}
