/*
 * Collects dialog content as an ordered list of view boxes and turns it into a
 * DialogContainerViewNew. Every append method asks ViewFactory for one BaseViewBox, built with the
 * stored Context, adds it to the end of viewList and returns the builder so calls can be chained.
 * The order of append calls is the order in which the boxes reach the container. setViewBoxId acts
 * on whichever box was appended last, so it must come straight after the append it targets. The
 * close-button flag, close click listener and dismiss listener stay in fields until build, which
 * picks a container setup from which listeners are set and hands over the list.
 */
package com.obtevo.ttc;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;

import com.obtevo.ttc.viewbox.BaseViewBox;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.obtevo.ttc.viewbox.InterfaceContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable builder with no validation: each call changes the shared fields or list right away, and
 * nothing stops a caller from appending again after build or from calling build more than once.
 */
public class EasyDialogBuilderNew {
    /**
     * Passed to every ViewFactory call and to the DialogContainerViewNew constructor, so every box
     * and the container share this one Context.
     */
    private Context mContext;
    /**
     * Starts false and is only ever set to true by hideButtonClose; no method sets it back, so
     * once hidden the close button stays hidden for every later build from this builder.
     */
    private boolean mIsHideButtonClose = false;
    /**
     * Ordered content of the dialog. Boxes are only ever added at the end, never removed or
     * reordered, and build does not clear the list, so a second build passes the same boxes again.
     */
    private List<BaseViewBox> viewList = new ArrayList<>();
    /**
     * Null unless supplied by the two-argument constructor or one of the two setters. Its null
     * state is one of the inputs build uses to choose a branch.
     */
    private View.OnClickListener mListenerOnClickCloseButton;
    /**
     * When non-null, this field alone decides the build branch, whatever the close listener holds.
     */
    private DialogInterface.OnDismissListener mListenerOnDismissDialog;

    /**
     * Leaves the close listener null, so build takes the plain branch unless a listener is set
     * later.
     */
    public EasyDialogBuilderNew(Context context) {
        mContext = context;
    }
    /**
     * Has the same effect as the one-argument constructor followed by
     * setOnClickListenerCloseButton(listenerOnClickCloseButton); a null argument leaves the field
     * null.
     */
    public EasyDialogBuilderNew(Context context, View.OnClickListener listenerOnClickCloseButton) {
        mContext = context;
        mListenerOnClickCloseButton = listenerOnClickCloseButton;
    }

    /**
     * Adds spacing as a box of its own in the list, so where this call falls among the appends
     * decides which boxes the margin sits between.
     */
    public EasyDialogBuilderNew appendMargin(int marginTop) {
        BaseViewBox viewBox = ViewFactory.createMargin(mContext, marginTop);
        viewList.add(viewBox);
        return this;
    }

    /**
     * Single-button form with text, click listener and colour. It uses a different factory method
     * from appendOneButton, so the two may not produce the same box.
     */
    public EasyDialogBuilderNew appendButton(String textButton,
                                             InterfaceContract.Button listener,
                                             int vectorColor) {
        BaseViewBox button = ViewFactory.createButton(mContext, textButton, listener, vectorColor);
        viewList.add(button);
        return this;
    }

    /**
     * Differs from the overload above only by the int tabs argument before the listener.
     */
    public EasyDialogBuilderNew appendButton(String textButton,int tabs,
                                             InterfaceContract.Button listener,
                                             int vectorColor) {
        BaseViewBox button = ViewFactory.createButton(mContext, textButton,tabs, listener,vectorColor );
        viewList.add(button);
        return this;
    }
    /**
     * Same as the tabs overload but without a colour, so the factory chooses the colour for this
     * button.
     */
    public EasyDialogBuilderNew appendButton(String textButton,int tabs,
                                             InterfaceContract.Button listener) {
        BaseViewBox button = ViewFactory.createButton(mContext, textButton,tabs,  listener );
        viewList.add(button);
        return this;
    }

    /**
     * Adds a ButtonStatus to the single button, passed to the factory together with the colour.
     */
    public EasyDialogBuilderNew appendButton(String textButton, ViewFactory.ButtonStatus buttonStatus,
                                             InterfaceContract.Button listener, int vectorColor) {
        BaseViewBox button = ViewFactory.createButton(mContext, textButton, buttonStatus, listener, vectorColor);
        viewList.add(button);
        return this;
    }

