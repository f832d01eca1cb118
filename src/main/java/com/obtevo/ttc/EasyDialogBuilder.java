/*
 * Collects dialog content as an ordered list of BaseViewBox items and turns it into a
 * DialogContainerView. Each append method passes the shared Context and its arguments to a
 * matching ViewFactory method, adds the returned box to the end of viewList and returns this.
 * Calls therefore chain, and the list order is the call order. The setters only flip flags or
 * store the close-button listener, so they may come anywhere before build or buildNewBg, which
 * read the flags once and pass the whole list to DialogContainerView.build. setViewBoxId acts on
 * whichever box was appended last, so it must directly follow the append it is meant for.
 */
package com.obtevo.ttc;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;

import com.obtevo.ttc.ViewFactory.ButtonStatus;
import com.obtevo.ttc.viewbox.BaseViewBox;
import com.obtevo.ttc.viewbox.InterfaceContract.Button;
import com.obtevo.ttc.viewbox.InterfaceContract.EditText;
import com.obtevo.ttc.viewbox.InterfaceContract.OTP;
import com.obtevo.ttc.viewbox.InterfaceContract.Rating;
import com.obtevo.ttc.viewbox.InterfaceContract.Spinner;
import com.obtevo.ttc.viewbox.InterfaceContract.UnderLine;

import java.util.ArrayList;
import java.util.List;

public class EasyDialogBuilder {

  /**
   * Passed to every ViewFactory call and to every DialogContainerView constructor that build and
   * buildNewBg use.
   */
  private Context mContext;
  /**
   * Grows by one box per append call; the SpannableString appendText adds nothing for null
   * content. Nothing here removes entries, and both build methods pass this same list object, so
   * building again after more appends passes the longer list.
   */
  private List<BaseViewBox> viewList = new ArrayList();
  /**
   * Set only by hideButtonClose and passed unchanged to whichever container constructor build or
   * buildNewBg picks.
   */
  private boolean mIsHideButtonClose = false;
  /**
   * When true, build takes its four-corner branch even with no close listener, and that branch
   * does not pass the colour or keyboard flags.
   */
  private boolean mIsFourConnerDialog = false;
  /**
   * build reads this only when there is no close listener and the four-corner flag is off. With a
   * listener set, build's first branch wins and this flag is not passed.
   */
  private boolean mSetColorButtonClose = false;
  /**
   * Reaches the container only through build's colour branch or through buildNewBg; build's other
   * branches don't pass it.
   */
  private boolean mOpenKeyboard = false;

  /**
   * Null unless a constructor or setter supplies one; whether it is non-null decides build's first
   * branch.
   */
  private View.OnClickListener mListenerOnClickCloseButton;

  /**
   * Leaves the close listener null, so build skips its first branch unless a setter supplies a
   * listener later.
   */
  public EasyDialogBuilder(Context context) {
    mContext = context;
  }

  /**
   * Same as the one-argument constructor followed by setOnClickListenerCloseButton(listener);
   * passing null behaves like passing no listener.
   */
  public EasyDialogBuilder(Context context, View.OnClickListener listener) {
    mContext = context;
    mListenerOnClickCloseButton = listener;
  }

