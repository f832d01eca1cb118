/*
 * Loading screen that implements ISplashExtension. onSplashEvent moves the progress bar and shows
 * the percentage. onSplashData parses the miniAppInfo JSON string to fill in the app name and
 * icon. Title and icon URL are each applied at most once, and later data does not replace them.
 * Both callbacks use the binding, which exists only between onCreateView and onDestroyView.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding.FragmentLoadingBinding;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.ISplashExtension;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashPageFragment extends BaseFragment implements ISplashExtension {
    public FragmentLoadingBinding binding;

    @Override
    public final void onSplashEvent(int progress) {
        binding.progressBar.setProgress(progress);
        binding.hintText.setText(progress + "%");
    }

    @Override
    public final void onSplashData(HashMap<String, Object> appInfo) {
        String minAppInfo = (String) appInfo.get("miniAppInfo");
        try {
            JSONObject jsonObject = new JSONObject(minAppInfo);
            // optString returns an empty string for a missing key, so absent fields skip the
            // updates below.
            String name = jsonObject.optString("miniAppName");
            String iconUrl = jsonObject.optString("miniAppIcon");
            // Only the first non-empty name is applied. Once title is set, later calls leave the
            // text view alone.
            if (TextUtils.isEmpty(this.title)) {
                TextView editText = binding.messageText;
                if (!TextUtils.isEmpty(name)) {
                    editText.setText(name);
                    this.title = name;
                }
            }
            if (TextUtils.isEmpty(this.iconUrl)) {
                ImageView iconView = binding.loadingIcon;
                if (!TextUtils.isEmpty(iconUrl)) {
                    RequestCreator creator = Picasso.get().load(iconUrl);
                    creator.placeholder(R.drawable.mini_app_default_logo);
                    creator.error(R.drawable.mini_app_default_logo);
                    creator.into(iconView);
                    // iconUrl is recorded only after a load has started, so an empty icon value
                    // leaves a later call free to set it.
                    this.iconUrl = iconUrl;
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is swallowed, and the name and icon stay as they were.
            e.getMessage();
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_loading, container, false);
        // id tracks the current lookup, so the exception below names the first missing view.
        int id = R.id.iv_loading_icon;
        ImageView ivLoadingIcon = rootView.findViewById(id);
        if (ivLoadingIcon != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar != null) {
                id = R.id.status_text;
                TextView statusText = rootView.findViewById(id);
                if (statusText != null) {
                    id = R.id.tv_loading_name;
                    TextView tvLoadingName = rootView.findViewById(id);
                    if (tvLoadingName != null) {
                        // The root is cast to RelativeLayout, so the layout's root must be one.
                        binding = new FragmentLoadingBinding((RelativeLayout) rootView,
                                ivLoadingIcon,
                                progressBar,
                                statusText,
                                tvLoadingName);
                        return rootView;
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, neither splash callback may run until a new view is created, since both
        // dereference binding.
        binding = null;
    }
}
