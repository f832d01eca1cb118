/*
 * Shows a bottom-sheet menu for a mini app. onCreate pulls the mini app info JSON, the URL and the
 * result callback from uiParam. onViewCreated uses them to fill the header and a four-column grid
 * of menu items. Which items appear depends on what is available: favorite needs the more service,
 * the favorite service and the info; settings and copy need a URL; share needs
 * IMiniAppMoreService. Refresh and about us are always present. Each item carries a Runnable that
 * the grid adapter runs on click.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.data.MoreMenuItem;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding.FragmentMoreBinding;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding.MoreItemGridBinding;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.environment.PluginEnv;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.service.IMiniAppMoreService;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIComponentParam;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIResultDataUtil;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IMiniAppFavoriteService;
import com.alibaba.module.android.mini.app.service.more.MoreService;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import clicks.DialogClickListener;

/**
 * 更多菜单的DialogFragment
 * 展示小程序的更多功能选项，包括关于我们、收藏、分享等
 */
public class MoreFragment extends BaseDialogFragment {

    /**
     * Assigned in onCreateDialog, reassigned in onCreateView and nulled in onDestroyView, so it is
     * usable only while the view exists.
     */
    public FragmentMoreBinding binding;
    // 小程序信息
    public JSONObject miniAppInfo = null;
    // 结果回调
    public UIResultCallBack resultCallBack = null;
    /**
     * Must be set before onCreate, which is where its params and callback are read. If it is left
     * null, the header stays empty and sendResult just dismisses.
     */
    public UIComponentParam uiParam;
    public String miniAppUrl = null;

    /**
     * 发送结果回调
     * 如果resultCallBack存在，通过回调返回结果；
     * 否则直接关闭对话框
     */
    public final void sendResult(String result) {
        // With a callback the dialog stays open here. Only the path without a callback dismisses.
        if (resultCallBack != null) {
            resultCallBack.onResult(UIResultDataUtil.buildCodeJson(result));
        } else {
            dismiss();
        }
    }