  public EasyDialogBuilder appendButton(String value, Button listener, int idButton) {
    BaseViewBox view = ViewFactory.createButton(mContext, value, listener, idButton);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendButtonWithTypeFace(
      String value,
      Button listener,
      int idButton,
      Typeface tf) {
    BaseViewBox view = ViewFactory.createButtonWithTypeface(mContext, value, listener, idButton, tf);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendButtonV7(String value, Button listener, int marginStart, int marginEnd) {
    BaseViewBox view = ViewFactory.createButtonV7(mContext, value, listener, marginStart, marginEnd);
    viewList.add(view);
    return this;
  }

  /**
   * Despite the create prefix, it adds the box to viewList and returns this, like the append
   * methods.
   */
  public EasyDialogBuilder createButtonV7Typeface(String value, Button listener, int marginStart, int marginEnd, Typeface tf) {
    BaseViewBox view = ViewFactory.createButtonV7Typeface(mContext, value, listener, marginStart, marginEnd, tf);
    viewList.add(view);
    return this;
  }

  /**
   * Differs from appendButtonV7 only by the Typeface it forwards; the overload below also forwards
   * a height.
   */
  public EasyDialogBuilder createButtonV7(String value, Button listener, int marginStart, int marginEnd, Typeface tf) {
    BaseViewBox view = ViewFactory.createButtonV7(mContext, value, listener, marginStart, marginEnd, tf);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder createButtonV7(String value, Button listener, int marginStart, int marginEnd, Typeface tf, int height) {
    BaseViewBox view = ViewFactory.createButtonV7(mContext, value, listener, marginStart, marginEnd, tf, height);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder createButtonV2(String value, Button listener, int marginStart, int marginEnd) {
    BaseViewBox view = ViewFactory.createButtonV2(mContext, value, listener, marginStart, marginEnd);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendButtonV6(String value, Button listener, int marginStart, int marginEnd) {
    BaseViewBox view = ViewFactory.createButtonV6(mContext, value, listener, marginStart, marginEnd);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendButtonV6(
      String titleValue,
      String descValue,
      Button listener,
      int marginStart,
      int marginEnd) {
    // Passes a fixed false as the last factory argument.
    BaseViewBox view =
        ViewFactory.createButtonV6(mContext, titleValue, descValue, listener, marginStart, marginEnd, false);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendButton(String value, String text, int textSize, int textColor, int background, int drawableId, Button listener, int marginStart, int marginEnd) {
    BaseViewBox view = ViewFactory.createButton(mContext, value, text, textSize, textColor, background, drawableId, listener, marginStart, marginEnd, false);
    viewList.add(view);
    return this;
  }

  /**
   * Passes false where the overload taking isActive passes the caller's flag, so buttons built
   * here use the false case.
   */
  public EasyDialogBuilder appendButton(String value, String text, Button listener, int marginStart, int marginEnd) {
    BaseViewBox view = ViewFactory.createButton(mContext, value, text, listener, marginStart, marginEnd, false);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendButton(String value, String text, Button listener, int marginStart, int marginEnd, int idButton) {
    BaseViewBox view = ViewFactory.createButton(mContext, value, text, listener, marginStart, marginEnd, false, idButton);
    viewList.add(view);
    return this;
  }


  /**
   * Overloads are picked by the static type of the sixth argument: a ButtonStatus selects this one
   * and a boolean selects the next. For example, appendButton("a", "b", l, 8, 8, true) resolves to
   * the boolean version.
   */
  public EasyDialogBuilder appendButton(
      String value,
      String text,
      Button listener,
      int marginStart,
      int marginEnd,
      ButtonStatus status) {
    BaseViewBox view = ViewFactory.createButton(mContext, value, text, listener, marginStart, marginEnd, false, status);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendButton(
      String value,
      String text,
      Button listener,
      int marginStart,
      int marginEnd,
      boolean isActive) {
    BaseViewBox view = ViewFactory.createButton(mContext, value, text, listener, marginStart, marginEnd, isActive);
    viewList.add(view);
    return this;
  }

  /**
   * The int textSize sits before isActive, so (…, 8, 8, 14, true) lands here rather than on the
   * five-int overloads.
   */
  public EasyDialogBuilder appendButton(
      String value,
      String text,
      Button listener,
      int marginStart,
      int marginEnd,
      int textSize,
      boolean isActive) {
    BaseViewBox view =
        ViewFactory.createButton(mContext, value, text, listener, marginStart, marginEnd,
            textSize, isActive);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendButton(
      String value,
      String text,
      Button listener,
      int marginStart,
      int marginEnd,
      int textSize,
      boolean isActive,
      Typeface typeface) {
    BaseViewBox view =
        ViewFactory.createButton(mContext, value, text, listener, marginStart, marginEnd,
            textSize, isActive, typeface);
    viewList.add(view);
    return this;
  }

  /**
   * Same parameter types as the next overload but in a different order. (v, t, l, 8, 8, s, e)
   * comes here, while (v, t, l, 8, s, 8, e) goes to the createButtonLeftandRight overload below.
   */
  public EasyDialogBuilder appendButton(
      String value,
      String text,
      Button listener,
      int marginStart,
      int marginEnd,
      ButtonStatus btnStatusStart,
      ButtonStatus btnStatusEnd) {
    BaseViewBox view =
        ViewFactory.createButton(mContext, value, text, listener, marginStart, marginEnd,
            false, btnStatusStart, btnStatusEnd);
    viewList.add(view);
    return this;
  }

  /**
   * Each margin is followed by its own ButtonStatus; the pairs go to createButtonLeftandRight with
   * false for the active flag.
   */
  public EasyDialogBuilder appendButton(
      String value,
      String text,
      Button listener,
      int marginStart,
      ButtonStatus btnStatusStart,
      int marginEnd,
      ButtonStatus btnStatusEnd) {
    BaseViewBox view =
        ViewFactory.createButtonLeftandRight(mContext, value, text, listener, marginStart, btnStatusStart,
            marginEnd, false, btnStatusEnd);
    viewList.add(view);
    return this;
  }

  /**
   * Unlike the seven-argument ButtonStatus-plus-Typeface overload further down, this one also
   * carries an int mode.
   */
  public EasyDialogBuilder appendButton(
      String value,
      String text,
      Button listener,
      int marginStart,
      int marginEnd,
      ButtonStatus btnStatus,
      int mode,
      Typeface typeface) {
    BaseViewBox view =
        ViewFactory.createButton(mContext, value, text, listener, marginStart, marginEnd,
            false, btnStatus, mode, typeface);
    viewList.add(view);
    return this;
  }

  /**
   * Forwards its arguments in order to the register-internet factory variant, with the caller's
   * isActive rather than a fixed false.
   */
  public EasyDialogBuilder appendButtonRegisterInternet(
      String value,
      String text,
      Button listener,
      int marginStart,
      int marginEnd,
      int textSize,
      boolean isActive) {
    BaseViewBox view =
        ViewFactory.createButtonRegisterInternet(
            mContext,
            value,
            text,
            listener,
            marginStart,
            marginEnd,
            textSize,
            isActive
        );
    viewList.add(view);
    return this;
  }

  /**
   * Calls a separate ViewFactory button variant; it passes false for the active flag, and the
   * status and typeface go to the factory as given.
   */
  public EasyDialogBuilder appendButton(
      String value,
      String text,
      Button listener,
      int marginStart,
      int marginEnd,
      ButtonStatus btnStatus,
      Typeface typeface) {
    BaseViewBox view =
        ViewFactory.createButtonViettelPay(mContext, value, text, listener, marginStart, marginEnd,
            false, btnStatus, typeface);
    viewList.add(view);
    return this;
  }

  /**
   * With idButton this picks the four-argument factory call; leaving it out picks the
   * three-argument one below.
   */
  public EasyDialogBuilder appendButton(
      String value,
      int textSize,
      Button listener,
      int idButton) {
    BaseViewBox view =
        ViewFactory.createButton(mContext, value, textSize, listener, idButton);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendButton(
      String value,
      int textSize,
      Button listener) {
    BaseViewBox view =
        ViewFactory.createButton(mContext, value, textSize, listener);
    viewList.add(view);
    return this;
  }

  /**
   * The fourth parameter's type chooses between this and the next overload: a Typeface (or a
   * literal null, which can't be an int) lands here, an int color lands on the next.
   */
  public EasyDialogBuilder appendButton(
      String value,
      Button listener,
      int idButton,
      Typeface tf) {
    BaseViewBox view =
        ViewFactory.createButton(mContext, value, listener, idButton, tf);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendButton(
      String value,
      Button listener,
      int idButton,
      int textColor) {
    BaseViewBox view =
        ViewFactory.createButton(mContext, value, listener, idButton, textColor);
    viewList.add(view);
    return this;
  }

  /**
   * isBold is a boxed Boolean, so a primitive true or false is autoboxed before it reaches the
   * factory.
   */
  public EasyDialogBuilder appendButton(
      String value,
      Button listener,
      int idButton,
      int textColor,
      Boolean isBold,
      Typeface tf) {
    BaseViewBox view = ViewFactory.createButton(
        mContext,
        value,
        listener,
        idButton,
        textColor,
        isBold,
        tf);
    viewList.add(view);
    return this;
  }

  /**
   * Puts ButtonStatus before the listener, which is why these two don't clash with the
   * value-listener-id overloads above.
   */
  public EasyDialogBuilder appendButton(String value, ButtonStatus status, Button listener, int idButton) {
    BaseViewBox view = ViewFactory.createButton(mContext, value, status, listener, idButton);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendButton(String value, ButtonStatus status, Button listener, int idButton, Typeface tf) {
    BaseViewBox view = ViewFactory.createButton(mContext, value, status, listener, idButton, tf);
    viewList.add(view);
    return this;
  }

  /**
   * The edit-text overloads add parameters step by step; each forwards them in the order received.
   */
  public EasyDialogBuilder appendEditText(String hint, EditText listener) {
    BaseViewBox view = ViewFactory.createEditView(mContext, hint, listener);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendEditText(String hint, int maxLength, EditText listener) {
    BaseViewBox view = ViewFactory.createEditView(mContext, hint, maxLength, listener);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendEditText(String hint, int maxLength, int inputType, EditText listener) {
    BaseViewBox view = ViewFactory.createEditView(mContext, hint, maxLength, inputType, listener);
    viewList.add(view);
    return this;
  }

  /**
   * Four leading arguments before the listener (hint, maxLength, inputType, colorHint) distinguish
   * this one from the three-argument form.
   */
  public EasyDialogBuilder appendEditText(String hint, int maxLength, int inputType, int colorHint, EditText listener) {
    BaseViewBox view = ViewFactory.createEditView(mContext, hint, maxLength, inputType, colorHint, listener);
    viewList.add(view);
    return this;
  }

  /**
   * A boolean isAlphabetic after units picks this one; two ints after units pick the textAlignment
   * and height overloads below.
   */
  public EasyDialogBuilder appendEditText(String hint, int maxLength, int inputType, EditText listener, String units, boolean isAlphabetic) {
    BaseViewBox view = ViewFactory.createEditView(mContext, hint, maxLength, inputType, listener, units, isAlphabetic);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendEditText(String hint, int maxLength, int inputType, EditText listener, String units, int textAlignment, int height) {
    BaseViewBox view = ViewFactory.createEditView(mContext, hint, maxLength, inputType, listener, units, textAlignment, height);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendEditText(String hint, int maxLength, int inputType, EditText listener, String units, int textAlignment, int height, int colorHint) {
    BaseViewBox view = ViewFactory.createEditView(mContext, hint, maxLength, inputType, listener, units, textAlignment, height, colorHint);
    viewList.add(view);
    return this;
  }

  /**
   * Label overloads extend the same call with a typeface, then alignment, then four border values
   * in top, right, bottom, left order.
   */
  public EasyDialogBuilder appendLabel(String labelTitle, String desc) {
    BaseViewBox view = ViewFactory.createLabelView(mContext, labelTitle, desc);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendLabel(String labelTitle, String desc, Typeface tf) {
    BaseViewBox view = ViewFactory.createLabelView(mContext, labelTitle, desc, tf);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendLabel(String labelTitle, String desc, Typeface tf, int alignment) {
    BaseViewBox view = ViewFactory.createLabelView(mContext, labelTitle, desc, tf, alignment);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendLabel(String labelTitle, String desc, Typeface tf, int alignment, int borderTop, int borderRight, int borderBottom, int borderLeft) {
    BaseViewBox view = ViewFactory.createLabelView(mContext, labelTitle, desc, tf, alignment, borderTop, borderRight, borderBottom, borderLeft);
    viewList.add(view);
    return this;
  }

  /**
   * Adds a spacer box of the given height; appendHeader is this call with 40.
   */
  public EasyDialogBuilder appendMargin(int height) {
    BaseViewBox view = ViewFactory.createMargin(mContext, height);
    viewList.add(view);
    return this;
  }

  /**
   * The dialog's top space, above its first view and level with the close button: the same
   * 40-high spacer the other notice dialogs open with.
   */
  public EasyDialogBuilder appendHeader() {
    // Routes through appendMargin, so the spacer lands wherever in the list this is called, not
    // necessarily first.
    return appendMargin(40);
  }

  /**
   * Spacer with start and end padding and a border color, forwarded to the five-argument
   * createMargin.
   */
  public EasyDialogBuilder appendMargin(int height, int paddingStart, int paddingEnd, int borderColor) {
    BaseViewBox view = ViewFactory.createMargin(mContext, height, paddingStart, paddingEnd, borderColor);
    viewList.add(view);
    return this;
  }

  /**
   * The items list goes to the factory as passed; the title and listener go with it.
   */
  public EasyDialogBuilder appendSpinner(String title, List<String> items, Spinner listener) {
    BaseViewBox view = ViewFactory.createSpinner(mContext, title, items, listener);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendTextBold(String title, int marginStart, Typeface tf, int textSize) {
    BaseViewBox view = ViewFactory.createTextViewBold(mContext, title, marginStart, tf, textSize);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendTextItalic(String title, int marginStart, Typeface tf, int textSize) {
    BaseViewBox view = ViewFactory.createTextViewItalic(mContext, title, marginStart, tf, textSize);
    viewList.add(view);
    return this;
  }

  /**
   * All seven arguments, rd included, go to createTextViewV6 in the order received.
   */
  public EasyDialogBuilder appendTextV6(
      String title, int marginLeft, boolean isCenterHorizontal, int marginTop, int marginRight, int rd, Typeface tf) {
    BaseViewBox view =
        ViewFactory.createTextViewV6(mContext, title, marginLeft, isCenterHorizontal, marginTop, marginRight, rd, tf);
    viewList.add(view);
    return this;
  }

  /**
   * Rating overloads: with a top margin, with defaults, or with a margin and a star count as a
   * float.
   */
  public EasyDialogBuilder appendRate(int marginTop, Rating listener) {
    BaseViewBox view = ViewFactory.createRatingView(mContext, marginTop, listener);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendRate(Rating listener) {
    BaseViewBox view = ViewFactory.createRatingView(mContext, listener);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendRate(int marginTop, float numStar, Rating listener) {
    BaseViewBox view = ViewFactory.createRatingView(mContext, marginTop, numStar, listener);
    viewList.add(view);
    return this;
  }

  /**
   * Appends only the button box; it does not set mIsFourConnerDialog, which takes a separate
   * setFourConnerDialog call.
   */
  public EasyDialogBuilder appendFourConnerButton(
      String value,
      Button listener,
      int idButton) {
    BaseViewBox view =
        ViewFactory.createFourConnerButton(mContext, value, listener, idButton);
    viewList.add(view);
    return this;
  }

  /**
   * Image overloads take a resource id alone, or an id or a URL string together with two extra int
   * arguments.
   */
  public EasyDialogBuilder appendImage(int id) {
    BaseViewBox view = ViewFactory.createImageView(mContext, id);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendImage(int id, int idleftTextView, int namePerm) {
    BaseViewBox view = ViewFactory.createImageView(mContext, id, idleftTextView, namePerm);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendImage(String urlImage, int idleftTextView, int namePerm) {
    BaseViewBox view = ViewFactory.createImageView(mContext, urlImage, idleftTextView, namePerm);
    viewList.add(view);
    return this;
  }

  /**
   * The int and String overloads of the user-info row differ only in the id's type; the New
   * variant calls a different factory method.
   */
  public EasyDialogBuilder appendInforUser(int id, String name, String subTitle) {
    BaseViewBox view = ViewFactory.createInforUserView(mContext, id, name, subTitle);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendInforUser(String id, String name, String subTitle) {
    BaseViewBox view = ViewFactory.createInforUserView(mContext, id, name, subTitle);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendInforUserNew(int id, String name, String subTitle) {
    BaseViewBox view = ViewFactory.createInforUserViewNew(mContext, id, name, subTitle);
    viewList.add(view);
    return this;
  }

  /**
   * The title overloads with three arguments are told apart by type and position: (String, int,
   * int), (String, int, Typeface) and (int, int, String).
   */
  public EasyDialogBuilder appendTittle(String title) {
    BaseViewBox view = ViewFactory.createTitle(mContext, title);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendTittle(String title, int idleftTextView, int namePerm) {
    BaseViewBox view = ViewFactory.createTitle(mContext, title, idleftTextView, namePerm);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendTittle(String title, int idleftTextView, Typeface typeface) {
    BaseViewBox view = ViewFactory.createTitle(mContext, title, idleftTextView, typeface);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendTittle(int idleftTextView, int namePerm, String title) {
    BaseViewBox view = ViewFactory.createTitle(mContext, idleftTextView, namePerm, title);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendText(String content) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content);
    viewList.add(view);
    return this;
  }

  /**
   * Null content appends nothing yet still returns this, so the chain continues with the list
   * unchanged. No other appendText overload shown here checks for null.
   */
  public EasyDialogBuilder appendText(SpannableString content, int style, Typeface tf,
      int textSize) {
    if (content != null) {
      BaseViewBox view = ViewFactory.createTextView(mContext, content, style, tf, textSize);
      viewList.add(view);
    }
    return this;
  }

  public EasyDialogBuilder appendText(String content, int style, Typeface tf, int textSize) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content, style, tf, textSize);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendText(String content, int textSize) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content, textSize);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendText(String content, int textSize, Typeface tf) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content, textSize, tf);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendText(String content, Typeface tf) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content, tf);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendText(String content, Typeface tf, int background) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content, tf, background);
    viewList.add(view);
    return this;
  }

  /**
   * htmlFormat is forwarded to the factory together with the content string.
   */
  public EasyDialogBuilder appendText(String content, boolean htmlFormat) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content, htmlFormat);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendText(String content, boolean htmlFormat, int textColor, int textSize, int background) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content, htmlFormat, textColor, textSize, background);
    viewList.add(view);
    return this;
  }

  /**
   * textColor comes before htmlFormat here, the reverse of the five-argument overload above, and
   * the types keep the two apart.
   */
  public EasyDialogBuilder appendText(String content, int textColor, boolean htmlFormat) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content, textColor, htmlFormat);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendText(String content, int textColor, boolean htmlFormat, int textSize, int background, int gravity) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content, textColor, htmlFormat, textSize, background, gravity);
    viewList.add(view);
    return this;
  }

  /**
   * Color, size, background and gravity go in that order, plus a typeface; the next overload adds
   * bolderColor.
   */
  public EasyDialogBuilder appendText(String content, int textColor, int textSize, int background,
      int gravity, Typeface typeface) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content, textColor, textSize, background,
        gravity, typeface);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendText(String content, int textColor, int textSize, int background,
      int gravity, Typeface typeface, int bolderColor) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content, textColor, textSize, background,
        gravity, typeface, bolderColor);
    viewList.add(view);
    return this;
  }

  /**
   * These overloads put the Typeface third; the trailing int gravity or boolean htmlFormat selects
   * among them.
   */
  public EasyDialogBuilder appendText(String content, int textColor, Typeface tf, int textSize, int background) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content, textColor, tf, textSize, background);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendText(String content, int textColor, Typeface tf, int textSize, int background, int gravity) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content, textColor, tf, textSize, background, gravity);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendText(String content, int textColor, Typeface tf, int textSize,
      boolean htmlFormat) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content, textColor, tf, textSize, htmlFormat);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendText(String content, int textColor, Typeface tf, int textSize, int background, boolean htmlFormat) {
    BaseViewBox view = ViewFactory.createTextView(mContext, content, textColor, tf, textSize, background, htmlFormat);
    viewList.add(view);
    return this;
  }

  /**
   * Underlined-text overloads: typeface only, plus text size, plus alignment, or content and
   * listener alone.
   */
  public EasyDialogBuilder appendUnderText(
      String content,
      Typeface tf,
      UnderLine listener) {
    BaseViewBox view =
        ViewFactory.createUnderLineTextView(mContext, content, tf, listener);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendUnderText(
      String content,
      Typeface tf,
      int textSize,
      UnderLine listener) {
    BaseViewBox view =
        ViewFactory.createUnderLineTextView(mContext, content, tf, textSize, listener);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendUnderText(
      String content,
      Typeface tf,
      int textSize,
      int textAlign,
      UnderLine listener) {
    BaseViewBox view =
        ViewFactory.createUnderLineTextView(mContext, content, tf, textSize, textAlign, listener);
    viewList.add(view);
    return this;
  }

  public EasyDialogBuilder appendUnderText(String content, UnderLine listener) {
    BaseViewBox view = ViewFactory.createUnderLineTextView(mContext, content, listener);
    viewList.add(view);
    return this;
  }

  /**
   * The OTP box goes to the factory with its listener and is added like the others.
   */
  public EasyDialogBuilder appendOTP(OTP listener) {
    BaseViewBox view = ViewFactory.createOTPView(mContext, listener);
    viewList.add(view);
    return this;
  }

  /**
   * Replaces any stored listener, including with null. A null here sends build away from its first
   * branch.
   */
  public EasyDialogBuilder setOnClickListenerCloseButton(View.OnClickListener listener) {
    mListenerOnClickCloseButton = listener;
    return this;
  }

  /**
   * Keeps the earlier listener when given null, so a caller can forward a possibly-null listener
   * without clearing one set before.
   */
  public EasyDialogBuilder setOnClickListenerCloseButtonCheckNull(View.OnClickListener listener) {
    if (listener != null) {
      mListenerOnClickCloseButton = listener;
    }
    return this;
  }

  /**
   * Irreversible on this builder; nothing here sets it back to false.
   */
  public EasyDialogBuilder setFourConnerDialog() {
    mIsFourConnerDialog = true;
    return this;
  }



  /**
   * Tags the most recent box. For example, appendText("x").setViewBoxId(5) gives the text box id
   * 5. On an empty list nothing happens, and the call still returns this.
   */
  public EasyDialogBuilder setViewBoxId(int viewBoxId){
    if (!viewList.isEmpty()) {
      int size_ = viewList.size();
      viewList.get(size_ - 1).setViewId(viewBoxId);
    }
    return this;
  }

  /**
   * Read only by build's colour branch and by buildNewBg.
   */
  public EasyDialogBuilder setOpenKeyboard() {
    mOpenKeyboard = true;
    return this;
  }

  /**
   * Picks a constructor from the flags in a fixed priority: close listener without four-corner,
   * then four-corner, then colour, then plain. Only the first match is used.
   */
  public DialogContainerView build() {
    // Example: a listener plus setColorButtonClose lands here, so the colour and keyboard flags
    // are not passed.
    if (mListenerOnClickCloseButton != null && !mIsFourConnerDialog) {
      return new DialogContainerView(mContext, mIsHideButtonClose)
          .addListenerToCloseButton(mListenerOnClickCloseButton)
          .build(viewList);
    }else if(mIsFourConnerDialog){
        // Reached whenever the four-corner flag is set, with or without a listener; the listener
        // is passed as stored, possibly null.
        return new DialogContainerView(mContext, mIsHideButtonClose, true)
            .addListenerToCloseButton(mListenerOnClickCloseButton)
            .build(viewList);
    }else if (mSetColorButtonClose){
      // Here the listener is null and four-corner is false, since the earlier branches were
      // skipped; openKeyboard only changes which constructor is called.
      if(mOpenKeyboard){
        return new DialogContainerView(mContext, mIsHideButtonClose, mIsFourConnerDialog,true,mOpenKeyboard)
            .addListenerToCloseButton(mListenerOnClickCloseButton)
            .build(viewList);
      }
      // Same as above without the keyboard argument; the listener passed here is null.
      return new DialogContainerView(mContext, mIsHideButtonClose, mIsFourConnerDialog,true)
          .addListenerToCloseButton(mListenerOnClickCloseButton)
          .build(viewList);
    }else{
      // No listener and no flags except possibly hide: the close button gets no listener attached.
      return new DialogContainerView(mContext, mIsHideButtonClose)
          .build(viewList);
    }
  }

  /**
   * Passes every flag at once, plus a trailing true, and always attaches the stored listener, with
   * none of build's branching.
   */
  public DialogContainerView buildNewBg() {

    return new DialogContainerView(mContext, mIsHideButtonClose, mIsFourConnerDialog, mSetColorButtonClose,
            mOpenKeyboard, true)
            .addListenerToCloseButton(mListenerOnClickCloseButton)
            .build(viewList);
  }
  /**
   * Flag only; both build methods pass it to the container constructor.
   */
  public EasyDialogBuilder hideButtonClose() {
    mIsHideButtonClose = true;
    return this;
  }

  /**
   * Effective in build only when no listener is set and four-corner is off; buildNewBg passes it
   * in every case.
   */
  public EasyDialogBuilder setColorButtonClose() {
    mSetColorButtonClose = true;
    return this;
  }
}
