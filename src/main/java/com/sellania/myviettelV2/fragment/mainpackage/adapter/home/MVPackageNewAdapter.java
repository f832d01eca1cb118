/*
 * Shows a list of PromotionUssdModel packages as cards inflated from layout_item_package_2024,
 * each card holding a nested ItemFieldValueAdapter that lists field value rows. onBindViewHolder
 * picks one of two panels from isMyNtdtPackage, fills prices and the tag, and sets the listeners
 * for the register button, the expand toggle and the card. The register button uses a
 * PromotionModel copy for packTypeReg "vtfree" and the PromotionUssdModel for other packages.
 * Clicks are passed to the PromotionDataUssdListener, with tabType choosing the mode code and the
 * analytics events. mLastClickTime is shared by the whole adapter to drop repeated taps within one
 * second.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.CustomPackageDrawable;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.fragment.mainpackage.MainPackageCallback;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.ItemFieldValueAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult.PromotionUssdModel;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The caller's ArrayList is kept, not copied, and is read again inside click handlers, so changes
 * to it must be followed by the usual RecyclerView notify calls.
 */
public class MVPackageNewAdapter extends RecyclerView.Adapter<MVPackageNewAdapter.ViewHolder> {
    /**
     * Passed to the listener only for hot and data tab card clicks and by showMoreClick; it stays
     * null until setItemMenu is called.
     */
    private ItemMenu itemMenu;
    /**
     * Row count of the inner list while a card is collapsed; the detail toggle appears only when a
     * card has more than this many rows.
     */
    private static final int MAX_ITEM_COLLAPSE = 3;
    /**
     * Used to inflate cards, resolve text colors and pass to the purchase loggers.
     */
    private final Activity context;
    private final ArrayList<PromotionUssdModel> listItem;
    private final boolean mIsViettelPoint = false;
    private final PromotionDataUssdViewHolder.PromotionDataUssdListener mListener;
    private final PromotionDataUssdViewHolder.MySwitchListener mySwitchListener;
    private IShowAllListener mShowAllListener;
    /**
     * Read by string switches in click handlers, so it must not be null by the time a click
     * arrives, because a switch on a null String throws NullPointerException.
     */
    private final String tabType;
    /**
     * Shared by every card's throttled register button and by showMoreClick. A click is dropped
     * when it comes less than 1000 ms after the last accepted one. For example, with an accepted
     * tap at 5000 ms, a tap at 5800 is ignored and a tap at 6000 is accepted, since 6000 - 5000 is
     * not below 1000.
     */
    private long mLastClickTime = 0;
    private boolean isShowBtnViewAllPackage;

    /**
     * Sets the view-all flag to true; the other constructor lets the caller choose it.
     */
    public MVPackageNewAdapter(final Activity context,
                               final ArrayList<PromotionUssdModel> listItem,
                               final PromotionDataUssdViewHolder.MySwitchListener mySwitchListener,
                               PromotionDataUssdViewHolder.PromotionDataUssdListener mListener,
                               final String tabType,
                               IShowAllListener mShowAllListener) {
        this.context = context;
        this.listItem = listItem;
        this.mListener = mListener;
        this.tabType = tabType;
        this.mySwitchListener = mySwitchListener;
        this.mShowAllListener = mShowAllListener;
        this.isShowBtnViewAllPackage = true;

    }

