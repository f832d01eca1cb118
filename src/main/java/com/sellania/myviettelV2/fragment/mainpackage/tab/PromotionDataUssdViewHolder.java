/*
 * Binds one package row of a RecyclerView to a PromotionUssdModel: title, description, logo or
 * two-letter initials, price with an optional struck-through original, register switch, buy-more
 * and advance buttons, and a selection checkbox. Each bindData call builds new click listeners.
 * These are static nested classes that hold this holder and call back into its handle methods.
 * Those methods record the tab as the action type in MeasureTimeLogger and forward to
 * PromotionDataUssdListener or OnCheckListener. Constructors that take the lists also record their
 * combined size, which later decides the row width. Analytics (Insider, tracking, Facebook) fire
 * from the register and buy-more buttons and from item clicks on some tabs.
 */
package com.sellania.myviettelV2.fragment.mainpackage.tab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obtevo.UIImageViewCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.UITextViewUnderlineCustomNew;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.utils.DeviceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult.PromotionUssdModel;
import com.sellania.myviettelV2.model.TabMenuPack;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One group of constructors wires PromotionDataUssdListener and MySwitchListener for browsing and
 * registering, and the other wires only OnCheckListener for selection; the callback fields of the
 * other group stay null, and imgActionItem is looked up only by the OnCheckListener constructor.
 */
@SuppressWarnings({"unused", "rawtypes", "unchecked", "ConstantConditions"})
public class PromotionDataUssdViewHolder extends RecyclerView.ViewHolder {
    // Handed unchanged to onRegisterUssdClick so the receiver can respond to the switch; the
    // holder never calls OnSwitchClicked itself.
    public MySwitchListener mySwitchListener;
    private PromotionDataUssdListener mListener;
    private OnCheckListener mOnCheckListener;
    private RoundedImageView mPackageIv, mBackgroundPackageIv;
    private ImageView imgActionItem;
    // Set only by the constructor that takes isViettelPlus; when true it turns off the width rule
    // in bindData, and it is passed to every listener callback except onUngTruocDataClick.
    private boolean mIsViettelPlus = false;
    private UITextViewTextCustomNew tvTitle, tvDescription, mImageTitleTv, tvPromotionPrice;
    private Switch swRegiser;
    private View tvRegister;
    private TextView tvDonatePackageItemDataNew;
    private AppCompatTextView tvPrice;
    private UITextViewUnderlineCustomNew btnBuyMore, btnUngTruocData;
    private UIImageViewCustom imv_tag_item_data_new;

    private Context mContext;
    // Only forwarded to onRegisterPromotionClick; bindData chooses the vtfree layout from the
    // model's packTypeReg, not from this flag.
    private boolean isVtFree;
    // Key for the per-tab analytics switches; a switch on a null String throws
    // NullPointerException, so the register click and the item-click handlers need it non-null.
    private String tabType;
    // Combined size of both lists at construction, counting a null list as 0; it stays 0 for
    // constructors without lists, which keeps the width rule in bindData off.
    private int sizeList = 0;

    // Chains to the listener constructor, then counts rows as sizeUssd + sizePromotion, so 4 USSD
    // packages and 3 promotions give sizeList 7. An Activity is required because bindData casts
    // mContext to Activity once sizeList exceeds 3.
    public PromotionDataUssdViewHolder(Activity context, View view, PromotionDataUssdListener listener, MySwitchListener swictListener, ArrayList<PromotionUssdModel> promotionUssdModels, ArrayList<PromotionModel> promotionModels, boolean isVtFree, String tabType) {
        this(context, view, listener, swictListener, isVtFree, tabType);
        int sizeUssd = promotionUssdModels == null ? 0 : promotionUssdModels.size();
        int sizePromotion = promotionModels == null ? 0 : promotionModels.size();
        this.sizeList = sizeUssd + sizePromotion;
        this.isVtFree = isVtFree;
    }

