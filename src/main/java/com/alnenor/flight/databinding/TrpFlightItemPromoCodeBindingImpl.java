/*
 * Fills a promo code list item from a PromoCode: the code text, the remaining count, the expiry
 * text, the reward program title, the icon URL, the select-button visibility and the visibility of
 * the issue label. setModel or setVariable store the model, set dirty bit 0x1 and schedule a
 * rebind. executeBindings snapshots and clears the dirty bits, reads each needed property once,
 * derives the texts and flags, and writes them to the views. During a pass, the local copy of
 * dirtyFlags also gets extra bits that record which branch of the allowCancelBooking logic
 * applied, as listed in the mapping at the bottom.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.payment.promo.PromoCode;

public class TrpFlightItemPromoCodeBindingImpl extends TrpFlightItemPromoCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLineVertical, 8);
        // vLineVertical and leftBar have no binding expression, so they are found by id and go
        // into slots 8 and 9.
        sViewsWithIds.put(R.id.leftBar, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrpFlightItemPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots hold the root at 0, the icon at 1, the title at 2, the count at 3, the code
        // at 4, the expiry at 5, the issue label at 6, the button at 7, and the two id-only views
        // at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        // Tags are cleared only on views found through binding markers; the two id-only views are
        // left as they are.
        this.btnSelectPromo.setTag(null);
        this.ivPromoIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvCodeCount.setTag(null);
        this.tvCodeExpired.setTag(null);
        this.tvCodeIssue.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views show their null-model values even before setModel
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; it is assigned rather than OR-ed, so pending
                // bits are dropped because the full refresh covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.payment.promo.PromoCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PromoCode Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending full refresh; the rebind is only scheduled here and does not
            // run now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so property changes inside the PromoCode do not
        // update the views; only setModel does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean showIssueIcon = false;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a setModel call that arrives mid-pass
            // set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.payment.promo.PromoCode model = mModel;
        java.lang.String androidStringValueTvCodeCountAndroidStringTrpFlightPromoCountRemainNum = null;
        java.lang.String expiredText = null;
        java.lang.String modelRewardProgramTitle = null;
        java.lang.Long modelRemainNum = null;
        java.lang.Boolean modelAvailable = null;
        com.alnenor.flight.data.model.api.payment.promo.RewardProgram modelGetRewardProgram = null;
        java.lang.String modelCodeDetail = null;
        java.lang.String modelExpired = null;
        java.lang.Boolean modelAllowCancelBooking = null;
        java.lang.String modelIconType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAvailable = false;
        boolean modelAllowCancelBookingNotNull = false;
        int tvCodeIssueVisibility = 0;

        // Mask 0x3 matches a model change (0x1) or a full refresh (0x2); for example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 is 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read stays null: the texts become null, available
                // unboxes to false, and the issue label ends up invisible.
                if (model != null) {
                    // read model.codeDetail
                    modelCodeDetail = model.getCodeDetail();
                    // read model.available
                    modelAvailable = model.getAvailable();
                    // read model.remainNum
                    modelRemainNum = model.getRemainNum();
                    // read model.expired
                    modelExpired = model.getExpired();
                    // read model.allowCancelBooking
                    modelAllowCancelBooking = model.isAllowCancelBooking();
                    // read model.rewardProgram
                    modelGetRewardProgram = model.getRewardProgram();
                    // read model.iconType
                    modelIconType = model.getIconType();
                }


                // read ViewDataBinding.safeUnbox(model.available)
                androidxDatabindingViewDataBindingSafeUnboxModelAvailable = ViewDataBinding.safeUnbox(modelAvailable);
                // read @string/trp_flight_promo_count(model.remainNum)
                androidStringValueTvCodeCountAndroidStringTrpFlightPromoCountRemainNum = tvCodeCount.getResources().getString(R.string.trp_flight_promo_count, modelRemainNum);
                // read @string/trp_flight_title_promo_code_expired(model.expired)
                expiredText = tvCodeExpired.getResources().getString(R.string.trp_flight_title_promo_code_expired, modelExpired);
                // read model.allowCancelBooking != null
                modelAllowCancelBookingNotNull = modelAllowCancelBooking != null;
                // Records in the local flags whether allowCancelBooking was present: 0x8 when it
                // is set and 0x4 when it is null; only 0x8 is tested later.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelAllowCancelBookingNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // rewardProgram may be null, and then the title stays null.
                if (modelGetRewardProgram != null) {
                    // read model.rewardProgram.title
                    modelRewardProgramTitle = modelGetRewardProgram.getTitle();
                }
        }
        // Runs only when allowCancelBooking is non-null; the value is read again from the same
        // model snapshot and negated, so TRUE gives false and FALSE gives true.
        if ((dirtyFlags & 0x8L) != 0) {

                if (model != null) {
                    // read model.allowCancelBooking
                    modelAllowCancelBooking = model.isAllowCancelBooking();
                }
            showIssueIcon = !ViewDataBinding.safeUnbox(modelAllowCancelBooking);
        }
        // Traced cases: null leaves showIssueIcon false, TRUE gives false, and FALSE gives true.
        if ((dirtyFlags & 0x3L) != 0) {

            // the issue label is shown only when allowCancelBooking is set and false
            if(!modelAllowCancelBookingNotNull) {
                showIssueIcon = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x20 and 0x10 record in the local copy whether the label is shown or
                // hidden, as listed in the mapping below.
                if(showIssueIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // INVISIBLE rather than GONE, so the hidden label still takes up its space in the
            // layout.
            tvCodeIssueVisibility = showIssueIcon ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Every view is rewritten on each matching pass, even if only one property changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives false when the model or its available value is null.
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.btnSelectPromo, androidxDatabindingViewDataBindingSafeUnboxModelAvailable);
            // Passes the icon type string as the image URL argument; it is null when there is no
            // model.
            com.alnenor.flight.utils.DataBindingUtils.setImageUrl(this.ivPromoIcon, modelIconType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, modelCodeDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeCount, androidStringValueTvCodeCountAndroidStringTrpFlightPromoCountRemainNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeExpired, expiredText);
            this.tvCodeIssue.setVisibility(tvCodeIssueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelRewardProgramTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.allowCancelBooking == null
        flag 3 (0x8L): model.allowCancelBooking != null
        flag 4 (0x10L): issue label hidden
        flag 5 (0x20L): issue label shown
    flag mapping end*/
}