    /**
     * 创建对话框
     * 初始化并配置对话框的外观和行为
     */
    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog uses the bottom theme, and its window is stretched to full width, pinned to
        // the bottom and given the bottom dialog animation.
        Dialog dialog = new Dialog(requireContext(), R.style.BottomDialogTheme);
        binding = FragmentMoreBinding.inflate(getLayoutInflater(), null);
        dialog.setContentView(binding.getRoot());

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().windowAnimations = R.style.mini_app_bottom_dialog_anim;
        }

        // Outside taps and the back press both leave the dialog open. It closes only through its
        // own items or explicit dismiss calls.
        dialog.setCanceledOnTouchOutside(false); // 点击外部不关闭
        setCancelable(false); // 设置为不可取消
        return dialog;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (uiParam != null) {
            if (uiParam.params != null) {
                try {
                    // An empty or missing miniAppInfo string leaves the info null. A malformed
                    // string throws JSONException, which also skips reading the URL because both
                    // reads sit in the same try.
                    miniAppInfo = TextUtils.isEmpty((String) uiParam.params.get("miniAppInfo")) ? null : new JSONObject((String) uiParam.params.get("miniAppInfo"));
                    miniAppUrl = (String) uiParam.params.get("miniAppUrl");
                } catch (JSONException e) {
                    // 小程序信息格式不正确时忽略
                }
            }
            // Copied even when params is null, so a callback still works without any parameters.
            resultCallBack = uiParam.callBack;
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMoreBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Gravity and animation are applied again once the dialog has started, repeating what
        // onCreateDialog set.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().windowAnimations = R.style.mini_app_bottom_dialog_anim;
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without info, the header keeps whatever the layout shows by default.
        if (miniAppInfo != null) {
            binding.headerTitle.setText(miniAppInfo.optString("miniAppName"));
            loadIcon(binding.headerIcon, miniAppInfo.optString("miniAppIcon"));
        }

        binding.cancelButton.setOnClickListener(new DialogClickListener(this, 5));
        // Cleared first because menuItems is a field. Building the view again would otherwise add
        // every item a second time.
        menuItems.clear();

        MoreService moreService = PluginEnv.instance.pluginContext.containerContext.moreService;
        ServiceManager serviceManager = ServiceManager.ServiceManagerHolder.instance;
        IMiniAppFavoriteService favoriteService = (IMiniAppFavoriteService) serviceManager.getService(IMiniAppFavoriteService.class.getName());
        String title;
        int iconRes;
        // The favorite item reflects the current state: a mini app already favorited is offered
        // removal, otherwise adding. DeferredTask receives the service and that state.
        if (moreService != null && favoriteService != null && miniAppInfo != null) {
            boolean isFavorite = moreService.isFavorite(miniAppInfo.optString("miniAppId"));
            title = isFavorite ? this.getString(R.string.mini_app_more_remove_favorite) : this.getString(R.string.mini_app_more_favorite);
            iconRes = isFavorite ? R.drawable.mini_app_remove_favorite : R.drawable.mini_app_add_favorite;
            menuItems.add(new MoreMenuItem(title, iconRes, new DeferredTask(this, 0, moreService, isFavorite)));
        }

        // Settings and copy both depend on a non-empty URL and are added in that order.
        if (!TextUtils.isEmpty(miniAppUrl)) {
            menuItems.add(new MoreMenuItem(this.getString(R.string.mini_app_more_settings), R.drawable.mini_app_setting, new MoreActionTask(this, 0)));
        }

        if (!TextUtils.isEmpty(miniAppUrl)) {
            menuItems.add(new MoreMenuItem(this.getString(R.string.mini_app_more_copy), R.drawable.mini_app_copy, new MoreActionTask(this, 1)));
        }

        IMiniAppMoreService miniAppMoreService = (IMiniAppMoreService) serviceManager.getService(IMiniAppMoreService.class.getName());
        HashMap<String, Object> params = new HashMap<>();
        if (miniAppInfo != null) {
            params.put("miniAppId", miniAppInfo.optString("miniAppId"));
            params.put("miniAppName", miniAppInfo.optString("miniAppName"));
            params.put("miniAppIcon", miniAppInfo.optString("miniAppIcon"));
            params.put("miniAppSlogan", miniAppInfo.optString("miniAppSlogan"));
            params.put("miniAppDescription", miniAppInfo.optString("miniAppDescription"));
            params.put("miniAppVersion", miniAppInfo.optString("miniAppVersion"));
        }

        if (miniAppMoreService != null) {
            // The share item's label is a fixed string. The title from the service is handed to
            // the item's runnable instead.
            title = miniAppMoreService.getMoreTitle();
            menuItems.add(new MoreMenuItem(this.getString(R.string.mini_app_more_Share), R.drawable.mini_app_share, new androidx.camera.core.impl.utils.futures.DeferredCallRunnable(16, this, title)));
        }

        // Refresh and about us are added unconditionally, so they always end the list.
        menuItems.add(new MoreMenuItem(this.getString(R.string.mini_app_more_refresh), R.drawable.mini_app_refresh, new MoreActionTask(this, 2)));
        menuItems.add(new MoreMenuItem(this.getString(R.string.mini_app_more_about_us), R.drawable.mini_app_more_about_us, new MoreActionTask(this, 3)));

        // With four columns, six items fill one row and half of a second.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 4);
        binding.moreList.setLayoutManager(layoutManager);
        GridAdapter adapter = new GridAdapter(menuItems);
        binding.moreList.setAdapter(adapter);

    }

    /**
     * Passed to the grid adapter by reference. The order of the adds in onViewCreated is the
     * display order.
     */
    public final ArrayList menuItems = new ArrayList<>();

    /**
     * Binds MoreMenuItem entries to grid cells. It keeps the list it is given, not a copy, so any
     * later change to that list must be followed by a RecyclerView notify call.
     */
    public class GridAdapter extends RecyclerView.Adapter {
        public final List<MoreMenuItem> items;

        public GridAdapter(List<MoreMenuItem> items) {
            this.items = items;
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_item_grid, parent, false);
            View rootView = view;
            int id = R.id.fl;
            // Each required child is looked up in turn, and id tracks the last one tried. The
            // exception therefore names the first view missing from more_item_grid.
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
            if (flContainer != null) {
                id = R.id.tv_more_icon;
                ImageView tvMoreIcon = (ImageView) rootView.findViewById(id);
                if (tvMoreIcon != null) {
                    id = R.id.tv_more_name;
                    TextView tvMoreName = (TextView) rootView.findViewById(id);
                    if (tvMoreName != null) {
                        MoreItemGridBinding itemBinding = new MoreItemGridBinding((LinearLayout) rootView, flContainer, tvMoreIcon, tvMoreName);
                        return new ViewHolder(itemBinding);
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final MoreMenuItem item = this.items.get(position);
            viewHolder.binding.moreItemLabel.setText(item.title);
            ImageView image = viewHolder.binding.moreItemIcon;
            // Picasso loads the drawable resource id and shows the default logo while loading and
            // if loading fails.
            Picasso.get().load(item.iconRes).placeholder(R.drawable.mini_app_default_logo).error(R.drawable.mini_app_default_logo).into(image);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The item's Runnable does all the work. The adapter itself neither dismisses
                    // nor sends a result.
                    item.action.run();
                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final MoreItemGridBinding binding;

            public ViewHolder(MoreItemGridBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
