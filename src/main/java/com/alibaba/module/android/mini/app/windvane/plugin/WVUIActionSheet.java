/*
 * Shows page script a list of choices as a bottom action sheet and reports which one was picked.
 * execute validates the show request, saves _index and the callback context, then picks a dialog
 * fragment or a hand-built Dialog by the remote switchUiComponent flag (a missing switch model
 * counts as on). A pick is answered with success plus an .actionsheet event, by
 * ActionSheetResultCallback on the fragment path or by onClick on the dialog path; the cancel view
 * only dismisses. onDestroy clears the context so later clicks do nothing.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.app.Dialog;
import android.graphics.Color;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.jsbridge.utils.WVUtils;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment.ActionSheetDialogFragment;
import com.alibaba.module.android.mini.app.api.MiniAppRemoteSwitchConfig;
import com.alibaba.module.android.mini.app.api.RemoteSwitchModel;
import com.alibaba.module.android.mini.app.windvane.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WVUIActionSheet extends WVApiPlugin implements View.OnClickListener {

    public static final String[] supportedMethods = new String[]{
            "show",
    };

    /**
     * Set only once a show request passes validation, and cleared in onDestroy; onClick treats
     * null as nothing to answer.
     */
    public WVCallBackContext callbackContext = null;
    /**
     * The _index from the latest show call, echoed in every result; a later show call overwrites
     * it, as it does the callback context.
     */
    public String callbackIndex;
    /**
     * Created only by showDialog; the cancel listener and onClick dismiss it, so they rely on the
     * dialog path having run.
     */
    public Dialog dialog;

    public static String pluginNameOf(WVUIActionSheet sheet) {
        return sheet.pluginName;
    }

    public final void showFragment(String title, ArrayList<String> buttons) {
        ActionSheetDialogFragment fragment = new ActionSheetDialogFragment();
        fragment.items = buttons;
        ActionSheetResultCallback resultCallback = new ActionSheetResultCallback(this);
        fragment.resultCallback = resultCallback;
        fragment.title = title;
        // Casts mContext to FragmentActivity, so the fragment path requires the hosting context to
        // be one.
        FragmentManager manager = ((FragmentActivity) mContext).getSupportFragmentManager();
        fragment.show(manager, "ActionSheetDialogFragment");
    }

    public final void showDialog(ArrayList<String> buttons) {
        // Each call replaces the dialog field with a new Dialog, so only the latest sheet can be
        // dismissed through it.
        dialog = new Dialog(mContext, R.style.mini_app_DialogTheme);
        dialog.setContentView(R.layout.mini_app_dialog_action_sheet);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mini_app_bottom_dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new ActionSheetCancelListener(this));
        //添加按钮
        TextView btn = null;
        ViewGroup llButtons = (ViewGroup) dialog.findViewById(R.id.ll_action_sheet);
        // A single button gets the one background and no divider. Zero buttons never reach here,
        // because execute rejects an empty list.
        if (buttons.size() == 1) {
            btn = (TextView) LayoutInflater.from(mContext).inflate(R.layout.mini_app_action_sheet_button, llButtons, false);
            btn.setText(buttons.get(0));
            btn.setTag(buttons.get(0));
            btn.setBackgroundResource(R.drawable.mini_app_dialog_action_sheet_one);
            btn.setContentDescription(buttons.get(0));
            llButtons.addView(btn);
            btn.setOnClickListener(this);
        } else {
            LayoutInflater inflate = LayoutInflater.from(mContext);
            // With three buttons: button 0 gets the top background; button 1 gets a divider above
            // and a white fill; button 2 gets a divider and the bottom background. The one
            // background set first is replaced in every case.
            for (int i = 0; i != buttons.size(); i++) {
                btn = (TextView) inflate.inflate(R.layout.mini_app_action_sheet_button, llButtons, false);
                btn.setText(buttons.get(i));
                btn.setTag(buttons.get(i));
                btn.setBackgroundResource(R.drawable.mini_app_dialog_action_sheet_one);
                btn.setContentDescription(buttons.get(i));
                btn.setOnClickListener(this);
                if (i == 0) {
                    btn.setBackgroundResource(R.drawable.mini_app_dialog_action_sheet_top);
                } else if (i == buttons.size() - 1) {
                    View line = new View(dialog.getContext());
                    line.setBackgroundColor(Color.parseColor("#33000000"));
                    ViewGroup.LayoutParams linLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    llButtons.addView(line, linLp);
                    btn.setBackgroundResource(R.drawable.mini_app_dialog_action_sheet_bottom);
                } else {
                    View line = new View(dialog.getContext());
                    line.setBackgroundColor(Color.parseColor("#33000000"));
                    ViewGroup.LayoutParams linLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    llButtons.addView(line, linLp);
                    btn.setBackgroundColor(Color.WHITE);
                }

                llButtons.addView(btn);
            }
        }

        dialog.show();
    }

    @Override
    public final boolean execute(String action, String params, WVCallBackContext callback) {
        if (TextUtils.equals(action, "show")) {
            // Empty params skip parsing and are answered with HY_PARAM_ERR and "params is empty".
            if (!WVUtils.isEmptyJson(params)) {
                WVResult result;
                try {
                    JSONObject json = new JSONObject(params);
                    callbackIndex = json.optString("_index");
                    // getJSONArray throws when buttons is missing or not an array, which lands in
                    // the catch with "json is illegal".
                    JSONArray buttons = json.getJSONArray("buttons");
                    String title = json.optString("title");

                    // without a remote switch model the UI component counts as enabled
                    RemoteSwitchModel switchModel = MiniAppRemoteSwitchConfig.INSTANCE.switchModel;
                    boolean uiComponentEnable = switchModel == null || switchModel.switchUiComponent;
                    // The limit of 8 applies only when the flag is off: 9 buttons with
                    // switchUiComponent false are rejected, while the same 9 go to the fragment
                    // when the flag is true or no model exists.
                    if (buttons.length() > 8 && !uiComponentEnable) {
                        result = new WVResult();
                        result.setResult("HY_PARAM_ERR");
                        result.addData("msg", "ActionSheet is too long. limit 8");
                        result.addData("message", "ActionSheet is too long. limit 8");
                        callback.error(result);
                        return true;
                    }

                    // Checked after the length limit; an empty array is answered with an error,
                    // but execute still returns true.
                    if (buttons.length() == 0) {
                        result = new WVResult();
                        result.setResult("HY_PARAM_ERR");
                        result.addData("msg", "ActionSheet is empty");
                        result.addData("message", "ActionSheet is empty");
                        callback.error(result);
                    } else {
                        ArrayList<String> items = new ArrayList<>();
                        for (int i = 0; i < buttons.length(); i++) {
                            // optString turns non-string entries, such as numbers, into text
                            // labels.
                            items.add(buttons.optString(i));
                        }
                        // Stored only here, after validation, so a rejected request never leaves a
                        // context for onClick or the result callback to answer.
                        this.callbackContext = callback;
                        switchModel = MiniAppRemoteSwitchConfig.INSTANCE.switchModel;
                        boolean use23UiComponentEnable = switchModel == null || switchModel.switchUiComponent;
                        // The fragment path shows the title; the dialog path ignores it.
                        if (use23UiComponentEnable) {
                            showFragment(title, items);
                        } else {
                            showDialog(items);
                        }
                    }
                } catch (JSONException e) {
                    result = new WVResult();
                    result.setResult("HY_PARAM_ERR");
                    result.addData("status", "PARAM_ERR");
                    result.addData("msg", "json is illegal");
                    result.addData("message", "Invalid parameter buttons: Invalid JSON format");
                    callback.error(result);
                }
            } else {
                WVResult result = new WVResult();
                result.setResult("HY_PARAM_ERR");
                result.addData("msg", "params is empty");
                result.addData("status", "PARAM_ERR");
                result.addData("message", "Invalid JSON format");
                callback.error(result);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View v) {
        // Null after onDestroy or before any accepted show; the click is then ignored and the
        // dialog stays open.
        if (this.callbackContext == null) {
            return;
        }
        WVResult result = new WVResult();
        // The button's tag holds its label, set in showDialog, so the page gets the text of the
        // chosen item.
        result.addData("type", (String) ((View) v).getTag());
        result.addData("_index", callbackIndex);
        dialog.dismiss();
        result.success = 1;
        WVUtils.success(callbackContext, result);
        // Sends the same payload as ActionSheetResultCallback, so both paths look alike to the
        // page.
        WVUtils.fireEvent(callbackContext, "wv", ".actionsheet", result.toJsonString(), pluginName);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.callbackContext = null;
    }
}
