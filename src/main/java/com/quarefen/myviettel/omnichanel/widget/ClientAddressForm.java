/*
 * Builds a customer contact and address form with name, phone and detail text fields, plus three
 * chained spinners: a province choice fills the district list, and a district choice fills the
 * station list. After any reset, each spinner list has a placeholder entry with id HINT_ID at
 * index 0, and the matching m…Id field holds the chosen entry's id or HINT_ID. Choosing a new
 * parent clears the lists below it to the placeholder and then either requests the children from
 * the area service or disables the level when the placeholder was picked. A list holding only the
 * placeholder is also fetched when its spinner opens. Field edits and selections are reported to
 * an optional IEventChanged listener, and the host reads the result through validateField and the
 * createRequest methods.
 */
package com.quarefen.myviettel.omnichanel.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.FeeEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.IEventChanged;
import com.quarefen.myviettel.omnichanel.model.AreaModel;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.ListAreaResult;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.form.CustomSpinner;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemSpinner;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers itself as the open/close listener of all three area spinners so each level can be
 * fetched on demand.
 */
public class ClientAddressForm extends LinearLayout implements CustomSpinner.OnSpinnerEventsListener {

    /**
     * Id of the placeholder entry that resets put at index 0 of every area list; an id equal to it
     * means no real area is chosen, and findPositionById falls back to index 0 for unknown ids.
     */
    public static final String HINT_ID = "hint";

    FormItemEditText mFullNameItem;
    FormItemEditText mPhoneNumberItem;
    FormItemSpinner<AreaModel> mProvinceItem;
    FormItemSpinner<AreaModel> mDistrictItem;
    FormItemSpinner<AreaModel> mStationItem;
    FormItemEditText mDetailAddressItem;

    /**
     * These start as concurrent lists, but the first reset replaces each with the plain ArrayList
     * returned by getFilteredData.
     */
    private List<AreaModel> mProvinceModels = new CopyOnWriteArrayList<>();
    private List<AreaModel> mDistrictModels = new CopyOnWriteArrayList<>();
    private List<AreaModel> mStationModels = new CopyOnWriteArrayList<>();

    private HintSpinnerAdapter<AreaModel> mProvinceAdapter;
    private HintSpinnerAdapter<AreaModel> mDistrictAdapter;
    private HintSpinnerAdapter<AreaModel> mStationAdapter;

    /**
     * The district and station requests pass the parent level's id as the parent code, so each id
     * must be assigned before its child list is loaded.
     */
    private String mProvinceId;
    private String mDistrictId;
    private String mStationId;

    /**
     * Used by the network loaders for the progress dialog, the token lookup and the callback; it
     * is set only by setUpView or initFirstAddress, so one of them must run before any list is
     * fetched.
     */
    private Activity mActivity;

    private IEventChanged iEventChanged;

    /**
     * Inflates nothing and binds no views, so every view field stays null when the form is built
     * through this constructor.
     */
    public ClientAddressForm(Context context) {
        super(context);
    }

