/*
 * Shows a list of warranty rows in a RecyclerView, one inflated item layout per entry, with each
 * entry's IMEI, device name and expiry date copied into three text views. The generic list is held
 * as given, but onBindViewHolder casts every element to ExpriedDeviceModel, so the list may hold
 * only that type. Each view holder finds its views by id once, when it is created, and binding
 * only sets text on them.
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
import com.quarefen.myviettel.model.ExpriedDeviceModel;
import com.gemvietnam.utils.StringUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ThoiGianBaoHanhAdapter<T> extends RecyclerView.Adapter<ThoiGianBaoHanhAdapter<T>.ThoiGianBaoHanhViewHolder> {

    private Context mContext;
    private List<T> mData;
    private String mType;
    /**
     * The caller's list is kept by reference, not copied, so it must be non-null before the first
     * getItemCount call. Later changes to it show only after the usual notify calls.
     */
    public ThoiGianBaoHanhAdapter(Context context, List<T> mData, String type) {
        mContext = context;
        this.mData = mData;
        mType = type;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ThoiGianBaoHanhViewHolder holder, int position) {
        // An element of any other type throws ClassCastException here.
        ExpriedDeviceModel expriedDeviceModel = (ExpriedDeviceModel) mData.get(position);
        // When StringUtils.isEmpty reports the value empty, an empty string is set instead, so a
        // recycled row never keeps the previous item's text. The next two lines follow the same
        // rule.
        holder.tv_seriallinhkien.setText(!StringUtils.isEmpty(expriedDeviceModel.getImei()) ? expriedDeviceModel.getImei() : "");
        holder.tv_tenlinhkien.setText(!StringUtils.isEmpty(expriedDeviceModel.getDeviceName()) ? expriedDeviceModel.getDeviceName() : "");
        holder.tv_thoigianbaohanh.setText(!StringUtils.isEmpty(expriedDeviceModel.getExprireDate()) ? expriedDeviceModel.getExprireDate() : "");
    }

    @NonNull
    @Override
    public ThoiGianBaoHanhAdapter.ThoiGianBaoHanhViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new ThoiGianBaoHanhAdapter.ThoiGianBaoHanhViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tracuu_thoigiabaohanh, parent, false));
    }

    public class ThoiGianBaoHanhViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew tv_tenlinhkien;
        UITextViewTextCustomNew tv_seriallinhkien;
        UITextViewTextCustomNew tv_thoigianbaohanh;
        LinearLayout lnhetbaohanh;

        public ThoiGianBaoHanhViewHolder(View viewRoot) {
            super(viewRoot);
            bindViewsByRBKPlugin(viewRoot);
        }


        /**
         * findViewById returns null for any id that is not in this layout.
         */
        public void bindViewsByRBKPlugin(View viewRoot) {
            tv_tenlinhkien = viewRoot.findViewById(com.sellania.myviettel.R.id.tv_tenlinhkien);
            tv_seriallinhkien = viewRoot.findViewById(com.sellania.myviettel.R.id.tv_seriallinhkien);
            tv_thoigianbaohanh = viewRoot.findViewById(com.sellania.myviettel.R.id.tv_thoigianbaohanh);
            lnhetbaohanh = viewRoot.findViewById(com.sellania.myviettel.R.id.lnhetbaohanh);
        }

        /**
         * The Activity and Dialog overloads rebind from the window's decor view rather than from a
         * row view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

}
