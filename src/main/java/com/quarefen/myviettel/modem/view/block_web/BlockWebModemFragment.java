/*
 * Screen that lists the websites blocked on a modem and lets the user add or remove entries.
 * setupView stores serial, hangSX and mac and requests the list. onSuccessViewWebsiteBlockList
 * fills the adapter and switches between the list and an empty placeholder sized to the screen.
 * The isClickButtonDelete flag switches between a browse mode, where the main button opens a URL
 * dialog to block a site, and a delete mode, where rows show checkboxes and the main button sends
 * an unblock request after confirmation. Each block or unblock success shows a dialog whose
 * dismissal reloads the list.
 */
package com.quarefen.myviettel.modem.view.block_web;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.model.WebsiteBlockModem;
import com.quarefen.myviettel.modem.ModemActivity;
import com.quarefen.myviettel.modem.dialog.DialogEnterUrlBlockWebsiteModem;
import com.quarefen.myviettel.modem.dialog.DialogUtils;
import com.quarefen.myviettel.modem.view.block_web.adapter.ListItemBlockWebAdapter;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;

public class BlockWebModemFragment extends ViewFragment<BlockWebModemContract.Presenter>
    implements BlockWebModemContract.View, ListItemBlockWebAdapter.EventClickItemBlockWebListener {
  UserModel mUserModel;

  UITextViewTextCustomNew mTitleTv;

  ImageView mBackBtn;

  AppCompatTextView mTitleListDeviceConnectTv;

  RecyclerView mListItemWebModemRv;

  UIButtonCustom mAddWebSiteBtn;

  AppCompatTextView mDeleteWebSiteBtn;

  RelativeLayout mLayoutView;

  View mViewBody;

  SwipeRefreshLayout mSwipeRefresh;

  AppCompatTextView mTitleEmptyModemWifiTv;

  View mEmptyDeviceModemWifiLayout;

  View mLayoutBottom;

  View mViewBottom;

  ListItemBlockWebAdapter mListItemBlockWebAdapter;
  /**
   * The identifiers stay empty strings until setupView runs, so a list request made earlier, such
   * as a swipe refresh, sends the empty values.
   */
  String mSerial = "", mHangSX = "", mMac = "";
  /**
   * True while in delete mode; the header title, back behaviour, main button action, checkbox
   * handling and delete button visibility all branch on it.
   */
  boolean isClickButtonDelete = false;

  public static BlockWebModemFragment newInstance() {
    return new BlockWebModemFragment();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_block_web_modem;
  }

  /**
   * The user model is loaded first because every request reads its token. The adapter is created
   * before any list result can arrive. The content layout starts hidden, and showLayoutView
   * reveals it once the first list comes back.
   */
  @Override
  public void initLayout() {
    super.initLayout();
    initUserModel();
    setupHeader();
    setupListItemWebModemRv();
    setEnableBlockWebBtn();
    refreshView();
    hideLayoutView();
    listenerClickBackButton();
  }

  /**
   * Hides any progress dialog still open when the fragment stops, so it does not stay on screen
   * after the fragment.
   */
  @Override
  public void onStop() {
    super.onStop();
    DialogUtils.hideViewProgress();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    listenerClickBackButton();
  }

  /**
   * Loads the stored user model whose token is sent with every request.
   */
  private void initUserModel() {
    mUserModel = UserModel.loadData(getViewContext());
    getToken();
  }
  @Override
  public void setupView(String serialDevice, String hangSX, String mac) {
    this.mSerial = serialDevice;
    this.mHangSX = hangSX;
    this.mMac = mac;

    callApiViewWebsiteBlockList();
  }

  /**
   * Reads the token and identifiers at call time, so each reload uses whatever setupView last
   * stored.
   */
  private void callApiViewWebsiteBlockList() {
    mPresenter.viewWebsiteBlockList(getToken(), mSerial, mHangSX, mMac);
  }

  private String getToken() {
    return mUserModel.getToken();
  }

  private void setupHeader() {
    if (isClickButtonDelete) {
      mTitleTv.setText("Xoá Website");
    } else {
      mTitleTv.setText("Chặn Website");
    }

    mBackBtn.setOnClickListener(view -> {
      onClickBack();
    });
  }

  /**
   * In delete mode, back only leaves delete mode: it unchecks every row, restores browse mode and
   * reloads the list. Only in browse mode does it navigate back through the presenter.
   */
  private void onClickBack() {
    if (isClickButtonDelete) {
      clearCheckedItems();
      setupViewWebsite();
      callApiViewWebsiteBlockList();
    } else {
      mPresenter.back();
    }
  }

  @Override
  public void showViewProgress() {
    DialogUtils.showViewProgress(getActivity());
  }

  @Override
  public void hideViewProgress() {
    // Also stops the swipe spinner that refreshWebsiteList starts.
    mSwipeRefresh.setRefreshing(false);
    DialogUtils.hideViewProgress();
  }

  private void refreshView() {
    mSwipeRefresh.setOnRefreshListener(() -> {
      refreshWebsiteList();
    });
  }

  /**
   * Does nothing when no presenter is attached. Otherwise it requests the list and shows the
   * spinner until hideViewProgress or a list result clears it.
   */
  public void refreshWebsiteList() {
    if (mPresenter != null) {
      callApiViewWebsiteBlockList();
      mSwipeRefresh.setRefreshing(true);
    }
  }

  @Override
  public void onSuccessViewWebsiteBlockList(ArrayList<WebsiteBlockModem> arrWebsiteBlockList) {
    mSwipeRefresh.setRefreshing(false);
    showLayoutView();

    // An empty list shows the placeholder and hides the recycler; a non-empty one does the
    // reverse. Both paths then update the count title and the adapter.
    if (arrWebsiteBlockList.isEmpty()) {
      showLayoutEmptyDeviceModemWifi();
    } else {
      hideLayoutEmptyDeviceModemWifi();
    }

    setTitleListDeviceConnectTv(arrWebsiteBlockList.size());
    setDataListItemBlockWebAdapter(arrWebsiteBlockList);
    // In the empty case this white background is temporary: the layout listener registered by
    // changeHeightViewEmpty(true) runs after the next layout pass and sets the body transparent.
    mViewBody.setBackground(getViewContext().getResources().getDrawable(R.drawable.bg_white_radius_8));
  }

  private void showLayoutView() {
    mLayoutView.setVisibility(View.VISIBLE);
  }

  private void showLayoutEmptyDeviceModemWifi() {
    mTitleEmptyModemWifiTv.setText("Không có website nào bị chặn");
    mEmptyDeviceModemWifiLayout.setVisibility(View.VISIBLE);
    mLayoutView.setVisibility(View.VISIBLE);
    mListItemWebModemRv.setVisibility(View.GONE);
    setTitleListDeviceConnectTv(0);
    changeHeightViewEmpty(true);
  }

  private void changeHeightViewEmpty(boolean isShow) {
    // The work is deferred to the next global layout pass so that mLayoutBottom has a measured
    // height. The listener removes itself first, so each call runs at most once.
    mLayoutBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        mLayoutBottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The listener can fire after the fragment has detached, and the code below needs the
        // activity's resources.
        if (getActivity() == null) return;
        int heightDevices = Resources.getSystem().getDisplayMetrics().heightPixels;
        int heightLayoutBottom = mLayoutBottom.getMeasuredHeight();
        int heightToolbar = (int) getActivity().getResources().getDimension(R.dimen._129sdp);

        if (isShow) {
          // The placeholder height is the screen height minus the navigation bar, bottom layout
          // and toolbar heights. For example, a 2000px screen with a 100px bar, a 300px bottom
          // layout and a 250px toolbar gives 1350px.
          mEmptyDeviceModemWifiLayout.setLayoutParams(
              new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightDevices - UtilsTTC.getNavigationBarHeight(getViewContext()) - heightLayoutBottom - heightToolbar));
          // In delete mode the delete button is left as onClickDeleteWebsite set it.
          if (!isClickButtonDelete) {
            mDeleteWebSiteBtn.setVisibility(View.GONE);
          }
          mViewBottom.setVisibility(View.GONE);
          mViewBody.setBackgroundColor(Color.TRANSPARENT);
        } else {
          // A non-empty list returns the placeholder to wrap-content height. The delete button
          // shows only in browse mode.
          mEmptyDeviceModemWifiLayout.setLayoutParams(
              new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
          if (isClickButtonDelete) {
            mDeleteWebSiteBtn.setVisibility(View.GONE);
          } else {
            mDeleteWebSiteBtn.setVisibility(View.VISIBLE);
          }
          mViewBottom.setVisibility(View.VISIBLE);
          mViewBody.setBackground(getViewContext().getResources()
              .getDrawable(R.drawable.bg_white_radius_8));
        }
      }
    });
  }

  private void hideLayoutView() {
    mLayoutView.setVisibility(View.GONE);
  }

  private void hideLayoutEmptyDeviceModemWifi() {
    changeHeightViewEmpty(false);
    mEmptyDeviceModemWifiLayout.setVisibility(View.GONE);
    mLayoutView.setVisibility(View.VISIBLE);
    mListItemWebModemRv.setVisibility(View.VISIBLE);
  }

  private void setTitleListDeviceConnectTv(int size) {
    // The title carries the count; three sites give "Danh sách chặn (3)".
    mTitleListDeviceConnectTv.setText("Danh sách chặn (" + size + ")");
  }

  private void setupListItemWebModemRv() {
    mListItemWebModemRv.setLayoutManager(new LinearLayoutManager(getViewContext()));
    // The adapter starts empty in link mode. addValues fills it later, and the mode switches
    // change its view type.
    mListItemBlockWebAdapter = new ListItemBlockWebAdapter(getViewContext(), new ArrayList<>(), ListItemBlockWebAdapter.VIEW_ITEM_BLOCK_WEB_MODEM_WITH_LINK);
    mListItemBlockWebAdapter.setEventClickItemBlockWebListener(this);
    mListItemWebModemRv.setAdapter(mListItemBlockWebAdapter);
    mListItemWebModemRv.setNestedScrollingEnabled(false);
  }

  private void setDataListItemBlockWebAdapter(ArrayList<WebsiteBlockModem> arrWebsiteList) {
    mListItemBlockWebAdapter.addValues(arrWebsiteList);
    // Every reload clears the checkboxes, so no selection survives a refresh.
    clearCheckedItems();
  }

  @Override
  public void onClickCheckbox(WebsiteBlockModem websiteModem) {
    // Ticking a row matters only in delete mode: the main button is enabled when the adapter
    // reports a checked item, and disabled otherwise.
    if (isClickButtonDelete) {
      if (mListItemBlockWebAdapter.getCheckedItem()) {
        setEnableBlockWebBtn();
      } else {
        setDisableBlockWebBtn();
      }
    }
  }

  private void setDisableBlockWebBtn() {
    mAddWebSiteBtn.statusDisableV5();
  }

  private void setEnableBlockWebBtn() {
    mAddWebSiteBtn.statusActive();
  }

  /**
   * Hands the activity's back handling to onClickBack, so system back follows the same mode rules
   * as the header button. The hosting activity must be a ModemActivity, or the cast throws
   * ClassCastException.
   */
  private void listenerClickBackButton() {
    ((ModemActivity) getBaseActivity()).setOnBackListener(new ModemActivity.OnBackListener() {
      @Override
      public void onBack() {
        onClickBack();
      }
    });
  }

  @Override
  public void onSuccessBlockWebsiteBlockList(String mesege) {
    DialogUtils.showDialogSuccess(getActivity(), getString(R.string.dong), mesege, new DialogUtils.OnDismissListener() {
      @Override
      public void onDismissListener() {
        callApiViewWebsiteBlockList();
      }
    });
  }

  @Override
  public void onSuccessUnBlockWebsiteBlockList(String mesege) {
    // The button is disabled and the rows unchecked before the dialog; dismissing it reloads and
    // re-renders the list.
    setDisableBlockWebBtn();
    clearCheckedItems();
    DialogUtils.showDialogSuccess(getActivity(), getString(R.string.dong), mesege, new DialogUtils.OnDismissListener() {
      @Override
      public void onDismissListener() {
        callApiViewWebsiteBlockList();
      }
    });
  }

  public void onViewClicked(View view) {
    // The main button's action depends on the mode, while the delete button always enters delete
    // mode.
    switch (view.getId()) {
      case R.id.btn_add_website:
        if (isClickButtonDelete) {
          showDialogUnBlockWebsite();
        } else {
          showDialogAddBlockWebsite();
        }
        break;
      case R.id.btn_delete_website:
        onClickDeleteWebsite();
        break;
    }
  }

  @Override
  public void onErrorWebsiteBlockList(String error) {
    // Returns early when detached, since the dialog needs an activity. The empty dismiss listener
    // leaves the screen unchanged after an error.
    if (getActivity() == null) {
      return;
    }
    DialogUtils.showDialogError(getActivity(), getString(R.string.dong), error, new DialogUtils.OnDismissListener() {
      @Override
      public void onDismissListener() {
      }
    });
  }

  private void showDialogAddBlockWebsite() {
    DialogEnterUrlBlockWebsiteModem dialogEnterUrlBlockWebsiteModem = DialogEnterUrlBlockWebsiteModem.newInstance();
    dialogEnterUrlBlockWebsiteModem.init(getActivity(), new DialogEnterUrlBlockWebsiteModem.EventClickListener() {
      @Override
      public void onConfirmEvent(String strUrl, DialogEnterUrlBlockWebsiteModem dialogEnterUrlBlockWebsiteModem) {
        // Sends the entered URL with the stored identifiers and closes the dialog at once; the
        // outcome comes back through the view callbacks.
        mPresenter.blockWebsiteModem(getToken(), mSerial, mHangSX, mMac, strUrl);
        dialogEnterUrlBlockWebsiteModem.dismiss();
      }
    });
    dialogEnterUrlBlockWebsiteModem.show(getParentFragmentManager(), "dialogEnterUrlBlockWebsiteModem");
  }

  private void showDialogUnBlockWebsite() {
    DialogUtils.showDialogNormal(getActivity(), getString(R.string.thong_bao), getString(R.string.xac_nhan), "Quý khách có chắc muốn bỏ chặn website này ?", new DialogUtils.OnDismissListener() {
      @Override
      public void onDismissListener() {
        // The unblock request is sent from the dismiss listener, using whatever the adapter's
        // getWebsiteList returns.
        mPresenter.unBlockWebsiteModem(getToken(), mSerial, mHangSX, mMac, mListItemBlockWebAdapter.getWebsiteList());
      }
    });
  }

  /**
   * Returns early when the adapter is not built yet or has no items. Otherwise it unchecks every
   * item and redraws the whole list.
   */
  private void clearCheckedItems() {
    if (mListItemBlockWebAdapter == null) return;
    if (mListItemBlockWebAdapter.getItemCount() == 0) return;
    for (int i = 0; i <= mListItemBlockWebAdapter.getItems().size() - 1; i++) {
      mListItemBlockWebAdapter.getItems().get(i).setCheck(false);
    }
    mListItemBlockWebAdapter.notifyDataSetChanged();
  }

  private void onClickDeleteWebsite() {
    // Enters delete mode: it updates the title, switches rows to checkboxes, relabels the main
    // button and hides the delete button. The main button stays disabled until a row is checked.
    isClickButtonDelete = true;
    setupHeader();
    clearCheckedItems();

    if (mListItemBlockWebAdapter != null) {
      mListItemBlockWebAdapter.setTypeViewAdapter(ListItemBlockWebAdapter.VIEW_ITEM_BLOCK_WEB_MODEM_WITH_CHECKBOX);
    }
    mAddWebSiteBtn.setText("Xoá website");
    mDeleteWebSiteBtn.setVisibility(View.GONE);
    setDisableBlockWebBtn();
  }

  private void setupViewWebsite() {
    // Reverses onClickDeleteWebsite: restores link rows, the add label and the delete button, and
    // re-enables the main button.
    isClickButtonDelete = false;
    setupHeader();

    if (mListItemBlockWebAdapter != null) {
      mListItemBlockWebAdapter.setTypeViewAdapter(ListItemBlockWebAdapter.VIEW_ITEM_BLOCK_WEB_MODEM_WITH_LINK);
    }
    mAddWebSiteBtn.setText("Thêm Website");
    mDeleteWebSiteBtn.setVisibility(View.VISIBLE);
    setEnableBlockWebBtn();
  }

  @Override
  public void bindViewsByRBKPlugin(View container) {
    super.bindViewsByRBKPlugin(container);
    mTitleTv = container.findViewById(R.id.tv_title);
    mBackBtn = container.findViewById(R.id.btn_back);
    mTitleListDeviceConnectTv = container.findViewById(R.id.tv_title_list_device_connect);
    mListItemWebModemRv = container.findViewById(R.id.rv_list_item_web_modem);
    mAddWebSiteBtn = container.findViewById(R.id.btn_add_website);
    mDeleteWebSiteBtn = container.findViewById(R.id.btn_delete_website);
    mLayoutView = container.findViewById(R.id.layout_view);
    // view_body and tv_title_empty_modem_wifi are looked up through the com.sellania.vietteldiscovery
    // R class, not this module's.
    mViewBody = container.findViewById(com.sellania.vietteldiscovery.R.id.view_body);
    mSwipeRefresh = container.findViewById(R.id.swiperefresh);
    mTitleEmptyModemWifiTv = container.findViewById(com.sellania.vietteldiscovery.R.id.tv_title_empty_modem_wifi);
    mEmptyDeviceModemWifiLayout = container.findViewById(R.id.layout_empty_device_modem_wifi);
    mLayoutBottom = container.findViewById(R.id.layout_bottom);
    mViewBottom = container.findViewById(R.id.view_bottom);
    // Both buttons go through onViewClicked, which picks the action by view id.
    mAddWebSiteBtn.setOnClickListener(view -> onViewClicked(view));
    mDeleteWebSiteBtn.setOnClickListener(view -> onViewClicked(view));
  }
}
