/*
 * Shows a flat list of services as swipeable pages in a titled dialog fragment and lets the user
 * confirm a consultation request for the page on screen. setData supplies the list, title, start
 * index and subscriber number before the view is created; onCreateView binds the views, and
 * initData builds the pager around that list. currentPosition is shared by the page listener, the
 * label update and the click handler. A confirmation goes through a yes/no dialog and a network
 * call, and an accepted reply marks the service done and relabels the button.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.SdkCallbackRouter;
import com.sellania.myviettelV2.adapter.NPagerCusServiceAdapter;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class NDetailCusServiceListDialog extends DialogFragment implements View.OnClickListener {


    /**
     * Page shown in the pager; starts at the index given to setData, then updates on each page
     * selection.
     */
    private int currentPosition;
    private NPagerCusServiceAdapter adapter;
    ArrayList<ServiceModel> listServiceModels;
    String isdn;

    View btnBack;
    TextView tvRegister, tvTitle;
    ViewPager detailListDialog;
    BaseActivity detailListActivity;
    protected UserModel mToken;
    /**
     * Shown in tvTitle; empty by default.
     */
    String title = "";


    private void initData() {
        // The list is used as given, with no type or id matching, so the caller picks the start
        // page directly.
        adapter = new NPagerCusServiceAdapter(getChildFragmentManager(), listServiceModels);
        detailListDialog.setAdapter(adapter);
        // The pager clamps an index past the last page, but currentPosition keeps the raw value;
        // with 3 services and index 5, page 2 is shown while the label stays hidden until a page
        // change.
        detailListDialog.setCurrentItem(currentPosition);
        detailListDialog.setClipToPadding(false);
        detailListDialog.setPadding(GlobleUtil.convertDpToPixel(20, getContext()), 0, GlobleUtil.convertDpToPixel(20, getContext()), 0);
        detailListDialog.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                updateTvRegister();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Sets the label for the start page here, because the listener was added after
        // setCurrentItem and gets no call for the first page.
        updateTvRegister();

        tvTitle.setText(title);
    }

    private void initView() {
        setListener();
        initData();
    }

    private void setListener() {
        btnBack.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
    }

    /**
     * Binds the same ids as the grouped dialog, plus tv_title.
     */
    public void bindViewsByRBKPlugin(View v) {
        btnBack = v.findViewById(R.id.btnBack);
        tvRegister = (TextView) v.findViewById(R.id.tvRegister);
        detailListDialog = (ViewPager) v.findViewById(R.id.viewPager);
        tvTitle = (TextView) v.findViewById(R.id.tv_title);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
    }

    @Override
    public void onClick(View v) {
        // The back button is matched by id and the label by identity; a tap on the label acts on
        // the page now shown.
        if (v.getId() == btnBack.getId()) {
            this.dismiss();
        } else if (v == tvRegister) {
            ServiceModel item = (ServiceModel) adapter.getData().get(currentPosition);
            xacnhanTVBH(item, tvRegister);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a BaseActivity; the activity and token are kept for the confirmation
        // request, and views are bound before initView uses them.
        detailListActivity = (BaseActivity) getActivity();
        detailListActivity.trackingScreen("Chi tiết dịch vụ");
        mToken = UserModel.loadData(detailListActivity);
        View rootView = inflater.inflate(R.layout.n_activity_service, container, false);
        bindViewsByRBKPlugin(rootView);
        initView();
        return rootView;
    }


    /**
     * Must run before the dialog is shown, since onCreateView reads the list, index and title.
     */
    public void setData(ArrayList<ServiceModel> listServiceModels, String title, int currentPosition, String isdn) {
        this.listServiceModels = listServiceModels;
        this.currentPosition = currentPosition;
        this.isdn = isdn;
        this.title = title;
    }

    public void updateTvRegister() {
        // Hides the label when the adapter has no list or the index is out of range; with 3
        // services and index 3 the check 3 > 3 fails. Otherwise the same three-way rules pick the
        // label.
        if (adapter.getData() != null && adapter.getData().size() > currentPosition) {
            ServiceModel item = (ServiceModel) adapter.getData().get(currentPosition);
            if (!TextUtils.isEmpty(item.getTypeXNTVBH())) {
                tvRegister.setVisibility(View.VISIBLE);
                if (item.getUsedState() != 0) {
                    tvRegister.setText("ĐÃ ĐĂNG KÝ");
                } else if (!item.isSuccess()) {
                    tvRegister.setText("TƯ VẤN");
                } else {
                    tvRegister.setText("ĐÃ THAO TÁC");
                }
            } else {
                tvRegister.setVisibility(View.GONE);
            }
        } else {
            tvRegister.setVisibility(View.GONE);
        }
    }

    public void xacnhanTVBH(ServiceModel item, TextView tv_dichvu_xacnhantt) {

        // Skips services with no confirmation type or a nonzero used state, the cases where the
        // label is hidden or shows "ĐÃ ĐĂNG KÝ".
        if (TextUtils.isEmpty(item.getTypeXNTVBH()) || item.getUsedState() != 0) {
            return;
        }
        ViettelCallback<SimpleResult> callback = new ViettelCallback<SimpleResult>(detailListActivity) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // A reply after the fragment is detached finds getActivity() null and leaves the
                // views alone.
                if (Utils.isNullContext(NDetailCusServiceListDialog.this.getActivity())) {
                    return;
                }

                detailListActivity.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(NDetailCusServiceListDialog.this.getActivity())) {
                    return;
                }

                // Progress is closed only for a non-null body that ResponseValidator accepts;
                // error code 0 marks the item done, so updateTvRegister later shows "ĐÃ THAO TÁC"
                // for it.
                if (response.body() != null && ResponseValidator.isValid(response.body(), detailListActivity)) {
                    detailListActivity.dismissProgressDialog();
                    if (SdkCallbackRouter.showToastAndGetBody(response.body(), detailListActivity, Toast.LENGTH_SHORT, response).getErrorCode() == 0) {
                        item.setSuccess(true);
                        tv_dichvu_xacnhantt.setText(decoder.decode(833));
                    }
                }
            }
        };

        // The prompt places the service code and subscriber number in the question; the request is
        // sent only when the user taps yes.
        NDialogConfirm dialog = new NDialogConfirm(detailListActivity, android.support.v4.media.CommonHelpers.appendAndBuild(new StringBuilder("Bạn có muốn tư vấn dịch vụ ")
                .append(item.getCode()).append(" cho thuê bao "), isdn, " không?"), new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                // Progress stays up until the callback closes it.
                detailListActivity.showProgressDialog(detailListActivity);
                com.sellania.myviettelV2.util.Utils.getViettelAPI().xacNhanCnbh(mToken.getToken(), isdn, item.getTypeXNTVBH(), item.getCode()).enqueue(callback);
            }
        });
        dialog.setTitle("THÔNG BÁO");
        dialog.show();
    }

    /**
     * Overloads that bind from a window's decor view instead of an inflated root.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
