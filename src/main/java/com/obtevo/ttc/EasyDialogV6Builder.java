/*
 * Collects dialog content as an ordered list of view boxes and turns it into a
 * DialogContainerViewV6. Each append method asks ViewFactory for one BaseViewBox made with the
 * builder's context, adds it to the end of viewList, and returns the builder so calls can be
 * chained. The order of append calls is the order of boxes handed to the container. Flag setters
 * and the close-button listener only record state; build reads that state once to pick a container
 * constructor, then passes viewList to the container's build. setViewBoxId acts on whichever box
 * was appended last, so it must directly follow the append it is meant for.
 */
package com.obtevo.ttc;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;

import com.obtevo.ttc.viewbox.BaseViewBox;
import com.obtevo.ttc.viewbox.DialogContainerViewV6;
import com.obtevo.ttc.viewbox.InterfaceContract;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance describes one dialog. The flag setters can only turn flags on and none turns them
 * off, so a builder with an unwanted flag has to be replaced rather than reset.
 */
public class EasyDialogV6Builder {
    /**
     * Passed to every ViewFactory call and to the DialogContainerViewV6 constructor in build. Only
     * the constructors set it.
     */
    private Context mContext;
    /**
     * Holds boxes in append order. build hands this list to the container, and setViewBoxId
     * changes its last element.
     */
    private List<BaseViewBox> viewList = new ArrayList<>();
    /**
     * Null by default and set by the two-argument constructor or the two listener setters. Whether
     * it is null decides, together with mIsFourConnerDialog, which branch build takes.
     */
    private View.OnClickListener mListenerOnClickCloseButton;
    /**
     * Passed to the container constructor in every branch of build. Only hideButtonClose sets it,
     * and only to true.
     */
    private boolean mIsHideButtonClose = false;
    /**
     * When true, build takes the four-corner branch whatever the listener is. In that branch
     * mSetColorButtonClose and mOpenKeyboard are not read.
     */
    private boolean mIsFourConnerDialog = false;
    /**
     * Read only when the listener is null and the dialog is not four-corner. In any other case it
     * has no effect on the container built.
     */
    private boolean mSetColorButtonClose = false;
    /**
     * Read only inside the mSetColorButtonClose branch of build, so calling setOpenKeyboard
     * without setColorButtonClose does not change the container.
     */
    private boolean mOpenKeyboard = false;

    /**
     * Leaves the listener null. Unless a setter supplies one later, build skips its first branch.
     */
    public EasyDialogV6Builder(Context context) {
        this.mContext = context;
    }

    /**
     * Gives the same state as the one-argument constructor followed by
     * setOnClickListenerCloseButton(listener). A null listener leaves the default null.
     */
    public EasyDialogV6Builder(Context context, View.OnClickListener listener) {
        mContext = context;
        mListenerOnClickCloseButton = listener;

    }

