/*
 * Binds a list of data packages into gift cards for a RecyclerView. It caps the list at ten rows
 * and turns the last counted row into a show-all tile when both showMore and isShowOptionAll are
 * true. getItemCount decides how many rows exist, onCreateViewHolder picks one of two layouts from
 * isShowOptionAll, and onBindViewHolder either wires the tile to the show-all listener or fills
 * title, description and price from a DataModel. Clicks on the gift button and on the card go to
 * the DataClickListener with the holder's current adapter position, then a tracking event is sent
 * through ApplicationController.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.listdata.ListDatasAdapter;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

import app.strings.ngun;

import org.jetbrains.annotations.NotNull;

public class PackageDonateAdapter extends RecyclerView.Adapter<PackageDonateAdapter.Viewholder> {
    private Activity mActivity;
    /**
     * Held by reference as passed in, and read directly by getItemCount and onBindViewHolder; a
     * null list gives zero rows.
     */
    private ArrayList<DataModel> datas;
    /**
     * Receives gift and card clicks; onBindViewHolder calls it without a null check, so it must be
     * set before any row is clicked.
     */
    ListDatasAdapter.DataClickListener dataClickListener;
    /**
     * May be null; handleBackTypeClick checks it before calling backType.
     */
    private MVPackageNewAdapter.IShowAllListener mShowAllListener;
    /**
     * Read only together with isShowOptionAll when binding the last row; setShowMore does not
     * refresh rows that are already bound.
     */
    private boolean showMore = true;
    /**
     * Set only by the constructors, and true with the four-argument one. When true the list is
     * capped at ten and item_package_new is inflated; when false every item is shown with
     * item_package_new_upgrade and no show-all tile appears.
     */
    private boolean isShowOptionAll = true;

    public PackageDonateAdapter(Activity context, ArrayList<DataModel> data, ListDatasAdapter.DataClickListener dataClickListener, MVPackageNewAdapter.IShowAllListener mShowAllListener) {
        this.mActivity = context;
        this.datas = data;
        this.dataClickListener = dataClickListener;
        this.mShowAllListener = mShowAllListener;
    }

    /**
     * Click handler for the show-all tile, attached by method reference in onBindViewHolder; the
     * clicked view itself is not used.
     */
    public void handleBackTypeClick(View view) {
        if (mShowAllListener != null) {
            mShowAllListener.backType();
        }
    }

    /**
     * Every view is looked up once in the constructor, so binding does no lookups; both layouts
     * need all these ids or the matching fields hold null.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        private CardView cvPackage;
        private LinearLayout layoutParent;
        private TextView tvPackageTitle;
        private TextView tvPackageDes;
        private TextView tvPackagePrice;
        private TextView btnRegisterPackage;
        private View viewShowAll;
        private AppCompatTextView tvTitleDonate;
        private View viewShowAllChild;
        private View layoutItemPackNew;

        public Viewholder(View view) {
            super(view);
            initLayout();
        }

        private void initLayout() {
            cvPackage = itemView.findViewById(R.id.cv_package);
            tvTitleDonate = itemView.findViewById(R.id.tv_title_donate);
            viewShowAll = itemView.findViewById(R.id.view_show_all);
            viewShowAllChild = itemView.findViewById(com.sellania.vietteldiscovery.R.id.view_show_all_child);
            tvPackageDes = itemView.findViewById(R.id.tv_package_des);
            tvPackagePrice = itemView.findViewById(R.id.tv_package_price);
            tvPackageTitle = itemView.findViewById(R.id.tv_package_title);
            btnRegisterPackage = itemView.findViewById(R.id.btn_register_package);
            layoutParent = itemView.findViewById(R.id.layout_parent);
            layoutItemPackNew = itemView.findViewById(com.sellania.vietteldiscovery.R.id.layout_item_package_new);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 15 items with isShowOptionAll true give 10 rows, 7 items give 7, and with
        // isShowOptionAll false 15 items give 15.
        final int size = datas == null ? 0 : datas.size();
        if (size > 10 && isShowOptionAll) {
            return 10;
        }
        return size;
    }


    /**
     * Hides the view when description is null or empty and otherwise only sets its text; it never
     * sets VISIBLE, so the caller's earlier visibility choice decides whether the text shows.
     */
    public void handleDescriptionPackage(TextView tvPackageDes, String description) {
        if (StringUtils.isNullOrEmpty(description)) {
            tvPackageDes.setVisibility(View.GONE);
        } else {
            tvPackageDes.setText(description);
        }
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    /**
     * Replaces the list and redraws all rows; mData must be non-null because its size is read
     * before the full refresh.
     */
    public void update(ArrayList<DataModel> mData) {
        this.datas = mData;
        notifyItemRangeChanged(0, mData.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * Same swap as update, but a null list is accepted and simply gives zero rows.
     */
    public void updateData(ArrayList<DataModel> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder dataHolder, int position) {
        // The tile replaces whatever item sits at the last counted position: with 15 items
        // position 9 is the tile and items 0 to 8 are cards, and with 4 items position 3 is the
        // tile. Both branches set every visibility because holders are recycled.
        if (position == getItemCount() - 1 && showMore && isShowOptionAll) {
            dataHolder.cvPackage.setVisibility(View.GONE);
            dataHolder.viewShowAll.setVisibility(View.VISIBLE);
            dataHolder.viewShowAllChild.setOnClickListener(this::handleBackTypeClick);
        } else {
            dataHolder.cvPackage.setVisibility(View.VISIBLE);
            dataHolder.viewShowAll.setVisibility(View.GONE);
            final DataModel dataModel = datas.get(position);
            // An empty code sets an empty string so a recycled row does not keep the previous
            // item's title.
            if (!TextUtils.isEmpty(dataModel.getPackCode())) {
                dataHolder.tvPackageTitle.setText(dataModel.getPackCode());
            } else {
                dataHolder.tvPackageTitle.setText("");
            }

            // Description preference is highSpeed, then detail; the price branches below may
            // overwrite this text with title or display text.
            if (!StringUtils.isNullOrEmpty(dataModel.getHighSpeed())) {
                dataHolder.tvPackageDes.setText(dataModel.getHighSpeed());
                dataHolder.tvPackageDes.setVisibility(View.VISIBLE);
            } else if (!StringUtils.isNullOrEmpty(dataModel.getDetail())) {
                dataHolder.tvPackageDes.setText(dataModel.getDetail());
                dataHolder.tvPackageDes.setVisibility(View.VISIBLE);
            } else {
                dataHolder.tvPackageDes.setVisibility(View.GONE);
            }
            dataHolder.btnRegisterPackage.setText(R.string.tang_goi);
            // With both prices negative the price and description end hidden, because the
            // non-positive price branch below only sets description text and hides the price
            // again.
            if (dataModel.getPrice() < 0 && dataModel.getPromotion_price() < 0) {
                dataHolder.tvPackagePrice.setVisibility(View.GONE);
                dataHolder.tvPackageDes.setVisibility(View.GONE);
            } else {
                dataHolder.tvPackagePrice.setVisibility(View.VISIBLE);
                dataHolder.tvPackageDes.setVisibility(View.VISIBLE);
            }
            // = Bảng giá có Giá gốc
            if (dataModel.getPrice() > 0) {
                dataHolder.tvPackageDes.setVisibility(View.VISIBLE);
                dataHolder.tvPackagePrice.setVisibility(View.VISIBLE);
                // = Bảng giá có giá ctkm
                if (dataModel.getPromotion_price() > 0) {
                    // getType must be non-null here; type vtfree shows the title when it has one,
                    // and other types show display text through handleDescriptionPackage.
                    if (dataModel.getType().equals("vtfree")) {
                        if (!StringUtils.isNullOrEmpty(dataModel.getTitle())) {
                            dataHolder.tvPackageDes.setText(dataModel.getTitle());
                        }
                    } else {
                        handleDescriptionPackage(dataHolder.tvPackageDes, dataModel.getDisplay());
                    }
                    dataHolder.tvPackagePrice.setText(NumberUtils.formatPriceNumber(dataModel.getPromotion_price()) + "đ");
                } else {
                    if (dataModel.getType().equals("vtfree")) {
                        if (!StringUtils.isNullOrEmpty(dataModel.getTitle())) {
                            dataHolder.tvPackageDes.setText(dataModel.getTitle());
                        }
                    } else {
                        handleDescriptionPackage(dataHolder.tvPackageDes, dataModel.getDisplay());
                    }
                    // Setting the flags to anti-alias only clears any strike-through or other
                    // paint flag left on a recycled view.
                    dataHolder.tvPackagePrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                    dataHolder.tvPackagePrice.setText(NumberUtils.formatPriceNumber(dataModel.getPrice()) + "đ");
                }
            } else {
                if (dataModel.getType().equals("vtfree")) {
                    if (!StringUtils.isNullOrEmpty(dataModel.getTitle())) {
                        dataHolder.tvPackageDes.setText(dataModel.getTitle());
                    }
                } else {
                    handleDescriptionPackage(dataHolder.tvPackageDes, dataModel.getDisplay());
                }
                dataHolder.tvPackagePrice.setVisibility(View.GONE);
                // Without a positive original price, a promotion price of zero or more still
                // shows, so price 0 and promotion 0 display 0 followed by đ; a negative promotion
                // hides the price.
                if (dataModel.getPromotion_price() >= 0) {
                    dataHolder.tvPackagePrice.setVisibility(View.VISIBLE);
                    dataHolder.tvPackagePrice.setText(NumberUtils.formatPriceNumber(dataModel.getPromotion_price()) + "đ");
                } else {
                    dataHolder.tvPackagePrice.setVisibility(View.GONE);
                }
            }
            // Listeners are set on every bind and read getAdapterPosition at click time, so they
            // report the row's current position after inserts or moves.
            dataHolder.btnRegisterPackage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String screen = ngun.fwxn(9890);
                    dataClickListener.onDonateClick(v, dataHolder.getAdapterPosition());
                    // Tracking runs after the click has been forwarded, and any exception while
                    // building or sending it is caught, so it cannot stop the click handling.
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = ngun.fwxn(9891);
                        trackingData.objectName = screen;
                        trackingData.objectType = screen;
                        EventData eventData = new EventData();
                        eventData.eventCommand = ngun.fwxn(9892);
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Whole-card click follows the same pattern but calls onClick with its own tracking
            // values and drops exceptions without logging.
            dataHolder.layoutItemPackNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String screen = ngun.fwxn(9887);
                    dataClickListener.onClick(v, dataHolder.getAdapterPosition());
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = ngun.fwxn(9888);
                        trackingData.objectName = screen;
                        trackingData.objectType = screen;
                        EventData eventData = new EventData();
                        eventData.eventCommand = ngun.fwxn(9889);
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception ignored) {}
                }
            });
        }
    }

    @NotNull
    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The layout depends only on isShowOptionAll, so viewType is ignored and all rows share
        // one layout.
        if (isShowOptionAll) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.item_package_new, parent, false);
            return new Viewholder(view);
        } else {
            view = LayoutInflater.from(mActivity).inflate(com.sellania.vietteldiscovery.R.layout.item_package_new_upgrade, parent, false);
            return new Viewholder(view);
        }
    }

    /**
     * Same as the other constructor but also sets isShowOptionAll, which the other leaves true.
     */
    public PackageDonateAdapter(Activity context, ArrayList<DataModel> data, ListDatasAdapter.DataClickListener dataClickListener, boolean isShowOptionAll, MVPackageNewAdapter.IShowAllListener mShowAllListener) {
        this.mActivity = context;
        this.datas = data;
        this.dataClickListener = dataClickListener;
        this.mShowAllListener = mShowAllListener;
        this.isShowOptionAll = isShowOptionAll;
    }
}
