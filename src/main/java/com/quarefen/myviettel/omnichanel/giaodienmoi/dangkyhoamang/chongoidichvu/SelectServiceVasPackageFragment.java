/*
 * Lists the service packages in a vertical RecyclerView and keeps the order's selected packages in
 * step with the user's choices. Packages arrive from the presenter through showServicePackages.
 * Taps in the list and choices on the detail screen write the selection into the DkHoaMangActivity
 * order model, tell the presenter the order count changed, and refresh a count message. The button
 * ends the step through the presenter, and the remaining listener callbacks only log.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoidichvu;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;

import io.realm.RealmList;

import java.util.List;

public class SelectServiceVasPackageFragment extends ViewFragment<SelectServicePackageContract.Presenter> implements SelectServicePackageContract.View, OnServiceItemListener {
    Button mButton;
    RecyclerView mRecyclerView;
    TextView mTextView;
    private List<ServicePackage> mServices;
    private ServicePackageAdapter mAdapter;

    public static SelectServiceVasPackageFragment getInstance() {
        return new SelectServiceVasPackageFragment();
    }

    private void updateMessage() {
        // Shows the number of selected packages, or hides the text when none are selected; in both
        // cases it then sets alpha to 0 and starts the ViewUtils animation on the text.
        if (!mAdapter.getSelectedPackages().isEmpty()) {
            mTextView.setVisibility(View.VISIBLE);
            String message = "Bạn đã chọn " + mAdapter.getSelectedPackages().size() + " dịch vụ";
            mTextView.setText(message);
        } else {
            mTextView.setVisibility(View.GONE);
        }
        mTextView.setAlpha(0);
        ViewUtils.startAnimation(mTextView);
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        mTextView = view.findViewById(R.id.service_package_text);
        mRecyclerView = view.findViewById(com.sellania.vietteldiscovery.R.id.service_package_recyclerView);
        mButton = view.findViewById(R.id.service_package_button);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_service_package;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mTextView.setVisibility(View.GONE);
        Context context = getContext();
        // The adapter gets the order type number from the host activity, and the cast needs that
        // host to be a DkHoaMangActivity.
        int type = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber();
        mAdapter = new ServicePackageAdapter(this, context, type);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        mButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mPresenter.backToContainer();
            }
        });
    }

    @Override
    public void onChangeOrderCount() {
        Logger.i("SelectServiceVas", "onChangeOrderCount");
    }

    @Override
    public void onFinishSeeAllPackage() {
        Logger.i("SelectServiceVas", "onFinishSeeAllPackage");
    }

    @Override
    public void onFinistSeeAllVasService() {
        Logger.i("SelectServiceVas", "onFinistSeeAllVasService");
    }

    @Override
    public void onPackageDetailSelected(PackageChange type) {
        Logger.i("SelectServiceVas", "onPackageDetailSelected");
    }

    @Override
    public void onVasDetailClicked(int type) {
        // Opens the detail screen for the tapped index and passes this fragment as its item
        // listener.
        mPresenter.showPackageDetail(type, this);
    }

    /**
     * Copies the adapter's current selection into the order model, then redraws the list, tells
     * the presenter the count changed and refreshes the message.
     */
    @Override
    public void onVasItemClicked(boolean isClick) {

        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(mAdapter.getSelectedPackages());
        mAdapter.notifyDataSetChanged();
        mPresenter.onChangeOrderCount();
        updateMessage();
    }

    @Override
    public void onVasPackageDetailSelected(ServicePackage sp) {
        //Check xoá hay là add
        //Sau đó gọi lại adapter với model
        for (ServicePackage ser : mServices) {
            // Toggles each package whose service code matches the one chosen on the detail screen:
            // a selected value of 1 becomes 0, and any other value becomes 1.
            if (ser.getServiceCode().equals(sp.getServiceCode())) {
                ser.setSelected(ser.isSelected() == 1 ? 0 : 1);
            }
        }

        //CẬP NHẬT LẠI MODEL
        RealmList<ServicePackage> newList = new RealmList<>();
        // Rebuilds the selection from the whole list, so the adapter and the order model get the
        // same RealmList. For example, if the first and third of three packages are at 1, the new
        // list holds those two in list order.
        for (ServicePackage ser : mServices) {
            if (ser.isSelected() == 1) newList.add(ser);
        }
        mAdapter.updateSelectedPackage(newList);
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setServicePackages(newList);
        mPresenter.onChangeOrderCount();
        updateMessage();

    }

    @Override
    public void showServicePackages(List<ServicePackage> data) {
        // Returns early when the fragment has no activity, because the activity cast below needs
        // one.
        if (getActivity() == null) {
            return;
        }
        mServices = data;
        mAdapter.updateData(data);
        // Reapplies the packages already selected in the order, so earlier choices show as
        // selected once the list loads.
        mAdapter.updateSelectedPackage(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages());
    }
}
