/*
 * Shows one saved customer contact, with a toolbar delete button guarded by a confirmation dialog
 * and a route to the contact editor. On creation it loads the navigation arguments into the view
 * model and registers itself as that view model's navigator. The view model then calls back
 * openContactEditor or deleteSuccess. Confirming the dialog asks the view model to delete the
 * contact, and success pops this screen off the back stack.
 */
package com.alnenor.flight.ui.main.bookInfo.customer.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.databinding.TrpFlightChildWarningErrorBinding;
import com.alnenor.flight.databinding.TrpFlightFragmentContactDetailBinding;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerListener;

public class ContactDetailFragment extends BaseFragment<TrpFlightFragmentContactDetailBinding, ContactDetailViewModel>
    implements ContactDetailNavigator {

  private void initArgument(Bundle args) {
    // With no arguments the view model keeps no customer, so a later delete does nothing and the
    // editor would receive nulls.
    if (args == null) return;
    ContactDetailFragmentArgs args1 = ContactDetailFragmentArgs.fromBundle(args);
    mViewModel.initData(args1.getCustomer(), args1.getListener());
  }

  @Override
  public int getLayoutId() {
    return R.layout.trp_flight_fragment_contact_detail;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments are loaded and the navigator set during creation, before any user action can reach
    // the view model and call back into this fragment.
    initArgument(getArguments());
    mViewModel.setNavigator(this);
    hideKeyboard();
  }

  @Override
  public void onToolbarUpdate(BaseToolbar toolbar) {
    super.onToolbarUpdate(toolbar);
    toolbar.setTitle(R.string.trp_flight_contact_detail);
    toolbar.showRightButton(true);
    toolbar.setRightButtonDrawable(R.drawable.trp_flight_ic_delete);
    // The right toolbar button is turned into a delete action for this screen only.
    toolbar.setRightButtonListener(v -> onDeleteClicked(v));
  }

  private void onDeleteClicked(View v) {
    // The dialog view is inflated from the context, so a detached fragment shows no dialog.
    if (getContext() == null) return;
    AlertMessage message = new AlertMessage();
    TrpFlightChildWarningErrorBinding child = TrpFlightChildWarningErrorBinding.inflate(LayoutInflater.from(getContext()));
    child.setContent(getString(R.string.trp_flight_message_delete_contact));
    // The title is blanked so the dialog shows only the icon and the delete warning text.
    child.setTitle("");
    child.setIcon(getContext().getResources().getDrawable(R.drawable.trp_flight_ic_delete_ilus));
    message.setBinding(child);
    message.setAgreeContent(R.string.trp_flight_action_delete);
    message.setDecideContent(R.string.trp_flight_action_skip);
    // Only the agree button deletes; the skip button closes the dialog and leaves the contact
    // unchanged.
    showMessage(message, "", new OnMessageDialogListener() {
      @Override
      public void btnOkClicked(String s) {
        mViewModel.deleteContact();
      }

      @Override
      public void btnDecideClicked(String s) {
      }
    });
  }

  @Override
  public void onReceiverMessage(Event event) {
  }

  @Override
  public void openContactEditor(CustomerInfo customerInfo, CustomerListener listener) {
    // Navigation goes through the host activity's NavController with the customer and listener as
    // action arguments; nothing happens when the fragment is detached.
    if (getActivity() == null) return;
    ((FlightMainActivity) getActivity()).getNavController()
        .navigate(ContactDetailFragmentDirections.actionContactDetailFragmentToCustomerEditorFragment(customerInfo, listener));
  }

  @Override
  public void deleteSuccess(String id) {
    // The deleted id is not needed here; popping the back stack returns to the previous screen.
    if (getActivity() == null) return;
    ((FlightMainActivity) getActivity()).getNavController().popBackStack();
  }

  @Override
  public ContactDetailViewModel getViewModel() {
    // Creates a new view model bound to the SDK's shared data manager on every call.
    return new ContactDetailViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
  }
}
