/*
 * Shows each ServiceModel as a row with an icon, a short name, a price followed by "đ", a billing
 * cycle and a Switch that reflects whether the service is registered. A row whose sub-service list
 * is empty uses the model's own amount and used state. A row with sub-services picks one
 * sub-service for its price, cycle and switch state. A serviceView of 1 on the model hides the
 * row's content views. Taps reach the ServiceClickListener in one of two ways: onClick for the
 * whole row or an already-registered service, and onRegisterClick with a sub-service index, or -1
 * when there is none.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_vas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;

public class SearchServicesAdapter extends RecyclerView.Adapter<SearchServicesAdapter.ServiceHolder> {
    private Context context;
    private ArrayList<ServiceModel> data;
    private ServiceClickListener serviceClickListener;


    public SearchServicesAdapter(Context context, ArrayList<ServiceModel> data, ServiceClickListener serviceClickListener) {
        this.context = context;
        this.data = data;
        this.serviceClickListener = serviceClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Hides only the five content views; mViewAboveRegisterBtn and llDangky keep their current
     * visibility.
     */
    public void goneView(final ServiceHolder holder) {
        holder.mRegisterBtn.setVisibility(View.GONE);
        holder.mCycleTv.setVisibility(View.GONE);
        holder.mIcon.setVisibility(View.GONE);
        holder.mPriceTv.setVisibility(View.GONE);
        holder.mNameTv.setVisibility(View.GONE);
    }

    public void visibleView(final ServiceHolder holder) {
        holder.mRegisterBtn.setVisibility(View.VISIBLE);
        holder.mCycleTv.setVisibility(View.VISIBLE);
        holder.mIcon.setVisibility(View.VISIBLE);
        holder.mPriceTv.setVisibility(View.VISIBLE);
        holder.mNameTv.setVisibility(View.VISIBLE);
    }

    @RequiresApi
    @Override
    public void onBindViewHolder(final ServiceHolder holder, int position) {
        final ServiceModel item = data.get(position);
        // Set Image
        if (!TextUtils.isEmpty(item.getImage())) {
            Glide.with(context)
                    .load(item.getImage())
                    .fitCenter()
                    .placeholder(R.drawable.default_dichvu_icon)
                    .error(R.drawable.default_dichvu_icon)
                    .into(holder.mIcon);
        } else {
            // Loading the default drawable explicitly replaces any icon left in a recycled holder.
            Glide.with(context)
                    .load(R.drawable.default_dichvu_icon)
                    .fitCenter()
                    .placeholder(R.drawable.default_dichvu_icon)
                    .into(holder.mIcon);
        }

        if (!TextUtils.isEmpty(item.getShortName())) {
            holder.mNameTv.setText(item.getShortName());
        }

        // Only an empty, non-null sub-service list enters this branch. A null list matches neither
        // branch, so such a row gets only its icon, its name and the hidden llDangky.
        if (item.getServiceSub() != null && item.getServiceSub().isEmpty()) {
            if (!TextUtils.isEmpty(item.getServiceAmount())){
                // A non-numeric amount, or one outside int range, throws NumberFormatException. It
                // is logged, and the raw string is passed to ScreenHelpers.setConcatenatedText instead.
                try {
                    // For example, an amount of "50000" is parsed to the int 50000, formatted by
                    // NumberUtils, and shown with "đ" appended.
                    holder.mPriceTv.setText(NumberUtils.formatPriceNumber(Integer.parseInt(item.getServiceAmount())) + "\u0111");
                } catch (NumberFormatException e) {
                    MyLogger.log(e);
                    ScreenHelpers.setConcatenatedText(holder.mPriceTv, item.getServiceAmount(), "\u0111");
                }
            }
            // A null serviceView leaves every visibility and the switch state as the recycled
            // holder had them.
            if (item.getServiceView() != null) {
                if (1 == item.getServiceView()) {
                    goneView(holder);
                } else {
                    visibleView(holder);
                    // A used state of 1 means registered. The switch is shown checked, and a tap
                    // on the overlay view goes to onClick. Any other value shows it unchecked, and
                    // the overlay tap goes to onRegisterClick with -1 because there is no
                    // sub-service.
                    if (item.getServiceUsedState() == 1) {
                        holder.mRegisterBtn.setChecked(true);
                        holder.mRegisterBtn.setTrackTintList(ColorStateList.valueOf(Color.parseColor("#EB0FE6E6")));
                        holder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                serviceClickListener.onClick(view, holder.getAdapterPosition());
                            }
                        });
                    } else {
                        holder.mRegisterBtn.setChecked(false);
                        holder.mRegisterBtn.setTrackTintList(ColorStateList.valueOf(Color.parseColor("#8E8E93")));
                        holder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                serviceClickListener.onRegisterClick(view, holder.getAdapterPosition(), -1);
                            }
                        });
                    }
                }
            }
            // This is the only branch that sets a click listener on the switch itself, and here it
            // always requests registration with sub-service index -1.
            holder.mRegisterBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    serviceClickListener.onRegisterClick(view, holder.getAdapterPosition(), -1);
                }
            });

        } else if (item.getServiceSub() != null && !item.getServiceSub().isEmpty()) {
            // Pick the sub service to show: registered first, then favorite, then viewable, else the first one
            boolean isHasPopularField = false;
            // This flag is set both by the registered search and by the viewable search, so the
            // fallback to index 0 runs only when all three searches fail.
            boolean isHasViewField = false;
            // This placeholder is always replaced, because the list is non-empty and some path
            // below always assigns an element.
            ServiceSubModel serviceSubModel = new ServiceSubModel();
            int pos = 0;
            for (int index = 0; index < item.getServiceSub().size(); index++) {
                if (item.getServiceSub().get(index).getIsReg() == 1) {
                    serviceSubModel = item.getServiceSub().get(index);
                    pos = index;
                    isHasViewField = true;
                    break;
                }
            }

            // The favorite and viewable searches run only when no sub-service has isReg 1. For
            // example, with sub-services [fav null, view 1] and [fav 1, view 0], the favorite
            // search stops at index 1 and pos becomes 1.
            if (!isHasViewField) {
                for (int index = 0; index < item.getServiceSub().size(); index++) {
                    if (item.getServiceSub().get(index).getFavorite() != null && item.getServiceSub().get(index).getFavorite() == 1) {
                        serviceSubModel = item.getServiceSub().get(index);
                        pos = index;
                        isHasPopularField = true;
                        break;
                    }
                }

                if (!isHasPopularField) {
                    for (int index = 0; index < item.getServiceSub().size(); index++) {
                        if (item.getServiceSub().get(index).getServiceView() == 0) {
                            serviceSubModel = item.getServiceSub().get(index);
                            pos = index;
                            isHasViewField = true;
                            break;
                        }
                    }
                }
                if (!isHasPopularField && !isHasViewField) {
                    // If nothing matches, the first sub-service is shown and pos is 0.
                    serviceSubModel = item.getServiceSub().get(0);
                    pos = 0;
                }
            }
            if (!TextUtils.isEmpty(serviceSubModel.getCharges())) {
                try {
                    // The chosen sub-service's charges go through the same parse, format and
                    // fallback as the single-service amount.
                    holder.mPriceTv.setText(NumberUtils.formatPriceNumber(Integer.parseInt(serviceSubModel.getCharges())) + "\u0111");
                } catch (NumberFormatException e) {
                    MyLogger.log(e);
                    ScreenHelpers.setConcatenatedText(holder.mPriceTv, serviceSubModel.getCharges(), "\u0111");
                }
            }

            if (!TextUtils.isEmpty(serviceSubModel.getCycle())) {
                // ScreenHelpers.setAppendedText is given the separator "/" and the cycle for the
                // cycle text view.
                ScreenHelpers.setAppendedText(holder.mCycleTv, "/", serviceSubModel.getCycle());
            }

            if (item.getServiceView() != null) {
                if (1 == item.getServiceView()) {
                    goneView(holder);
                } else {
                    visibleView(holder);
                    // The switch is shown only when the chosen sub-service has serviceView 0;
                    // otherwise it is hidden even though the row is visible.
                    if (0 == serviceSubModel.getServiceView()) {
                        holder.mRegisterBtn.setVisibility(View.VISIBLE);
                        if (serviceSubModel.getIsReg() == 1) {
                            holder.mRegisterBtn.setChecked(true);
                            holder.mRegisterBtn.setTrackTintList(ColorStateList.valueOf(Color.parseColor("#EB0FE6E6")));
                            holder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    serviceClickListener.onClick(view, holder.getAdapterPosition());
                                }
                            });
                        } else {
                            holder.mRegisterBtn.setChecked(false);
                            holder.mRegisterBtn.setTrackTintList(ColorStateList.valueOf(Color.parseColor("#8E8E93")));
                            // pos is reassigned above, so it is copied to a final local that the
                            // anonymous listener can capture.
                            final int finalSubServicePosition = pos;
                            holder.mViewAboveRegisterBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The receiver gets the row's adapter position and the index,
                                    // within getServiceSub(), of the sub-service that was shown.
                                    serviceClickListener.onRegisterClick(view, holder.getAdapterPosition(), finalSubServicePosition);
                                }
                            });
                        }
                    } else {
                        holder.mRegisterBtn.setVisibility(View.GONE);
                    }
                }
            }
        }
        // llDangky is hidden on every bind, whichever branch ran.
        holder.llDangky.setVisibility(View.GONE);
    }

    @Override
    public ServiceHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ServiceHolder(LayoutInflater.from(context).inflate(R.layout.item_search_service_new, parent, false));
    }


    /**
     * In onRegisterClick, positionSubService is -1 for a row without sub-services and otherwise
     * the index of the displayed sub-service.
     */
    public interface ServiceClickListener {
        void onClick(View v, int index);

        void onRegisterClick(View v, int indexSubService, int positionSubService);
    }
     public class ServiceHolder extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mNameTv;
        TextView mPriceTv;
        Switch mRegisterBtn;
        TextView mCycleTv;
        View mViewAboveRegisterBtn;
        RelativeLayout llDangky;
        public ServiceHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);

            // A tap anywhere on the row reports the adapter position read at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    serviceClickListener.onClick(view, getAdapterPosition());
                }
            });
        }
         public void bindViewsByRBKPlugin(View view){
             mIcon=(ImageView) view.findViewById(R.id.icon_iv);
             mNameTv=(TextView) view.findViewById(R.id.name_tv);
             mPriceTv=(TextView) view.findViewById(R.id.price_tv);
             mRegisterBtn=(Switch) view.findViewById(R.id.register_btn);
             mCycleTv=(TextView) view.findViewById(R.id.cycle_tv);
             // The overlay view and llDangky are looked up through a different package's R class
             // than the other ids.
             mViewAboveRegisterBtn=(View) view.findViewById(com.sellania.vietteldiscovery.R.id.view_register_btn);
             llDangky=(RelativeLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ll_dangky);

         }
         /**
          * These overloads bind the same ids against the decor view of an Activity's or Dialog's
          * window.
          */
         public void bindViewsByRBKPlugin(Activity activity){
             this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
         }
         public void bindViewsByRBKPlugin(Dialog dialog){
             this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
         }
     }
}