    /**
     * Swaps in the factory's Typeface variant so the button text uses the given font; the other
     * arguments match the overload above.
     */
    public EasyDialogBuilderNew appendButton(String textButton, ViewFactory.ButtonStatus buttonStatus,
                                             InterfaceContract.Button listener, int vectorColor,
                                             Typeface fontName) {
        BaseViewBox button = ViewFactory.createButtonWithTypeface(mContext, textButton, buttonStatus, listener,
                vectorColor, fontName);
        viewList.add(button);
        return this;
    }

    /**
     * Extends the Typeface overload with an explicit text size; the order of the remaining
     * arguments is kept.
     */
    public EasyDialogBuilderNew appendButton(String textButton, ViewFactory.ButtonStatus buttonStatus,
                                             InterfaceContract.Button listener, int vectorColor,
                                             Typeface fontName, int textSize) {
        BaseViewBox button = ViewFactory.createButtonWithTypeface(mContext, textButton, buttonStatus, listener,
                vectorColor, fontName, textSize);
        viewList.add(button);
        return this;
    }

    /**
     * Takes no ButtonStatus but adds both a text size and a text colour. Because the ints come in
     * the order vectorColor, textSize, textColor, swapping two of them still compiles, so the
     * argument order needs care.
     */
    public EasyDialogBuilderNew appendButton(String textButton, InterfaceContract.Button listener,
                                             int vectorColor, Typeface fontName, int textSize, int textColor) {
        BaseViewBox button = ViewFactory.createButtonWithTypeface(mContext, textButton, listener, vectorColor,
                fontName, textSize, textColor);
        viewList.add(button);
        return this;
    }

    /**
     * Two-button form with one listener shared by both buttons. The final argument is fixed to
     * false; that is the slot where the isVertical overload below passes its flag.
     */
    public EasyDialogBuilderNew appendButton(String textButtonLeft, String textButtonRight,
                                             InterfaceContract.Button listener,
                                             int vectorColorLeft, int vectorColorRight) {
        BaseViewBox button = ViewFactory.createButton(mContext, textButtonLeft, textButtonRight, listener,
                vectorColorLeft, vectorColorRight, false);
        viewList.add(button);
        return this;
    }

    /**
     * Per-side text colour and size come in left/right pairs before the listener. Six ints in a
     * row means a misordered call still compiles, e.g. passing (red, blue, 14, 16) gives left
     * colour red, right colour blue, left size 14 and right size 16.
     */
    public EasyDialogBuilderNew appendButton(String textButtonLeft, String textButtonRight,
                                             int textColorLeft, int textColorRight,
                                             int textSizeLeft, int textSizeRight,
                                             InterfaceContract.Button listener,
                                             int vectorColorLeft, int vectorColorRight) {
        BaseViewBox button = ViewFactory.createButton(mContext, textButtonLeft, textButtonRight, textColorLeft,
                textColorRight, textSizeLeft, textSizeRight, listener, vectorColorLeft, vectorColorRight, false);
        viewList.add(button);
        return this;
    }

    /**
     * One ButtonStatus for the pair is added after the fixed false flag. Java tells this apart
     * from the isVertical overload only by the type of the last argument, ButtonStatus or boolean.
     */
    public EasyDialogBuilderNew appendButton(String textButtonLeft, String textButtonRight,
                                             InterfaceContract.Button listener,
                                             int vectorColorLeft, int vectorColorRight,
                                             ViewFactory.ButtonStatus buttonStatus) {
        BaseViewBox button = ViewFactory.createButton(mContext, textButtonLeft, textButtonRight, listener,
                vectorColorLeft, vectorColorRight, false, buttonStatus);
        viewList.add(button);
        return this;
    }

