/*
 * Lists fees by month in a RecyclerView, each row showing the month and the first fee detail of
 * that month. The isDatCoc flag decides which of two parallel sections, ll_cuoc_dong_truoc or
 * ll_dat_coc, gets filled; both hold the same fields and are filled by the same steps. Each
 * optional field hides its whole row when its text is empty. The list and the flag are changed
 * through setters that do not notify the adapter, so the caller must trigger a redraw.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.PostFee;
import com.sellania.myviettel.model.PostFeeMonth;

import java.util.ArrayList;
import java.util.List;

import strings.StringPool;

public class AdapterPreToPostFree extends RecyclerView.Adapter<AdapterPreToPostFree.ViewHolder> {

    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    private List<PostFeeMonth> postFeeList;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * False fills the first section and true the second; it is checked on every bind, so set it
     * before binding.
     */
    private boolean isDatCoc = false;

    public void setDatCoc(boolean datCoc) {
        isDatCoc = datCoc;
    }

    public AdapterPreToPostFree(Context context, List<PostFeeMonth> mListFee) {
        // The inflater is taken once from the same context and reused for every row.
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.postFeeList = mListFee;
    }

    @Override
    public int getItemCount() {
        return postFeeList.size();
    }

    public void setPostFeeList(List<PostFeeMonth> mListFee) {
        this.postFeeList = mListFee;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPreToPostFree.ViewHolder holder, int position) {
        PostFeeMonth model = this.postFeeList.get(position);
        ArrayList<PostFee> listDetail = model.getListDetail();
        // Rows are filled only when the month has at least one detail; otherwise the else branch
        // hides the month and the section chosen by isDatCoc.
        if(listDetail != null && listDetail.size() > 0){
            holder.tv_month.setVisibility(View.VISIBLE);
            holder.tv_month.setText(model.getMonth());
            if(!isDatCoc){
                holder.ll_cuoc_dong_truoc.setVisibility(View.VISIBLE);
                // Only the first detail of the month is shown; any later details are not displayed
                // by this adapter.
                PostFee postFee = listDetail.get(0);
                // Title, range time, note, fee description and create time are read without null
                // checks, so each must be non-null; an empty value hides its row.
                if(!postFee.getTitle().isEmpty()){
                    holder.tv_title.setVisibility(View.VISIBLE);
                    holder.tv_title.setText(postFee.getTitle());
                }else {
                    holder.tv_title.setVisibility(View.GONE);
                }
                if(!postFee.getRangeTime().isEmpty()){
                    holder.ll_ranger_time.setVisibility(View.VISIBLE);
                    holder.tv_ranger_time.setText(postFee.getRangeTime());
                }else {
                    holder.ll_ranger_time.setVisibility(View.GONE);
                }
                if(!postFee.getNote().isEmpty()){
                    holder.ll_note.setVisibility(View.VISIBLE);
                    holder.tv_note.setText(postFee.getNote());
                }else {
                    holder.ll_note.setVisibility(View.GONE);
                }
                if(!postFee.getFeeDesc().isEmpty()){
                    holder.ll_fee_desc.setVisibility(View.VISIBLE);
                    holder.tv_fee_desc.setText(postFee.getFeeDesc());
                }else {
                    holder.ll_fee_desc.setVisibility(View.GONE);
                }
                if (!postFee.getCreateTime().isEmpty()) {
                    holder.ll_create_time.setVisibility(View.VISIBLE);
                    holder.tv_create_time.setText(postFee.getCreateTime());
                } else {
                    holder.ll_create_time.setVisibility(View.GONE);
                }
                // System is the one field checked for null; when present it is shown after a fixed
                // prefix from StringPool.
                if (postFee.getSystem() == null || postFee.getSystem().isEmpty()) {
                    holder.ll_channel.setVisibility(View.GONE);
                } else {
                    holder.ll_channel.setVisibility(View.VISIBLE);
                    holder.tv_channel.setText(StringPool.get(7721) + postFee.getSystem());
                }
                // Type 1 picks one StringPool label for the fee title, and every other type picks
                // the other.
                holder.tv_title_fee.setText(postFee.getType() == 1 ? StringPool.get(7720) : StringPool.get(7719));
                // The fee is formatted by NumberUtils and then placed into the text_description4
                // template.
                holder.tv_fee.setText(String.format(context.getString(R.string.text_description4),
                        NumberUtils.formatViettel(postFee.getFee())));
            }else {
                holder.ll_cuoc_dong_truoc.setVisibility(View.GONE);
            }
            // This section repeats the same steps on the _1 views, so a change to one section
            // usually needs the same change in the other.
            if(isDatCoc){
                holder.ll_dat_coc.setVisibility(View.VISIBLE);
                PostFee postFee = listDetail.get(0);
                if(!postFee.getTitle().isEmpty()){
                    holder.tv_title_1.setVisibility(View.VISIBLE);
                    holder.tv_title_1.setText(postFee.getTitle());
                }else {
                    holder.tv_title_1.setVisibility(View.GONE);
                }
                if(!postFee.getRangeTime().isEmpty()){
                    holder.ll_ranger_time_1.setVisibility(View.VISIBLE);
                    holder.tv_ranger_time_1.setText(postFee.getRangeTime());
                }else {
                    holder.ll_ranger_time_1.setVisibility(View.GONE);
                }
                if(!postFee.getNote().isEmpty()){
                    holder.ll_note_1.setVisibility(View.VISIBLE);
                    holder.tv_note_1.setText(postFee.getNote());
                }else {
                    holder.ll_note_1.setVisibility(View.GONE);
                }
                if(!postFee.getFeeDesc().isEmpty()){
                    holder.ll_fee_desc_1.setVisibility(View.VISIBLE);
                    holder.tv_fee_desc_1.setText(postFee.getFeeDesc());
                }else {
                    holder.ll_fee_desc_1.setVisibility(View.GONE);
                }
                if (!postFee.getCreateTime().isEmpty()) {
                    holder.ll_create_time_1.setVisibility(View.VISIBLE);
                    holder.tv_create_time_1.setText(postFee.getCreateTime());
                } else {
                    holder.ll_create_time_1.setVisibility(View.GONE);
                }
                if (postFee.getSystem() == null || postFee.getSystem().isEmpty()) {
                    holder.ll_channel_1.setVisibility(View.GONE);
                } else {
                    holder.ll_channel_1.setVisibility(View.VISIBLE);
                    holder.tv_channel_1.setText(StringPool.get(7721) + postFee.getSystem());
                }
                holder.tv_title_fee_1.setText(postFee.getType() == 1 ? StringPool.get(7720) : StringPool.get(7719));
                holder.tv_fee_1.setText(String.format(context.getString(R.string.text_description4),
                        NumberUtils.formatViettel(postFee.getFee())));
            }else {
                holder.ll_dat_coc.setVisibility(View.GONE);
            }
        }else {
            // With no details the month label is hidden, and only the section matching the flag is
            // hidden as well.
            holder.tv_month.setVisibility(View.GONE);
            if(isDatCoc){
                holder.ll_dat_coc.setVisibility(View.GONE);
            }else {
                holder.ll_cuoc_dong_truoc.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public AdapterPreToPostFree.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false so that RecyclerView attaches the
        // row itself.
        View view = mInflater.inflate(R.layout.item_pre_to_post, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Inner class holding both sections' views for one item_pre_to_post row; fields ending in _1
     * belong to the second section.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_month;
        LinearLayout ll_cuoc_dong_truoc;
        TextView tv_title;
        LinearLayout ll_ranger_time;
        TextView tv_ranger_time;
        LinearLayout ll_note;
        TextView tv_note;
        LinearLayout ll_fee_desc;
        TextView tv_fee_desc;
        TextView tv_create_time;
        LinearLayout ll_channel;
        TextView tv_title_fee;
        TextView tv_fee;
        TextView tv_channel;
        LinearLayout ll_dat_coc;
        TextView tv_title_1;
        LinearLayout ll_ranger_time_1;
        TextView tv_ranger_time_1;
        LinearLayout ll_note_1;
        TextView tv_note_1;
        LinearLayout ll_fee_desc_1;
        TextView tv_fee_desc_1;
        TextView tv_create_time_1;
        LinearLayout ll_channel_1;
        TextView tv_title_fee_1;
        TextView tv_fee_1;
        TextView tv_channel_1;
        LinearLayout ll_create_time;
        LinearLayout ll_create_time_1;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every view is found once at creation, so binding does no lookups.
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * A field stays null when its id is absent from the given view, and binding would then
         * fail on that field.
         */
        public void bindViewsByRBKPlugin(View view) {
            this.tv_month = (TextView) view.findViewById(R.id.tv_month);
            this.ll_cuoc_dong_truoc = (LinearLayout) view.findViewById(R.id.ll_cuoc_dong_truoc);
            this.tv_title = (TextView) view.findViewById(R.id.tv_title);
            this.ll_ranger_time = (LinearLayout) view.findViewById(R.id.ll_ranger_time);
            this.tv_ranger_time = (TextView) view.findViewById(R.id.tv_ranger_time);
            this.ll_note = (LinearLayout) view.findViewById(R.id.ll_note);
            this.tv_note = (TextView) view.findViewById(R.id.tv_note);
            this.ll_fee_desc = (LinearLayout) view.findViewById(R.id.ll_fee_desc);
            this.tv_fee_desc = (TextView) view.findViewById(R.id.tv_fee_desc);
            this.ll_create_time = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ll_create_time);
            this.tv_create_time = (TextView) view.findViewById(R.id.tv_create_time);
            this.ll_channel = (LinearLayout) view.findViewById(R.id.ll_channel);
            this.tv_channel = (TextView) view.findViewById(R.id.tv_channel);
            this.tv_title_fee = (TextView) view.findViewById(R.id.tv_title_fee);
            this.tv_fee = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_fee);
            this.ll_dat_coc = (LinearLayout) view.findViewById(R.id.ll_dat_coc);
            this.tv_title_1 = (TextView) view.findViewById(R.id.tv_title_1);
            this.ll_ranger_time_1 = (LinearLayout) view.findViewById(R.id.ll_ranger_time_1);
            this.tv_ranger_time_1 = (TextView) view.findViewById(R.id.tv_ranger_time_1);
            this.ll_note_1 = (LinearLayout) view.findViewById(R.id.ll_note_1);
            this.tv_note_1 = (TextView) view.findViewById(R.id.tv_note_1);
            this.ll_fee_desc_1 = (LinearLayout) view.findViewById(R.id.ll_fee_desc_1);
            this.tv_fee_desc_1 = (TextView) view.findViewById(R.id.tv_fee_desc_1);
            this.ll_create_time_1 = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ll_create_time_1);
            this.tv_create_time_1 = (TextView) view.findViewById(R.id.tv_create_time_1);
            this.ll_channel_1 = (LinearLayout) view.findViewById(R.id.ll_channel_1);
            this.tv_channel_1 = (TextView) view.findViewById(R.id.tv_channel_1);
            this.tv_title_fee_1 = (TextView) view.findViewById(R.id.tv_title_fee_1);
            this.tv_fee_1 = (TextView) view.findViewById(R.id.tv_fee_1);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            // Binds from the activity window's decor view, using the same ids.
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            // Same lookup, starting from a dialog's window decor view.
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
