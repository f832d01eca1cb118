/*
 * Shows mobile packages in a RecyclerView and passes row taps and register taps back to the
 * PackageClickListener given to the constructor. The mobiles list from the constructor is the
 * adapter's own storage. updateData, updateTraSau and updateTraTruoc clear that list in place,
 * refill it with either all models or only those of one sim type, and then notify the view.
 * onBindViewHolder fills each PackageHolder from the model at its position. For models tagged
 * "HSSV", the register tap shows a confirmation dialog before it reaches the listener.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter;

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

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public class ListPackageSimAdapter extends RecyclerView.Adapter<ListPackageSimAdapter.PackageHolder> {
    private PackageClickListener packageClickListener;
    /**
     * The adapter stores the caller's list by reference, and the update methods change that same
     * object, so the caller's reference sees every change.
     */
    private ArrayList<MobileModel> mobiles;
    private ConfirmDialog packageConfirmDialog;
    private Context context;

    public ListPackageSimAdapter(Context context, ArrayList<MobileModel> mobiles, PackageClickListener packageClickListener) {
        this.context = context;
        this.mobiles = mobiles;
        this.packageClickListener = packageClickListener;
    }

    @Override
    public int getItemCount() {
        return mobiles.size();
    }

    /**
     * Replaces all rows with the given models. The list is cleared before the copy, so passing the
     * adapter's own list leaves it empty.
     */
    public void updateData(List<MobileModel> mobileModels) {
        mobiles.clear();
        mobiles.addAll(mobileModels);
        notifyDataSetChanged();
    }

    public void updateTraSau(List<MobileModel> mobileModels) {
        mobiles.clear();
        for (MobileModel mobileModel : mobileModels) {
            // Keeps only models whose sim type equals the decoded string. getSimType() must not
            // return null here, or equals throws. updateTraTruoc does the same with the other
            // decoded string, so each call shows one sim type.
            if (mobileModel.getSimType().equals(StringDecoder.decode(15653)))
                mobiles.add(mobileModel);
        }
        notifyDataSetChanged();
    }

    public void updateTraTruoc(List<MobileModel> mobileModels) {
        mobiles.clear();
        for (MobileModel mobileModel : mobileModels) {
            if (mobileModel.getSimType().equals(StringDecoder.decode(15654)))
                mobiles.add(mobileModel);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PackageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.package_sim_mobile_item, parent, false);
        return new PackageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageHolder holder, final int position) {
        final MobileModel mobileModel = mobiles.get(position);

        // A blank short name sets empty text, so a recycled row does not keep the name of the item
        // it showed before.
        if (!TextUtils.isEmpty(mobileModel.getShortName())) {
            holder.mNameTv.setText(mobileModel.getShortName());
        } else {
            holder.mNameTv.setText("");
        }
        // GONE hides the description and removes its space from the row whenever the bundle cycle
        // is empty or null.
        if (!TextUtils.isEmpty(mobileModel.getBundleCycle())) {
            holder.mDescTv.setText(mobileModel.getBundleCycle());
            holder.mDescTv.setVisibility(View.VISIBLE);
        } else {
            holder.mDescTv.setVisibility(View.GONE);
        }
        // getPrice() must hold text that Integer.parseInt accepts; null or text such as "10.5"
        // throws NumberFormatException. The formatted number and a second decoded string are both
        // passed to setConcatenatedText for mPriceTv.
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(holder.mPriceTv,
                NumberUtils.formatPriceNumber(Integer.parseInt(mobileModel.getPrice())), StringDecoder.decode(15652));
        // Each bind sets a new click listener, which replaces the one left from the item this
        // holder showed before.
        holder.mRegisterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isEmpty check guards against a null tag before equals is called. Only the
                // exact, case-sensitive tag "HSSV" takes the dialog path.
                if (!TextUtils.isEmpty(mobileModel.getTags()) && mobileModel.getTags().equals("HSSV")) {
                    new UIDialogImageCustomEdit.Builder((Activity) context)
                            .setTitle(context.getString(com.sellania.vietteldiscovery.R.string.notify))
                            .setMessage(context.getString(R.string.notify_select_sim_so))
                            .setContentButtonSubmit(context.getString(R.string.text_accept))
                            .setButtonSubmisListerner(dialog -> {
                                // The position is read when the user confirms, not when the row
                                // was bound, so it follows the item if rows moved in between.
                                packageClickListener.onRegisterClick(v, holder.getAdapterPosition());
                                dialog.dismiss();
                            })
                            .setOrientationButton(1)
                            .build();
                } else {
                    packageClickListener.onRegisterClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    public class PackageHolder extends RecyclerView.ViewHolder {
        TextView mNameTv;
        TextView mPriceTv;
        TextView mDescTv;
        TextView mRegisterBtn;

        public PackageHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // Taps on the whole row go to onClick, and taps on register_btn go to onRegisterClick
            // through the listener set in onBindViewHolder. getAdapterPosition returns
            // RecyclerView.NO_POSITION (-1) while the holder is not tied to an item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    packageClickListener.onClick(v, getAdapterPosition());
                }
            });
        }

        /**
         * Looks up the four views once per holder, so binding does not search the view tree again.
         * The Activity and Dialog overloads search their window's decor view instead.
         */
        public void bindViewsByRBKPlugin(View view) {
            mNameTv = (TextView) view.findViewById(R.id.name_tv);
            mPriceTv = (TextView) view.findViewById(R.id.price_tv);
            mDescTv = (TextView) view.findViewById(R.id.desc_tv);
            mRegisterBtn = (TextView) view.findViewById(R.id.register_btn);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface PackageClickListener {
        void onClick(View v, int pos);

        void onRegisterClick(View v, int pos);
    }
}
