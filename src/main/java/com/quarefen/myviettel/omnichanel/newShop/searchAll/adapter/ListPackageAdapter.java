/*
 * Renders mobile packages from a list of MobileModel as rows showing name, description, formatted
 * price and a register button. The row count is the size passed to the constructor, not the list
 * length, so a caller can show only the first few packages. A tap on the row goes to
 * PackageClickListener.onClick, and a tap on register goes to onRegisterClick. A package whose
 * tags equal one coded value first shows a ConfirmDialog and registers only when the user agrees.
 * Click positions are read from the holder at tap time.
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

import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

import java.util.ArrayList;

import strings.decoder;

public class ListPackageAdapter extends RecyclerView.Adapter<ListPackageAdapter.PackageHolder> {
    private Context context;
    private ArrayList<MobileModel> mobiles;
    private PackageClickListener packageClickListener;
    /**
     * size must not exceed mobiles.size(), because rows 0 to size-1 are read with mobiles.get. For
     * example, size 3 over 5 models shows the first three, and size 6 over 5 models throws
     * IndexOutOfBoundsException when the sixth row is bound.
     */
    private int size;
    /**
     * Holds the most recently opened confirmation dialog. Its callbacks dismiss through this
     * field, so they act on the latest dialog the adapter created.
     */
    private ConfirmDialog packageConfirmDialog;


    public ListPackageAdapter(Context context, ArrayList<MobileModel> mobiles, int size, PackageClickListener packageClickListener) {
        this.context = context;
        this.mobiles = mobiles;
        this.size = size;
        this.packageClickListener = packageClickListener;
    }

    @Override
    public int getItemCount() {
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull PackageHolder holder, int position) {
        MobileModel mobileModel = mobiles.get(position);

        // Empty fields clear the matching view, so a recycled row does not keep its previous
        // name, description or price.
        if (!TextUtils.isEmpty(mobileModel.getShortName())) {
            holder.mNameTv.setText(mobileModel.getShortName());
        } else {
            holder.mNameTv.setText("");
        }

        if (!TextUtils.isEmpty(mobileModel.getShortDescription())) {
            holder.mDescTv.setText(mobileModel.getShortDescription());
        } else {
            holder.mDescTv.setText("");
        }

        // The price string is parsed with Integer.parseInt, so it must be a whole number within
        // int range or binding throws NumberFormatException. The formatted amount is joined with
        // the suffix literal and, when present, the bundle cycle.
        if (!TextUtils.isEmpty(mobileModel.getPrice()) && !TextUtils.isEmpty(mobileModel.getBundleCycle())) {
            MultiActionDialogListener.setConcatenatedText(holder.mPriceTv,
                    NumberUtils.formatPriceNumber(Integer.parseInt(mobileModel.getPrice())),
                    "\u0111/",
                    mobileModel.getBundleCycle());
        } else if (!TextUtils.isEmpty(mobileModel.getPrice()) && TextUtils.isEmpty(mobileModel.getBundleCycle())) {
            // A price without a bundle cycle joins only the formatted amount and the suffix
            // literal.
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(holder.mPriceTv, NumberUtils.formatPriceNumber(Integer.parseInt(mobileModel.getPrice())), "\u0111/");
        } else {
            // With no price the text is cleared, whatever the cycle holds.
            holder.mPriceTv.setText("");
        }

        // The listener is replaced on every bind so the click acts on this row's mobileModel. The
        // final local is captured, while the position is read from the holder when the button is
        // tapped.
        holder.mRegisterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a package whose tags string equals this coded value needs confirmation.
                // Null or empty tags go straight to registration.
                if (!TextUtils.isEmpty(mobileModel.getTags()) && mobileModel.getTags().equals(decoder.decode(11989))) {
                    packageConfirmDialog = new ConfirmDialog(context, context.getString(R.string.thong_bao),
                            context.getString(R.string.message_hssv), new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onYesClick(View view) {
                            // Registration is reported before the dialog is dismissed, and it
                            // passes v, the register button's view, not the dialog's view.
                            packageClickListener.onRegisterClick(v, holder.getAdapterPosition());
                            packageConfirmDialog.dismiss();
                        }

                        @Override
                        public void onCloseClick(View view) {
                            // Close and cancel only dismiss the dialog; nothing is reported to
                            // packageClickListener.
                            packageConfirmDialog.dismiss();
                        }

                        @Override
                        public void onCancelClick(View view) {
                            packageConfirmDialog.dismiss();
                        }

                        @Override
                        public void onAcceptClick(View view) {
                        }

                        @Override
                        public void onEditTextChangeDone(String content) {
                        }
                    });
                    // Button captions are set after construction and before show.
                    packageConfirmDialog.setCancelTextBtn(decoder.decode(11990));
                    packageConfirmDialog.setYesTextBtn(context.getString(R.string.dong_y));
                    packageConfirmDialog.show();
                } else {
                    packageClickListener.onRegisterClick(v, holder.getAdapterPosition());
                }
            }
        });

    }

    @NonNull
    @Override
    public PackageHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PackageHolder(LayoutInflater.from(context).inflate(R.layout.package_mobile_item, viewGroup, false));
    }


    public class PackageHolder extends RecyclerView.ViewHolder {
        TextView mNameTv;
        TextView mPriceTv;
        TextView mDescTv;
        TextView mRegisterBtn;

        public PackageHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // Whole-row taps are handled separately from register taps. This listener is attached
            // once per holder and reads the position when tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    packageClickListener.onClick(v, getAdapterPosition());
                }
            });
        }


        /**
         * Finds the four row views by id. The constructor calls it before attaching listeners, and
         * onBindViewHolder expects all four views to exist.
         */
        public void bindViewsByRBKPlugin(@NonNull View rootView) {
            mNameTv = rootView.findViewById(R.id.name_tv);
            mPriceTv = rootView.findViewById(R.id.price_tv);
            mDescTv = rootView.findViewById(R.id.desc_tv);
            mRegisterBtn = rootView.findViewById(R.id.register_btn);

        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * onClick receives whole-row taps and onRegisterClick receives register taps, which are
     * confirmed first for tagged packages. position indexes mobiles.
     */
    public interface PackageClickListener {
        void onClick(View v, int position);

        void onRegisterClick(View v, int position);
    }
}