    /**
     * Gives each side its own status. The statuses follow both colours, whereas the overload
     * further down interleaves colour and status per side; the argument types pick which of the
     * two is called.
     */
    public EasyDialogBuilderNew appendButton(String textButtonLeft, String textButtonRight,
                                             InterfaceContract.Button listener,
                                             int vectorColorLeft, int vectorColorRight,
                                             ViewFactory.ButtonStatus statusLeft,
                                             ViewFactory.ButtonStatus statusRight) {
        BaseViewBox button = ViewFactory.createButton(mContext, textButtonLeft, textButtonRight, listener,
                vectorColorLeft, vectorColorRight, false, statusLeft, statusRight);
        viewList.add(button);
        return this;
    }

    /**
     * Same as the per-side status overload, plus one Typeface applied through the factory to the
     * pair.
     */
    public EasyDialogBuilderNew appendButton(String textButtonLeft, String textButtonRight,
                                             InterfaceContract.Button listener,
                                             int vectorColorLeft, int vectorColorRight,
                                             ViewFactory.ButtonStatus statusLeft,
                                             ViewFactory.ButtonStatus statusRight, Typeface fontName) {
        BaseViewBox button = ViewFactory.createButton(mContext, textButtonLeft, textButtonRight, listener,
                vectorColorLeft, vectorColorRight, false, statusLeft, statusRight, fontName);
        viewList.add(button);
        return this;
    }

    /**
     * Lets the caller choose the isVertical value that the fixed-false overloads above hard-code.
     */
    public EasyDialogBuilderNew appendButton(String textButtonLeft, String textButtonRight,
                                             InterfaceContract.Button listener,
                                             int vectorColorLeft, int vectorColorRight, boolean isVertical) {
        BaseViewBox button = ViewFactory.createButton(mContext, textButtonLeft, textButtonRight, listener,
                vectorColorLeft, vectorColorRight, isVertical);
        viewList.add(button);
        return this;
    }

    /**
     * Adds a textSize before isVertical. Java separates this from the overload above only by the
     * extra int, so dropping textSize silently switches to the other overload.
     */
    public EasyDialogBuilderNew appendButton(String textButtonLeft, String textButtonRight,
                                             InterfaceContract.Button listener,
                                             int vectorColorLeft, int vectorColorRight, int textSize,
                                             boolean isVertical) {
        BaseViewBox button = ViewFactory.createButton(mContext, textButtonLeft, textButtonRight, listener,
                vectorColorLeft, vectorColorRight, textSize, isVertical);
        viewList.add(button);
        return this;
    }

    /**
     * Interleaved order: left colour, left status, right colour, right status. It calls
     * createButtonLeftandRight and passes false between the right colour and the right status.
     */
    public EasyDialogBuilderNew appendButton(String textButtonLeft, String textButtonRight,
                                             InterfaceContract.Button listener,
                                             int vectorColorLeft, ViewFactory.ButtonStatus statusLeft,
                                             int vectorColorRight, ViewFactory.ButtonStatus statusRight) {
        BaseViewBox button = ViewFactory.createButtonLeftandRight(mContext, textButtonLeft, textButtonRight,
                listener, vectorColorLeft, statusLeft, vectorColorRight, false, statusRight);
        viewList.add(button);
        return this;
    }

    /**
     * Single shared status plus a font, built by a separate factory method with the flag fixed to
     * false. The argument order is the same as the status-only overload apart from the trailing
     * Typeface, so adding or removing the font changes which factory method runs.
     */
    public EasyDialogBuilderNew appendButton(String textButtonLeft, String textButtonRight,
                                             InterfaceContract.Button listener,
                                             int vectorColorLeft, int vectorColorRight,
                                             ViewFactory.ButtonStatus buttonStatus, Typeface fontName) {
        BaseViewBox button = ViewFactory.createButtonViettelPay(mContext, textButtonLeft, textButtonRight,
                listener, vectorColorLeft, vectorColorRight, false, buttonStatus, fontName);
        viewList.add(button);
        return this;
    }

    /**
     * Fullest two-button form: size, orientation, font and an all-caps flag, all passed straight
     * to the factory.
     */
    public EasyDialogBuilderNew appendButton(String textButtonLeft, String textButtonRight,
                                             InterfaceContract.Button listener,
                                             int vectorColorLeft, int vectorColorRight, int textSize,
                                             boolean isVertical, Typeface fontName, boolean isAllCaps) {
        BaseViewBox button = ViewFactory.createButton(mContext, textButtonLeft, textButtonRight, listener,
                vectorColorLeft, vectorColorRight, textSize, isVertical, fontName, isAllCaps);
        viewList.add(button);
        return this;
    }

