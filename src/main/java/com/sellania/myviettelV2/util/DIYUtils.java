/*
 * Converts between money and data or time amounts along a tiered price table of Cost entries,
 * picks config, level and promotion entries by money, and formats money and data sizes as text.
 * convertArrayPrice fills each Cost with its cumulative money, which calMoneyIndexRange then reads
 * to turn money into a value, while calValueIndexRange turns a value back into money from prices
 * alone. Promotion conditions and totals are text formulas that get numbers substituted in and are
 * then evaluated through CalculatorPostFixUtils. The tier logic assumes Cost lists ordered by
 * ascending value and money.
 */
package com.sellania.myviettelV2.util;

import com.quarefen.myviettel.model.diy.Cost;
import com.quarefen.myviettel.model.diy.DataConfig;
import com.quarefen.myviettel.model.diy.Level;
import com.quarefen.myviettel.model.diy.Promotion;
import com.sellania.myviettel.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DIYUtils {
    private static final String TAG = DIYUtils.class.getSimpleName();
    int index;

    /**
     * Returns the value bought by money; gives the same result as calTimeWithMoney, since both
     * delegate to calMoneyIndexRange.
     */
    public static int calDataWithMoney(int money, List<Cost> lCosts) {
        int dataMoney = calMoneyIndexRange(money, lCosts);
        return dataMoney;
    }

    /**
     * Finds the first tier whose cumulative money covers value, then returns the value reached at
     * the previous tier plus the leftover money divided by this tier's price, using integer
     * division. With tiers of money 100/300/600, price 10/20/30 and value 10/20/30, an input of
     * 250 gives index 1 and 10 + 150/20 = 17, while an input of 50 gives 50/10 = 5. An empty list
     * throws, and a zero price throws ArithmeticException.
     */
    public static int calMoneyIndexRange(int value, List<Cost> lCost) {
        int index = 0;
        int range = 0;
        boolean stopped = false;
        for (int i = 0; i < lCost.size() - 1; i++) {
            Cost costStart = lCost.get(i);
            Cost costEnd = lCost.get(i + 1);

            if (value <= costStart.getMoney()) {
                stopped = true;
                break;
            }
            // Reached only when value is above costStart's money, so this test holds exactly when
            // value is at most costEnd's money.
            if ((value > costStart.getMoney()) && (value <= costStart.getMoney() || value <= costEnd.getMoney())) {
                index = i + 1;
                stopped = true;
                break;
            }
            // range records the highest boundary passed; with 700 on the tiers above it ends at 2,
            // giving 20 + 400/30 = 33.
            if (value > costEnd.getMoney()) {
                range = i + 1;
            }
        }
        // value is above every range: use the last range reached
        if (!stopped) {
            index = range;
        }
        Log.e("DIY value index ", index + "");
        int dataValue;
        if (index == 0) {
            dataValue = (value) / (lCost.get(index).getPrice()); //lấy data mặc định
        } else {
            // Above the last boundary, leftover money is charged at the last tier's price with no
            // cap.
            if (index == lCost.size() - 1) {      //range cuối
                int date = lCost.get(index - 1).getValue(); // ngày ở range hiện tại
                int money = (value - lCost.get(index - 1).getMoney()); // còn lại
                dataValue = date + ((money) / (lCost.get(index).getPrice()));
            } else {                                    //range giữa
                int date = lCost.get(index - 1).getValue();
                int money = (value - lCost.get(index - 1).getMoney());
                dataValue = date + ((money) / (lCost.get(index).getPrice()));
            }
        }
        Log.e("DIY value money ", dataValue + "");
        return dataValue;
    }

    /**
     * Same computation as calDataWithMoney.
     */
    public static int calTimeWithMoney(int money, List<Cost> lCosts) {
        int dataMoney = calMoneyIndexRange(money, lCosts);
        return dataMoney;
    }

    /**
     * Turns a value back into money: each full tier below value is charged at its own price, and
     * the part inside the final tier at that tier's price. With the tiers above, 25 gives 10*10 +
     * 10*20 + 5*30 = 450, and 5 gives 5*10 = 50.
     */
    public static int calValueIndexRange(int value, List<Cost> lCost) {
        int index = 0;
        for (int i = 0; i < lCost.size() - 1; i++) {
            Cost costStart = lCost.get(i);
            Cost costEnd = lCost.get(i + 1);
            if (value <= costStart.getValue()) {
                index = 0;
                break;
            }
            // The left test already holds here, so the whole condition is true; index advances
            // each tier and stops at the first tier whose value covers value, or at the last tier.
            if ((value > costStart.getValue()) && (value <= costEnd.getValue() || value > costStart.getValue())) {
                index = i + 1;

                if (value <= costEnd.getValue()) {
                    break;
                }
            }
        }
        int dataValue;
        if (index == 0) {
            dataValue = (value) * (lCost.get(index).getPrice()); //lấy data mặc định
        } else {
            dataValue = 0;
            for (int j = 0; j <= index; j++) {
                Cost cost = lCost.get(j);
                if (j == 0) {
                    dataValue = cost.getValue() * cost.getPrice();
                } else {
                    Cost costPre = lCost.get(j - 1);
                    if (j != index) {
                        dataValue += (cost.getValue() - costPre.getValue()) * cost.getPrice();
                    } else {
                        dataValue += (value - costPre.getValue()) * cost.getPrice();
                    }
                }
            }
        }
        return dataValue;
    }


    /**
     * Sets each Cost's money to the running total of price times the value added by that tier, so
     * values 10/20/30 at prices 10/20/30 give 100, 300 and 600. The input objects themselves are
     * modified and placed in the returned list.
     */
    public static List<Cost> convertArrayPrice(List<Cost> lCost) {
        List<Cost> listCost = new ArrayList<>();
        int price = 0;
        int sumValue = 0;
        for (int i = 0; i < lCost.size(); i++) {
            Cost cost = lCost.get(i);
            int value = cost.getValue() - sumValue;
            price += cost.getPrice() * value;
            sumValue = cost.getValue();

            cost.setMoney(price);
            listCost.add(cost);
            Log.e("price , sumValue", price + "--" + sumValue);
        }
        Log.e("list cost", Arrays.toString(listCost.toArray()));

        return listCost;
    }


    /**
     * The pattern has no fraction digits, so the value is rounded to a whole number; comma
     * grouping is turned into dots, e.g. 1234567 becomes 1.234.567đ where the locale groups with
     * commas.
     */
    public static String formatMoney(double value) {
        DecimalFormat formatter = new DecimalFormat("#,###,###,###");
        return formatter.format(value).replace(",", ".") + "đ";
    }

    /**
     * Same grouping as formatMoney, without the currency sign.
     */
    public static String formatMoneyMT(int value) {
        DecimalFormat formatter = new DecimalFormat("#,###,###,###");
        return formatter.format(value).replace(",", ".");
    }


    /**
     * Returns null for a null or empty list, the first entry when money is within its maxMoney,
     * the last when money exceeds its minMoney, and otherwise the entry whose maxMoney is the
     * first to cover money. If no band matches, the first entry is returned.
     */
    public static DataConfig getDataConfig(int money, List<DataConfig> listDataConfig) {
        DataConfig dataConfigDefaul;
        if (listDataConfig == null || listDataConfig.size() == 0) {
            return null;
        } else {
            dataConfigDefaul = listDataConfig.get(0);
        }
        if (money <= listDataConfig.get(0).getMaxMoney()) {
            return listDataConfig.get(0);
        } else if (money > listDataConfig.get(listDataConfig.size() - 1).getMinMoney()) {
            return listDataConfig.get(listDataConfig.size() - 1);
        } else {
            for (int i = 0; i < listDataConfig.size() - 1; i++) {
                DataConfig dataConfigFirst = listDataConfig.get(i);
                DataConfig dataConfig = listDataConfig.get(i + 1);
                if (money > dataConfigFirst.getMaxMoney() && money <= dataConfig.getMaxMoney()) {
                    return dataConfig;
                }
            }
        }
        return dataConfigDefaul;
    }

    /**
     * Matches money exactly; when no level matches, a new empty Level is returned rather than
     * null.
     */
    public static Level getLevel(int money, List<Level> levels) {
        Level level = new Level();
        for (int i = 0; i < levels.size(); i++) {
            if (money == levels.get(i).getMoney()) {
                level = levels.get(i);
                break;
            }
        }
        return level;
    }

    /**
     * Each condition has every C replaced by money and every D by data, is converted to postfix
     * and evaluated as true or false. Among the matches the highest priority wins, with ties
     * keeping the earliest; the result is null when none match.
     */
    public static Promotion getPromotionDIY(int money, int data, List<Promotion> lPromotions) {
        boolean result;
        CalculatorPostFixUtils calculatorPostFixUtils = new CalculatorPostFixUtils();
        List<Promotion> listMatchPromotion = new ArrayList<>();
        for (int i = 0; i < lPromotions.size(); i++) {
            String s = lPromotions.get(i).getCondition();
            Log.e(TAG, "getPromotionDIY: " + s);
            s = s.replace("C", String.valueOf(money));
            s = s.replace("D", String.valueOf(data));
            List<String> lPostFix = calculatorPostFixUtils.stringToList(s);
            List<String> lPostFix2 = calculatorPostFixUtils.convertToPostfix(lPostFix);
            result = calculatorPostFixUtils.calculatorLogicPostFix(lPostFix2);
            if (result)
                listMatchPromotion.add(lPromotions.get(i));
        }
        Promotion promotionMatch = null;
        if (listMatchPromotion.size() > 0) {
            promotionMatch = listMatchPromotion.get(0);
            for (int i = 1; i < listMatchPromotion.size(); i++) {
                if (promotionMatch.getPriority() < listMatchPromotion.get(i).getPriority()) {
                    promotionMatch = listMatchPromotion.get(i);
                }
            }
        }
        return promotionMatch;
    }


    /**
     * Below 1024 MB the size is truncated to whole MB; otherwise GB is rounded up to two decimals,
     * e.g. 1100 MB is 1.0742 GB and becomes 1.08GB. String.format uses the default locale, so the
     * separator may already be a comma.
     */
    public static String getSize(double sizeMB, boolean doiDauCham) {
        String result = "";
        if (sizeMB < 1024) {
            if (sizeMB == 0) {
                result = "0MB";
            } else {
                int sizeMBFinal = (int) sizeMB;
                result = sizeMBFinal + "MB";
            }
        } else {
            double sizeGB = (double) (sizeMB / 1024);
            double fGet2Num = (double) (Math.ceil(sizeGB * 100.0) / 100.0);
            String strDuLieuDaDung = String.format("%.2f", fGet2Num);
            if (doiDauCham) {
                result = strDuLieuDaDung.replace(".", ",") + "GB";
            } else {
                result = strDuLieuDaDung.concat("GB");
            }
        }
        return result;
    }

    /**
     * Like getSize, but with a space before GB, whole GB for exact multiples of 1024 (2048 gives 2
     * GB), and one trailing zero dropped, so 1536 gives 1.5 GB. Any exception yields the raw
     * number followed by MB.
     */
    public static String getSizeData(double sizeMBParam, boolean doiDauCham) {
        try {
            double sizeGB;
            double fGet2Num;
            String strDuLieuDaDung;
            String result = "";
            if (sizeMBParam < 1024) {
                if (sizeMBParam == 0) {
                    result = "0MB";
                } else {
                    int sizeMB = (int) sizeMBParam;
                    result = sizeMB + "MB";
                }
            } else {
                if (sizeMBParam % 1024 > 0) {
                    sizeGB = (double) (sizeMBParam / 1024);
                    fGet2Num = (double) (Math.ceil(sizeGB * 100.0) / 100.0);
                    // Commas become dots, so where the locale formats with a comma the output
                    // still uses a dot.
                    strDuLieuDaDung = String.format("%.2f", fGet2Num).replace(",", ".");
                    if (!strDuLieuDaDung.isEmpty()) {
                        String charIndex = strDuLieuDaDung.substring(strDuLieuDaDung.length() - 1);
                        if (charIndex.equals("0")) {
                            String strDuLieuDaDungSub = strDuLieuDaDung.substring(0, strDuLieuDaDung.length() - 1);
                            result = strDuLieuDaDungSub + " GB";
                        } else {
                            result = strDuLieuDaDung.concat(" GB");
                        }
                    } else {
                        result = strDuLieuDaDung.concat(" GB");
                    }
                } else {
                    int sizeGb = (int) (sizeMBParam / 1024);
                    result = sizeGb + " GB";
                }

            }
            return result;
        } catch (Exception e) {
            return sizeMBParam + " MB";
        }
    }


    /**
     * Substitutes money for each "total" in the promotion formula, evaluates it and returns money
     * minus the result, truncated to int; a formula worth 90000 at money 100000 returns 10000. A
     * null formula returns 0.
     */
    public static int promotionMoney(Promotion promotion, int money) {
        String total = promotion.getTotal();
        int d = 0;
        if (total != null) {
            total = total.replace("total", String.valueOf(money));
            CalculatorPostFixUtils calculatorPostFixUtils = new CalculatorPostFixUtils();
            List<String> lPostFix = calculatorPostFixUtils.convertToPostfix(calculatorPostFixUtils.stringToList(total));
            double resultPost = calculatorPostFixUtils.calculatorPostFix(lPostFix);
            d = (int) (money - resultPost);
        }
        return d;
    }
}
