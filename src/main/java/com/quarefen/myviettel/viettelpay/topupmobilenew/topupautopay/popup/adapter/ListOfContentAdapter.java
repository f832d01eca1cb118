/*
 * Shows a list of strings as HTML-formatted rows with clickable links in a RecyclerView. The
 * adapter keeps the list it was given and reports zero items when that list is null. Each Holder
 * reads its string by position from the enclosing adapter's list when it is bound.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;

import java.util.List;

public class ListOfContentAdapter extends RecyclerView.Adapter<ListOfContentAdapter.Holder> {
    private List<String> contents;


    public ListOfContentAdapter(List<String> contents) {
        this.contents = contents;
    }

    @NonNull
    @Override
    public ListOfContentAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListOfContentAdapter.Holder(ViewHelpers.inflate(parent, R.layout.item_list_content, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created and bindView never reads the list.
        return contents == null ? 0 : contents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ListOfContentAdapter.Holder holder, int position) {
        holder.bindView(position);
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView tvContent;

        public Holder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }

        private void bindView(int position) {
            // Flag 0 is Html.FROM_HTML_MODE_LEGACY, and this two-argument overload needs API 24 or
            // later.
            tvContent.setText(Html.fromHtml(contents.get(position), 0));
            // Without LinkMovementMethod, anchor tags render as styled text but taps on them do
            // nothing.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }
}