    /**
     * Same as the all-caps overload without the final boolean, so the factory's own all-caps
     * handling applies.
     */
    public EasyDialogBuilderNew appendButton(String textButtonLeft, String textButtonRight,
                                             InterfaceContract.Button listener,
                                             int vectorColorLeft, int vectorColorRight, int textSize,
                                             boolean isVertical, Typeface fontName) {
        BaseViewBox button = ViewFactory.createButton(mContext, textButtonLeft, textButtonRight, listener,
                vectorColorLeft, vectorColorRight, textSize, isVertical, fontName);
        viewList.add(button);
        return this;
    }

    /**
     * Same arguments as the textSize/isVertical overload but routed to
     * createButtonRegisterInternet; it has its own method name, so no overload clash arises.
     */
    public EasyDialogBuilderNew appendButtonRegisterInternet(String textButtonLeft, String textButtonRight,
                                                             InterfaceContract.Button listener,
                                                             int vectorColorLeft, int vectorColorRight,
                                                             int textSize, boolean isVertical) {
        BaseViewBox button = ViewFactory.createButtonRegisterInternet(mContext, textButtonLeft, textButtonRight,
                listener, vectorColorLeft, vectorColorRight, textSize, isVertical);
        viewList.add(button);
        return this;
    }

    /**
     * Separate entry point, not an appendButton overload, because its signature would collide with
     * the first appendButton form.
     */
    public EasyDialogBuilderNew appendOneButton(String textButton, InterfaceContract.Button listener,
                                                int vectorColor) {
        BaseViewBox button = ViewFactory.createOneButton(mContext, textButton, listener, vectorColor);
        viewList.add(button);
        return this;
    }

    /**
     * The int is passed to the factory as the image to show, without explicit dimensions.
     */
    public EasyDialogBuilderNew appendImage(int vectorImage) {
        BaseViewBox imageView = ViewFactory.createImageView(mContext, vectorImage);
        viewList.add(imageView);
        return this;
    }

    /**
     * Takes the same int as the first form plus width and height. With two or more ints this
     * overload is chosen, e.g. appendImage(img, 48, 48).
     */
    public EasyDialogBuilderNew appendImage(int id, int width, int height) {
        BaseViewBox imageView = ViewFactory.createImageView(mContext, id, width, height);
        viewList.add(imageView);
        return this;
    }

    /**
     * Loads the image from a String url instead of an int. Only the first argument's type
     * separates it from the overload above.
     */
    public EasyDialogBuilderNew appendImage(String url, int width, int height) {
        BaseViewBox imageView = ViewFactory.createImageView(mContext, url, width, height);
        viewList.add(imageView);
        return this;
    }

    /**
     * Adds a block built from an image int, a name and a phone string.
     */
    public EasyDialogBuilderNew appendInforUser(int vectorImage, String name, String phone) {
        BaseViewBox inforUser = ViewFactory.createInforUserView(mContext, vectorImage, name, phone);
        viewList.add(inforUser);
        return this;
    }

    /**
     * Same as above, but the image is given as a url String, which picks the matching factory
     * overload.
     */
    public EasyDialogBuilderNew appendInforUser(String url, String name, String phone) {
        BaseViewBox inforUser = ViewFactory.createInforUserView(mContext, url, name, phone);
        viewList.add(inforUser);
        return this;
    }

    /**
     * Same arguments as the int-image form but uses createInforUserViewNew, so the two methods may
     * lay out the same data differently.
     */
    public EasyDialogBuilderNew appendInforUserNew(int vectorImage, String name, String phone) {
        BaseViewBox inforUser = ViewFactory.createInforUserViewNew(mContext, vectorImage, name, phone);
        viewList.add(inforUser);
        return this;
    }

    /**
     * Label/text pair built with the factory's default styling.
     */
    public EasyDialogBuilderNew appendLabel(String label, String text) {
        BaseViewBox show = ViewFactory.createLabelView(mContext, label, text);
        viewList.add(show);
        return this;
    }

