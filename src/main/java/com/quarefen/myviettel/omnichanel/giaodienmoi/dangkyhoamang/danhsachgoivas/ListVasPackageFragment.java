/*
 * Shows a list of value-added service packages, or promotions when the order's type number is 11.
 * The user can sort and select them, and the selection is written into the order request model of
 * the hosting DkHoaMangActivity. initLayout builds the sort popup and list and asks the presenter
 * for data; the presenter answers through showVasServices and updateSelectedType. Each selection
 * change rebuilds the selected RealmList, stores it on the order, re-sorts the displayed copy, and
 * refreshes the adapter, the count message and the finish button.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoivas;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoidichvu.ServicePackageAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc.CollectionAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc.CollectionListPackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.strings.ngun;

public class ListVasPackageFragment extends
    ViewFragment<ListVasPackageContract.Presenter> implements ListVasPackageContract.View,
    OnServiceItemListener, StepDoneInterface {

  // Sắp xếp: giá từ cao đến thấp
  public static final String GIA_GIAM_DAN = "Giá giảm dần";
  public static final String GIA_TANG_DAN = null;
  public static final String TEN_GIAM_DAN = null;
  // Tên: A-Z
  public static final String TEN_TANG_DAN = "Tên từ A->Z";
  ImageView imgSortType;
  FrameLayout view;
  /**
   * Main-thread handler used only to hide the selection message after a delay.
   */
  Handler handler = new Handler(Looper.getMainLooper());
  View mChooseTypeLayout;
  TextView mSelectedTypeTv;
  TextView mTextView;
  RecyclerView mVasServiceRecyclerView;
  RecyclerView rvCollection;
  UIButtonCustom mButton;
  TextView tvTitle;
  RelativeLayout rlParent;
  RelativeLayout rlCollection;
  private CollectionAdapter adapter;
  /**
   * Full list received from the presenter; selection flags are kept on these items.
   */
  private List<ServicePackage> mVasServices;
  private ServicePackageAdapter mVasServiceAdapter;
  /**
   * Copy of mVasServices that gets sorted, so sorting never reorders the source list.
   */
  private List<ServicePackage> mVasShowList;
  /**
   * Title of the chosen sort option; sortListPackage matches it against literal strings.
   */
  private String mCurrentType;
  ImageView imgClosePopup;
  private List<CollectionListPackage> mListCollection;

  static {
    // Native class initialisation
    ngun.uaya(ListVasPackageFragment.class, 38886, 38887);
  }

  public ListVasPackageFragment() {
  }

  public static ListVasPackageFragment getInstance() {
    return new ListVasPackageFragment();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_list_vas_package;
  }

  /**
   * rvCollection and rlCollection are looked up through a different R class from the other views.
   * The back arrow goes through back(), which ends the step through the presenter just like the
   * finish button.
   */
  @Override
  public void bindViewsByRBKPlugin(View rootView) {
    super.bindViewsByRBKPlugin(rootView);
    mChooseTypeLayout = rootView.findViewById(R.id.layout_choose_object);
    mSelectedTypeTv = (TextView) rootView.findViewById(R.id.selected_subject_tv);
    mTextView = (TextView) rootView.findViewById(R.id.list_vas_package_text);
    mVasServiceRecyclerView = (RecyclerView) rootView.findViewById(R.id.list_package_recyclerView);
    mButton = (UIButtonCustom) rootView.findViewById(R.id.list_vas_package_button);
    tvTitle = (TextView) rootView.findViewById(R.id.list_package_title_tv);
    rvCollection = (RecyclerView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.rvCollection);
    view = (FrameLayout) rootView.findViewById(R.id.view);
    imgClosePopup = (ImageView) rootView.findViewById(R.id.imgClosePopup);
    rlCollection = (RelativeLayout) rootView.findViewById(com.sellania.vietteldiscovery.R.id.rlCollection);
    rlParent = (RelativeLayout) rootView.findViewById(R.id.rl_parent);
    imgSortType = (ImageView) rootView.findViewById(R.id.imgSortType);
    rootView.findViewById(R.id.list_package_back_img).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        back();
      }
    });
  }

  /**
   * The order matters here. Sort options are built first because the default mCurrentType is the
   * first option's title; then data is requested, and then the adapter is created with the order's
   * type number. The host activity must be a DkHoaMangActivity, or the casts throw
   * ClassCastException.
   */
  @Override
  public void initLayout() {
    super.initLayout();
    mListCollection = initData();
    mButton.statusDisable();
    if (StringUtils.isNullOrEmpty(mCurrentType)) {
      mCurrentType = mListCollection.get(0).getTitle();
    }
    DkHoaMangActivity ac = (DkHoaMangActivity) getActivity();
    // Type number 11 switches the screen to promotions: the title changes, and promotions are
    // fetched for the service code of the order's package change.
    if (ac.getOrderRequestModel().getTypeNumber() != 11) {
      mPresenter.getVasServices();
    } else {
      tvTitle.setText(getContext().getString(com.sellania.vietteldiscovery.R.string.choose_voucher_));
      DkHoaMangActivity ac2 = (DkHoaMangActivity) getActivity();
      String getServiceCode = ac2.getOrderRequestModel().getPackageChange().getServiceCode();
      mPresenter.getPromotions(getServiceCode);
    }
    DkHoaMangActivity ac1 = (DkHoaMangActivity) getActivity();
    int typeNumber = ac1.getOrderRequestModel().getTypeNumber();
    mVasServiceAdapter = new ServicePackageAdapter(this, getViewContext(), typeNumber);

    RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mVasServiceRecyclerView);
    mVasServiceRecyclerView.setAdapter(mVasServiceAdapter);

    // Tapping the sort selector toggles the popup; tapping the parent layout, the close icon or
    // the overlay frame only hides it.
    mChooseTypeLayout.setOnClickListener(view -> {
      if (rlCollection.getVisibility() == View.VISIBLE) {
        rlCollection.setVisibility(View.GONE);
      } else {
        rlCollection.setVisibility(View.VISIBLE);
      }
    });
    rlParent.setOnClickListener(view -> rlCollection.setVisibility(View.GONE));

    mButton.setOnClickListener(view -> mPresenter.onHoanThanh());
    setUpCollectionView();
    upDateButton();
  }

  public void back() {
    mPresenter.onHoanThanh();
  }

  /**
   * Builds the four sort options in grid order: price high, A to Z, price low, Z to A. Their
   * resource titles are later matched in sortListPackage, so a title that differs from those
   * literals gives no sorting.
   */
  private List<CollectionListPackage> initData() {
    List<CollectionListPackage> data = new ArrayList<>();
    data.add(
        new CollectionListPackage(R.drawable.ic_up_v3, getContext().getString(R.string.sort_price_high)));
    data.add(
        new CollectionListPackage(R.drawable.ic_az,
            getContext().getString(com.sellania.vietteldiscovery.R.string.sort_a_z_)));

    data.add(new CollectionListPackage(com.sellania.vietteldiscovery.R.drawable.ic_down_v3,
        getContext().getString(R.string.sort_price_low)));

    data.add(
        new CollectionListPackage(R.drawable.ic_za, getContext().getString(R.string.sort_z_a_)));
    return data;
  }

  /**
   * True when any package in the list shares a non-empty groupId with the given one; an empty
   * groupId on either side never matches.
   */
  private boolean isVasSameGroup(ServicePackage servicePackage,
      RealmList<ServicePackage> servicePackages) {
    for (ServicePackage sp : servicePackages) {
      if (!TextUtils.isEmpty(servicePackage.getGroupId())
          && !TextUtils.isEmpty(sp.getGroupId())
          && servicePackage.getGroupId().equals(sp.getGroupId())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Matches on service code alone; the given package's code must be non-null.
   */
  private boolean isVasSelected(ServicePackage servicePackage,
      RealmList<ServicePackage> servicePackages) {
    for (ServicePackage sp : servicePackages) {
      if (servicePackage.getServiceCode().equals(sp.getServiceCode())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Lays the sort options out in a two-column grid. Item 0 is marked selected to match the default
   * mCurrentType. Picking an option stores its title, tells the presenter, closes the popup and
   * swaps the sort icon.
   */
  private void setUpCollectionView() {
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2,
        RecyclerView.VERTICAL, false);
    rvCollection.setLayoutManager(layoutManager);
    rvCollection.setHasFixedSize(false);
    adapter = new CollectionAdapter(getActivity(), mListCollection);
    rvCollection.setAdapter(adapter);
    imgClosePopup.setOnClickListener(v -> {
      rlCollection.setVisibility(View.GONE);

    });
    view.setOnClickListener(v -> {
      rlCollection.setVisibility(View.GONE);
    });

    mListCollection.get(0).setSelected(true);
    adapter.notifyItemChanged(0);
    adapter.setOnClickOnItemListener((position) -> {
      mCurrentType = mListCollection.get(position).getTitle();
      mPresenter.onChooseType(mCurrentType);
      rlCollection.setVisibility(View.GONE);
      imgSortType.setImageResource(mListCollection.get(position).getImage());
    });
  }

  /**
   * Comparator for Collections.sort. Prices are strings parsed with Integer.parseInt, so an empty
   * or non-numeric price throws NumberFormatException. Example: 10000 against 5000 gives 5000, so
   * the first package sorts after the second.
   */
  public static int sortByPriceAscending(ServicePackage htcVasService,
      ServicePackage t1) {
    return Integer.parseInt(htcVasService.getServicePrice()) - Integer
        .parseInt(t1.getServicePrice());
  }

  /**
   * The operands are swapped to reverse the order: 10000 against 5000 gives -5000, so the dearer
   * package comes first.
   */
  public static int sortByPriceDescending(
      ServicePackage servicePackage,
      ServicePackage t1) {
    return Integer.parseInt(t1.getServicePrice()) - Integer
        .parseInt(servicePackage.getServicePrice());
  }

  /**
   * Case-insensitive name order; getServiceName must be non-null on both packages.
   */
  public static int sortByNameAscending(ServicePackage servicePackage,
      ServicePackage t1) {
    return servicePackage.getServiceName().compareToIgnoreCase(t1.getServiceName());
  }

  public static int sortByNameDescending(ServicePackage servicePackage,
      ServicePackage t1) {
    return t1.getServiceName().compareToIgnoreCase(servicePackage.getServiceName());
  }

  @Override
  public void onVasDetailClicked(int position) {
    mPresenter.showPackageDetail(position, mVasShowList, this);
  }

  /**
   * Called after an item's check state changes. The final upDateButton call sets the button state
   * from the adapter's selected packages.
   */
  @Override
  public void onVasItemClicked(boolean showMessage) {
    for (ServicePackage servicePackage : mVasShowList
    ) {
      if (servicePackage.isCheck()) {
        mButton.statusActive();
      } else {
        mButton.statusDisable();
      }
    }

    DkHoaMangActivity ac1 = (DkHoaMangActivity) getActivity();
    // The adapter's selection becomes the order's service packages before the presenter recounts
    // the order.
    ac1.getOrderRequestModel().setServicePackages(mVasServiceAdapter.getSelectedPackages());

    mPresenter.onChangeOrderCount();
    mVasServiceAdapter.updateData(mVasShowList);
    if (showMessage) {
      updateMessage();
    }
    upDateButton();
  }

  /**
   * Selection flags: 1 means chosen and 0 means not chosen. -1 means blocked because a package
   * from the same group is already selected, and only a toast is shown in that case.
   */
  @Override
  public void onVasPackageDetailSelected(ServicePackage servicePackage) {
    DkHoaMangActivity ac = (DkHoaMangActivity) getActivity();
    int typeNumber = ac.getOrderRequestModel().getTypeNumber();
    // Promotion mode allows a single choice. The matching code flips the flag on the passed
    // package, and every other list item is cleared to 0. Example: with A at 1 and B at 0,
    // choosing B sets A to 0 and B to 1.
    if (typeNumber == 11) {
      for (int i = 0; i < mVasServices.size(); i++) {
        if (mVasServices.get(i).getServiceCode().equals(servicePackage.getServiceCode())) {
          if (servicePackage.isSelected() == 0) {
            servicePackage.setSelected(1);
          } else if (servicePackage.isSelected() == 1) {
            servicePackage.setSelected(0);
          }
        } else {
          mVasServices.get(i).setSelected(0);
        }
      }
    }

    if (servicePackage.isSelected() == -1) {
      // The conflicting package's name comes from the order's stored selection, through
      // getDuplicatedGroupPackage.
      Toast.showToast(getContext(), "Bạn đã chọn dịch vụ " + getDuplicatedGroupPackage(servicePackage)
          .getServiceName() + " nên không chọn được gói này");
    } else {
      DkHoaMangActivity ac1 = (DkHoaMangActivity) getActivity();
      // Outside promotion mode, each list item with the same code is toggled (1 becomes 0, any
      // other value becomes 1), so several packages can be on at once.
      if (ac1.getOrderRequestModel().getTypeNumber() != 11) {
        for (ServicePackage sp : mVasServices) {
          if (sp.getServiceCode().equals(servicePackage.getServiceCode())) {
            sp.setSelected(sp.isSelected() == 1 ? 0 : 1);
          }
        }
      }

      // The selection is rebuilt from the items flagged 1 and shared by the adapter and the order
      // model. The show list is then copied again and re-sorted so the current sort order is kept.
      RealmList<ServicePackage> servicePackages = new RealmList<>();
      for (ServicePackage sp : mVasServices) {
        if (sp.isSelected() == 1) {
          servicePackages.add(sp);
        }
      }
      mVasServiceAdapter.updateSelectedPackage(servicePackages);
      DkHoaMangActivity ac2 = (DkHoaMangActivity) getActivity();
      ac2.getOrderRequestModel().setServicePackages(servicePackages);
      updateVasShowList();
      sortListPackage();
      mVasServiceAdapter.updateData(mVasShowList);
      mPresenter.onChangeOrderCount();
      updateMessage();
      upDateButton();
    }
  }

  /**
   * Returns the first package in the order's selection with the same groupId, or null when none
   * matches; stored packages must have a non-null groupId.
   */
  private ServicePackage getDuplicatedGroupPackage(ServicePackage servicePackage) {
    DkHoaMangActivity ac1 = (DkHoaMangActivity) getActivity();
    List<ServicePackage> selectedVases = ac1.getOrderRequestModel().getServicePackages();
    for (ServicePackage sp : selectedVases) {
      if (sp.getGroupId().equals(servicePackage.getGroupId())) {
        return sp;
      }
    }
    return null;
  }

  /**
   * Callback with the loaded list. It resets the sort to ascending price, then marks the order's
   * already-selected packages in the adapter and updates the button.
   */
  @Override
  public void showVasServices(List<ServicePackage> servicePackages) {
    mVasServices = servicePackages;
    updateVasShowList();
    updateSelectedType("Giá tăng dần");
    DkHoaMangActivity ac = (DkHoaMangActivity) getActivity();
    mVasServiceAdapter.updateSelectedPackage(
        ac.getOrderRequestModel().getServicePackages());
    upDateButton();
  }

  /**
   * Stores the type, shows it as the label, sorts the displayed copy and pushes it to the adapter;
   * showVasServices also uses this method.
   */
  @Override
  public void updateSelectedType(String type) {
    mCurrentType = type;
    mSelectedTypeTv.setText(type);
    sortListPackage();
    mVasServiceAdapter.updateData(mVasShowList);
  }

  private void upDateButton() {
    if (!mVasServiceAdapter.getSelectedPackages().isEmpty()) {
      mButton.statusActive();
    } else {
      mButton.statusDisable();
    }

  }

  /**
   * Cancels any pending hide first, so each new selection restarts the five-second timer. The text
   * counts the adapter's selections: 3 selected gives "Bạn đã chọn 3 dịch vụ", with "khuyến mại"
   * in promotion mode.
   */
  private void updateMessage() {
    handler.removeCallbacksAndMessages(null);
    if (!mVasServiceAdapter.getSelectedPackages().isEmpty()) {
      mTextView.setVisibility(View.VISIBLE);
      DkHoaMangActivity ac1 = (DkHoaMangActivity) getActivity();
      if (ac1.getOrderRequestModel().getTypeNumber() != 11) {
        mTextView.setText("Bạn đã chọn " + mVasServiceAdapter.getSelectedPackages().size() + " dịch vụ");
      } else {
        mTextView.setText("Bạn đã chọn " + mVasServiceAdapter.getSelectedPackages().size() + " khuyến mại");
      }
    } else {
      mTextView.setVisibility(View.GONE);
    }
    // set delay 5s
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        mTextView.setVisibility(View.GONE);
      }
    }, 5000);
  }

  /**
   * Shallow copy: both lists share the same ServicePackage objects, so flag changes show in both
   * while sorting stays local to this copy. mVasServices must be non-null.
   */
  private void updateVasShowList() {
    mVasShowList = new ArrayList<>();
    for (ServicePackage sp : mVasServices) {
      mVasShowList.add(sp);
    }
  }

  /**
   * Does nothing on a null or empty list, or on an unmatched title. mCurrentType must be non-null,
   * because switching on a null String throws NullPointerException.
   */
  private void sortListPackage() {
    if (mVasShowList == null || mVasShowList.isEmpty()) {
      return;
    }
    switch (mCurrentType) {
      case "Tên từ A->Z":
        Collections.sort(mVasShowList, ListVasPackageFragment::sortByNameAscending);
        break;
      case "Tên từ Z->A":
        Collections
            .sort(mVasShowList, ListVasPackageFragment::sortByNameDescending);
        break;
      case "Giá tăng dần":
        Collections.sort(mVasShowList, ListVasPackageFragment::sortByPriceAscending);
        break;
      case "Giá giảm dần":
        Collections
            .sort(mVasShowList, ListVasPackageFragment::sortByPriceDescending);
        break;
      default:
        break;
    }
  }

  /**
   * The remaining OnServiceItemListener and StepDoneInterface callbacks are not used by this
   * screen and do nothing.
   */
  @Override
  public void onPositionValidate(int position, boolean validate) {

  }

  @Override
  public void onPackageDetailSelected(PackageChange packageChange) {

  }

  @Override
  public void onStepSimSoDoneWhenVerifiedStepNhapThongTin() {

  }

  @Override
  public void onStepChonGoiCuocDoneWhenVerifiedStepNhapThongTin() {

  }

  @Override
  public void onStepNhapThongDone() {

  }

  @Override
  public void onStepGoiDichVuDone() {

  }

  @Override
  public void onSummaryStepDone(List<GetRecordsPre2PosResult.Data> mResults) {

  }

  @Override
  public void saveDataRealm() {

  }

  @Override
  public void onStepGiaoHangDone() {

  }

  @Override
  public void onStepSimSoDone() {

  }

  @Override
  public void onStepNapTienDone() {

  }

  @Override
  public void onStepChonSimOnlineDone(ArrayList<CustomerImage> customerImages, boolean showPopup,
      int type) {

  }

  @Override
  public void onStepChonGoiCuocDoneBuyOnline(ArrayList<CustomerImage> customerImages,
      boolean showPopup, int type) {

  }

  @Override
  public void onChangeOrderCount() {

  }

  @Override
  public void onChangeValidateStepNhapThongTinCamera(boolean validate) {

  }

  @Override
  public void onChangeValidateStepNhapThongTinCameraNoInformation(boolean validate) {

  }

  @Override
  public void onChangeValidateStepSummaryStep(boolean validate) {

  }

  @Override
  public void onStepChonGoiCuocDone() {

  }

  @Override
  public void onFinistSeeAllVasService() {

  }

  @Override
  public void onFinishSeeAllPackage() {

  }
}
