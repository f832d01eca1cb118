/*
 * Shows a list of type strings, one per row, adding ", " after each entry except the last, so
 * reading the rows in order gives a comma-separated list.
 */
package com.quarefen.myviettel.myclip.video_by_category.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class TypePhimAdapter extends RecyclerView.Adapter<TypePhimAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, so a null argument makes
     * getItemCount throw a NullPointerException.
     */
    private List<String> listType  = new ArrayList<>();
    private Context context;

    public TypePhimAdapter(List<String> listType, Context context) {
        this.listType = listType;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return listType.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String type = listType.get(position);
        // For ["Action", "Drama", "Comedy"], positions 0 and 1 get the separator and position 2,
        // where position equals size - 1, is shown as is.
        if(position < listType.size()-1){
            // every type except the last is followed by a separator
            ScreenHelpers.setConcatenatedText(holder.tvTypePhim, type, ", ");
        }else{
            holder.tvTypePhim.setText(type);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the adapter, not the parent's context, and passes
        // false so RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_type_phim, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTypePhim;
        View itemView;
        public ViewHolder(View itemView) {
            super(itemView);
            tvTypePhim = itemView.findViewById(R.id.tvTypePhim);
            this.itemView = itemView;
        }
    }
}
