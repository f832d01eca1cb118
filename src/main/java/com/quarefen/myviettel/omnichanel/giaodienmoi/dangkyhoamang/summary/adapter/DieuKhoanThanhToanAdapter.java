/*
 * Shows a list of payment terms, each a text with a tick icon, and reports taps on the tick back
 * to the caller. The caller supplies the list, a Context for inflating rows and reading colours,
 * and an OnClickCheck callback. onCreateViewHolder inflates a row, the ViewHolder finds its text
 * and icon, and onBindViewHolder paints the row from the model's clicked flag. A tap only calls
 * the callback, so the caller must change the model and rebind the row to see the icon change.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class DieuKhoanThanhToanAdapter extends RecyclerView.Adapter<DieuKhoanThanhToanAdapter.ViewHolder>{
    /**
     * The list is not copied, so changes to it show up only after the caller notifies the adapter.
     */
    private List<MVTermModel> listTerms;
    private OnClickCheck onClickCheck;
    private Context context;
    public interface OnClickCheck {
        void onClickCheck(boolean status, int position);
    }
    public DieuKhoanThanhToanAdapter(List<MVTermModel> listTerms,Context context, OnClickCheck onClickCheck) {
        this.listTerms = listTerms;
        this.context = context;
        this.onClickCheck = onClickCheck;
    }
    @Override
    public int getItemCount() {
        // A null list gives an empty view instead of an exception.
        return listTerms == null ? 0 : listTerms.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustom tvRule;
        AppCompatImageView ivTickRule;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View view) {
            tvRule = view.findViewById(com.sellania.myviettel.R.id.tv_rule);
            ivTickRule = view.findViewById(com.sellania.myviettel.R.id.iv_tick_rule);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MVTermModel model = listTerms.get(position);
        holder.tvRule.setText(model.getContent());

        // Both branches set the icon and the text colour, so a recycled row never keeps the look
        // of the term it showed before.
        if (listTerms.get(position).isClickTerms()){
            holder.ivTickRule.setImageResource(R.drawable.custom_selected_check_dieu_khoan);
            holder.tvRule.setTextColor(context.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        }else{
            holder.ivTickRule.setImageResource(com.sellania.myviettel.R.drawable.custom_checkbox_dieu_khoan);
            holder.tvRule.setTextColor(context.getResources().getColor(com.sellania.myviettel.R.color.text_color_new1));
        }

        holder.ivTickRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the flag as it was before the tap, together with the position from this
                // bind.
                onClickCheck.onClickCheck(model.isClickTerms(), position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dieu_khoan_thanh_toan, parent,false);
        return new ViewHolder(view);
    }
}
