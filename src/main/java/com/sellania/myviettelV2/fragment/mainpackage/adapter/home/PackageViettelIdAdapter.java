/*
 * Shows package cards priced in points inside a RecyclerView and routes their taps to a
 * PromotionDataUssdListener. updateData replaces the list contents in place and redraws
 * everything. onBindViewHolder copies the registration pack type into the parent type, then lets
 * Viewholder.bindData fill the card and its nested ItemFieldValueAdapter of field rows. Tapping a
 * card, or the button of an already registered package, opens details with a tab position derived
 * from the tabType string. Otherwise the register button picks the promotion or USSD path by pack
 * type and then sends analytics.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.CustomPackageDrawable;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.databinding.ItemPackageViettelIdBinding;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.ItemFieldValueAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.ngun;

public class PackageViettelIdAdapter extends RecyclerView.Adapter<PackageViettelIdAdapter.Viewholder> {
    /**
     * Number of field rows a collapsed card shows, and the row count a card must exceed before the
     * expand control appears.
     */
    private static final int MAX_ITEM_COLLAPSE = 3;
    private final PromotionDataUssdViewHolder.MySwitchListener mySwitchListener;
    private final PromotionDataUssdViewHolder.PromotionDataUssdListener mListener;
    /**
     * updateData clears and refills this same list object, and the detail callback receives it
     * along with the chosen model.
     */
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listItem = new ArrayList<>();
    private IShowAllListener mShowAllListener;
    /**
     * Screen code string from the caller; it drives getTabPosition, the listener calls and every
     * analytics event.
     */
    private final String tabType;

    public PackageViettelIdAdapter(PromotionDataUssdViewHolder.MySwitchListener mySwitchListener, PromotionDataUssdViewHolder.PromotionDataUssdListener mListener, String tabType) {
        this.mySwitchListener = mySwitchListener;
        this.mListener = mListener;
        this.tabType = tabType;
    }

    /**
     * Maps the screen code to the numeric tab index passed to onDataUssdItemClick; the hot and
     * data codes share 3 and any unknown code gives 0. tabType must not be null, since a switch on
     * a null String throws NullPointerException.
     */
    private int getTabPosition() {
        switch (tabType) {
            case "goi_cuoc_thoai_sms":
                return 1;
            case "goi_cuoc_combo":
                return 2;
            case "goi_cuoc_hot":
            case "goi_cuoc_data":
                return 3;
            case "goi_cuoc_event":
                return 6;
            case "goi_cuoc_ca_nhan":
                return 5;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        return listItem != null ? listItem.size() : 0;
    }

    public void setShowMore(IShowAllListener listener) {
        this.mShowAllListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> prmModels) {
        // prmModels must not be null; clearing and then adding keeps the same list object.
        listItem.clear();
        listItem.addAll(prmModels);
        // A full refresh rebinds every card, and each bind resets that card's expand state.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // Guards against a bind arriving while the list is empty.
        if (listItem == null || listItem.isEmpty()) return;
        GetPromotionDataUssdResult.PromotionUssdModel model = listItem.get(position);
        // The model itself is changed here, so the parent type follows a non-empty registration
        // type before bindData runs.
        if (model.getPackTypeReg() != null && !model.getPackTypeReg().isEmpty()) {
            model.setParentType(model.getPackTypeReg());
        }
        holder.bindData(model);
        // The lambdas capture the position of this bind; since updateData rebinds all rows, they
        // match the list after each refresh.
        holder.binding.getRoot().setOnClickListener(v -> onDetailClick(model, position, v));
        holder.binding.btnRegister.setOnClickListener(v -> onRegisterClick(model, position, holder, v));
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(ItemPackageViettelIdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void onDetailClick(GetPromotionDataUssdResult.PromotionUssdModel model, int position, View v) {
        onViewDetailPackage(model, position);
    }

    private void onRegisterClick(GetPromotionDataUssdResult.PromotionUssdModel model, int position, Viewholder holder, View v) {

        // For a package that is already registered, the button leads to details instead of a new
        // registration.
        if (model.isRegister()) {
            onViewDetailPackage(model, position);
            return;
        }
        // Without a listener nothing happens and no tracking is sent.
        if (mListener == null) return;

        // "vtfree" packages are converted to a PromotionModel and take the promotion path, and all
        // others, including an empty pack type, use USSD registration. getPackTypeReg must not be
        // null here.
        if (model.getPackTypeReg().equals("vtfree")) {
            PromotionModel promotionModel = model.convertToPromotionModel();
            mListener.onRegisterPromotionClick(promotionModel, model, true, tabType, true);
        } else {
            mListener.onRegisterUssdClick(model, mySwitchListener, tabType, true);
        }
        // Track package
        sendTrackingLogRegisterPackage(model, holder.itemView.getContext());

    }

    private void onViewDetailPackage(GetPromotionDataUssdResult.PromotionUssdModel model, int position) {
        // This path needs a non-null listener, since both card taps and taps on the button of a
        // registered package reach it.
        mListener.onDataUssdItemClick(null, listItem, model, position, getTabPosition(), true, null);
        // Detail analytics are sent only when a tab code is present.
        if (tabType != null && !tabType.isEmpty()) {
            InsiderUtils.pushEventDetailPackage(model.getDisplayName(), tabType);
            MeasureTimeLogger.getInstance().setActionType(tabType);
        }
    }

    /**
     * Track package
     */
    private void sendTrackingLogRegisterPackage(GetPromotionDataUssdResult.PromotionUssdModel model, Context context) {
        // Event keys: the tab code, the pack code as the package name, a fixed screen value and
        // the price with the currency sign appended, so a price of 10000 becomes "10000đ".
        HashMap eventInfo = new HashMap<>();
        eventInfo.put("type", tabType);
        eventInfo.put("package_name", model.getPackCode());
        eventInfo.put("screen", "nameScreen");
        eventInfo.put("price", model.getPrice() + "đ");
        InsiderUtils.pushEventWithMultipleParam("package_register", eventInfo);

        //track data
        TrackingData track = new TrackingData();
        track.eventType = "TRACK_EVENT_BUTTON_CLICK";
        track.objectName = "DANH_SACH_GOI_CUOC";
        track.objectType = "DANH_SACH_GOI_CUOC";
        EventData data = new EventData();
        data.eventCommand = "DANG_KY";
        // Concatenating with an empty string turns a null pack code into the text "null" rather
        // than a null field.
        data.packCode = "" + model.getPackCode();
        track.eventData = data;
        ApplicationController.getInstance().sendTrackingEvent(track);
        // Records the click time as the start mark for this registration action.
        MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
        MeasureTimeLogger.getInstance().setActionType(tabType);
        // Purchase-open event with a zero amount; the tab code fills both of the first two text
        // arguments.
        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(context, tabType, tabType, "purchase_open", "VND", 0.0);
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        private final ItemPackageViettelIdBinding binding;
        /**
         * Recreated on every bindData, so toggleExpand always works on the nested adapter of the
         * card currently shown.
         */
        ItemFieldValueAdapter itemFieldValueAdapter;
        private boolean isExpand = false;

        public Viewholder(ItemPackageViettelIdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static void onRootClick(Viewholder holder) {
            // Simulates a tap on the card, so the root click listener set in onBindViewHolder
            // runs.
            holder.clickRoot();
        }

        private void clickRoot() {
            itemView.setPressed(true);
            itemView.performClick();
        }

        void showMore(GetPromotionDataUssdResult.PromotionUssdModel model, View v) {
            // Passes the model's cycle tag to the show-more listener, and does nothing when none
            // is set.
            if (mShowAllListener != null) mShowAllListener.onShowMore(model.getTagCycle());
        }

        /**
         * The expanded state lives in the holder, one per card. Expanding shows every row;
         * collapsing returns to MAX_ITEM_COLLAPSE.
         */
        void toggleExpand(GetPromotionDataUssdResult.PromotionUssdModel model, View v) {
            isExpand = !isExpand;
            int valueExp;
            boolean hasStrongFv = model.getListIcon().isEmpty();
            int maxItem = model.getFieldValues().size();
            // An empty icon list adds no row; otherwise one extra row is counted. Example: 4 field
            // values with icons give 5 rows expanded and 3 collapsed.
            if (!hasStrongFv) maxItem += 1;
            binding.imgDetail.setImageResource(isExpand ? R.drawable.ic_arrow_up_tls : R.drawable.ic_arrow_down_tls);
            valueExp = isExpand ? maxItem : MAX_ITEM_COLLAPSE;
            itemFieldValueAdapter.setItemCount(valueExp);

        }

        public void bindData(GetPromotionDataUssdResult.PromotionUssdModel model) {
            // A fresh background drawable is built on each bind.
            Drawable packageBg = new CustomPackageDrawable.Builder(itemView.getContext()).build();
            binding.packageContainer.setBackground(packageBg);
            //sub recycler view
            itemFieldValueAdapter = new ItemFieldValueAdapter(() -> clickRoot());
            binding.rcvFieldValue.setHasFixedSize(true);
            binding.rcvFieldValue.setAdapter(itemFieldValueAdapter);

            boolean hasStrongFv = model.getListIcon().isEmpty();
            int maxItem = model.getFieldValues().size();
            if (!hasStrongFv) maxItem += 1;

            model.setTypePack();
            boolean isFreePackage = model.isMyNtdtPackage();
            boolean isPackageRoaming = model.isRoaming();
            // Example: 2 field values plus icons give 3 rows, which does not exceed 3, so there is
            // no expand control; free and roaming packages never get one.
            boolean canExpand = (maxItem > MAX_ITEM_COLLAPSE) && (!isFreePackage) && (!isPackageRoaming);

            // Only the first package of a group shows the header with its cycle label and the
            // optional see-more link.
            binding.header.setVisibility(model.isFirstPackage() ? View.VISIBLE : View.GONE);
            if (binding.header.getVisibility() == View.VISIBLE) {
                binding.tvCycleHeader.setText(ngun.fwxn(15112) + model.getTagCycle().toLowerCase());
                binding.tvSeeMore.setVisibility(model.isShowMore() ? View.VISIBLE : View.INVISIBLE);
                binding.tvSeeMore.setOnClickListener(v -> showMore(model, v));
            }

            String price;
            try {
                // A missing or non-numeric points value falls back to a fixed text instead of
                // failing the bind.
                price = NumberUtils.formatPriceNumber(Integer.parseInt(model.getViettelIdPoints()));
            } catch (Exception ignored) {
                price = ngun.fwxn(15113);
            }
            binding.tvPrice.setText(price + ngun.fwxn(15114));
            binding.tvTitle.setText(model.getNamePackage());
            binding.tvCycle.setText(model.getCycle());
            // Selecting the cycle text lets it scroll as a marquee if its layout sets marquee
            // ellipsizing.
            binding.tvCycle.setSelected(true);
            binding.btnRegister.setText(model.isRegister() ? itemView.getContext().getResources().getString(R.string.da_dang_ky) : itemView.getContext().getResources().getString(R.string.dang_ky));
            // Button text, background and text color all switch together on the registered state.
            binding.btnRegister.setBackgroundResource(model.isRegister() ? R.drawable.bg_e5e5e5_radius_3_angle : R.drawable.custom_bg_sign_in_new_2020);
            binding.btnRegister.setTextColor(ContextCompat.getColor(itemView.getContext(), model.isRegister() ? R.color.color_B6B6B6 : R.color.color_171717));
            binding.llDetail.setVisibility(canExpand ? View.VISIBLE : View.GONE);
            binding.spacer.setVisibility(canExpand ? View.VISIBLE : View.GONE);
            binding.bgHeaderPack.setBackgroundResource(model.getBgHeaderPackage());
            binding.rcvFieldValue.setVisibility(!model.getFieldValues().isEmpty() ? View.VISIBLE : View.GONE);
            binding.imgDetail.setImageResource(R.drawable.ic_arrow_down_tls);

            // getTagPromotion must not be null; with no tag the text and padding are cleared so a
            // recycled view drops an earlier tag.
            if (model.getTagPromotion().isEmpty()) {
                binding.ivCycleTag.setVisibility(View.INVISIBLE);
                binding.tvCycleTag.setText("");
                binding.tvCycleTag.setPadding(0, 0, 0, 0);
            } else {
                binding.ivCycleTag.setVisibility(View.VISIBLE);
                binding.tvCycleTag.setText(model.getTagPromotion());
                binding.tvCycleTag.setPadding(2, 0, 50, 0);
            }
            if (model.isRoaming()) {
                List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValueList = model.getFieldValueRoaming();
                boolean hasStrongFvRoaming = false;
                // Roaming cards use the roaming field list with no icons, and their row count is
                // that list's size.
                itemFieldValueAdapter.setData(fieldValueList, new ArrayList<>(), fieldValueList.size(), hasStrongFvRoaming);
            } else {
                List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValueList = model.getFieldValues();
                // Non-roaming cards pass the icons and the full row count computed above, while
                // the visible count is set separately below.
                itemFieldValueAdapter.setData(fieldValueList, model.getListIcon(), maxItem, !model.getListIcon().isEmpty());
            }
            // Every non-roaming bind starts collapsed at three rows, matching the down arrow set
            // above. Roaming cards show all their rows.
            isExpand = false;
            itemFieldValueAdapter.setItemCount(model.isRoaming() ? model.getFieldValueRoaming().size() : MAX_ITEM_COLLAPSE);
            // Set again on every bind so that toggleExpand receives this card's current model.
            binding.llDetail.setOnClickListener(v -> toggleExpand(model, v));
        }
    }

    public interface IShowAllListener {
        void onShowMore(String typeCharge);
    }
}
