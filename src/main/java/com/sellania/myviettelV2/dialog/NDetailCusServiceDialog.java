/*
 * Shows a swipeable detail view of services inside a dialog fragment and lets the user confirm a
 * consultation request for the service on screen. The caller passes the service groups, their
 * titles, the tapped service and a subscriber number through setData before the view is created;
 * onCreateView then binds the views, sets the listeners and builds the pager. The page index in
 * currentPosition is shared by the page listener, the label update and the click handler, so all
 * three act on the same service. A confirmation goes through a yes/no dialog and a network call,
 * and an accepted reply marks the service as done and relabels the button.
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
import com.sellania.myviettelV2.model.GetAllServiceResult;
import com.sellania.myviettelV2.model.ListServiceModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class NDetailCusServiceDialog extends DialogFragment implements View.OnClickListener {


    /**
     * Index of the page shown in the pager; set from the selected service in initData, then
     * updated on each page selection.
     */
    private int currentPosition;
    private NPagerCusServiceAdapter adapter;
    /**
     * The service the dialog was opened for; initData uses its type to choose the group and its id
     * to choose the start page.
     */
    private ServiceModel data;
    /**
     * Treated as parallel to titleModels: entry i of titleModels gives the type of group i, whose
     * services are in entry i of this list.
     */
    ArrayList<ListServiceModel> listServiceModels;
    ArrayList<GetAllServiceResult.TitleModel> titleModels;
    /**
     * Index of the chosen group in both lists; stays 0 when no title type matches.
     */
    int currentParent;
    /**
     * Subscriber number sent with the confirmation request and used in its prompt text.
     */
    String isdn;

    View btnBack;
    TextView tvRegister;
    ViewPager detailCusViewpager;
    BaseActivity mActivity;
    protected UserModel mToken;

    /**
     * Returns the index of the first model whose name equals the current service's name, or 0 when
     * none matches or the list is empty.
     */
    private int findPosition(ArrayList<ServiceModel> models) {
        int out = 0;
        for (int i = 0; i < models.size(); i++) {
            if (data.getName().compareTo(models.get(i).getName()) == 0) {
                return i;
            }
        }
        return out;
    }


    private void initData() {
        // Without titles no group can be picked, so the pager gets no adapter and the label is
        // left as inflated.
        if (titleModels == null) {
            return;
        }
        // Pick the service group matching the selected service's type
        for (int i = 0; i < titleModels.size(); i++) {
            // The loop does not stop at a match, so the last matching title wins; matches at
            // indexes 1 and 3 leave currentParent at 3.
            if (data.getType().equals(titleModels.get(i).getType())) {
                adapter = new NPagerCusServiceAdapter(getChildFragmentManager(), listServiceModels.get(i).getListService());
                currentParent = i;
            }
        }

        // Finds the selected service in the chosen group by id; the last match is kept, and with
        // no match currentPosition keeps its earlier value (0 on a new instance).
        for (int i = 0; i < listServiceModels.get(currentParent).getListService().size(); i++) {
            if (data.getServiceId().equals(listServiceModels.get(currentParent).getListService().get(i).getServiceId())) {
                currentPosition = i;
            }
        }


        // The adapter is set before setCurrentItem, because the pager has no pages to move to
        // until then.
        detailCusViewpager.setAdapter(adapter);
        detailCusViewpager.setCurrentItem(currentPosition);
        // Turning off padding clipping with 20 dp side padding lets the neighbouring pages show at
        // the edges of the current one.
        detailCusViewpager.setClipToPadding(false);
        detailCusViewpager.setPadding(GlobleUtil.convertDpToPixel(20, getContext()), 0, GlobleUtil.convertDpToPixel(20, getContext()), 0);
        detailCusViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the shared index in step, so onClick and the label refer to the page now
                // shown.
                currentPosition = i;
                updateTvRegister();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Same three-way choice as updateTvRegister, but read from the opening service: no
        // confirmation type hides the button, a nonzero used state gives the first label, an
        // unconfirmed service the second, and a confirmed one the third.
        if (!TextUtils.isEmpty(data.getTypeXNTVBH())) {
            tvRegister.setVisibility(View.VISIBLE);
            if (data.getUsedState() != 0) {
                tvRegister.setText(decoder.decode(11971));
            } else if (!data.isSuccess()) {
                tvRegister.setText(decoder.decode(11972));
            } else {
                tvRegister.setText(decoder.decode(11973));
            }
        } else {
            tvRegister.setVisibility(View.GONE);
        }

    }

    private void initView(View view) {
        // Listeners are set before initData; both rely on the views bound by bindViewsByRBKPlugin.
        setListener();

        initData();
    }

    private void setListener() {
        btnBack.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
    }

    public void bindViewsByRBKPlugin(View v) {
        btnBack = v.findViewById(R.id.btnBack);
        tvRegister = (TextView) v.findViewById(R.id.tvRegister);
        detailCusViewpager = (ViewPager) v.findViewById(R.id.viewPager);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the DialogAnimation style to the dialog's window, which exists by this point in
        // the lifecycle.
        getDialog().getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
    }

    @Override
    public void onClick(View v) {
        // The back button is matched by id and the label by identity; a tap on the label acts on
        // the service of the page now shown.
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
        // The host must be a BaseActivity or the cast throws; the activity and token are kept
        // because xacnhanTVBH uses both.
        mActivity = (BaseActivity) getActivity();
        mActivity.trackingScreen(decoder.decode(11974));
        mToken = UserModel.loadData(mActivity);
        View rootView = inflater.inflate(R.layout.n_activity_service, container, false);
        // Binding comes before initView, which sets listeners on these views and reads them.
        bindViewsByRBKPlugin(rootView);
        initView(rootView);
        return rootView;
    }


    /**
     * Must be called before the dialog is shown, since onCreateView reads all four values; the
     * lists are stored as references.
     */
    public void setData(ArrayList<GetAllServiceResult.TitleModel> titleModels, ArrayList<ListServiceModel> data, ServiceModel serviceModel, String isdn) {
        this.titleModels = titleModels;
        this.listServiceModels = data;
        this.data = serviceModel;
        this.isdn = isdn;
    }

    /**
     * Recomputes the label for the current page from the adapter's list; after an accepted request
     * the item's success flag is true, so returning to that page shows the third label.
     */
    public void updateTvRegister() {
        ServiceModel item = (ServiceModel) adapter.getData().get(currentPosition);
        if (!TextUtils.isEmpty(item.getTypeXNTVBH())) {
            tvRegister.setVisibility(View.VISIBLE);
            if (item.getUsedState() != 0) {
                tvRegister.setText(decoder.decode(11975));
            } else if (!item.isSuccess()) {
                tvRegister.setText(decoder.decode(11976));
            } else {
                tvRegister.setText(decoder.decode(11977));
            }
        } else {
            tvRegister.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the user to confirm a consultation request for item and sends it on yes; the passed
     * text view is relabelled when the server accepts it.
     */
    public void xacnhanTVBH(ServiceModel item, TextView tv_dichvu_xacnhantt) {

        // Nothing to do when the service has no confirmation type or a nonzero used state, the
        // same cases where the label is hidden or shows the first label.
        if (TextUtils.isEmpty(item.getTypeXNTVBH()) || item.getUsedState() != 0) {
            return;
        }
        ViettelCallback<SimpleResult> callback = new ViettelCallback<SimpleResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // The reply can arrive after the fragment is detached, when getActivity() is null
                // and the views must not be touched.
                if (Utils.isNullContext(NDetailCusServiceDialog.this.getActivity())) {
                    return;
                }

                NDetailCusServiceDialog.this.mActivity.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(NDetailCusServiceDialog.this.getActivity())) {
                    return;
                }

                // Progress is closed only for a non-null body that ResponseValidator accepts; the
                // item is marked done only when the reported error code is 0, so later page
                // changes keep the done label.
                if (response.body() != null && ResponseValidator.isValid(response.body(), NDetailCusServiceDialog.this.mActivity)) {
                    NDetailCusServiceDialog.this.mActivity.dismissProgressDialog();
                    if (SdkCallbackRouter.showToastAndGetBody(response.body(), NDetailCusServiceDialog.this.mActivity, Toast.LENGTH_SHORT, response).getErrorCode() == 0) {
                        item.setSuccess(true);
                        tv_dichvu_xacnhantt.setText("ĐÃ THAO TÁC");
                    }
                }
            }
        };

        // The prompt is built from the service code, the subscriber number and decoded text; the
        // request itself is sent only from the yes button.
        NDialogConfirm dialog = new NDialogConfirm(mActivity, android.support.v4.media.CommonHelpers.appendAndBuild(new StringBuilder(decoder.decode(11978)).
                append(item.getCode()).append(decoder.decode(11979)), isdn, decoder.decode(11980)), new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                // Progress is shown before enqueuing; the callback closes it on failure or on an
                // accepted reply.
                mActivity.showProgressDialog(mActivity);
                // Sends the token, subscriber number, confirmation type and service code; the
                // reply is handled asynchronously by the callback above.
                com.sellania.myviettelV2.util.Utils.getViettelAPI().xacNhanCnbh(mToken.getToken(), isdn, item.getTypeXNTVBH(), item.getCode()).enqueue(callback);
            }
        });
        dialog.setTitle(decoder.decode(11981));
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
