/*
 * Data binding adapters for the flight screens, all static and holding no state, that turn layout
 * attributes into view setup. They wire check, text, focus, refresh and click listeners, toggle
 * visibility with or without animation, and format prices with the currency unit read at bind time
 * from the FlightSDKManager singleton, which must therefore be set up before these layouts bind.
 * Dates go through DateUtils and HTML through StringUtils, and stop points and passenger lists are
 * rebuilt as child views. Several adapters share an attribute name, and data binding picks the
 * overload that matches the view and value types.
 */
package com.alnenor.flight.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.SearchTicketFilter;
import com.alnenor.flight.data.model.api.TicketProperties;
import com.alnenor.flight.data.model.api.TimeRangeObject;
import com.alnenor.flight.data.model.api.order.ServicePack;
import com.alnenor.flight.data.model.api.promotion.PromotionRecent;
import com.alnenor.flight.databinding.TrpFlightItemSubPassengerBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.alnenor.flight.ui.main.order.listener.OnTextChangeListener;
import com.alnenor.flight.ui.main.promotion.PromotionRecentPagerAdapter;
import com.alnenor.flight.utils.text.watcher.SearchTextWatcher;
import com.alnenor.flight.utils.text.watcher.TextWatcher;
import com.alnenor.flight.view.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.alnenor.flight.view.input.NoChangingBackgroundTextInput;
import com.alnenor.flight.view.span.UrlSpanNoUnderLine;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static strings.StringDecoder.decode;

/**
 * Adapters that share an attribute name, such as onCheckedChangeListener or priceWithoutUnit,
 * differ only in parameter types, so a change to a signature can move a layout onto a different
 * overload.
 */
public class DataBindingUtils {

    @BindingAdapter("onCheckedChangeListener")
    public static void onCheckedChangeListener(CheckBox checkBox, CompoundButton.OnCheckedChangeListener listener) {
        // Setting null removes the box's current listener.
        checkBox.setOnCheckedChangeListener(listener);
    }
    @BindingAdapter("onCheckedChangeListener")
    public static void onCheckedChangeListener(ToggleButton toggleButton, CompoundButton.OnCheckedChangeListener listener) {
        toggleButton.setOnCheckedChangeListener(listener);
    }

    /**
     * Acts as a single selection: each toggle bound to the same id checks itself only when its own
     * view id matches. For example, toggles with ids A and B both bound to A leave A checked and B
     * unchecked.
     */
    @BindingAdapter("onCheckedChangeListener")
    public static void onCheckedChangeListener(ToggleButton toggleButton, int idToogle) {
        toggleButton.setChecked(toggleButton.getId() == idToogle);
    }

