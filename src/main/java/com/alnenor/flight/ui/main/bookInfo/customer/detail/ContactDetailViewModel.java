/*
 * Holds the displayed contact and its listener, deletes the contact through the data manager, and
 * asks the navigator to open the editor. initData must run first; until then a delete does nothing
 * and the editor would receive null values.
 */
package com.alnenor.flight.ui.main.bookInfo.customer.detail;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.BaseResponse;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerListener;

import io.reactivex.Single;

public class ContactDetailViewModel extends BaseViewModel<ContactDetailNavigator> {
  public MutableLiveData<CustomerInfo> mCustomerInfo = new MutableLiveData<>();
  private CustomerListener listener;

  public ContactDetailViewModel(DataManager dataManager) {
    super(dataManager);
  }

  public void initData(CustomerInfo info, CustomerListener listener) {
    // LiveData.setValue must be called on the main thread; observers of mCustomerInfo are notified
    // right away.
    mCustomerInfo.setValue(info);
    this.listener = listener;
  }

  public void deleteContact() {
    if (mCustomerInfo.getValue() == null) return;
    Single<BaseResponse> single = dataManager.deleteContact(mCustomerInfo.getValue().getId());
    // getNavigator() is evaluated when the method reference is created, so a navigator must
    // already be set before this call; on success its deleteSuccess receives the result string.
    doRequestNonDataResponse(single, getNavigator()::deleteSuccess);
  }

  private void deleteSuccess(String ignored) {
  }

  public void openEditContact() {
    // Passes the current contact and the listener unchanged, so the editor works on the same
    // objects this screen holds.
    getNavigator().openContactEditor(mCustomerInfo.getValue(), listener);
  }

  public CustomerListener getListener() {
    return listener;
  }
}
