/*
 * Wraps a RatingBar and forwards its value to a caller-supplied callback. Each constructor
 * attaches this box as the bar's change listener right after super returns, so rbStar must be
 * bound by then. setNumStars and setStepSize configure the bar directly, and setCallBackRating
 * installs the receiver for changes.
 */
package com.obtevo.ttc.viewbox;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.sellania.myviettel.R;

public class RatingBox extends BaseViewBox implements RatingBar.OnRatingBarChangeListener {
    RatingBar rbStar;
    InterfaceContract.Rating callBackRating;
    public RatingBox(Context context) {
        super(context);
        rbStar.setOnRatingBarChangeListener(this);
    }

    public RatingBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        rbStar.setOnRatingBarChangeListener(this);
    }

    public RatingBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rbStar.setOnRatingBarChangeListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RatingBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        rbStar.setOnRatingBarChangeListener(this);
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rbStar = view.findViewById(R.id.rb_star);


    }

    @Override
    public int getLayoutId() {
        return R.layout.container_rating_box;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if(callBackRating != null)
        {
            callBackRating.getRating(ratingBar.getRating());
        }
    }

    public void setNumStars(int numStars){
        rbStar.setNumStars(numStars);
    }

    /**
     * For example, with 5 stars and a step of 0.5 the bar offers ten selectable values, and
     * ratings snap to multiples of 0.5.
     */
    public void setStepSize(float stepSize){
        rbStar.setStepSize(stepSize);
    }

    public void setCallBackRating(InterfaceContract.Rating callBackRating) {
        this.callBackRating = callBackRating;
    }
}
