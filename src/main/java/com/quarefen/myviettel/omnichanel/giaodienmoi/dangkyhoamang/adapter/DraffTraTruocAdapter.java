/*
 * Shows saved draft orders as a RecyclerView list, one row per entry in the date list. Each row's
 * date is compared with the update date of every SIM-type draft and every fixed-line draft; a
 * match fills either the SIM block or the fixed-line block of one shared row layout and hides the
 * other. Row text is assembled from the matched model: order type name, package, services, top-up,
 * delivery and fee for SIM drafts, and package names and monthly prices for fixed-line drafts.
 * Delete icons open a confirm dialog. On confirmation, the draft is removed from or re-saved to
 * Realm through RealmController, the row list is refreshed and the optional listener is told.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomBoldTextView;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.ui.CustomTextViewItalic;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;

import java.util.Date;
import java.util.List;

public class DraffTraTruocAdapter extends RecyclerView.Adapter<DraffTraTruocAdapter.ViewHolder> {

    /**
     * Drives the row count: one row per date. The delete handlers remove from this list, and it is
     * the only list this adapter shrinks.
     */
    private List<Date> dateList;
    private final Activity mActivity;

    /**
     * SIM-type drafts and fixed-line drafts, searched by update date on every bind. These lists
     * are only read here, never added to or removed from.
     */
    private List<OrderRequestModel> mList;
    private List<OrderRequestHoaMangModel> mListHoaMang;
    private OnDeleteSuccessListener mOnDeleteSuccessListener;


    /**
     * Callback fired after a confirmed delete, whether the draft was removed or only partly
     * cleared. It fires after the adapter has called notifyDataSetChanged.
     */
    public interface OnDeleteSuccessListener{
        void onDeleteSuccess();
    }

    /**
     * Keeps the passed list objects themselves rather than copies, so a date removed by a delete
     * here also disappears from the caller's list.
     */
    public DraffTraTruocAdapter(Activity activity, List<OrderRequestModel> isdns, List<OrderRequestHoaMangModel> orderItem
            , List<Date> dates){
        mList = isdns;
        mListHoaMang = orderItem;
        dateList = dates;
        mActivity = activity;
    }

    @Override
    public int getItemCount() {
        // The count comes from the date list alone, so a date that matches no draft still takes a
        // row.
        return dateList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A single layout holds both the SIM block and the fixed-line block; onBindViewHolder
        // decides which one is visible for each row.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_draff_tra_truoc_info, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Optional. Every call site checks it for null, so a delete works without a listener.
     */
    public void setListener(OnDeleteSuccessListener listener){
        mOnDeleteSuccessListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // compareTo returning 0 means the two Date objects hold the same millisecond instant, so
        // matching needs exact equality with a draft's update date.
        Date date = dateList.get(position);
        // Every SIM draft is checked; if several share the date, each later match overwrites the
        // row, so the last one in the list is what shows.
        for (int i = 0; i < mList.size(); i++){
            if(date.compareTo(mList.get(i).getDateUpdate()) == 0){
                viewHolder.blockSim.setVisibility(View.VISIBLE);
                viewHolder.blockCodinh.setVisibility(View.GONE);
                String name = "";
                String des = "";
                OrderRequestModel infoModel = mList.get(i);
                int typeID = infoModel.getTypeNumber();
                // Maps the numeric order type to a label. A type not listed here, such as
                // PRE_TO_POS_NEW, leaves name empty, and tvName is then hidden further down.
                if(typeID == Constant.OrderType.PRE.getValue()){
                    name = mActivity.getString(R.string.tra_truoc);
                }else if(infoModel.getTypeNumber() == Constant.OrderType.POS.getValue()){
                    name = mActivity.getString(R.string.tra_sau);
                }else if(infoModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()){
                    name = mActivity.getString(R.string.dang_ki_thong_tin);
                }else if(infoModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()){
                    name = mActivity.getString(com.sellania.vietteldiscovery.R.string.truoc_sang_sau);
                }else if(infoModel.getTypeNumber() == Constant.OrderType.STATIONARY.getValue()){
                    // Fixed-line orders kept in this list take their label from the combo model's
                    // type name instead of a string resource.
                    name = infoModel.getmFtthComboMuntiScreenModel().getType_name();
                }else if(infoModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()){
                    name = mActivity.getString(R.string.dang_ky_doi_sim);
                }

                // The description starts with the changed package's code followed by its formatted
                // price, when a package change exists.
                if (infoModel.getPackageChange() != null){
                    des = infoModel.getPackageChange().getServiceCode() + " "+ NumberUtils.formatViettel(infoModel.getPackageChange().getPrice());
                }
                // Appends service names with ", " separators. Example: with a package change
                // present and one service S1, des becomes the code and price followed by ", S1".
                // With no package change and only S1, the loop yields "S1, " and the trim below
                // cuts it to "S1".
                if (infoModel.getServicePackages() != null) {
                    for (ServicePackage item : infoModel.getServicePackages()) {
                        if(!des.isEmpty()){
                            des = des + ", " + item.getServiceName();
                        }else {
                            des = des + item.getServiceName() + ", ";
                        }
                    }
                    // Drops one trailing ", " so the text never ends on a separator; this only
                    // runs when a service list is present.
                    if (des.endsWith(", ")) {
                        des = des.substring(0, des.length() - 2);
                    }
                }
                // These order types get no card top-up text. Of them, only STATIONARY changes the
                // description any further.
                if (infoModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue() ||
                        infoModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue() ||
                        infoModel.getTypeNumber() == Constant.OrderType.POS.getValue() ||
                        infoModel.getTypeNumber() == Constant.OrderType.STATIONARY.getValue()) {

                    if (infoModel.getTypeNumber() == Constant.OrderType.STATIONARY.getValue()) {
                        // When a prepaid code is set, this replaces the whole description, not
                        // appends to it, with the plan title and total amount. amountTotal is
                        // parsed with Integer.valueOf, which throws NumberFormatException if the
                        // text is not an integer.
                        if(!TextUtils.isEmpty(infoModel.getChagePrepaid().getPrepaidCode())) {
                            des = infoModel.getChagePrepaid().getTitle() + " " + NumberUtils.formatViettel(Integer.valueOf(infoModel.getChagePrepaid().getAmountTotal())) + " đ";
                        }
                        // A positive setup fee is appended after the prepaid text. A fee of zero
                        // or less adds nothing.
                        if(infoModel.getChagePrepaid().getSetupFee() > 0) {
                            String price = NumberUtils.formatViettel(infoModel.getChagePrepaid().getSetupFee()) + " đ";
                            des = des + ", Phí lắp đặt " + price;
                        }
                    }
                } else {
                    // All other types may show a card top-up. A null or zero amount adds nothing;
                    // otherwise the separator depends on whether des already has text. Example:
                    // des "S1" with cardPay 50000 becomes "S1, Nạp " plus the formatted amount
                    // plus " đ".
                    if(infoModel.getCardPay() != null) {
                        if (!des.isEmpty()) {
                            if(infoModel.getCardPay() != 0) {
                                String price = NumberUtils.formatViettel(infoModel.getCardPay());
                                des = des + ", Nạp " + price + " đ";
                            }
                        } else {
                            if(infoModel.getCardPay() != 0) {
                                String price = NumberUtils.formatViettel(infoModel.getCardPay());
                                des = des + "Nạp " + price + " đ";
                            }
                        }
                    }
                }
                // Adds the delivery method. Ship types other than HOME and SHOP add no text.
                if (infoModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
                    if (!TextUtils.isEmpty(des)) {
                        des = des + ", Nhận tại nhà";
                    } else {
                        des = des + "Nhận tại nhà";
                    }
                } else if (infoModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
                    if (!TextUtils.isEmpty(des)) {
                        des = des + ", Nhận tại cửa hàng";
                    } else {
                        des = des + "Nhận tại cửa hàng";
                    }
                    // The appointment note needs a shop id and all three calendar fields (from,
                    // to, date) to be non-empty. Because the shop text was just appended, des
                    // already has text here and the comma form is used.
                    if(!DialogWindowHelper.isShopIdEmpty(infoModel) && !TextUtils.isEmpty( infoModel.getShippingModel().getCalendarShop().getFrom())
                            && !TextUtils.isEmpty( infoModel.getShippingModel().getCalendarShop().getTo())
                            && !TextUtils.isEmpty( infoModel.getShippingModel().getCalendarShop().getDate())) {
                        if (!TextUtils.isEmpty(des)) {
                            des = des + ", hẹn trước lịch";
                        } else {
                            des = des + "Hẹn trước lịch";
                        }
                    }
                }


                // Empty name or description hides its view instead of leaving a blank line. The
                // recycled holder is reset either way.
                if(!StringUtils.isNullOrEmpty(name)){
                    viewHolder.tvName.setText(name);
                    viewHolder.tvName.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tvName.setVisibility(View.GONE);
                }

                if(!StringUtils.isNullOrEmpty(des)){
                    viewHolder.tvDescription.setText(des);
                    viewHolder.tvDescription.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tvDescription.setVisibility(View.GONE);
                }

                // The number row is shown by default and reset on every bind because holders are
                // reused. Only a change-SIM order with no number hides it and shows the second
                // delete icon in its place.
                viewHolder.tvNumber.setText(infoModel.getIsdn());
                viewHolder.tvNumber.setVisibility(View.VISIBLE);
                viewHolder.mLayoutNumber.setVisibility(View.VISIBLE);
                viewHolder.imgDelete2.setVisibility(View.GONE);
                if (StringUtils.isNullOrEmpty(infoModel.getIsdn()) && infoModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    viewHolder.tvNumber.setVisibility(View.GONE);
                    viewHolder.mLayoutNumber.setVisibility(View.GONE);
                    viewHolder.imgDelete2.setVisibility(View.VISIBLE);
                }
                // The total comes from the model's own fee calculation, which takes the activity,
                // and is shown with the "đ" suffix.
                String fee = NumberUtils.formatViettel(infoModel.getTotalFee(mActivity)) + " đ";
                viewHolder.tvTotalFee.setText(fee);
                // One listener is shared by both delete icons, so whichever icon is visible
                // deletes the same draft.
                View.OnClickListener onClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NDialogConfirm exitDialog = new NDialogConfirm(mActivity, "Bạn có muốn xoá đơn hàng?", new OnDialogConfirm() {
                            @Override
                            public void onButonYesClick() {
                                // Removes the stored draft by its Realm key, then drops the row's
                                // date captured at bind time. notifyDataSetChanged rebinds every
                                // row before the listener is told.
                                RealmController.with(mActivity).deleteDraffByIsdn(infoModel.getRealmKey());
                                dateList.remove(position);
                                notifyDataSetChanged();
                                if(mOnDeleteSuccessListener != null){
                                    mOnDeleteSuccessListener.onDeleteSuccess();
                                }
                            }
                        });
                        exitDialog.setTitle("Thông báo");
                        exitDialog.show();
                    }
                };
                viewHolder.imgDelete.setOnClickListener(onClick);
                viewHolder.imgDelete2.setOnClickListener(onClick);
            }
        }
        // Fixed-line drafts are checked after SIM drafts, so a date matching both kinds ends up
        // showing the fixed-line block. As above, the last matching draft wins.
        for(int i = 0 ; i < mListHoaMang.size() ; i++){
            if(date.compareTo(mListHoaMang.get(i).getDateUpdate()) == 0) {
                viewHolder.blockSim.setVisibility(View.GONE);
                viewHolder.blockCodinh.setVisibility(View.VISIBLE);
                OrderRequestHoaMangModel mModel = mListHoaMang.get(i);
                // A combo shows the header and internet row with both package names, and hides the
                // separate TV row. The price shown is the combo's fee per month.
                if (mModel.isCombo()) {
                    viewHolder.rlTelevision.setVisibility(View.GONE);
                    viewHolder.rlHeader.setVisibility(View.VISIBLE);
                    viewHolder.rlInternet.setVisibility(View.VISIBLE);
                    viewHolder.tvCombo.setVisibility(View.VISIBLE);
                    viewHolder.tvCombo.setText("Combo Internet & Truyền hình số");
                    String internetName = "Gói " + mModel.getInterNetModel().getPackageName() + ", " + mModel.getTelevisionModel().getPackageName();
                    viewHolder.tvInternetName.setText(internetName);
                    viewHolder.tvInternetDes.setText(NumberUtils.formatViettel(mModel.getFeePerMonth()) + "đ" + "/tháng");
                } else {
                    // For a stand-alone internet package, the combo promotion price is used only
                    // when a service-used model exists and both it and the internet package are
                    // comboable. Otherwise, including when the service-used model is null, the
                    // plain promotion price is shown.
                    if (mModel.getInterNetModel() != null) {
                        viewHolder.tvCombo.setVisibility(View.VISIBLE);
                        viewHolder.rlInternet.setVisibility(View.VISIBLE);
                        viewHolder.tvCombo.setText("Internet");
                        String internetName = "Gói " + mModel.getInterNetModel().getPackageName();
                        viewHolder.tvInternetName.setText(internetName);
                        if(mModel.getServiceUsedModel() == null)
                            viewHolder.tvInternetDes.setText(NumberUtils.formatViettel(mModel.getInterNetModel().getPromotionPrice()) + "đ" + "/tháng");
                        else
                        if (mModel.getServiceUsedModel().isComboable() && mModel.getInterNetModel().getComboable()) {
                            viewHolder.tvInternetDes.setText(NumberUtils.formatViettel(mModel.getInterNetModel().getPromotionPriceCombo()) + "đ" + "/tháng");
                        } else {
                            viewHolder.tvInternetDes.setText(NumberUtils.formatViettel(mModel.getInterNetModel().getPromotionPrice()) + "đ" + "/tháng");
                        }
                    } else {
                        // With no internet part, the title, header and internet row are all
                        // hidden, leaving only the TV row if one exists.
                        viewHolder.tvCombo.setVisibility(View.GONE);
                        viewHolder.rlHeader.setVisibility(View.GONE);
                        viewHolder.rlInternet.setVisibility(View.GONE);
                    }
                    // The TV row follows the same pricing rule as internet: the combo price only
                    // when both the service-used model and the TV package are comboable.
                    if (mModel.getTelevisionModel() != null) {
                        viewHolder.rlTelevision.setVisibility(View.VISIBLE);
                        String internetName = "Gói " + mModel.getTelevisionModel().getPackageName();
                        viewHolder.tvTVName.setText(internetName);
                        if(mModel.getServiceUsedModel() == null)
                            viewHolder.tvTVDes.setText(NumberUtils.formatViettel(mModel.getTelevisionModel().getPromotionPrice()) + "đ" + "/tháng");
                        else if (mModel.getServiceUsedModel().isComboable() && mModel.getTelevisionModel().getComboable()) {
                            viewHolder.tvTVDes.setText(NumberUtils.formatViettel(mModel.getTelevisionModel().getPromotionPriceCombo()) + "đ" + "/tháng");
                        } else {
                            viewHolder.tvTVDes.setText(NumberUtils.formatViettel(mModel.getTelevisionModel().getPromotionPrice()) + "đ" + "/tháng");
                        }

                    } else {
                        viewHolder.rlTelevision.setVisibility(View.GONE);
                    }
                }


                // Deleting internet removes the whole draft when it is a combo or has no TV part.
                // Otherwise only the internet part is cleared, the draft is re-saved and the row
                // is kept.
                viewHolder.imgDeleteIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NDialogConfirm exitDialog = new NDialogConfirm(mActivity, "Bạn có muốn xoá đơn hàng?", new OnDialogConfirm() {
                            @Override
                            public void onButonYesClick() {
                                // delete internet
                                if (mModel.isCombo() || mModel.getTelevisionModel() == null) {// combo or no television
                                    RealmController.with(mActivity).deleteDraffHM(mModel.getRealmKey());
                                    // The whole draft is gone, so its date is removed and the row
                                    // count drops by one.
                                    dateList.remove(position);
                                    notifyDataSetChanged();
                                    if(mOnDeleteSuccessListener != null){
                                        mOnDeleteSuccessListener.onDeleteSuccess();
                                    }
                                } else {
                                    // mModel is the same object held in the fixed-line list, so
                                    // after notifyDataSetChanged the row is found again by its
                                    // unchanged date and rebinds through the non-combo path.
                                    // There, internet is null, so the title, header and internet
                                    // row are hidden. The date list is untouched because the draft
                                    // still exists.
                                    mModel.setInterNetModel(null);
                                    RealmController.with(mActivity).saveDraffCodinhFromHome(mModel);
                                    notifyDataSetChanged();
                                    if(mOnDeleteSuccessListener != null){
                                        mOnDeleteSuccessListener.onDeleteSuccess();
                                    }
                                }
                            }
                        });
                        exitDialog.setTitle("Thông báo");
                        exitDialog.show();
                    }
                });
                // Deleting TV removes the whole draft when it is a combo or no internet part remains.
                // Otherwise only the TV part is cleared, the draft is re-saved and the row is kept.
                viewHolder.imgDeleteTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NDialogConfirm exitDialog = new NDialogConfirm(mActivity, "Bạn có muốn xoá đơn hàng?", new OnDialogConfirm() {
                            @Override
                            public void onButonYesClick() {
                                // delete tv
                                if (mModel.isCombo() || mModel.getInterNetModel() == null) {// combo or no internet
                                    // Same removal as the internet case: the Realm record, the
                                    // row's date and a full refresh, then the listener.
                                    RealmController.with(mActivity).deleteDraffHM(mModel.getRealmKey());
                                    dateList.remove(position);
                                    notifyDataSetChanged();
                                    if(mOnDeleteSuccessListener != null){
                                        mOnDeleteSuccessListener.onDeleteSuccess();
                                    }
                                } else {
                                    // Clearing TV on the shared object means the rebind finds a
                                    // null television model and hides the TV row, while the
                                    // internet row stays as it was.
                                    mModel.setTelevisionModel(null);
                                    RealmController.with(mActivity).saveDraffCodinhFromHome(mModel);
                                    notifyDataSetChanged();
                                    if(mOnDeleteSuccessListener != null){
                                        mOnDeleteSuccessListener.onDeleteSuccess();
                                    }
                                }
                            }
                        });
                        exitDialog.setTitle("Thông báo");
                        exitDialog.show();
                    }
                });
            }
        }
    }

    /**
     * Holds the views of both blocks, looked up once when the holder is created. onBindViewHolder
     * then only sets text and visibility on them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomMediumTextView tvName;
        CustomMediumTextView tvTotalFee;
        CustomMediumTextView tvNumber;
        CustomTextViewItalic tvDescription;
        ImageView imgDelete;
        View blockSim;
        View blockCodinh;
        RelativeLayout rlInternet;
        RelativeLayout rlHeader;
        LinearLayout rlTelevision;
        CustomMediumTextView tvCombo;
        CustomBoldTextView tvInternetName;
        CustomTextView tvInternetDes;
        CustomMediumTextView tvHeaderTV;
        CustomBoldTextView tvTVName;
        CustomTextView tvTVDes;

        View mLayoutNumber;
        ImageView imgDelete2;
        ImageView imgDeleteIn;
        ImageView imgDeleteTv;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up each view by id, some from the app's R class and some from the other module's R
         * class. findViewById returns null when the id is not in this layout.
         */
        public void bindViewsByRBKPlugin(View rootView) {
            blockSim = rootView.findViewById(com.sellania.vietteldiscovery.R.id.block_sim);
            tvName = rootView.findViewById(R.id.tvName);
            tvTotalFee = rootView.findViewById(R.id.tv_total_fee);
            tvNumber = rootView.findViewById(R.id.tv_number);
            tvDescription = rootView.findViewById(R.id.tv_description);
            imgDelete = rootView.findViewById(R.id.imgDelete);
            mLayoutNumber = rootView.findViewById(com.sellania.vietteldiscovery.R.id.layout_number);
            imgDelete2 = rootView.findViewById(R.id.imgDelete2);

            blockCodinh = rootView.findViewById(R.id.block_codinh);
            tvCombo = rootView.findViewById(R.id.block_header_title);
            rlInternet = rootView.findViewById(R.id.view_internet);
            rlHeader = rootView.findViewById(R.id.rlHeader);
            rlTelevision = rootView.findViewById(R.id.view_television);
            tvInternetName = rootView.findViewById(R.id.txt_internet_name);
            tvInternetDes = rootView.findViewById(com.sellania.vietteldiscovery.R.id.txt_internet_desc);
            tvHeaderTV = rootView.findViewById(R.id.block_header_title_tel);
            tvTVName = rootView.findViewById(R.id.txt_television_name);
            tvTVDes = rootView.findViewById(R.id.txt_television_desc);
            imgDeleteIn = rootView.findViewById(R.id.imgDeleteIn);
            imgDeleteTv = rootView.findViewById(R.id.imgDeleteTv);
        }

        /**
         * Delegates to the view-based lookup using the activity window's decor view, so the same
         * ids can be searched across a whole screen.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Same as the activity overload, but searches the dialog window's decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
