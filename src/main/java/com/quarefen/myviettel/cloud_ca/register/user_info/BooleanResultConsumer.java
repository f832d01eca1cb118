/*
 * Routes one Boolean result, such as a permission answer, to one of seven fragment handlers picked
 * by an int kind fixed at construction, and passes the two stored int arguments along unchanged.
 * The caller builds one instance per request, giving the fragment together with the kind that
 * matches that fragment's class. accept then casts both the fragment and the emitted value and
 * forwards them. The casts are unchecked, so a kind that does not match the fragment's real class
 * fails with a ClassCastException only when the value arrives.
 */
package com.quarefen.myviettel.cloud_ca.register.user_info;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.UserInfoPersonalFragment;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal_confirm.UserInfoPersonalConfirmFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.shop.ThongTinShopKHDNFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.chooseidentitydocument.ChooseIdentityDocumentFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt.ChonGiayToCHTTFragment;

import io.reactivex.functions.Consumer;

/**
 * All four fields are final and set once in the constructor, so each instance serves exactly one
 * destination and one pair of arguments.
 */
public final class BooleanResultConsumer implements Consumer {

    public final int firstArg;
    public final int secondArg;
    public final ViewFragment fragment;
    public final int kind;

    public BooleanResultConsumer(ViewFragment fragment, int firstArg, int secondArg, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void accept(Object result) throws Exception {
        // Kinds 0 to 5 each select one fragment class, and any other value falls to the default
        // branch, negatives included. For example, both kind 6 and kind -1 reach
        // ChonGiayToCHTTFragment.onPermissionResult.
        switch (kind) {
            case 0:
                ((UserInfoFragment) fragment).handleCameraPermissionResult(firstArg, secondArg, (Boolean) result);
                break;
            case 1:
                ((UserInfoPersonalFragment) fragment).onCameraPermissionResult(firstArg, secondArg, (Boolean) result);
                break;
            case 2:
                // Kinds 2 and 5 call a static handler that takes the cast fragment as its first
                // argument. The other kinds call an instance method on it.
                UserInfoPersonalConfirmFragment.handleCameraPermissionResult(
                        (UserInfoPersonalConfirmFragment) fragment, firstArg, secondArg, (Boolean) result);
                break;
            case 3:
                ((ThongTinKHDNFragment) fragment).onCameraPermissionResult(firstArg, secondArg, (Boolean) result);
                break;
            case 4:
                ((ThongTinShopKHDNFragment) fragment).handleCameraPermission(firstArg, secondArg, (Boolean) result);
                break;
            case 5:
                ChooseIdentityDocumentFragment.handleCameraPermissionResult(
                        (ChooseIdentityDocumentFragment) fragment, firstArg, secondArg, (Boolean) result);
                break;
            default:
                ((ChonGiayToCHTTFragment) fragment).onPermissionResult(firstArg, secondArg, (Boolean) result);
                break;
        }
    }
}
