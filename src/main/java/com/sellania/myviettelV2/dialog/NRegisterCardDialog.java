/*
 * Shows a full-screen dialog where the signed-in user enters a cardholder name, picks a
 * three-level address from cascading spinners and types a street address, then submits a
 * member-card registration. The constructor binds views, sets up the UI and starts the city
 * request. Choosing a city fetches the second level by the city's parent code, and choosing an
 * entry there fetches the third level by that entry's code. Each spinner list keeps a placeholder
 * at index 0, so spinner position p maps to model item p - 1. On dismissal, onDismiss cancels the
 * four tracked requests.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.adapter.BaseSpinerStringAdapter;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.model.GetAreaByParentCodeResult;
import com.sellania.myviettelV2.model.GetPrivilegeCityResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers itself as its own dismiss listener at the end of the constructor, so closing by back
 * button, swipe or any other path ends up in onDismiss.
 */
public class NRegisterCardDialog extends Dialog implements DialogInterface.OnDismissListener {

    UserModel mToken;
    BaseActivity mActivity;
    Spinner spinner1, spinner2, spinner3;
    /**
     * Display strings for the three spinners; index 0 holds the placeholder added in initUI, since
     * the trimming loops only ever remove from index 1, and API names follow it.
     */
    ArrayList<String> listString1 = new ArrayList<>();
    ArrayList<String> listString2 = new ArrayList<>();
    ArrayList<String> listString3 = new ArrayList<>();
    BaseSpinerStringAdapter adapter1, adapter2, adapter3;

    /**
     * Model lists returned by the API, matching the display lists shifted by one; the success
     * callbacks replace them with the response lists instead of appending to them.
     */
    ArrayList<GetPrivilegeCityResult.CityModel> listCity = new ArrayList<>();

    ArrayList<GetAreaByParentCodeResult.CodeModel> listCode1 = new ArrayList<>();
    ArrayList<GetAreaByParentCodeResult.CodeModel> listCode2 = new ArrayList<>();

    /**
     * Current selections; null means the spinner is on its placeholder or the level was reset, and
     * registerCardMember will not submit while any of them is null.
     */
    GetAreaByParentCodeResult.CodeModel codeModel1, codeModel2;
    GetPrivilegeCityResult.CityModel cityModel;
    /**
     * Kept so a new request can cancel the previous one of the same kind and onDismiss can cancel
     * whatever is still pending.
     */
    Call<GetPrivilegeCityResult> cityResultCall;
    Call<GetAreaByParentCodeResult> call1, call2;
    Call<SimpleResult> callRegister;

    TextView tvName, tvPhone, tvRank;
    ImageView imgAvatar;
    EditText edtAddress;
    FormItemEditText edtName;
    NestedScrollView scrollView;
    SlidrInterface slidrInterface;
    View btnBack, progressBar, tvResgister;
    PrivilegeModel privilegeModel;

