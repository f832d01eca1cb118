/*
 * Builds the home services section: a four-column vertical grid whose entries are filtered from
 * the section's service data before they are shown. onBind clears serviceObjectArrayList and keeps
 * only the entries that pass validateService. It appends them to that list, which is the same
 * object ServiceItemAdapter reads, and then notifies the adapter once. Clicks from items and from
 * the more button come back through HomeListener and go on to the listener given by setListener,
 * when one is set.
 */
package com.jalrolix.vtecommerce.ui.home.adapters.servicetype;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.databinding.VtecomItemHomeTypeContentBinding;
import com.jalrolix.vtecommerce.ui.home.EcommerceHomeFragment;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;

import io.github.g00fy2.versioncompare.Version;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceViewHolder extends BaseViewHolderBinding implements HomeListener {

  private ServiceItemAdapter mAdapter;
  private RecyclerView rcvService;
  private HomeListener mListener;
  private Map<Integer, Integer> mapService = new HashMap<>();
  private String collectionId = "";
  private ArrayList<ServiceObject> serviceObjectArrayList = new ArrayList<>();

  {
    mAdapter = new ServiceItemAdapter(serviceObjectArrayList, this);
    rcvService = ((VtecomItemHomeTypeContentBinding) getBinding()).rcvHomeTypeData;
    rcvService.setItemAnimator(new DefaultItemAnimator());
    GridLayoutManager layoutManager = new GridLayoutManager(rcvService.getContext(), 4, RecyclerView.VERTICAL, false);
    // Spacing 40 and column 4 match the grid's span count, so the decoration's first-row and span
    // cases line up with the real rows and spans.
    rcvService.addItemDecoration(new GridItemHorizontalDecoration(40, 4));
    rcvService.setLayoutManager(layoutManager);
    // Turning off nested scrolling lets the outer home list do the scrolling for this grid.
    rcvService.setNestedScrollingEnabled(false);
    rcvService.setAdapter((mAdapter));
  }

  public ServiceViewHolder(@NonNull ViewDataBinding binding) {
    super(binding);
  }

  @SuppressLint("CheckResult")
  public void onBind(HomePage homePageItem) {
    getBinding().setVariable(BR.homePageItem, homePageItem);
    getBinding().setVariable(BR.moreClickListener, this);
    // When the section has no service data, the list is not cleared and the previous entries stay
    // in it.
    if (homePageItem.getServiceData() != null && homePageItem.getServiceData().size() > 0) {
      serviceObjectArrayList.clear();
      // With no scheduler given, RxJava runs this chain on the calling thread. Filtering,
      // appending and the single refresh therefore all finish before onBind returns.
      Observable.fromIterable(homePageItem.getServiceData())
          .filter(this::validateService)
          .doOnNext(this::addToList)
          .toList()
          .subscribe(this::refreshAdapter);
    }

  }

  private void refreshAdapter(List objects) {
    mAdapter.notifyDataSetChanged();
  }

  /**
   * A group entry passes when its group name, group image and features are all non-empty. A single
   * service needs a name, an image, a version no higher than the app's, os 0 or 1, and a pass from
   * CommonUtils.filterItemUtility. Any exception while checking, such as one from a null field,
   * rejects the entry.
   */
  public boolean validateService(ServiceObject serviceObject) {
    try {
      if (serviceObject.getGroupName() != null && !serviceObject.getGroupName().isEmpty()
          && serviceObject.getImgUtilitiesGroup() != null && !serviceObject.getImgUtilitiesGroup().isEmpty()
          && serviceObject.getFeatures() != null && !serviceObject.getFeatures().isEmpty()) {
        return true;
      }
      if (serviceObject.getName() != null && !serviceObject.getName().isEmpty()
          && serviceObject.getImage() != null && !serviceObject.getImage().isEmpty()) {
        String serviceVersion = serviceObject.getVersion();
        return compareVersion(EcommerceHomeFragment.userModelEcom.getVersionApp(), serviceVersion)
            && (serviceObject.getOs() == 0 || serviceObject.getOs() == 1)
            && CommonUtils.filterItemUtility(serviceObject.getCode(), EcommerceHomeFragment.userModelEcom);
      }
    } catch (Exception ignored) {

    }
    return false;
  }

  /**
   * Returns true only when both strings contain a dot and versionToMatch is lower than or equal to
   * versionCurrent. App 2.3.1 against service 2.3.0 passes and against 2.4 fails. A parse error or
   * a version without a dot gives false.
   */
  private boolean compareVersion(final String versionCurrent, final String versionToMatch) {
    boolean check = false;
    try {
      if (versionCurrent.contains(".") && versionToMatch.contains(".")) {
        Version version = new Version(versionToMatch);
        check = version.isLowerThan(versionCurrent) || version.isEqual(versionCurrent);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return check;
  }

  @Override
  public void onClickHomeItem(String sectionId, BaseHomeModel homeModel, int position) {
    if (mListener != null) {
      mListener.onClickHomeItem(sectionId, homeModel, position);
    }
  }

  @Override
  public void onClickMore(HomePage homePageItem) {
    if (mListener != null) {
      mListener.onClickMore(homePageItem);
    }
  }

  public void setCollectionId(String collectionId) {
    this.collectionId = collectionId;
  }

  public void setListener(HomeListener mListener) {
    this.mListener = mListener;
  }

  private void addToList(ServiceObject serviceObject) {
    serviceObjectArrayList.add(serviceObject);
  }
}
