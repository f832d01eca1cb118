/*
 * Sends a recommendation request for each contact in turn and shows each contact's progress in a
 * list, without letting the user cancel by touching outside or pressing back. setData resets every
 * contact's status and stores the listener. onCreateView reads the starting remaining total from
 * the host, which must be a TomatoActivity, and starts the chain at position 0. Each server reply
 * marks the contact, updateUI advances position, and the next request is posted 100 ms later. The
 * chain runs until the list ends or until done or close clears checkRequest; both report the
 * successful contacts and the latest totals to the listener.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_gioithieu;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.CommonHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.tomato30m.TomatoActivity;
import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel;
import com.quarefen.myviettel.omnichanel.tomato30m.model.RecommendTomatoModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TomatoGioiThieuDialog extends DialogFragment {
    Button tvDone;
    TomotoGioiThieuAdapter adapter;
    private List<ContactTomatoModel> listContact;
    RecyclerView recyclerView;
    /**
     * Index of the contact whose request is in flight; only updateUI advances it.
     */
    private int position;
    /**
     * Counts submit presses, so submitOnclicked notifies the listener at most once.
     */
    private int check = 0;
    /**
     * Starts with the host activity's value and is then overwritten by each server reply. If no
     * reply arrives, the starting value is what gets reported.
     */
    private int totalRemain;
    private int totalSucess;
    /**
     * Gate for the chain; once false, callApi and updateUI do nothing, so no further request is
     * started.
     */
    private boolean checkRequest = true;
    private GioiThieuListener listener;
    /**
     * Turns off both outside-touch and back-key cancellation, so the dialog closes only through
     * its own buttons.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    public static TomatoGioiThieuDialog newInstance() {
        TomatoGioiThieuDialog dialog = new TomatoGioiThieuDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, com.sellania.myviettel.R.style.DialogTTC);
        dialog.setCancelable(false);
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    public void bindViewsByRBKPlugin(View view) {
        recyclerView = view.findViewById(com.sellania.myviettel.R.id.rcv);
        tvDone = view.findViewById(com.sellania.myviettel.R.id.tv_done);
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitOnclicked();
            }
        });
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClicked();
            }
        });
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Builds the list adapter over the same contact list that the callbacks change, so setData
     * must come first. It resets isDismiss and starts the chain at the current position.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.dialog_tomato_gioithieu, container, false);
        bindViewsByRBKPlugin(view);
        CommonHelpers.setWindowBackgroundColor(this.getDialog().getWindow(), 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TomotoGioiThieuAdapter(getActivity(), listContact);
        recyclerView.setAdapter(adapter);
        totalRemain = ((TomatoActivity)getActivity()).getTotalRemain();

        isDismiss = false;
        callApi(position);
        return view;
    }

    /**
     * Resets each contact's status to 0 before display. The list is changed in place, not copied.
     */
    public TomatoGioiThieuDialog setData(List<ContactTomatoModel> data,GioiThieuListener delegateItem){
        this.listContact = data;
        for (ContactTomatoModel item:listContact) {
            item.setStatus(0);
        }
        this.listener = delegateItem;
        return this;
    }

    /**
     * With 3 contacts, calls run for positions 0, 1 and 2. The call for position 3 only sets the
     * button text to the completion label. Positions above 0 are marked status 3 just before their
     * request; position 0 is not.
     */
    private void callApi(int position){
        if(checkRequest){
            if(position < listContact.size()){
                if(position > 0){
                    listContact.get(position).setStatus(3);
                    adapter.updateItem(position,listContact);
                }
                NetWorkController.recommendTomatoGame(UserModel.loadData(getActivity()).getToken(), listContact.get(position).getNumber(), new CommonCallback<RecommendTomatoModel>(getActivity()) {

                    @Override
                    public void onError(Call<RecommendTomatoModel> call) {
                        super.onError(call);
                        // After close, late replies are ignored. onError never calls updateUI, so
                        // no next request is scheduled and the chain halts at this contact.
                        if (isDismiss){
                            return;
                        }
                        Toast.showToast(getActivity(), R.string.error_fail_default);

                    }

                    @Override
                    public void onSuccess(Call<RecommendTomatoModel> call, Response<RecommendTomatoModel> response) {
                        super.onSuccess(call, response);
                        if (isDismiss){
                            return;
                        }
                        // A successful contact is added to listDone and gets invite status 1; a
                        // failed one gets invite status 2. Both are deselected.
                        if (listContact.size() > position) {
                            if (response.body().getErrorCode() == 0) {
                                listContact.get(position).setSelected(false);
                                listDone.add(listContact.get(position));
                                listContact.get(position).setStatusInvite(1);
                            } else {
                                listContact.get(position).setSelected(false);
                                listContact.get(position).setStatusInvite(2);
                            }
                            updateUI(response.body().getErrorCode());
                            totalRemain = response.body().getTotalRemain();
                            totalSucess = response.body().getTotalSuccess();
                        }
                    }
                });
            }else {
                tvDone.setText("HOÀN THÀNH");
            }

        }

    }

    /**
     * Marks the contact status 1 on errorCode 0 and status 2 otherwise, then moves to the next
     * position. The next request is posted 100 ms later on the main looper, so requests run one
     * after another and never overlap.
     */
    private void updateUI(int errorCode){
       if (position < listContact.size() && checkRequest) {
            if (errorCode == 0) {
                listContact.get(position).setStatus(1);
                adapter.updateItem(position, listContact);
                position = position + 1;
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callApi(position);
                    }
                }, 100);
            } else {
                listContact.get(position).setStatus(2);
                adapter.updateItem(position, listContact);
                position = position + 1;
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callApi(position);
                    }
                }, 100);
            }
        }
    }

    /**
     * Contacts whose recommendation succeeded, in the order they were processed; this list is
     * handed to the listener.
     */
    private List<ContactTomatoModel> listDone = new ArrayList<>();
    /**
     * Stops the chain and closes. isDismiss stays false, so a reply still in flight can still mark
     * its contact and add it to listDone after the listener has been called.
     */
    public void submitOnclicked() {
        checkRequest = false;
        dismiss();
        if(check == 0){
            listener.sendList(listDone, totalRemain, totalSucess);
            check++;
        }
    }
    private boolean isDismiss = false;
    /**
     * Sets isDismiss so pending replies return early, then stops the chain. It reports to the
     * listener each time it runs, without the check counter.
     */
    public void backClicked(){
        isDismiss = true;
        checkRequest = false;
        listener.sendList(listDone, totalRemain, totalSucess);
        dismiss();
    }

    /**
     * Receives the successful contacts, the last remaining total and the last success total.
     */
    public interface GioiThieuListener{
        void sendList(List<ContactTomatoModel> list, int totalRemain, int totalSucess);
    }
}