    /**
     * Same as the first constructor, but isShowBtnView sets the view-all flag.
     */
    public MVPackageNewAdapter(final Activity context,
                               final ArrayList<PromotionUssdModel> listItem,
                               final PromotionDataUssdViewHolder.MySwitchListener mySwitchListener,
                               PromotionDataUssdViewHolder.PromotionDataUssdListener mListener,
                               final String tabType,
                               IShowAllListener mShowAllListener,
                               boolean isShowBtnView) {
        this.context = context;
        this.listItem = listItem;
        this.mListener = mListener;
        this.tabType = tabType;
        this.mySwitchListener = mySwitchListener;
        this.mShowAllListener = mShowAllListener;
        this.isShowBtnViewAllPackage = isShowBtnView;

    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of throwing.
        return listItem == null ? 0 : listItem.size();
    }
    /**
     * Call this before hot or data tab clicks can happen, or those callbacks receive a null menu.
     */
    public void setItemMenu(ItemMenu itemMenu){
        this.itemMenu = itemMenu;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PromotionUssdModel model = listItem.get(position);

        // Number of rows the inner adapter will hold: one row per field value, plus one extra row
        // when the package has icons. For example, 3 field values with icons gives 4, which is
        // above 3, so the detail toggle is shown and the card starts with 3 rows.
        int adapterItemCount;

        if (model.getListIcon().isEmpty()) {
            adapterItemCount = model.getFieldValues().size();
        } else {
            adapterItemCount = 1 + model.getFieldValues().size();
        }

        // Copies packTypeReg into parentType on the model itself, so the change is kept after this
        // bind.
        if (model.getPackTypeReg() != null && !model.getPackTypeReg().isEmpty()) {
            model.setParentType(model.getPackTypeReg());
        }

        holder.tvPackCode.setText(model.getNamePackage());
        holder.tvPrice.setVisibility(View.VISIBLE);

        // getBgHeaderPackage must return a drawable resource id.
        holder.bgHeaderPack.setBackgroundResource(model.getBgHeaderPackage());

        holder.tvViewInfo.setVisibility(model.getViewInfo().isEmpty() ? View.GONE : View.VISIBLE);
        holder.tvViewInfo.setText(model.getViewInfo());

        holder.tvCycle.setText(model.getCycle());
        // Selected state is what allows a marquee ellipsize, if the layout sets one, to scroll the
        // cycle text.
        holder.tvCycle.setSelected(true);

        holder.rcvFieldValue.setVisibility(model.getFieldValues().isEmpty() ? View.GONE : View.VISIBLE);
        // The toggle needs both more than three rows and the standard panel, while the spacer
        // depends only on the row count.
        holder.llDetail.setVisibility(adapterItemCount > 3 && model.isMyNtdtPackage() == false ? View.VISIBLE : View.GONE);
        holder.spacer.setVisibility(adapterItemCount > 3 ? View.VISIBLE : View.GONE);
        // Only one of the two panels is visible at a time; later steps check these visibilities to
        // decide what to fill.
        holder.llLeftPackage.setVisibility(model.isMyNtdtPackage() ? View.GONE : View.VISIBLE);
        holder.anotherLlLeftPackage.setVisibility(model.isMyNtdtPackage() ? View.VISIBLE : View.GONE);

        // With a promotion price above zero, the promotion price is shown as the main price and
        // the original price is shown struck through. Otherwise only the base price is shown.
        if (model.getPromotion_price() > 0) {
            BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPromotion_price()), "đ", holder.tvPrice);
            holder.tvOriginalPrice.setPaintFlags(holder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPrice()), "đ", holder.tvOriginalPrice);
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
        } else {
            // Replaces tvPrice's paint flags with anti-aliasing only, so the flags from a recycled
            // card do not carry over.
            holder.tvPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
            BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPrice()), "đ", holder.tvPrice);
            holder.tvOriginalPrice.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the tag icon's space in the row, and clearing the text stops a recycled
        // holder from showing the previous package's tag.
        if (model.getTagPromotion().isEmpty()) {
            holder.ivCycleTag.setVisibility(View.INVISIBLE);
            holder.tvCycleTag.setText("");
        } else {
            holder.ivCycleTag.setVisibility(View.VISIBLE);
            holder.tvCycleTag.setText(model.getTagPromotion());
            holder.tvCycleTag.setPadding(2, 0, 25, 0);
        }

        // The inner list is filled only for the standard panel with at least one field value. It
        // receives a copy of the field values. Each bind starts the card collapsed to
        // MAX_ITEM_COLLAPSE rows.
        if (!model.getFieldValues().isEmpty() && holder.llLeftPackage.getVisibility() == View.VISIBLE) {
            ArrayList<PromotionUssdModel.FieldValue> list = new ArrayList<>(model.getFieldValues());
            // The last argument tells the inner adapter that icons are present, which matches the
            // extra row counted in adapterItemCount.
            holder.itemFieldValueAdapter.setData(list, model.getListIcon(), adapterItemCount, !model.getListIcon().isEmpty());
            holder.itemFieldValueAdapter.setItemCount(MAX_ITEM_COLLAPSE);
        }

        // The alternate panel shows the base price next to the changed price; the changed price is
        // turned into an int before formatting.
        if (holder.anotherLlLeftPackage.getVisibility() == View.VISIBLE) {
            BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPrice()), "đ", holder.tvPrice1doi10);
            BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(model.getPriceChange().intValue()), "đ", holder.tvPriceChange);

        }
        // Holders are recycled, so the expanded state, the arrow icon and the collapsed row count
        // from setItemCount are reset on every bind.
        holder.isExpand = false;
        holder.imgDetail.setImageResource(R.drawable.ic_arrow_down_tls);
        holder.llDetail.setOnClickListener(view -> toggleExpand(model, holder, view));

        // For "vtfree" packages, a PromotionModel copy of the package is built, because
        // registerPromotionClick and its listener work with that type.
        if (model.getPackTypeReg() != null && model.getPackTypeReg().equals("vtfree")) {
            PromotionModel info = new PromotionModel();
            info.setId(model.getId());
            info.setImage(model.getmImage());
            info.setBackground(model.getBackground());
            info.setName(model.getTitlePack());
            info.setShortName(model.getShortName());
            info.setCode(model.getCode());
            info.setType(model.getType());
            info.setDescription(model.getDesCallSMS());
            info.setLabel(model.getLabel());
            info.setRoute(model.getRoute());
            info.setItalk(model.getItalk());
            info.setUsedState(model.getUsedState());
            info.setPrice(model.getPrice());
            info.setTypeXNTVBH(model.getTypeXNTVBH());
            info.setTags(model.getTags());
            info.setMessageDialog(model.getMessageDialog());
            info.setViettelIdPoints(model.getViettelIdPoints());
            info.setConfirmRegViettelId(model.getConfirmRegViettelId());
            info.setConfirmRegReason(model.getConfirmRegReason());
            info.setmConfirmRegViettelIdStringReason(model.getmConfirmRegViettelIdStringReason());
            info.setGuide(model.getGuide());
            info.setPackTypeReg(model.getPackTypeReg());
            info.setAllowViettelpay(model.getAllowViettelpay());
            // If ctt is not numeric or is null, parseInt throws, the exception is caught, and ctt
            // is left unset on the copy.
            try {
                info.setCtt(Integer.parseInt(model.getCtt()));
            } catch (Exception e) {

            }

            // Here the registered state comes from the PromotionModel copy, not from the
            // PromotionUssdModel.
            if (info.isRegister()) {
                holder.btnRegister.setText(R.string.da_dang_ky);
                holder.btnRegister.setBackgroundResource(R.drawable.bg_e5e5e5_radius_3_angle);
                holder.btnRegister.setTextColor(ContextCompat.getColor(context, R.color.color_B6B6B6));
                // A registered "vtfree" package opens the detail through showMoreClick, which is
                // throttled and uses mode 3.
                holder.btnRegister.setOnClickListener(view -> showMoreClick(position, view));
            } else {
                holder.btnRegister.setText(R.string.dang_ky);
                holder.btnRegister.setTextColor(ContextCompat.getColor(context, R.color.color_171717));
                holder.btnRegister.setBackgroundResource(R.drawable.custom_bg_sign_in_new_2020);
                // An unregistered "vtfree" package goes straight to registration, without the
                // one-second throttle.
                holder.btnRegister.setOnClickListener(view -> registerPromotionClick(info, model, view));
            }
        } else {
            // Other packages use the model's own registered state and handle throttling inside
            // their listeners.
            if (model.isRegister()) {
                holder.btnRegister.setText(R.string.da_dang_ky);
                holder.btnRegister.setBackgroundResource(R.drawable.bg_e5e5e5_radius_3_angle);
                holder.btnRegister.setTextColor(ContextCompat.getColor(context, R.color.color_B6B6B6));
                holder.btnRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        if (mListener != null) {
                            // A registered package opens its detail with mode 0, using the
                            // overload that takes no menu.
                            mListener.onDataUssdItemClick(null, listItem, listItem.get(position), position, 0
                                    , false, null);
                        }

                    }
                });

            } else {
                holder.btnRegister.setText(R.string.dang_ky);
                holder.btnRegister.setTextColor(ContextCompat.getColor(context, R.color.color_171717));
                holder.btnRegister.setBackgroundResource(R.drawable.custom_bg_sign_in_new_2020);
                holder.btnRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        if (mListener != null) {
                            // The listener is called first, and analytics are sent afterwards: an
                            // Insider event, a tracking event, a measure start time, and a per-tab
                            // purchase log.
                            mListener.onRegisterUssdClick(model, mySwitchListener, tabType, false);
                        }

                        HashMap<String, String> param = new HashMap<>();
                        param.put("type", tabType);
                        param.put("package_name", model.getPackCode());
                        param.put("screen", "nameScreen");
                        // The price is written as the raw number followed by "đ", not through
                        // formatPriceNumber.
                        param.put("price", model.getPrice() + "đ");
                        InsiderUtils.pushEventWithMultipleParam("package_register", param);
                        TrackingData data = new TrackingData();
                        data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data.objectName = "DANG_KY";
                        data.objectType = "GOI_CUOC";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "OPEN";
                        eventData.packCode = model.getPackCode() + "";
                        data.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data);
                        // Records the time of the register tap as the start of the measured
                        // interval.
                        MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                        String tabLog = tabType;
                        // Hot, voice/SMS, data and gift tabs log through their own
                        // MainPackageCallback logger, combo logs through FBLoggerUtil, and any
                        // other tab logs no purchase event.
                        switch (tabLog) {
                            case "goi_cuoc_hot":
                                MainPackageCallback.getLoggerForAction("goi_cuoc_hot").logEventPurchase(context, "goi_cuoc_hot", "goi_cuoc_hot",
                                        "purchase_open", "VND", 0.0);
                                break;
                            case "goi_cuoc_thoai_sms":
                                MainPackageCallback.getLoggerForAction("goi_cuoc_thoai_sms").logEventPurchase(context, "goi_cuoc_thoai_sms",
                                        "goi_cuoc_thoai_sms", "purchase_open", "VND", 0.0);
                                break;
                            case "goi_cuoc_data":
                                MainPackageCallback.getLoggerForAction("goi_cuoc_data").logEventPurchase(context, "goi_cuoc_data", "goi_cuoc_data",
                                        "purchase_open", "VND", 0.0);
                                break;
                            case "goi_cuoc_tang":
                                MainPackageCallback.getLoggerForAction("goi_cuoc_tang").logEventPurchase(context, "goi_cuoc_tang", "goi_cuoc_tang",
                                        "purchase_open", "VND", 0.0);
                                break;
                            case "goi_cuoc_combo":
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(context, "goi_cuoc_combo", "goi_cuoc_combo",
                                        "purchase_open", "VND", 0.0);
                                break;
                        }
                    }
                });
            }
        }

        // A tap on the card, or on a row of the inner list through performItemPackageClick, ends
        // up in itemClick with the position captured at this bind.
        holder.itemPackage.setOnClickListener(view -> itemClick(model, position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout params are inflated correctly, and attachToRoot is
        // false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_package_2024, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Static entry point that lets code outside this adapter run the same expand toggle as the
     * detail button.
     */
    public static void onExpandClick(MVPackageNewAdapter target, PromotionUssdModel model, ViewHolder holder, View view) {
        target.toggleExpand(model, holder, view);
    }

    /**
     * Flips the state and sets the row count again, using the same formula as bind. For example, 5
     * field values with icons gives 6 rows when expanded and 3 when collapsed.
     */
    private void toggleExpand(PromotionUssdModel model, ViewHolder holder, View view) {
        holder.isExpand = !holder.isExpand;
        int sizeAdapterItem = model.getListIcon().isEmpty() ? model.getFieldValues().size() : 1 + model.getFieldValues().size();
        holder.imgDetail.setImageResource(holder.isExpand ? R.drawable.ic_arrow_up_tls : R.drawable.ic_arrow_down_tls);
        holder.itemFieldValueAdapter.setItemCount(holder.isExpand ? sizeAdapterItem : MAX_ITEM_COLLAPSE);
    }

    /**
     * Mode codes by tab: hot and data use 3 with the menu overload (hot passes true and data
     * passes false), event uses 6, personal uses 5, and every other tab uses 0. mListener is
     * called without a null check or throttling.
     */
    private void itemClick(PromotionUssdModel model, int item) {
        switch (tabType) {
            case "goi_cuoc_hot":
                mListener.onDataUssdItemClick(null, listItem, model, item, 3, false, true, itemMenu);
                InsiderUtils.pushEventDetailPackage(model.getDisplayName(), "goi_cuoc_hot");
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_hot");
                break;
            case "goi_cuoc_data":
                mListener.onDataUssdItemClick(null, listItem, model, item, 3, false, false, itemMenu);
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_data");
                InsiderUtils.pushEventDetailPackage(model.getDisplayName(), "goi_cuoc_data");
                break;
            case "goi_cuoc_event":
                mListener.onDataUssdItemClick(null, listItem, model, item, 6, false, null);
                break;
            case "goi_cuoc_ca_nhan":
                mListener.onDataUssdItemClick(null, listItem, model, item, 5, false, null);
                break;
            default:
                mListener.onDataUssdItemClick(null, listItem, model, item, 0, false, null);
                break;
        }

    }

    /**
     * Static entry point that forwards to the private registration handler.
     */
    public static void onRegisterPromotion(MVPackageNewAdapter target, PromotionModel info, PromotionUssdModel promotionUssdModel, View view) {
        target.registerPromotionClick(info, promotionUssdModel, view);
    }

    /**
     * Passes the PromotionModel copy together with the original package, the value true and the
     * current tab type.
     */
    private void registerPromotionClick(PromotionModel info, PromotionUssdModel promotionUssdModel, View view) {
        if (mListener != null) {
            mListener.onRegisterPromotionClick(info, promotionUssdModel, true, tabType, false);
        }
    }

    /**
     * Throttled through the shared mLastClickTime. Tabs outside these four cases leave the measure
     * action type unchanged, and then the detail opens with mode 3 and the current menu.
     */
    public void showMoreClick(int position, View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (tabType) {
            case "goi_cuoc_hot":
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_hot");
                break;
            case "goi_cuoc_data":
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_data");
                break;
            case "goi_cuoc_thoai_sms":
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_thoai_sms");
                break;
            case "goi_cuoc_tang":
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");
                break;
        }

        if (mListener != null) {
            mListener.onDataUssdItemClick(null, listItem, listItem.get(position), position, 3
                    , false, false, itemMenu);
        }
    }
    /**
     * Callback given to the constructors and stored in mShowAllListener.
     */
    public interface IShowAllListener {
        void backType();
    }
    /**
     * Each holder creates its own ItemFieldValueAdapter and background drawable once; binds reuse
     * them and only change their data and row count.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFieldValueAdapter itemFieldValueAdapter;
        AppCompatTextView tvPackCode;
        AppCompatTextView tvCycle;
        AppCompatTextView tvCycleTag;
        RecyclerView rcvFieldValue;
        LinearLayout llDetail;
        AppCompatImageView imgDetail;
        AppCompatTextView tvOriginalPrice;
        AppCompatTextView tvPrice;
        AppCompatTextView btnRegister;
        AppCompatTextView tvViewInfo;
        View spacer;
        LinearLayout packageContainer;
        AppCompatImageView ivCycleTag;
        LinearLayout bgHeaderPack;
        LinearLayout llLeftPackage;
        LinearLayout anotherLlLeftPackage;
        AppCompatTextView tvPrice1doi10;
        AppCompatTextView tvPriceChange;
        View itemPackage;
        /**
         * Whether the inner list is showing all rows; onBindViewHolder resets it to false and
         * toggleExpand flips it.
         */
        boolean isExpand = false;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views must be looked up first, because the next steps use packageContainer and
            // rcvFieldValue.
            bindViewsByRBKPlugin(itemView);
            CustomPackageDrawable customDrawable = new CustomPackageDrawable.Builder(itemView.getContext()).build();
            packageContainer.setBackground(customDrawable);
            // Row taps in the inner list are turned into a click on the whole card, so they follow
            // the same path as tapping the card.
            itemFieldValueAdapter = new ItemFieldValueAdapter(() -> performItemPackageClick());
            // Lets the inner RecyclerView skip measuring itself again when its rows change.
            rcvFieldValue.setHasFixedSize(true);
            rcvFieldValue.setAdapter(itemFieldValueAdapter);
        }
        /**
         * Static entry point that simulates a card tap on the given holder.
         */
        public static void clickPackageItem(ViewHolder holder) {
            holder.performItemPackageClick();
        }

        /**
         * The card is shown as pressed and then clicked, which runs the listener set in
         * onBindViewHolder; the pressed state is not cleared here.
         */
        private void performItemPackageClick(){
            itemPackage.setPressed(true);
            itemPackage.performClick();
        }
        /**
         * Each lookup is cast to the type declared here. An id with a different view type throws
         * ClassCastException, and a missing id leaves the field null.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvPackCode = (AppCompatTextView) view.findViewById(R.id.tv_pack_code);
            tvCycle = (AppCompatTextView) view.findViewById(R.id.tv_cycle);
            tvCycleTag = (AppCompatTextView) view.findViewById(R.id.tv_cycle_tag);
            rcvFieldValue = (RecyclerView) view.findViewById(R.id.rcv_field_value);
            llDetail = (LinearLayout) view.findViewById(R.id.ll_detail);
            imgDetail = (AppCompatImageView) view.findViewById(R.id.img_detail);
            tvOriginalPrice = (AppCompatTextView) view.findViewById(R.id.tv_original_price);
            tvPrice = (AppCompatTextView) view.findViewById(R.id.tv_price);
            btnRegister = (AppCompatTextView) view.findViewById(R.id.btn_register);
            tvViewInfo = (AppCompatTextView) view.findViewById(R.id.tv_view_info);
            spacer = view.findViewById(R.id.spacer);
            packageContainer = (LinearLayout) view.findViewById(R.id.package_container);
            ivCycleTag = (AppCompatImageView) view.findViewById(R.id.iv_cycle_tag);
            bgHeaderPack = (LinearLayout) view.findViewById(R.id.header_name);
            llLeftPackage = (LinearLayout) view.findViewById(R.id.ll_left_package);
            anotherLlLeftPackage = (LinearLayout) view.findViewById(R.id.ll_left_package_extra);
            tvPrice1doi10 = (AppCompatTextView) view.findViewById(R.id.tv_price_original);
            tvPriceChange = (AppCompatTextView) view.findViewById(R.id.tv_price_change);
            itemPackage = view.findViewById(R.id.item_package);
        }

        /**
         * Looks up the views starting from the activity window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Looks up the views starting from the dialog window's decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
