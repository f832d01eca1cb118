package com.quarefen.myviettel.notification.dialog;

import android.content.Intent;

import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.fragment.callapi.GetListPackageHome;
import com.sellania.myviettelV2.fragment.mainpackage.AllPackageActivity;
import com.sellania.myviettelV2.fragment.mainpackage.AllPackageDataHolder;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.CallBackFindPackListener;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.TabMenuPack;

import java.util.ArrayList;

/**
 * Runs once a pack lookup succeeds. It loads the USSD promotion list, rebuilds the tab list,
 * stores both lists in AllPackageDataHolder and opens AllPackageActivity. That Intent carries no
 * extras, so the holder is the only way the data reaches the screen.
 */
class NormalNotificationDialogFragment_63 implements CallBackFindPackListener {

    final NormalNotificationDialogFragment fragment;
    final ArrayList mListPackageDataWithoutLogin;
    final ArrayList lstPackTypeNotLogin;
    final String code;

    public NormalNotificationDialogFragment_63(final NormalNotificationDialogFragment fragment, final ArrayList mListPackageDataWithoutLogin, final ArrayList lstPackTypeNotLogin, final String code) {
        this.fragment = fragment;
        this.mListPackageDataWithoutLogin = mListPackageDataWithoutLogin;
        this.lstPackTypeNotLogin = lstPackTypeNotLogin;
        this.code = code;
    }

    @Override
    public void onGetListSuccess(final GetPromotionDataUssdResult result, final int position) {
        // The progress dialog is dismissed before any check. A null result leaves both lists and
        // the holder untouched and opens nothing.
        final GetListPackageHome packageHome = new GetListPackageHome(NormalNotificationDialogFragment.accessActivity(fragment),
                new PackageListCallback(this, mListPackageDataWithoutLogin, lstPackTypeNotLogin, result, code));
        // Starts the load. The callback above runs only after it completes.
        packageHome.loadDataUssdPromotion();
    }

    /**
     * Runs when the home package list arrives; PackageListCallback hands over this callback's
     * lists, the international-call result and the tab code.
     */
    static void forwardPackageListSuccess(final NormalNotificationDialogFragment_63 self, final ArrayList mListPackageDataWithoutLogin,
            final ArrayList lstPackTypeNotLogin, final GetPromotionDataUssdResult result, final String code,
            final GetPromotionDataUssdResult ussdResult) {
        final NormalNotificationDialogFragment fragment = self.fragment;
        DialogUtils.dismissProgressDialog();
        if (ussdResult != null) {
            // Server entries are appended only when the token is empty, or when it is present
            // and getIsViettelInternal() is 0. Otherwise the list keeps only what it already
            // held.
            if (UserModel.loadData(fragment.getContext()).getToken().isEmpty() || (!StringUtils.isNullOrEmpty(UserModel.loadData(fragment.getContext()).getToken()) && UserModel.loadData(fragment.getContext()).getIsViettelInternal() == 0)) {
                mListPackageDataWithoutLogin.addAll(ussdResult.getData());
            }
            if (lstPackTypeNotLogin != null) {
                // The tabs are rebuilt from scratch, so tab n always describes entry n of
                // mListPackageDataWithoutLogin.
                lstPackTypeNotLogin.clear();
            }
            int currentIndex = 0;
            int i = 0;
            // One tab is built per package entry, with index equal to its list position. For
            // example, the third entry gets index 2.
            while (i < mListPackageDataWithoutLogin.size()) {
                final ItemMenu item = new ItemMenu();
                item.setIndex(i);
                item.setNameTab(((GetPromotionDataUssdResult.ListPromotionUssdModel) mListPackageDataWithoutLogin.get(i)).getName());
                item.setType(((GetPromotionDataUssdResult.ListPromotionUssdModel) mListPackageDataWithoutLogin.get(i)).getType());
                final TabMenuPack tabMenuPack = new TabMenuPack();
                tabMenuPack.setType(((GetPromotionDataUssdResult.ListPromotionUssdModel) mListPackageDataWithoutLogin.get(i)).getType());
                tabMenuPack.setName(((GetPromotionDataUssdResult.ListPromotionUssdModel) mListPackageDataWithoutLogin.get(i)).getName());
                item.setTabMenuPack(tabMenuPack);
                lstPackTypeNotLogin.add(item);
                ++i;
            }
            final GetPromotionDataUssdResult.ListPromotionUssdModel convertToListPromotionUssdModel = result.convertToListPromotionUssdModel();
            if (!convertToListPromotionUssdModel.getList().isEmpty()) {
                // The international tab is appended last with index equal to the current size,
                // so five tabs give it index 5. It is added to both lists together to keep
                // their positions aligned.
                final ItemMenu item2 = new ItemMenu();
                item2.setIndex(lstPackTypeNotLogin.size());
                item2.setNameTab("Thoại quốc tế");
                item2.setType("data_international");
                convertToListPromotionUssdModel.setName("Thoại quốc tế");
                lstPackTypeNotLogin.add(item2);
                mListPackageDataWithoutLogin.add(convertToListPromotionUssdModel);
            }
            int n = 0;
            // Finds the first tab whose type matches code, ignoring case. A tab without a
            // TabMenuPack is compared by nameTab. If nothing matches, currentIndex stays 0.
            while (n < lstPackTypeNotLogin.size()) {
                String type;
                if (((ItemMenu) lstPackTypeNotLogin.get(n)).getTabMenuPack() == null) {
                    type = ((ItemMenu) lstPackTypeNotLogin.get(n)).getNameTab();
                } else {
                    type = ((ItemMenu) lstPackTypeNotLogin.get(n)).getTabMenuPack().getType();
                }
                if (type.equalsIgnoreCase(code)) {
                    currentIndex = n;
                    break;
                }
                ++n;
            }
            final AllPackageDataHolder instance = AllPackageDataHolder.getInstance();
            // Cleared first so nothing from an earlier opening survives.
            instance.clear();
            instance.setListPackageData(mListPackageDataWithoutLogin);
            instance.setLstPackType(lstPackTypeNotLogin);
            instance.setListMMSQT(convertToListPromotionUssdModel.getList());
            instance.setCurrentIndex(currentIndex);
            instance.setCurrentPack(code);
            NormalNotificationDialogFragment.accessActivity(fragment).startActivity(new Intent(NormalNotificationDialogFragment.accessActivity(fragment), AllPackageActivity.class));
        }
    }
}
