/*
 * Shows the postpaid package list, lets the user pick a package, and sends an invitation for it
 * after a confirmation dialog. The presenter supplies the list and phone number through
 * loadListPostPaidPackageSuccess, which builds the adapter and wires its callbacks to store pos
 * and activate the invite button. The invite button, and the send action of the details dialog,
 * open the confirmation dialog, whose submit calls getSendInvite with the code of mList.get(pos);
 * inviteResult then shows a result dialog. pos starts at 0, so until the user picks a package,
 * showConfirmDialog and sendInviteConfirmed both use the first package.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.invitepackage;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import strings.Decoder;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view.ScreenClickListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.DialogActionRouter;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.InviteSuccess;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.PackagePostPaidModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PackagePostPaidFragment extends ViewFragment<PackagePostPaidContact.Presenter> implements PackagePostPaidContact.View {

    private static final int ID_SEND_INVITE_CONFIRM_DIALOG = 0;
    private static final int ID_SEND_INVITE_DIALOG = 1;
    private static final int ID_CANCEL_CONFIRM_DIALOG = 2;
    private static final int ID_INVITE_SUCCESS_DIALOG = 4;

    RecyclerView rvPackagePostPaid;
    UIButtonCustom btnInvite;
    /**
     * Index into mList of the chosen package; it is written only through setSelectedPosition.
     */
    private int pos;
    /**
     * Subscriber number received with the list and shown in the confirmation message.
     */
    private String phoneNumber;
    /**
     * Owned by the fragment and handed to the adapter by reference; it is refilled in place on
     * each successful load.
     */
    private List<PackagePostPaidModel> mList = new ArrayList<>();
    ImageView btnBack;


    static {
        Decoder.init(PackagePostPaidFragment.class, 17522, 17522);
    }

    public static PackagePostPaidFragment getInstance() {
        return new PackagePostPaidFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_package_post_paid;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btnBack = view.findViewById(R.id.btn_back);
        rvPackagePostPaid = view.findViewById(com.sellania.vietteldiscovery.R.id.rv_package_post_paid);
        btnInvite = view.findViewById(R.id.btn_invite);
        // The invite button only opens the confirmation dialog; the invitation itself is sent from
        // that dialog's submit action.
        btnInvite.setOnClickListener(this::onClick);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        btnBack.setOnClickListener(new ScreenClickListener(this, 8));

    }

    // Entry points used by the dialog and click listener classes
    public static void dispatchInviteSuccessDismiss(PackagePostPaidFragment fragment, boolean success, Dialog dialog) {
        fragment.handleInviteSuccessDismiss(success, dialog);
    }

    public static void dispatchPackageDialogConfirm(PackagePostPaidFragment fragment, Dialog dialog) {
        fragment.handlePackageDialogConfirm(dialog);
    }

    public static void dispatchInviteSuccessDismissAlt(PackagePostPaidFragment fragment, boolean success, Dialog dialog) {
        fragment.handleInviteSuccessDismissAlt(success, dialog);
    }

    public static void dispatchSendInviteConfirmed(PackagePostPaidFragment fragment, Dialog dialog) {
        fragment.sendInviteConfirmed(dialog);
    }

    public static void dispatchBackClicked(PackagePostPaidFragment fragment, View view) {
        fragment.onBackClicked(view);
    }

    public static void dispatchDismissOnly(Dialog dialog) {
        dismissOnly(dialog);
    }

    /**
     * Dismisses the confirmation dialog before starting the request, then sends the code of the
     * package at pos. The presenter shows a progress dialog and answers through inviteResult.
     */
    private void sendInviteConfirmed(Dialog paramDialog) {
        paramDialog.dismiss();
        mPresenter.getSendInvite(((PackagePostPaidModel) this.mList.get(this.pos)).getCode());
    }


    /**
     * On success, posts InviteSuccess(true) on the default EventBus so subscribers can react, then
     * asks the presenter to go back. On failure the user stays on the list and can try again.
     */
    private void handleInviteSuccessDismissAlt(boolean success, Dialog dialog) {
        dialog.dismiss();
        if (success) {
            EventBus.getDefault().post(new InviteSuccess(true));
            this.mPresenter.back();
        }
    }


    /**
     * The details dialog's send action leads to the confirmation step rather than sending
     * directly.
     */
    private void handlePackageDialogConfirm(Dialog paramDialog) {
        paramDialog.dismiss();
        this.showConfirmDialog();
    }


    private void handleInviteSuccessDismiss(boolean success, Dialog dialog) {
        dialog.dismiss();
        if (success) {
            EventBus.getDefault().post(new InviteSuccess(true));
            mPresenter.back();
        }
    }

    private void onBackClicked(android.view.View view) {
        this.getPresenter().back();
    }

    private static void dismissOnly(Dialog paramDialog) {
        paramDialog.dismiss();
    }

    /**
     * Static setter used by the adapter callbacks to record the chosen index.
     */
    public static void setSelectedPosition(final PackagePostPaidFragment packagePostPaidFragment, int paramInt) {
        packagePostPaidFragment.pos = paramInt;
    }

    public static void showPackageDialogFor(PackagePostPaidFragment packagePostPaidFragment, PackagePostPaidModel packagePostPaidModel) {
        packagePostPaidFragment.showPackageDialog(packagePostPaidModel);
    }

    /**
     * Builds the details dialog for one package: its name as the title, its description as a
     * left-aligned scrollable message, and the monthly price line formatted from getPrice. Its
     * submit listener is created with type 1.
     */
    private void showPackageDialog(PackagePostPaidModel paramPackagePostPaidModel) {
        String str = paramPackagePostPaidModel.getDescription() + Decoder.decodeString(824);
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(this.getActivity());
        builder.setTitle(paramPackagePostPaidModel.getName());
        builder.setMessage(str);
        builder.setMessageLeft(true);
        builder.setTextColorMessage(ContextCompat.getColor(this.getViewContext(), com.sellania.vietteldiscovery.R.color.blackNoOpacity));
        builder.setTextSpan(String.format(this.getString(R.string.text_description4_with_month), new Object[]{Utils.convertNumberToString(paramPackagePostPaidModel.getPrice())}));
        builder.setContentButtonSubmit(this.getString(com.sellania.vietteldiscovery.R.string.send_invitation));
        builder.setScroll(true);
        builder.setButtonSubmisListerner(new PackagePostPaidDialogActionListener(this, 1));
        builder.build();
    }

    private void showConfirmDialog() {
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(this.getActivity());
        builder.setTitle(this.getString(R.string.confirm));
        // Fills the content_invite_post_paid format with the stored phone number and the selected
        // package's name.
        builder.setMessage(this.getResources().getString(R.string.content_invite_post_paid, new Object[]{this.phoneNumber, ((PackagePostPaidModel) this.mList.get(this.pos)).getName()}));
        builder.setTextColorMessage(ContextCompat.getColor(this.getViewContext(), com.sellania.vietteldiscovery.R.color.blackNoOpacity));
        builder.setOrientationButton(0);
        builder.setContentButtonDismis(this.getString(com.sellania.vietteldiscovery.R.string.invite_cancel));
        builder.setContentButtonSubmit(this.getString(com.sellania.vietteldiscovery.R.string.send_invitation));
        builder.setButtonSubmisListerner(new PackagePostPaidDialogActionListener(this, 0));
        builder.setButtonDismisListener(new DialogActionRouter(1));
        builder.build();
    }

    /**
     * Shows the server message with a success or error icon. The close and agree buttons both use
     * PackagePostPaidDialogListener carrying the same success flag, with types 0 and 1
     * respectively.
     */
    private void showInviteSuccess(String message, boolean success) {
        Typeface typeface = ResourcesCompat.getFont(getActivity(), com.raldania.surveysdk.R.font.sf_pro_text_bold);
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity());
        builder.setMessageTitle(getString(R.string.lb_thong_bao));
        builder.setMessage(message);
        builder.setFontTitleMessage(typeface);
        builder.setTextSizeMessage(14.0f);
        builder.setImgDialog(success ? com.sellania.vietteldiscovery.R.drawable.ic_success : R.drawable.ic_error_add_member_v5);
        builder.setTextColorMessage(ContextCompat.getColor(this.getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D));
        builder.setButtonCloseListerner(new PackagePostPaidDialogListener(this, success, 0));
        builder.setContentButtonSubmit(this.getString(R.string.agree));
        // A successful result cannot be cancelled away, so the dialog has to end through its
        // buttons.
        if (success) {
            builder.isCancellable(false);
        }

        builder.setButtonSubmisListerner(new PackagePostPaidDialogListener(this, success, 1));
        builder.build();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_invite) {
            showConfirmDialog();
        }
    }

    @Override
    public void inviteResult(String message, boolean result) {
        if (result) {
            showInviteSuccess(message, true);

        } else {
            showInviteSuccess(message, false);
        }
    }


    @Override
    public void loadListPostPaidPackageSuccess(List<PackagePostPaidModel> modelList, String phoneNumber) {
        // The list is cleared and refilled rather than replaced, so the adapter created below
        // shares this same instance.
        mList.clear();
        mList.addAll(modelList);
        this.phoneNumber = phoneNumber;
        // With an empty list no adapter is set, so nothing is shown and no selection callbacks are
        // wired.
        if (mList != null && mList.size() > 0) {
            // A new layout manager and adapter are installed on each successful load, so the
            // selection styling starts over, although pos keeps its earlier value.
            RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rvPackagePostPaid);
            final PackagePostPaidAdapter adapter = new PackagePostPaidAdapter(mList, getViewContext());
            rvPackagePostPaid.setAdapter(adapter);
            adapter.setPackagePostPaidListener(new PackagePostPaidAdapter.ItemPackagePostPaidListener() {

                @Override
                public void onInviteClicked(int pos) {
                    setSelectedPosition(PackagePostPaidFragment.this, pos);
                    btnInvite.statusActive();

                }

                @Override
                public void onItemClicked(int pos) {
                    setSelectedPosition(PackagePostPaidFragment.this, pos);
                    btnInvite.statusActive();
                    // Tapping elsewhere on the row also opens the details dialog for that package,
                    // taken from the modelList passed to this load.
                    showPackageDialogFor(PackagePostPaidFragment.this, modelList.get(pos));
                }
            });
        }
    }

    @Override
    public void loadListPostPaidPackageFail(String message) {
        // A failure is shown as a short toast, and any list already on screen stays as it was.
        Toast.makeText(getViewContext(),message,Toast.LENGTH_SHORT).show();
    }

    /**
     * Another static route to onBackClicked, with the same effect as dispatchBackClicked.
     */
    public static void handleBackClick(PackagePostPaidFragment target, View view) {
        target.onBackClicked(view);
    }
}
