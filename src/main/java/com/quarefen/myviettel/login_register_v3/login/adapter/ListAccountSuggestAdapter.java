/*
 * Lists suggested account strings in a RecyclerView. Each row shows the trimmed entry formatted by
 * NumberUtils.formatPhoneNumberSpace in its tv_title view. A tap passes the stored entry, with
 * every space removed, to the OnClickItem given to the constructor. The list, the key string and
 * the callback are all fixed at construction.
 */
package com.quarefen.myviettel.login_register_v3.login.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

import java.util.List;

public class ListAccountSuggestAdapter extends RecyclerView.Adapter<ListAccountSuggestAdapter.ViewHolder> {
    private Context context;
    private List<String> listData;
    private OnClickItem onClickitem;
    private String keySearch;

    public ListAccountSuggestAdapter(Context context, String keySearch, List<String> listData, OnClickItem onClickitem) {
        this.context = context;
        this.listData = listData;
        this.onClickitem = onClickitem;
        this.keySearch = keySearch;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing in getItemCount.
        return listData == null ? 0 : listData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String account = listData.get(position);
        // Null or empty entries skip binding entirely, so the title is left as it was.
        if (!TextUtils.isEmpty(account)) {
            try {
                account.indexOf(keySearch);
                // The entry is trimmed before formatting, so leading or trailing blanks never
                // reach the formatter.
                String acc = NumberUtils.formatPhoneNumberSpace(account.trim());
                holder.mTvTitle.setText(acc);
            } catch (Exception e1) {

            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_view_v5, parent, false);
        return new ViewHolder(view);
    }

    public interface OnClickItem {
        void onClicked(String account);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // The click listener is attached once per holder in the constructor rather than on
            // every bind. It looks up the entry by the holder's adapter position at click time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickitem != null) {
                        // Spaces are removed from the stored list entry, not from the formatted
                        // text shown on screen. The callback therefore gets the raw string without
                        // any spacing that formatPhoneNumberSpace may add.
                        onClickitem.onClicked(listData.get(getAdapterPosition()).replace(" ", ""));
                    }
                }
            });
        }

        public void bindViewsByRBKPlugin(View rootView){
            // The single title view is looked up once here and reused on each bind.
            mTvTitle = rootView.findViewById(R.id.tv_title);
        }

        public void bindViewsByRBKPlugin(Activity activity){
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog){
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }


}
