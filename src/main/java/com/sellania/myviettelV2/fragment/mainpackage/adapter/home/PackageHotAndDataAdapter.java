/*
 * Binds a list of promotion packages to RecyclerView cards, each showing a title, a description, a
 * price or points, an image or two-letter badge, a register or registered action and optional gift
 * text. The owner passes in the list, the two listeners and the tab type, then sets optional state
 * (design flag, screen type, menu item, promo descriptions) before binding. onBindViewHolder
 * chooses texts and visibilities from each PromotionUssdModel and wires the clicks, and every
 * click goes back out through PromotionDataUssdListener. The register click also records analytics
 * events. The tab type decides which detail request code the listener gets and, in some tabs, the
 * card width.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obtevo.UIImageViewCustom;
import com.obtevo.UITextViewUnderlineCustomNew;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.utils.DeviceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.MainPackageCallback;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder.MySwitchListener;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder.PromotionDataUssdListener;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult.PromotionUssdModel;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;

import java.util.ArrayList;
import java.util.HashMap;

import strings.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both constructors keep the caller's list itself, so items added to or removed from it later show
 * up after the owner notifies the adapter.
 */
public class PackageHotAndDataAdapter extends RecyclerView.Adapter<PackageHotAndDataAdapter.Viewholder> {
    private Activity context;
    private ArrayList<PromotionUssdModel> listItem;
    private PromotionDataUssdListener mListener;
    private String tabType;
    /**
     * When true, this field lifts the nine-item cap, shows points in place of money and turns off
     * the width sizing in onBindViewHolder.
     */
    private boolean mIsViettelPoint = false;
    private MySwitchListener mySwitchListener;
    /**
     * Read on every bind to decide whether the register switch is visible or GONE.
     */
    private boolean checkDesign = false;
    public static final String FLASH_SALE_SCREEN = "flash_sale";
    /**
     * Compared in onCreateViewHolder to pick the flash-sale layout. It starts empty until
     * setTypeScreen is called.
     */
    private String typeScreen = "";

    public void setCheckDesign(boolean checkDesign) {
        this.checkDesign = checkDesign;
    }

    /**
     * Passed on to the listener only by the detail requests that use code 3.
     */
    private ItemMenu itemMenu;

    public void setItemMenu(ItemMenu itemMenu) {
        this.itemMenu = itemMenu;
    }

    /**
     * Maps a package key (pack code, or code when the pack code is empty) to gift text shown under
     * the card. When it is null, every card's gift row stays hidden.
     */
    private JSONObject mPromoDesc;

    public void setPromoDesc(JSONObject mPromoDesc) {
        this.mPromoDesc = mPromoDesc;
    }

    /**
     * Checked before the screen type, so the new layout wins over the flash-sale one when both
     * apply.
     */
    private boolean isNewLayout;

    /**
     * With this constructor, points mode and the new layout both stay false.
     */
    public PackageHotAndDataAdapter(Activity context, ArrayList<PromotionUssdModel> listItem,
                                    MySwitchListener mySwitchListener, PromotionDataUssdListener mListener, String tabType) {
        this.context = context;
        this.listItem = listItem;
        this.mySwitchListener = mySwitchListener;
        this.mListener = mListener;
        this.tabType = tabType;
    }
    public PackageHotAndDataAdapter(Activity context, boolean isViettelPoint, ArrayList<PromotionUssdModel> listItem,
                                    MySwitchListener mySwitchListener, PromotionDataUssdListener mListener, String tabType, boolean isNewLayout) {
        this.context = context;
        this.listItem = listItem;
        this.mySwitchListener = mySwitchListener;
        this.mListener = mListener;
        this.mIsViettelPoint = isViettelPoint;
        this.tabType = tabType;
        this.isNewLayout = isNewLayout;
    }

