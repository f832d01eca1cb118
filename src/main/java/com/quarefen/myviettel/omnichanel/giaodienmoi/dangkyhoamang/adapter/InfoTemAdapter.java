/*
 * Shows saved customer templates in a RecyclerView, one row per CustomerInfoModel with a name line
 * and an identity-document line, and lets the user delete a row. onCreateViewHolder inflates
 * item_template_info, the ViewHolder looks up its views, and onBindViewHolder fills them from the
 * list entry at that position. The delete icon opens a confirmation dialog whose yes button
 * removes the template from the Realm store by document number, then drops it from the list this
 * adapter reads. The list is held by reference, so the caller's list shrinks too.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.media.CommonHelpers;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class InfoTemAdapter extends RecyclerView.Adapter<InfoTemAdapter.ViewHolder> {
    private final Activity mActivity;
    /**
     * Must be non-null before the first layout pass, since getItemCount calls size() on it without
     * a null check.
     */
    List<CustomerInfoModel> mList;

    public InfoTemAdapter(Activity activity, List<CustomerInfoModel> list) {
        this.mList = list;
        this.mActivity = activity;
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewHelpers.inflate(viewGroup, R.layout.item_template_info, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        final CustomerInfoModel customerInfoModel = this.mList.get(i);
        viewHolder.tvName.setText(customerInfoModel.getName());
        // Chooses the address text by which of issue date and place of issue are present: both,
        // only the date, only the place, or neither (number alone).
        if (!TextUtils.isEmpty(customerInfoModel.getDateCmt())
                && !TextUtils.isEmpty(customerInfoModel.getPlaceOfIdNo())) {
            ActivityCallbackHub.appendAndSetText(
                    CommonHelpers.concat5Builder(
                            "Số CMT ",
                            customerInfoModel.getCmt(),
                            ", cấp ngày ",
                            customerInfoModel.getDateCmt(),
                            ", tại "),
                    customerInfoModel.getPlaceOfIdNo(),
                    viewHolder.tvAddress
            );
        } else if (!TextUtils.isEmpty(customerInfoModel.getDateCmt())
                && TextUtils.isEmpty(customerInfoModel.getPlaceOfIdNo())) {
            viewHolder.tvAddress.setText("Số CMT " + customerInfoModel.getCmt()
                    + ", cấp ngày " + customerInfoModel.getDateCmt());
        } else if (TextUtils.isEmpty(customerInfoModel.getDateCmt())
                && !TextUtils.isEmpty(customerInfoModel.getPlaceOfIdNo())) {
            viewHolder.tvAddress.setText("Số CMT " + customerInfoModel.getCmt()
                    + ", tại " + customerInfoModel.getPlaceOfIdNo());
        } else {
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(viewHolder.tvAddress, "Số CMT ", customerInfoModel.getCmt());
        }
        // Switching on a String throws NullPointerException when getIdType() is null, so every
        // model must carry an id type; values other than the four cases leave the text from the
        // branches above untouched.
        switch (customerInfoModel.getIdType()) {
            case "ID":
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(viewHolder.tvAddress, "Số CMT: ", customerInfoModel.getCmt());
                break;

            case "IDC":
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(viewHolder.tvAddress, "Số Thẻ căn cước: ", customerInfoModel.getCmt());
                break;

            case "PASS":
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(viewHolder.tvAddress, "Số Hộ chiếu: ", customerInfoModel.getCmt());
                break;

            case "MID":
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(viewHolder.tvAddress, "Số CMT QĐ/CA: ", customerInfoModel.getCmt());
                break;
        }

        viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The dialog is built from the adapter's Activity rather than the view's context, so
              // it is tied to the screen that created this adapter.
              NDialogConfirm dialogConfirm = new NDialogConfirm(InfoTemAdapter.getActivity(InfoTemAdapter.this), "Bạn có thực sự muốn xoá mẫu?", new OnDialogConfirm() {
                  @Override
                  public void onButonYesClick() {
                      // The stored template is removed first, keyed by document number, so the
                      // Realm data no longer holds the row that is about to leave the list.
                      RealmController.with(InfoTemAdapter.getActivity(InfoTemAdapter.this)).deleteTemByCmt(customerInfoModel.getCmt());
                      // i is the position captured when this row was bound; notifyDataSetChanged
                      // rebinds every row, so each listener captures its new position after a
                      // removal.
                      mList.remove(i);
                      notifyDataSetChanged();
                  }
              });
              dialogConfirm.setTitle("Thông báo");
              dialogConfirm.show();
            }
        });
    }

    /**
     * Static accessor the anonymous listeners use to reach mActivity through InfoTemAdapter.this.
     */
    public static Activity getActivity(InfoTemAdapter infoTemAdapter) {
        return infoTemAdapter.mActivity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgDelete;
        TextView tvName;

        TextView tvAddress;

        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * Fills the three view fields; findViewById returns null for an id missing from the
         * inflated layout, which would fail later at bind time.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvName = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvName);
            imgDelete = (ImageView) view.findViewById(com.sellania.myviettel.R.id.imgDelete);
            tvAddress = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_address);
        }

        /**
         * Binds against the Activity's decor view, so it needs an Activity that already has a
         * window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Same as the Activity overload but for a Dialog's window, which must be non-null.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