    public ClientAddressForm(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates the layout into this view, then binds the child views by id; the listeners and
        // adapters below need those fields to be non-null.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(com.sellania.myviettel.R.layout.layout_client_address_form, this);

        bindViewsByRBKPlugin(this);

        UserModel model = UserModel.loadData(getContext());
        mFullNameItem.setText(model.getFullName());
        mPhoneNumberItem.setText(model.getPhoneNumber());
        // Each text or selection event first notifies the listener, then marks the phone valid or
        // invalid using StringUtils.checkPhone.
        mPhoneNumberItem.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE || event == FormItem.FormEvent.TEXT_LOST_FOCUS || event == FormItem.FormEvent.ITEM_SELECTED) {
                    if (iEventChanged != null) { iEventChanged.handleEventChanged(); };
                    mPhoneNumberItem.onVerified(StringUtils.checkPhone(mPhoneNumberItem.getText()));
                }
            }
        });

        // Same pattern for the name, which counts as valid whenever it is non-empty.
        mFullNameItem.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE || event == FormItem.FormEvent.TEXT_LOST_FOCUS || event == FormItem.FormEvent.ITEM_SELECTED) {
                    if (iEventChanged != null) { iEventChanged.handleEventChanged(); };
                    mFullNameItem.onVerified(!StringUtils.isEmpty(mFullNameItem.getText()));
                }
            }
        });

        // handleDataChanged fires only when a listener is set and the detail text is non-empty, so
        // clearing the address reports an event change but no data change.
        mDetailAddressItem.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE || event == FormItem.FormEvent.TEXT_LOST_FOCUS || event == FormItem.FormEvent.ITEM_SELECTED) {
                    if (iEventChanged != null) {
                        iEventChanged.handleEventChanged();

                        if (!StringUtils.isEmpty(mDetailAddressItem.getText())) {
                            iEventChanged.handleDataChanged();
                        }
                    }
                }
            }
        });

        // The adapters must exist before the reset calls below, because each reset clears and
        // refills its adapter.
        mProvinceAdapter = new HintSpinnerAdapter<>(getContext());
        mDistrictAdapter = new HintSpinnerAdapter<>(getContext());
        mStationAdapter = new HintSpinnerAdapter<>(getContext());

        mProvinceItem.setAdapter(mProvinceAdapter);
        mDistrictItem.setAdapter(mDistrictAdapter);
        mStationItem.setAdapter(mStationAdapter);

        mProvinceItem.setSpinnerEventsListener(this);
        mDistrictItem.setSpinnerEventsListener(this);
        mStationItem.setSpinnerEventsListener(this);

        // Starts every level with only its placeholder; this runs before the cascade listeners are
        // attached.
        resetProvince(new ArrayList<AreaModel>(), HINT_ID);
        resetDistrict(new ArrayList<AreaModel>(), HINT_ID);
        resetStation(new ArrayList<AreaModel>(), HINT_ID);

        initProvinceItemListener();
        initDistrictItemListener();
        initStationItemListener();

        // District and station stay disabled until a real parent is chosen.
        setItemEnabled(mDistrictItem, false);
        setItemEnabled(mStationItem, false);

        // Lets the detail address wrap over any number of lines instead of scrolling sideways.
        mDetailAddressItem.setHorizontallyScrolling(false);
        mDetailAddressItem.setMaxlinesEditText(Integer.MAX_VALUE);

    }

    /**
     * Restores a saved choice at all three levels. Each reset assigns the id before selecting its
     * position, so a selection event for that same id is ignored by the cascade listeners and does
     * not wipe the lower levels. The enabled state of the district and station spinners is left
     * unchanged.
     */
    public void setUpView(Activity activity, List<AreaModel> provinceModels, String provinceId,
            List<AreaModel> districtModels, String districtId,
            List<AreaModel> stationModels, String stationId) {
        mActivity = activity;
        resetProvince(com.sellania.myviettelV2.util.Utils.copy(provinceModels), provinceId);
        resetDistrict(com.sellania.myviettelV2.util.Utils.copy(districtModels), districtId);
        resetStation(com.sellania.myviettelV2.util.Utils.copy(stationModels), stationId);
    }

    /**
     * Unlike the other overloads, this passes the caller's list straight to resetProvince, and
     * getFilteredData moves its items out, leaving that list empty.
     */
    public void setUpView(Activity activity, List<AreaModel> provinceModels) {
        mActivity = activity;
        resetProvince(provinceModels, HINT_ID);
    }

    public void setUpView(Activity activity, List<AreaModel> provinceModels, String provinceId) {
        mActivity = activity;
        resetProvince(com.sellania.myviettelV2.util.Utils.copy(provinceModels), provinceId);
    }

    /**
     * Same as the seven-argument setUpView, but it also enables the district and station spinners
     * so the restored choices can be changed right away.
     */
    public void initFirstAddress(Activity activity, List<AreaModel> provinces, List<AreaModel> districts, List<AreaModel> stations,
            String proviceId, String districtId, String stationId) {
        mActivity = activity;

        resetProvince(com.sellania.myviettelV2.util.Utils.copy(provinces), proviceId);
        resetDistrict(com.sellania.myviettelV2.util.Utils.copy(districts), districtId);
        resetStation(com.sellania.myviettelV2.util.Utils.copy(stations), stationId);

        setItemEnabled(mDistrictItem, true);
        setItemEnabled(mStationItem, true);
    }

    /**
     * When a different district is selected, stores its id and clears stations to the placeholder.
     * It then fetches stations and enables that spinner, or disables it when the placeholder was
     * picked. The size check skips positions outside the list.
     */
    private void initDistrictItemListener() {
        mDistrictItem.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.ITEM_SELECTED && mDistrictItem.getSelectedPosition() < mDistrictModels.size()) {
                    if (mDistrictModels.get(mDistrictItem.getSelectedPosition()).getId().equals(mDistrictId)) {
                    } else {
                        mDistrictId = mDistrictModels.get(mDistrictItem.getSelectedPosition()).getId();

                        // Stations are cleared before the request so entries from the previous
                        // district are not shown while it runs.
                        resetStationToHint(new ArrayList<AreaModel>());

                        if (!HINT_ID.equals(mDistrictId)) {
                            // getStationList reads mDistrictId, so the assignment above must come
                            // first.
                            loadStationList();
                            setItemEnabled(mStationItem, true);
                            if(iEventChanged!=null) iEventChanged.handleDataChanged();

                        } else {
                            setItemEnabled(mStationItem, false);
                        }
                    }
                }
                // Runs for every event, including events that are not selections and repeated
                // selections of the same district.
                if (iEventChanged != null) { iEventChanged.handleEventChanged(); }
            }
        });
    }

    /**
     * A province change cascades twice: districts are reset and possibly reloaded, and stations
     * are reset and disabled in every case, since they belonged to the old district.
     */
    private void initProvinceItemListener() {
        mProvinceItem.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.ITEM_SELECTED && mProvinceItem.getSelectedPosition() < mProvinceModels.size()) {
                    if (mProvinceModels.get(mProvinceItem.getSelectedPosition()).getId().equals(mProvinceId)) {
                    } else {
                        mProvinceId = mProvinceModels.get(mProvinceItem.getSelectedPosition()).getId();

                        resetDistrictToHint(new ArrayList<AreaModel>());

                        if (!HINT_ID.equals(mProvinceId)) {
                            // Uses mProvinceId as the parent code, so it must follow the
                            // assignment above.
                            loadDistrictList();
                            setItemEnabled(mDistrictItem, true);
                            if(iEventChanged!=null) iEventChanged.handleDataChanged();

                        } else {
                            setItemEnabled(mDistrictItem, false);
                        }

                        resetStationToHint(new ArrayList<AreaModel>());
                        setItemEnabled(mStationItem, false);
                    }
                }
                if (iEventChanged != null) { iEventChanged.handleEventChanged(); }
            }
        });
    }

    /**
     * Each station selection posts a FeeEventBus(true) event, even for the placeholder, while
     * handleDataChanged fires only for a real station.
     */
    private void initStationItemListener() {
        mStationItem.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.ITEM_SELECTED) {
                    mStationId = mStationModels.get(mStationItem.getSelectedPosition()).getId();
                    EventBus.getDefault().post(new FeeEventBus(true));
                    if (!HINT_ID.equals(mStationId) && iEventChanged != null) iEventChanged.handleDataChanged();
                }
            }
        });
    }

    private void loadDistrictList() {
        getDistrictList();
    }

    private void loadStationList() {
        getStationList();
    }

    /**
     * Returns a view of the list without the placeholder at index 0, so it is empty when only the
     * placeholder is present; changes through the view write through to the backing list.
     */
    public List<AreaModel> getProvinceModels() {
        return mProvinceModels.subList(1, mProvinceModels.size());
    }

    /**
     * Stores the list as given; the getters and listeners assume index 0 holds the placeholder, so
     * the caller must supply it.
     */
    public void setProvinceModels(List<AreaModel> mProvinceModels) {
        this.mProvinceModels = mProvinceModels;
    }

    public List<AreaModel> getDistrictModels() {
        return mDistrictModels.subList(1, mDistrictModels.size());
    }

    public void setDistrictModels(List<AreaModel> mDistrictModels) {
        this.mDistrictModels = mDistrictModels;
    }

    /**
     * Same as getProvinceModels, applied to the station list.
     */
    public List<AreaModel> getPrecinctModels() {
        return mStationModels.subList(1, mStationModels.size());
    }

    public void setPrecinctModels(List<AreaModel> mStationModels) {
        this.mStationModels = mStationModels;
    }

    /**
     * Linear search by id that returns 0, the placeholder's position, when nothing matches; a
     * saved id missing from a new list therefore shows the hint, while the stored id field keeps
     * the saved value.
     */
    private int findPositionById(List<AreaModel> models, String id) {
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getId().equals(id)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the name of the first entry with the given id, or null when none matches.
     */
    private String getNameById(List<AreaModel> models, String id) {
        for (AreaModel model : models) {
            if (model.getId().equals(id)) {
                return model.getName();
            }
        }
        return null;
    }

    /**
     * Fetches the top level by passing a null parent code. On errorCode 0 the provinces are
     * replaced and the choice is reset to the placeholder; otherwise the server message is shown.
     * Without a connection, only a toast appears and no progress dialog opens.
     */
    private void getProvinceList() {
        if (NetworkUtils.isConnect(getContext())) {
            DialogUtils.showProgressDialog(mActivity);
            NetWorkController.getAreaByParentCode(UserModel.loadData(mActivity).getToken(), null, new CommonCallback<ListAreaResult>(mActivity) {
                @Override
                public void onSuccess(Call<ListAreaResult> call, Response<ListAreaResult> response) {
                    super.onSuccess(call, response);
                    // Returns before touching any views when Utils.isNullContext reports that the
                    // form's context is unusable.
                    if (Utils.isNullContext(ClientAddressForm.this.getContext())) {
                        return;
                    }
                    if (response.body().getErrorCode() == 0) {
                        resetProvinceToHint(response.body().getData());
                    } else {
                        Toast.showToast(ClientAddressForm.this.getContext(), response.body().getMessage());
                    }
                }
            });
        }  else {
            android.widget.Toast.makeText(getContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    private void resetProvinceToHint(List<AreaModel> models) {
        resetProvince(models, HINT_ID);
    }

    /**
     * Assigns the id, replaces the list, prepends the placeholder, refills the adapter and selects
     * the matching position. For example, models [A, B] with selectId equal to B's id give [hint,
     * A, B] and select position 2.
     */
    private synchronized void resetProvince(List<AreaModel> models, String selectId) {
        mProvinceId = selectId;
        mProvinceModels = getFilteredData(models);
        mProvinceModels.add(0, new AreaModel("Tỉnh *", HINT_ID));
        mProvinceAdapter.clear();
        mProvinceAdapter.addAll(mProvinceModels);
        mProvinceItem.setSelectedPosition(findPositionById(mProvinceModels, selectId));
    }

    /**
     * Requests the children of mProvinceId as it is when the call is made; on success the district
     * list is replaced and its choice reset to the placeholder.
     */
    private void getDistrictList() {
        if (NetworkUtils.isConnect(getContext())) {
            DialogUtils.showProgressDialog(mActivity);
            NetWorkController.getAreaByParentCode(UserModel.loadData(mActivity).getToken(), mProvinceId, new CommonCallback<ListAreaResult>(mActivity) {
                @Override
                public void onSuccess(Call<ListAreaResult> call, Response<ListAreaResult> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(ClientAddressForm.this.getContext())) {
                        return;
                    }
                    if (response.body().getErrorCode() == 0) {
                        resetDistrictToHint(response.body().getData());
                    } else {
                        Toast.showToast(ClientAddressForm.this.getContext(), response.body().getMessage());
                    }
                }
            });
        } else {
            android.widget.Toast.makeText(getContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    private void resetDistrictToHint(List<AreaModel> models) {
        resetDistrict(models, HINT_ID);
    }

    /**
     * Same steps as resetProvince, applied to the district level.
     */
    private synchronized void resetDistrict(List<AreaModel> models, String selectId) {
        mDistrictId = selectId;
        mDistrictModels = getFilteredData(models);
        mDistrictModels.add(0, new AreaModel("Huyện *", HINT_ID));
        mDistrictAdapter.clear();
        mDistrictAdapter.addAll(mDistrictModels);
        mDistrictItem.setSelectedPosition(findPositionById(mDistrictModels, selectId));
    }

    /**
     * Requests the children of mDistrictId and, on success, replaces the station list with the
     * choice reset to the placeholder.
     */
    private void getStationList() {
        if (NetworkUtils.isConnect(getContext())) {
            DialogUtils.showProgressDialog(mActivity);
            NetWorkController.getAreaByParentCode(UserModel.loadData(mActivity).getToken(), mDistrictId, new CommonCallback<ListAreaResult>(mActivity) {
                @Override
                public void onSuccess(Call<ListAreaResult> call, Response<ListAreaResult> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(ClientAddressForm.this.getContext())) {
                        return;
                    }
                    if (response.body().getErrorCode() == 0) {
                        resetStationToHint(response.body().getData());
                    } else {
                        Toast.showToast(ClientAddressForm.this.getContext(), response.body().getMessage());
                    }
                }
            });
        }  else {
            android.widget.Toast.makeText(getContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    private void resetStationToHint(List<AreaModel> models) {
        resetStation(models, HINT_ID);
    }

    /**
     * Same list, adapter and selection steps as resetProvince, applied to the station level.
     */
    private synchronized void resetStation(List<AreaModel> models, String selectId) {
        mStationId = selectId;
        mStationModels = getFilteredData(models);
        mStationModels.add(0, new AreaModel("Xã ", HINT_ID));
        mStationAdapter.clear();
        mStationAdapter.addAll(mStationModels);
        mStationItem.setSelectedPosition(findPositionById(mStationModels, selectId));
        if (models.isEmpty()) {
            EventBus.getDefault().post(new FeeEventBus(true));
        }
    }

    // Moves every item of the given list into a new list and returns it.
    private List<AreaModel> getFilteredData(List<AreaModel> models) {
        // The result is presized, and the copy runs while holding the source list's monitor.
        List<AreaModel> resultModels = new ArrayList<>(models.size());
        synchronized (models) {
            for (AreaModel model : models) {
                resultModels.add(model);
            }
        }
        // Empties the source list, so any list passed to a reset method is drained.
        models.removeAll(resultModels);

        return resultModels;
    }

    /**
     * Only toggles the view's own enabled state; the list contents and stored id are left as they
     * are.
     */
    private void setItemEnabled(View view, boolean isEnabled) {
        view.setEnabled(isEnabled);
    }

    /**
     * Copies only the detail address into the given model and returns that same instance.
     */
    public ShippingModel createRequestShip(ShippingModel shippingModel) {
        shippingModel.setDetailAddShip(mDetailAddressItem.getText());
        return shippingModel;
    }

    /**
     * Returns the model unchanged; nothing from the form is copied into it.
     */
    public CustomerInfoModel createRequestAddress(CustomerInfoModel customerInfoModel) {
        return customerInfoModel;
    }

    /**
     * Assigns all six view fields by id under the given root; the station id comes from a
     * different R class than the other five.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        mFullNameItem = rootView.findViewById(com.sellania.myviettel.R.id.client_full_name);
        mPhoneNumberItem = rootView.findViewById(com.sellania.myviettel.R.id.client_phone_number);
        mProvinceItem =  rootView.findViewById(com.sellania.myviettel.R.id.client_address_province);
        mDistrictItem =  rootView.findViewById(com.sellania.myviettel.R.id.client_address_district);
        mStationItem =  rootView.findViewById(R.id.client_address_station);
        mDetailAddressItem =  rootView.findViewById(com.sellania.myviettel.R.id.client_address_detail);
    }

    /**
     * Reassigns every view field from a search of the activity window's decor view, replacing the
     * views bound in the constructor.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Valid when both province and district are real choices and the detail address is non-empty;
     * the station, name and phone are not checked here. For example, a real province with the
     * district still on the placeholder returns false.
     */
    public boolean validateField() {
        if (StringUtils.isEmpty(mProvinceId) || HINT_ID.equals(mProvinceId) || StringUtils.isEmpty(mDistrictId) || HINT_ID.equals(mDistrictId)) {
            return false;
        } else if (StringUtils.isEmpty(mDetailAddressItem.getText())) {
            return false;
        }
        return true;
    }

    /**
     * Fetches a level on demand when its list holds only the placeholder, for example after a
     * failed request or when setUpView supplied no data; lists that already have entries are not
     * reloaded.
     */
    @Override
    public void onSpinnerOpened(Spinner spinner) {
        if (mProvinceItem.contains(spinner)) {
            if (mProvinceModels.size() <= 1) {
                getProvinceList();
            }
        } else if (mDistrictItem.contains(spinner)) {
            if (mDistrictModels.size() <= 1) {
                loadDistrictList();
            }
        } else if (mStationItem.contains(spinner)) {
            if (mStationModels.size() <= 1) {
                loadStationList();
            }
        }
    }

    @Override
    public void onSpinnerClosed(Spinner spinner) {
    }

    /**
     * Returns this for chaining; passing null turns off every callback, since each call site
     * checks for null.
     */
    public ClientAddressForm setEventChanged(IEventChanged iEventChanged) {
        this.iEventChanged = iEventChanged;
        return this;
    }
}
