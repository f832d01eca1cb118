/*
 * Binds a four-indicator booking progress layout to two variables: a click listener shared by
 * three buttons and an integer step. Each setter stores its value, sets a dirty bit and schedules
 * a rebind. executeBindings later takes and clears the bits under the lock and recomputes only
 * what those bits cover. From the step it derives each indicator's label text, background drawable
 * and description color, plus the two divider colors. The current step is drawn as in progress,
 * lower steps as done and higher ones as waiting. The constructor ends with invalidateAll, so the
 * first pass writes every view.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightLayoutBookingStepBindingImpl extends TrpFlightLayoutBookingStepBinding {

    /**
     * With no included layouts and no views mapped by id alone, every bound view is located
     * through the tag the layout puts on it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the inflated tree into a 12-slot array: slot 0 is the root LinearLayout, and slots 1 to
     * 11 are the views passed to the superclass in the order its constructor expects.
     */
    public TrpFlightLayoutBookingStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TrpFlightLayoutBookingStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views are mapped, and setRootTag then links the root view back
        // to this binding.
        this.btnBookingConfirm.setTag(null);
        this.btnBookingInfo.setTag(null);
        this.btnBookingService.setTag(null);
        this.dividerCenter.setTag(null);
        this.dividerLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescStepFour.setTag(null);
        this.tvDescStepOne.setTag(null);
        this.tvDescStepTwo.setTag(null);
        this.tvStepFour.setTag(null);
        this.tvStepOne.setTag(null);
        this.tvStepTwo.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit means the first executeBindings writes every view,
        // even if neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) means a full refresh. Each block in executeBindings tests 0x5 or
                // 0x6, or a bit that is set only inside the 0x6 block, so this one bit reapplies
                // everything. Plain assignment drops any pending 0x1 or 0x2 bits, which 0x4
                // already covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. A value of the wrong type throws ClassCastException at the cast,
        // and an unknown id returns false so the caller knows it was not consumed.
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.step == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The field is written before the bit is set, so the rebind reads the new listener. Bit 0
        // (0x1) leads only to the three setOnClickListener calls.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setStep(@Nullable java.lang.Integer Step) {
        // Null is accepted here. executeBindings turns it into 0 through safeUnbox, so every
        // indicator shows as waiting.
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count given to super is 0), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one synchronized block means a setter running during
        // this pass sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClick = mOnClick;
        // Reading both fields once keeps the whole pass consistent even if a setter replaces them
        // meanwhile.
        java.lang.Integer step = mStep;
        int stepValue = 0;
        boolean stepLessOrEqualThree = false;
        boolean stepEqualsOne = false;
        boolean stepGreaterThanOne = false;
        boolean stepLessOrEqualOne = false;
        boolean stepEqualsThree = false;
        boolean stepLessOrEqualTwo = false;
        boolean stepGreaterThanTwo = false;
        boolean stepEqualsTwo = false;
        boolean stepGreaterThanThree = false;
        java.lang.String tvStepFourText = null;
        java.lang.String tvStepOneText = null;
        java.lang.String tvStepTwoText = null;
        int dividerLeftColor = 0;
        int dividerCenterColor = 0;
        int tvDescStepOneColor = 0;
        int tvDescStepTwoColor = 0;
        int tvDescStepFourColor = 0;
        android.graphics.drawable.Drawable tvStepOneBackground = null;
        android.graphics.drawable.Drawable tvStepTwoBackground = null;
        android.graphics.drawable.Drawable tvStepFourBackground = null;

        // On a step change or full refresh, every comparison is computed once. Extra bits are then
        // ORed into the local dirtyFlags so the later blocks know which done/waiting values to
        // resolve. These bits live only in the local copy and are never stored back.
        if ((dirtyFlags & 0x6L) != 0) {
                // read step
                stepValue = safeUnbox(step);
                stepLessOrEqualThree = stepValue <= 3;
                stepEqualsOne = stepValue == 1;
                stepGreaterThanOne = stepValue > 1;
                stepLessOrEqualOne = stepValue <= 1;
                stepEqualsThree = stepValue == 3;
                stepLessOrEqualTwo = stepValue <= 2;
                stepGreaterThanTwo = stepValue > 2;
                stepEqualsTwo = stepValue == 2;

                if ((dirtyFlags & 0x6L) != 0) {
                    if(stepLessOrEqualThree) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(stepEqualsOne) {
                            // When step is not 1, bits 0x8 and 0x80000000 request the first
                            // indicator's background and description color below. When it is 1
                            // they stay clear, because the in-progress override later sets both.
                            dirtyFlags |= 0x100000010L;
                    }
                    else {
                            dirtyFlags |= 0x80000008L;
                    }
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    if(stepGreaterThanOne) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                    if(stepGreaterThanOne) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(stepGreaterThanOne) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(stepLessOrEqualOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // When step is 3 the fourth indicator gets the in-progress look. Otherwise bits
                // 0x80 and 0x800 open the block that picks done or waiting for its background and
                // description color.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(stepEqualsThree) {
                            dirtyFlags |= 0x1100L;
                    }
                    else {
                            dirtyFlags |= 0x880L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(stepLessOrEqualTwo) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(stepGreaterThanTwo) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    if(stepGreaterThanTwo) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x800000000L) != 0) {
                    if(stepGreaterThanTwo) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Same scheme for the second indicator: when step is not 2, bits 0x800000 and
                // 0x800000000 request its description color and background below.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(stepEqualsTwo) {
                            dirtyFlags |= 0x1001000000L;
                    }
                    else {
                            dirtyFlags |= 0x800800000L;
                    }
                }

                // A label keeps its step text until the step passes it, then switches to the
                // empty-title string. The fourth label uses the step_3 string and the value 3. For
                // step 2: tvStepOne is empty, tvStepTwo shows step_2, tvStepFour shows step_3,
                // dividerLeft gets the button color and dividerCenter the gray divider color.
                tvStepFourText = stepLessOrEqualThree
                    ? tvStepFour.getResources().getString(R.string.trp_flight_title_step_3)
                    : tvStepFour.getResources().getString(R.string.trp_flight_title_empty);
                dividerLeftColor = stepGreaterThanOne
                    ? getColorFromResource(dividerLeft, R.color.trp_flight_color_button)
                    : getColorFromResource(dividerLeft, R.color.trp_flight_color_gray_divided);
                tvStepOneText = stepLessOrEqualOne
                    ? tvStepOne.getResources().getString(R.string.trp_flight_title_step_1)
                    : tvStepOne.getResources().getString(R.string.trp_flight_title_empty);
                tvStepTwoText = stepLessOrEqualTwo
                    ? tvStepTwo.getResources().getString(R.string.trp_flight_title_step_2)
                    : tvStepTwo.getResources().getString(R.string.trp_flight_title_empty);
                dividerCenterColor = stepGreaterThanTwo
                    ? getColorFromResource(dividerCenter, R.color.trp_flight_color_button)
                    : getColorFromResource(dividerCenter, R.color.trp_flight_color_gray_divided);
        }

        // Reached only when step is not 1. Above 1 the first indicator is done; otherwise (0 or
        // negative, including a null step) it is waiting.
        if ((dirtyFlags & 0x8L) != 0) {
                tvStepOneBackground = stepGreaterThanOne
                    ? AppCompatResources.getDrawable(tvStepOne.getContext(), R.drawable.trp_flight_done_step)
                    : AppCompatResources.getDrawable(tvStepOne.getContext(), R.drawable.trp_flight_wait_step);
        }
        if ((dirtyFlags & 0x800000L) != 0) {
                tvDescStepTwoColor = stepGreaterThanTwo
                    ? getColorFromResource(tvDescStepTwo, R.color.trp_flight_color_button)
                    : getColorFromResource(tvDescStepTwo, R.color.trp_flight_color_inactive);
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
                tvDescStepOneColor = stepGreaterThanOne
                    ? getColorFromResource(tvDescStepOne, R.color.trp_flight_color_button)
                    : getColorFromResource(tvDescStepOne, R.color.trp_flight_color_inactive);
        }
        // Bits 0x80 and 0x800 are set only when step is not 3, so this block resolves the fourth
        // indicator. Above 3 it is done with the button color; below 3 it is waiting with the
        // inactive color.
        if ((dirtyFlags & 0x880L) != 0) {
                stepGreaterThanThree = stepValue > 3;

                if ((dirtyFlags & 0x80L) != 0) {
                    if(stepGreaterThanThree) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if(stepGreaterThanThree) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    tvStepFourBackground = stepGreaterThanThree
                        ? AppCompatResources.getDrawable(tvStepFour.getContext(), R.drawable.trp_flight_done_step)
                        : AppCompatResources.getDrawable(tvStepFour.getContext(), R.drawable.trp_flight_wait_step);
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    tvDescStepFourColor = stepGreaterThanThree
                        ? getColorFromResource(tvDescStepFour, R.color.trp_flight_color_button)
                        : getColorFromResource(tvDescStepFour, R.color.trp_flight_color_inactive);
                }
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
                tvStepTwoBackground = stepGreaterThanTwo
                    ? AppCompatResources.getDrawable(tvStepTwo.getContext(), R.drawable.trp_flight_done_step)
                    : AppCompatResources.getDrawable(tvStepTwo.getContext(), R.drawable.trp_flight_wait_step);
        }
        // These overrides mark the current step. For step 2 they give tvStepTwo the in-progress
        // drawable and tvDescStepTwo the active color. Neither value was computed above, because
        // bits 0x800000 and 0x800000000 stay clear.
        if ((dirtyFlags & 0x6L) != 0) {
                // the current step is shown as in progress
                if (stepEqualsOne) {
                    tvStepOneBackground = AppCompatResources.getDrawable(tvStepOne.getContext(), R.drawable.trp_flight_inprogress_step);
                }
                if (stepEqualsThree) {
                    tvStepFourBackground = AppCompatResources.getDrawable(tvStepFour.getContext(), R.drawable.trp_flight_inprogress_step);
                }
                if (stepEqualsThree) {
                    tvDescStepFourColor = getColorFromResource(tvDescStepFour, R.color.trp_flight_color_active);
                }
                if (stepEqualsTwo) {
                    tvDescStepTwoColor = getColorFromResource(tvDescStepTwo, R.color.trp_flight_color_active);
                }
                if (stepEqualsOne) {
                    tvDescStepOneColor = getColorFromResource(tvDescStepOne, R.color.trp_flight_color_active);
                }
                if (stepEqualsTwo) {
                    tvStepTwoBackground = AppCompatResources.getDrawable(tvStepTwo.getContext(), R.drawable.trp_flight_inprogress_step);
                }
        }
        else {
                // Without a step change these locals never reach the views, since the block that
                // writes them tests the same 0x6 mask; the views keep their previous look.
                tvDescStepFourColor = 0;
                tvDescStepOneColor = 0;
                tvDescStepTwoColor = 0;
                tvStepOneBackground = null;
                tvStepTwoBackground = null;
                tvStepFourBackground = null;
        }
        // Mask 0x5 means a new listener or a full refresh. The same listener object is set on all
        // three buttons, so a handler has to tell them apart by the view it receives.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnBookingConfirm.setOnClickListener(OnClick);
            this.btnBookingInfo.setOnClickListener(OnClick);
            this.btnBookingService.setOnClickListener(OnClick);
        }
        // For any step, each value written here was set on exactly one path above. For example,
        // tvDescStepOne comes from the 0x80000000 block when step is not 1 and from the override
        // when it is. Each divider gets a new ColorDrawable on every step rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.dividerCenter.setBackground(new android.graphics.drawable.ColorDrawable(dividerCenterColor));
            this.dividerLeft.setBackground(new android.graphics.drawable.ColorDrawable(dividerLeftColor));
            this.tvDescStepFour.setTextColor(tvDescStepFourColor);
            this.tvDescStepOne.setTextColor(tvDescStepOneColor);
            this.tvDescStepTwo.setTextColor(tvDescStepTwoColor);
            this.tvStepFour.setBackground(tvStepFourBackground);
            TextViewBindingAdapter.setText(this.tvStepFour, tvStepFourText);
            this.tvStepOne.setBackground(tvStepOneBackground);
            TextViewBindingAdapter.setText(this.tvStepOne, tvStepOneText);
            this.tvStepTwo.setBackground(tvStepTwoBackground);
            TextViewBindingAdapter.setText(this.tvStepTwo, tvStepTwoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): step
        flag 2 (0x4L): null
    flag mapping end*/
}
