/*
 * Binds SIM package search results to list rows and forwards row taps and register taps to a
 * PackageClickListener supplied by the owner. Each row shows the short name, a cycle label and a
 * price with the đ suffix, hiding the label or price when its source text is empty. Rows tagged
 * exactly "HSSV" first show a ConfirmDialog, and only its yes button forwards the registration;
 * other rows forward it at once. Positions are read with getAdapterPosition at tap time.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_goi_cuoc_kem_sim;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class SearchPackageAdapter extends RecyclerView.Adapter<SearchPackageAdapter.PackageHolder> {

    private Context context;
    /**
     * This list is shared with the owner, which may append to it and call notifyDataSetChanged;
     * the row count follows its current size.
     */
    private ArrayList<MobileModel> mobiles;
    private int size;
    /**
     * Holds the most recent HSSV dialog so its own button callbacks can dismiss it; a later tap
     * replaces it.
     */
    private ConfirmDialog packageConfirmDialog;
    private PackageClickListener packageClickListener;

    public SearchPackageAdapter(Context context, ArrayList<MobileModel> mobiles, PackageClickListener packageClickListener) {
        this.context = context;
        this.mobiles = mobiles;
        this.size = size;
        this.packageClickListener = packageClickListener;
    }

    @Override
    public PackageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PackageHolder(LayoutInflater.from(context).inflate(com.sellania.vietteldiscovery.R.layout.package_mobile_item_new, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return mobiles.size();
    }

    @Override
    public void onBindViewHolder(PackageHolder packageHolder, int i) {
        MobileModel mobile = mobiles.get(i);
        // The name is set only when present; otherwise a recycled row keeps the name it showed for
        // its previous item.
        if (!TextUtils.isEmpty(mobile.getShortName())) {
            packageHolder.mNameTv.setText(mobile.getShortName());
        }

        if (!TextUtils.isEmpty(mobile.getShortDescription())) {
            packageHolder.mDate.setText(mobile.getBundleCycle());
            packageHolder.mDate.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the view's space in the row layout.
            packageHolder.mDate.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(mobile.getPrice())) {
            // The price text must parse as an integer; for example, "50000" is formatted by
            // NumberUtils and joined with the đ suffix.
            ScreenHelpers.setConcatenatedText(packageHolder.mPriceTv, NumberUtils.formatPriceNumber(Integer.parseInt(mobile.getPrice())), "\u0111");
            packageHolder.mPriceTv.setVisibility(View.VISIBLE);
        } else {
            packageHolder.mPriceTv.setVisibility(View.INVISIBLE);
        }

        // A fresh listener is set on every bind, replacing the one from the row's previous item.
        // It captures this bind's mobile for the tag check.
        packageHolder.mRegisterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match is case-sensitive and covers the whole tag; null or empty tags skip
                // the dialog.
                if (!TextUtils.isEmpty(mobile.getTags()) && mobile.getTags().equals("HSSV")) {
                    packageConfirmDialog = new ConfirmDialog(context, context.getString(R.string.thong_bao), context.getString(R.string.message_hssv), new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onEditTextChangeDone(String str) {

                        }

                        @Override
                        public void onCloseClick(View view) {
                            packageConfirmDialog.dismiss();
                        }

                        @Override
                        public void onYesClick(View view) {
                            // The position is read at tap time, so it matches the item's current
                            // place even if the list changed after binding. It can be NO_POSITION
                            // when the row is no longer bound.
                            packageClickListener.onRegisterClick(v, packageHolder.getAdapterPosition());
                            packageConfirmDialog.dismiss();
                        }

                        @Override
                        public void onCancelClick(View view) {
                            packageConfirmDialog.dismiss();
                        }

                        @Override
                        public void onAcceptClick(View view) {

                        }
                    });
                    packageConfirmDialog.setCancelTextBtn("H\u1ee7y");
                    packageConfirmDialog.setYesTextBtn(context.getString(R.string.dong_y));
                    packageConfirmDialog.show();
                } else {
                    packageClickListener.onRegisterClick(v, packageHolder.getAdapterPosition());
                }
            }
        });
    }

    public class PackageHolder extends RecyclerView.ViewHolder {

        TextView mNameTv;

        TextView mPriceTv;

        TextView mDate;

        UIButtonCustom mRegisterBtn;

        public PackageHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);

            // Whole-row taps are wired once per holder here, unlike the register button, which is
            // rewired on each bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    packageClickListener.onClick(view, getAdapterPosition());
                }
            });
        }

        /**
         * The Activity and Dialog overloads below delegate here with their window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            mNameTv = (TextView) view.findViewById(R.id.name_tv);
            mPriceTv = (TextView) view.findViewById(R.id.tv_price);
            mDate = (TextView) view.findViewById(R.id.tv_date);
            mRegisterBtn = (UIButtonCustom) view.findViewById(R.id.register_btn);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * The owner implements this: onClick for a whole-row tap, and onRegisterClick for the register
     * button, which fires after confirmation for HSSV rows.
     */
    public interface PackageClickListener {
        public void onClick(View view, int position);

        public void onRegisterClick(View view, int position);
    }
}
