/*
 * Static helpers that search and map lists through small callbacks, validate and reformat phone
 * numbers, mask or digit-group account numbers and amounts, sign text with an HMAC, adjust input
 * views, and build money sources from account data. Phone validation is layered: isValidPhone runs
 * matchesPhonePattern on the raw text, then matchesPhoneRegex, which normalizes through
 * toInternationalFormat and stripFormatting first. Shared state is one Gson instance and the
 * empty-string constant.
 */
package com.obritec.sdk.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.obritec.sdk.session.SessionStore;
import com.obritec.sdk.model.MoneySource;
import com.obritec.sdk.model.server.res.Account;
import com.obritec.sdk.model.server.res.Merchant;
import com.google.gson.Gson;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.SignatureException;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import strings.Decoder;

public class Utils2 {

    /**
     * One Gson instance, reused by every caller of getGson.
     */
    private static Gson gson = new Gson();
    private static String emptyString = "";

    public interface PairPredicate<T, U> {
        boolean test(T x, U y);
    }

    public interface ItemPredicate<T> {
        boolean test(T x);
    }

    public interface Mapper<T, U> {
        U apply(T x);
    }

    /**
     * Returns the first accepted element or null; a matching element that is itself null also
     * yields null, so the two cases look alike.
     */
    @Nullable
    public static <T, U> T find2(@NonNull List<T> elements, @Nullable U y, PairPredicate<T, U> p) {
        int index = indexOf(elements,y,p);
        if (index == -1) return null;
        return elements.get(index);
    }

    /**
     * Linear scan from index 0: the first accepting index wins; an empty list or no match gives
     * -1.
     */
    public static <T,U> int indexOf(@NonNull List<T> elements, @Nullable U y, PairPredicate<T, U> p) {
        for (int i = 0; i < elements.size(); ++i) {
            if (p.test(elements.get(i), y)) return i;
        }
        return -1;
    }

    public static <T> T findFirst(@NonNull List<T> elements, ItemPredicate<T> p) {
        // Adapts the one-argument predicate by passing null as the ignored probe value.
        return find2(elements, null, new PairPredicate<T, Object>() {
            @Override
            public boolean test(T x, Object y) {
                return p.test(x);
            }
        });
    }

    /**
     * Keeps the input's order and size, one mapped value per element.
     */
    public static <T,U> List<U> mapList(@NonNull List<T> elements, Mapper<T,U> m) {
        List<U> out = new ArrayList<>(elements.size());
        for (T element : elements) {
            out.add(m.apply(element));
        }
        return out;
    }

    /**
     * Gets the gson object.
     *
     * @return gson object
     */
    public static Gson getGson() {
        return gson;
    }

    /**
     * Tests if a string is in a valid phone format.
     *
     * @param phoneNumber phone number in string format
     *
     * @return true if a phone number is in valid format, else false
     */
    public static boolean isValidPhone(String phoneNumber) {
        // The second regex runs only after the raw-text pattern check passes. Null input returns
        // false, because the matcher throws and matchesPhonePattern catches it.
        boolean valid = matchesPhonePattern(phoneNumber);
        if (!valid) return false;
        return matchesPhoneRegex(phoneNumber);
    }

    /**
     * Reads phone number in the {@code editText} and returns true if it is a valid phone number
     *
     * @param editText edit text which user is supposed to input phone number in
     *
     * @return true if the phone number in the text field is valid else false
     */
    public static boolean isValidPhoneInput(EditText editText) {
        boolean valid = matchesPhonePattern(editText.getText().toString());
        if (!valid) return false;
        return matchesPhoneRegex(editText.getText().toString());
    }

    /**
     * Focuses the edit text and displays a short toast message
     *
     * @param editText edit text to take focus
     * @param stringResId string resource id
     */
    public static void focusWithToast(EditText editText, @StringRes int stringResId) {
        String toastMessage = editText.getContext().getString(stringResId);
        focusWithToast(editText, toastMessage);
    }

    /**
     * Focuses the edit text and displays a short toast message
     *
     * @param editText edit text to take focus
     * @param toastMessage message to show
     */
    public static void focusWithToast(EditText editText, String toastMessage) {
        // requestFocus does nothing on a non-focusable view, so focusability is enabled first.
        editText.setFocusable(true);
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        Toast.makeText(editText.getContext(),toastMessage,Toast.LENGTH_SHORT).show();
    }

