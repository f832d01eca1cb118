/*
 * Lists payment terms in a RecyclerView, showing each term's text with a checked or unchecked icon
 * taken from its isClickTerms flag. Tapping an icon reports the term's current flag and its
 * position through OnClickCheck. The adapter never changes a term itself, so the caller must
 * update the model and notify the adapter for the icon to change.
 */
package com.quarefen.myviettel.cloud_ca.register.send_order;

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
import com.sellania.myviettel.R;

import java.util.List;

public class DieuKhoanThanhToanCAAdapter extends RecyclerView.Adapter<DieuKhoanThanhToanCAAdapter.ViewHolder> {

    private Context context;
    private List<MVTermModel> listTerms;
    private OnClickCheck onClickCheck;

    public DieuKhoanThanhToanCAAdapter(List<MVTermModel> listTerms, Context context, OnClickCheck onClickCheck) {
        this.listTerms = listTerms;
        this.context = context;
        this.onClickCheck = onClickCheck;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout comes from the vietteldiscovery R class while the ids come from the myviettel
        // R class, so the ids tv_rule and iv_tick_rule must exist in this layout.
        View view = LayoutInflater.from(context).inflate(com.sellania.vietteldiscovery.R.layout.item_dieu_khoan_thanh_toan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MVTermModel term = listTerms.get(position);
        holder.tvRule.setText(term.getContent());
        // An icon is set in both branches, so a recycled row never keeps the icon of its previous
        // term.
        if (term.isClickTerms())
            holder.ivTickRule.setImageResource(R.drawable.ic_checked_v2);
        else
            holder.ivTickRule.setImageResource(R.drawable.ic_unchecked_v2);

        // The lambda captures the position at bind time, so the list must be rebound after items
        // move or the wrong index is reported.
        holder.ivTickRule.setOnClickListener(v -> onCheckClick(term, position, v));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows instead of a crash.
        return listTerms == null ? 0 : listTerms.size();
    }

    /**
     * Sends the flag before any change, for example false for an unticked term, which leaves the
     * toggle to the receiver.
     */
    public void onCheckClick(MVTermModel term, int position, View view) {
        onClickCheck.onClickCheck(term.isClickTerms(), position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        UITextViewTextCustom tvRule;
        AppCompatImageView ivTickRule;

        public ViewHolder(View itemView) {
            super(itemView);

            bindViewsByRBKPlugin(itemView);

        }

        public void bindViewsByRBKPlugin(View view) {
            tvRule = (UITextViewTextCustom) view.findViewById(R.id.tv_rule);
            ivTickRule = (AppCompatImageView) view.findViewById(R.id.iv_tick_rule);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }

    public interface OnClickCheck {
        void onClickCheck(boolean isClick, int position);
    }
}