    /**
     * Picks one of three item layouts. All three must define the ids that Viewholder looks up.
     */
    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (isNewLayout) {
            view = LayoutInflater.from(context).inflate(R.layout.item_data_package_viettelid_v6, parent, false);
        } else if (typeScreen.equals(StringTable.get(7116))) {
            view = LayoutInflater.from(context).inflate(R.layout.item_data_package_flash_sale_new, parent, false);
        } else
            view = LayoutInflater.from(context).inflate(R.layout.item_data_package, parent, false);
        return new Viewholder(view);
    }



    /**
     * Caps the list at nine cards unless points mode is on. For example, 12 items give 9, the same
     * 12 in points mode give 12, and a null list gives 0.
     */
    @Override
    public int getItemCount() {
        int size = listItem == null ? 0 : listItem.size();
        if (size > 9 && !mIsViettelPoint) {
            return 9;
        }
        return size;
    }

    public void setTypeScreen(String typeScreen) {
        this.typeScreen = typeScreen;
    }

    /**
     * The lint suppression permits the click handlers to capture the position passed to this bind,
     * so they read listItem at that position when clicked. Every visibility that any branch
     * changes is set again on each bind because ViewHolders are reused across rows.
     */
    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(final PackageHotAndDataAdapter.Viewholder holder, final int position) {
        if (checkDesign) {
            holder.swRegiser.setVisibility(View.VISIBLE);
        } else {
            holder.swRegiser.setVisibility(View.GONE);
        }
        final PromotionUssdModel model = listItem.get(position);
        // Copies the registration type into the parent type of the shared model object itself, so
        // the change stays in the list after the bind.
        if (model.getPackTypeReg() != null && !model.getPackTypeReg().isEmpty()) {
            model.setParentType(model.getPackTypeReg());
        }
        if (model.getPackTypeReg() != null && model.getPackTypeReg().equals(StringTable.get(7108))) {
            holder.tvTitle.setText(model.getShortName());
            holder.tvDescription.setText(model.getTitlePack());
            holder.tvDescription.setVisibility(View.VISIBLE);
        } else {
            // Title fallback order: pack code when the pack name is empty, then display name when
            // the pack code is empty, otherwise the pack name.
            if (StringUtils.isNullOrEmpty(model.getPack_name())) {
                holder.tvTitle.setText(model.getPackCode());
            } else {
                if (StringUtils.isNullOrEmpty(model.getPackCode())) {
                    holder.tvTitle.setText(model.getDisplayName());
                } else {
                    holder.tvTitle.setText(model.getPack_name());
                }
            }
            // Description prefers display, then the promotion message, and hides the row when both
            // are empty.
            if (!StringUtils.isNullOrEmpty(model.getDisplay())) {
                holder.tvDescription.setText(model.getDisplay());
                holder.tvDescription.setVisibility(View.VISIBLE);
            } else if (!StringUtils.isNullOrEmpty(model.getmMessagePromotion())) {
                holder.tvDescription.setText(model.getmMessagePromotion());
                holder.tvDescription.setVisibility(View.VISIBLE);
            } else {
                holder.tvDescription.setVisibility(View.GONE);
            }
        }
        // Badge and background are shown again on each bind because a successful image load below
        // hides them.
        holder.mImageTitleTv.setVisibility(View.VISIBLE);
        holder.mBackgroundPackageIv.setVisibility(View.VISIBLE);

        // The advance button appears only when can_advance equals the table string. The listener
        // is attached either way.
        if (StringTable.get(7109).equals(model.getCan_advance())) {
            holder.btnUngTruocData.setVisibility(View.VISIBLE);
        } else {
            holder.btnUngTruocData.setVisibility(View.GONE);
        }
        holder.btnUngTruocData.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {

                mListener.onUngTruocDataClick(model.getAdvance_reg_confirm(), model.getAdvance_success_msg(), model.getPackCode());
            }

        });
        holder.tvPrice.setVisibility(View.VISIBLE);
        holder.imvTagItemDataNew.setVisibility(View.VISIBLE);


        // With a promotion price, tvPrice shows that price and tvPromotionPrice shows the normal
        // price struck through. Otherwise tvPrice's paint flags are reset to anti-alias only,
        // which drops any strike-through left from an earlier bind.
        if (model.getPromotion_price() > 0) {
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(holder.tvPrice, NumberUtils.formatPriceNumber(model.getPromotion_price()), StringTable.get(7110));
            holder.tvPromotionPrice.setPaintFlags(holder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(holder.tvPromotionPrice, NumberUtils.formatPriceNumber(model.getPrice()), StringTable.get(7110));
            holder.tvPromotionPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(holder.tvPrice, NumberUtils.formatPriceNumber(model.getPrice()), StringTable.get(7110));
            holder.tvPromotionPrice.setVisibility(View.GONE);
        }

        // Points mode overwrites the price set above. Any parse error on the points string, such
        // as a non-numeric value, falls back to a fixed table string.
        if (mIsViettelPoint) {
            String price = "";
            try {
                price = NumberUtils.formatPriceNumber(Integer.valueOf(model.getViettelIdPoints()));
            } catch (Exception e) {
                price = StringTable.get(7111);
            }
            holder.tvPrice.setText(price + StringTable.get(7112) + context.getString(R.string.diem));
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvPromotionPrice.setVisibility(View.GONE);
            holder.imvTagItemDataNew.setVisibility(View.VISIBLE);
            holder.imvTagItemDataNew.setImageResource(R.drawable.ic_i_viettel_dialog);
        }

        // The badge shows the first two characters of the pack code. For example, "ST90" gives
        // "ST", and a one-character code is shown whole.
        if (model.getPackCode().length() >= 2) {
            holder.mImageTitleTv.setText(model.getPackCode().substring(0, 2));
        } else {
            holder.mImageTitleTv.setText(model.getPackCode());
        }

        // The image is loaded only when its URL is non-empty and contains the table substring. If
        // the load fails, only the image is hidden and the badge stays visible. If it succeeds,
        // the badge and background are hidden. Both callbacks return false, so Glide still handles
        // the result as usual.
        if (!TextUtils.isEmpty(model.getmImage()) && model.getmImage().contains(StringTable.get(7113))) {
            holder.mPackageIv.setVisibility(View.VISIBLE);
            Glide.with(context).load(model.getmImage()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.mPackageIv.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.mImageTitleTv.setVisibility(View.GONE);
                    holder.mBackgroundPackageIv.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.mPackageIv);
        } else {
            holder.mPackageIv.setVisibility(View.GONE);
        }


        // For this one tab, a non-empty promo event replaces whatever description was set above.
        if (tabType.equals(StringTable.get(7114))) {
            if (!StringUtils.isNullOrEmpty(model.getPromoEvent())) {
                holder.tvDescription.setText(model.getPromoEvent());
                holder.tvDescription.setVisibility(View.VISIBLE);
            }
        }


        // A tap on the card opens detail through onItemClick with the position captured at bind
        // time.
        holder.itemView.setOnClickListener(view -> onItemClick(position, model, view));
        // Promotion-type packages are adapted into a PromotionModel for the promotion registration
        // path and never show buy-more.
        if (model.getPackTypeReg() != null && model.getPackTypeReg().equals(StringTable.get(7108))) {
            final PromotionModel promotionModel = new PromotionModel();
            holder.btnBuyMore.setVisibility(View.GONE);
            promotionModel.setId(model.getId());
            promotionModel.setImage(model.getmImage());
            promotionModel.setBackground(model.getBackground());
            promotionModel.setName(model.getTitlePack());
            promotionModel.setShortName(model.getShortName());
            promotionModel.setCode(model.getCode());
            promotionModel.setType(model.getType());
            promotionModel.setDescription(model.getDesCallSMS());
            promotionModel.setLabel(model.getLabel());
            promotionModel.setRoute(model.getRoute());
            promotionModel.setItalk(model.getItalk());
            promotionModel.setUsedState(model.getUsedState());
            promotionModel.setPrice(model.getPrice());
            promotionModel.setTypeXNTVBH(model.getTypeXNTVBH());
            promotionModel.setTags(model.getTags());
            promotionModel.setMessageDialog(model.getMessageDialog());
            promotionModel.setViettelIdPoints(model.getViettelIdPoints());
            promotionModel.setConfirmRegViettelId(model.getConfirmRegViettelId());
            promotionModel.setConfirmRegReason(model.getConfirmRegReason());
            promotionModel.setmConfirmRegViettelIdStringReason(model.getmConfirmRegViettelIdStringReason());
            promotionModel.setGuide(model.getGuide());
            promotionModel.setPackTypeReg(model.getPackTypeReg());
            promotionModel.setAllowViettelpay(model.getAllowViettelpay());
            // A ctt that is null or not numeric is ignored, so the PromotionModel keeps its
            // default ctt.
            try {
                promotionModel.setCtt(Integer.parseInt(model.getCtt()));
            } catch (Exception e) {
            }
            // Whether this card shows register or registered depends on the freshly built
            // PromotionModel's isRegister, not on the USSD model.
            if (!promotionModel.isRegister()) {
                holder.tvRegister.setText(context.getString(R.string.dang_ky));
                holder.swRegiser.setChecked(false);
                holder.tvRegister.setOnClickListener(view -> onRegisterPromotionClick(promotionModel, model, view));
            } else {
                holder.tvRegister.setText(context.getString(R.string.da_dang_ky));
                holder.swRegiser.setChecked(true);
                holder.tvRegister.setOnClickListener(view -> onDetailClick(position, view));
            }
        } else {
            // USSD packages use the model's own registration flag.
            if (!model.isRegister()) {
                holder.tvRegister.setText(context.getString(R.string.dang_ky));
                holder.swRegiser.setChecked(false);
                // The register click first asks the listener to start registration and then sends
                // the analytics: an Insider event, a tracking event, a timer start and a
                // purchase_open log.
                holder.tvRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onRegisterUssdClick(model, mySwitchListener, tabType, mIsViettelPoint);
                        }
                        HashMap params = new HashMap<>();
                        params.put("type", tabType);
                        params.put("package_name", model.getPackCode());
                        params.put("screen", "nameScreen");
                        params.put("price", model.getPrice() + "đ");
                        InsiderUtils.pushEventWithMultipleParam("package_register", params);
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "DANH_SACH_GOI_CUOC";
                        trackingData.objectType = "DANH_SACH_GOI_CUOC";

                        EventData eventData = new EventData();
                        eventData.eventCommand = "DANG_KY";
                        eventData.packCode = model.getPackCode() + "";

                        trackingData.eventData = eventData;

                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                        // Each listed tab logs purchase_open under its own name. The combo tab
                        // uses the Facebook logger and the rest use MainPackageCallback's logger
                        // for that action. Any other tab type logs nothing here.
                        switch (tabType) {
                            case "goi_cuoc_thoai_sms":
                                MainPackageCallback.getLoggerForAction("goi_cuoc_thoai_sms").logEventPurchase(context, "goi_cuoc_thoai_sms", "goi_cuoc_thoai_sms", "purchase_open", "VND", 0.0);
                                break;

                            case "goi_cuoc_hot":
                                MainPackageCallback.getLoggerForAction("goi_cuoc_hot").logEventPurchase(context, "goi_cuoc_hot", "goi_cuoc_hot", "purchase_open", "VND", 0.0);
                                break;
                            case "goi_cuoc_combo":
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(context, "goi_cuoc_combo", "goi_cuoc_combo", "purchase_open", "VND", 0.0);
                                break;
                            case "goi_cuoc_data":
                                MainPackageCallback.getLoggerForAction("goi_cuoc_data").logEventPurchase(context, "goi_cuoc_data", "goi_cuoc_data", "purchase_open", "VND", 0.0);
                                break;
                            case "goi_cuoc_tang":
                                MainPackageCallback.getLoggerForAction("goi_cuoc_tang").logEventPurchase(context, "goi_cuoc_tang", "goi_cuoc_tang", "purchase_open", "VND", 0.0);
                                break;
                        }
                    }
                });
            } else {
                holder.tvRegister.setText(context.getString(R.string.da_dang_ky));
                holder.swRegiser.setChecked(true);
                holder.tvRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A registered card's action opens detail with request code 0, whatever
                        // the tab.
                        if (mListener != null) {
                            mListener.onDataUssdItemClick(null, listItem, listItem.get(position), position, 0, mIsViettelPoint, null);
                        }
                    }
                });
            }
            // Buy-more appears only when register_again is 1 and isReg is 1 or 3. For example,
            // isReg 2 hides it even if register_again is 1.
            if (model.getRegister_again() != null && model.getRegister_again() == 1
                    && (model.getIsReg() == 1 || model.getIsReg() == 3)) {
                holder.btnBuyMore.setVisibility(View.VISIBLE);
                holder.btnBuyMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onRegisterUssdBuyMore(model, mIsViettelPoint);
                        }
                        HashMap params = new HashMap<>();
                        params.put("type", tabType);
                        params.put("package_name", model.getPackCode());
                        params.put("screen", "tab_goi_cuoc");
                        params.put("price", model.getPrice() + "đ");
                        InsiderUtils.pushEventWithMultipleParam("package_register", params);
                    }
                });
            } else {
                holder.btnBuyMore.setVisibility(View.GONE);
            }
        }

        // Cards are sized to the screen only when there are more than three items, points mode is
        // off and the tab type is not the excluded one. Positions 3 to 5 (position / 3 == 1) get
        // 80% of the device width when more than six cards are shown, and every other card gets
        // 87%. For example, on a 1080-pixel-wide device that is 864 versus 939 pixels.
        if (listItem != null && listItem.size() > 3 && !mIsViettelPoint && !tabType.equals(StringTable.get(7115))) {
            Display display = context.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int outerWidth = 0;
            if (position / 3 == 1 && getItemCount() > 6) {
                outerWidth = (int) (DeviceUtils.getDeviceSize(context).x * 0.8f);
            } else {
                outerWidth = (int) (DeviceUtils.getDeviceSize(context).x * 0.87f);
            }

            holder.itemView.getLayoutParams().width = outerWidth;
        }


        // The gift-text key is the pack code, falling back to the code when the pack code is
        // empty.
        String key = model.getPackCode();

        if (key.isEmpty()) {
            key = model.getCode();
        }
        try {
            // The gift row is hidden when there is no map, no entry for the key or an empty
            // string. A JSON error also hides it, so a bad value never leaves a stale row from an
            // earlier bind.
            if (mPromoDesc == null || !mPromoDesc.has(key) || mPromoDesc.getString(key).isEmpty()) {
                holder.llGiftCard.setVisibility(View.GONE);
            } else {
                holder.llGiftCard.setVisibility(View.VISIBLE);
                holder.tvGiftCard.setText(mPromoDesc.getString(key));
                // setSelected(true) is what lets a TextView with marquee ellipsizing scroll, in
                // case the layout sets it.
                holder.tvGiftCard.setSelected(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            holder.llGiftCard.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the item to the listener with a request code chosen by tab type: 5, 3 with true and
     * the menu item, 6, 3 with false and the menu item, or 0 for any other tab. The two code-3
     * tabs also record an action type and an Insider detail event.
     */
    public void onItemClick(final int position, PromotionUssdModel model, View view) {
        if (tabType.equals(StringTable.get(7101))) {
            Log.e(StringTable.get(7102), StringTable.get(7103));
            mListener.onDataUssdItemClick(null, listItem, listItem.get(position), position, 5, mIsViettelPoint, null);
        } else if (tabType.equals(StringTable.get(7099))) {
            mListener.onDataUssdItemClick(null, listItem, listItem.get(position), position, 3, mIsViettelPoint, true, itemMenu);
            InsiderUtils.pushEventDetailPackage(model.getDisplayName(), StringTable.get(7099));
            MeasureTimeLogger.getInstance().setActionType(StringTable.get(7099));
        } else if (tabType.equals(StringTable.get(7100))) {
            mListener.onDataUssdItemClick(null, listItem, listItem.get(position), position, 6, mIsViettelPoint, null);
        } else if (tabType.equals(StringTable.get(7098))) {
            mListener.onDataUssdItemClick(null, listItem, listItem.get(position), position, 3, mIsViettelPoint, false, itemMenu);
            MeasureTimeLogger.getInstance().setActionType(StringTable.get(7098));
            InsiderUtils.pushEventDetailPackage(model.getDisplayName(), StringTable.get(7098));
        } else {
            mListener.onDataUssdItemClick(null, listItem, listItem.get(position), position, 0, mIsViettelPoint, null);
        }
    }

    /**
     * Static entry that lets outside code trigger the private promotion-registration path on a
     * given adapter.
     */
    public static void handleRegisterPromotionClick(PackageHotAndDataAdapter target, PromotionModel promotionModel, PromotionUssdModel model, View view) {
        target.onRegisterPromotionClick(promotionModel, model, view);
    }

    /**
     * Forwards to the listener with the flag set to true, along with the tab type and the
     * points-mode state. It does nothing when no listener is set.
     */
    private void onRegisterPromotionClick(PromotionModel promotionModel, PromotionUssdModel model, View view) {
        if (mListener != null) {
            mListener.onRegisterPromotionClick(promotionModel, model, true, tabType, mIsViettelPoint);
        }
    }

    /**
     * Records an action type for four known tabs and then, for every tab, opens detail with code
     * 3, false and the menu item.
     */
    public void onDetailClick(final int position, View view) {
        if (tabType.equals(StringTable.get(7107))) {
            MeasureTimeLogger.getInstance().setActionType(StringTable.get(7107));
        } else if (tabType.equals(StringTable.get(7106))) {
            MeasureTimeLogger.getInstance().setActionType(StringTable.get(7106));
        } else if (tabType.equals(StringTable.get(7105))) {
            MeasureTimeLogger.getInstance().setActionType(StringTable.get(7105));
        } else if (tabType.equals(StringTable.get(7104))) {
            MeasureTimeLogger.getInstance().setActionType(StringTable.get(7104));
        }
        mListener.onDataUssdItemClick(null, listItem, listItem.get(position), position, 3, mIsViettelPoint, false, itemMenu);
    }

    /**
     * Holds the card's child views, all found once by id when the holder is created.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDescription;
        Switch swRegiser;
        RoundedImageView mPackageIv;
        RoundedImageView mBackgroundPackageIv;
        TextView mImageTitleTv;
        TextView tvRegister;
        TextView tvDonatePackageItemDataNew;
        UITextViewUnderlineCustomNew btnBuyMore, btnUngTruocData;
        TextView tvPrice;
        TextView tvPromotionPrice;
        UIImageViewCustom imvTagItemDataNew;
        LinearLayout llGiftCard;
        TextView tvGiftCard;

        public Viewholder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up the item's child views by id.
         */
        public void bindViewsByRBKPlugin(View view) {
            this.tvTitle = view.findViewById(R.id.item_service_name_item_data_new);
            this.swRegiser = view.findViewById(com.sellania.vietteldiscovery.R.id.sw_item_service_txt_action_item_data_new);
            this.tvDescription = view.findViewById(com.sellania.vietteldiscovery.R.id.item_service_description_item_data_new);
            this.tvDonatePackageItemDataNew = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_donate_package_item_data_new);
            this.tvRegister = view.findViewById(com.sellania.vietteldiscovery.R.id.item_service_txt_action_item_data_new);
            this.mBackgroundPackageIv = view.findViewById(R.id.package_background_iv_item_data_new);
            this.mPackageIv = view.findViewById(com.sellania.vietteldiscovery.R.id.package_iv_item_data_new);
            this.mImageTitleTv = view.findViewById(R.id.image_title_tv_item_data_new);
            this.btnBuyMore = view.findViewById(R.id.btnMuaThem_item_data_new);
            this.tvPrice = view.findViewById(R.id.price_tv_item_data_new);
            this.imvTagItemDataNew = view.findViewById(R.id.imv_tag_item_data_new);
            this.tvPromotionPrice = view.findViewById(R.id.tv_promotion_price_item_data_new);
            this.btnUngTruocData = view.findViewById(R.id.btnungTruocData_item_data_new);
            this.llGiftCard = view.findViewById(R.id.ll_gift_card);
            this.tvGiftCard = view.findViewById(R.id.tv_sale_data);

        }

        /**
         * Binds against the activity's decor view, so ids are looked up across the whole window
         * rather than one card.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Same as the activity overload, but uses the dialog window's decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

}
