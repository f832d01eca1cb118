/*
 * Shows account-management tutorial entries, each a title, an HTML-formatted body and an expand
 * icon that shows or hides the body. Entries are only ever appended through addAll, which
 * refreshes the whole list. Each holder looks up its three views once at creation, and bindData
 * fills them and wires the expand toggle.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.AccountModel;

import java.util.ArrayList;
import java.util.List;

public class TutoirialAccountManagementAdapter extends RecyclerView.Adapter<TutoirialAccountManagementAdapter.ViewHolder> {

    private List<AccountModel> data;

    public TutoirialAccountManagementAdapter() {
        this.data = new ArrayList<>();
    }

    public void addAll(List<AccountModel> items) {
        // Appends to the existing entries rather than replacing them, so passing the same list
        // twice shows every entry twice.
        this.data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,R.layout.item_tutorial_account_management, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        ImageView ivExpand;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindData(AccountModel accountModel) {
            if (accountModel != null) {
                // An empty title or content leaves the view's current text untouched; on a
                // recycled row that is the text of whichever entry was bound to it before.
                if (!TextUtils.isEmpty(accountModel.getTitle())) {
                    tvTitle.setText(accountModel.getTitle());
                }
                if (!TextUtils.isEmpty(accountModel.getContent())) {
                    // The content is parsed as HTML in compact mode, so tags in it render as
                    // styling instead of appearing as text.
                    tvContent.setText(Html.fromHtml(accountModel.getContent(), Html.FROM_HTML_MODE_COMPACT));
                }

                ivExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The icon is chosen from the visibility before the toggle: a visible body
                        // gets the drop-down icon as the next line hides it, and a hidden body
                        // gets the drop-up icon as it is shown.
                        ivExpand.setImageResource(tvContent.getVisibility() == View.VISIBLE ? R.drawable.ic_drop_down : com.sellania.vietteldiscovery.R.drawable.ic_drop_up);
                        tvContent.setVisibility(tvContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        notifyDataSetChanged();
                    }
                });
            }
        }

        /**
         * Finds the title, content and expand views under the given root; the Activity and Dialog
         * overloads below pass their window's decor view to this one.
         */
        public void bindViewsByRBKPlugin(View decorView) {
            this.tvTitle = decorView.findViewById(R.id.tv_title);
            this.tvContent = decorView.findViewById(R.id.tv_content);
            this.ivExpand = decorView.findViewById(R.id.iv_expand);
        }

        public void bindViewsByRBKPlugin(Activity decorView) {
            this.bindViewsByRBKPlugin(decorView.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog decorView) {
            this.bindViewsByRBKPlugin(decorView.getWindow().getDecorView());
        }
    }
}
