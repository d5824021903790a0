/*
 * Feeds keys one by one into an EditText whose only filter is CashierInputFilter, and checks what
 * text remains.
 */
package com.velmevan.myz.utils;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The withdrawal amount field (PutForwardActivity) as typed key by key through CashierInputFilter. */
@RunWith(RobolectricTestRunner.class)
public class CashierInputFilterTest {

    private static String type(String keys) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[]{new CashierInputFilter()});
        for (char c : keys.toCharArray()) {
            editText.getText().append(String.valueOf(c));
        }
        return editText.getText().toString();
    }

    @Test
    public void amountTakesDigitsWithOnePointAndTwoDecimals() {
        // In "12.345" the fifth key would be a third decimal and is dropped; in "1..5" the second
        // point is dropped and the 5 is kept.
        assertEquals("12.34", type("12.345"));
        assertEquals("1.5", type("1..5"));
        assertEquals("25", type("2a5"));
    }

    @Test
    public void amountStartsWithNeitherPointNorSecondZero() {
        // A leading point is dropped, and after a leading 0 only a point may follow, so "05" ends
        // as "0".
        assertEquals("5", type(".5"));
        assertEquals("0", type("05"));
        assertEquals("0.5", type("0.5"));
    }
}
