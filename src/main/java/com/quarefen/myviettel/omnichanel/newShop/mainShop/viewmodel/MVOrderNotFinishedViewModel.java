/*
 * Asks the server for the user's unfinished orders and publishes one map through a single-shot
 * live event. Under KEY_ORDER_CODE the map holds the code of the only order whose source is "1",
 * or "Many" when there are more, or "Not". A server error code gives "Error", with the message
 * under KEY_MESSAGE. setActivity has to be called before getOrderCodeNotFinished, which uses the
 * activity both for the stored token and for the callback.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OrderModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.alnenor.flight.data.event.SingleLiveEvent;
import com.sellania.myviettel.model.UserModel;

import java.util.HashMap;
import java.util.Map;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class MVOrderNotFinishedViewModel extends ViewModel {
    public static final String KEY_TYPE = null;
    public static final String KEY_ORDER_CODE = "_orcode";
    public static final String KEY_MESSAGE = "_message";
    private Activity activity;
    private SingleLiveEvent<Map<String,String>> orderCodeNotFinishedLiveData = new SingleLiveEvent<>();
    /**
     * Created once and reused on every call, so keys from an earlier result, such as KEY_MESSAGE
     * after an error, stay in later maps.
     */
    private Map<String,String> map;

    static {
        // native initialisation of this class
        ngun.uaya(MVOrderNotFinishedViewModel.class, 19474, 19474);
    }

    public void getOrderCodeNotFinished(int i){
        if (map == null){
            map = new HashMap<>();
        }
        // Stores the argument as a string under a key obtained from ngun.fwxn, so observers
        // receive it next to the result.
        map.put(ngun.fwxn(1742),String.valueOf(i));
        String token = UserModel.loadData(activity).getToken();

        CommonCallback<ListOrderResult> callback = new CommonCallback<ListOrderResult>(activity) {
            @Override
            public void onError(Call<ListOrderResult> call) {
                super.onError(call);
                // A failed call is published the same way as having no matching order.
                map.put(KEY_ORDER_CODE,"Not");
                orderCodeNotFinishedLiveData.setValue(map);
            }

            @Override
            public void onSuccess(Call<ListOrderResult> call, Response<ListOrderResult> response) {
                super.onSuccess(call, response);

                // A non-successful HTTP status or an empty body also gives "Not".
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().size() > 0) {
                            int count = 0;
                            String orderCode = "";
                            // With one order, only source "1" counts. Its code is published, and
                            // any other source gives "Not".
                            if (response.body().getData().size() == 1 && response.body().getData().get(0).getSource().equals("1")){
                                map.put(KEY_ORDER_CODE,response.body().getData().get(0).getOrderCode());
                            }else {
                                if (response.body().getData().size() == 1 && !response.body().getData().get(0).getSource().equals("1")){
                                    map.put(KEY_ORDER_CODE,"Not");
                                }else {
                                    if (response.body().getData().size() > 1){
                                        // Only orders with source "1" are counted, and the last
                                        // one seen supplies orderCode. For example, sources ["2",
                                        // "1" with code A, "2"] give count 1 and publish A, while
                                        // two source-"1" orders give "Many".
                                        for (OrderModel orderr : response.body().getData()) {
                                            if (orderr.getSource().equals("1")){
                                                count++;
                                                orderCode = orderr.getOrderCode();
                                                // Leaving the loop after a third match does not
                                                // change the outcome, since any count above one
                                                // gives "Many".
                                                if (count > 2){
                                                    break;
                                                }
                                            }
                                        }
                                        if (count == 0){
                                            map.put(KEY_ORDER_CODE,"Not");
                                        }else {
                                            if (count == 1){
                                                map.put(KEY_ORDER_CODE,orderCode);
                                            }else {
                                                map.put(KEY_ORDER_CODE,"Many");
                                            }
                                        }
                                    }else {
                                        map.put(KEY_ORDER_CODE,"Not");
                                        orderCodeNotFinishedLiveData.setValue(map);
                                    }
                                }
                            }
                            orderCodeNotFinishedLiveData.setValue(map);
                        }else {
                            map.put(KEY_ORDER_CODE,"Not");
                            orderCodeNotFinishedLiveData.setValue(map);
                        }
                    } else {
                        // A non-zero server error code publishes "Error" with the body's message.
                        map.put(KEY_ORDER_CODE,"Error");
                        map.put(KEY_MESSAGE,response.body().getMessage());
                        orderCodeNotFinishedLiveData.setValue(map);
                    }
                }else {
                    map.put(KEY_ORDER_CODE,"Not");
                    orderCodeNotFinishedLiveData.setValue(map);
                }
            }
        };

        // Sends the token and two values obtained from ngun.fwxn. The result arrives on the
        // callback above, which fills and publishes the map.
        NetWorkController.getListOrderNotFinished(token, ngun.fwxn(1743), ngun.fwxn(1744), callback);
    }

    public SingleLiveEvent<Map<String,String>> getOrderCodeNotFinishedLiveData() {
        return orderCodeNotFinishedLiveData;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
