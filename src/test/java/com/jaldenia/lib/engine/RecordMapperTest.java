package com.jaldenia.lib.engine;

import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.util.SparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** Copying a record's fields into database columns. */
@RunWith(RobolectricTestRunner.class)
public class RecordMapperTest {

    static final class DatedRecord extends RecordMapper {
        Date mWhen;
    }

    // A date field not yet set goes in as an empty column instead of crashing the extraction.
    @Test
    public void anUnsetDateIsExtractedAsNull() {
        SparseArray<String> columns = new SparseArray<>();
        columns.put(0, "mWhen");
        ContentValues values = new DatedRecord().extract(columns);
        assertTrue(values.containsKey("mWhen"));
        assertTrue(values.get("mWhen") == null);
    }
}
