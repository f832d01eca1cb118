/*
 * Shows one store's name, address, distance, opening hours, phone and a five-star rating, and
 * reports taps on the phone icon to an OnItemStore delegate. Data can arrive before or after the
 * view exists: setData fills the views at once if they exist, and onViewCreated fills them
 * otherwise. Some fixed texts come from decoder.decode with numeric keys.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtevo.UITextViewTextCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettelV2.delegate.OnItemStore;
import com.sellania.myviettelV2.util.Utils;

import app.strings.decoder;

public class NItemCHFragment extends BaseFragment implements View.OnClickListener{
    UITextViewTextCustom tvName;
    TextView tvAddress;
    TextView tvDistance;
    TextView tvHours;
    TextView tvPhoneNumber;
    ImageView imgPhoneNumber;
    StoreModel data;
    /**
     * Five star views in order, filled by initView and coloured by updateData.
     */
    View[] star;
    OnItemStore delegate;

    public NItemCHFragment(){
        star = new View[5];
    }

    /**
     * Formats a metre count. Below 1000 it returns the number with one decoded suffix; otherwise
     * it cuts the value to whole hundreds and shows hundreds/10 with one extra digit. Example:
     * 1250 gives 12, so 1, a decoded separator, 2 and the unit; 3040 gives 30 with a zero tenth,
     * so 3 and the unit.
     */
    private String convertDistance(String input) {
        // Integer.parseInt throws NumberFormatException on non-numeric input.
        int meters = Integer.parseInt(input);
        if (meters < 1000) {
            return input + decoder.decode(12378);
        }
        // distance in hundreds of meters, shown with one decimal in km
        int hundreds = (int) (meters / 100.0F);
        int decimal = hundreds % 10;
        String unit = decoder.decode(12379);
        // A zero tenth is dropped, giving a whole number without the separator.
        if (decimal == 0) {
            return hundreds / 10 + unit;
        }
        return hundreds / 10 + decoder.decode(12380) + decimal + unit;
    }

    public void bindViewsByRBKPlugin(View view){
        tvName = (UITextViewTextCustom) view.findViewById(R.id.tvName);
        tvAddress = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvAddress);
        tvDistance = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvDistance);
        tvHours = (TextView) view.findViewById(R.id.tvHours);
        tvPhoneNumber = (TextView) view.findViewById(R.id.tvPhoneNumber);
        imgPhoneNumber = (ImageView) view.findViewById(R.id.imgPhoneNumber);
    }

    /**
     * Must run after inflation; star5 comes from the other R class, like tvAddress and tvDistance.
     */
    public void initView(View rootView){
        star[0] = rootView.findViewById(R.id.star1);
        star[1] = rootView.findViewById(R.id.star2);
        star[2] = rootView.findViewById(R.id.star3);
        star[3] = rootView.findViewById(R.id.star4);
        star[4] = rootView.findViewById(com.sellania.vietteldiscovery.R.id.star5);

    }

    private void setListener(){
        imgPhoneNumber.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_nitem_ch, container, false);
        bindViewsByRBKPlugin(rootView);
        initView(rootView);
        setListener();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a setData call that came before the view existed.
        if(data != null){
            updateData();
        }
    }

    public void setData(StoreModel storeModel){
        data = storeModel;
        // Fills the views at once only when the view exists; otherwise onViewCreated does it.
        if(getView() != null && data != null)
            updateData();
    }

    public void setDelegate(OnItemStore delegate) {
        this.delegate = delegate;
    }

    /**
     * Expects bound views and non-null data; both callers check data first.
     */
    public void updateData(){
        tvName.setText(data.getStore_name());
        tvAddress.setText(data.getStore_address());

        // An empty distance leaves the field blank instead of being formatted.
        if(data.getStore_distance().length() > 0){
            tvDistance.setText(Utils.convertDistance(data.getStore_distance()));
        }
        else {
            tvDistance.setText("");
        }
        tvHours.setText(decoder.decode(12381)+data.getStore_timeopen());
        tvPhoneNumber.setText(data.getStore_phone());
        // Float.parseFloat throws on a non-numeric rate. The cast truncates, so 3.7 lights 3 stars
        // and leaves 2 grey, a negative rate lights none, and anything from 5 up lights all five.
        float rate = Float.parseFloat(data.getRate());
        int rateInt = (int) rate;
        for(int i=0; i < 5; i++){
            if(i < rateInt)
                star[i].setBackgroundResource(R.drawable.n_icon_store_star_yellow);
            else
                star[i].setBackgroundResource(R.drawable.n_icon_store_star_grey);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the phone icon gets this listener; without a delegate the tap is ignored.
        if(view.getId() == R.id.imgPhoneNumber){
            if(delegate != null)
                delegate.onBtnCallClick();
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