    /**
     * Adds a Typeface, passed to the factory alongside the label and text.
     */
    public EasyDialogBuilderNew appendLabel(String label,String text,
                                            Typeface fontNameLabel) {
        BaseViewBox show = ViewFactory.createLabelView(mContext, label, text, fontNameLabel);
        viewList.add(show);
        return this;
    }

    /**
     * Adds the text size as well as the label font.
     */
    public EasyDialogBuilderNew appendLabel(String label, String text,
                                            Typeface fontNameLabel, int textSizeText) {
        BaseViewBox show = ViewFactory.createLabelView(mContext, label, text, fontNameLabel, textSizeText);
        viewList.add(show);
        return this;
    }

    /**
     * Fullest label form. The last five arguments are all ints (text size, label size, label
     * colour, label style, gravity), so only their position tells them apart in the call.
     */
    public EasyDialogBuilderNew appendLabel(String label, String text,
                                            Typeface fontNameLabel, int textSizeText,
                                            int textSizeLabel, int colorLabel, int textStyelLabel,
                                            int gravity) {
        BaseViewBox show = ViewFactory.createLabelView(mContext, label, text, fontNameLabel, textSizeText, textSizeLabel, colorLabel, textStyelLabel, gravity);
        viewList.add(show);
        return this;
    }

    /**
     * Plain text with all styling left to the factory.
     */
    public EasyDialogBuilderNew appendText(String text) {
        BaseViewBox textView = ViewFactory.createTextView(mContext, text);
        viewList.add(textView);
        return this;
    }
    /**
     * The single int here is gravity. Compare appendText(String, int, Typeface), where the int in
     * the same slot is a size.
     */
    public EasyDialogBuilderNew appendText(String text,int gravity) {
        BaseViewBox textView = ViewFactory.createTextView(mContext, text,gravity);
        viewList.add(textView);
        return this;
    }
    /**
     * Text with a font and no other styling.
     */
    public EasyDialogBuilderNew appendText(String text, Typeface fontName) {
        BaseViewBox text1 = ViewFactory.createTextView(mContext, text, fontName);
        viewList.add(text1);
        return this;
    }

    /**
     * Font then gravity. appendText("Hi", tf, 17) treats 17 as gravity, while appendText("Hi", 17,
     * tf) below treats it as a text size, so the order of the two arguments decides which value is
     * set.
     */
    public EasyDialogBuilderNew appendText(String text, Typeface fontName, int gravity) {
        BaseViewBox text1 = ViewFactory.createTextView(mContext, text, fontName, gravity);
        viewList.add(text1);
        return this;
    }

    /**
     * Size then font; the overload above shows how swapping these arguments changes their meaning.
     */
    public EasyDialogBuilderNew appendText(String text, int textSize, Typeface fontName) {
        BaseViewBox text1 = ViewFactory.createTextView(mContext, text, textSize, fontName);
        viewList.add(text1);
        return this;
    }

    /**
     * Four margins in left, top, right, bottom order, then the font. It is chosen over other
     * overloads by having four ints before the Typeface.
     */
    public EasyDialogBuilderNew appendText(String text, int marginLeft, int marginTop, int marginRight,
                                           int marginBottom, Typeface fontName) {
        BaseViewBox text1 = ViewFactory.createTextView(mContext, text, marginLeft, marginTop, marginRight,
                marginBottom, fontName);
        viewList.add(text1);
        return this;
    }

    /**
     * Size, font, then gravity, so the ints on either side of the Typeface mean different things.
     */
    public EasyDialogBuilderNew appendText(String text, int textSize,Typeface fontName,int gravity) {
        BaseViewBox text1 = ViewFactory.createTextView(mContext, text,textSize, fontName,gravity);
        viewList.add(text1);
        return this;
    }

    /**
     * Adds text colour and style after the size/font/gravity arguments. The trailing int selects
     * this form over the boolean form below.
     */
    public EasyDialogBuilderNew appendText(String text, int textSize, Typeface fontName, int gravity,
                                           int textColor, int textStyle) {
        BaseViewBox text1 = ViewFactory.createTextView(mContext, text, textSize, fontName, gravity, textColor,
                textStyle);
        viewList.add(text1);
        return this;
    }

