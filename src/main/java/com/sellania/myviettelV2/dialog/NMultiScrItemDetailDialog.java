/*
 * A full-screen dialog showing detail rows for one Item, with a header, a scrolling list, a back
 * button and a date picker. The picked date is kept in a shared Calendar field. The picker starts
 * from that Calendar and writes back to it through onDateSet. loadData reads the same Calendar's
 * month and year, plus the item number and the user's token, to request the detail result.
 */
package com.sellania.myviettelV2.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.Item;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.GetMultiScrDetailItemResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class NMultiScrItemDetailDialog extends Dialog implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    TextView tvHeader;
    RecyclerView recyclerView;
    /**
     * Starts at the current date and time. It is the only date state, read by the picker and by
     * loadData.
     */
    Calendar calendar = Calendar.getInstance();
    ArrayList<GetMultiScrDetailItemResult.ItemDetailModel> listItem = new ArrayList<>();
    Item itemMultiScrModel;
    UserModel mToken;

    public NMultiScrItemDetailDialog(@NonNull Context context, UserModel userModel, Item itemMultiScrModel) {
        // A light theme without an action bar is applied, and the window animation is set right
        // after.
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.itemMultiScrModel = itemMultiScrModel;
        this.mToken = userModel;
        this.getWindow().setWindowAnimations(R.style.DialogAnimation);
        // Must run before initUI, because findViewById returns null until this layout is inflated.
        setContentView(R.layout.n_dialog_multi_scr_item_detail);
        initUI();
    }


    private void initUI() {
        // The view IDs come from com.sellania.myviettel.R, while the layout comes from the app's own
        // R. Each ID must exist in that layout.
        tvHeader = findViewById(com.sellania.myviettel.R.id.tv_header);
        recyclerView = findViewById(com.sellania.myviettel.R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        MultiScrAdapter adapter = new MultiScrAdapter();
        recyclerView.setAdapter(adapter);

        // Only the back button gets this dialog as its click listener here.
        findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(this);
    }

    private void loadData() {
        NetWorkController.getMultiScrDetailItem(new ViettelCallback<GetMultiScrDetailItemResult>() {
            @Override
            public void onViettelSuccess(Call<GetMultiScrDetailItemResult> call, Response<GetMultiScrDetailItemResult> response) {

            }

            @Override
            public void onViettelFailure(Call<GetMultiScrDetailItemResult> call) {

            }
        }, itemMultiScrModel.getItemNo(), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), mToken.getToken(), 1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
            dismiss();
        } else if (id == R.id.btn_edit_day) {
            // Seeded from calendar, so the picker opens on the last chosen date. The choice comes
            // back through onDateSet.
            new DatePickerDialog(getContext(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based like Calendar's, so the value is stored as given. The
        // time-of-day fields stay as they were.
        calendar.set(year, month, dayOfMonth);
    }

    public class MultiScrAdapter extends RecyclerView.Adapter<MultiScrAdapter.MultiScrViewHolder> {

        @NonNull
        @Override
        public MultiScrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With a null parent, the layout params on the row's root element are not applied.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.n_item_adsl_data, null);
            return new MultiScrViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull MultiScrViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            // Reports a fixed ten rows, whatever listItem holds.
            return 10;
        }

        public class MultiScrViewHolder extends RecyclerView.ViewHolder {

            public MultiScrViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
