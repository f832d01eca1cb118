/*
 * Lists phone numbers for sale, each row showing the formatted number, its price with a " đ"
 * suffix and a buy button. A tap on the button hands that row's NumberModel to the
 * SimClickListener supplied by the owning fragment. The list passed in is kept by reference and
 * may be null, which counts as zero rows.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_sim_so;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class SearchSimsAdapter extends RecyclerView.Adapter<SearchSimsAdapter.SimHolder> {
    private Context context;
    private ArrayList<NumberModel> numberModels;
    private SimClickListener simClickListener;

    public interface SimClickListener {
        void onBuyClick(NumberModel numberModel);
    }

    public SearchSimsAdapter(Context context, ArrayList<NumberModel> numberModels, SimClickListener simClickListener) {
        this.context = context;
        this.numberModels = numberModels;
        this.simClickListener = simClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of failing.
        return numberModels == null ? 0 : numberModels.size();
    }

    @Override
    public void onBindViewHolder(SimHolder holder, final int position) {
        final NumberModel numberModel = numberModels.get(position);
        // The number is formatted through NumberUtils only when the ISDN is non-empty.
        if (!TextUtils.isEmpty(numberModel.getIsdn())) {
            holder.mPhoneNumberTv.setText(NumberUtils.convertVietNamPhoneNumber(numberModel.getIsdn()));
        }
        // The price is written only when a prepaid price exists. The formatted amount and the " đ"
        // suffix are passed together to ScreenHelpers.setConcatenatedText.
        if (numberModel.getPrePrice() != null)
            ScreenHelpers.setConcatenatedText(holder.mPriceTv, NumberUtils.formatPriceNumber(numberModel.getPrePrice()), " đ");
        // The listener captures this row's model, and a reused holder gets a new listener on each
        // bind.
        holder.mBuySimBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simClickListener.onBuyClick(numberModel);
            }
        });
    }

    @Override
    public SimHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, because RecyclerView attaches the row
        // itself.
        return new SimHolder(LayoutInflater.from(context).inflate(R.layout.sim_result_item, parent, false));
    }

    public class SimHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        TextView    mPhoneNumberTv;
        TextView     mPriceTv;
        TextView     mBuySimBtn;

        public SimHolder(View itemView) {
            super(itemView);
            // Looks up the row views once per holder, so binding does not search the view tree
            // again.
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The ids are taken from com.sellania.myviettel.R, while the layout comes from
         * com.sellania.vietteldiscovery.R.
         */
        public void bindViewsByRBKPlugin(View view) {
            imageView = view.findViewById(com.sellania.myviettel.R.id.img_icon);
            mPhoneNumberTv=view.findViewById(com.sellania.myviettel.R.id.phone_number_tv);
            mPriceTv=view.findViewById(com.sellania.myviettel.R.id.price_tv);
            mBuySimBtn=view.findViewById(com.sellania.myviettel.R.id.buy_sim_btn);
        }

        /**
         * Searches the activity's whole window instead of a single row.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }


    }
}
