/*
 * Shows a bottom dialog that asks the user to grant one or more permission keys held in items, and
 * sizes the dialog to its content. onCreateDialog builds the window and estimates its height from
 * the item count, or for one item from the length of its message. onCreateView then fills the
 * header from authInfoJson and chooses either a single-item panel or a checkable list. In list
 * mode, ItemAdapter keeps a checked flag per row, getCheckedItems maps those rows back to items,
 * and updateConfirmButton enables confirm only while at least one row is checked. items, context,
 * authInfoJson and resultCallback are public fields read during dialog and view creation, so they
 * need values before the dialog is shown.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding.FragmentAuthorizeBinding;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding.FragmentAuthorizeItemBinding;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.util.AuthorizeMessageUtil;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.util.DividerItemDecoration;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIResultDataUtil;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;
import com.elvalio.module.authorize.AuthInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizeFragment extends BaseDialogFragment {
    /**
     * Used for the title and message lookups in rows and in the single-item panel, instead of the
     * fragment's own context.
     */
    public Context context;
    /**
     * Permission keys such as "camera" or "location". Positions in this list are the keys of the
     * adapter's checkedStates, so the list must not change while the dialog is open.
     */
    public List<String> items = new ArrayList<>();
    public FragmentAuthorizeBinding binding;
    /**
     * Optional JSON; onCreateView reads only its "miniAppIcon" and "miniAppName" fields.
     */
    public String authInfoJson = null;

    public OnDialogButtonClickListener listener;

    public ItemAdapter adapter;

    /**
     * Receives code messages such as "OPEN_ABOUT". It may stay null, in which case the about icon
     * does nothing.
     */
    public UIResultCallBack resultCallback = null;

    /**
     * Converts dp to pixels by screen density and truncates toward zero; e.g. 13dp at density 2.75
     * is 35.75, which gives 35px.
     */
    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Binds permission keys to checkable rows. The checked state lives here rather than in the
     * views, so it survives row recycling.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        public final AuthorizeFragment fragment = AuthorizeFragment.this;
        public final List<String> items;
        /**
         * Maps row position to a checked flag. Every position starts checked, so the user opts out
         * rather than in.
         */
        public final SparseBooleanArray checkedStates;

        public ItemAdapter(List<String> items) {
            this.items = items;
            this.checkedStates = new SparseBooleanArray();
            for (int i = 0; i < items.size(); i++) {
                checkedStates.put(i, true);
            }
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String item = items.get(position);

            holder.binding.titleText.setText(AuthorizeMessageUtil.getAuthorizeTitle(context, item));
            holder.binding.descriptionText.setText(AuthorizeMessageUtil.getAuthorizeMessage(context, item));

            // Restores the stored flag, because a recycled holder may still show the checkbox
            // state of another row.
            boolean isChecked = checkedStates.get(position);
            holder.binding.checkBox.setChecked(isChecked);
            // The row and its checkbox get the same listener type, told apart only by the last
            // argument: 0 for the row, 1 for the box.
            holder.binding.rootView.setOnClickListener(new AuthorizeItemCheckListener(this, position, holder, 0));
            holder.binding.checkBox.setOnClickListener(new AuthorizeItemCheckListener(this, position, holder, 1));
        }

        @NonNull
        @Override
        public final ItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.fragment_authorize_item, parent, false);
            // Tracks the view being looked up so a missing one can be reported by name
            int id = R.id.checkBox;
            CheckBox checkBox = view.findViewById(id);
            // The views are checked in layout order, so when the exception below is thrown, id
            // names the first view that was not found.
            if (checkBox != null) {
                id = R.id.descriptionText;
                TextView descriptionText = view.findViewById(id);
                if (descriptionText != null) {
                    id = R.id.titleText;
                    TextView titleText = view.findViewById(id);
                    if (titleText != null) {
                        FragmentAuthorizeItemBinding binding = new FragmentAuthorizeItemBinding((RelativeLayout) view,
                                checkBox, descriptionText, titleText);
                        return new ViewHolder(binding);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final FragmentAuthorizeItemBinding binding;
            public ViewHolder(FragmentAuthorizeItemBinding binding) {
                super(binding.rootView);
                this.binding = binding;
            }
        }

    }

    /**
     * Returns the keys of checked rows in ascending position order; e.g. with camera, album and
     * location where only album is unchecked, it returns camera and location. It returns an empty
     * list when no adapter exists, which is the case in single-item mode.
     */
    public final ArrayList getCheckedItems() {
        if (adapter == null) return new ArrayList();

        SparseBooleanArray checkedItems = adapter.checkedStates;
        ArrayList selectedItems = new ArrayList();
        for (int i = 0; i < checkedItems.size(); i++) {
            int key = checkedItems.keyAt(i);
            if (checkedItems.get(key)) {
                // Indexes this.items by row position, so it relies on the adapter having been
                // built from this same list.
                selectedItems.add(this.items.get(key));
            }
        }
        return selectedItems;
    }

    /**
     * While nothing is checked, the confirm button is dimmed to 30% opacity and disabled. Before
     * an adapter exists the method does nothing.
     */
    public final void updateConfirmButton() {
        if (adapter == null) return;

        int count = getCheckedItems().size();

        if (count == 0) {
            binding.confirmButton.setAlpha(0.3f);
            binding.confirmButton.setEnabled(false);
        } else {
            binding.confirmButton.setAlpha(1.0f);
            binding.confirmButton.setEnabled(true);
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The binding inflated here is reassigned in onCreateView, so later code works with the
        // view inflated there.
        Dialog dialog = new Dialog(requireContext(), R.style.BottomDialogTheme);
        binding = FragmentAuthorizeBinding.inflate(getLayoutInflater(), null);

        dialog.setContentView(binding.rootView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.mini_app_bottom_dialog_anim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;


            // The final height is a rough content estimate clamped between 35% and 62% of the
            // screen height.
            int screenHeight = getResources().getDisplayMetrics().heightPixels;

            int maxHeight = (int) (screenHeight * 0.62);
            int minHeight = (int) (screenHeight * 0.35);
            int titleHeight = (int) dpToPx(76);
            int buttonAreaHeight = (int) dpToPx(38);
            int footerHeight = (int) dpToPx(80);

            // Each row is estimated at 32dp padding, 24dp title, 36dp description and 16dp extra
            // (108dp), plus 2dp per divider. E.g. at density 1 with three items and no list
            // padding: 194 fixed, 324 rows, 4 dividers and 40 extra give 562px, which a 1920px
            // screen raises to its 672px minimum.
            if (items != null && items.size() > 1) {
                int itemPaddingVertical = (int) dpToPx(16) + (int) dpToPx(16);
                int titleSize = (int) dpToPx(4) + (int) dpToPx(20);
                int descHeight = (int) dpToPx(36);
                int singleItemHeight = itemPaddingVertical + titleSize + descHeight + (int) dpToPx(16);

                int totalItemsHeight = items.size() * singleItemHeight;
                int dividerHeight = (int) dpToPx(2);
                int totalDividerHeight = (items.size() - 1) * dividerHeight;

                int containerMarginVertical = binding.recyclerView.getPaddingTop() + binding.recyclerView.getPaddingBottom();

                int calculatedHeight = titleHeight + buttonAreaHeight +
                        totalItemsHeight + totalDividerHeight + containerMarginVertical +
                        footerHeight;

                calculatedHeight += (int)dpToPx(20);
                calculatedHeight += (int)dpToPx(20);

                params.height = Math.min(maxHeight, Math.max(minHeight, calculatedHeight));
            } else {
                int calculatedHeight = 0;
                int packageAreaHeight = (int) dpToPx(150);
                // Zero items or a null list reserve a flat 150dp in place of message text.
                if (items == null || items.size() != 1) {
                    calculatedHeight += packageAreaHeight;
                } else {
                    // For one item, each character is assumed to be half of 13 times the density
                    // wide, and the line count is padded by 10% and rounded up. E.g. density 1 on
                    // a 360px-wide screen gives 312 / 6.5 = 48 characters per line; a
                    // 100-character message needs 3 lines, 3.3 after padding, so 4 lines and 88px.
                    String desc = items.get(0);
                    String msg = AuthorizeMessageUtil.getAuthorizeMessage(context, desc);
                    int maxTextWidthPx = getResources().getDisplayMetrics().widthPixels - (int) dpToPx(48);
                    float textSizePx = 13 * getResources().getDisplayMetrics().density;
                    int maxCharsPerLine = Math.max(1, (int) (maxTextWidthPx / (textSizePx * 0.5f)));
                    int numLines = (msg == null || msg.isEmpty()) ? 1 :
                            (int) Math.ceil((double) (int)Math.ceil((float) msg.length() / maxCharsPerLine) * 1.1);
                    int singleMessageHeight = (int)dpToPx(20 * numLines) + (int)dpToPx(8);

                    calculatedHeight += singleMessageHeight;
                }
                // Continuing that example, the fixed parts add 76+38+32+80+20 = 246px, for 334px
                // in total. This fits within the 224–396px bounds of a 640px-tall screen.
                calculatedHeight += titleHeight + buttonAreaHeight;
                calculatedHeight += (int)dpToPx(32);
                calculatedHeight += footerHeight;
                calculatedHeight += (int)dpToPx(20);
                params.height = Math.min(maxHeight, Math.max(minHeight, calculatedHeight));
            }

            window.setAttributes(params);
        }
        // The dialog is not closed by a touch outside it or by the back key.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the view the dialog actually shows, replacing the binding set in
        // onCreateDialog.
        binding = FragmentAuthorizeBinding.inflate(inflater, container);

        // Missing fields come back from optString as empty strings, so loadIcon shows the default
        // logo. Text that does not parse as JSON leaves the header as laid out.
        if (authInfoJson != null) {
            try {
                JSONObject obj = new JSONObject(authInfoJson);
                String iconUrl = obj.optString("miniAppIcon");
                String miniAppName = obj.optString("miniAppName");
                loadIcon(binding.headerIcon, iconUrl);
                binding.headerTitle.setText(miniAppName + " " + getString(R.string.mini_app_authorize_new_apply));
            } catch (JSONException e) {
            }
        }

        binding.ivAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Reports the about-icon tap to the host as the code "OPEN_ABOUT".
                if (resultCallback != null) {
                    resultCallback.onResult(UIResultDataUtil.buildCodeJson("OPEN_ABOUT"));
                }
            }
        });
        // Exactly one item uses a fixed panel instead of the list. infoText is made invisible, not
        // gone, so it still takes its space.
        if (items != null && items.size() == 1) {
            binding.infoText.setVisibility(View.INVISIBLE);
            binding.recyclerView.setVisibility(View.GONE); // 隐藏列表
            binding.singleItemContainer.setVisibility(View.VISIBLE);
            String item = items.get(0);
            // A custom description from AuthInfo wins over the default string resource
            String desc;
            switch (item) {
                case "camera":
                    desc = AuthInfo.getInstance().cameraDesc != null ? AuthInfo.getInstance().cameraDesc
                            : context.getString(R.string.mini_app_authorize_new_camera_desc);
                    break;
                case "screen":
                    desc = AuthInfo.getInstance().screenDesc != null ? AuthInfo.getInstance().screenDesc
                            : context.getString(R.string.mini_app_authorize_new_screen_desc);
                    break;
                case "contacts":
                    desc = AuthInfo.getInstance().contactsDesc != null ? AuthInfo.getInstance().contactsDesc
                            : context.getString(R.string.mini_app_authorize_new_contacts_desc);
                    break;
                case "call":
                    desc = AuthInfo.getInstance().callDesc != null ? AuthInfo.getInstance().callDesc
                            : context.getString(R.string.mini_app_authorize_new_call_desc);
                    break;
                case "file":
                    desc = AuthInfo.getInstance().fileDesc != null ? AuthInfo.getInstance().fileDesc
                            : context.getString(R.string.mini_app_authorize_new_file_desc);
                    break;
                case "album":
                    desc = AuthInfo.getInstance().albumDesc != null ? AuthInfo.getInstance().albumDesc
                            : context.getString(R.string.mini_app_authorize_new_album_desc);
                    break;
                case "vibrate":
                    desc = AuthInfo.getInstance().vibrateDesc != null ? AuthInfo.getInstance().vibrateDesc
                            : context.getString(R.string.mini_app_authorize_new_vibrate_desc);
                    break;
                case "microphone":
                    desc = AuthInfo.getInstance().microphoneDesc != null ? AuthInfo.getInstance().microphoneDesc
                            : context.getString(R.string.mini_app_authorize_new_microphone_desc);
                    break;
                case "location":
                    desc = AuthInfo.getInstance().locationDesc != null ? AuthInfo.getInstance().locationDesc
                            : context.getString(R.string.mini_app_authorize_new_location_desc);
                    break;
                case "bluetooth":
                    desc = AuthInfo.getInstance().bluetoothDesc != null ? AuthInfo.getInstance().bluetoothDesc
                            : context.getString(R.string.mini_app_authorize_new_bluetooth_desc);
                    break;
                // An unknown key leaves the title null, which the TextView shows as empty text.
                default:
                    desc = null;
                    break;
            }
            binding.singleItemTitle.setText(desc);

            // The body text comes from the same message helper the list rows use.
            binding.singleItemDescription.setText(AuthorizeMessageUtil.getAuthorizeMessage(context, items.get(0)));
        } else {
            // This branch handles zero or several items and shows the list.
            binding.infoText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.singleItemContainer.setVisibility(View.GONE);

            adapter = new ItemAdapter(items);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(2, Color.parseColor("#EEEEEE")));
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setHasFixedSize(true);
            // Every row starts checked, so the button is enabled unless the list is empty, in
            // which case it is disabled.
            updateConfirmButton();

            if (items != null && items.size() > 1) {

                adapter = new ItemAdapter(items);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                binding.recyclerView.addItemDecoration(new DividerItemDecoration(2, Color.parseColor("#EEEEEE")));
                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setHasFixedSize(true);

                // Measures the list with its current width as an exact size and an unbounded
                // height.
                binding.recyclerView.measure(
                        View.MeasureSpec.makeMeasureSpec(binding.recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
            }
        }

        // Cancel and confirm share one listener type, told apart by 0 and 1.
        binding.cancelButton.setOnClickListener(new AuthorizeButtonClickListener(this, 0));
        binding.confirmButton.setOnClickListener(new AuthorizeButtonClickListener(this, 1));

        return binding.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone, so destroyed views are not held while the
        // fragment object lives on.
        binding = null;
    }

}