    /**
     * Masks a text: long texts keep their first and last three characters,
     * shorter ones only their last three.
     */
    public static String maskPhoneNumber(String text) {
        // Blank input, including the literal text null, yields the mask string alone.
        if (isBlank(text)) return Decoder.decode(16025);
        // Text already containing this marker is returned untouched as already masked.
        if (text.contains(Decoder.decode(16026))) return text;
        String maskChar = Decoder.decode(16025);
        StringBuilder buffer;
        int length = text.length();
        // Example: 1234567890 gives 123, the mask, then 890; 12345 gives the mask then 345; 123 is
        // returned as is.
        if (length >= 7) {
            buffer = new StringBuilder();
            buffer.append(text.substring(0,3)).append(maskChar);
        } else if (length > 3) {
            buffer = new StringBuilder(maskChar);
        } else {
            return text;
        }
        buffer.append(text.substring(length - 3, length));
        return buffer.toString();
    }

    /**
     * Removes the currency symbol and keeps only the last three characters behind a prefix.
     */
    public static String maskAccountNumber(String text) {
        if (isBlank(text)) return emptyString;
        // The symbol follows the device's default locale, so what is stripped varies with it.
        String symbol = NumberFormat.getCurrencyInstance().getCurrency().getSymbol();
        String regex = new StringBuilder(Decoder.decode(16027)).append(symbol)
                .append(Decoder.decode(16028)).toString();
        text = text.replaceAll(regex,emptyString);
        text = text.replaceAll(Decoder.decode(16029),emptyString).trim();
        int length = text.length();
        // Four or more remaining characters become the prefix plus the last three, e.g. 1234567890
        // gives the prefix then 890.
        if (length >= 4) {
            text = new StringBuilder(Decoder.decode(16030))
                    .append(text.substring(length - 3, length)).toString();
        }
        return text;
    }

    /**
     * Strips formatting characters and normalizes the number's prefix.
     */
    public static String toInternationalFormat(String phoneNumber) {
        // Whitespace-only input passes this check, trims to empty and comes out as the added
        // prefix alone.
        if (phoneNumber == null || emptyString.equals(phoneNumber)) return emptyString;
        phoneNumber = phoneNumber.trim();
        phoneNumber = stripFormatting(phoneNumber);
        // A number starting with the first prefix has it swapped for the second via replaceFirst,
        // which reads its first argument as a regex; one already starting with the second is kept;
        // any other gets the second prepended.
        if (phoneNumber.startsWith(Decoder.decode(16031))) {
            phoneNumber = phoneNumber.replaceFirst(Decoder.decode(16031), Decoder.decode(16032));
        } else if (!phoneNumber.startsWith(Decoder.decode(16032))) {
            phoneNumber = new StringBuilder(Decoder.decode(16032)).append(phoneNumber).toString();
        }
        return phoneNumber;
    }

    /**
     * Strips formatting characters and normalizes the number's prefix.
     */
    public static String toLocalFormat(String phoneNumber) {
        if (phoneNumber == null || emptyString.equals(phoneNumber)) return emptyString;
        phoneNumber = phoneNumber.trim();
        phoneNumber = stripFormatting(phoneNumber);
        // Same three-way prefix rule as toInternationalFormat, with its own pair of prefixes.
        if (phoneNumber.startsWith(Decoder.decode(16033))) {
            phoneNumber = phoneNumber.replaceFirst(Decoder.decode(16033), Decoder.decode(16034));
        } else if (!phoneNumber.startsWith(Decoder.decode(16034))) {
            phoneNumber = new StringBuilder(Decoder.decode(16034)).append(phoneNumber).toString();
        }
        return phoneNumber;
    }

