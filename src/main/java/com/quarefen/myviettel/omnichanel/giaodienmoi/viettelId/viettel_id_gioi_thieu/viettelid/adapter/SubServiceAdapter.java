/*
 * Binds a collapsible list of sub-services, where each row shows a title and HTML content that a
 * tap expands or collapses. Expansion state lives on each SubService item, not in the row views,
 * so recycled rows are redrawn from the model on every bind. The inner ViewHolder reaches the
 * adapter's shared items list and its notifyDataSetChanged, which allows a tap to collapse every
 * other row.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.model.SubService;
import com.sellania.myviettel.R;

import java.util.List;

import strings.decoder;

public class SubServiceAdapter extends RecyclerView.Adapter<SubServiceAdapter.ViewHolder> {

    private List<SubService> items;
    private Context context;

    public SubServiceAdapter(Context context, List<SubService> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        // The items list must be non-null; a null list would throw here.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        SubService item = this.items.get(i);
        viewHolder.binData(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_chungld_sub_service, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivDrop;

        TextView tvContent;

        TextView tvTitle;

        RelativeLayout rlItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(this.itemView);
        }

        private Spanned removeSpacingHTMLText(String html) {
            // Compact mode puts a single line break between block elements such as paragraphs,
            // lists, headings and divs, in place of blank-line gaps.
            int flags = Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH;
            return Html.fromHtml(html, flags);
        }

        public void binData(SubService item) {
            String content = item.getContent();

            // Before HTML parsing, each occurrence of one decoded string in the content is
            // replaced by another decoded string; content without it passes through unchanged.
            String target = decoder.decode(13737);
            if (item.getContent().contains(target)) {
                content = item.getContent()
                        .replace(target, decoder.decode(13738));
            }

            tvContent.setText(removeSpacingHTMLText(content), TextView.BufferType.SPANNABLE);

            tvTitle.setText(item.getName());

            // The toggle runs 100 ms after the tap on a new Handler. Opening a collapsed row first
            // marks every item collapsed and then marks this one open, so taps leave at most one
            // row expanded. Tapping an open row only collapses it.
            rlItem.setOnClickListener(view -> {
                new Handler().postDelayed(() -> {
                    if (!item.isVisible()) {
                        for (SubService subService : items) {
                            subService.setVisible(false);
                        }
                        item.setVisible(true);
                        // The full refresh rebinds every row, including rows that were collapsed
                        // by the loop. The direct view changes that follow update this row
                        // straight away.
                        notifyDataSetChanged();
                        tvContent.setVisibility(View.VISIBLE);
                        ivDrop.setImageResource(R.drawable.ic_drop_up_d4494d_v6);
                    } else {
                        item.setVisible(false);
                        notifyDataSetChanged();
                        tvContent.setVisibility(View.GONE);
                        ivDrop.setImageResource(R.drawable.ic_drop_down_d4494d_v6);

                    }

                }, 100);
            });

            // Setting both states here is required: a recycled view may still show the previous
            // item's expanded content and arrow.
            if (!item.isVisible()) {
                tvContent.setVisibility(View.GONE);
                ivDrop.setImageResource(R.drawable.ic_drop_down_d4494d_v6);

            } else {
                tvContent.setVisibility(View.VISIBLE);
                ivDrop.setImageResource(R.drawable.ic_drop_up_d4494d_v6);
            }
        }

        /**
         * All four views must exist in item_chungld_sub_service; a missing id leaves a null field
         * that binData would dereference.
         */
        public void bindViewsByRBKPlugin(View view) {
            ivDrop = view.findViewById(R.id.ivDrop);
            tvContent = view.findViewById(R.id.tv_content);
            tvTitle = view.findViewById(R.id.tv_title);
            rlItem = view.findViewById(R.id.rl_item);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

}
