/*
 * Coordinates the limit screen. It keeps the member list, a parallel list of limit texts and the
 * joined member numbers, and sends either per-member limits or one shared limit to the server.
 * start must run before the set actions, because it fills maxData and nameMembers and creates the
 * adapter whose edits update maxData. Both set actions check connectivity, show progress, join the
 * texts and go through setLimitDs. Going back reports the last stored limit to an optional
 * listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.setmaxdata;

import android.view.View;

import com.quarefen.myviettel.omnichanel.eventbus.ReloadMemberDataEvent;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupMemberListModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class SetMaxDataPresenter extends Presenter<SetMaxDataContract.View, SetMaxDataContract.Interactor> implements SetMaxDataContract.Presenter {
    private SetLimitListener setLimitListener;
    /**
     * The same list instance is given to the adapter, so limits written here show after
     * notifyDataSetChanged.
     */
    private ArrayList<ViewGroupMemberListModel> data;
    /**
     * Starts as the first member's limit and becomes the first entry of maxData after a per-member
     * set succeeds.
     */
    String mValue;
    private String nameMembers = "";
    /**
     * Holds one limit text per member, index for index with data, as edited in the list.
     */
    private ArrayList<String> maxData;
    private ListMaxDataAdapter listMaxDataAdapter;

    public SetMaxDataPresenter(ContainerView context, ArrayList<ViewGroupMemberListModel> data) {
        super(context);
        this.data = data;
    }

    public SetMaxDataPresenter(ContainerView context, ArrayList<ViewGroupMemberListModel> data, SetLimitListener setLimitListener) {
        super(context);
        this.data = data;
        this.setLimitListener = setLimitListener;
    }

    private void setLimitDs(String stringMaxData, Boolean isSetCommon, String value){
        mInteractor.setLimitDs(UserModel.loadData(getViewContext()).getToken(), nameMembers, stringMaxData, new CommonCallback<SimpleResult>(getViewContext()){
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                // The fragment may already be detached when the reply arrives; in that case the
                // view is left alone.
                if (getFragment().getContext() == null) {
                    return;
                }
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (getFragment().getContext() == null) {
                    return;
                }
                try {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(),response.body().getMessage());
                    // The server message is shown first, and only error code 0 counts as success;
                    // a failure inside this block is logged.
                    if (response.body().getErrorCode()==0){
                        // For a shared limit the value is written into every member model and the
                        // list is rebound, which fires each bound row's watcher and so refreshes
                        // maxData; only the per-member path stores the value in mValue.
                        if (isSetCommon){
                            for (int i=0;i<data.size();i++){
                                data.get(i).setLimit(value);
                            }
                            listMaxDataAdapter.notifyDataSetChanged();
                            mView.setLimitDsSuccess(value);
                        }else {
                            mValue = value;
                        }
                        // After a success a ReloadMemberDataEvent is posted on the default
                        // EventBus, and getViewGroupInfoDs is called when the main activity and
                        // its package fragment exist.
                        EventBus.getDefault().post(new ReloadMemberDataEvent());
                        if (NMainActivity.getInstance()!=null &&NMainActivity.getInstance().mFragmentPackage!=null){
                            NMainActivity.getInstance().mFragmentPackage.getViewGroupInfoDs(0);
                        }
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });

    }
    @Override
    public SetMaxDataContract.Interactor onCreateInteractor() {
        return new SetMaxDataInteractor(this);
    }

    @Override
    public SetMaxDataContract.View onCreateView() {
        return SetMaxDataFragment.getInstance();
    }

    @Override
    public void start() {
        try {
            maxData = new ArrayList<String>();
            if (!data.isEmpty()){
                mValue = data.get(0).getLimit();
                // Each member adds its normalised number plus the string from ngun.fwxn(8518) to
                // nameMembers, and its limit text to maxData; the substring afterwards cuts the
                // last character off the joined numbers.
                for (ViewGroupMemberListModel m:data){
                    nameMembers += NumberUtils.convertVietNamPhoneNumber(m.getPhone()) + ngun.fwxn(8518);
                    // A member whose limit is null gets the text "null" here until its row is
                    // bound and the watcher replaces it.
                    maxData.add(String.valueOf(m.getLimit()));
                }
                nameMembers = nameMembers.substring(0,nameMembers.length()-1);
                listMaxDataAdapter = new ListMaxDataAdapter(getViewContext(), data, new ListMaxDataAdapter.MaxDataListener() {
                    @Override
                    public void onTextChange(View view, int position, String value) {
                        // The position reported by the row's watcher indexes maxData directly, and
                        // the set button state is then recomputed.
                        maxData.set(position,value);
                        validateSetMaxBtn();
                    }
                });
                mView.setAdapter(listMaxDataAdapter);
            }

        } catch (Exception e) {

            MyLogger.log(e);
        }
    }

    /**
     * Disables the set button when any entry in maxData is the empty string and enables it
     * otherwise; for example "500" and "" disable it, while "500" and "200" enable it.
     */
    private void validateSetMaxBtn(){
        boolean valid = true;
        for(String s : maxData){
            if("".equals(s)){
                valid = false;
                mView.enableSetMaxBtn(false);
                break;
            }
        }
        if (valid){
            mView.enableSetMaxBtn(valid);
        }
    }

    @Override
    public void backClick() {
        back();
        if (setLimitListener!=null){
            setLimitListener.onSetLimit(mValue);
        }

    }

    @Override
    public ArrayList<ViewGroupMemberListModel> getMemberList() {
        return data;
    }

    @Override
    public void setDataClick() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        String stringMaxData = "";
        // Joins each member's text with the string from ngun.fwxn(8516) and cuts the last
        // character; the first entry is passed along as the value stored in mValue on success.
        for(String text : maxData){
            stringMaxData += text + ngun.fwxn(8516);
        }
        stringMaxData = stringMaxData.substring(0,stringMaxData.length()-1);
        if ("".equals(stringMaxData)){
            setLimitDs(null,false,maxData.get(0));
        }else {
            setLimitDs(stringMaxData,false, maxData.get(0));
        }


    }

    @Override
    public void setDataCommon(String s) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();
        String stringMaxData = "";
        // Repeats the shared value once per member, so three members and "500" give three copies
        // of "500" joined by the string from ngun.fwxn(8517), before the last character is cut.
        for (int i=0;i<data.size();i++){
            stringMaxData += s + ngun.fwxn(8517);
        }
        stringMaxData = stringMaxData.substring(0,stringMaxData.length()-1);
        // An empty joined text is sent as null rather than as an empty string.
        if ("".equals(stringMaxData)){
            setLimitDs(null,true, s);
        }else {
            setLimitDs(stringMaxData,true, s);
        }

    }

    /**
     * Called by backClick with mValue, which may still be the limit read in start.
     */
    public interface SetLimitListener{
        void onSetLimit(String value);
    }
}