    /**
     * The click handler both flips the check mark and reports the change, so the view needs no
     * separate check listener.
     */
    @BindingAdapter("onCheckedChangeListener")
    public static void onCheckedChangeListener(CheckedTextView checkedTextView, OnCheckedChangeListener checkListener) {
        checkedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCheckedTextView(checkedTextView, checkListener, v);
            }
        });
    }
    /**
     * The view argument is not read; the callback receives the CheckedTextView and its state after
     * the flip.
     */
    private static void toggleCheckedTextView(CheckedTextView v, OnCheckedChangeListener checkListener, View view) {
        // The state is flipped before the callback, so the listener always sees the new value, not
        // the old one.
        v.setChecked(!v.isChecked());
        // Gọi callback để thông báo sự thay đổi
        checkListener.onCheckedChanged(v, v.isChecked());
    }

    /**
     * Like the ToggleButton int overload, this checks the view only when its id matches, and it
     * also recolours the text to mark the selected item.
     */
    @BindingAdapter("onCheckedChangeListener")
    public static void onCheckedChangeListener(CheckedTextView checkedTextView, int id) {
        checkedTextView.setChecked(checkedTextView.getId() == id );
        // The colour is chosen after setChecked, so it follows the state just applied: white when
        // checked, gray otherwise.
        checkedTextView.setTextColor(checkedTextView.getContext().getResources()
                .getColor(checkedTextView.isChecked() ? R.color.trp_flight_color_text_white : R.color.trp_flight_color_text_gray));
    }

    /**
     * The service pack is captured when the binding runs, so each radio button reports its own
     * pack.
     */
    @BindingAdapter("onCheckedChangeListener")
    public static void onCheckedChangeListener(RadioButton radioButton, ServicePack servicePack, ServicePack.OnServicePackNotifyChangeListener listener) {
        radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The listener fires for both checking and unchecking; the third argument is always
            // false from this adapter.
            listener.onChange(servicePack, isChecked, false);
        });
    }

    @BindingAdapter("onCheckedChangeListener")
    public static void onCheckedChangeListener(RadioButton radioButton, CompoundButton.OnCheckedChangeListener listener) {
        radioButton.setOnCheckedChangeListener(listener);
    }

    @BindingAdapter("setVisibility")
    public static void setVisibility(View view, boolean isVisible){
        // False maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout
        // space.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The layout params are cast to CoordinatorLayout params, so the app bar must sit directly
     * inside a CoordinatorLayout.
     */
    @BindingAdapter("setExpand")
    public static void setExpand(AppBarLayout appBarLayout, boolean isExpanded) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();

        TypedValue typedValue = new TypedValue();
        // Set the height of actionbar for app bar layout
        if (appBarLayout.getContext().getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
            // Collapsed means zero height; expanded means the theme's action bar size turned into
            // pixels, for example 56dp on a density 2.0 display gives 112px. If the attribute does
            // not resolve, the height stays as it was but the params are still reapplied.
            layoutParams.height = !isExpanded ? 0 : TypedValue.complexToDimensionPixelSize(typedValue.data, appBarLayout.getContext().getResources().getDisplayMetrics());
        }

        appBarLayout.setLayoutParams(layoutParams);
    }

    @BindingAdapter("errorMessage")
    public static void setErrorMessage(TextInputLayout textInputLayout, String errorMessage){
        // A null message clears the error on the layout.
        textInputLayout.setError(errorMessage);
    }

    @BindingAdapter("typeface")
    public static void setTypeface(TextView tv, String s){
        // Two decoded style names select italic or bold, and any other value falls back to normal.
        // A null typeface keeps the view's default family with that style.
        if (s.equals(decode(13701))) {
            tv.setTypeface(null, Typeface.ITALIC);
        } else if (s.equals(decode(13702))) {
            tv.setTypeface(null, Typeface.BOLD);
        } else {
            tv.setTypeface(null, Typeface.NORMAL);
        }
    }

    @BindingAdapter("textStrike")
    public static void setTextStrike(TextView textView, boolean textStrike){
        // Only the strike-through bit is set or cleared, so other paint flags, such as
        // anti-aliasing, are kept.
        if (textStrike)
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        else
            textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
    }

    @BindingAdapter("priceMinus")
    public static void setPriceMinus(TextView textView, double price){
        // The text is built as a decoded prefix, the formatted price, a decoded separator and the
        // short currency unit from the SDK config.
        String priceStr = NumberUtils.formatCurrency(price);
        String unitStr = FlightSDKManager.getInstance().sdkContainer.flightConfig.getShortCurrencyUnit();
        textView.setText(new StringBuilder(decode(13693)).append(priceStr).append(decode(13694)).append(unitStr).toString());
    }

    @BindingAdapter("pricePlus")
    public static void setPricePlus(TextView textView, double price){
        String prefix = "";
        // The prefix is added only for strictly positive prices, so 0 and negative values show
        // with no prefix.
        if (price > 0){
            prefix = decode(13695);
        }

        String priceStr = StringUtils.priceFormat(price);
        String unitStr = FlightSDKManager.getInstance().sdkContainer.flightConfig.getShortCurrencyUnit();
        textView.setText(prefix + priceStr + decode(13696) + unitStr);
    }

    @BindingAdapter("pricePlusWithNumber")
    public static void setPricePlusWithNumber(TextView textView, int number, double price){

        String priceStr = StringUtils.priceFormat(price);
        String unitStr = FlightSDKManager.getInstance().sdkContainer.flightConfig.getShortCurrencyUnit();
        // The count comes first, then a decoded separator, the formatted price, another separator
        // and the unit.
        textView.setText(number +  decode(13697) + priceStr + decode(13698) +unitStr);
    }

    @BindingAdapter("enabled")
    public static void setEnabled(View view, boolean isEnabled){
        view.setEnabled(isEnabled);
    }

    @BindingAdapter("setTimeRange")
    public static void setTimeRange(TextView textView, TimeRangeObject timeRangeObject){
        // A null range leaves whatever text the view already shows.
        if (timeRangeObject == null) return ;
        Integer from = timeRangeObject.getFromHour();
        Integer to = timeRangeObject.getToHour();
        // Both hours are Integers joined into one string with decoded separators between and after
        // them.
        String s = from + decode(13699) + to + decode(13700);
        textView.setText(s);
    }

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, String url){
        // Glide is tied to the view's context, so the request follows that context's lifecycle.
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    @BindingAdapter({"imageUrlDontTransform"})
    public static void setImageUrlDontTransform(ImageView imageView, String url) {
        // The request manager comes from the view's context, and dontTransform is applied as its
        // default options before this load, so Glide does not apply its usual transformation when
        // it fits the image.
        RequestManager manager = Glide.with(imageView.getContext());
        RequestOptions options = new RequestOptions().dontTransform();
        manager.applyDefaultRequestOptions(options);
        manager.load(url).into(imageView);
    }

    @BindingAdapter("duration")
    public static void setDurationRange(TextView textView, SearchTicketFilter ticketFilter){
        // Nothing is shown when the filter or its duration is null, so the previous text stays.
        if(ticketFilter == null || ticketFilter.getDuration() ==  null) return;
        // The duration is treated as milliseconds and turned into a time string before it is
        // handed to the helper.
        String time = DateUtils.getTimeFromMillis(ticketFilter.getDuration().longValue());
        ESimWithoutLoginCallbacks.setTextAsString(textView, time);
    }

    @BindingAdapter("validatePassportDate")
    public static void validatePassportDate(EditText editText, Calendar currentDate, String date, NoChangingBackgroundTextInput inputField){
        // An empty date leaves the current error as it is.
        if(TextUtils.isEmpty(date)) return;

        // The date string is parsed with a decoded pattern into epoch milliseconds.
        Date sendingDate = new Date(DateUtils.getLongFromString(date, decode(13703)).longValue());
        // A date before currentDate shows the passport-expired error; a date on or after it passes
        // null, which clears any error.
        inputField.setError(sendingDate.before(currentDate.getTime())?editText.getContext().getString(R.string.trp_flight_error_passport_expired):null);
    }

    @BindingAdapter({"setupAdapterCycle", "setupOnItemSelected"})
    public static void setupAdapterCycle(HorizontalInfiniteCycleViewPager pager, List<PromotionRecent> recentList, OnItemSelectListener<PromotionRecent> onItemSelected){
        // A null or empty list keeps the existing adapter; otherwise a new adapter is built on
        // every bind.
        if(recentList == null || recentList.isEmpty()) return;

        PromotionRecentPagerAdapter adapter = new PromotionRecentPagerAdapter(onItemSelected);
        adapter.setItems(recentList);

        pager.setAdapter(adapter);
    }

    @BindingAdapter("search_keyword")
    public static void setStringWIthSelection(EditText keyword, String trp_flight){
        keyword.setText(trp_flight);
        // Setting the selection to the text length puts the cursor after the last character, so
        // typing continues at the end.
        keyword.setSelection(keyword.getText().length());
    }

    @BindingAdapter("dateInputFormat")
    public static void setEditTextInputFilter(EditText editText, InputFilter filter){
        // A null filter leaves the current filters in place.
        if(filter == null) return;

        // Composing text from the keyboard is cleared first, so an unfinished IME span is not kept
        // when the filter takes over.
        editText.clearComposingText();
        // setFilters replaces the whole filter array, so any earlier filters, such as a max
        // length, are dropped.
        editText.setFilters(new InputFilter[]{filter});
    }

    @BindingAdapter("onTextChangeImmediateListener")
    public static void onTextChangeImmediateListener(EditText editText, OnTextChangeListener onTextChangeListener){
        // With no listener, no watcher is attached.
        if(onTextChangeListener == null) return;

        // Uses the plain TextWatcher subclass, while the onTextChangeListener adapter below uses
        // SearchTextWatcher; both pass the EditText together with the new text.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void textWasChanged(String editable) {
                onTextChangeListener.onTextChanged(editText, editable);
            }
        });
    }

    @BindingAdapter("onTextChangeListener")
    public static void onTextChangeListener(EditText editText, OnTextChangeListener onTextChangeListener){
        if(onTextChangeListener == null) return;

        editText.addTextChangedListener(new SearchTextWatcher() {
            @Override
            public void textWasChanged(String editable) {
                onTextChangeListener.onTextChanged(editText, editable);
            }
        });
    }

    @BindingAdapter("onTextChangeListener")
    public static void onTextChangeListener(EditText editText, SearchTextWatcher onTextChangeListener){
        if(onTextChangeListener == null) return;

        // The given watcher is attached as it is, with no wrapping.
        editText.addTextChangedListener(onTextChangeListener);
    }

    @BindingAdapter("onTextChangeListener")
    public static void onTextChangeListener(TextInputEditText inputEditText, SearchTextWatcher onTextChangeListener){
        if(onTextChangeListener == null) return;

        inputEditText.addTextChangedListener(onTextChangeListener);
    }

    /**
     * Both attributes are optional on their own: each listener is attached only when it is
     * non-null.
     */
    @BindingAdapter({"onTextChangeListener", "dateInputFormatListener"})
    public static void onTextChangeListener(EditText editText, OnTextChangeListener onTextChangeListener, TextView.OnEditorActionListener onEditorActionListener){
        if(onTextChangeListener != null){
            editText.addTextChangedListener(new SearchTextWatcher() {
                @Override
                public void textWasChanged(String editable) {
                    onTextChangeListener.onTextChanged(editText, editable);
                }
            });
        }

        if(onEditorActionListener != null){
            // setOnEditorActionListener replaces any earlier editor action listener on the field.
            editText.setOnEditorActionListener(onEditorActionListener);
        }
    }

    @BindingAdapter("onTextChangeListener")
    public static void onTextChangeListener(NoChangingBackgroundTextInput textInputLayout, @StringRes int resId){
        // The zero check comes first, so getString is never called with 0, which would throw
        // Resources.NotFoundException. An id whose string is empty is also treated as having no
        // message.
        boolean hasMessage = resId != 0 && !TextUtils.isEmpty(textInputLayout.getContext().getString(resId));
        // With no usable message, the error is set to the trp_flight_empty string rather than
        // null.
        textInputLayout.setError(textInputLayout.getContext().getString(hasMessage ? resId : R.string.trp_flight_empty));
    }

    @BindingAdapter({"onSwipeRefreshing", "onStartRefresh"})
    public static void onSwipeRefreshing(SwipeRefreshLayout refreshLayout, boolean isStartRefreshing){
        // Drives the spinner directly from a bound boolean.
        refreshLayout.setRefreshing(isStartRefreshing);
    }

    @BindingAdapter({"onSwipeRefreshing", "onFinishRefreshing"})
    public static void onSwipeRefreshing(SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener onFinishRefreshing){
        // The wrapped listener stops the spinner before calling the caller's callback, so the
        // callback must call setRefreshing(true) itself if it wants the spinner to stay.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(false);
            onFinishRefreshing.onRefresh();
        });
    }

    @BindingAdapter("stopPoint")
    public static void setStopPoint(LinearLayout linearLayout, List<TicketProperties> flightProperties){
        // Children are removed first, so each bind rebuilds the row from scratch.
        linearLayout.removeAllViews();
        // A null or empty list shows a single one-direction label.
        if(flightProperties == null || flightProperties.size() == 0){
            TextView textView = new TextView(new ContextThemeWrapper(linearLayout.getContext(), R.style.TrpFlightTextDirectionDefaultTheme));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(layoutParams);
            textView.setText(R.string.trp_flight_fly_one_direction);
            linearLayout.addView(textView);
            return;
        }

        // The loop stops one short of the end, so n legs give n minus 1 stop labels, each the
        // arrival airport of one leg before the last. For example, legs A to B and B to C show
        // only B, and a single leg shows no labels.
        for (int i = 0; i < flightProperties.size() - 1; i++) {
            TextView textView = new TextView(new ContextThemeWrapper(linearLayout.getContext(), R.style.TrpFlightTextDirectionPointTheme));
            // Zero width with weight 1 makes the stop labels share the row equally.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            // The top margin is half the trp_flight_dip_1 dimension, truncated to whole pixels,
            // for example 3px becomes 1.
            layoutParams.setMargins(0, (int) (linearLayout.getResources().getDimension(R.dimen.trp_flight_dip_1) / 2), 0, 0);
            textView.setLayoutParams(layoutParams);
            textView.setText(flightProperties.get(i).getArrivalAirport());
            linearLayout.addView(textView);
        }
    }

    @BindingAdapter({"stopTransitPoint"})
    public static void setStopTransitPoint(LinearLayout layout, List<TicketProperties> flightProperties) {
        // Same rebuild as stopPoint, but the labels keep their own width and are spaced by side
        // margins instead of sharing the row by weight.
        layout.removeAllViews();
        if (flightProperties == null || flightProperties.size() == 0) {
            TextView textView = new TextView(new ContextThemeWrapper(layout.getContext(), R.style.TrpFlightTextDirectionTheme));
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

            textView.setText(R.string.trp_flight_fly_one_direction);
            layout.addView(textView);
            return;
        }

        for(int i = 0 ; i< flightProperties.size() -1; i++) {
            TextView textView = new TextView(new ContextThemeWrapper(layout.getContext(), R.style.TrpFlightTextDirectionTheme));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The dimension is truncated to an int and used as both the left and the right margin.
            int trememdous = (int) layout.getResources().getDimension(R.dimen.trp_flight_dip_2);
            layoutParams.setMargins(trememdous, 0,
                    trememdous, 0);
            textView.setLayoutParams(layoutParams);

            textView.setText(flightProperties.get(i).getArrivalAirport());
            layout.addView(textView);
        }
    }

    /**
     * The given watcher is not attached itself; it is wrapped, so validation runs before the
     * caller sees each change.
     */
    @BindingAdapter({"gemUserName", "gemUserNameInput"})
    public static void onTextChangeListener(TextInputEditText inputEditText, SearchTextWatcher onTextChangeListener, NoChangingBackgroundTextInput textInputLayout){
        if(onTextChangeListener == null) return;

        inputEditText.addTextChangedListener(new SearchTextWatcher() {
            @Override
            public void textWasChanged(String editable) {
                boolean isValid = ValidationUtils.isSequenceHasNumber(editable);
                // The error text is shown when the input contains a digit; otherwise the error is
                // set to an empty string.
                textInputLayout.setError(isValid?inputEditText.getContext().getString(R.string.trp_flight_input_without_number):"");
                onTextChangeListener.textWasChanged(editable);
            }
        });
    }

    @BindingAdapter("setFullName")
    public static void setFullName(TextView textView, FlightGuestInfo guestInfo){
        // Binding is skipped when the guest is null or both name parts are empty, so the old text
        // stays.
        if(guestInfo == null || (StringUtils.isEmpty(guestInfo.getLastName()) && StringUtils.isEmpty(guestInfo.getFirstName()))) return;

        String fullName = guestInfo.getFullName();
        textView.setText(fullName);
    }

    @BindingAdapter({"bindingGender"})
    public static void getGender(TextView textView, String gender) {
        // Only the decoded value shows the male title; every other value shows the female title.
        if(gender.equals(decode(13684))) {
            textView.setText(R.string.trp_flight_man_title);
        } else {
            textView.setText(R.string.trp_flight_woman_title);
        }
    }

    @BindingAdapter("setEditTextFocus")
    public static void setEditTextFocus(EditText editText, View.OnFocusChangeListener onFocusChangeListener){
        // setOnFocusChangeListener replaces any focus listener already on the field.
        editText.setOnFocusChangeListener(onFocusChangeListener);
    }

    @BindingAdapter("preferenceEditText")
    public static void preferenceEditText(TextInputEditText editText, TextView target,FlightGuestInfo guestInfo ,TextWatcher onTextChangeListener){
        // On each change the caller's watcher runs first, so any update it makes to guestInfo
        // appears in the title read next, which is then mirrored into the target view.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void textWasChanged(String editable) {
                onTextChangeListener.textWasChanged(editable);
                String fullName = guestInfo.getFullNameTitle();
                target.setText(fullName);
            }
        });
    }

    @BindingAdapter("preferenceEditTextInputLayout")
    public static void preferenceEditTextInputLayout(TextInputEditText editText, TextView target, NoChangingBackgroundTextInput gemTextInputLayout, FlightGuestInfo guestInfo ,TextWatcher onTextChangeListener){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void textWasChanged(String editable) {
                onTextChangeListener.textWasChanged(editable);
                String fullName = guestInfo.getFullNameTitle();
                target.setText(fullName);
                // Valid input must be ASCII-only and free of digits.
                boolean valid = ValidationUtils.isOnlyCharacterASCII(editable) && !ValidationUtils.isSequenceHasNumber(editable);
                // The digit check is tested before the ASCII check, so input that fails both shows
                // the no-number message.
                gemTextInputLayout.setError(valid? "" : ValidationUtils.isSequenceHasNumber(editable)?  editText.getContext().getString(R.string.trp_flight_input_without_number) :
                        editText.getContext().getString(R.string.trp_flight_input_without_signal));

                // The filled flag can only be kept or cleared here and is never set to true; a
                // valid edit keeps the flag's earlier value.
                guestInfo.setFilled(guestInfo.isFilled() && valid);
                // The layout is remeasured because showing or clearing the error text can change
                // the layout's height.
                gemTextInputLayout.requestLayout();
            }
        });
    }

    @BindingAdapter("preferenceInputLayout")
    public static void preferenceEditTextInputLayout(TextInputEditText editText, NoChangingBackgroundTextInput gemTextInputLayout){
        // Only validation runs here: the same ASCII and digit rules and the same message order as
        // above, with no caller watcher, name mirroring or guest flag.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void textWasChanged(String editable) {
                boolean valid = ValidationUtils.isOnlyCharacterASCII(editable) && !ValidationUtils.isSequenceHasNumber(editable);
                gemTextInputLayout.setError(valid? "" : ValidationUtils.isSequenceHasNumber(editable)?  editText.getContext().getString(R.string.trp_flight_input_without_number) :
                        editText.getContext().getString(R.string.trp_flight_input_without_signal));
                gemTextInputLayout.requestLayout();
            }
        });
    }

    @BindingAdapter("dateFormater")
    public static void setDateFormater(TextView textView, String longValue, String dateFormat, String finalFormat){
        // Empty input clears the text instead of parsing.
        if(ValidationUtils.isStringInputEmpty(longValue)) {
            textView.setText("");
            return;
        }
        // The input is parsed with dateFormat into epoch milliseconds, then formatted again with
        // finalFormat.
        String dateString = DateUtils.getStringFromLong(DateUtils.getLongFromString(longValue, dateFormat).longValue(), finalFormat);
        textView.setText(dateString);
    }

    @BindingAdapter("dateFormat")
    public static void setDateFormat(TextView textView, String longValue, String dateFormat, String finalFormat){
        // Same conversion as dateFormater, but with no empty-input check, so the input must always
        // parse.
        String dateString = DateUtils.getStringFromLong(DateUtils.getLongFromString(longValue, dateFormat).longValue(), finalFormat);
        textView.setText(dateString);
    }

    @BindingAdapter("priceWithoutUnit")
    public static void setPrice(TextView textView, double price) {
        String priceStr = NumberUtils.formatCurrency(price);
        String unit = FlightSDKManager.getInstance().sdkContainer.flightConfig.getShortCurrencyUnit();
        // The formatted amount, a decoded separator and the unit are handed to a helper to build
        // the text.
        MultiActionDialogListener.setConcatenatedText(textView, priceStr, decode(13690), unit);
    }

    /**
     * The long overload is chosen for long prices and follows the same steps with its own decoded
     * separator.
     */
    @BindingAdapter("priceWithoutUnit")
    public static void setPrice(TextView textView, long price) {
        String priceStr = NumberUtils.formatCurrency(price);
        String unit = FlightSDKManager.getInstance().sdkContainer.flightConfig.getShortCurrencyUnit();
        MultiActionDialogListener.setConcatenatedText(textView, priceStr, decode(13692), unit);
    }

    @BindingAdapter("priceWithUnit")
    public static void setPrice(TextView textView, double price, String textPrice) {
        String priceStr = NumberUtils.formatCurrency(price);
        String unit = FlightSDKManager.getInstance().sdkContainer.flightConfig.getShortCurrencyUnit();
        // The price, separator and unit are joined into one string, which fills the placeholder in
        // the textPrice format.
        textView.setText(String.format(textPrice, android.support.v4.media.CommonHelpers.concat3(priceStr, decode(13691), unit)));
    }

    @BindingAdapter("priceByString")
    public static void setPrice(TextView textView, String s) {
        textView.setText(s);
    }

    @BindingAdapter({"subPassengerList"})
    public static void setUpSubPassenger(LinearLayout linearLayout, List<FlightGuestInfo> flightGuestInfos) {
        // Rows are rebuilt on each bind, and a null list leaves the layout empty.
        linearLayout.removeAllViews();
        if(flightGuestInfos == null) return;

        for(FlightGuestInfo flightGuestInfo : flightGuestInfos) {
            // Each row is inflated with attachToParent false and added explicitly, so rows appear
            // in list order.
            TrpFlightItemSubPassengerBinding binding = TrpFlightItemSubPassengerBinding.inflate(LayoutInflater.from(linearLayout.getContext()), linearLayout, false);
            binding.setModel(flightGuestInfo);

            linearLayout.addView(binding.getRoot());
        }
    }

    @BindingAdapter("passengerType")
    public static void setPassengerIcon(ImageView imageView, String passengerType) {
        // The decoded constant is the receiver of equals, so a null type matches nothing, and
        // unknown types leave the current image unchanged.
        if(decode(13687).equals(passengerType)) {
            imageView.setImageResource(R.drawable.trp_flight_ic_adult_type);
        } else if(decode(13688).equals(passengerType)) {
            imageView.setImageResource(R.drawable.trp_flight_ic_child_type);
        } else if(decode(13689).equals(passengerType)) {
            imageView.setImageResource(R.drawable.trp_flight_ic_infant_type);
        }
    }

    @BindingAdapter("onVisibleScaleAnimation")
    public static void onVisibleScaleAnimation(RelativeLayout relativeLayout, Boolean isShow){
        boolean curVisible = relativeLayout.getVisibility() == View.VISIBLE;

        // Returns when the current visibility already matches the request, so repeated binds do
        // not replay the animation. INVISIBLE counts as not visible.
        if( (curVisible && isShow) || (!curVisible && !isShow) ) return;

        // Any running animation is cancelled first, so the new one starts from a clean state.
        relativeLayout.clearAnimation();
        Animation amim = android.view.animation.AnimationUtils.loadAnimation(relativeLayout.getContext(), isShow? R.anim.trp_flight_anim_search_move_in: R.anim.trp_flight_anim_search_move_out);
        amim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
                // On show, the view becomes visible at the start so the move-in animation can be
                // seen; on hide, it stays as it is during the move-out animation.
                relativeLayout.setVisibility(isShow? View.VISIBLE : relativeLayout.getVisibility());
            }

            @Override public void onAnimationEnd(Animation animation) {
                relativeLayout.clearAnimation();
                // After the animation the final state is set: VISIBLE for show, GONE for hide.
                relativeLayout.setVisibility(isShow? View.VISIBLE : View.GONE);
            }

            @Override public void onAnimationRepeat(Animation animation) {}
        });
        relativeLayout.startAnimation(amim);
    }

    @BindingAdapter({"dateValue"})
    public static void setDateValue(TextView dateValue, Date date){
        // A null date shows the not-chosen text instead of a formatted value.
        if(date == null) {
            dateValue.setText(R.string.trp_flight_no_choosed);
            return;
        }

        // The same timestamp is formatted with two decoded patterns, placed into the resource
        // template and rendered as HTML.
        String firstPart = DateUtils.getStringFromLong(date.getTime(), decode(13685));
        String secondPart = DateUtils.getStringFromLong(date.getTime(), decode(13686));
        String signal = String.format(dateValue.getContext().getString(R.string.trp_flight_value_date), firstPart, secondPart);
        dateValue.setText(Html.fromHtml(signal));
    }

    @BindingAdapter({"textHtml"})
    public static void setTextHtml(CheckBox checkBox, String s){
        checkBox.setText(StringUtils.getHtmlText(s));
        // LinkMovementMethod makes links in the HTML respond to taps.
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @BindingAdapter({"textHtml"})
    public static void setTextHtml(TextView textView, String s) {
        // SPANNABLE buffer type keeps the parsed spans, so the links stay clickable through the
        // movement method.
        textView.setText(StringUtils.getHtmlText(s), TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @BindingAdapter({"textHtml"})
    public static void setTextHtml(TextView textView, @StringRes int htmlString) {
        // The resource string is loaded and then parsed as HTML, the same as the String overload.
        String text = textView.getContext().getString(htmlString);
        textView.setText(StringUtils.getHtmlText(text));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @BindingAdapter({"textHtmlWithoutMovement"})
    public static void setTextHtmlWithoutMovement(TextView textView, String text) {
        textView.setText(StringUtils.getHtmlText(text), TextView.BufferType.SPANNABLE);
        // Setting a null movement method also removes any method set before, so links do not
        // respond to taps.
        textView.setMovementMethod(null);
    }

    @BindingAdapter({"setTextSpan"})
    public static void setTextSpan(TextView textView, String text) {
        textView.setText(StringUtils.getHtmlText(text), TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // The shown text is copied into a new SpannableString so its spans can be replaced.
        SpannableString spannableString = new SpannableString(textView.getText());
        URLSpan[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
        for (URLSpan span: spans) {
            int start = spannableString.getSpanStart(span);
            int end = spannableString.getSpanEnd(span);
            spannableString.removeSpan(span);
            // Each link is swapped for UrlSpanNoUnderLine over the same range with the same URL,
            // so it keeps its target but uses the custom span.
            spannableString.setSpan(new UrlSpanNoUnderLine(span.getURL()), start, end, 0);
        }

        // The rebuilt spans take effect only once the text is set again; the movement method set
        // above stays.
        textView.setText(spannableString);

    }

    @BindingAdapter("countDownTime")
    public static void countDownTime(TextView textView, Long time) {
        // Zero or negative time hides the view; positive time shows it with the time formatted by
        // a decoded pattern inside the holding-time template.
        if (time <= 0L) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.format(textView.getContext().getString(R.string.trp_flight_time_holding),
                    DateUtils.getStringFromLong(time.longValue(), decode(13683))));
        }
    }

    // Toggles the target view and swaps the arrow icon
    @BindingAdapter("expandable")
    public static void expandable(ImageView imageView, View expandView) {
        // The click view argument is passed on but not used by the toggle.
        imageView.setOnClickListener(v -> toggleExpandable(expandView, imageView, v));
    }

    /**
     * The state is read before toggling, so the icon matches the new state: a view that was hidden
     * now expands and gets the down arrow, and a collapsing view gets the left arrow.
     */
    public static void toggleExpandable(View expandView, ImageView imageView, View v) {
        boolean wasVisible = expandView.getVisibility() == View.VISIBLE;
        if (wasVisible) {
            AnimationUtils.collapseView(expandView);
        } else {
            AnimationUtils.expandView(expandView);
        }
        imageView.setImageResource(!wasVisible ? R.drawable.trp_flight_ic_round_down_gray
                : R.drawable.trp_flight_ic_group_round_left_gray);
    }

    // Toggles the target view and rotates the arrow icon
    @BindingAdapter("expandableRotate")
    public static void expandableRotate(ImageView imageView, View expandView) {
        imageView.setOnClickListener(v -> toggleExpandableRotate(expandView, imageView, v));
    }

    public static void toggleExpandableRotate(View expandView, ImageView imageView, View v) {
        boolean wasVisible = expandView.getVisibility() == View.VISIBLE;
        if (wasVisible) {
            AnimationUtils.collapseView(expandView);
        } else {
            AnimationUtils.expandView(expandView);
        }
        // An expanding view resets the icon to 0 degrees, and a collapsing one turns it 180
        // degrees.
        imageView.setRotation(!wasVisible ? 0.0F : 180.0F);
    }

    @BindingAdapter("drawableVector")
    public static void onSetDrawableVector(ImageView imageView, @DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter("imageRes")
    public static void setImageRes(ImageView imageView, @DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter("nestedScrollingEnabled")
    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        // ViewCompat applies the nested scrolling flag in a way that also covers older API levels.
        ViewCompat.setNestedScrollingEnabled(view, enabled);
    }

    @BindingAdapter("requestFocus")
    public static void setRequestFocus(TextInputEditText editText, boolean requestFocus) {
        // False never clears focus; only true changes the focus.
        if (requestFocus) {
            editText.requestFocus();
        }
    }

    @BindingAdapter({"countDownBackground", "countDownEndTime"})
    public static void setupCountDownTimer(TextView textView, View background, long endTime) {
        // The remaining time is measured against the device clock at bind time, for example an end
        // 90,000 ms away gives a 90-second countdown.
        long remaining = endTime - System.currentTimeMillis();
        // The holding colour is set first, and the expired branches below replace it.
        background.setBackgroundResource(R.color.trp_flight_color_holding_time);
        if (remaining > 0L) {
            // Ticks come every 1000 ms, and each one shows the time left through
            // DateUtils.getTimeHolding.
            new CountDownTimer(remaining, 1000L) {
                @Override
                public void onFinish() {
                    // When time runs out, the text switches to expired and the background switches
                    // to the issues colour.
                    textView.setText(R.string.trp_flight_time_expired);
                    background.setBackgroundResource(R.color.trp_flight_color_issues);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    textView.setText(DateUtils.getTimeHolding(millisUntilFinished));
                }
            }.start();
        } else {
            // A time that has already passed shows the expired state at once, with no timer
            // started.
            background.setBackgroundResource(R.color.trp_flight_color_issues);
            textView.setText(R.string.trp_flight_time_expired);
        }
    }

    /**
     * Callback used by the CheckedTextView adapter; it receives the view and its state after a
     * click flips it.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckedTextView checkedTextView, boolean isChecked);
    }

}