    /**
     * Groups an amount's digits in threes after removing the currency symbol and existing
     * separators: 12345 becomes 12 and 345 around one separator, 1234567 becomes 1, 234 and 567
     * around two; ten or more characters still get only two separators, leaving the extra leading
     * digits in the first group.
     */
    public static String groupThousands(String text) {
        if (isBlank(text)) return emptyString;
        String symbol = NumberFormat.getCurrencyInstance().getCurrency().getSymbol();
        String regex = new StringBuilder(Decoder.decode(16022)).append(symbol)
                .append(Decoder.decode(16023)).toString();
        text = text.replaceAll(regex, emptyString);
        text = text.replaceAll(Decoder.decode(16024), emptyString).trim();
        int lengh = text.length();
        if (lengh >= 4) {
            StringBuilder builder;
            if (lengh < 7) {
                builder = new StringBuilder();
                builder.append(text.substring(0, lengh - 3))
                        .append(Decoder.decode(16024));
            } else {
                builder = new StringBuilder();
                builder.append(text.substring(0, lengh - 6))
                        .append(Decoder.decode(16024))
                        .append(text.substring(lengh - 6, lengh - 3))
                        .append(Decoder.decode(16024));

            }
            builder.append(text.substring(lengh - 3, lengh));
            text = builder.toString();
        }
        return text;
    }

    public static RoundedBitmapDrawable roundedDrawableFromResource(Context context,
                                                                    @DrawableRes int resId) {
        // decodeResource returns null for an undecodable resource, and that null is passed on.
        Bitmap circleBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        return toRoundedDrawable(context.getResources(), circleBitmap);
    }

