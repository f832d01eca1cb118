/*
 * Follows the same flow as MVTermDialog, but uses MVTermsAdapterV5 and the dialog_term_v5 layout
 * and has no re-sign mode. setData copies the terms into listData, onClickCheck flips each tapped
 * item's flag and redraws, and the cancel button always dismisses and passes listData to the
 * OnResultCheckTermsDialog listener. The close icon only dismisses. The window is a transparent
 * container 90% of the screen wide, and a touch outside it does not close it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.adapter.MVTermsAdapterV5;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class MVTermDialogV5 extends DialogFragment implements MVTermsAdapterV5.OnClickCheck {
  /**
   * This list is the dialog's own copy of the terms; onCreateView hands this same reference to the
   * adapter, so setData must run before the dialog is shown.
   */
  private ArrayList<MVTermModel> listData;
  private OnResultCheckTermsDialog onResultCheckTermsDialog;
  private MVTermsAdapterV5 adapter;

  public static MVTermDialogV5 newInstance() {
    MVTermDialogV5 fragment = new MVTermDialogV5();
    fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
    return fragment;
  }

  public void bindViewsByRBKPlugin(View rootView) {
    mRcv = (RecyclerView) rootView.findViewById(R.id.rcv_term);
    rootView.findViewById(R.id.img_close).setOnClickListener(this::onClickEvent);
    rootView.findViewById(R.id.btn_cancel).setOnClickListener(this::onClickEvent);
  }

  public void bindViewsByRBKPlugin(Activity activity) {
    bindViewsByRBKPlugin(activity.getWindow().getDecorView());
  }

  public void bindViewsByRBKPlugin(Dialog dialog) {
    bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
  }

  @Override
  public void onClickCheck(boolean isCheck, int pos) {
    // isCheck is the item's state before the tap, so storing its negation toggles it; pos must be
    // a valid index into listData.
    listData.get(pos).setClickTerms(!isCheck);
    adapter.notifyDataSetChanged();
  }

  public void onClickEvent(View v) {
    switch (v.getId()) {
      case R.id.img_close:
        dismiss();
        break;
      case R.id.btn_cancel:
        dismiss();
        // Runs after dismiss and without a null check, so setListener must be called before the
        // user can press cancel.
        onResultCheckTermsDialog.onResult(listData);
        break;
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    View temViewContainer = new RelativeLayout(getActivity());
    temViewContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    Dialog dialog = new Dialog(getActivity());

    // On a display 720 px wide this gives (int)(720 × 0.9) = 648 px.
    int screenWidth = (int) (getContext().getResources().getDisplayMetrics().widthPixels*0.9f);

    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // Requested before setContentView, the only order in which Android accepts window features.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(temViewContainer);
    dialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams. WRAP_CONTENT);
    dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.dialog_term_v5, container, false);
    bindViewsByRBKPlugin(rootView);
    adapter = new MVTermsAdapterV5(rootView.getContext(), listData, this);
    RecyclerUtils.setupVerticalRecyclerView(rootView.getContext(), mRcv);
    mRcv.setAdapter(adapter);
    return rootView;
  }

  public void setData(ArrayList<MVTermModel> listData) {
    // Clearing and refilling keeps the list object the adapter already holds, so
    // notifyDataSetChanged shows the new items.
    if (this.listData != null) {
      this.listData.clear();
    } else {
      this.listData = new ArrayList<>();
    }
    for (int i = 0; i < listData.size(); i++) {
      // Copies the content, code and checked flag into new models, so toggles do not touch the
      // caller's objects.
      this.listData.add(new MVTermModel(listData.get(i).getContent(), listData.get(i).getCode(), listData.get(i).isClickTerms()));
    }
    if (adapter != null) adapter.notifyDataSetChanged();
  }

  public void setListener(OnResultCheckTermsDialog onResultCheckTermsDialog) {
    this.onResultCheckTermsDialog = onResultCheckTermsDialog;
  }

  RecyclerView mRcv;


  public interface OnResultCheckTermsDialog {
    void onResult(List<MVTermModel> listData);
  }
}
