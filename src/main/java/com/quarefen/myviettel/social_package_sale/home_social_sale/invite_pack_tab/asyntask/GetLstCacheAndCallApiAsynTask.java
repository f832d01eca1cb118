/*
 * On a background thread, splits cached numbers from device contacts. First it collects the
 * numbers flagged as invited. If there are fewer than 20, it gathers up to 600 contacts whose
 * phone numbers are not yet cached. onPostExecute then hands the result on the main thread to one
 * of two CallBack methods, chosen by the checkCallApi flag.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.asyntask;

import android.os.AsyncTask;

import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ContactModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ListIsdnCacheModel;
import com.sellania.myviettel.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetLstCacheAndCallApiAsynTask extends AsyncTask<Void, Void, ResponseAsynTask> {

    CallBack callBack;
    RequestAsynTask requestModel;

    public GetLstCacheAndCallApiAsynTask(CallBack callBack, RequestAsynTask requestAsynTask) {
        this.requestModel = requestAsynTask;
        this.callBack = callBack;
    }

    @Override
    public ResponseAsynTask doInBackground(Void... voids) {
        ResponseAsynTask response = new ResponseAsynTask();
        List<ListIsdnCacheModel> lstCache = requestModel.getLstCache();
        List<ContactModel> contactModels = requestModel.getLstContact();
        ArrayList<ContactModel> lstIsdn = new ArrayList<>();
        ArrayList<String> lstIsdnRt = new ArrayList<>();
        // The map is used only as a membership set keyed by cached phone number. A duplicate
        // number keeps its last entry.
        HashMap<String, ListIsdnCacheModel> contacts = new HashMap<>();
        for (ListIsdnCacheModel d : lstCache) {
            contacts.put(d.getPhoneNumber(), d);
            if (d.isInvited())
                lstIsdnRt.add(d.getPhoneNumber());
        }

        response.setLstIsdn(lstIsdnRt);

        // With 20 or more invited numbers, no contacts are collected and the invited list goes
        // straight to updateUIWhenLstIsdnMax.
        if (lstIsdnRt.size() < 20) {
            // max counts only added contacts. For example, with 700 uncached contacts out of 1000,
            // the first 600 in list order are kept and the loop stops.
            int max = 0;
            for (ContactModel model : contactModels) {
                // Contact phones are normalized with fixPhoneNumbTo0, but cache keys are compared
                // as stored. Cache numbers must already be in that form to match.
                if (!contacts.containsKey(Utilities.fixPhoneNumbTo0(model.getPhone()))) {
                    lstIsdn.add(model);
                    max++;
                }
                if (max == 600)
                    break;
            }
            // Both branches keep the invited list in lstIsdn, set before the branch.
            response.setLstCallApi(lstIsdn);

            response.setCheckCallApi(true);

        } else {

            response.setCheckCallApi(false);
        }
        return response;
    }

    @Override
    public void onPostExecute(ResponseAsynTask responseAsynTask) {
        super.onPostExecute(responseAsynTask);
        if (responseAsynTask.isCheckCallApi()) {
            callBack.getModelResponse(responseAsynTask);
        } else {
            callBack.updateUIWhenLstIsdnMax(responseAsynTask.getLstIsdn());
        }
    }

    public interface CallBack {
        void getModelResponse(ResponseAsynTask modelResponse);
        void updateUIWhenLstIsdnMax(List<String> lstIsdn);
    }
}
