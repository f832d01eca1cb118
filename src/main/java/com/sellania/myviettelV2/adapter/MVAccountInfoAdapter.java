/*
 * Binds a list of account-balance entries into rows of the item_account_info layout, one row per
 * entry. The list comes from the constructor or from setValueModelList, which swaps it and
 * triggers a full rebind, and getItemCount treats a null list as empty. For each row,
 * ViewHolder.setView picks an icon by testing the entry type against the type lists in a fixed
 * order. It then fills in the name, an optional expiry line, and a value text formatted by type
 * and unit. How the hybrid type is shown also depends on what UserModel.isHybridAccount returns
 * for the adapter's context.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;

import java.util.Arrays;
import java.util.List;

public class MVAccountInfoAdapter extends RecyclerView.Adapter<MVAccountInfoAdapter.ViewHolder> {
    private Context context;
    private List<DataPackageViewAccInfoModel.Data> valueModelList;
    private List<Integer> listDefause = Arrays.asList(23, 24, 25, 29, 30, 38, 40, 47, 48, 92, 93, 242, 243, TYPE_HYBRID);
    /**
     * setView checks these type-code lists in the order TaiKhoanGoc, SMS, SMSLienMang, NoiMang,
     * NgoaiMang, QuocTe, TienDiDong, so a code placed in more than one list only gets the icon of
     * the first list that holds it.
     */
    private List<Integer> listTaiKhoanGoc = Arrays.asList(1);
    private List<Integer> listSMS = Arrays.asList(20, 241);
    private List<Integer> listSMSLienMang = Arrays.asList(36);
    private List<Integer> listNoiMang = Arrays.asList(11, 37, 17, 22, 27, 34, 76, 3, 9, 12, 14, 16, 39, 282, 283,284);
    private List<Integer> listNgoaiMang = Arrays.asList(44, 430, 78, 279, 3083);
    private List<Integer> listTienDiDong = Arrays.asList(-2, 10, 15, 21, 45, 46, 49, 51, 26, 50);
    private List<Integer> listQuocTe = Arrays.asList(31, 32, 33);
    /**
     * 3000 marks the hybrid entry type; because it is a compile-time constant, listDefause can use
     * it above this declaration.
     */
    private static final int TYPE_HYBRID=3000;
    public MVAccountInfoAdapter(Context context, List<DataPackageViewAccInfoModel.Data> valueModelList  ) {
        this.context = context;
        this.valueModelList = valueModelList;
    }

    public void setValueModelList(List<DataPackageViewAccInfoModel.Data> valueModelList) {
        this.valueModelList = valueModelList;
        // Every row is rebound with no diffing, so any list change, even a single item, refreshes
        // the whole view.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return valueModelList == null ? 0 : valueModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is always below getItemCount, so get cannot run past the list that was last
        // set.
        holder.setView(valueModelList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_account_info, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView imvIconAccountInfo;
        private TextView tvTitle;
        private TextView tvValue;
        private TextView tvDateEnd;
        private AppCompatImageView imgShowDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }


        private void initView() {
            imvIconAccountInfo = itemView.findViewById(R.id.ic_acc_info);
            tvTitle = itemView.findViewById(R.id.tv_title_acc_info);
            tvValue = itemView.findViewById(R.id.tv_value_acc_info);
            tvDateEnd = itemView.findViewById(R.id.tv_end_date_acc_info);
            imgShowDetail = itemView.findViewById(R.id.img_show_detail);
        }

        public void setView(DataPackageViewAccInfoModel.Data modelValue) {
            // Holders are recycled, so the default icon is set first to clear the previous row's
            // icon. Entries whose type matches no list keep this default. So do NoiMang, NgoaiMang
            // and QuocTe entries whose unit is neither "sms" nor "giây".
            imvIconAccountInfo.setImageResource(R.drawable.ic_default_new);
            if (listTaiKhoanGoc.contains(modelValue.getType())) {
                imvIconAccountInfo.setImageResource(R.drawable.ic_tai_khoan_goc);
            } else if (listSMS.contains(modelValue.getType())) {
                imvIconAccountInfo.setImageResource(R.drawable.ic_sms_default);
            } else if (listSMSLienMang.contains(modelValue.getType())) {
                imvIconAccountInfo.setImageResource(R.drawable.ic_sms_lien_mang);
            } else if (listNoiMang.contains(modelValue.getType())) {
                // The literal is on the left, so a null unit simply fails the test. Case is
                // ignored, so "SMS" also matches.
                if ("sms".equalsIgnoreCase(modelValue.getUnit())) {
                    imvIconAccountInfo.setImageResource(R.drawable.ic_sms_noi_mang);
                } else if ("giây".equalsIgnoreCase(modelValue.getUnit())) {
                    imvIconAccountInfo.setImageResource(R.drawable.ic_goi_noi_mang);
                }
            } else if (listNgoaiMang.contains(modelValue.getType())) {
                if ("sms".equalsIgnoreCase(modelValue.getUnit())) {
                    imvIconAccountInfo.setImageResource(R.drawable.ic_sms_ngoai_mang);
                } else if ("giây".equalsIgnoreCase(modelValue.getUnit())) {
                    imvIconAccountInfo.setImageResource(R.drawable.ic_goi_ngoai_mang);
                }
            } else if (listQuocTe.contains(modelValue.getType())) {
                if ("sms".equalsIgnoreCase(modelValue.getUnit())) {
                    imvIconAccountInfo.setImageResource(R.drawable.ic_sms_quoc_te);
                } else if ("giây".equalsIgnoreCase(modelValue.getUnit())) {
                    imvIconAccountInfo.setImageResource(R.drawable.ic_goi_quoc_te);
                }
            } else if (listTienDiDong.contains(modelValue.getType())) {
                imvIconAccountInfo.setImageResource(R.drawable.ic_mobile_money);
            }
            tvTitle.setText(modelValue.getName());
            // Calling setSelected(true) is what lets a TextView with marquee ellipsizing scroll,
            // if its layout uses that mode.
            tvTitle.setSelected(true);
            // With no expiry, the line is made INVISIBLE rather than GONE, so it still takes up
            // space and rows keep the same height.
            if (!StringUtils.isNullOrEmpty(modelValue.getExpire_new())) {
                tvDateEnd.setText("HSD: " + modelValue.getExpire_new());
                tvDateEnd.setVisibility(View.VISIBLE);
                tvDateEnd.setSelected(true);
            } else {
                tvDateEnd.setVisibility(View.INVISIBLE);
            }
            String value;
            try {
                // This branch needs both type 3000 and a result of exactly TRUE from
                // isHybridAccount. A null or FALSE result sends a hybrid entry on to the 430, unit
                // and number branches below.
                if (modelValue.getType()==TYPE_HYBRID&&
                        UserModel.isHybridAccount(context)!=null&&
                        Boolean.TRUE.equals(UserModel.isHybridAccount(context))
                ){
                    // Hybrid values may have decimals: "1234.6" is parsed as a double and rounded
                    // to 1235 before formatViettel, and then the unit is appended.
                    double amount=Double.parseDouble(modelValue.getValue());
                    value= NumberUtils.formatViettel(Math.round(amount))+" "+modelValue.getUnit();
                }else if (modelValue.getType() == 430) {
                    value = NumberUtils.convertTimeMinutesShowZeroMinutes(modelValue.getValue());
                } else if (modelValue.getUnit().equalsIgnoreCase("giây")) {
                    value = NumberUtils.convertTimeMinutesShowZeroMinutes(modelValue.getValue());
                } else {
                    // Long.parseLong rejects decimal or blank values such as "12.5" and throws
                    // NumberFormatException, which the catch below handles.
                    value = NumberUtils.formatViettel(Long.parseLong(modelValue.getValue())) + " " + modelValue.getUnit();
                }
            } catch (Exception e) {
                // Any exception from the branches above ends here, including a parse failure or a
                // null unit reaching equalsIgnoreCase. The raw text is then shown, for example
                // value "12.5" with unit "MB" becomes "12.5 MB".
                value = modelValue.getValue() + " " + modelValue.getUnit();
            }
            tvValue.setText(value);
            // The detail arrow is hidden on every row this adapter binds.
            imgShowDetail.setVisibility(View.GONE);
        }

    }
}
