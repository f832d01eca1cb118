/*
 * Shows a list of keyword strings as RecyclerView rows, each row's trimmed text in a label. Taps
 * go to an EventKeyWord callback with the row's index, so the caller can look the keyword up in
 * its own list.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_search.vtid_search_all;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;

import java.util.List;

public class VtIdKeyWordAdapter extends RecyclerView.Adapter<VtIdKeyWordAdapter.KeyWordViewHolder> {
    List<String> keywords;
    EventKeyWord mInter;

    public VtIdKeyWordAdapter(List<String> keywords, EventKeyWord mInter) {
        this.keywords = keywords;
        this.mInter = mInter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (keywords == null)
            return 0;
        return keywords.size();
    }

    @NonNull
    @Override
    public KeyWordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.vt_id_search_highlight_keyword_item, parent, false);
        return new KeyWordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyWordViewHolder holder, int position) {
        String key = keywords.get(position);
        if (key != null && key != "") {
            holder.tvKeyword.setText(keywords.get(position).trim());
        }
        // The listener sits on the row container, so a tap anywhere in the row reports the
        // position captured at bind time.
        holder.lnKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInter.clickKeyWord(position);
            }
        });
    }

    public class KeyWordViewHolder extends RecyclerView.ViewHolder {

        TextView tvKeyword;
        RelativeLayout lnKeyword;

        public KeyWordViewHolder(View itemView) {
            super(itemView);
            tvKeyword = itemView.findViewById(R.id.tv_keyword);
            lnKeyword = itemView.findViewById(com.sellania.vietteldiscovery.R.id.ln_keyword);
        }
    }

    /**
     * Implemented by the list's owner; pos indexes the keywords list given to the constructor.
     */
    public interface EventKeyWord {
        void clickKeyWord(int pos);
    }
}
