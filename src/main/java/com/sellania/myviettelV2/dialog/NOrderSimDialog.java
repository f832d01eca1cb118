/*
 * Shows a full-screen form for ordering a given SIM number for pickup at a store. The user enters
 * an ID number, an optional email and a captcha, and picks province, district and store through
 * three chained spinners. Provinces load while the form is being built. Picking a province clears
 * the lower levels and requests that province's districts, each of which carries its store list.
 * Picking a district fills the store spinner and the store list view. position1, position2 and
 * position3 hold the current choices; the spinner listeners, the list adapter and orderSim all
 * share them. The captcha is fetched on open, when its image is tapped and after each answered
 * order request.
 */
package com.sellania.myviettelV2.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.NumberModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.adapter.SpinnerStringAdapter;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.GetProvinceListOfVtshopResult;
import com.sellania.myviettelV2.model.GetViettelStoreInProvinceResult;
import com.sellania.myviettelV2.model.OrderSimResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The context passed in must be a BaseActivity, because the constructor casts it. The dialog
 * handles its own clicks for back, submit and captcha refresh.
 */
public class NOrderSimDialog extends android.app.Dialog implements View.OnClickListener {
    View btnBack;
    TextView tvName, tvPhone;
    EditText edtCMT, edtEmail;
    TextView tvDone;
    Spinner spinner1, spinner2, spinner3;
    RecyclerView recyclerView;
    EditText edtCaptcha;
    ImageView imgCaptcha;
    View progressBar;

    /**
     * Provinces from the last successful province request; position1 indexes this list.
     */
    ArrayList<GetProvinceListOfVtshopResult.ProvinceModel>
            listCity = new ArrayList<>();
    /**
     * Districts of the selected province, each holding its stores; position2 indexes this list.
     */
    ArrayList<GetViettelStoreInProvinceResult.ListDepartmentModel>
            list2 = new ArrayList<>();
    /**
     * Stores of the chosen district. AdapterStore reads this field on every call, so after the
     * reference is replaced the adapter sees the new list on its next refresh.
     */
    ArrayList<GetViettelStoreInProvinceResult.DepartmentModel>
            listStore = new ArrayList<>();
    /**
     * Labels shown by the three spinners. listString1 and listString2 keep a placeholder at index
     * 0, so spinner index i maps to list index i - 1. listString3 is rebuilt without its
     * placeholder once a district with stores is chosen; after that, index i maps straight to
     * listStore.
     */
    ArrayList<String> listString1 = new ArrayList<>();
    ArrayList<String> listString2 = new ArrayList<>();
    ArrayList<String> listString3 = new ArrayList<>();
    SpinnerStringAdapter stringAdapter1,stringAdapter2,stringAdapter3;
    /**
     * Failure count shared by loadData1 and loadData2 and never reset in this class. Retries of
     * either stop once three failures have built up in total.
     */
    int errorCount = 0;
    /**
     * Sequence number of the latest district request; loadData2 drops any answer that carries an
     * older number.
     */
    int districtRequest = 0;
    /**
     * Current choices as list indexes, with -1 meaning none. Example: picking spinner entry 3 for
     * a province sets position1 to 2, so listCity.get(2) is used.
     */
    int position1 = -1;
    int position2 = -1;
    int position3 = -1;
    /**
     * Last captcha received; orderSim sends its id together with the text the user typed.
     */
    CaptchaModel captchaModel;

    BaseActivity mActivity;
    UserModel mToken;
    NumberModel numberModel;

