/*
 * Error screen for a mini app. onCreateView inflates the layout and checks that every required
 * view is present. onViewCreated maps the static errorCode to a category, which picks the visible
 * buttons, the message, the error-code text and the icon. Codes whose category falls outside 1 to
 * 5 get no message and an icon id of -1. The binding exists only between onCreateView and
 * onDestroyView, and one ClickDispatcher serves the exit, close and refresh buttons.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding.FragmentErrorBinding;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.util.ErrorConstants;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.sellania.myviettelV2.dynamicblock.viewholder.gamehot.ClickDispatcher;

public class ErrorPageFragment extends BaseFragment {

    public FragmentErrorBinding binding;
    public UIResultCallBack callback;
    /**
     * Static, so every instance shares one value. It must be set before onViewCreated, which reads
     * it for the buttons, the message, the code text and the icon.
     */
    public static int errorCode;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_error, container, false);
        // id is updated before each lookup, so when a view is missing it still holds that view's
        // id for the exception message.
        int id = R.id.btn_close;
        Button btnClose = rootView.findViewById(id);
        if (btnClose != null) {
            id = R.id.btn_exit;
            TextView btnExit = rootView.findViewById(id);
            if (btnExit != null) {
                id = R.id.btn_refresh;
                TextView btnRefresh = rootView.findViewById(id);
                if (btnRefresh != null) {
                    id = R.id.iv_mini_app_logo;
                    ImageView ivMiniAppLogo = rootView.findViewById(id);
                    if (ivMiniAppLogo != null) {
                        id = R.id.ly_refresh;
                        LinearLayout lyRefresh = rootView.findViewById(id);
                        if (lyRefresh != null) {
                            id = R.id.tv_error_code;
                            TextView tvErrorCode = rootView.findViewById(id);
                            if (tvErrorCode != null) {
                                id = R.id.tv_error_message;
                                TextView tvErrorMessage = rootView.findViewById(id);
                                if (tvErrorMessage != null) {
                                    // Reached only when all seven views were found. The root is
                                    // cast to RelativeLayout, so the layout's root must be one.
                                    binding = new FragmentErrorBinding((RelativeLayout) rootView,
                                            btnClose,
                                            btnExit,
                                            btnRefresh,
                                            ivMiniAppLogo,
                                            lyRefresh,
                                            tvErrorCode,
                                            tvErrorMessage);
                                    return rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The exception names the resource of the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the references to the destroyed views. binding stays null until the next
        // onCreateView.
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Category 4 (mini app offline) offers closing instead of refreshing
        if (ErrorConstants.mapErrorCategory(errorCode) == 4) {
            binding.lyRefresh.setVisibility(View.GONE);
            binding.btnClose.setVisibility(View.VISIBLE);
        } else {
            binding.lyRefresh.setVisibility(View.VISIBLE);
            binding.btnClose.setVisibility(View.GONE);
        }
        TextView tvErrorMessage = binding.tvErrorMessage;
        Context context = getContext();
        String message;
        switch (ErrorConstants.mapErrorCategory(errorCode)) {
            case 1:
                message = context.getString(R.string.mini_app_network_failed);
                break;
            case 2:
                message = context.getString(R.string.mini_app_not_open_page);
                break;
            case 3:
                message = context.getString(R.string.mini_app_load_failed);
                break;
            case 4:
                message = context.getString(R.string.mini_app_not_exits);
                break;
            case 5:
                message = context.getString(R.string.mini_app_not_page_found);
                break;
            default:
                message = "";
        }
        // An empty message, from an unmapped category, leaves both the text view and title
        // unchanged.
        if (!TextUtils.isEmpty(message)) {
            tvErrorMessage.setText(message);
            title = message;
        }

        TextView textErrorCode = binding.tvErrorCode;
        // Example: errorCode 1001 gives the error-code label, a colon, then 1001. The text always
        // holds the colon and number, so the check below always passes and title ends up set to
        // this text.
        String errorCodeText = getString(R.string.mini_app_error_code) + ":" + errorCode;
        if (!TextUtils.isEmpty(errorCodeText)) {
            textErrorCode.setText(errorCodeText);
            title = errorCodeText;
        }
        ImageView errorIcon = binding.ivMiniAppLogo;
        int resourcesId;
        switch (ErrorConstants.mapErrorCategory(errorCode)) {
            case 1:
                resourcesId = R.drawable.mini_app_loading_failed;
                break;
            case 2:
                resourcesId = R.drawable.mini_app_not_open_page;
                break;
            case 3:
                resourcesId = R.drawable.mini_app_load_failed;
                break;
            case 4:
                resourcesId = R.drawable.mini_app_offline;
                break;
            case 5:
                resourcesId = R.drawable.mini_app_not_exit;
                break;
            default:
                resourcesId = -1;
        }
        Picasso picasso = Picasso.get();
        // A zero id is rejected with IllegalArgumentException before the request is built.
        if (resourcesId == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        RequestCreator creator = picasso.load(resourcesId);
        // The default logo shows while the drawable loads and also if it cannot be loaded.
        creator.placeholder(R.drawable.mini_app_default_logo);
        creator.error(R.drawable.mini_app_default_logo);
        creator.into(errorIcon);
        // A single listener instance, given this fragment, is shared by the three buttons below.
        ClickDispatcher clickListener = new ClickDispatcher(this, 22);

        FragmentErrorBinding binding = this.binding;
        View[] listenerList = new View[]{
                binding.btnExit,
                binding.btnClose,
                binding.btnRefresh
        };
        for (View appClickListener : listenerList) {
            if (appClickListener != null) {
                appClickListener.setOnClickListener(clickListener);
            }
        }
    }

}
