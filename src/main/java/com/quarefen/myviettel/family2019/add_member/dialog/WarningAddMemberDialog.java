/*
 * A full-screen warning dialog shown before a member is added to a family group: it shows the fee
 * text and, on submit, sends the invite request for the stored account, group id and OTP. Clicks
 * on the submit, cancel and close views all go to onClicked, which either dismisses the dialog or
 * calls callApiInv. callApiInv checks connectivity, shows a progress dialog and calls
 * NetWorkController.invFmc. The reply opens a FamilyStatusSubmitDialog (status 8 on success, 7
 * otherwise) and then closes this dialog; only the success path reacts when that status dialog
 * returns.
 */
package com.quarefen.myviettel.family2019.add_member.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.family2019.data_share_fmc.event_bus.EventBusBackReloadFMC;
import com.quarefen.myviettel.family2019.dialog.FamilyStatusSubmitDialog;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.ttc.dialog.CommonDialogFragmentFullScreen;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

@SuppressLint("ValidFragment")
public class WarningAddMemberDialog extends CommonDialogFragmentFullScreen {
  TextView btnCancel;
  ImageView imgViewClose;
  TextView btnSubmit;
  /**
   * Set once by the constructor; callApiInv sends account, groupId and otp, and setupUI shows
   * feeIntoGroup.
   */
  private String groupId, account, otp, feeIntoGroup;
  TextView tvDescription;

  /**
   * The member count passed in, raised by one before it is posted in the reload event, e.g. 3
   * becomes 4.
   */
  private int currentMem;

  public WarningAddMemberDialog(String feeIntoGroup, String account, String groupId, String otp,
      int currentMem) {
    this.feeIntoGroup = feeIntoGroup;
    this.account = account;
    this.groupId = groupId;
    this.otp = otp;
    this.currentMem = currentMem;
  }

  private void callApiInv() {
    // Without a connection it only shows a toast and returns, so no request is sent and the dialog
    // stays open.
    if (!NetworkUtils.isConnect(getActivity())) {
      Toast.makeText(getActivity(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
      return;
    }
    DialogUtils.showProgressDialog(getActivity());
    NetWorkController.invFmc(UserModel.loadData(getActivity()).getToken(), account, groupId, otp,
        new CommonCallback<SimpleResult>(getActivity()) {
          // On error it hides the progress dialog, shows the generic failure toast and closes this
          // dialog.
          @Override public void onError(Call<SimpleResult> call) {
            DialogUtils.dismissProgressDialog();
            Toast.makeText(getActivity(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
            WarningAddMemberDialog.this.dismiss();
          }

          @Override
          public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
            // Returns before touching any UI when the activity is no longer available.
            if (Utils.isNullContext(getActivity())) return;
            DialogUtils.dismissProgressDialog();
            // Error code 0 counts as success; any other code still shows the server message, but
            // with status 7.
            if (response.body().getErrorCode() == 0) {

              FamilyStatusSubmitDialog.newInstance()
                  .setData(8, response.body().getMessage(),
                      new FamilyStatusSubmitDialog.BackCompleteDialog() {
                        @Override public void backToFMC(boolean calledAtUpPhoneNumber,
                            boolean reloadFmc) {
                          currentMem += 1;
                          // When reloadFmc is true the event carries the new member count;
                          // otherwise the reload event is posted through
                          // ESimWithoutLoginCallbacks.
                          if (reloadFmc) {
                            EventBus.getDefault().post((new EventBusBackReloadFMC(currentMem)));
                          } else {
                            ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
                          }
                        }

                        @Override
                        public void backToShareData(String group_id, boolean fromGroupDetail) {

                        }
                      }).show(WarningAddMemberDialog.this.getFragmentManager(), "FamilyStatusSubmitDialog");
              // The status dialog is shown through this dialog's fragment manager before this
              // dialog is dismissed.
              WarningAddMemberDialog.this.dismiss();
            } else {

              // On failure both callbacks are empty, so closing the status dialog posts no event.
              FamilyStatusSubmitDialog.newInstance()
                  .setData(7, response.body().getMessage(),
                      new FamilyStatusSubmitDialog.BackCompleteDialog() {
                        @Override public void backToFMC(boolean calledAtUpPhoneNumber,
                            boolean reloadFmc) {
                        }

                        @Override
                        public void backToShareData(String group_id, boolean fromGroupDetail) {

                        }
                      }).show(WarningAddMemberDialog.this.getFragmentManager(), "FamilyStatusSubmitDialog");
              WarningAddMemberDialog.this.dismiss();
            }
          }
        });
  }

  @Override public void bindViewsByRBKPlugin(View view) {
    super.bindViewsByRBKPlugin(view);
    imgViewClose = view.findViewById(R.id.img_view_close);
    // The description, cancel and submit ids come from com.sellania.myviettel.R and the close id
    // from the app R; onClicked compares against the same classes.
    tvDescription = view.findViewById(com.sellania.myviettel.R.id.tv_description);
    btnCancel = view.findViewById(com.sellania.myviettel.R.id.btn_cancel);
    btnSubmit = view.findViewById(com.sellania.myviettel.R.id.btn_submit);
    btnSubmit.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onClicked(v);
      }
    });
    imgViewClose.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onClicked(v);
      }
    });
    btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onClicked(v);
      }
    });
  }

  /**
   * Chooses the action by view id: cancel and close dismiss the dialog, and submit starts the
   * invite call.
   */
  public void onClicked(View view) {
    int id = view.getId();
    if (id == com.sellania.myviettel.R.id.btn_cancel) {
      dismiss();
    } else if (id == com.sellania.myviettel.R.id.btn_submit) {
      callApiInv();
    } else if (id == R.id.img_view_close) {
      dismiss();
    }
  }

  @Override public void setupUI() {
    // Puts feeIntoGroup into the warn_des_add_mem format string.
    tvDescription.setText(String.format(getString(R.string.warn_des_add_mem), feeIntoGroup));
  }

  @Override public int getLayoutId() {
    return R.layout.fmc_warning_add_mem_dialog;
  }
}