    AdapterStore adapterStore;
    /**
     * setContentView must run before the views are bound, and the views must be bound before
     * initUI and loadCaptcha use them. loadCaptcha runs last because it toggles imgCaptcha and
     * progressBar.
     */
    public NOrderSimDialog(Context context, NumberModel numberModel) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(context);
        this.numberModel = numberModel;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_order_sim);
        bindViewsByRBKPlugin(this);
        initUI();

        loadCaptcha();
    }

    /**
     * Looks up every view field by id under the given root. The overloads below pass the window's
     * decor view, and the constructor uses the Dialog overload on itself.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        tvName = view.findViewById(com.sellania.myviettel.R.id.tv_name);
        tvPhone = view.findViewById(com.sellania.myviettel.R.id.tv_phone);
        edtCMT = view.findViewById(com.sellania.myviettel.R.id.edt_cmt);
        edtEmail = view.findViewById(com.sellania.myviettel.R.id.edt_email);
        spinner1 = view.findViewById(com.sellania.myviettel.R.id.spinner_1);
        spinner2 = view.findViewById(com.sellania.myviettel.R.id.spinner_2);
        tvDone = view.findViewById(com.sellania.myviettel.R.id.tv_done);
        recyclerView = view.findViewById(com.sellania.myviettel.R.id.recycler_view);
        edtCaptcha = view.findViewById(com.sellania.myviettel.R.id.edt_captcha);
        imgCaptcha = view.findViewById(com.sellania.myviettel.R.id.img_captcha);
        spinner3 = view.findViewById(com.sellania.myviettel.R.id.spinner_3);
        progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
    }

    public void bindViewsByRBKPlugin(android.app.Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(android.app.Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Fills the user fields, attaches the adapters with their placeholders and starts the province
     * request. Only then does it install the listeners.
     */
    public void initUI(){
        tvName.setText(mToken.getFullName());
        tvPhone.setText(numberModel.getIsdn());
        edtEmail.setText(mToken.getEmail());

        // Auto-measure, no fixed size and nested scrolling off let the list size itself to its
        // rows instead of scrolling on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        adapterStore = new AdapterStore();
        recyclerView.setAdapter(adapterStore);

        listString1.add("Chọn Tỉnh/Thành phố");
        listString2.add("Chọn Quận/Huyện");
        listString3.add("Chọn cửa hàng");

        stringAdapter1 = new SpinnerStringAdapter(mActivity, 0, listString1);
        stringAdapter2 = new SpinnerStringAdapter(mActivity, 0, listString2);
        stringAdapter3 = new SpinnerStringAdapter(mActivity, 0, listString3);
        spinner1.setAdapter(stringAdapter1);
        spinner2.setAdapter(stringAdapter2);
        spinner3.setAdapter(stringAdapter3);

        loadData1();

        // Spinners also report their first selection. With position1 at -1, the first callback for
        // index 0 meets position1 + 1 == i and is ignored; so is a reselection of the current
        // province.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(position1 + 1 == i){
                    return;
                }
                // A new province makes the district and store choices invalid, so both are reset
                // before their lists are cut back.
                position1 = i - 1;
                position2 = -1;
                position3 = -1;

                // position2 is already -1, so the callback this triggers for index 0 returns at
                // spinner2's guard instead of clearing the stores again.
                spinner2.setSelection(0);
                // Removes everything after the placeholder, so the district spinner shows only its
                // prompt until loadData2 answers.
                while(listString2.size() > 1){
                    listString2.remove(1);
                }
                stringAdapter2.notifyDataSetChanged();
                listStore.clear();

                listString3.clear();
                listString3.add("Chọn cửa hàng");
                stringAdapter3.notifyDataSetChanged();
                adapterStore.notifyDataSetChanged();
                // Called even when the placeholder is picked (position1 -1). In that case nothing
                // is sent, but districtRequest still increases, so a late answer for the previous
                // province is dropped.
                loadData2();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same guard as the province spinner: the first callback and a reselection of the
                // current district change nothing.
                if(i == position2 + 1){
                    return;
                }
                position2 = i - 1;
                position3 = -1;
                // Index 0 is the placeholder; any other index selects list2.get(i - 1).
                if(i != 0){
                    // Copies the district's store list into a new ArrayList, so later changes to
                    // listStore leave the response data alone.
                    listStore = new ArrayList<>(list2.get(position2).getDepartmentList());
                    // If the district has stores, the first one is preselected and the spinner
                    // labels become store names with no placeholder. If it has none, position3
                    // stays -1, which orderSim reports as no store chosen.
                    if(listStore.size() > 0){
                        position3 = 0;
                        listString3.clear();
                        for(int i1 = 0 ; i1 < listStore.size() ; i1++){
                            listString3.add(listStore.get(i1).getName());
                        }
                        stringAdapter3.notifyDataSetChanged();
                        spinner3.setSelection(0);
                    }

                    adapterStore.notifyDataSetChanged();
                }else{
                    listStore.clear();
                    adapterStore.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Once filled, the store labels line up with listStore, so the index is stored as is. Taps
        // in AdapterStore write the same field.
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                position3 = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnBack.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        imgCaptcha.setOnClickListener(this);
    }

    /**
     * The captcha image is hidden and the progress bar shown until the image finishes loading.
     * While it is GONE the image cannot be tapped to request another. A failed request or image
     * load hides the progress bar and shows the image again so it can be tapped, and captchaModel
     * keeps its previous value.
     */
    public void loadCaptcha(){
        imgCaptcha.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        Call<GetCaptchaResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().getCaptcha();
        call.enqueue(new ViettelCallback<GetCaptchaResult>() {
            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                // Every callback in this class first returns when isNullContext reports the
                // dialog's context as gone, so no view is touched after that.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NOrderSimDialog.this.getContext())) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                imgCaptcha.setVisibility(View.VISIBLE);
            }

            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NOrderSimDialog.this.getContext())) {
                    return;
                }

                if (response.body() != null && response.body().getData() != null) {
                    // captchaModel is replaced as soon as the response arrives, before the image
                    // has loaded, so orderSim already sends the new id.
                    captchaModel = response.body().getData();

                    ImageLoader.getInstance().displayImage(captchaModel.getUrl(), imgCaptcha, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                            progressBar.setVisibility(View.GONE);
                            imgCaptcha.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                            progressBar.setVisibility(View.GONE);
                            imgCaptcha.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {

                        }
                    });
                }
            }
        });
    }
    /**
     * Requests the province list with the user's token. A failed call, a null body, or a null or
     * empty list adds to errorCount and retries while the count is below 3. A response that
     * checkToken rejects is neither used nor retried.
     */
    public void loadData1(){
        Call<GetProvinceListOfVtshopResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().getProvinceListOfVtshop(mToken.getToken());
        call.enqueue(new ViettelCallback<GetProvinceListOfVtshopResult>() {
            @Override
            public void onViettelFailure(Call<GetProvinceListOfVtshopResult> call) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NOrderSimDialog.this.getContext())) {
                    return;
                }

                errorCount++;
                if(errorCount < 3){
                    loadData1();
                }
            }

            @Override
            public void onViettelSuccess(Call<GetProvinceListOfVtshopResult> call, Response<GetProvinceListOfVtshopResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NOrderSimDialog.this.getContext())) {
                    return;
                }

                if(response.body() != null){
                    if(mActivity.checkToken(response.body().getErrorCode())){
                        if(response.body().getData() != null && response.body().getData().size() > 0){
                            // Names are appended after the placeholder, keeping spinner index
                            // equal to listCity index + 1.
                            listCity = response.body().getData();
                            for(GetProvinceListOfVtshopResult.ProvinceModel provinceModel : listCity){
                                listString1.add(provinceModel.getName());
                            }
                            stringAdapter1.notifyDataSetChanged();
                        }else{
                            errorCount++;
                            if(errorCount < 3){
                                loadData1();
                            }
                        }
                    }
                }else{
                    errorCount++;
                    if(errorCount < 3){
                        loadData1();
                    }
                }
            }
        });
    }

    /**
     * Fetches the districts, with their stores, for the province at position1, under the same
     * retry rule as loadData1. Each call, retries included, takes a new districtRequest number, so
     * a retry becomes the current request and only the newest call's answer is applied.
     */
    public void loadData2(){

        final int request = ++districtRequest;
        if(position1 > -1){
            GetProvinceListOfVtshopResult.ProvinceModel provinceModel = listCity.get(position1);
            Call<GetViettelStoreInProvinceResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().getViettelStoreInProvince(mToken.getToken(), provinceModel.getId());
            call.enqueue(new ViettelCallback<GetViettelStoreInProvinceResult>() {
                @Override
                public void onViettelFailure(Call<GetViettelStoreInProvinceResult> call) {
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NOrderSimDialog.this.getContext())) {
                        return;
                    }
                    // A newer province choice has been made since this request was sent, so its
                    // failure is ignored and not retried.
                    if (request != districtRequest) {
                        return;
                    }

                    errorCount++;
                    if(errorCount < 3){
                        loadData2();
                    }
                }

                @Override
                public void onViettelSuccess(Call<GetViettelStoreInProvinceResult> call, Response<GetViettelStoreInProvinceResult> response) {
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NOrderSimDialog.this.getContext())) {
                        return;
                    }
                    if (request != districtRequest) {
                        return;
                    }

                    if(response.body() != null){
                        if(mActivity.checkToken(response.body().getErrorCode())){
                            if(response.body().getData() != null && response.body().getData().size() > 0){
                                list2 = response.body().getData();
                                for(GetViettelStoreInProvinceResult.ListDepartmentModel listDepartmentModel : list2){
                                    // Districts are appended after the placeholder that the
                                    // province listener kept, so spinner index equals list2 index
                                    // + 1.
                                    listString2.add(listDepartmentModel.getDistrictName());
                                    stringAdapter2.notifyDataSetChanged();
                                }
                            }else{
                                errorCount++;
                                if(errorCount < 3){
                                    loadData2();
                                }
                            }
                        }
                    }else{
                        errorCount++;
                        if(errorCount < 3){
                            loadData2();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.tv_done) {
            orderSim();
        } else if (id == com.sellania.myviettel.R.id.img_captcha) {
            loadCaptcha();
        }
    }

    /**
     * Checks the inputs in a fixed order and stops with a toast at the first problem: ID number,
     * province, district, store, captcha text, email format (only when an email is given), then
     * whether a captcha has been received. The progress dialog shows and the request is sent only
     * after every check passes.
     */
    public void orderSim(){

        String idNo = edtCMT.getText().toString();
        if(TextUtils.isEmpty(idNo)){
            mActivity.showToastShort("Bạn chưa nhập chứng minh thư");
            return;
        }

        if(position1 == -1){
            mActivity.showToastShort("Bạn chưa chọn tỉnh thành");
            return;
        }

        if(position2 == -1){
            mActivity.showToastShort("Bạn chưa chọn quận, huyện");
            return;
        }

        if(position3 == -1){
            mActivity.showToastShort("Bạn chưa chọn cửa hàng");
            return;
        }

        if(DialogWindowHelper.isTextEmpty(edtCaptcha)){
            mActivity.showToastShort("Bạn chưa nhập mã bảo mật");
            return;
        }

        if(!DialogWindowHelper.isTextEmpty(edtEmail)){
            if(!com.sellania.myviettelV2.util.Utils.checkEmailValid(edtEmail.getText().toString())){
                mActivity.showToastShort("Địa chỉ email không hợp lệ");
                return;
            }
        }

        if(captchaModel == null){
            mActivity.showToastShort("Chưa lấy được mã bảo mật");
            return;
        }
        mActivity.showProgressDialog(mActivity);

        // Strip a leading "0" or "84" prefix from the number
        String strPhone = numberModel.getIsdn();
        // Example: 0912345678 becomes 912345678, and 84912345678 becomes 912345678. A number with
        // neither prefix is sent unchanged.
        if (strPhone.charAt(0) == '0'){
            strPhone = strPhone.substring(1);
        }else if(strPhone.length() > 2 && "84".equals(strPhone.substring(0, 2))){
            strPhone = strPhone.substring(2);
        }

        // The store is sent by its code from listStore at position3. The typed captcha is
        // upper-cased and paired with the id of the captcha it answers.
        Call<OrderSimResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().orderSim(mToken.getToken(), mToken.getFullName(), idNo,
                edtEmail.getText().toString(), listStore.get(position3).getCode(), strPhone,
                edtCaptcha.getText().toString().toUpperCase(), captchaModel.getId());

        call.enqueue(new ViettelCallback<OrderSimResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<OrderSimResult> call) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NOrderSimDialog.this.getContext())) {
                    return;
                }

                // On failure only the progress dialog is closed; the captcha is not reloaded.
                mActivity.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<OrderSimResult> call, Response<OrderSimResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NOrderSimDialog.this.getContext())) {
                    return;
                }

                mActivity.dismissProgressDialog();
                if (response.body() != null) {

                    if (mActivity.checkToken(response.body().getErrorCode())) {
                        // Error code 0 opens the success dialog, and closing that dialog also
                        // closes this form.
                        if(response.body().getErrorCode() == 0){
                            NOrderSimSuccessDialog nOrderSimSuccessDialog = new NOrderSimSuccessDialog(mActivity, response.body().getData().getDescription());
                            nOrderSimSuccessDialog.show();
                            nOrderSimSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    NOrderSimDialog.this.dismiss();
                                }
                            });
                        }

                        // This toast and captcha reload run for every response that passes
                        // checkToken, including a successful one, so the captcha just used is
                        // always replaced.
                        if(TextUtils.isEmpty(response.body().getMessage())){
                            loadCaptcha();
                            mActivity.showToastShort(mActivity.getString(R.string.error_fail_default));
                        }else{
                            loadCaptcha();
                            mActivity.showToastShort(response.body().getMessage());
                        }
                    }

                } else {
                    loadCaptcha();
                    mActivity.showToastShort(mActivity.getString(R.string.error_fail_default));
                }
            }
        });
    }

    /**
     * Asks the server to send an OTP for the signed-in user's phone number, passing 0 as the last
     * argument. A toast appears only for a non-zero error code in a body that ResponseValidator
     * accepts, or for a null body; success shows nothing.
     */
    public void sendOtpSim() {
        mActivity.showProgressDialog(mActivity);
        Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().sendOtpSim(mToken.getToken(), mToken.getPhoneNumber(), 0);
        call.enqueue(new ViettelCallback<SimpleResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NOrderSimDialog.this.getContext())) {
                    return;
                }

                mActivity.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(NOrderSimDialog.this.getContext())) {
                    return;
                }

                mActivity.dismissProgressDialog();
                if (response.body() != null) {
                    if (ResponseValidator.checkResponse(response.body(), mActivity)) {
                        if (response.body().getErrorCode() != 0) {
                            if(TextUtils.isEmpty(response.body().getMessage())){
                                mActivity.showToastShort(mActivity.getString(R.string.error_fail_default));
                            }else{
                                mActivity.showToastShort(response.body().getMessage());
                            }
                        }
                    }
                } else {
                    mActivity.showToastShort(mActivity.getString(R.string.error_fail_default));
                }
            }
        });
    }

    /**
     * Shows listStore as rows and ticks the row at position3. Tapping another row moves position3
     * there and redraws every row, so the tick follows the tap.
     */
    public class AdapterStore extends RecyclerView.Adapter<AdapterStore.OrderSimViewHolder> {

        public class OrderSimViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            View imgTick;
            public OrderSimViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(com.sellania.myviettel.R.id.tv_title);
                imgTick = itemView.findViewById(com.sellania.myviettel.R.id.img_tick);
            }
        }

        @Override
        public int getItemCount() {
            return listStore.size();
        }

        @Override
        public OrderSimViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(viewGroup, com.sellania.myviettel.R.layout.n_item_recycler_store_muasim, viewGroup, false);
            return new OrderSimViewHolder(view);
        }

        @Override
        public void onBindViewHolder(OrderSimViewHolder holder, int position) {
            GetViettelStoreInProvinceResult.DepartmentModel model = listStore.get(position);

            holder.tvTitle.setText(model.getName());
            if(position == position3){
                holder.imgTick.setVisibility(View.VISIBLE);
            }else{
                holder.imgTick.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound. notifyDataSetChanged rebinds
                    // every row, so each listener gets its current position again.
                    if (position != position3){
                        position3 = position;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

}
