/*
 * Shows a bottom-sheet list of choices with an optional title and a cancel button. The creator
 * fills title, items and resultCallback before the dialog is shown. onViewCreated sets up a
 * RecyclerView backed by SimpleItemAdapter, and each row gets a SingleChoiceClickListener built
 * from the adapter and the row position. Rows are coloured by comparing their position with the
 * adapter's selectedPosition. onStart caps the window height at 60% of the display height. Cancel
 * reports a CANCEL result through the callback without dismissing the dialog.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding.FragmentDialogActionSheetBinding;
import com.alibaba.emas.android.windvane.mini.app.plugin.ui.util.DividerItemDecoration;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIResultDataUtil;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;

import java.util.ArrayList;

public class ActionSheetDialogFragment extends DialogFragment {
    public FragmentDialogActionSheetBinding binding;
    /**
     * An empty or null title hides the title view and also changes how the first row is drawn in
     * the adapter.
     */
    public String title = null;
    /**
     * A raw list whose elements are cast to CharSequence when bound; the adapter keeps this same
     * list reference.
     */
    public ArrayList items;

    public UIResultCallBack resultCallback =null;


    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.BottomDialogTheme);

        binding = FragmentDialogActionSheetBinding.inflate(getLayoutInflater(), null);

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

        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDialogActionSheetBinding.inflate(inflater, container);
        return binding.rootView;
    }

    /**
     * Runs each time the fragment starts, after the content view exists, so the measured height
     * reflects the current items.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // 处理60%屏幕高度限制
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Uses the default display's full height; for example, a 2000 px display gives a
                // cap of 1200 px.
                int maxHeight = (int) (((WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() * 0.6);

                // 获取内容高度
                View rootView = binding.rootView;
                // Passing 0 for both specs means MeasureSpec.UNSPECIFIED, so the root reports its
                // natural height with no limit applied.
                rootView.measure(0, 0);
                int contentHeight = rootView.getMeasuredHeight();

                // For example, with a 1200 px cap, content measuring 1500 px is clipped to 1200
                // and the list scrolls; content of 800 px keeps WRAP_CONTENT.
                if (contentHeight > maxHeight) {
                    layoutParams.height = maxHeight;
                } else {
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }

                // Changes to the attributes object only take effect once they are written back to
                // the window.
                window.setAttributes(layoutParams);
            }
        }
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (TextUtils.isEmpty(title)) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(title);
        }

        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        binding.actionSheetList.setLayoutManager(manager);
        binding.actionSheetList.addItemDecoration(new DividerItemDecoration(1,
                Color.parseColor("#EEEEEE")));
        // The adapter reads from the same list object, so later changes to items show up only
        // after the adapter is notified.
        SimpleItemAdapter adapter = new SimpleItemAdapter(items);
        binding.actionSheetList.setAdapter(adapter);

        // 设置取消点击事件
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultCallback != null) {
                    resultCallback.onResult(UIResultDataUtil.buildCodeJson("CANCEL"));
                }
            }
        });

    }

    /**
     * Binds each item string to a row inflated from action_sheet_item_list and styles it by
     * selection and by whether the sheet has a title.
     */
    public class SimpleItemAdapter extends RecyclerView.Adapter<SimpleItemAdapter.ViewHolder> {
        /**
         * Exposes the enclosing fragment to code that holds only the adapter, such as the click
         * listener built with it.
         */
        public final ActionSheetDialogFragment fragment = ActionSheetDialogFragment.this;
        /**
         * Positions start at 0, so -1 means that no row is highlighted.
         */
        public int selectedPosition = -1; // 记录选中位置
        public final ArrayList items;

        public SimpleItemAdapter(ArrayList items) {
            this.items = items;
        }

        @NonNull
        @Override
        public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.action_sheet_item_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.textView.setText((CharSequence) items.get(position));
            // A new listener is made on every bind so that it carries the row's current position.
            holder.itemView.setOnClickListener(new SingleChoiceClickListener(this, position));


            // Recycled holders keep the previous row's styling, so the background is reset before
            // the state-based styling below.
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.itemView.setBackground(null); // 恢复默认背景
            // Reads the outer fragment's title at bind time, not a value copied when the adapter
            // was created.
            boolean isTitleEmpty = TextUtils.isEmpty(title);
            boolean isFirstItem = (position == 0);

            // Selected rows get blue text, and the other rows get dark text.
            if (position == selectedPosition) {
                // The first row of a sheet without a title gets the drawable resource in both
                // states, and only its text colour changes; every other row gets a flat background
                // colour.
                if (isFirstItem && isTitleEmpty) {
                    holder.itemView.setBackgroundResource(R.drawable.dialog_bg_left_radius);
                    holder.textView.setTextColor(Color.parseColor("#ff2561F5"));
                } else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#ffF5F6F7"));
                    holder.textView.setTextColor(Color.parseColor("#ff2561F5"));
                }
            } else {
                if (isFirstItem && isTitleEmpty) {
                    holder.itemView.setBackgroundResource(R.drawable.dialog_bg_left_radius);
                    holder.textView.setTextColor(Color.parseColor("#ff161616"));
                } else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#ffffffff"));
                    holder.textView.setTextColor(Color.parseColor("#ff161616"));
                }
            }
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        /**
         * Caches the tvItem lookup so binding does not search the row's view tree each time.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tvItem);
            }
        }
    }

    public class ScrollListener extends RecyclerView.OnScrollListener {
        public final LinearLayoutManager layoutManager;

        public ScrollListener(SimpleItemAdapter adapter, LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            layoutManager.findFirstVisibleItemPosition();
        }
    }
}