    /**
     * Same leading arguments as the colour form, with a scale-with-screen boolean at the end; the
     * type of the last argument chooses between them.
     */
    public EasyDialogBuilderNew appendText(String text, int textSize, Typeface fontName,int gravity,int textColor,boolean isScaleTextwithScreen) {
        BaseViewBox text1 = ViewFactory.createTextView(mContext, text,textSize, fontName,gravity,textColor,isScaleTextwithScreen);
        viewList.add(text1);
        return this;
    }

    /**
     * Size, font, gravity and colour with no style or scale flag.
     */
    public EasyDialogBuilderNew appendText(String text, int textSize, Typeface fontName, int gravity,
                                           int textColor) {
        BaseViewBox text1 = ViewFactory.createTextView(mContext, text, textSize, fontName, gravity, textColor);
        viewList.add(text1);
        return this;
    }

    /**
     * The only text overload taking a SpannableString, so spans set by the caller are kept, unlike
     * the String forms.
     */
    public EasyDialogBuilderNew appendText(SpannableString text, int textSize, Typeface fontName, int gravity) {
        BaseViewBox text1 = ViewFactory.createTextView(mContext, text, textSize, fontName, gravity);
        viewList.add(text1);
        return this;
    }

    /**
     * A lone boolean after the text selects the scale-with-screen variant without any other
     * styling.
     */
    public EasyDialogBuilderNew appendText(String text, boolean isScaleTextwithScreen) {
        BaseViewBox text1 = ViewFactory.createTextView(mContext, text, isScaleTextwithScreen);
        viewList.add(text1);
        return this;
    }

    /**
     * Scale flag first, then size, gravity, colour. Compare the gravity-first overload below,
     * whose boolean sits second.
     */
    public EasyDialogBuilderNew appendText(String text, boolean isScaleTextwithScreen, int textSize, int gravity,
                                           int textColor) {
        BaseViewBox text1 = ViewFactory.createTextView(mContext, text, isScaleTextwithScreen, textSize, gravity,
                textColor);
        viewList.add(text1);
        return this;
    }

    /**
     * Gravity then scale flag. Calling appendText("Hi", true, 17) would not compile here because
     * there is no (String, boolean, int) overload.
     */
    public EasyDialogBuilderNew appendText(String text, int gravity, boolean isScaleTextwithScreen) {
        BaseViewBox text1 = ViewFactory.createTextView(mContext, text, gravity, isScaleTextwithScreen);
        viewList.add(text1);
        return this;
    }

    /**
     * Gravity first, then flag, size, colour, style. Its argument order differs from the
     * scale-first overload above, and both exist side by side.
     */
    public EasyDialogBuilderNew appendText(String text, int gravity, boolean isScaleTextwithScreen, int textSize,
                                           int textColor, int textStyle) {
        BaseViewBox text1 = ViewFactory.createTextView(mContext, text, gravity, isScaleTextwithScreen, textSize,
                textColor, textStyle);
        viewList.add(text1);
        return this;
    }

    /**
     * Title with only its text; the factory supplies the rest.
     */
    public EasyDialogBuilderNew appendTittle(String text) {
        BaseViewBox title = ViewFactory.createTitle(mContext, text);
        viewList.add(title);
        return this;
    }

    /**
     * Two ints before the text. The position of the String separates this from the next overload,
     * whose ints follow the text.
     */
    public EasyDialogBuilderNew appendTittle(int id, int together, String text) {
        BaseViewBox title = ViewFactory.createTitle(mContext, id, together, text);
        viewList.add(title);
        return this;
    }

    /**
     * Text first, then together and an image int; see the overload above for the reverse layout.
     */
    public EasyDialogBuilderNew appendTittle(String text, int together, int vectorImage) {
        BaseViewBox title = ViewFactory.createTitle(mContext, text, together, vectorImage);
        viewList.add(title);
        return this;
    }

    /**
     * Same shape as the overload above but with a Typeface in place of the image int.
     */
    public EasyDialogBuilderNew appendTittle(String text, int together, Typeface fontName) {
        BaseViewBox title = ViewFactory.createTitle(mContext, text, together, fontName);
        viewList.add(title);
        return this;
    }

