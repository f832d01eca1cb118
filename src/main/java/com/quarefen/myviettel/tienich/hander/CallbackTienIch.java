/*
 * Groups the listener interfaces that report utility-list loading, display, clicks and transaction
 * results back to a caller. Each callback is a nested interface, so a screen implements only the
 * ones it needs. Fetch results arrive as GetKeywordHotResult, and transaction results arrive as
 * MVInfoTienIchModel or an error message.
 */
package com.quarefen.myviettel.tienich.hander;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import java.util.ArrayList;

public class CallbackTienIch {
    public interface callbackListTienIch {
        void showListTienIch(ArrayList<GetKeywordHotResult.Feature> listFirst, ArrayList<GetKeywordHotResult.Feature> listSecond, ArrayList<GetKeywordHotResult.Feature> listThird);

        void hideListTienIch();

        /**
         * This is an empty default, so an implementer of callbackListTienIch must supply only the
         * show and hide methods and overrides this one only if it renders the full list.
         */
        default void showDataAllUtilities(ArrayList<GetKeywordHotResult.Feature> allUtilities) {

        }

        /**
         * Also a no-op unless overridden; it receives the home list and the full list together
         * with the screen identifier passed by the caller.
         */
        default void showDataHomeNAllUtilities(String screenID, ArrayList<GetKeywordHotResult.Feature> homeUtilities, ArrayList<GetKeywordHotResult.Feature> allUtilities) {

        }
    }

    public interface IClickAllUtilities {
        void clickAllUtilities();
    }

    public interface CallBackGetTienIch {
        void onSuccess(GetKeywordHotResult result);

        void onFail();
    }

    public interface CallbackUpdateTienIch {
        void onSuccess(GetKeywordHotResult result);

        void onFail();
    }

    public interface OnGetAllExtensionsListener {
        void onGetAllExtension(ArrayList<GetKeywordHotResult.Feature> allUtilities);
    }

    public interface CallbackApiTransaction {
        void onSuccessApiTransaction(MVInfoTienIchModel response);

        void onFailApiTransaction(String message);
    }

}
