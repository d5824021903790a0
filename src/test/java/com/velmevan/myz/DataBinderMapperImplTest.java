/*
 * Checks that each layout the generated data-binding mapper knows inflates into a binding class
 * named after that layout, and that the number of such layouts equals the size of the mapper's own
 * lookup table. It walks every R.layout field and keeps those whose "layout/<name>_0" tag maps
 * back to the same id. For each one it builds the expected class name, inflates the layout, runs
 * its pending bindings and counts it.
 */
package com.velmevan.myz;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

/** Every data-bound layout inflates through the app's mapper into its own binding class. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // The inflater carries the app theme so that theme attributes used in the layouts resolve
        // while inflating.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // A layout whose tag the mapper doesn't return its own id for has no binding, so it is
            // skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != field.getInt(null)) {
                continue;
            }
            StringBuilder type = new StringBuilder(getClass().getPackage().getName() + ".databinding.");
            // For example, "activity_main" splits into "activity" and "main" and becomes
            // "ActivityMain", so the test expects "...databinding.ActivityMainBindingImpl".
            for (String part : name.split("_")) {
                type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
            // The layout name is the failure message. A null binding compares as null and fails
            // here, before the call below could throw.
            assertEquals(name, type + "BindingImpl", binding == null ? null : binding.getClass().getName());
            binding.executePendingBindings();
            bound++;
        }
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        // Each entry of the private lookup table must have been found in R.layout and inflated
        // exactly once.
        assertEquals(((SparseIntArray) lookup.get(null)).size(), bound);
    }
}