    /**
     * The listener is passed into the box, so the field's input is reported through
     * InterfaceContract.EditText rather than read back from the builder.
     */
    public EasyDialogBuilderNew appendEditText(String textHint, InterfaceContract.EditText listener) {
        BaseViewBox editView = ViewFactory.createEditView(mContext, textHint, listener);
        viewList.add(editView);
        return this;
    }

    /**
     * Adds an int input type before the listener.
     */
    public EasyDialogBuilderNew appendEditText(String textHint, int inputType,
                                               InterfaceContract.EditText listener) {
        BaseViewBox editView = ViewFactory.createEditView(mContext, textHint, inputType, listener);
        viewList.add(editView);
        return this;
    }

    /**
     * The font here is an int, not a Typeface as in the text and label overloads.
     */
    public EasyDialogBuilderNew appendEditText(String textHint, int inputType,
                                               int font, InterfaceContract.EditText listener) {
        BaseViewBox editView = ViewFactory.createEditView(mContext, textHint, inputType, font, listener);
        viewList.add(editView);
        return this;
    }

    /**
     * Adds a regex string and an isValidate flag after the listener; both are passed to the
     * factory.
     */
    public EasyDialogBuilderNew appendEditText(String textHint, int inputType, int font,
                                               InterfaceContract.EditText listener, String text_regex,
                                               boolean isValidate) {
        BaseViewBox editView = ViewFactory.createEditView(mContext, textHint, inputType, font, listener,
                text_regex, isValidate);
        viewList.add(editView);
        return this;
    }

    /**
     * Replaces the validate flag with edit-text and hint sizes after the regex. Swapping the two
     * int sizes still compiles.
     */
    public EasyDialogBuilderNew appendEditText(String textHint, int inputType, int font,
                                               InterfaceContract.EditText listener, String text_regex, int sizeEditText,
                                               int sizeHint) {
        BaseViewBox editText = ViewFactory.createEditView(mContext, textHint, inputType, font, listener, text_regex,
                sizeEditText, sizeHint);
        viewList.add(editText);
        return this;
    }

    /**
     * Extends the sizes overload with a hint colour as a final int.
     */
    public EasyDialogBuilderNew appendEditText(String textHint, int inputType, int font,
                                               InterfaceContract.EditText listener, String text_regex, int sizeEditText,
                                               int sizeHint, int colorHint) {
        BaseViewBox editText = ViewFactory.createEditView(mContext, textHint, inputType, font, listener, text_regex,
                sizeEditText, sizeHint, colorHint);
        viewList.add(editText);
        return this;
    }

    /**
     * Rating box with a colour; no starting rating is passed to the factory.
     */
    public EasyDialogBuilderNew appendRate(int vectorColor, InterfaceContract.Rating listener) {
        BaseViewBox rate = ViewFactory.createRatingView(mContext, vectorColor, listener);
        viewList.add(rate);
        return this;
    }

    /**
     * Also passes an initial float rating, which is the only thing separating it from the
     * colour-only form.
     */
    public EasyDialogBuilderNew appendRate(int vectorColor, float rating, InterfaceContract.Rating listener) {
        BaseViewBox rate = ViewFactory.createRatingView(mContext, vectorColor, rating, listener);
        viewList.add(rate);
        return this;
    }

    /**
     * Rating box with only a listener; colour and starting value are left to the factory.
     */
    public EasyDialogBuilderNew appendRate(InterfaceContract.Rating listener) {
        BaseViewBox rate = ViewFactory.createRatingView(mContext, listener);
        viewList.add(rate);
        return this;
    }

    /**
     * The label and the String list are passed to the factory as given; selections go back through
     * the Spinner listener.
     */
    public EasyDialogBuilderNew appendSpinner(String labelSpinner, List<String> listSpinner,
                                              InterfaceContract.Spinner listener) {
        BaseViewBox spinner = ViewFactory.createSpinner(mContext, labelSpinner, listSpinner, listener);
        viewList.add(spinner);
        return this;
    }

