/*
 * Picks a color resource for a list position by cycling through ten colors keyed by the digit
 * strings "0" to "9".
 */
package com.milatro.widget.common;

import com.milatro.widget.R;

import java.util.HashMap;
import java.util.Map;

public class AlphaNumberColorUtil {

    /**
     * The map's size is the cycle length in getColor, so adding or removing entries changes which
     * color each position gets.
     */
    public static Map<String, Integer> alphabetBackgroundColorMap = new HashMap<>();

    static {
        alphabetBackgroundColorMap.put("0", R.color.alphabet_g);
        alphabetBackgroundColorMap.put("1", R.color.alphabet_h);
        alphabetBackgroundColorMap.put("2", R.color.alphabet_i);
        alphabetBackgroundColorMap.put("3", R.color.alphabet_j);
        alphabetBackgroundColorMap.put("4", R.color.alphabet_k);
        alphabetBackgroundColorMap.put("5", R.color.alphabet_l);
        alphabetBackgroundColorMap.put("6", R.color.alphabet_m);
        alphabetBackgroundColorMap.put("7", R.color.alphabet_n);
        alphabetBackgroundColorMap.put("8", R.color.alphabet_o);
        alphabetBackgroundColorMap.put("9", R.color.alphabet_p);
    }

    /**
     * Position 23 gives 23 % 10 = 3, the key "3", and alphabet_j. A negative position gives a
     * negative remainder such as "-3", which has no key, so null is returned.
     */
    public static Integer getColor(int position) {
        int realPosition = position % alphabetBackgroundColorMap.size();
        return alphabetBackgroundColorMap.get(String.valueOf(realPosition));
    }
}
