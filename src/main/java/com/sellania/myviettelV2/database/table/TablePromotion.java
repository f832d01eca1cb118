/*
 * Declares no fields or methods, so it contributes only its type name.
 */
package com.sellania.myviettelV2.database.table;

public class TablePromotion {
}
