/*
 * Renders search-result services as list rows and decides, for each row, which parts show: icon,
 * short name, price with cycle, a detail label, or a register switch with a tap overlay.
 * onBindViewHolder picks the layout from the service's own serviceView flag. When the service has
 * sub-services, it also picks one of them, and that sub-service supplies the charges and cycle.
 * The goneView and visibleView helpers reset groups of views before the bind adjusts single views.
 * Taps on the whole row or on the overlay go to a ServiceClickListener with the adapter position
 * read at tap time.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchResult;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;

import strings.decoder;

public class ListServicesAdapter extends RecyclerView.Adapter<ListServicesAdapter.ServiceHolder> {
    private Context context;
    private ArrayList<ServiceModel> data;
    private ServiceClickListener serviceClickListener;

    public ListServicesAdapter(Context context, ArrayList<ServiceModel> data, ServiceClickListener serviceClickListener) {
        this.context = context;
        this.data = data;
        this.serviceClickListener = serviceClickListener;
    }

    @Override
    public int getItemCount() {
        // Logs the row count on every call; data must not be null here or in onBindViewHolder.
        Log.e(decoder.decode(2524), "" + data.size());
        return data.size();
    }


    /**
     * Hides the switch, detail label, cycle, money image, icon, price and name, and is used when
     * serviceView is 1. registerView, the overlay, the price container and lineView keep whatever
     * visibility they already had.
     */
    public void goneView(ServiceHolder serviceHolder) {
        serviceHolder.mRegisterBtn.setVisibility(View.GONE);
        serviceHolder.tv_detail.setVisibility(View.GONE);
        serviceHolder.mCycleTv.setVisibility(View.GONE);
        serviceHolder.moneyImage.setVisibility(View.GONE);
        serviceHolder.mIcon.setVisibility(View.GONE);
        serviceHolder.mPriceTv.setVisibility(View.GONE);
        serviceHolder.mNameTv.setVisibility(View.GONE);
    }

    /**
     * Shows the icon, name, price, cycle and money image. It then toggles between the switch with
     * its overlay (check true) and the detail label (check false), so exactly one of the two is
     * visible.
     */
    public void visibleView(ServiceHolder serviceHolder, boolean check) {
        if (check) {
            serviceHolder.mRegisterBtn.setVisibility(View.VISIBLE);
            serviceHolder.tv_detail.setVisibility(View.GONE);
            serviceHolder.mViewAboveRegisterBtn.setVisibility(View.VISIBLE);
        } else {
            serviceHolder.mViewAboveRegisterBtn.setVisibility(View.GONE);
            serviceHolder.tv_detail.setVisibility(View.VISIBLE);
            serviceHolder.mRegisterBtn.setVisibility(View.GONE);
        }
        serviceHolder.mCycleTv.setVisibility(View.VISIBLE);
        serviceHolder.moneyImage.setVisibility(View.VISIBLE);
        serviceHolder.mIcon.setVisibility(View.VISIBLE);
        serviceHolder.mPriceTv.setVisibility(View.VISIBLE);
        serviceHolder.mNameTv.setVisibility(View.VISIBLE);
    }

    @Override
    @RequiresApi
    public void onBindViewHolder(final ServiceHolder holder, int position) {

        // Appended after the formatted charge, or passed to ScreenHelpers along with the raw
        // charge when that charge cannot be parsed.
        String priceSuffix = decoder.decode(2525);
        ServiceModel serviceModel = data.get(position);
        // Holders are recycled, so the price is cleared first; otherwise a row without charges
        // would keep the previous row's price.
        holder.mPriceTv.setText("");
        // A non-empty image URL loads through Glide with the default icon as both placeholder and
        // error image; an empty one loads the default icon directly.
        if (!TextUtils.isEmpty(serviceModel.getImage())) {
            Glide.with(context).load(serviceModel.getImage()).placeholder(R.drawable.default_dichvu_icon).error(R.drawable.default_dichvu_icon).into(holder.mIcon);
        } else {
            Glide.with(context).load(R.drawable.default_dichvu_icon).placeholder(R.drawable.default_dichvu_icon).into(holder.mIcon);
        }
        if (!TextUtils.isEmpty(serviceModel.getShortName())) {
            holder.mNameTv.setSelected(true);
            holder.mNameTv.setText(serviceModel.getShortName());
        }
        // A null or empty sub-service list hides the price block and shows the detail text
        // instead of the register switch.
        if (serviceModel.getServiceSub() == null || serviceModel.getServiceSub().isEmpty()) {
            holder.mViewAboveRegisterBtn.setVisibility(View.GONE);
            holder.mRegisterBtn.setVisibility(View.GONE);
            if (serviceModel.getServiceSub() == null || serviceModel.getServiceSub().size() == 0) {
                holder.lnl_price.setVisibility(View.GONE);
            }
            holder.tv_detail.setVisibility(View.VISIBLE);
            // A null serviceView leaves only the hiding above. A value of 1 collapses the row with
            // goneView, and any other value shows the detail layout.
            if (serviceModel.getServiceView() != null) {
                if (1 == serviceModel.getServiceView()) {
                    goneView(holder);
                } else {
                    visibleView(holder, false);
                    // Used state 1 checks the switch and routes overlay taps to onClick. Otherwise
                    // onRegisterClick is called with sub-service index -1, because there is no
                    // sub-service to pick.
                    if (serviceModel.getServiceUsedState() == 1) {
                        holder.mRegisterBtn.setChecked(true);
                        holder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                serviceClickListener.onClick(view, holder.getAdapterPosition());
                            }
                        });

                    } else {
                        // A register status of exactly 0 hides registerView; null or any other
                        // value shows it.
                        if (serviceModel.getRegisterStatus() != null && serviceModel.getRegisterStatus() == 0) {
                            holder.registerView.setVisibility(View.GONE);
                        } else {
                            holder.registerView.setVisibility(View.VISIBLE);
                        }
                        holder.mRegisterBtn.setChecked(false);
                        holder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                serviceClickListener.onRegisterClick(view, holder.getAdapterPosition(), -1);
                            }
                        });

                    }
                }
            }


        } else if (serviceModel.getServiceSub() != null&&!serviceModel.getServiceSub().isEmpty()) {
            holder.lnl_price.setVisibility(View.VISIBLE);
            // Pick the registered sub-service, else a favorite one, else the first open one, else the first
            int subServicePosition = 0;
            ServiceSubModel serviceSubModel = new ServiceSubModel();
            boolean check = false;
            // Example: with subs [isReg 0, favorite null, view 1], [isReg 0, favorite 1, view 1],
            // [isReg 0, favorite null, view 0], no isReg is 1. The favorite pass then picks index
            // 1, and the open-view pass is skipped.
            for (int i = 0; i < serviceModel.getServiceSub().size(); i++) {
                if (serviceModel.getServiceSub().get(i).getIsReg() == 1) {
                    check = true;
                    serviceSubModel = serviceModel.getServiceSub().get(i);
                    subServicePosition = i;
                    break;
                }
            }
            if (!check) {
                boolean found = false;
                for (int i = 0; i < serviceModel.getServiceSub().size(); i++) {
                    if (serviceModel.getServiceSub().get(i).getFavorite() != null && serviceModel.getServiceSub().get(i).getFavorite() == 1) {
                        found = true;
                        serviceSubModel = serviceModel.getServiceSub().get(i);
                        subServicePosition = i;
                        break;
                    }
                }
                if (!found) {
                    for (int i = 0; i < serviceModel.getServiceSub().size(); i++) {
                        if ((serviceModel.getServiceSub().get(i).getServiceView()) == 0) {
                            found = true;
                            serviceSubModel = serviceModel.getServiceSub().get(i);
                            subServicePosition = i;
                            break;

                        }
                    }
                }
                // When no pass matched, index 0 is shown and subServicePosition keeps its initial
                // 0, so the listener still reports the index that is displayed.
                if (!found) {
                    serviceSubModel = serviceModel.getServiceSub().get(0);
                }
            }
            // A registered sub-service always shows registerView. Otherwise a parent register
            // status of 0 hides it, as in the branch without sub-services.
            if (check) {
                holder.registerView.setVisibility(View.VISIBLE);
            } else {
                if (serviceModel.getRegisterStatus() != null && serviceModel.getRegisterStatus() == 0) {
                    holder.registerView.setVisibility(View.GONE);
                } else {
                    holder.registerView.setVisibility(View.VISIBLE);
                }
            }
            // Charges are parsed as an int for formatting. A non-numeric or out-of-int-range value
            // is logged and handed to ScreenHelpers.setConcatenatedText with the suffix instead.
            if (!TextUtils.isEmpty(serviceSubModel.getCharges())) {
                try {
                    // The charge string is parsed and formatted by NumberUtils before the suffix
                    // is added.
                    holder.mPriceTv.setText(NumberUtils.formatPriceNumber(Integer.parseInt(serviceSubModel.getCharges())) + priceSuffix);
                } catch (NumberFormatException e) {
                    MyLogger.log(e);
                    ScreenHelpers.setConcatenatedText(holder.mPriceTv, serviceSubModel.getCharges(), priceSuffix);
                }
            }
            if (!TextUtils.isEmpty(serviceSubModel.getCycle())) {
                // The cycle is written after a fixed decoded label through ScreenHelpers; an empty
                // cycle leaves mCycleTv unchanged.
                ScreenHelpers.setAppendedText(holder.mCycleTv, decoder.decode(2526), serviceSubModel.getCycle());
            }
            if (serviceModel.getServiceView() != null) {
                if (serviceModel.getServiceView() == 1) {
                    goneView(holder);
                } else {
                    visibleView(holder, true);
                    // Only a sub-service with serviceView 0 gets the interactive switch. Any other
                    // value hides the switch and overlay, and since visibleView(true) already hid
                    // the detail label, neither of them is shown.
                    if (serviceSubModel.getServiceView()==0) {
                        holder.mViewAboveRegisterBtn.setVisibility(View.VISIBLE);
                        holder.mRegisterBtn.setVisibility(View.VISIBLE);
                        holder.tv_detail.setVisibility(View.GONE);
                        // The switch mirrors the chosen sub-service's isReg. Registered rows open
                        // the item through onClick, while unregistered ones ask to register that
                        // sub-service by its index.
                        if (serviceSubModel.getIsReg() == 1) {
                            holder.mRegisterBtn.setChecked(true);
                            holder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    serviceClickListener.onClick(view, holder.getAdapterPosition());
                                }
                            });

                        } else {
                            holder.mRegisterBtn.setChecked(false);
                            // Copied to a final local because the anonymous listener can only
                            // capture effectively final variables, and subServicePosition is
                            // reassigned above.
                            final int finalSubServicePosition = subServicePosition;
                            holder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    serviceClickListener.onRegisterClick(view, holder.getAdapterPosition(), finalSubServicePosition);
                                }
                            });
                        }
                    } else {
                        holder.mViewAboveRegisterBtn.setVisibility(View.GONE);
                        holder.mRegisterBtn.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public ServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // trả về 1 instance của view holder trong adapter, ghép nó với layout tương ứng
        return new ServiceHolder(LayoutInflater.from(context).inflate(R.layout.service_item, parent, false));
    }

    /**
     * Caches the row's views once per inflated layout so that each bind avoids repeated lookups.
     */
    public class ServiceHolder extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mNameTv;
        TextView mPriceTv;
        TextView tv_detail;
        LinearLayout lnl_price;
        Switch mRegisterBtn;
        TextView mCycleTv;
        View mViewAboveRegisterBtn;
        View registerView;
        View moneyImage;
        View lineView;

        public ServiceHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // A tap anywhere on the row reports onClick. getAdapterPosition is read at tap time,
            // so a moved row reports its current index, and it returns NO_POSITION (-1) while the
            // row is pending removal.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    serviceClickListener.onClick(v, getAdapterPosition());
                }
            });
        }

        /**
         * Looks up each row view by id; the overlay and registerView ids come from a different R
         * class than the others.
         */
        public void bindViewsByRBKPlugin(View view) {
            mIcon = (ImageView) view.findViewById(R.id.icon_iv);
            mNameTv = (TextView) view.findViewById(R.id.name_tv);
            mPriceTv = (TextView) view.findViewById(R.id.price_tv);
            tv_detail = (TextView) view.findViewById(R.id.tv_detail);
            lnl_price = (LinearLayout) view.findViewById(R.id.lnl_price);
            mRegisterBtn = (Switch) view.findViewById(R.id.register_btn);
            mCycleTv = (TextView) view.findViewById(R.id.cycle_tv);
            mViewAboveRegisterBtn = view.findViewById(com.sellania.vietteldiscovery.R.id.view_register_btn);
            registerView = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_dangky);
            moneyImage = view.findViewById(R.id.img_money);
            lineView = view.findViewById(R.id.view_line);
        }

        /**
         * Runs the same lookups rooted at the activity window's decor view; the adapter itself
         * only calls the View overload.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Receives row events. onClick fires for a row tap or an overlay tap on a registered row, and
     * onRegisterClick fires for an unregistered one. Its subServicePosition is -1 when the service
     * has no sub-services.
     */
    public interface ServiceClickListener {
        void onClick(View view, int position);

        void onRegisterClick(View view, int position, int subServicePosition);

    }
}
