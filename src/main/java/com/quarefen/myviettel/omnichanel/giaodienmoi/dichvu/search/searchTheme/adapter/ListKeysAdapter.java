/*
 * Shows up to ten hot search keywords as a list of text rows and reports taps back through a
 * KeyClickListener. The caller supplies the list and the listener. onCreateViewHolder inflates
 * suggestion_item_2, and each KeyHolder wires its whole row to the listener with the row's current
 * adapter position. onBindViewHolder then copies the keyword text into the row. The adapter keeps
 * the caller's list reference, so the caller can resolve a tapped position against that same list.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchTheme.adapter;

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

import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotData;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class ListKeysAdapter extends RecyclerView.Adapter<ListKeysAdapter.KeyHolder> {
    private Context context;
    private ArrayList<KeywordsHotData> data;
    private KeyClickListener keyClickListener;

    public ListKeysAdapter(Context context, ArrayList<KeywordsHotData> data,KeyClickListener keyClickListener) {
        this.context = context;
        this.data = data;
        this.keyClickListener = keyClickListener;
    }

    @NonNull
    @Override
    public KeyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KeyHolder(LayoutInflater.from(context).inflate(R.layout.suggestion_item_2,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull KeyHolder holder, int position) {
        KeywordsHotData keywordsHotData = data.get(position);
        // The text is set only when the keyword is non-empty; a null or empty keyword leaves the
        // row's TextView untouched.
        if(!TextUtils.isEmpty(keywordsHotData.getKeywords())){
            holder.mNameTv.setText(keywordsHotData.getKeywords());
        }

    }

    @Override
    public int getItemCount() {
        // Caps the row count at ten: 15 keywords give 10 rows, 4 give 4, and a null list gives 0,
        // so entries past index 9 are never bound or clicked.
        if(data==null){
            return 0;
        }else {
            if(data.size()>=10){
                return 10;
            }
            return data.size();
        }
    }
    public interface KeyClickListener{
        void onClick(View view, int position);
    }
    public class KeyHolder extends RecyclerView.ViewHolder {
        TextView mNameTv;
        public KeyHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
            // The listener is attached once per holder, and the position is read at click time
            // with getAdapterPosition, so a recycled holder reports the item it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    keyClickListener.onClick(view, getAdapterPosition());
                }
            });
        }
        public void bindViewsByRBKPlugin(View view){
            mNameTv = view.findViewById(R.id.name_tv);
        }
        public void bindViewsByRBKPlugin(Activity activity){
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog){
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