    /**
     * Single-text overload with a ButtonStatus and a width type. Like every append method, it adds
     * exactly one box per call.
     */
    public EasyDialogV6Builder appendButton(String text, ViewFactory.ButtonStatus buttonState, InterfaceContract.Button tag, int widthType) {
        BaseViewBox baseViewBox = ViewFactory.createButton(mContext, text, buttonState, tag, widthType);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendButton(String text, ViewFactory.ButtonStatus buttonState, InterfaceContract.Button tag, int widthType, Typeface typeface) {
        BaseViewBox baseViewBox = ViewFactory.createButton(mContext, text, buttonState, tag, widthType, typeface);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * Takes the tag before the width type and adds an alignment value. It forwards all six
     * arguments to the factory in the order received, with no checks.
     */
    public EasyDialogV6Builder appendButton(String text, InterfaceContract.Button tag, int widthType, int alig, Boolean nobackgroundStroke, Typeface typeface) {
        BaseViewBox baseViewBox = ViewFactory.createButton(mContext, text, tag, widthType, alig, nobackgroundStroke, typeface);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendButton(String text, InterfaceContract.Button tag, int buttonSize) {
        BaseViewBox baseViewBox = ViewFactory.createButton(mContext, text, tag, buttonSize);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendButton(String text, InterfaceContract.Button tag, int buttonSize, int alig) {
        BaseViewBox baseViewBox = ViewFactory.createButton(mContext, text, tag, buttonSize, alig);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendButton(String text, InterfaceContract.Button tag, int buttonSize, Typeface typeface) {
        BaseViewBox baseViewBox = ViewFactory.createButton(mContext, text, tag, buttonSize, typeface);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * The two-text overloads take the left title, then the right title, and forward both in that
     * order. This one passes backgroundLeft and isHorizontal straight through.
     */
    public EasyDialogV6Builder appendButton(String titleLeftButton, String titleRightButon, InterfaceContract.Button tag, int widthLeft, int widthRight, int backgroundLeft, boolean isHorizontal) {
        BaseViewBox baseViewBox = ViewFactory.createButton(mContext, titleLeftButton, titleRightButon, tag, widthLeft, widthRight, backgroundLeft, isHorizontal);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendButton(String titleLeftButton, String titleRightButon, InterfaceContract.Button tag, int widthLeft, int widthRight, ViewFactory.ButtonStatus buttonState, int buttonColor, Typeface typeface) {
        // Inserts a fixed false between widthRight and buttonState, so this overload always
        // supplies that argument as false.
        BaseViewBox baseViewBox = ViewFactory.createButton(mContext, titleLeftButton, titleRightButon, tag, widthLeft, widthRight, false, buttonState, buttonColor, typeface);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * Uses the same fixed false as the overload above, followed by two ButtonStatus values
     * forwarded in the order given.
     */
    public EasyDialogV6Builder appendButton(String titleLeftButton, String titleRightButon, InterfaceContract.Button tag, int widthLeft, int widthRight, ViewFactory.ButtonStatus buttonState, ViewFactory.ButtonStatus buttonState1) {
        BaseViewBox baseViewBox = ViewFactory.createButton(mContext, titleLeftButton, titleRightButon, tag, widthLeft, widthRight, false, buttonState, buttonState1);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * Has the same shape as the overload above, but takes a Typeface instead of a second
     * ButtonStatus. It calls a separately named factory method rather than createButton.
     */
    public EasyDialogV6Builder appendButton(String titleLeftButton, String titleRightButon, InterfaceContract.Button tag, int widthLeft, int widthRight, ViewFactory.ButtonStatus buttonState, Typeface typeface) {
        BaseViewBox baseViewBox = ViewFactory.createButtonViettelPay(mContext, titleLeftButton, titleRightButon, tag, widthLeft, widthRight, false, buttonState, typeface);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * Makes the same factory call as the next overload, with buttonState appended as a trailing
     * argument.
     */
    public EasyDialogV6Builder appendButton(String text, String text1, InterfaceContract.Button tag, int buttonSize, int alig, ViewFactory.ButtonStatus buttonState) {
        BaseViewBox baseViewBox = ViewFactory.createButton(mContext, text, text1, tag, buttonSize, alig, false, buttonState);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendButton(String text, String text1, InterfaceContract.Button tag, int buttonSize, int alig) {
        // Calls the same createButton signature as the overload that takes nobackgroundRight.
        // appendButton(a, b, tag, size, align) therefore gives the same box as appendButton(a, b,
        // tag, size, align, false).
        BaseViewBox baseViewBox = ViewFactory.createButton(mContext, text, text1, tag, buttonSize, alig, false);
        viewList.add(baseViewBox);
        return this;
    }



    public EasyDialogV6Builder appendButton(String text, String text1, InterfaceContract.Button tag, int buttonsize, int alig, boolean nobackgroundRight) {
        BaseViewBox baseViewBox = ViewFactory.createButton(mContext,text,text1,tag,buttonsize,alig,nobackgroundRight);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * The tag comes after the sizes here, unlike the other two-text overloads. The factory
     * receives left width, left height, right width, right height, the tag, both alignments, and a
     * fixed false.
     */
    public EasyDialogV6Builder appendButton(String leftText, String rightText, int widthleftButton, int heightLeft, int widthRightButton, int heightRight, InterfaceContract.Button tag, int alignLeft, int alignRight) {
        BaseViewBox baseViewBox = ViewFactory.createButton(mContext,leftText,rightText,widthleftButton,heightLeft,widthRightButton,heightRight,tag,alignLeft,alignRight,false);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendButton(String leftText, String rightText, InterfaceContract.Button tag, int alignLeft, ViewFactory.ButtonStatus leftStatus, int alignRight, ViewFactory.ButtonStatus rightStatus) {
        // Pairs each side's alignment with its status: left alignment and left status, then right
        // alignment, a fixed false, then right status.
        BaseViewBox baseViewBox = ViewFactory.createButtonLeftandRight(mContext,leftText,rightText,tag,alignLeft,leftStatus,alignRight,false,rightStatus);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * The int in second place is a colour, not a second text. A call with a String in that place
     * resolves to the two-text overloads instead.
     */
    public EasyDialogV6Builder appendButton(String text, int buttonColor, InterfaceContract.Button tag, int buttonSize) {
        BaseViewBox baseViewBox = ViewFactory.createButton(mContext, text, buttonColor, tag, buttonSize);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendButton(String text, int buttonColor, InterfaceContract.Button tag) {
        BaseViewBox baseViewBox = ViewFactory.createButton(mContext, text, buttonColor, tag);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * Takes the same arguments as appendButton(String, Button, int, Typeface) but routes them to
     * createButtonWithTypeface, so the two calls are not interchangeable.
     */
    public EasyDialogV6Builder appendButtonWithTypeFace(String text, InterfaceContract.Button tag, int buttonSize, Typeface typeface) {
        BaseViewBox baseViewBox = ViewFactory.createButtonWithTypeface(mContext, text, tag, buttonSize, typeface);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * Separate from setFourConnerDialog. Appending this button does not set mIsFourConnerDialog,
     * and setting that flag does not change buttons already appended.
     */
    public EasyDialogV6Builder appendFourConnerButton(String text, InterfaceContract.Button tag, int buttonSize) {
        BaseViewBox baseViewBox = ViewFactory.createFourConnerButton(mContext, text, tag, buttonSize);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendButtonV6(String text, String text1, InterfaceContract.Button tag, int buttonsize, int alignLeft) {
        // Passes a fixed false as the last factory argument. The eight-argument appendButtonV6
        // below lets the caller choose that value, plus backgroundLeft and a typeface.
        BaseViewBox baseViewBox = ViewFactory.createButtonV6(mContext, text, text1, tag, buttonsize, alignLeft, false);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendButtonV6(String text, String text1, InterfaceContract.Button tag, int buttonsize, int alignLeft, int backgroundLeft, boolean nobackgroundRight, Typeface typeface) {
        BaseViewBox baseViewBox = ViewFactory.createButtonV6(mContext, text, text1, tag, buttonsize, alignLeft, backgroundLeft, nobackgroundRight, typeface);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * Takes the same parameters as the eight-argument appendButtonV6 minus the typeface, and sends
     * them to createButtonRegisterInternet.
     */
    public EasyDialogV6Builder appendButtonRegisterInternet(String text, String text1, InterfaceContract.Button tag, int buttonsize, int alignLeft, int backgroundLeft, boolean nobackgroundRight) {
        BaseViewBox baseViewBox = ViewFactory.createButtonRegisterInternet(mContext, text, text1, tag, buttonsize, alignLeft, backgroundLeft, nobackgroundRight);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * The edit-text overloads differ in which of hint, edit type, input type, maximum length and
     * preset content they forward. None checks ranges or nulls; every value goes to the factory as
     * received.
     */
    public EasyDialogV6Builder appendEditText(String Tag, InterfaceContract.EditText type) {
        BaseViewBox baseViewBox = ViewFactory.createEditView(mContext, Tag, type);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendEditText(String titleEditText, int editType, InterfaceContract.EditText tag) {
        BaseViewBox baseViewBox = ViewFactory.createEditView(mContext, titleEditText, editType, tag);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendEditText(String titleEditText, int viewEdittype, int inputtype, InterfaceContract.EditText tag) {
        BaseViewBox baseViewBox = ViewFactory.createEditView(mContext, titleEditText, viewEdittype, inputtype, tag);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendEditText(String hint, int editType, int inputtype, int viewEditType, InterfaceContract.EditText tag) {
        BaseViewBox baseViewBox = ViewFactory.createEditView(mContext, hint, editType, inputtype, viewEditType, tag);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * content and CASE_NUMBER are forwarded after the tag. The two longer overloads below replace
     * CASE_NUMBER with lengthContent and the fingerprint visibility value.
     */
    public EasyDialogV6Builder appendEditText(String hint, int editType, int maxLenghtname, InterfaceContract.EditText tag, String content, boolean CASE_NUMBER) {
        BaseViewBox baseViewBox = ViewFactory.createEditView(mContext, hint, editType, maxLenghtname, tag, content, CASE_NUMBER);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendEditText(String hint, int editType, int maxLenghtname, InterfaceContract.EditText tag, String content, int lengthContent, int visibleBothingerprintId) {
        BaseViewBox baseViewBox = ViewFactory.createEditView(mContext, hint, editType, maxLenghtname, tag, content, lengthContent, visibleBothingerprintId);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendEditText(String hint, int editType, int maxLenghtname, InterfaceContract.EditText tag, String content, int lengthContent, int visibleBothingerprintId, int viewEdittype) {
        BaseViewBox baseViewBox = ViewFactory.createEditView(mContext, hint, editType, maxLenghtname, tag, content, lengthContent, visibleBothingerprintId, viewEdittype);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * The image overloads take a resource id alone, a resource id with a top margin and height, or
     * a URL string with a height and a visibility value.
     */
    public EasyDialogV6Builder appendImage(int imgId) {
        BaseViewBox baseViewBox = ViewFactory.createImageView(mContext, imgId);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendImage(int imgId, int marginTopImageIcon, int height) {
        BaseViewBox baseViewBox = ViewFactory.createImageView(mContext, imgId, marginTopImageIcon, height);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendImage(String imgURL, int height, int visibleIcon) {
        BaseViewBox baseViewBox = ViewFactory.createImageView(mContext, imgURL, height, visibleIcon);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * Chosen over the next overload by the type of the first argument: a String name here, an int
     * image id there.
     */
    public EasyDialogV6Builder appendInforUser(String name, String phoneNumber, String typeUser) {
        BaseViewBox baseViewBox = ViewFactory.createInforUserView(mContext, name, phoneNumber, typeUser);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendInforUser(int imgId, String phoneNumber, String typeUser) {
        BaseViewBox baseViewBox = ViewFactory.createInforUserView(mContext, imgId, phoneNumber, typeUser);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendInforUserNew(int imgId, String text, String contentText) {
        BaseViewBox baseViewBox = ViewFactory.createInforUserViewNew(mContext, imgId, text, contentText);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendLabel(String name, String labelText, Typeface typeface) {
        BaseViewBox baseViewBox = ViewFactory.createLabelView(mContext, name, labelText, typeface);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendLabel(String name, String labelText) {
        BaseViewBox baseViewBox = ViewFactory.createLabelView(mContext, name, labelText);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendLabel(String name, String labelText, Typeface typeface, int visibility) {
        BaseViewBox baseViewBox = ViewFactory.createLabelView(mContext, name, labelText, typeface, visibility);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * Extends the four-argument label overload with name and label colours and sizes. They are
     * forwarded in the order name colour, label colour, name size, label size.
     */
    public EasyDialogV6Builder appendLabel(String name, String labelText, Typeface typeface, int visibility, int nameColor, int labelColor, int nameSize, int labelSize) {
        BaseViewBox baseViewBox = ViewFactory.createLabelView(mContext, name, labelText, typeface, visibility, nameColor, labelColor, nameSize, labelSize);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * Adds a spacer box. The four-argument overload also passes a maximum height and two colour
     * values.
     */
    public EasyDialogV6Builder appendMargin(int heightSize) {
        BaseViewBox baseViewBox = ViewFactory.createMargin(mContext, heightSize);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendMargin(int heightSize, int maxHeight, int colorLine, int bachGroundLine) {
        BaseViewBox baseViewBox = ViewFactory.createMargin(mContext, heightSize, maxHeight, colorLine, bachGroundLine);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * The callback goes to the factory and is not stored in the builder, so build never reads it.
     */
    public EasyDialogV6Builder appendOTP(InterfaceContract.OTP otpCallback) {
        BaseViewBox baseViewBox = ViewFactory.createOTPView(mContext, otpCallback);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendRate(int rate, InterfaceContract.Rating rate1) {
        BaseViewBox baseViewBox = ViewFactory.createRatingView(mContext, rate, rate1);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * viewBoxId goes to the factory at creation. setViewBoxId is a separate path that calls
     * setViewId on the box afterwards; if both are used, the later setViewId call is applied last.
     */
    public EasyDialogV6Builder appendRate(int viewBoxId, float rate, InterfaceContract.Rating tag) {
        BaseViewBox baseViewBox = ViewFactory.createRatingView(mContext, viewBoxId, rate, tag);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendRate(InterfaceContract.Rating tag) {
        BaseViewBox baseViewBox = ViewFactory.createRatingView(mContext, tag);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * listData is passed on as the reference received. The builder itself keeps no copy of it.
     */
    public EasyDialogV6Builder appendSpinner(String label, List<String> listData, InterfaceContract.Spinner spinner) {
        BaseViewBox baseViewBox = ViewFactory.createSpinner(mContext, label, listData, spinner);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * appendText overloads are told apart only by parameter types, so argument order matters. In
     * (text, int, Typeface) the int is a font size, while in (text, Typeface, int) it is a
     * gravity.
     */
    public EasyDialogV6Builder appendText(String text) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendText(String text, Typeface typeface) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text, typeface);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendText(String text, int fontsize) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text, fontsize);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendText(String text, Typeface typeface, int gravity) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text, typeface, gravity);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendText(String text, int fontsize, Typeface typeface) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text, fontsize, typeface);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * Colour comes before gravity here. In the (text, int, Typeface, int, int) overload below,
     * gravity comes before colour, so swapping overloads silently swaps those two values.
     */
    public EasyDialogV6Builder appendText(String text, int fontsize, int color, int gravity, int marginTop, Typeface typeface) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text, fontsize, color, gravity, marginTop, typeface);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendText(String text, int fontsize, Typeface typeface, int color_text) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text, fontsize, typeface, color_text);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendText(String text, int fontsize, Typeface typeface, int gravity, boolean isSetPadingLeftRight) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text, fontsize, typeface, gravity, isSetPadingLeftRight);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendText(String text, int fontsize, Typeface typeface, int gravity, int color) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text, fontsize, typeface, gravity, color);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendText(String text, int fontsize, Typeface typeface, int gravity, int color, int marginTop) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text, fontsize, typeface, gravity, color, marginTop);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendText(String text, int fontsize, Typeface typeface, int gravity, int color, boolean isSetPadingLeftRight) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text, fontsize, typeface, gravity, color, isSetPadingLeftRight);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * The boolean overloads pass isSetPadingLeft to the factory. The five-argument form adds size,
     * colour and gravity in that order.
     */
    public EasyDialogV6Builder appendText(String text, boolean isSetPadingLeft) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text, isSetPadingLeft);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendText(String text, boolean isSetPadingLeft, int size1, int color, int gravity) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text, isSetPadingLeft, size1, color, gravity);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendText(String text, int size, boolean isAllCaps) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text, size, isAllCaps);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendText(String text, int size, boolean isAllCaps, int gravity, int color, int marginTop) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text, size, isAllCaps, gravity, color, marginTop);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * The only overload that takes a SpannableString, so span objects reach the factory. All other
     * text overloads take a plain String.
     */
    public EasyDialogV6Builder appendText(SpannableString text, int size1, Typeface typeface, int color) {
        BaseViewBox baseViewBox = ViewFactory.createTextView(mContext, text, size1, typeface, color);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendTextBold(String text, int gravity, Typeface typeface, int size) {
        BaseViewBox baseViewBox = ViewFactory.createTextViewBold(mContext, text, gravity, typeface, size);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendTextItalic(String text, int gravity, Typeface typeface, int size) {
        BaseViewBox baseViewBox = ViewFactory.createTextViewItalic(mContext, text, gravity, typeface, size);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * Forwards all seven values in order. style, line and bold are plain ints with no range checks
     * here.
     */
    public EasyDialogV6Builder appendTextV6(String text, int gravity, boolean isAllCaps, int style, int line, int bold, Typeface typeface) {
        BaseViewBox baseViewBox = ViewFactory.createTextViewV6(mContext, text, gravity, isAllCaps, style, line, bold, typeface);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendTittle(String title) {
        BaseViewBox baseViewBox = ViewFactory.createTitle(mContext, title);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * This overload and the next differ only in the third parameter type: a Typeface here, an int
     * bold value there.
     */
    public EasyDialogV6Builder appendTittle(String title, int gravity, Typeface typeface) {
        BaseViewBox baseViewBox = ViewFactory.createTitle(mContext, title, gravity, typeface);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendTittle(String title, int gravity, int bold) {
        BaseViewBox baseViewBox = ViewFactory.createTitle(mContext, title, gravity, bold);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * The two ints come before the title. This is the only title overload where the title is not
     * first.
     */
    public EasyDialogV6Builder appendTittle(int borderColor, int borderWidth, String title) {
        BaseViewBox baseViewBox = ViewFactory.createTitle(mContext, borderColor, borderWidth, title);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * Every underline-text overload takes its tag last. The typeface and size variants forward
     * those values between the text and the tag.
     */
    public EasyDialogV6Builder appendUnderText(String text, InterfaceContract.UnderLine tag) {
        BaseViewBox baseViewBox = ViewFactory.createUnderLineTextView(mContext, text, tag);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendUnderText(String text, Typeface typeface, int fontsize, InterfaceContract.UnderLine tag) {
        BaseViewBox baseViewBox = ViewFactory.createUnderLineTextView(mContext, text, typeface, fontsize, tag);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendUnderText(String text, Typeface typeface, int font, int alignType, InterfaceContract.UnderLine tag1) {
        BaseViewBox baseViewBox = ViewFactory.createUnderLineTextView(mContext, text, typeface, font, alignType, tag1);
        viewList.add(baseViewBox);
        return this;
    }

    public EasyDialogV6Builder appendUnderText(String text, Typeface typeface, InterfaceContract.UnderLine tag) {
        BaseViewBox baseViewBox = ViewFactory.createUnderLineTextView(mContext, text, typeface, tag);
        viewList.add(baseViewBox);
        return this;
    }

    /**
     * The flag stays true for the life of the builder, and build passes it to the container in
     * every branch.
     */
    public EasyDialogV6Builder hideButtonClose() {
        mIsHideButtonClose = true;
        return this;
    }

    /**
     * Overrides the listener check in build: a four-corner container is built even when no
     * listener is set. setColorButtonClose and setOpenKeyboard are then ignored.
     */
    public EasyDialogV6Builder setFourConnerDialog() {
        mIsFourConnerDialog = true;
        return this;
    }

    /**
     * Passing null clears any listener set earlier, including one from the two-argument
     * constructor. This moves build off its first branch.
     */
    public EasyDialogV6Builder setOnClickListenerCloseButton(View.OnClickListener listenerOnClickCloseButton) {
        mListenerOnClickCloseButton = listenerOnClickCloseButton;
        return this;
    }

    public EasyDialogV6Builder setOnClickListenerCloseButtonCheckNull(View.OnClickListener listenerOnClickCloseButton) {
        // A null argument leaves an earlier listener in place. Only a non-null one replaces it.
        if (listenerOnClickCloseButton != null)
            mListenerOnClickCloseButton = listenerOnClickCloseButton;
        return this;
    }

    /**
     * Takes effect only when build reaches its colour branch, which requires a null listener and
     * no four-corner flag.
     */
    public EasyDialogV6Builder setColorButtonClose() {
        mSetColorButtonClose = true;
        return this;
    }

    /**
     * Read only when setColorButtonClose was also called and the listener is null at build time.
     */
    public EasyDialogV6Builder setOpenKeyboard() {
        mOpenKeyboard = true;
        return this;
    }

    public EasyDialogV6Builder setViewBoxId(int viewBoxId) {
        // Example: appendImage(id).setViewBoxId(5) tags the image box. Calling setViewBoxId(5)
        // before any append does nothing, and calling it twice overwrites the same box's id.
        if (!viewList.isEmpty())
            viewList.get(viewList.size() - 1).setViewId(viewBoxId);
        return this;
    }

    /**
     * Branches are checked in order: a listener without the four-corner flag, then the four-corner
     * flag, then the colour flag, else a plain container. Example: a listener plus
     * setColorButtonClose takes the first branch, and the colour flag is never read.
     */
    public DialogContainerViewV6 build() {
        // The listener is known to be non-null here. Both the colour and keyboard flags are
        // skipped in this branch.
        if (mListenerOnClickCloseButton != null && !mIsFourConnerDialog)
            return new DialogContainerViewV6(mContext, mIsHideButtonClose).addListenerToCloseButton(mListenerOnClickCloseButton).build(viewList);
        else if (mIsFourConnerDialog) {
            // Passes mListenerOnClickCloseButton to addListenerToCloseButton even when it is null,
            // because this branch does not check it.
            return new DialogContainerViewV6(mContext, mIsHideButtonClose, true).addListenerToCloseButton(mListenerOnClickCloseButton).build(viewList);
        } else if (mSetColorButtonClose) {
            // Reached only with a null listener, so both returns below attach a null listener.
            // mIsFourConnerDialog is always false at this point. The final else builds without
            // calling addListenerToCloseButton at all.
            if (mOpenKeyboard)
                return new DialogContainerViewV6(mContext, mIsHideButtonClose, mIsFourConnerDialog, true, mOpenKeyboard).addListenerToCloseButton(mListenerOnClickCloseButton).build(viewList);
            else
                return new DialogContainerViewV6(mContext, mIsHideButtonClose, mIsFourConnerDialog, true).addListenerToCloseButton(mListenerOnClickCloseButton).build(viewList);
        } else
            return new DialogContainerViewV6(mContext, mIsHideButtonClose).build(viewList);
    }

}
