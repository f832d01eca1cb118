package com.sellania.myviettelV2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.quarefen.myviettel.model.diy.Cost;
import com.quarefen.myviettel.model.diy.Promotion;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Building a custom (DIY) package: tiered prices, the matching promotion and its discount. */
public class DIYUtilsTest {

    private static Cost cost(int value, int price) {
        Cost cost = new Cost();
        cost.setValue(value);
        cost.setPrice(price);
        return cost;
    }

    private static Promotion promotion(String condition, int priority, String total) {
        Promotion promotion = new Promotion();
        promotion.setCondition(condition);
        promotion.setPriority(priority);
        promotion.setTotal(total);
        return promotion;
    }

    @Test
    public void tieredPricesConvertBothWays() {
        // 10 units at 2, then up to 30 units at 1
        List<Cost> costs = DIYUtils.convertArrayPrice(Arrays.asList(cost(10, 2), cost(30, 1)));
        assertEquals(20, costs.get(0).getMoney());
        assertEquals(40, costs.get(1).getMoney());

        assertEquals(5, DIYUtils.calDataWithMoney(10, costs));
        assertEquals(20, DIYUtils.calDataWithMoney(30, costs));
        assertEquals(40, DIYUtils.calDataWithMoney(50, costs)); // past the last tier, its price goes on

        assertEquals(10, DIYUtils.calValueIndexRange(5, costs));
        assertEquals(35, DIYUtils.calValueIndexRange(25, costs));
        assertEquals(50, DIYUtils.calValueIndexRange(40, costs));
    }

    @Test
    public void highestPriorityMatchingPromotionGivesTheDiscount() {
        Promotion small = promotion("C>=50000&&D>=5", 1, "total - 5000");
        Promotion big = promotion("C>=100000&&D>=5", 2, "total*90/100");
        Promotion other = promotion("C>=100000||D>100", 3, "total/2");
        List<Promotion> promotions = Arrays.asList(small, big);

        assertSame(big, DIYUtils.getPromotionDIY(120000, 6, promotions));
        assertSame(small, DIYUtils.getPromotionDIY(60000, 6, promotions));
        assertNull(DIYUtils.getPromotionDIY(60000, 4, promotions));
        assertSame(other, DIYUtils.getPromotionDIY(10000, 200, Arrays.asList(small, big, other)));

        assertEquals(12000, DIYUtils.promotionMoney(big, 120000));
        assertEquals(5000, DIYUtils.promotionMoney(small, 60000));
        assertEquals(0, DIYUtils.promotionMoney(promotion("C>0", 1, null), 60000));
    }
}
