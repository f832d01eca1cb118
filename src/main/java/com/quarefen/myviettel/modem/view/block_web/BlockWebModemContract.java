/*
 * Declares the presenter, interactor and view roles for the website block screen. The view asks
 * the presenter to list, block or unblock sites. Each request carries the token plus the serial,
 * hangSX and mac identifiers, and the interactor receives these together with a CommonCallback.
 * Results return to the screen through the view's success, error and progress methods.
 */
package com.quarefen.myviettel.modem.view.block_web;

import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.model.WebsiteBlockModem;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public interface BlockWebModemContract {
  interface Presenter extends IPresenter<View, Interactor> {
    /**
     * Returns the concrete BlockWebModemPresenter, so further presenter calls can be chained after
     * the device identifiers are passed in.
     */
    BlockWebModemPresenter receiveData(String serialDevice, String hangSX, String mac);

    void viewWebsiteBlockList(String token, String serialDevice, String hangSX, String mac);

    void blockWebsiteModem(String token, String serialDevice, String hangSX, String mac, String strUrlBockModem);

    void unBlockWebsiteModem(String token, String serialDevice, String hangSX, String mac, String urlUnBockModem);
  }

  /**
   * None of these methods returns a value; each outcome comes back only through the supplied
   * CommonCallback.
   */
  interface Interactor extends IInteractor<Presenter> {
    void viewWebsiteBlockList(String token, String serialDevice, String hangSX, String mac,
                              CommonCallback<ModemResult<ArrayList<WebsiteBlockModem>>> callback);

    void blockWebsiteModem(String token, String serialDevice, String hangSX, String mac, String strUrlBockModem,
                           CommonCallback<SimpleResult> callback);

    void unBlockWebsiteModem(String token, String serialDevice, String hangSX, String mac, String urlUnBockModem,
                             CommonCallback<SimpleResult> callback);
  }

  interface View extends PresentView<Presenter> {

    void setupView( String serialDevice, String hangSX, String mac);

    void showViewProgress();

    void hideViewProgress();

    /**
     * The list argument is read for its size and contents, so it must be non-null.
     */
    void onSuccessViewWebsiteBlockList(ArrayList<WebsiteBlockModem> arrWebsiteBlockList);

    void onErrorWebsiteBlockList(String error);

    void onSuccessBlockWebsiteBlockList(String mesege);

    void onSuccessUnBlockWebsiteBlockList(String mesege);

  }
}
