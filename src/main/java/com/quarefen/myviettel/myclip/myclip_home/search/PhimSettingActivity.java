/*
 * Shows the collection settings for one category, named by the intent extra "CATEGORYPHIM", as a
 * toggle list and sends each toggle to the server. onCreate binds the views, wires the back button
 * through ClickDispatcher with code 2, builds the adapter over lstPhimSetting and then fetches the
 * list. A toggle reaches updateStatus through the adapter listener, which saves the item's status
 * in the status field and posts the change. A reply with a non-zero error code writes that saved
 * status back into the item. Both requests show the progress dialog before the call, and their
 * callbacks dismiss it.
 */
package com.quarefen.myviettel.myclip.myclip_home.search;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.myclip_home.adapter.search.PhimSettingAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSettingResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.UpdatePhimSettingResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class PhimSettingActivity extends AppCompatActivity implements PhimSettingAdapter.PhimSettingListener {

    AppCompatImageView btnBack;
    RecyclerView rvPhimSetting;
    /**
     * Written by updateStatus just before each request and read by the rejected-reply branch to
     * restore the item.
     */
    private int status = 0;
    private String category_id = "";

    private PhimSettingAdapter adapter;
    /**
     * The adapter receives this same list, and it is refreshed in place with clear and addAll so
     * that reference stays current.
     */
    private ArrayList<PhimSettingResponse.PhimSetting> lstPhimSetting = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phim_setting);
        // Must run before the lines below, because it assigns btnBack and rvPhimSetting, which are
        // null until then.
        bindViewsByRBKPlugin(this);
        btnBack.setOnClickListener(new ClickDispatcher(this, 2));
        adapter = new PhimSettingAdapter(this, lstPhimSetting, this);
        rvPhimSetting.setAdapter(adapter);
        rvPhimSetting.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rvPhimSetting.addItemDecoration(dividerItemDecoration);
        // Runs after the adapter is attached, so notifyDataSetChanged in the success callback
        // redraws the list.
        getPhimCollections();
    }


    private void getPhimCollections() {
        DialogUtils.showProgressDialog(this);
        NetWorkController.getListMovieCollections(UserModel.loadData(this).getToken(),
                getIntent().getStringExtra("CATEGORYPHIM"),
                new CommonCallback<PhimSettingResponse>(this) {

                    @Override
                    public void onSuccess(Call<PhimSettingResponse> call, Response<PhimSettingResponse> response) {
                        super.onSuccess(call, response);
                        // Only a non-empty list replaces the shown items; an empty one leaves the
                        // previous items on screen.
                        if (response.body().getData().size() != 0) {
                            DialogUtils.dismissProgressDialog();
                            lstPhimSetting.clear();
                            lstPhimSetting.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call<PhimSettingResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    @Override
    public void updateStatus(PhimSettingResponse.PhimSetting phimSetting, boolean isChecked, int position) {
        status = phimSetting.getStatus();
        // The collection id arrives as a string, so a value that is not a decimal integer makes
        // parseInt throw NumberFormatException.
        updateCollectionConfig(Integer.parseInt(phimSetting.getCollectionId()), isChecked, position);
    }

    private void updateCollectionConfig(int collectionId, boolean status, int position) {
        DialogUtils.showProgressDialog(this);
        // The boolean is sent as 1 when checked and 0 when unchecked, along with the same category
        // extra that was used for loading.
        NetWorkController.updateCollectionConfig(UserModel.loadData(this).getToken(),
                collectionId, status ? 1 : 0, getIntent().getStringExtra("CATEGORYPHIM"),
                new CommonCallback<UpdatePhimSettingResponse>(this) {
                    @Override
                    public void onSuccess(Call<UpdatePhimSettingResponse> call, Response<UpdatePhimSettingResponse> response) {
                        super.onSuccess(call, response);
                        // Zero means the server accepted the change and the item keeps its toggled
                        // state; any other code rolls it back and shows the server's message.
                        if (response.body().getErrorCode() != 0) {
                            // Restore the status the item had before the toggle
                            lstPhimSetting.get(position).setStatus(PhimSettingActivity.this.status);
                            adapter.notifyItemChanged(position);
                            Toast.makeText(PhimSettingActivity.this, response.body().getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Call<UpdatePhimSettingResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(PhimSettingActivity.this, "Cập nhật không thành công!",
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void closeScreen(View view) {
        finish();
    }

    /**
     * Static entry point used by the default branch of ClickDispatcher, which passes this activity
     * as the target.
     */
    public static void onBackClick(PhimSettingActivity activity, View view) {
        activity.closeScreen(view);
    }


    /**
     * All three overloads end in the View version, which looks up the views from the window's
     * decor view.
     */
    public void bindViewsByRBKPlugin(Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog view) {
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        rvPhimSetting = view.findViewById(R.id.rvPhimSetting);
        btnBack = view.findViewById(R.id.btn_back);
    }


}
