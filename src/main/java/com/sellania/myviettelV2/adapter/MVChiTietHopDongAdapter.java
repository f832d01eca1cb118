/*
 * Shows contract terms as a list of underlined, clickable record names, each in an item_txt_agree
 * row. onBindViewHolder underlines the whole record name. On a tap, it passes that term's record
 * code to the OnClickCheck callback given at construction, when the callback is non-null. The
 * ViewHolder finds its single TextView through bindViewsByRBKPlugin(View) when it is created.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.MVCheckRuleResult;

import java.util.List;

public class MVChiTietHopDongAdapter extends RecyclerView.Adapter<MVChiTietHopDongAdapter.ViewHolder> {
    private Context context;
    private List<MVCheckRuleResult.MVTermContract> listTerms;
    private OnClickCheck onClickCheck;

    /**
     * The callback receives only the tapped term's record code, not its position or the term
     * object itself.
     */
    public interface OnClickCheck {
        void onClickItem(String recordCode);
    }

    public MVChiTietHopDongAdapter(List<MVCheckRuleResult.MVTermContract> listTerms, Context context, OnClickCheck onClickCheck) {
        this.listTerms = listTerms;
        this.context = context;
        this.onClickCheck = onClickCheck;
    }

    @Override
    public int getItemCount() {
        return listTerms == null ? 0 : listTerms.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MVCheckRuleResult.MVTermContract itemTerm = listTerms.get(position);
        SpannableString content = new SpannableString(itemTerm.getRecordName());
        // The span runs from 0 to the full length, so the entire record name is underlined, and
        // flag 0 applies no special span-expansion behaviour.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        holder.tvAgree.setText(content);
        // A new listener is set on every bind and replaces the one from the holder's earlier
        // binding. This way a recycled row always reports the term it currently shows.
        holder.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickCheck != null) {
                    onClickCheck.onClickItem(itemTerm.getRecordCode());
                }
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_txt_agree, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvAgree;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            tvAgree = view.findViewById(R.id.item_tv_agree);
        }

        /**
         * The Activity and Dialog overloads pass the window's decor view to the View overload. The
         * constructor calls only the View version, with the row's own item view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
