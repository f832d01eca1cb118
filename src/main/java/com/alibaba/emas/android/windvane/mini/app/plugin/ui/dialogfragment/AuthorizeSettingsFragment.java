/*
 * Shows a settings page listing ten permission keys, each with a checkbox showing whether it is
 * stored as granted for one user and mini app. onCreate copies the ids, context and app name out
 * of param and loads the stored permission JSON through DbManagement. onCreateView binds the
 * layout by hand, and onViewCreated fills the intro text and a list whose checkboxes start from
 * that JSON. param must be set before onCreate runs, because that is where settingsJson is loaded
 * for the list to read.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import clicks.DialogClickListener;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding.FragmentAuthorizeSettingItemBinding;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding.FragmentAuthorizeSettingsBinding;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.util.AuthorizeMessageUtil;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.util.DividerItemDecoration;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIComponentParam;
import com.elvalio.module.authorize.DbManagement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizeSettingsFragment extends Fragment {
    /**
     * Supplies the host context and a parameter map, both read once in onCreate.
     */
    public UIComponentParam param = null;
    /**
     * A JSON object mapping permission keys to booleans, read in onBindViewHolder.
     */
    public String settingsJson = null;
    public Context context = null;
    public String userId = null;
    public String miniAppId = null;
    public ItemAdapter adapter;
    public ArrayList items = null;
    /**
     * Shown when no param arrives; with a param it is replaced by the "mini_app_name" value.
     */
    public String appName = "MiniApp Demo";


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (param != null) {
            // The map values are cast to String, so a non-string value under these keys throws
            // ClassCastException.
            HashMap<String, Object> params = param.params;
            userId = (String) params.get("user_id");
            miniAppId = (String) params.get("mini_app_id");
            context = param.context;
            appName = (String) params.get("mini_app_name");

            // Loads the saved permissions for this user and mini app each time the fragment is
            // created.
            settingsJson = DbManagement.getInstance(context).getPermissions(userId, miniAppId);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_authorize_settings, container, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.fl_mini_app_navigation_bar_back;
        FrameLayout backButton = view.findViewById(id);
        if (backButton != null) {
            id = R.id.iv_mini_app_navigation_back;
            ImageView backIcon = view.findViewById(id);
            if (backIcon != null) {
                id = R.id.rl_authorize_setting;
                RecyclerView recyclerView = view.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.rl_mini_app_navigation_bar;
                    LinearLayout navigationBar = view.findViewById(id);
                    if (navigationBar != null) {
                        id = R.id.status_bar;
                        View statusBar = view.findViewById(id);
                        if (statusBar != null) {
                            id = R.id.title_bar;
                            RelativeLayout titleBar = view.findViewById(id);
                            if (titleBar != null) {
                                id = R.id.tv_authorize_setting;
                                TextView settingText = view.findViewById(id);
                                if (settingText != null) {
                                    id = R.id.tv_mini_app_title;
                                    TextView titleText = view.findViewById(id);
                                    if (titleText != null) {
                                        // Five of the eight views looked up are passed to the
                                        // binding with the root; the back icon, navigation bar and
                                        // title bar are checked only for presence.
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new FragmentAuthorizeSettingsBinding(root, backButton, recyclerView,
                                                statusBar, settingText, titleText);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the binding along with the view so destroyed views are not held; the field itself
        // is declared below.
        binding = null;
    }


    public FragmentAuthorizeSettingsBinding binding;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The intro text is the prefix string, the app name and the suffix string joined with no
        // added spaces.
        binding.primaryText.setText(getString(R.string.mini_app_more_authorize_setting_des)+ appName + getString(R.string.mini_app_more_authorize_setting_des_end));

        // The ten permission keys in display order. Each key is also the JSON field looked up for
        // its row.
        List<String> items = new ArrayList<>();
        items.add("camera");
        items.add("album");
        items.add("location");
        items.add("bluetooth");
        items.add("contacts");
        items.add("microphone");
        items.add("file");
        items.add("call");
        items.add("vibrate");
        items.add("screen");

        this.items = (ArrayList) items;
        adapter = new ItemAdapter(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(2, Color.parseColor("#EEEEEE")));
        binding.recyclerView.setAdapter(adapter);
        // Attaches a click handler from a shared listener class, selected by the code 4.
        binding.contentContainer.setOnClickListener(new DialogClickListener(this, 4));

    }

    /**
     * Binds each permission key to a titled checkbox whose state is read from settingsJson.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        public final AuthorizeSettingsFragment fragment = AuthorizeSettingsFragment.this;
        public final List<String> items;

        public ItemAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String item = items.get(position);
            holder.binding.titleText.setText(AuthorizeMessageUtil.getAuthorizeTitle(getContext(), item));
            // Clears the old listener first; otherwise setChecked below would fire a listener left
            // on a recycled holder for another row's key.
            holder.binding.checkBox.setOnCheckedChangeListener(null);
            try {
                // The JSON is parsed again on every bind. A key absent from it shows unchecked,
                // and text that fails to parse leaves the checkbox as it was.
                JSONObject obj = new JSONObject(settingsJson);
                holder.binding.checkBox.setChecked(obj.optBoolean(item, false));
            } catch (JSONException e) {
            }
            // Attached only after the state is set, so setting the initial state above does not
            // reach it.
            holder.binding.checkBox.setOnCheckedChangeListener(new AuthorizeSettingsCheckedListener(this, position, item, holder));
        }

        @NonNull
        @Override
        public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.fragment_authorize_setting_item, parent, false);
            // Looks up the checkbox and then the name text; if the row layout lacks a view, id
            // holds the one that was missing.
            int id = R.id.cb_authorize;
            CheckBox checkBox = view.findViewById(id);
            if (checkBox != null) {
                id = R.id.tv_authorize_name;
                TextView nameText = view.findViewById(id);
                if (nameText != null) {
                    FragmentAuthorizeSettingItemBinding binding = new FragmentAuthorizeSettingItemBinding((RelativeLayout) view,
                            checkBox, nameText);
                    return new ViewHolder(binding);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final FragmentAuthorizeSettingItemBinding binding;
            public ViewHolder(FragmentAuthorizeSettingItemBinding binding) {
                super(binding.rootView);
                this.binding = binding;
            }

        }

    }

}
