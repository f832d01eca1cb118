/*
 * Binds a list of items into RecyclerView rows inflated from item_tra_cuu_gialinhkien, showing
 * code, name, price and stock state. onCreateViewHolder inflates a row, and its holder looks up
 * the child views once in bindViewsByRBKPlugin. onBindViewHolder then fills that holder for one
 * position. It fills rows only for items that are PriceDeviceModel instances, so a row for any
 * other type keeps what it showed when inflated or last bound. The list is held by reference, so
 * its current size decides the row count.
 */
package com.quarefen.myviettel.fragment.tracuu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.model.PriceDeviceModel;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;

import java.util.List;

public class TraCuuGiaLinhKienAdapter<T> extends RecyclerView.Adapter<TraCuuGiaLinhKienAdapter<T>.TraCuuLinhKienViewHolder> {
    /**
     * Read by position in onBindViewHolder and not copied, so a caller that changes it must notify
     * the adapter as RecyclerView requires.
     */
    private List<T> mData;
    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    private Context mContext;
    private String mType;
    public TraCuuGiaLinhKienAdapter(Context context, List<T> data, String type) {
        this.mContext = context;
        this.mData   = data;
        this.mType   = type;
    }

    @Override
    public int getItemCount() {
        // Counts every element, including items that are not PriceDeviceModel and so bind nothing.
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TraCuuLinhKienViewHolder holder, int position) {
        T itemModel = mData.get(position);
        if (itemModel instanceof PriceDeviceModel) {
            PriceDeviceModel model = (PriceDeviceModel) itemModel;
            // An empty code shows as blank text.
            holder.tv_seriallinhkien.setText(StringUtils.isEmpty(model.getDeviceCode())?"":model.getDeviceCode());
            holder.tv_tenlinhkien.setText(StringUtils.isEmpty(model.getDeviceName())?"":model.getDeviceName());
            // The ternary binds looser than +, so the đ suffix is added only when a price is
            // present: price 150000 shows as 150000đ, and an empty price shows blank.
            holder.tv_gialinhkien.setText(StringUtils.isEmpty(model.getPrice())?"":model.getPrice() + "đ");
            // Only the exact text "Tạm thời hết hàng" hides lnconhang, and only "Còn hàng" hides
            // lnhethang. Any other or empty description leaves both views visible.
            holder.lnconhang.setVisibility(View.VISIBLE);
            holder.lnhethang.setVisibility(View.VISIBLE);
            // Both views are reset to visible before these checks because holders are reused, and
            // a row would otherwise keep a view hidden by an earlier item.
            if((StringUtils.isEmpty(model.getDescription()) ? false : model.getDescription().equals("Tạm thời hết hàng"))){
                holder.lnconhang.setVisibility(View.GONE);
            }else if((StringUtils.isEmpty(model.getDescription()) ? false : model.getDescription().equals("Còn hàng"))){
                holder.lnhethang.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public TraCuuLinhKienViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the item layout's params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tra_cuu_gialinhkien, parent, false);
        return new TraCuuLinhKienViewHolder(view);
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its adapter. Its
     * fields are package-visible so onBindViewHolder can set them directly.
     */
    public class TraCuuLinhKienViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew tv_tenlinhkien;
        UITextViewTextCustomNew tv_gialinhkien;
        UITextViewTextCustomNew tv_seriallinhkien;
        LinearLayout lnconhang;
        LinearLayout lnhethang;
        UITextViewTextCustomNew tv_conhang;
        public TraCuuLinhKienViewHolder(View itemView) {
            super(itemView);
            this.bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up each child by id under the given view. findViewById returns null for an id that
         * is absent from the layout, and onBindViewHolder would then throw on that field.
         */
        public  void bindViewsByRBKPlugin(View view){
            this.tv_tenlinhkien =  view.findViewById(R.id.tv_tenlinhkien);
            this.tv_gialinhkien =  view.findViewById(R.id.tv_gialinhkien);
            this.tv_seriallinhkien =  view.findViewById(R.id.tv_seriallinhkien);
            this.lnconhang =  view.findViewById(R.id.lnconhang);
            this.lnhethang =  view.findViewById(R.id.lnhethang);
            this.tv_conhang =  view.findViewById(R.id.tv_conhang);
        }
        /**
         * Runs the same lookup over an Activity's decor view instead of a row view. The Dialog
         * overload below does the same for a dialog window.
         */
        public  void bindViewsByRBKPlugin(Activity mActivity){
            this.bindViewsByRBKPlugin(mActivity.getWindow().getDecorView());
        }
        public  void bindViewsByRBKPlugin(Dialog mDialog){
            this.bindViewsByRBKPlugin(mDialog.getWindow().getDecorView());
        }

    }
}
