/*
 * Checks the merged R.string table: four sample ids keep their fixed values and every field holds
 * a distinct id.
 */
package com.zenbenia.ct;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class RTest {

    @Test
    public void mergedStringTableKeepsEveryIdOnce() throws IllegalAccessException {
        // One id from each of the four pieces, unchanged.
        assertEquals(0x7f0e01ed, R.string.ctpetf_8193);
        assertEquals(0x7f0e0504, R.string.daystar_10013);
        assertEquals(0x7f0e0b73, R.string.es_activity_bank_transfer_balance);
        assertEquals(0x7f0e1262, R.string.es_util_activity_sell_price);
        Set<Integer> ids = new HashSet<>();
        for (Field field : R.string.class.getFields()) {
            // String ids are static, so the field is read with a null receiver.
            ids.add(field.getInt(null));
        }
        assertEquals(1680, R.string.class.getFields().length);
        // Equal counts mean no two names share an id.
        assertEquals(1680, ids.size());
    }
}
