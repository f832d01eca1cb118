/*
 * Dialog fragment that lists terms, each a MVTermModel with a checked flag, in a RecyclerView
 * driven by MVTermsAdapter. setData copies the caller's list into listData before the view is
 * created. The adapter reports taps through onClickCheck, which flips the flag in listData and
 * redraws the list. The cancel button dismisses the dialog and hands listData to the
 * OnResultCheckTermsDialog listener, except in re-sign mode, where the adapter is told about that
 * mode and no result is reported.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.adapter.MVTermsAdapter;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class MVTermDialog extends DialogFragment implements MVTermsAdapter.OnClickCheck {
  private ArrayList<MVTermModel> listData;
  private OnResultCheckTermsDialog onResultCheckTermsDialog;
  private MVTermsAdapter adapter;
  /**
   * Passed to the adapter when the view is built, so it must be set before the dialog is shown.
   */
  private boolean isReSignContract;

  ImageView imgClose;

  public static MVTermDialog newInstance() {
    MVTermDialog fragment = new MVTermDialog();
    fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
    return fragment;
  }

  public void bindViewsByRBKPlugin(View rootView) {
    imgClose = (ImageView) rootView.findViewById(R.id.img_close);
    mRcv = (RecyclerView) rootView.findViewById(R.id.rcv_term);
    imgClose.setOnClickListener(this::onClickEvent);
    rootView.findViewById(R.id.btn_cancel).setOnClickListener(this::onClickEvent);
  }

  public void bindViewsByRBKPlugin(Activity activity) {
    bindViewsByRBKPlugin(activity.getWindow().getDecorView());
  }

  public void bindViewsByRBKPlugin(Dialog dialog) {
    bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
  }

  /**
   * Stores the negation of isCheck, so isCheck is the state before the tap; pos indexes listData,
   * the same list the adapter holds.
   */
  @Override
  public void onClickCheck(boolean isCheck, int pos) {
    listData.get(pos).setClickTerms(!isCheck);
    adapter.notifyDataSetChanged();
  }

  /**
   * The close icon dismisses without reporting anything; only the cancel button delivers the
   * edited list.
   */
  public void onClickEvent(View v) {
    switch (v.getId()) {
      case R.id.img_close:
        dismiss();
        break;
      case R.id.btn_cancel:
        dismiss();
        // When isReSignContract is false, the listener is called without a null check, so
        // setListener must come first.
        if (!isReSignContract) onResultCheckTermsDialog.onResult(listData);
        break;
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    View temViewContainer = new RelativeLayout(getActivity());
    temViewContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    Dialog dialog = new Dialog(getActivity());

    // Width is 90% of the display width, truncated; for example, 1080 px gives 972 px.
    int screenWidth = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9f);

    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(temViewContainer);
    dialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.dialog_term_ky_hop_dong, container, false);
    bindViewsByRBKPlugin(rootView);
    // The adapter receives the listData reference itself, so setData must already have run when
    // the view is created.
    adapter = new MVTermsAdapter(rootView.getContext(), isReSignContract, listData, this);
    RecyclerUtils.setupVerticalRecyclerView(rootView.getContext(), mRcv);
    mRcv.setAdapter(adapter);
    return rootView;
  }

  public void setData(ArrayList<MVTermModel> listData) {
    // The existing list is reused rather than replaced, so an adapter already holding the
    // reference sees the new items after the notify below.
    if (this.listData != null) {
      this.listData.clear();
    } else {
      this.listData = new ArrayList<>();
    }
    for (int i = 0; i < listData.size(); i++) {
      // Each item is copied into a new MVTermModel, so toggling terms in the dialog leaves the
      // caller's objects unchanged.
      this.listData.add(new MVTermModel(listData.get(i).getContent(), listData.get(i).getCode(), listData.get(i).isClickTerms()));
    }
    if (adapter != null) adapter.notifyDataSetChanged();
  }

  public void setListener(OnResultCheckTermsDialog onResultCheckTermsDialog) {
    this.onResultCheckTermsDialog = onResultCheckTermsDialog;
  }

  public void setReSignContract(boolean reSignContract) {
    isReSignContract = reSignContract;
  }

  RecyclerView mRcv;


  public interface OnResultCheckTermsDialog {
    void onResult(List<MVTermModel> listData);
  }
}
