/*
 * Shows a vertical list of category sections, each with a title, an "all vouchers" link and its
 * own horizontal RecyclerView of hot voucher items. On each bind the row gets a new horizontal
 * LinearLayoutManager, animator and MVVoucherAdapter built from that category's hot items, so the
 * nested list is rebuilt rather than reused. Taps flow upward: the inner adapter reports a voucher
 * index, this adapter adds the category position, and notifyClickVoucher hands both to the
 * IVoucherCategoryListener, which may be null. notifyItemChangeAtPosition records a position and
 * model, then asks RecyclerView to rebind that row.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.GroupByCategory;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class MVFilledVoucherCategoryAdapter extends RecyclerView.Adapter<MVFilledVoucherCategoryAdapter.ViewHolder> {

    /**
     * Holds -1 until notifyItemChangeAtPosition sets a row position.
     */
    private int mPositionLoadingmore = -1;
    private MVVoucherInfoModel mvVoucherInfoModel;

    /**
     * The caller's list is held by reference and replaced with an empty list when null.
     */
    private ArrayList<GroupByCategory> mListGroupByCategory;

    private Context mContext;

    private IVoucherCategoryListener mVoucherCategoryListener;

    public MVFilledVoucherCategoryAdapter(Context context, ArrayList<GroupByCategory> listGroupByCategory, IVoucherCategoryListener mVoucherCategoryListener) {
        mContext = context;
        mListGroupByCategory = listGroupByCategory == null ? new ArrayList<>() : listGroupByCategory;
        this.mVoucherCategoryListener = mVoucherCategoryListener;
    }

    @Override
    public int getItemCount() {
        return mListGroupByCategory.size();
    }
    /**
     * Stores the position and model first, then calls notifyItemChanged so RecyclerView rebinds
     * only that row. The position has to lie within 0..getItemCount()-1.
     */
    public void notifyItemChangeAtPosition( final int positionLoadingmore, final MVVoucherInfoModel mvVoucherInfoModel) {
        this.mPositionLoadingmore = positionLoadingmore;
        this.mvVoucherInfoModel = mvVoucherInfoModel;
        notifyItemChanged(positionLoadingmore);
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final GroupByCategory item = mListGroupByCategory.get(position);
        holder.nameCategoryTextView.setText(item.getTitle());

        // position is the value captured at bind time; the listener receives it as an index into
        // mListGroupByCategory.
        holder.allVouchersTextView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mVoucherCategoryListener != null) {
                    mVoucherCategoryListener.onClickAllVouchers(position);
                }
            }
        });

        // A layout manager and animator are built fresh on every bind, so these instances are
        // never shared between rows.
        LinearLayoutManager vouchersLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        DefaultItemAnimator vouchersItemAnimator = new DefaultItemAnimator();

        holder.vouchersRecyclerView.setLayoutManager(vouchersLayoutManager);
        holder.vouchersRecyclerView.setItemAnimator(vouchersItemAnimator);

        // The inner adapter reports only the voucher index; pairing it with this row's position
        // gives, for example, (2, 0) for the first voucher in the third category.
        MVVoucherAdapter mvVoucherAdapter = new MVVoucherAdapter(mContext,
                item.getListHotItems(), new MVVoucherAdapter.OnClickVoucher() {
            @Override
            public void onClickItem(int voucherPosition) {
                notifyClickVoucher(position, voucherPosition);

            }
        });
        holder.vouchersRecyclerView.setAdapter(mvVoucherAdapter);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_filled_voucher_category_evoucher, parent, false));
    }

    /**
     * Single exit point for voucher taps, so both inner-adapter clicks and dispatchClickVoucher
     * reach the listener through the same null check.
     */
    private void notifyClickVoucher(int category, int voucher) {
        if (mVoucherCategoryListener != null) {
            mVoucherCategoryListener.onClickVoucher(category, voucher);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameCategoryTextView;
        TextView allVouchersTextView;
        RecyclerView vouchersRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            nameCategoryTextView = (TextView) view.findViewById(R.id.tv_name_category);
            allVouchersTextView = (TextView) view.findViewById(R.id.tv_all_vouchers);
            vouchersRecyclerView = (RecyclerView) view.findViewById(R.id.rv_vouchers);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Callbacks receive category indexes into the section list and voucher indexes into that
     * section's hot items.
     */
    public interface IVoucherCategoryListener {
        void onClickAllVouchers(int category);
        void onClickVoucher(int category, int voucher);
    }

    /**
     * Lets code outside an instance raise the same voucher-tap event for a (category, voucher)
     * pair without a view being tapped.
     */
    public static void dispatchClickVoucher(MVFilledVoucherCategoryAdapter target, int category, int voucher) {
        target.notifyClickVoucher(category, voucher);
    }
}
