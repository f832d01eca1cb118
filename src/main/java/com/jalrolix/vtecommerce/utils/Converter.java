package com.jalrolix.vtecommerce.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.util.Locale;

/**
 * Number and text conversions of the shop screens: prices with thousands separators, sold counts,
 * ratings with one decimal, dp to pixels, and Vietnamese text without its accents for searching.
 */
public class Converter {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 1500000 gives "1,500,000".
     */
    public static String convertThousandMoneyToStringComma(long money) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator(',');
        return new DecimalFormat("#,###", symbols).format(money);
    }

    /**
     * 1500000 gives "1,500,000đ"; null gives "0đ".
     */
    public static String convertThousandMoneyToStringCommaDong(Integer money) {
        return convertThousandMoneyToStringComma(money == null ? 0 : money) + "đ";
    }

    /**
     * Counts under a thousand stay as they are; 1200 gives "1.2k", 2000 gives "2k".
     */
    public static String convertThousandSaleToString(Integer sales) {
        if (sales == null) {
            return "0";
        }
        if (sales < 1000) {
            return String.valueOf(sales);
        }
        BigDecimal thousands = BigDecimal.valueOf(sales).divide(BigDecimal.valueOf(1000), 1, RoundingMode.DOWN);
        return thousands.stripTrailingZeros().toPlainString() + "k";
    }

    /**
     * 4.25 gives 4.3.
     */
    public static BigDecimal getOneDigitalNumberAfterComma(Double number) {
        return BigDecimal.valueOf(number).setScale(1, RoundingMode.HALF_UP);
    }

    /**
     * The text with Vietnamese accents removed ("Điện thoại" gives "Dien thoai"); null gives "".
     */
    public static String convertStringUTF8(String text) {
        if (text == null) {
            return "";
        }
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return decomposed.replace('đ', 'd').replace('Đ', 'D');
    }
}
