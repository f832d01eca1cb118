/*
 * Declares the three roles of a VIPER-style screen for the contract and profile step. The
 * Presenter takes requests from the View and delegates server work to the Interactor. It then
 * reports outcomes back through the View's success and fail hooks. Every Interactor method is void
 * and takes a CommonCallback typed to its own result class, so results can only come back through
 * that callback, never as a return value.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so;

import android.graphics.Bitmap;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.BillAdressForCallAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CreateTempOrderPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetContractFilePre2PostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public interface InfoProfileContract {

    interface Interactor extends IInteractor<InfoProfileContract.Presenter> {

        /**
         * Takes eleven string fields about the order, contract and subscriber, plus the callback.
         * Even the VIP flag isIsdnVip is a string, and contractDate and contactDate are separate
         * parameters.
         */
        void getContractFilePre2PostCts(String orderDocuments, String contractType, String templateBase64File, String contractCode, String isdn, String isIsdnVip,
                                        String reqDate, String contractDate, String trustNumber, String vipType, String contactDate,
                                        CommonCallback<GetContractFilePre2PostResult> callBack);

        void processContractFilePre2Post(String reqDate, String destStatus, String reason, CommonCallback<SimpleResult> callBack);

        /**
         * Unlike the other calls, this one takes a whole OmiOrder and a billing address object
         * rather than only loose strings.
         */
        void createTempOrderPre2Pos(String documentType, OmiOrder omiOrder,
                                    String contractCode, BillAdressForCallAPI addressForCallAPI,
                                    CommonCallback<CreateTempOrderPre2PosResult> callBack);

        /**
         * The second argument is named reason here but documentsCollection in the presenter and
         * the implementation. Either way it is passed through unchanged.
         */
        void getRecordsPre2Pos(String isdn,
                               String reason,
                               boolean isActiveFlow,
                               CommonCallback<GetRecordsPre2PosResult> callBack);
    }

    interface View extends PresentView<InfoProfileContract.Presenter> {
        void setData();
        /**
         * Receives the contract template as Base64 text, the same form the interactor's
         * templateBase64File parameter takes.
         */
        void getContractFilePre2PostSuccess(String templateBase64);
        /**
         * Both outcome hooks carry an isSigned flag, matching the one the presenter's
         * processContractFilePre2Post receives.
         */
        void processContractFilePre2PostSuccess(boolean isSigned);
        void processContractFilePre2PostFail(boolean isSigned);
        /**
         * Receives the captured signature as a Bitmap.
         */
        void signDone(Bitmap signature);
        void hideKeyboard();
        void createTempOrderPre2PosSuccess(CreateTempOrderPre2PosResult.Data dataResponse);

        /**
         * Success delivers a list of record entries, while the fail hook takes no arguments, so no
         * error detail reaches the view.
         */
        void getRecordsPre2PosSuccess(List<GetRecordsPre2PosResult.Data> listData);

        void getRecordsPre2PosFail();

    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Takes four values where the interactor method needs eleven plus a callback, so an
         * implementation must supply the remaining fields itself before calling through.
         */
        void getContractFilePre2PostCts(String contractCode, String reason, String reqDate, String orderId);

        void processContractFilePre2Post(String contractCode, String reqDate, String destStatus, boolean isSigned);

        StepDoneInterface getListener();

        void pushViewSign();

        void done();

        void getRecordsPre2Pos(String isdn,
                               String documentsCollection,
                               boolean isActiveFlow);
    }
}
