/*
 * Passes each block-list request straight to the matching static NetWorkController method, with
 * the arguments unchanged and the caller's callback. It keeps no state and does no mapping, so
 * whatever the callback receives is exactly what the network layer delivered.
 */
package com.quarefen.myviettel.modem.view.block_web;

import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.model.WebsiteBlockModem;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class BlockWebModemInteractor extends Interactor<BlockWebModemContract.Presenter> implements BlockWebModemContract.Interactor {
  /**
   * Hands the presenter to the base Interactor.
   */
  public BlockWebModemInteractor(BlockWebModemContract.Presenter presenter) {
    super(presenter);
  }

  @Override
  public void viewWebsiteBlockList(String token, String serialDevice, String hangSX, String mac, CommonCallback<ModemResult<ArrayList<WebsiteBlockModem>>> callback) {
    NetWorkController.viewWebsiteBlockListModem(token, serialDevice, hangSX, mac, callback);
  }

  @Override
  public void blockWebsiteModem(String token, String serialDevice, String hangSX, String mac, String strUrlBockModem, CommonCallback<SimpleResult> callback) {
    NetWorkController.blockWebsiteModem(token, serialDevice, hangSX, mac, strUrlBockModem, callback);
  }

  @Override
  public void unBlockWebsiteModem(String token, String serialDevice, String hangSX, String mac, String urlUnBockModem, CommonCallback<SimpleResult> callback) {
    // Unblocking goes through unblockWebsiteModem, passing the single urlUnBockModem string as
    // given.
    NetWorkController.unblockWebsiteModem(token, serialDevice, hangSX, mac, urlUnBockModem, callback);
  }
}
