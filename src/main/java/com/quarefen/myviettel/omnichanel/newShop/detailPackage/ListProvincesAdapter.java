/*
 * Binds a list of province name strings into a RecyclerView. Each entry gets one province_item
 * row, and each non-empty name is shown with a dash prefix. A null list counts as zero rows.
 */
package com.quarefen.myviettel.omnichanel.newShop.detailPackage;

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

import com.sellania.myviettel.R;

import java.util.ArrayList;

public class ListProvincesAdapter extends RecyclerView.Adapter<ListProvincesAdapter.ProvinceHolder> {

    private ArrayList<String> data;
    private Context context;

    public ListProvincesAdapter(Context context, ArrayList<String> provinces) {
        this.context = context;
        this.data = provinces;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProvinceHolder holder, int position) {
        // A null or empty name skips setText, so the row keeps whatever text its view already had.
        // A name such as "Hue" shows as "- Hue".
        if (!TextUtils.isEmpty(data.get(position))) {
            holder.mProvinceTv.setText("- " + data.get(position));
        }
    }

    @NonNull
    @Override
    public ProvinceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ProvinceHolder(LayoutInflater.from(context).inflate(R.layout.province_item, parent, false));
    }

    public class ProvinceHolder extends RecyclerView.ViewHolder {
        TextView mProvinceTv;
        public ProvinceHolder(@NonNull View itemView) {
            super(itemView);
            // The text view is looked up once per holder, so binding only has to set text.
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View root) {
            mProvinceTv = root.findViewById(R.id.province_tv);
        }

        /**
         * The Activity and Dialog overloads look up the same id inside that window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