    // Selection-mode constructor: only mOnCheckListener is set and mListener stays null. The
    // register click checks for that null, and selection clicks reach onCheck through
    // OnCheckClickListener when the model carries a statusSelect.
    public PromotionDataUssdViewHolder(Context context, View view, OnCheckListener listener, boolean isVtFree, String tabType) {
        super(view);
        this.mOnCheckListener = listener;
        this.mContext = context;
        this.isVtFree = isVtFree;
        this.tabType = tabType;
        btnBuyMore = view.findViewById(com.sellania.myviettel.R.id.btnMuaThem_item_data_new);
        mPackageIv = view.findViewById(com.sellania.vietteldiscovery.R.id.package_iv_item_data_new);
        tvTitle = view.findViewById(com.sellania.myviettel.R.id.item_service_name_item_data_new);
        tvDescription = view.findViewById(com.sellania.vietteldiscovery.R.id.item_service_description_item_data_new);
        mBackgroundPackageIv = view.findViewById(com.sellania.myviettel.R.id.package_background_iv_item_data_new);
        mImageTitleTv = view.findViewById(com.sellania.myviettel.R.id.image_title_tv_item_data_new);
        tvRegister = view.findViewById(com.sellania.vietteldiscovery.R.id.item_service_txt_action_item_data_new);
        swRegiser = view.findViewById(com.sellania.vietteldiscovery.R.id.sw_item_service_txt_action_item_data_new);
        tvDonatePackageItemDataNew = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_donate_package_item_data_new);
        tvPrice = view.findViewById(com.sellania.myviettel.R.id.price_tv_item_data_new);
        tvPromotionPrice = view.findViewById(com.sellania.myviettel.R.id.tv_promotion_price_item_data_new);
        btnUngTruocData = view.findViewById(com.sellania.myviettel.R.id.btnungTruocData_item_data_new);
        imv_tag_item_data_new = view.findViewById(com.sellania.myviettel.R.id.imv_tag_item_data_new);
        // The checkbox image that bindData updates from the model's statusSelect.
        imgActionItem = view.findViewById(com.sellania.myviettel.R.id.img_action_item_data_new);
    }

    // Browse-mode constructor: stores both callbacks; sizeList stays 0 and mIsViettelPlus false
    // unless a list-taking constructor chains here and sets them afterwards.
    public PromotionDataUssdViewHolder(Context context, View view, PromotionDataUssdListener listener, MySwitchListener swictListener, boolean isVtFree, String tabType) {
        super(view);
        mListener = listener;
        mySwitchListener = swictListener;
        mContext = context;
        this.isVtFree = isVtFree;
        this.tabType = tabType;
        btnBuyMore = view.findViewById(com.sellania.myviettel.R.id.btnMuaThem_item_data_new);
        mPackageIv = view.findViewById(com.sellania.vietteldiscovery.R.id.package_iv_item_data_new);
        tvTitle = view.findViewById(com.sellania.myviettel.R.id.item_service_name_item_data_new);
        tvDescription = view.findViewById(com.sellania.vietteldiscovery.R.id.item_service_description_item_data_new);
        tvRegister = view.findViewById(com.sellania.vietteldiscovery.R.id.item_service_txt_action_item_data_new);
        swRegiser = view.findViewById(com.sellania.vietteldiscovery.R.id.sw_item_service_txt_action_item_data_new);
        mBackgroundPackageIv = view.findViewById(com.sellania.myviettel.R.id.package_background_iv_item_data_new);
        mImageTitleTv = view.findViewById(com.sellania.myviettel.R.id.image_title_tv_item_data_new);
        tvDonatePackageItemDataNew = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_donate_package_item_data_new);
        tvPrice = view.findViewById(com.sellania.myviettel.R.id.price_tv_item_data_new);
        tvPromotionPrice = view.findViewById(com.sellania.myviettel.R.id.tv_promotion_price_item_data_new);
        btnUngTruocData = view.findViewById(com.sellania.myviettel.R.id.btnungTruocData_item_data_new);
        imv_tag_item_data_new = view.findViewById(com.sellania.myviettel.R.id.imv_tag_item_data_new);

    }

    // Same as the other list constructor but also records isViettelPlus, which turns off the width
    // rule and is passed through on the listener callbacks.
    public PromotionDataUssdViewHolder(Activity context, View view, boolean isViettelPlus, PromotionDataUssdListener listener, MySwitchListener swictListener, ArrayList<PromotionUssdModel> promotionUssdModels, ArrayList<PromotionModel> promotionModels, boolean isVtFree, String tabType) {
        this(context, view, listener, swictListener, isVtFree, tabType);
        int sizeUssd = promotionUssdModels == null ? 0 : promotionUssdModels.size();
        int sizePromotion = promotionModels == null ? 0 : promotionModels.size();
        this.sizeList = sizeUssd + sizePromotion;
        this.isVtFree = isVtFree;
        this.mIsViettelPlus = isViettelPlus;
    }

    // Binds only when data is a PromotionUssdModel; any other data goes straight to the width rule
    // at the end. Rows are recycled, so each branch sets visibility, text and listeners explicitly
    // instead of relying on what the previous item left. position and the lists are captured into
    // new listeners on every call.
    public void bindData(final ArrayList<PromotionModel> promotionModels, final ArrayList<PromotionUssdModel> promotionUssdModels, final Object data, final int position, final int fromType, final TabMenuPack menuPack) {
        if (data instanceof PromotionUssdModel) {
            final PromotionUssdModel model = (PromotionUssdModel) data;
            if (model == null) {
                return;
            }
            // Copies a non-empty packTypeReg into parentType, changing the caller's model; a null
            // or empty packTypeReg leaves parentType as it was.
            if (model.getPackTypeReg() != null && !model.getPackTypeReg().isEmpty()) {
                model.setParentType(model.getPackTypeReg());
            }
            // vtfree packages use shortName and titlePack and always show the description; other
            // packages pick a title by fallback and hide the description when display is empty.
            if ("vtfree".equals(model.getPackTypeReg())) {
                tvTitle.setText(model.getShortName());
                tvDescription.setText(model.getTitlePack());
                tvDescription.setVisibility(View.VISIBLE);
            } else {
                // Title fallback: an empty pack_name uses packCode; otherwise an empty packCode
                // uses displayName; otherwise pack_name. With pack_name "Data 5GB" and packCode
                // "D5" the title is "Data 5GB"; with pack_name empty it is "D5".
                if (StringUtils.isNullOrEmpty(model.getPack_name())){
                    tvTitle.setText(model.getPackCode());
                } else if (StringUtils.isNullOrEmpty(model.getPackCode())) {
                    tvTitle.setText(model.getDisplayName());
                } else {
                    tvTitle.setText(model.getPack_name());
                }

                if (!StringUtils.isNullOrEmpty(model.getDisplay())) {
                    tvDescription.setText(model.getDisplay());
                    tvDescription.setVisibility(View.VISIBLE);
                } else {
                    tvDescription.setVisibility(View.GONE);
                }
            }

            // The initials badge and its background are shown first as a placeholder, and the
            // Glide callback hides them once a logo loads.
            mImageTitleTv.setVisibility(View.VISIBLE);
            mBackgroundPackageIv.setVisibility(View.VISIBLE);
            // The badge holds at most two characters of packCode: "ST90" gives "ST", and a
            // one-letter code is shown whole.
            if (model.getPackCode().length() >= 2)
                mImageTitleTv.setText(model.getPackCode().substring(0, 2));
            else
                mImageTitleTv.setText(model.getPackCode());

            // Show the package logo when the image is a web URL
            if (!TextUtils.isEmpty(model.getmImage()) && model.getmImage().contains("http")) {
                mPackageIv.setVisibility(View.VISIBLE);
                // On failure only the image view is hidden, so the initials badge remains; on
                // success the badge and background are hidden. Returning false in both lets Glide
                // carry on with its normal handling of the target. The "http" test matches the
                // text anywhere in the string.
                Glide.with(mContext).load(model.getmImage()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        mPackageIv.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mImageTitleTv.setVisibility(View.GONE);
                        mBackgroundPackageIv.setVisibility(View.GONE);
                        return false;
                    }
                }).into(mPackageIv);
            } else {
                // Without a URL the image view is hidden, so a recycled row does not keep the
                // previous logo; the badge stays as the visual.
                mPackageIv.setVisibility(View.GONE);
            }
            // The advance offer is visible only when can_advance is the string "1" and fromType is
            // 0. The click handler is attached either way and passes the confirmation text,
            // success text and packCode.
            if("1".equals(model.getCan_advance()) && fromType == 0){
                btnUngTruocData.setVisibility(View.VISIBLE);
            }else{
                btnUngTruocData.setVisibility(View.GONE);
            }

            btnUngTruocData.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View view) {
                    mListener.onUngTruocDataClick(model.getAdvance_reg_confirm(), model.getAdvance_success_msg(), model.getPackCode());
                }
            });

            // The price label and tag are forced visible on every bind, whatever the previous item
            // set.
            tvPrice.setVisibility(View.VISIBLE);
            imv_tag_item_data_new.setVisibility(View.VISIBLE);
            // With promotion_price 50000 and price 70000, tvPrice shows the formatted 50000 with
            // "đ" and tvPromotionPrice shows the formatted 70000 struck through; a promotion_price
            // of 0 or less takes the plain branch.
            if (model.getPromotion_price() > 0) {
                //Khuyên mai
                tvPrice.setText(NumberUtils.formatPriceNumber(model.getPromotion_price()) + "đ");
                // The strike-through flag is OR-ed onto tvPrice's current flags and applied to
                // tvPromotionPrice.
                tvPromotionPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvPromotionPrice.setText(NumberUtils.formatPriceNumber(model.getPrice()) + "đ");
                tvPromotionPrice.setVisibility(View.VISIBLE);
            } else {
                // Setting tvPrice's flags to ANTI_ALIAS_FLAG alone clears any strike-through or
                // other paint flag left from an earlier bind.
                tvPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                tvPrice.setText(NumberUtils.formatPriceNumber(model.getPrice()) + "đ");
                tvPromotionPrice.setVisibility(View.GONE);
            }
            // For fromType 3 a non-empty promoEvent overrides the description chosen above and
            // forces it visible.
            if (fromType == 3 && !StringUtils.isNullOrEmpty(model.getPromoEvent())) {
                tvDescription.setText(model.getPromoEvent());
                tvDescription.setVisibility(View.VISIBLE);
            }

            // Row clicks open package detail through handleDataUssdItemClick. The same instance is
            // reused for the register button of a registered non-vtfree package, and a non-null
            // statusSelect later replaces this row click.
            PromotionUssdClickListener listener = new PromotionUssdClickListener(this, model, promotionModels, promotionUssdModels, data, position, fromType, menuPack);
            itemView.setOnClickListener(listener);
            if ("vtfree".equals(model.getPackTypeReg())) {
                // vtfree packages are converted into a PromotionModel so the promotion register
                // flow can take them; the new object is reachable only through the register
                // button's listener.
                PromotionModel pro = new PromotionModel();
                pro.setId(model.getId());
                pro.setImage(model.getmImage());
                pro.setBackground(model.getBackground());
                pro.setName(model.getTitlePack());
                pro.setShortName(model.getShortName());
                pro.setCode(model.getCode());
                pro.setType(model.getType());
                pro.setDescription(model.getDesCallSMS());
                pro.setLabel(model.getLabel());
                pro.setRoute(model.getRoute());
                pro.setItalk(model.getItalk());

                pro.setUsedState(model.getUsedState());
                pro.setPrice(model.getPrice());
                pro.setTypeXNTVBH(model.getTypeXNTVBH());
                pro.setTags(model.getTags());
                pro.setMessageDialog(model.getMessageDialog());
                // register VIettelID
                pro.setViettelIdPoints(model.getViettelIdPoints());
                pro.setConfirmRegViettelId(model.getConfirmRegViettelId());
                pro.setConfirmRegReason(model.getConfirmRegReason());
                pro.setmConfirmRegViettelIdStringReason(model.getmConfirmRegViettelIdStringReason());
                pro.setGuide(model.getGuide());
                pro.setPackTypeReg(model.getPackTypeReg());
                pro.setAllowViettelpay(model.getAllowViettelpay());
                // A ctt that is null or not an integer is ignored, leaving PromotionModel's
                // default ctt.
                try {
                    pro.setCtt(Integer.parseInt(model.getCtt()));
                } catch (Exception e) {
                }
                // The switch mirrors registration. When unregistered it is off and register goes
                // to onRegisterPromotionClick. When registered it is on and register opens detail
                // via handleDataUssdTabItemClick, which pushes no Insider detail event.
                if (!pro.isRegister()) {
                    swRegiser.setChecked(false);
                    tvRegister.setOnClickListener(new PromotionDataClickListener(this, pro, model));
                } else {
                    swRegiser.setChecked(true);
                    tvRegister.setOnClickListener(new PromotionTabClickListener(this, promotionModels, promotionUssdModels, data, position, fromType, menuPack));
                }
            } else {
                // When unregistered, the click asks the listener to register, passing the switch
                // listener and tab, and then logs analytics even if mListener is null.
                if (!model.isRegister()) {
                    swRegiser.setChecked(false);
                    tvRegister.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onRegisterUssdClick(model, mySwitchListener, tabType, mIsViettelPlus);
                            }
                            // Insider event package_register
                            HashMap eventAttributes = new HashMap<>();
                            // The type is whatever action type was stored last by an item click on
                            // any row, since MeasureTimeLogger is a shared instance.
                            eventAttributes.put("type" , MeasureTimeLogger.getInstance().getActionType());
                            eventAttributes.put("package_name" , model.getPackCode());
                            eventAttributes.put("screen" , "tat_ca_goi_cuoc");
                            eventAttributes.put("price" , model.getPrice() + "đ");
                            InsiderUtils.pushEventWithMultipleParam("package_register", eventAttributes);

                            //Track register package
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.objectName = "DANG_KY";
                            trackingData.objectType = "GOI_CUOC";
                            EventData eventData = new EventData();
                            eventData.eventCommand = "OPEN";
                            eventData.packCode = model.getPackCode() + "";
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                            // Stores the click time as start time 1 in the shared
                            // MeasureTimeLogger, after the tracking event is sent.
                            MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                            // Facebook purchase event per tab
                            switch (tabType) {
                                case "goi_cuoc_thoai_sms":
                                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(mContext, "goi_cuoc_thoai_sms", "goi_cuoc_thoai_sms", "purchase_open", "VND", 0);
                                    break;
                                case "goi_cuoc_hot":
                                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(mContext, "goi_cuoc_hot", "goi_cuoc_hot", "purchase_open", "VND", 0);
                                    break;
                                case "goi_cuoc_combo":
                                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(mContext, "goi_cuoc_combo", "goi_cuoc_combo", "purchase_open", "VND", 0);
                                    break;
                                case "goi_cuoc_data":
                                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(mContext, "goi_cuoc_data", "goi_cuoc_data", "purchase_open", "VND", 0);
                                    break;
                                case "goi_cuoc_tang":
                                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(mContext, "goi_cuoc_tang", "goi_cuoc_tang", "purchase_open", "VND", 0);
                                    break;
                                default:

                                    break;
                            }
                        }
                    });
                } else {
                    // Registered: the switch is on and the register button behaves exactly like a
                    // row click.
                    swRegiser.setChecked(true);
                    tvRegister.setOnClickListener(listener);
                }
            }

           // Buy more button
           if (model.getRegister_again() != null && model.getRegister_again() == 1 && (model.getIsReg() == 1 || model.getIsReg() == 3)) {
               // Shown only when register_again is 1 and isReg is 1 or 3; register_again is
               // null-checked first because it is a reference that is unboxed for the comparison.
               btnBuyMore.setVisibility(View.VISIBLE);
               btnBuyMore.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Buy-more pushes the same Insider package_register event as the register
                       // button but sends no tracking or Facebook event.
                       mListener.onRegisterUssdBuyMore(model, mIsViettelPlus);
                       // Insider event package_register
                       HashMap eventAttributes = new HashMap<>();
                       eventAttributes.put("type", MeasureTimeLogger.getInstance().getActionType());
                       eventAttributes.put("package_name", model.getPackCode());
                       eventAttributes.put("screen", "tat_ca_goi_cuoc");
                       eventAttributes.put("price", model.getPrice() + "đ");
                       InsiderUtils.pushEventWithMultipleParam("package_register", eventAttributes);
                   }
               });
           } else {
               btnBuyMore.setVisibility(View.GONE);
           }
            // A non-null statusSelect puts the row in selection mode. "normal", "selected" and
            // "disable" pick the checkbox icon and enabled state, and any other value leaves the
            // icon from the previous bind. In all cases the row click is replaced so it reports
            // the position to OnCheckListener.
            if(model.getStatusSelect() != null) {
                switch (model.getStatusSelect()) {
                    case "normal":
                        imgActionItem.setEnabled(true);
                        imgActionItem.setImageDrawable(ContextCompat.getDrawable(mContext, com.sellania.myviettel.R.drawable.ic_unchecked_v2));
                        break;
                    case "selected":
                        imgActionItem.setEnabled(true);
                        imgActionItem.setImageDrawable(ContextCompat.getDrawable(mContext, com.sellania.myviettel.R.drawable.ic_checked_v2));
                        break;
                    case "disable":
                        imgActionItem.setEnabled(false);
                        imgActionItem.setImageDrawable(ContextCompat.getDrawable(mContext, com.sellania.myviettel.R.drawable.ic_checkbox_disable));
                        break;
                }
                itemView.setOnClickListener(new OnCheckClickListener(this, position));
            }
        }

        // Applies only with more than 3 rows and not ViettelPlus. On a 1080-pixel-wide screen,
        // position 4 with sizeList 8 falls in the second group of three (4 / 3 == 1) and gets
        // (int)(0.8 × 1080) = 864. Position 0, or any position when sizeList is 6 or less, gets
        // (int)(0.87 × 1080) = 939.
        if (sizeList > 3 && !mIsViettelPlus) {
            int width = 0;
            if ((position / 3 == 1) && (sizeList > 6)) {
                width = (int) (0.8f * DeviceUtils.getDeviceSize((Activity) mContext).x);
            } else {
                width = (int) (0.87f * DeviceUtils.getDeviceSize((Activity) mContext).x);
            }
            itemView.getLayoutParams().width = width;
        }
    }

    // Stores the tab as the shared action type, which a later register click on any row reads. The
    // hot and data tabs also push an Insider detail event with displayName, and other tab values
    // leave the action type unchanged. The boolean passed to the listener is mIsViettelPlus.
    void handleDataUssdItemClick(PromotionUssdModel model, ArrayList<PromotionModel> promotionModels, ArrayList<PromotionUssdModel> promotionUssdModels, Object data, int position, int fromType, TabMenuPack menuPack, View view) {
        switch (tabType) {
            case "goi_cuoc_thoai_sms":
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_thoai_sms");
                break;
            case "goi_cuoc_hot":
                InsiderUtils.pushEventDetailPackage(model.getDisplayName(),"goi_cuoc_hot");
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_hot");
                break;
            case "goi_cuoc_data":
                InsiderUtils.pushEventDetailPackage(model.getDisplayName(),"goi_cuoc_data");
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_data");
                break;
            case "goi_cuoc_tang":
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");
                break;
        }
        if (mListener != null) {
            mListener.onDataUssdItemClick(promotionModels, promotionUssdModels, data, position, fromType, mIsViettelPlus, menuPack);
        }
    }

    // Static entry that lets code outside this holder run the private register-promotion handler
    // on a given holder.
    public static void forwardRegisterPromotionClick(PromotionDataUssdViewHolder target, PromotionModel promotionModel, PromotionUssdModel promotionUssdModel, View view) {
        target.handleRegisterPromotionClick(promotionModel, promotionUssdModel, view);
    }

    // Forwards the converted vtfree PromotionModel and its source USSD model with isVtFree,
    // tabType and mIsViettelPlus; nothing happens when mListener is null.
    private void handleRegisterPromotionClick(PromotionModel promotionModel, PromotionUssdModel promotionUssdModel, View view) {
        if (mListener != null) {
            mListener.onRegisterPromotionClick(promotionModel, promotionUssdModel, isVtFree, tabType, mIsViettelPlus);
        }
    }

    // Same routing as handleDataUssdItemClick but without Insider events; reached from the
    // register button of a registered vtfree package.
    void handleDataUssdTabItemClick(ArrayList<PromotionModel> promotionModels, ArrayList<PromotionUssdModel> promotionUssdModels, Object data, int position, int fromType, TabMenuPack menuPack, View view) {
        switch (tabType) {
            case "goi_cuoc_thoai_sms":
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_thoai_sms");
                break;
            case "goi_cuoc_hot":
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_hot");
                break;
            case "goi_cuoc_data":
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_data");
                break;
            case "goi_cuoc_tang":
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");
                break;
        }
        if (mListener != null) {
            mListener.onDataUssdItemClick(promotionModels, promotionUssdModels, data, position, fromType, mIsViettelPlus, menuPack);
        }
    }

    // Forwards the bound position; mOnCheckListener is set only by the OnCheckListener
    // constructor.
    public void handleOnCheck(int position, View view) {
        mOnCheckListener.onCheck(position);
    }

    // Holds an explicit holder reference and a snapshot of the bind arguments, so a click reports
    // the position and data from the bind that created it.
    private static class PromotionUssdClickListener implements View.OnClickListener {
        private PromotionDataUssdViewHolder holder;
        private PromotionUssdModel mPromotionUssdModel;
        private ArrayList<PromotionModel> mPromotionModels;
        private ArrayList<PromotionUssdModel> mPromotionUssdModels;
        private int mPosition;
        private Object mData;
        private int mFromType;

        private TabMenuPack mMenuPack;

        public PromotionUssdClickListener(PromotionDataUssdViewHolder holder, PromotionUssdModel model, ArrayList<PromotionModel> promotionModels, ArrayList<PromotionUssdModel> promotionUssdModels, Object data, int position, int fromType, TabMenuPack menuPack) {
            this.holder = holder;
            mPromotionUssdModel = model;
            mPromotionModels = promotionModels;
            mPromotionUssdModels = promotionUssdModels;
            mData = data;
            mPosition = position;
            mFromType = fromType;
            mMenuPack = menuPack;
        }

        @Override
        public void onClick(View v) {
            holder.handleDataUssdItemClick(mPromotionUssdModel, mPromotionModels, mPromotionUssdModels, mData, mPosition, mFromType, mMenuPack, v);
        }
    }

    // Carries the converted vtfree PromotionModel together with its source USSD model to the
    // register handler.
    private static class PromotionDataClickListener implements View.OnClickListener {
        private PromotionDataUssdViewHolder holder;
        private PromotionModel mPromotionModel;
        private PromotionUssdModel mPromotionUssdModel;

        public PromotionDataClickListener(PromotionDataUssdViewHolder holder, PromotionModel promotionModel, PromotionUssdModel promotionUssdModel) {
            this.holder = holder;
            mPromotionModel = promotionModel;
            mPromotionUssdModel = promotionUssdModel;
        }

        @Override
        public void onClick(View v) {
            holder.handleRegisterPromotionClick(mPromotionModel, mPromotionUssdModel, v);
        }
    }

    // Like PromotionUssdClickListener but without the model, routing to the detail path that
    // pushes no Insider events.
    private static class PromotionTabClickListener implements View.OnClickListener {
        private PromotionDataUssdViewHolder holder;
        private ArrayList<PromotionModel> mPromotionModels;
        private ArrayList<PromotionUssdModel> mPromotionUssdModels;
        private int mPosition;
        private Object mData;
        private int mFromType;

        private TabMenuPack mMenuPack;

        public PromotionTabClickListener(PromotionDataUssdViewHolder holder, ArrayList<PromotionModel> promotionModels, ArrayList<PromotionUssdModel> promotionUssdModels, Object data, int position, int fromType, TabMenuPack menuPack) {
            this.holder = holder;
            mPromotionModels = promotionModels;
            mPromotionUssdModels = promotionUssdModels;
            mData = data;
            mPosition = position;
            mFromType = fromType;
            mMenuPack = menuPack;
        }

        @Override
        public void onClick(View v) {
            holder.handleDataUssdTabItemClick(mPromotionModels, mPromotionUssdModels, mData, mPosition, mFromType, mMenuPack, v);
        }
    }

    // Captures the bind position so selection clicks report the row as it was bound.
    private static class OnCheckClickListener implements View.OnClickListener {
        private PromotionDataUssdViewHolder holder;
        private int mPosition;

        public OnCheckClickListener(PromotionDataUssdViewHolder holder, int position) {
            this.holder = holder;
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            holder.handleOnCheck(mPosition, v);
        }
    }

    public interface OnCheckListener {
        void onCheck(int position);
    }

    public interface PromotionDataUssdListener {
        void onPromotionItemClick(ArrayList<PromotionModel> promotionModels, ArrayList<PromotionUssdModel> promotionUssdModels, Object data, int position, int fromType, boolean isVtFree);

        void onRegisterPromotionClick(PromotionModel model, PromotionUssdModel ussd, boolean isVtFree, String type, boolean isViettelPlus);

        /**
         * The detail callback that both item-click handlers in this holder call, carrying the
         * tab's TabMenuPack.
         */
        void onDataUssdItemClick(ArrayList<PromotionModel> promotionModels, ArrayList<PromotionUssdModel> promotionUssdModels, Object data, int position, int fromType, boolean isVtFree, TabMenuPack menuPack);

        void onDataUssdItemClick(ArrayList<PromotionModel> promotionModels, ArrayList<PromotionUssdModel> promotionUssdModels, Object data, int position, int fromType, boolean isVtFree, boolean isUsed, ItemMenu itemMenu);

        void onRegisterUssdClick(PromotionUssdModel model, MySwitchListener swictListener, String tabType, boolean isViettelPlus);

        void onRegisterUssdBuyMore(PromotionUssdModel model, boolean isViettelPlus);

        void onUnRegisterUssdClick(PromotionUssdModel model);

        void onUngTruocDataClick(String confirmationMessage, String successMessage, String promotionId);
    }

    // Passed to onRegisterUssdClick together with the package being registered.
    public interface MySwitchListener {
        void OnSwitchClicked();
    }
}
