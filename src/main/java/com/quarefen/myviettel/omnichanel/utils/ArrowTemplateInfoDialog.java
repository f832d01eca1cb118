/*
 * Shows a popup anchored to a given view that lists saved customer info templates read from Realm,
 * and hands the tapped template to a listener. getInfoDialog creates and positions the EasyDialog,
 * then asks getTemplate for its content. getTemplate queries Realm, copies the matching records
 * into a plain list and attaches an adapter whose item taps call the listener and close the same
 * dialog. When nothing is left to list, a no-data text replaces the list.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.FillTemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.adapter.InfoTemAdapter;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.gemvietnam.utils.DeviceUtils;
import com.michael.easydialog.EasyDialog;
import com.sellania.myviettel.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ArrowTemplateInfoDialog {
    /**
     * The content size is fixed at 350dp wide and heightDp tall, with both values converted to
     * pixels by DeviceUtils.dpToPx so the size scales with screen density.
     */
    public static void getInfoDialog(Activity activity, View anchor, int heightDp, FillTemListener fillTemListener, int orderType) {
        Activity context = activity;
        final EasyDialog mDialog = new EasyDialog(context);
        mDialog.setLocationByAttachedView(anchor);
        mDialog.setGravity(1);
        mDialog.setBackgroundColor(-1);
        mDialog.setTouchOutsideDismiss();
        mDialog.setMatchParent(false);
        mDialog.setMarginLeftAndRight(0, DeviceUtils.dpToPx(context, 16));
        int out_side_color = ContextCompat.getColor(activity, R.color.out_side_dialog_tem_color);
        mDialog.outsideBackground.setBackgroundColor(out_side_color);

        // The content is built and assigned to contentView before show(), so the dialog opens with
        // the list or the no-data text already in place.
        View view = getTemplate(activity, fillTemListener, mDialog, orderType);
        view.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.brg_white_radius);
        mDialog.contentView = view;
        view.setLayoutParams((new LinearLayout.LayoutParams(DeviceUtils.dpToPx(context, 350), DeviceUtils.dpToPx(context, heightDp))));

        mDialog.show();
    }

    private static View getTemplate(Activity activity, FillTemListener fillTemListener, EasyDialog dialog, int orderType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_template_info, null);
        RecyclerView recyclerEmp = view.findViewById(com.sellania.vietteldiscovery.R.id.recycler_template);
        TextView tv_Nodata = view.findViewById(R.id.tv_nodata);
        RealmResults<CustomerInfoModel> realmResults;
        // Only the stationary order type passes orderType to the query; every other type,
        // including 11, reads the unfiltered template list.
        if (orderType == Constant.OrderType.STATIONARY.getValue()) {
            realmResults = RealmController.with(activity).getCustomerInfoModels(orderType);
        } else {
            realmResults = RealmController.with(activity).getCustomerInfoModels();
        }
        // These defaults are overwritten by whichever branch below runs.
        recyclerEmp.setVisibility(View.VISIBLE);
        tv_Nodata.setVisibility(View.GONE);
        if (realmResults.isEmpty()) {
            recyclerEmp.setVisibility(View.GONE);
            tv_Nodata.setVisibility(View.VISIBLE);
        } else {
            recyclerEmp.setVisibility(View.VISIBLE);
            tv_Nodata.setVisibility(View.GONE);
            List<CustomerInfoModel> listConvert = new ArrayList<>();

            // copyFromRealm turns each managed result into an unmanaged in-memory copy, so the
            // adapter and listener hold plain objects rather than live Realm results.
            Realm realm = RealmController.with(activity).getRealm();

            // For order type 11 only templates with an ID card number are listed
            for(CustomerInfoModel customerInfoModel : realmResults){
                if(orderType != 11){
                    listConvert.add(realm.copyFromRealm(customerInfoModel));
                }else {
                    if(customerInfoModel.getCmt() != null) {
                        listConvert.add(realm.copyFromRealm(customerInfoModel));
                    }
                }
            }
            // If the ID card filter removed every record, the no-data text is shown and the view
            // is returned without an adapter.
            if(orderType == 11 && listConvert.size() == 0){
                recyclerEmp.setVisibility(View.GONE);
                tv_Nodata.setVisibility(View.VISIBLE);
                return view;
            }
            InfoTemAdapter mAdapter = new InfoTemAdapter(activity, listConvert) {
                @Override
                public void onBindViewHolder(ViewHolder viewHolder, int position) {
                    // The click listener is set again on every bind, replacing any listener left
                    // on a recycled item view, and it captures the position at bind time.
                    super.onBindViewHolder(viewHolder, position);
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With no listener, a tap still runs dialog.dismiss().
                            if (fillTemListener != null) {
                                fillTemListener.clickTemChoose(listConvert.get(position));
                            }
                            dialog.dismiss();
                        }
                    });
                }
            };
            recyclerEmp.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            // A null item animator turns off the RecyclerView's default change animations.
            recyclerEmp.setItemAnimator(null);
            recyclerEmp.setAdapter(mAdapter);
        }

        return view;
    }
}