    /**
     * OTP box whose only input is the listener, which receives what the user enters.
     */
    public EasyDialogBuilderNew appendOTP(InterfaceContract.OTP listener) {
        BaseViewBox otpView = ViewFactory.createOTPView(mContext, listener);
        viewList.add(otpView);
        return this;
    }
    /**
     * Text box whose UnderLine listener is passed into the box.
     */
    public EasyDialogBuilderNew appendUnderText(String text, InterfaceContract.UnderLine underLine) {
        BaseViewBox underline = ViewFactory.createUnderLineTextView(mContext, text, underLine);
        viewList.add(underline);
        return this;
    }
    /**
     * Adds a Typeface to the underlined text.
     */
    public EasyDialogBuilderNew appendUnderText(String text, Typeface fontName,
                                                InterfaceContract.UnderLine underLine) {
        BaseViewBox underline = ViewFactory.createUnderLineTextView(mContext, text, fontName, underLine);
        viewList.add(underline);
        return this;
    }
    /**
     * Adds a text colour after the font.
     */
    public EasyDialogBuilderNew appendUnderText(String text, Typeface fontName, int textColor,
                                                InterfaceContract.UnderLine underLine) {
        BaseViewBox underline = ViewFactory.createUnderLineTextView(mContext, text, fontName, textColor, underLine);
        viewList.add(underline);
        return this;
    }
    /**
     * Adds a text size after the colour. The two ints are colour then size, and swapping them
     * still compiles.
     */
    public EasyDialogBuilderNew appendUnderText(String text, Typeface fontName, int textColor, int textSize,
                                                InterfaceContract.UnderLine underLine) {
        BaseViewBox underline = ViewFactory.createUnderLineTextView(mContext, text, fontName, textColor, textSize,
                underLine);
        viewList.add(underline);
        return this;
    }
    /**
     * One-way switch; it affects only the flag given to the container constructor in build.
     */
    public EasyDialogBuilderNew hideButtonClose() {
        mIsHideButtonClose = true;
        return this;
    }

    /**
     * Tags the most recently appended box, so it must be called straight after the append it is
     * meant for; with an empty list it does nothing and sets no id.
     */
    public EasyDialogBuilderNew setViewBoxId(int id) {
        if (!viewList.isEmpty()) {
            viewList.get(viewList.size() - 1).setViewId(id);
        }
        return this;
    }

    /**
     * Overwrites unconditionally, so passing null clears a listener set earlier, for example by
     * the two-argument constructor.
     */
    public EasyDialogBuilderNew setOnClickListenerCloseButton(View.OnClickListener listener) {
        mListenerOnClickCloseButton = listener;
        return this;
    }
    /**
     * Unlike the plain setter, a null argument keeps whatever listener was already stored.
     */
    public EasyDialogBuilderNew setOnClickListenerCloseButtonCheckNull(View.OnClickListener listener) {
        if (listener != null) {
            mListenerOnClickCloseButton = listener;
        }
        return this;
    }
    /**
     * Setting this non-null makes build always take the dismiss branch, whatever the close
     * listener holds.
     */
    public EasyDialogBuilderNew setOnDialogDismissListener(DialogInterface.OnDismissListener listener) {
        mListenerOnDismissDialog = listener;
        return this;
    }

    /**
     * Three cases: close listener only gives a container with the close listener; any dismiss
     * listener gives a container with both listeners, the close one passed as stored; neither
     * gives a bare container. In every case viewList is passed in its current order and is not
     * cleared here.
     */
    public DialogContainerViewNew build() {
        if (mListenerOnClickCloseButton != null && mListenerOnDismissDialog == null) {
            return new DialogContainerViewNew(mContext, mIsHideButtonClose)
                    .addListenerToCloseButton(mListenerOnClickCloseButton)
                    .build(viewList);
        }else if(mListenerOnDismissDialog != null){
            // Reached whenever the dismiss listener is set, so addListenerToCloseButton receives
            // the stored close listener as it is, which may be null in this branch.
            return new DialogContainerViewNew(mContext, mIsHideButtonClose)
                    .addListenerToCloseButton(mListenerOnClickCloseButton)
                    .setOnDialogDismissListener(mListenerOnDismissDialog)
                    .build(viewList);
        }  else {
            // Reached only when both listeners are null, so no listener methods are called on the
            // container.
            return new DialogContainerViewNew(mContext, mIsHideButtonClose)
                    .build(viewList);
        }
    }

}
