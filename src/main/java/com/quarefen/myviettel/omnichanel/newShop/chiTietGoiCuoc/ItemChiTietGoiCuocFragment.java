/*
 * Shows one mobile package as a page with its icon, name, code, description, price and bundle
 * cycle, plus a register button. setData may be called before or after the view exists. The data
 * is stored, and setupData fills the widgets once the view has been inflated. Registering builds
 * an order draft from the package, deselects every saved draft, saves the new one as the selected
 * one and opens the SIM registration activity. Packages whose tags equal one decoded value first
 * ask for confirmation in a dialog.
 */
package com.quarefen.myviettel.omnichanel.newShop.chiTietGoiCuoc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Log;

import strings.decoder;

public class ItemChiTietGoiCuocFragment extends Fragment {

    ImageView icon;
    TextView title, code, description, mButton, mPriceTv, tvData;
    MobileModel data;
    /**
     * Cached after the first inflate, so a later onCreateView call returns it without binding or
     * filling the views again.
     */
    View contentView;
    private ConfirmDialog packageConfirmItemDialog;

    private void registerSimSo() {
        try {
            PackageChange packageChange = new PackageChange(data);
            OrderRequestModel orderRequestModel = new OrderRequestModel();
            // A non-numeric SIM type throws here. The catch at the end then abandons the whole
            // registration, so no draft is saved and no activity starts.
            orderRequestModel.setTypeNumber(Integer.parseInt(data.getSimType()));
            orderRequestModel.setPackageChange(packageChange);
            orderRequestModel.setCardPay((long) packageChange.getPrice());
            orderRequestModel.setMaxIndex(0);
            Intent intent = new Intent(getActivity(), DkHoaMangActivity.class);
            // Deselect every saved draft before saving the new one as selected
            for (OrderRequestModel orderDraffInDB : RealmController.with(getActivity()).getOrderRequestModels()) {
                // Uses an unmanaged Realm copy so the flag can be changed outside a transaction
                // before saveDraff stores it.
                OrderRequestModel orderRequestModelCopy = RealmController.with(getActivity()).getRealm().copyFromRealm(orderDraffInDB);
                orderRequestModelCopy.setSelected(false);
                RealmController.with(getActivity()).saveDraff(orderRequestModelCopy);
            }
            // The new draft is saved after the loop, so it is the only one left selected.
            orderRequestModel.setSelected(true);
            RealmController.with(getActivity()).saveDraff(orderRequestModel);
            intent.putExtra("is_have_select", 1);
            intent.putExtra("IS_SELECTED_PACKAGE", true);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupData() {
        // The button label is set even when data is null; everything below needs the data.
        mButton.setText(R.string.dang_ky);
        if (data == null) return;

        // Glide loads the remote icon and uses the default drawable as both placeholder and error
        // image. An empty link uses the default drawable directly.
        if (!TextUtils.isEmpty(data.getIconPcclink())) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                    .load(data.getIconPcclink())
                    .error(R.drawable.ic_viettel_4g_))
                    .placeholder(R.drawable.ic_viettel_4g_))
                    .into(icon);
        } else {
            icon.setImageResource(R.drawable.ic_viettel_4g_);
        }
        // Null text fields are skipped and keep what the layout already shows.
        if (data.getServiceName() != null) {
            title.setText(data.getServiceName());
        }
        if (data.getServiceCode() != null) {
            code.setText(data.getServiceCode());
        }
        if (data.getServiceMessage() != null) {
            description.setText(data.getServiceMessage());
        }
        if (!TextUtils.isEmpty(data.getPrice())) {
            // The price string is parsed as an int, formatted and given a trailing đ. An empty
            // price shows 0đ, and a non-numeric one throws.
            mPriceTv.setText(NumberUtils.formatPriceNumber(Integer.parseInt(data.getPrice())) + "đ");
        } else {
            mPriceTv.setText("0đ");
        }
        if (!TextUtils.isEmpty(data.getBundleCycle())) {
            tvData.setText(data.getBundleCycle());
        } else {
            tvData.setText("--");
        }

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a tag equal to the decoded value goes through the confirmation dialog; any
                // other tag, or no tag, registers at once.
                if (!TextUtils.isEmpty(data.getTags())) {
                    if (data.getTags().equals(decoder.decode(10525))) {
                        packageConfirmItemDialog = new ConfirmDialog(getActivity(), getActivity().getString(R.string.thong_bao), getActivity().getString(R.string.message_hssv), new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onCancelClick(View view) {
                                packageConfirmItemDialog.dismiss();
                            }

                            @Override
                            public void onCloseClick(View view) {
                                packageConfirmItemDialog.dismiss();
                            }

                            @Override
                            public void onAcceptClick(View view) {
                            }

                            @Override
                            public void onYesClick(View view) {
                                // Registration runs before dismiss, so the activity launch starts
                                // while the dialog is still open.
                                registerSimSo();
                                packageConfirmItemDialog.dismiss();

                            }

                            @Override
                            public void onEditTextChangeDone(String string) {

                            }
                        });
                        // The cancel label comes from a decoded string and the yes label from a
                        // string resource.
                        packageConfirmItemDialog.setCancelTextBtn(decoder.decode(10526));
                        packageConfirmItemDialog.setYesTextBtn(getActivity().getString(R.string.dong_y));
                        packageConfirmItemDialog.show();

                    } else registerSimSo();
                } else {
                    registerSimSo();
                }
            }
        });
    }
    public void bindViewsByRBKPlugin(View v) {
        icon = v.findViewById(R.id.iconImg);
        title = v.findViewById(R.id.titleTv);
        code = v.findViewById(R.id.codeTv);
        description = v.findViewById(R.id.description);
        mButton = v.findViewById(R.id.package_detail_button);
        mPriceTv = v.findViewById(R.id.tvPrice);
        tvData = v.findViewById(R.id.tvData);
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.gem_item_package_change_detail, container, false);
            bindViewsByRBKPlugin(contentView);
            // Runs after binding because it writes into the views just found. If setData has not
            // been called yet, only the button label gets set.
            setupData();
        }
        return contentView;
    }

    public void setData(MobileModel data) {
        this.data = data;
        // Calls toString on the argument, so data must be non-null.
        Log.e("data mibile", data.toString());
        // If the view already exists, the widgets are refreshed right away; otherwise onCreateView
        // fills them later.
        if (contentView != null) {
            setupData();
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
