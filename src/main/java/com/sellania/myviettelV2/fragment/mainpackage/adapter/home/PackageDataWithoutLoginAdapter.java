/*
 * Lists package blocks vertically, but only the block at positionChoose is displayed; every other
 * row is hidden and collapsed to zero size. The displayed block gets a horizontal nested list
 * through MVPackageNewAdapter. That list's block action looks up the block of the same name in
 * listDataAll and passes its full item list to OnClickAll. setPositionChoose switches the
 * displayed block and rebinds.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationPackage;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.ArrayList;
import java.util.List;

public class PackageDataWithoutLoginAdapter extends RecyclerView.Adapter<PackageDataWithoutLoginAdapter.Viewholder> {
    private Activity context;
    private List<GetPromotionDataUssdResult.ListPromotionUssdModel> listData;
    private List<GetPromotionDataUssdResult.ListPromotionUssdModel> listDataAll;
    private PromotionDataUssdViewHolder.PromotionDataUssdListener mListener;
    private OnClickAll onAllClickListener;
    private PromotionDataUssdViewHolder.MySwitchListener mySwitchListener;
    private String nameBLock;
    private int positionBlock;

    private boolean checkDesign = false;

    public void setCheckDesign(boolean checkDesign) {
        this.checkDesign = checkDesign;
    }

    /**
     * Not range-checked. An index outside listData hides every row, because binding also requires
     * it to be below the list size.
     */
    public void setPositionChoose(int positionChoose) {
        this.positionChoose = positionChoose;
        notifyDataSetChanged();
    }

    private int positionChoose = 0;

    public interface OnClickAll {
        void onClickAll(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> data, String name, int positionBlock);
    }

    public PackageDataWithoutLoginAdapter(Activity context, List<GetPromotionDataUssdResult.ListPromotionUssdModel> listData, List<GetPromotionDataUssdResult.ListPromotionUssdModel> mListData, OnClickAll onAllClickListener, PromotionDataUssdViewHolder.MySwitchListener sw, PromotionDataUssdViewHolder.PromotionDataUssdListener listener) {
        this.context = context;
        this.listData = listData;
        this.listDataAll = mListData;
        this.onAllClickListener = onAllClickListener;
        this.mySwitchListener = sw;
        this.mListener = listener;
    }

    /**
     * Finds the first block in listDataAll whose name equals that of listData at the position. On
     * a match it records that name and position in nameBLock and positionBlock. With no match it
     * returns null and leaves both fields unchanged.
     */
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> currentList(int position) {
        for (GetPromotionDataUssdResult.ListPromotionUssdModel item : listDataAll) {
            if (item.getName().equals(listData.get(position).getName())) {
                nameBLock = listData.get(position).getName();
                positionBlock = position;
                return item.getList();
            }
        }
        return null;
    }

    private void dispatchBlockClick(int index) {
        // Java evaluates arguments left to right, so currentList runs first and the nameBLock and
        // positionBlock arguments read the values it has just set.
        onAllClickListener.onClickAll(currentList(index), nameBLock, positionBlock);
    }

    @Override
    public int getItemCount() {
        if (listData == null) {
            return 0;
        }
        return listData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {
        try {
            // Only the chosen position is displayed; all other rows fall to the else branch.
            if (positionChoose == position && positionChoose < listData.size()) {
                GetPromotionDataUssdResult.ListPromotionUssdModel item = listData.get(position);
                // A chosen block with no items is hidden.
                if (item.getList().size() > 0) {
                    holder.itemView.setVisibility(View.VISIBLE);
                    // Restores full-width, wrap-height params, because a recycled holder may still
                    // carry the zero-size params set for hidden rows.
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    holder.mTitleTv.setText(item.getName());
                    holder.mListItems.setItemAnimator(new DefaultItemAnimator());
                    // This local shadows the field and is the model's own list, so the append
                    // below changes the stored data in place.
                    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listData = item.getList();
                    // Append an empty trailing item unless the last one is already empty
                    if (!TextUtils.isEmpty(listData.get(listData.size() - 1).getId())) {
                        // Appends a blank model as the trailing item. Testing the last id before
                        // appending keeps repeated binds from adding more than one, as long as the
                        // appended model's id is empty.
                        GetPromotionDataUssdResult.PromotionUssdModel i = new GetPromotionDataUssdResult.PromotionUssdModel();
                        listData.add(i);
                    }
                    // A new adapter is built on each bind. The lambda captures this row's
                    // position, so the nested list's block action dispatches this block.
                    MVPackageNewAdapter adapter = new MVPackageNewAdapter(context, listData,
                            mySwitchListener, mListener, "goi_cuoc_hot", () -> dispatchBlockClick(position));
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    holder.mListItems.setLayoutManager(layoutManager);
                    holder.mListItems.setAdapter(adapter);
                    // Clears any fling listener left on the reused nested RecyclerView.
                    holder.mListItems.setOnFlingListener(null);
                    // Holders are reused, so the 4 dp spacing is added only when the nested list
                    // has no decoration yet; otherwise the gaps would grow on each rebind.
                    if (holder.mListItems.getItemDecorationCount() == 0) {
                        holder.mListItems.addItemDecoration(new HorizontalItemDecorationPackage(Converter.dpToPx(holder.mListItems.getContext(), 4)));
                    }

                } else {
                    holder.itemView.setVisibility(View.GONE);
                }
            }
            else {
                holder.itemView.setVisibility(View.GONE);
                // Zero-size params make the hidden row take no space in the vertical list.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        }catch (Exception e){
            // Any exception thrown while binding hides the row instead of reaching RecyclerView.
            holder.itemView.setVisibility(View.GONE);
            androidx.media3.ui.ListRowSizer.setSize(0, holder.itemView, 0);
        }

    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout, so hiding a row is done with visibility and layout
        // params rather than a separate view type.
        return new Viewholder(LayoutInflater.from(context).inflate(R.layout.item_package_data_without_login_v4, parent, false));
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew mTitleTv;
        RecyclerView mListItems;

        public Viewholder(View rootView) {
            super(rootView);
            bindViewsByRBKPlugin(rootView);
        }

        public void bindViewsByRBKPlugin(View rootView) {
            mTitleTv = rootView.findViewById(R.id.title_tv);
            mListItems = rootView.findViewById(R.id.listItems);
        }

        public void bindViewsByRBKPlugin(Activity act) {
            bindViewsByRBKPlugin(act.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
