/*
 * Lets a page in the mini-app container restyle the native navigation bar of the hosting
 * MiniAppActivity and read its size. update copies the recognized JSON keys into a
 * NavigationBarData, storing them in fields with other names: titleColor goes to leftText,
 * barStyle to rightText, backgroundColor to leftIcon, hideBackButton to rightIcon and theme to
 * subtitle. It then posts a Runnable to the UI thread that applies each non-null field to views
 * looked up by id. The page is told success as soon as the Runnable is posted. getHeight reports
 * the bar height together with the screen size and the action bar height.
 */
package com.alibaba.module.android.mini.app.windvane.plugin;

import android.app.Activity;
import android.graphics.Color;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;
import com.alibaba.module.android.mini.app.windvane.NavigationBarData;
import com.alibaba.module.android.mini.app.windvane.R;
import com.gyf.immersionbar.ImmersionBar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导航栏相关接口
 *
 */
public class WVNavigationBar extends WVApiPlugin {

    /**
     * Lists the action names handled by execute, one per branch.
     */
    public static final String[] actions = new String[] {
            "update",
            "getHeight"
    };
    /**
     * Returns true for both actions even when an error result is sent, and false only for other
     * action names.
     */
    @Override
    public final boolean execute(String action, String params, WVCallBackContext wvCallBackContext) {
        if (TextUtils.equals(action, "update")) {
            try {
                // Invalid JSON jumps to the catch, which replies HY_PARAM_ERR without touching any
                // view.
                JSONObject object = new JSONObject(params);
                final NavigationBarData data = new NavigationBarData();
                // Each has() check leaves its field null when the key is absent, and the Runnable
                // then leaves that part of the bar unchanged.
                if(object.has("title")) {
                    data.title = object.optString("title");
                }
                if(object.has("titleColor")) {
                    // titleColor is kept in leftText and later applied as the title's text color.
                    data.leftText = object.optString("titleColor");
                }
                if(object.has("barStyle")) {
                    data.rightText = object.optString("barStyle");
                }
                if(object.has("backgroundColor")) {
                    data.leftIcon = object.optString("backgroundColor");
                }
                if(object.has("hideBackButton")) {
                    data.rightIcon = object.optString("hideBackButton");
                }
                if(object.has("theme")) {
                    data.subtitle = object.optString("theme");
                }
                ((MiniAppActivity)mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = ((MiniAppActivity)mContext);
                        final NavigationBarData barData = data;
                        // When the bar is not VISIBLE, the whole update is dropped, even though
                        // the page is told success.
                        if(activity.findViewById(R.id.rl_mini_app_navigation_bar).getVisibility() == View.VISIBLE) {
                            if(barData.title != null) {
                                ((TextView)activity.findViewById(R.id.tv_mini_app_title)).setText(barData.title);
                            }
                            // Colors are accepted with or without a leading '#', so "ff0000"
                            // becomes "#ff0000". Any value Color.parseColor rejects throws
                            // IllegalArgumentException, which is ignored, and the old color stays.
                            if(barData.leftText != null) {
                                try {
                                    int color;
                                    if (barData.leftText.startsWith("#")) {
                                        color = Color.parseColor(barData.leftText);
                                    } else {
                                        color = Color.parseColor("#" + barData.leftText);
                                    }
                                    ((TextView)activity.findViewById(R.id.tv_mini_app_title)).setTextColor(color);
                                } catch (IllegalArgumentException e) { }
                            }
                            // barStyle "normal" places the content frame below the bar, and
                            // "float" pins the frame to the parent top so content sits under the
                            // bar. Other values change nothing.
                            if(barData.rightText != null) {
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)activity.findViewById(R.id
                                        .fl_mini_app).getLayoutParams();
                                if(TextUtils.equals("normal",barData.rightText)) {
                                    params.addRule(RelativeLayout.BELOW, R.id.rl_mini_app_navigation_bar);
                                    // addRule with 0 removes ALIGN_PARENT_TOP. Without this step,
                                    // an earlier "float" would keep the frame pinned to the top
                                    // while it also sat below the bar.
                                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                                    // Setting the params again requests a new layout, so the rule
                                    // change takes effect.
                                    activity.findViewById(R.id.fl_mini_app).setLayoutParams(params);
                                } else if(TextUtils.equals("float",barData.rightText)) {
                                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                    activity.findViewById(R.id.fl_mini_app).setLayoutParams(params);
                                }
                            }
                            // backgroundColor, stored in leftIcon, goes through the same '#'
                            // handling and ignore-on-failure parsing as the title color.
                            if(barData.leftIcon != null) {
                                try {
                                    int color;
                                    if (barData.leftIcon.startsWith("#")) {
                                        color = Color.parseColor(barData.leftIcon);
                                    } else {
                                        color = Color.parseColor("#" + barData.leftIcon);
                                    }
                                    activity.findViewById(R.id.rl_mini_app_navigation_bar).setBackgroundColor(color);
                                } catch (IllegalArgumentException e) { }
                            }
                            // Boolean.parseBoolean is true only for "true" in any case, so "true"
                            // hides the back button container and any other string, such as "1",
                            // shows it.
                            if(barData.rightIcon != null) {
                                activity.findViewById(R.id.fl_mini_app_navigation_bar_back).setVisibility(Boolean.parseBoolean
                                        (barData.rightIcon) ? View.GONE : View.VISIBLE);
                            }
                            if(barData.subtitle != null) {
                                // "light" switches to the _light drawables with light status bar
                                // text, and "dark" switches to the plain drawables with dark
                                // status bar text. Any other theme value changes nothing.
                                if(TextUtils.equals("light",barData.subtitle)) {
                                    ((ImageView)activity.findViewById(R.id.iv_mini_app_navigation_bar_action_close)).setImageResource(R.drawable
                                            .mini_app_navigation_bar_action_close_light);
                                    ((ImageView)activity.findViewById(R.id.iv_mini_app_navigation_bar_action_more)).setImageResource(R.drawable
                                            .mini_app_navigation_bar_action_more_light);
                                    ((ImageView)activity.findViewById(R.id.iv_mini_app_navigation_bar_action_more)).setTag("light");
                                    activity.findViewById(R.id.ll_mini_app_navigation_bar_action).setBackgroundResource(R.drawable.mini_app_navigation_bar_action_bg_light);
                                    ((ImageView)activity.findViewById(R.id.iv_mini_app_navigation_back)).setImageResource(R.drawable.mini_app_navigator_back_light);
                                    // ImmersionBar is bound to this activity with status_bar as
                                    // its status bar view, and init() applies the font choice.
                                    ImmersionBar immersionBar = ImmersionBar.with(activity);
                                    immersionBar.statusBarView(R.id.status_bar);
                                    immersionBar.statusBarDarkFont(false);
                                    immersionBar.init();
                                } else if(TextUtils.equals("dark",barData.subtitle)) {
                                    ((ImageView)activity.findViewById(R.id.iv_mini_app_navigation_bar_action_close)).setImageResource(R.drawable
                                            .mini_app_navigation_bar_action_close);
                                    ((ImageView)activity.findViewById(R.id.iv_mini_app_navigation_bar_action_more)).setImageResource(R.drawable
                                            .mini_app_navigation_bar_action_more);
                                    ((ImageView)activity.findViewById(R.id.iv_mini_app_navigation_bar_action_more)).setTag("dark");
                                    activity.findViewById(R.id.ll_mini_app_navigation_bar_action).setBackgroundResource(R.drawable.mini_app_navigation_bar_action_bg);
                                    ((ImageView)activity.findViewById(R.id.iv_mini_app_navigation_back)).setImageResource(R.drawable.mini_app_navigator_back);
                                    ImmersionBar immersionBar = ImmersionBar.with(activity);
                                    immersionBar.statusBarView(R.id.status_bar);
                                    immersionBar.statusBarDarkFont(true);
                                    immersionBar.init();
                                }
                            }
                        }
                    }
                });
                // Success is sent right after posting, before the Runnable has changed any view.
                WVResult result = new WVResult();
                result.success = 1;
                wvCallBackContext.success(result);
            } catch (JSONException e) {
                WVResult wvResult = new WVResult();
                wvResult.setResult("HY_PARAM_ERR");
                wvCallBackContext.error(wvResult);
            }
        } else if (TextUtils.equals(action, "getHeight")) {
            WVResult result = new WVResult();
            // Only a MiniAppActivity context is answered with sizes; any other context gets
            // HY_FAILED.
            if(mContext instanceof MiniAppActivity) {
                result.success = 1;
                // View.getHeight() is in pixels and is 0 until the bar has had its first layout
                // pass.
                result.addData(((MiniAppActivity)mContext).findViewById(R.id.rl_mini_app_navigation_bar).getHeight(), "height");

                // Screen width and height come from the display metrics in pixels.
                DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
                result.addData(metrics.widthPixels, "screenWidth");
                result.addData(metrics.heightPixels, "screenHeight");

                result.addData(ImmersionBar.getActionBarHeight(((MiniAppActivity)mContext)), "actionBarHeight");
                wvCallBackContext.success(result);
            } else {
                result.setResult("HY_FAILED");
                wvCallBackContext.error(result);
            }
        } else {
            return false;
        }
        return true;
    }
}