    /**
     * Key and message are turned into bytes with the platform default charset, so non-ASCII input
     * depends on that charset.
     */
    public static String signHmac(String signMe, String key) throws SignatureException {
        final String signatureMethod = Decoder.decode(16015);
        try {
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), signatureMethod);
            Mac mac = Mac.getInstance(signatureMethod);
            mac.init(signingKey);
            byte[] rawBytes = mac.doFinal(signMe.getBytes());
            // Base64.DEFAULT wraps lines and ends the output with a newline.
            return new String(Base64.encode(rawBytes, Base64.DEFAULT));
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm or a null or empty key, becomes a
            // SignatureException whose message is a prefix plus the original message; the cause is
            // not attached.
            throw new SignatureException(new StringBuilder(Decoder.decode(16016)).append(e.getMessage()).toString());
        }
    }

    /**
     * Stack trace to string.
     *
     * @param throwable the throwable
     * @return the string
     */
    public static String stackTraceToString(@Nullable Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // A null throwable gives an empty string.
        if (throwable != null) {
            throwable.printStackTrace(pw);
        }
        return sw.toString();
    }

    /**
     * Precondition: the session must hold a merchant, since its supported banks are read per
     * entry; output follows the order of infos.
     */
    public static List<MoneySource> toMoneySources(Account account, List<Account.AccountInfo> infos) {
        List<MoneySource> sources = new ArrayList<>();
        Merchant merchant = SessionStore.getMerchant();
        for (Account.AccountInfo info : infos) {
            if (!merchant.supportedBanks.contains(info.getBankCode())) continue;
            // Entries with this bank code add the account's whole getVttAccount list instead of
            // one new source, and each such entry adds that list again.
            if (info.getBankCode().equals(Decoder.decode(16017))) {
                sources.addAll(account.getVttAccount());
                continue;
            }
            // Other supported entries each become one source with the bank code, info and pack,
            // isVttMoneySource false and vttBankCode null.
            MoneySource source = new MoneySource();
            source.bankCode = info.getBankCode();
            source.info = info;
            source.vttBankCode = null;
            source.isVttMoneySource = false;
            source.pack = info.getPack();
            sources.add(source);
        }
        return sources;
    }

    /**
     * Removes twelve literal substrings in turn; String.replace matches literally, not as regexes.
     */
    private static String stripFormatting(String phoneNumber) {
        return phoneNumber.replace(Decoder.decode(16045), emptyString)
                .replace(Decoder.decode(16046), emptyString)
                .replace(Decoder.decode(16047), emptyString)
                .replace(Decoder.decode(16048), emptyString)
                .replace(Decoder.decode(16049), emptyString)
                .replace(Decoder.decode(16050), emptyString)
                .replace(Decoder.decode(16051), emptyString)
                .replace(Decoder.decode(16052), emptyString)
                .replace(Decoder.decode(16053), emptyString)
                .replace(Decoder.decode(16054), emptyString)
                .replace(Decoder.decode(16055), emptyString)
                .replace(Decoder.decode(16056),emptyString);
    }

    /**
     * Like groupThousands but with a third tier, e.g. 1234567890 becomes 1, 234, 567 and 890
     * joined by separators; unlike groupThousands no trim is applied, and whitespace-only input is
     * not treated as empty by the first check.
     */
    public static String formatMoneyAmount(String text) {
        if (text == null || emptyString.equals(text)) return emptyString;
        String symbol = NumberFormat.getCurrencyInstance().getCurrency().getSymbol();
        String regex = new StringBuilder(Decoder.decode(16041)).append(symbol)
                .append(Decoder.decode(16042)).toString();
        text = text.replaceAll(regex, emptyString);
        text = text.replaceAll(Decoder.decode(16043), emptyString);
        text = text.replace(Decoder.decode(16044), emptyString);
        int lengh = text.length();
        if (lengh >= 4) {
            StringBuilder builder;
            if (lengh < 7) {
                builder = new StringBuilder();
                builder.append(text.substring(0, lengh - 3))
                        .append(Decoder.decode(16044));
            } else if (lengh < 10) {
                builder = new StringBuilder();
                builder.append(text.substring(0, lengh - 6))
                        .append(Decoder.decode(16044))
                        .append(text.substring(lengh - 6, lengh - 3))
                        .append(Decoder.decode(16044));
            } else {
                builder = new StringBuilder();
                builder.append(text.substring(0, lengh - 9))
                        .append(Decoder.decode(16044))
                        .append(text.substring(lengh - 9, lengh - 6))
                        .append(Decoder.decode(16044))
                        .append(text.substring(lengh - 6, lengh - 3))
                        .append(Decoder.decode(16044));
            }
            builder.append(text.substring(lengh - 3, lengh));
            text = builder.toString();
        }
        return text;
    }

    /**
     * True if either of two patterns occurs anywhere in the text, since find matches substrings.
     * Any exception, including from null input, is printed and gives false.
     */
    public static boolean matchesPhonePattern(String phoneNumber) {
        try {
            Pattern pattern = Pattern.compile(Decoder.decode(16019));
            Matcher matcher = pattern.matcher(phoneNumber);
            if (matcher.find()) return true;

            pattern = Pattern.compile(Decoder.decode(16020));
            matcher = pattern.matcher(phoneNumber);
            if (matcher.find()) return true;
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean matchesPhoneRegex(String phoneNumber) {
        try {
            // Normalizing first means the pattern sees one prefix form; exceptions give false
            // silently.
            phoneNumber = phoneNumber.trim();
            phoneNumber = toInternationalFormat(phoneNumber);
            Pattern pattern = Pattern.compile(Decoder.decode(16021));
            Matcher matcher = pattern.matcher(phoneNumber);
            if (matcher.find()) return true;
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static RoundedBitmapDrawable toRoundedDrawable(
            Resources resources, Bitmap bitmap) {
        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(resources, bitmap);
        // Crops to a circle fitted to the bounds, with smoothed edges.
        dr.setCircular(true);
        dr.setAntiAlias(true);
        return dr;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Decoder.decode(16018));
        // True when any active network is reported; its connected state is not checked, and a
        // missing service counts as offline.
        return cm != null && cm.getActiveNetworkInfo() != null;
    }

    public static boolean isEmptyText(EditText editText) {
        // A null field counts as empty, as does blank text.
        return editText == null || isBlank(editText.getText().toString().trim());
    }

    public static boolean isBlank(CharSequence text) {
        // The word null in any case counts as blank, e.g. "  NULL " gives true.
        return text == null || TextUtils.isEmpty(text.toString().trim()) || "null".equalsIgnoreCase(text.toString().trim());
    }

    public static String removeDiacritics(String string) {
        // Precondition: non-null input. NFD splits accented letters into a base letter and
        // separate combining marks.
        string = Normalizer.normalize(string, Normalizer.Form.NFD);
        // Runs in order: pattern removal, two literal replacements, then a final regex removal.
        string = Pattern.compile(Decoder.decode(16035)).matcher(string)
                .replaceAll(emptyString).replace(Decoder.decode(16036), Decoder.decode(16037))
                .replace(Decoder.decode(16038), Decoder.decode(16039))
                .replaceAll(Decoder.decode(16040), emptyString);
        return string;
    }

    public static String extractDigits(String value) {
        StringBuilder buffer = new StringBuilder();
        // Character.isDigit accepts digits of any script, not only ASCII; e.g. a1-2 3 gives 123.
        // Null throws.
        for (int i = 0, len = value.length(); i < len; ++i) {
            char ch = value.charAt(i);
            if (Character.isDigit(ch)) buffer.append(ch);
        }
        return buffer.toString();
    }
}