    /**
     * The context must be a BaseActivity, because it is cast here and its checkToken method is
     * used by the three load callbacks.
     */
    public NRegisterCardDialog(Context context, PrivilegeModel model) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        mActivity = (BaseActivity) context;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mToken = UserModel.loadData(context);
        privilegeModel = model;
        setContentView(R.layout.n_dialog_register_card);
        // Passing this picks the Dialog overload, which searches the window's decor view; it has
        // to come after setContentView, or every lookup would find no view.
        bindViewsByRBKPlugin(this);
        if (slidrInterface == null) {
            // Swiping the container from the left edge closes the dialog, because onSlideClosed
            // calls dismiss.
            slidrInterface = Slidr.replace(findViewById(R.id.container_dialog), new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .listener(new SlidrListener() {
                        @Override
                        public void onSlideStateChanged(int state) {

                        }

                        @Override
                        public void onSlideChange(float percent) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        @Override
                        public boolean onSlideClosed() {
                            dismiss();
                            return true;
                        }
                    })
                    .build());
        }
        // initUI must run before loadDataCity, because the city callback appends to listString1
        // and notifies adapter1, and initUI is what creates both of them.
        initUI();
        loadDataCity();
        setOnDismissListener(this);
    }

    /**
     * Clears the second and third levels: it empties both model lists, trims both display lists to
     * their placeholder, refreshes the adapters and drops both selections. This keeps entries from
     * a previously chosen city from being picked.
     */
    private void initRecyclerView() {
        listCode1.clear();
        listCode2.clear();
        // keep only the placeholder entry of each spinner
        while (listString2.size() > 1)
            listString2.remove(1);
        while (listString3.size() > 1)
            listString3.remove(1);
        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
        codeModel1 = null;
        codeModel2 = null;
    }

    /**
     * Forwards to loadDataQuan; the first spinner's listener calls it right after resetAreaLists.
     */
    public static void loadDistrictData(NRegisterCardDialog dialog) {
        dialog.loadDataQuan();
    }

    private void initUI() {
        edtName.setMaxlinesEditText(2);
        edtName.setFocusable(true);
        edtName.setGoneDevider();
        // A missing full name shows an empty header instead of failing on toUpperCase.
        if (mToken.getFullName() != null) {
            tvName.setText(mToken.getFullName().toUpperCase());
        } else {
            tvName.setText("");
        }
        tvPhone.setText(mToken.getPhoneNumber());
        edtName.setText(mToken.getFullName());
        ImageLoader.getInstance().displayImage(mToken.getAvatar(),
                imgAvatar, Constants.optionAvatar);
        // The rank block is only filled when a PrivilegeModel was passed in; otherwise tvRank
        // keeps whatever the layout gives it.
        if (privilegeModel != null) {
            String infoString = "Hạng hội viên: " + privilegeModel.getClassName();
            infoString += "\nChu kì đạt hạng: " + privilegeModel.getStartDate() + " - " + privilegeModel.getEndDate();
            infoString += "\nĐiểm xếp hạng: " + privilegeModel.getPointRate();
            infoString += "\nĐiểm quy đổi: " + privilegeModel.getPointExchange();
            tvRank.setText(infoString);
        }
        // Placeholders are added before the adapters are built, so position 0 of every spinner
        // means that nothing is chosen.
        listString1.add("Chọn Tỉnh/Thành phố");
        listString2.add("Chọn Quận/Huyện");
        listString3.add("Chọn Phường/Xã");

        adapter1 = new BaseSpinerStringAdapter(listString1);
        adapter2 = new BaseSpinerStringAdapter(listString2);
        adapter3 = new BaseSpinerStringAdapter(listString3);

        spinner1.setAdapter(adapter1);
        spinner2.setAdapter(adapter2);
        spinner3.setAdapter(adapter3);

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the placeholder clears the city and, through resetAreaLists, both lower
                // levels.
                if (position == 0) {
                    cityModel = null;
                    resetAreaLists(NRegisterCardDialog.this);
                } else {
                    // A new request is only made when the chosen city's parent code differs from
                    // the current one, so picking the same city again keeps the loaded lists. For
                    // example, position 3 selects listCity.get(2).
                    if (cityModel == null || !cityModel.getParentCode().equals(listCity.get(position - 1).getParentCode())) {
                        cityModel = listCity.get(position - 1);
                        // The reset has to come first, because loadDataQuan only appends to
                        // listString2; without it the previous city's names would stay in the
                        // list.
                        resetAreaLists(NRegisterCardDialog.this);
                        loadDistrictData(NRegisterCardDialog.this);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the placeholder drops both lower selections and trims the third list to
                // its placeholder, while the second list stays as it is.
                if (position == 0) {
                    codeModel1 = null;
                    codeModel2 = null;
                    listCode2.clear();
                    while (listString3.size() > 1)
                        listString3.remove(1);
                    adapter3.notifyDataSetChanged();
                } else {
                    // The size check guards the position - 1 index against a list that has not
                    // loaded yet, and the code comparison skips a reload when the same entry is
                    // picked again.
                    if (listCode1 != null && listCode1.size() > position - 1 &&
                            (codeModel1==null || !codeModel1.getCode().equals(listCode1.get(position - 1).getCode()))) {
                        codeModel1 = listCode1.get(position - 1);
                        loadDataPhuong();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder; any other position p reads listCode2.get(p - 1).
                if (position == 0)
                    codeModel2 = null;
                else
                    codeModel2 = listCode2.get(position - 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The scroll distance, 35dp converted to pixels, over which the avatar shrinks to nothing.
        int height = GlobleUtil.convertDpToPixel(35, mActivity);
        // shrink the avatar as the content scrolls up
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // For example, with height 105 px a scrollY of 42 gives 1 - 0.4 = 0.6 scale, and
                // any scrollY of 105 or more is clamped to 0.
                float ratio = 1 - (float) scrollY / height;
                if (ratio < 0) ratio = 0;
                imgAvatar.setScaleY(ratio);
                imgAvatar.setScaleX(ratio);
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvResgister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerCardMember();
            }
        });
        edtAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action submits the form; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    registerCardMember();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Requests the city list with the user's token and cancels an earlier request first. An
     * accepted response appends the names after the placeholder. A null body, a rejected error
     * code, null data or a failure leaves only the placeholder.
     */
    private void loadDataCity() {
        if (cityResultCall != null)
            cityResultCall.cancel();
        cityResultCall = Utils.getViettelAPI().getPrivilegeCity(mToken.getToken());
        cityResultCall.enqueue(new ViettelCallback<GetPrivilegeCityResult>() {
            @Override
            public void onViettelSuccess(Call<GetPrivilegeCityResult> call, Response<GetPrivilegeCityResult> response) {
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode()) && response.body().getData() != null) {
                    // Replacing listCity keeps its index i aligned with spinner position i + 1;
                    // the adapter is refreshed after each appended name.
                    listCity = response.body().getData();
                    for (int i = 0; i < listCity.size(); i++) {
                        listString1.add(listCity.get(i).getName());
                        adapter1.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetPrivilegeCityResult> call) {

            }
        });
    }

    /**
     * Returns at once without a second-level selection. Otherwise the third spinner goes back to
     * its placeholder and its list is trimmed before the request, so old entries are gone while
     * the new ones load.
     */
    private void loadDataPhuong() {
        if (codeModel1 == null)
            return;
        spinner3.setSelection(0);
        while (listString3.size() >1)
            listString3.remove(1);
        adapter3.notifyDataSetChanged();
        if (call2 != null)
            call2.cancel();
        // The third level is looked up by the code of the selected second-level entry, not by the
        // city.
        call2 = Utils.getViettelAPI().getAreaByParentCode(mToken.getToken(),
                codeModel1.getCode());
        call2.enqueue(new ViettelCallback<GetAreaByParentCodeResult>() {
            @Override
            public void onViettelSuccess(Call<GetAreaByParentCodeResult> call, Response<GetAreaByParentCodeResult> response) {
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode()) && response.body().getData() != null) {
                    // The response list replaces listCode2 so that third-spinner position p lines
                    // up with listCode2.get(p - 1).
                    listCode2 = response.body().getData();
                    for (int i = 0; i < listCode2.size(); i++) {
                        listString3.add(listCode2.get(i).getName());
                        adapter3.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetAreaByParentCodeResult> call) {

            }
        });
    }

    /**
     * Fetches the second level by the chosen city's parent code and cancels any pending request of
     * the same kind. It does not trim listString2 itself, so callers must reset the lists first.
     */
    private void loadDataQuan() {
        if (cityModel == null)
            return;
        if (call1 != null)
            call1.cancel();
        call1 = Utils.getViettelAPI().getAreaByParentCode(mToken.getToken(),
                cityModel.getParentCode());
        call1.enqueue(new ViettelCallback<GetAreaByParentCodeResult>() {
            @Override
            public void onViettelSuccess(Call<GetAreaByParentCodeResult> call, Response<GetAreaByParentCodeResult> response) {
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode()) && response.body().getData() != null) {
                    // Replacing listCode1 keeps it aligned with listString2 past the placeholder,
                    // which is what the second spinner's size check and index rely on.
                    listCode1 = response.body().getData();
                    for (int i = 0; i < listCode1.size(); i++) {
                        listString2.add(listCode1.get(i).getName());
                        adapter2.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetAreaByParentCodeResult> call) {

            }
        });
    }

    public static void loadWardData(NRegisterCardDialog dialog) {
        dialog.loadDataPhuong();
    }
    public static void resetAreaLists(NRegisterCardDialog dialog) {
        dialog.initRecyclerView();
    }
    public static void submitRegisterCard(NRegisterCardDialog dialog) {
        dialog.registerCardMember();
    }

    /**
     * Checks the inputs in order (name, city, second level, third level, address) and stops at the
     * first one missing with a single toast. Only when all are present does it show the progress
     * bar and send the name, the city's parent code, both selected codes and the address text.
     */
    private void registerCardMember() {
        if (TextUtils.isEmpty(edtName.getText().toString())) {
            Toast.makeText(mActivity, "Nhập tên chủ thẻ", Toast.LENGTH_SHORT).show();
            return;
        }
        if (cityModel == null) {
            Toast.makeText(mActivity, "Chọn Tỉnh/Thành phố", Toast.LENGTH_SHORT).show();
            return;
        }
        if (codeModel1 == null) {
            Toast.makeText(mActivity, "Chọn Quận/Huyện", Toast.LENGTH_SHORT).show();
            return;
        }
        if (codeModel2 == null) {
            Toast.makeText(mActivity, "Chọn Phường/Xã", Toast.LENGTH_SHORT).show();
            return;
        }
        if (DialogWindowHelper.isTextEmpty(edtAddress)) {
            Toast.makeText(mActivity, "Nhập địa chỉ cụ thể", Toast.LENGTH_SHORT).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        callRegister = Utils.getViettelAPI().registerMemberCard(mToken.getToken(),
                edtName.getText().toString(), cityModel.getParentCode(), codeModel1.getCode(),
                codeModel2.getCode(), edtAddress.getText().toString());
        callRegister.enqueue(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                progressBar.setVisibility(View.GONE);
                // The progress bar is hidden before the body is checked, so it also goes away on a
                // rejected response; only a valid body shows the server's message.
                if (response.body() != null && ResponseValidator.isValid(response.body(), mActivity)) {
                    Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // A call cancelled by onDismiss also reports failure; returning here skips
                // touching the views and showing the network error toast.
                if (call.isCanceled())
                    return;
                progressBar.setVisibility(View.GONE);
                Toast.makeText(mActivity, "Kiểm tra lại kết nối mạng",Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Some ids come from com.sellania.vietteldiscovery.R instead of this module's R.
     */
    public void bindViewsByRBKPlugin(View v) {
        btnBack = v.findViewById(R.id.btn_back);
        tvName = v.findViewById(R.id.tv_name);
        edtName = v.findViewById(R.id.edt_name);
        tvPhone = v.findViewById(R.id.tv_phone);
        spinner1 = v.findViewById(com.sellania.vietteldiscovery.R.id.spiner_1);
        spinner2 = v.findViewById(R.id.spiner_2);
        spinner3 = v.findViewById(R.id.spiner_3);
        edtAddress = v.findViewById(com.sellania.vietteldiscovery.R.id.edt_address_detail);
        tvResgister = v.findViewById(R.id.tv_register);
        imgAvatar = v.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
        tvRank = v.findViewById(R.id.tv_rank);
        scrollView = v.findViewById(R.id.scroll_view);
        progressBar = v.findViewById(R.id.progress_bar);
    }

    /**
     * Binds from an activity by searching its window's decor view with the View overload.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * The constructor uses this overload; it searches the dialog window's decor view, where
     * setContentView placed the layout.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // cityResultCall needs no null check, because the constructor always assigns it through
        // loadDataCity; the other calls exist only once their request has been started.
        cityResultCall.cancel();
        if (call1!=null)
            call1.cancel();
        if (call2!= null)
            call2.cancel();
        if (callRegister!=null)
            callRegister.cancel();
    }
}
