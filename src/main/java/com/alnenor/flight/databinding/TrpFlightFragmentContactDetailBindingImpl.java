/*
 * Connects a ContactDetailViewModel to the contact-detail views: it maps the inflated hierarchy
 * into view fields, watches the model's isLoading flag and its mCustomerInfo LiveData, and copies
 * customer fields into text views. Each change is recorded as a bit in mDirtyFlags and applied
 * later in executeBindings, which clears the bits and updates only the views tied to them. An
 * included loading view has its own binding, which receives isLoading and is invalidated, checked
 * and given the lifecycle owner alongside this one. A single click callback on btnEdit forwards
 * taps to the model's openEditContact.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.utils.DataBindingUtils;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class TrpFlightFragmentContactDetailBindingImpl extends TrpFlightFragmentContactDetailBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 33 slots hold the root at 0, bound views at 1 to 14, the included loading layout at
        // 15 and the views found by id at 16 to 32; mapBindings fills them in that numbering.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The include sits inside slot 0, the root, and its binding lands in slot 15.
        sIncludes.setIncludes(0, new String[] {"trp_flight_loading_view"},
            new int[] {15},
            new int[] {com.alnenor.flight.R.layout.trp_flight_loading_view});
        // Label and title views are looked up by id; for example tvAddress goes to slot 23, which
        // the constructor passes as the second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnenor.flight.R.id.tvTitle0, 16);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvFullName, 17);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvGender, 18);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvDoB, 19);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvTitle1, 20);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvPhoneNumber, 21);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvEmail, 22);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvAddress, 23);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvTitle2, 24);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvCMNDID, 25);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvFromDate, 26);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvProvider, 27);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvTitle3, 28);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvPassportNumber, 29);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvPassportFromDate, 30);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvExpiredDate, 31);
        sViewsWithIds.put(com.alnenor.flight.R.id.tvPassportProvider, 32);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8; it is
     * read and written only under this object's lock, and the bit meanings are listed at the end
     * of the class.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Binding of the included loading view, taken from slot 15 and registered below as contained
     * in this binding.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding loadingBinding;
    /**
     * One listener kept for the life of the binding; its source id 1 comes back in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public TrpFlightFragmentContactDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 33-slot array described by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentContactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots registered here: 0 for isLoading and 1 for
        // mCustomerInfo, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tag that mapBindings used to locate this view; the other bound views below
        // get the same treatment.
        this.btnEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBinding = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[15];
        setContainedBinding(this.loadingBinding);
        this.tvAddressValue.setTag(null);
        this.tvCMNDIDValue.setTag(null);
        this.tvDoBValue.setTag(null);
        this.tvEmailValue.setTag(null);
        this.tvExpiredDateValue.setTag(null);
        this.tvFromDateValue.setTag(null);
        this.tvFullNameValue.setTag(null);
        this.tvGenderValue.setTag(null);
        this.tvPassportFromDateValue.setTag(null);
        this.tvPassportNumberValue.setTag(null);
        this.tvPassportProviderValue.setTag(null);
        this.tvPhoneNumberValue.setTag(null);
        this.tvProviderValue.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass: flag 8 makes executeBindings read the model, set
        // btnEdit's drawable and listener, and fill every text view.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 8 alone passes all three masks in executeBindings
                // (0xd, 0xe and 0x8), so this one bit forces a full refresh.
                mDirtyFlags = 8L;
        }
        // The included loading view is invalidated too, so its values are redone on the same pass.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; the included binding is checked separately because
            // it keeps its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing. A non-null value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.bookInfo.customer.detail.ContactDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.bookInfo.customer.detail.ContactDetailViewModel ViewModel) {
        // The field is written before the flag so the next executeBindings, which reads
        // mViewModel, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 passes both 0xd and 0xe, so a new model refreshes the loading view and all
            // customer text, but not btnEdit's drawable or listener, which need bit 8.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same owner; the library observes LiveData
        // such as mCustomerInfo only while an owner is set.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; a true result tells the base class to schedule a rebind, and unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMCustomerInfo((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; other property ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 passes 0xd but not 0xe: a loading toggle updates only the included
                    // loading view and leaves the customer text as it is.
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCustomerInfo(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo> ViewModelMCustomerInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 passes only the 0xe mask, so a new customer value rewrites the text
                    // views without touching the loading view.
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: changes that arrive while views are being set
            // mark fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerInfoFullName = null;
        com.alnenor.flight.ui.main.bookInfo.customer.detail.ContactDetailViewModel viewModel = mViewModel;
        com.alnenor.flight.data.model.api.customer.CustomerInfo viewModelCustomerInfo = null;
        boolean viewModelMCustomerInfoIsFemale = false;
        androidx.lifecycle.LiveData<com.alnenor.flight.data.model.api.customer.CustomerInfo> viewModelMCustomerInfo = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelCustomerInfoIdentityCardName = null;
        java.lang.String viewModelCustomerInfoIdentityCardIssueDate = null;
        java.lang.String viewModelGetCommaIdentityCardIssuePlace = null;
        java.lang.String viewModelCustomerInfoEmail = null;
        java.lang.String viewModelGetCommaaddress = null;
        java.lang.String viewModelCustomerInfoDateOfBirth = null;
        java.lang.String viewModelCustomerInfoPassportIssueDate = null;
        java.lang.String viewModelGetCommaNationalityName = null;
        java.lang.String viewModelCustomerInfoPhone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        java.lang.String viewModelCustomerInfoPassport = null;
        java.lang.String viewModelGetCommawomenTitle = null;
        java.lang.String viewModelCustomerInfoPassportExpiryDate = null;

        // 0xf covers bits 1, 2, 4 and 8, the only ones that need values read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model viewModelIsLoading stays null, and registering null on
                    // slot 0 drops any earlier observer.
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateRegistration(0, viewModelIsLoading);


                    // A null flag leaves the value false, and false is what the loading view then
                    // receives.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = viewModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCustomerInfo
                        viewModelMCustomerInfo = viewModel.mCustomerInfo;
                    }
                    // Same as slot 0 but for LiveData: mCustomerInfo is observed through the
                    // lifecycle owner, and null stops the old observation.
                    updateLiveDataRegistration(1, viewModelMCustomerInfo);


                    // getValue can be null before any value is set; then every text value below
                    // stays null and isFemale stays false.
                    if (viewModelMCustomerInfo != null) {
                        // read viewModel.mCustomerInfo.getValue()
                        viewModelCustomerInfo = viewModelMCustomerInfo.getValue();
                    }


                    if (viewModelCustomerInfo != null) {
                        // read viewModel.mCustomerInfo.getValue().getPassportExpiryDate()
                        viewModelCustomerInfoPassportExpiryDate = viewModelCustomerInfo.getPassportExpiryDate();
                        // read viewModel.mCustomerInfo.getValue().getPassport()
                        viewModelCustomerInfoPassport = viewModelCustomerInfo.getPassport();
                        // read viewModel.mCustomerInfo.getValue().getPassportIssueDate()
                        viewModelCustomerInfoPassportIssueDate = viewModelCustomerInfo.getPassportIssueDate();
                        // read viewModel.mCustomerInfo.getValue().getIdentityCardIssueDate()
                        viewModelCustomerInfoIdentityCardIssueDate = viewModelCustomerInfo.getIdentityCardIssueDate();
                        // read viewModel.mCustomerInfo.getValue().getIdentityCardName()
                        viewModelCustomerInfoIdentityCardName = viewModelCustomerInfo.getIdentityCardName();
                        // read viewModel.mCustomerInfo.getValue().getFullName()
                        viewModelCustomerInfoFullName = viewModelCustomerInfo.getFullName();
                        // read viewModel.mCustomerInfo.getValue().getIdentityCardIssuePlace()
                        viewModelGetCommaIdentityCardIssuePlace = viewModelCustomerInfo.getIdentityCardIssuePlace();
                        // read viewModel.mCustomerInfo.getValue().getDateOfBirth()
                        viewModelCustomerInfoDateOfBirth = viewModelCustomerInfo.getDateOfBirth();
                        // read viewModel.mCustomerInfo.getValue().getNationality()
                        com.alnenor.flight.data.model.api.Country viewModelGetNationality = null;
                        viewModelGetNationality = viewModelCustomerInfo.getNationality();


                        // A missing nationality leaves the passport provider text null instead of
                        // failing.
                        if (viewModelGetNationality != null) {
                            // read viewModel.mCustomerInfo.getValue().getNationality().getName()
                            viewModelGetCommaNationalityName = viewModelGetNationality.getName();
                        }


                        // read viewModel.mCustomerInfo.getValue().getEmail()
                        viewModelCustomerInfoEmail = viewModelCustomerInfo.getEmail();
                        // read viewModel.mCustomerInfo.getValue().getAddress()
                        viewModelGetCommaaddress = viewModelCustomerInfo.getAddress();
                        // read viewModel.mCustomerInfo.getValue().getPhone()
                        viewModelCustomerInfoPhone = viewModelCustomerInfo.getPhone();
                        // read viewModel.mCustomerInfo.getValue().isFemale()
                        viewModelMCustomerInfoIsFemale = viewModelCustomerInfo.isFemale();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelMCustomerInfoIsFemale) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // Picks the gender label from resources; with no model or no customer,
                    // isFemale stays false and the man title is shown.
                    viewModelGetCommawomenTitle = ((viewModelMCustomerInfoIsFemale) ? (tvGenderValue.getResources().getString(R.string.trp_flight_woman_title)) : (tvGenderValue.getResources().getString(R.string.trp_flight_man_title)));
            }
        }
        // Bit 8 is set only by invalidateAll, so the edit drawable and click listener are applied
        // on a full refresh, not on model or data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.btnEdit, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnEdit.getContext(), R.drawable.trp_flight_ic_edit_contact));
            FlightScreenHelpers.setDrawableStartResource(this.btnEdit, R.drawable.trp_flight_ic_edit_contact, this.btnEdit);
            this.btnEdit.setOnClickListener(mCallback);
        }
        // Runs for bits 1, 4 or 8 and hands the unboxed flag to the included binding.
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadingBinding.setIsLoading(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
        }
        // Runs for bits 2, 4 or 8; null values from a missing model or customer are passed to the
        // setters unchanged.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvAddressValue, viewModelGetCommaaddress);
            TextViewBindingAdapter.setText(this.tvCMNDIDValue, viewModelCustomerInfoIdentityCardName);
            // The four date fields share one helper and one pattern pair, so a format change means
            // editing all four calls.
            DataBindingUtils.setDateFormater(this.tvDoBValue, viewModelCustomerInfoDateOfBirth, "dd-MM-yyyy", "dd/MM/yyyy");
            TextViewBindingAdapter.setText(this.tvEmailValue, viewModelCustomerInfoEmail);
            DataBindingUtils.setDateFormater(this.tvExpiredDateValue, viewModelCustomerInfoPassportExpiryDate, "dd-MM-yyyy", "dd/MM/yyyy");
            DataBindingUtils.setDateFormater(this.tvFromDateValue, viewModelCustomerInfoIdentityCardIssueDate, "dd-MM-yyyy", "dd/MM/yyyy");
            TextViewBindingAdapter.setText(this.tvFullNameValue, viewModelCustomerInfoFullName);
            TextViewBindingAdapter.setText(this.tvGenderValue, viewModelGetCommawomenTitle);
            DataBindingUtils.setDateFormater(this.tvPassportFromDateValue, viewModelCustomerInfoPassportIssueDate, "dd-MM-yyyy", "dd/MM/yyyy");
            TextViewBindingAdapter.setText(this.tvPassportNumberValue, viewModelCustomerInfoPassport);
            TextViewBindingAdapter.setText(this.tvPassportProviderValue, viewModelGetCommaNationalityName);
            TextViewBindingAdapter.setText(this.tvPhoneNumberValue, viewModelCustomerInfoPhone);
            TextViewBindingAdapter.setText(this.tvProviderValue, viewModelGetCommaIdentityCardIssuePlace);
        }
        // Runs the included binding's pending work last, after setIsLoading has queued its change.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alnenor.flight.ui.main.bookInfo.customer.detail.ContactDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.openEditContact();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.mCustomerInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mCustomerInfo.getValue().isFemale() ? trp_flight_woman_title : trp_flight_man_title
        flag 5 (0x20L): viewModel.mCustomerInfo.getValue().isFemale() ? trp_flight_woman_title : trp_flight_man_title
    flag mapping end*/
}
