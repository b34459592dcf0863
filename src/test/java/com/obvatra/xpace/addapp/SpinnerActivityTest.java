/*
 * Checks SpinnerActivity alone: picking a surface type must write that type's gradient into
 * txtval3 and toast the choice, and picking the first type again must put its gradient back.
 */
package com.obvatra.xpace.addapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpinnerActivityTest {
    @Test
    public void surfaceChoiceFillsTheGradient() {
        SpinnerActivity activity = Robolectric.buildActivity(SpinnerActivity.class).setup().get();
        Spinner spinner = activity.findViewById(R.id.spinner);
        TextView gradient = activity.findViewById(R.id.txtval3);

        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", gradient.getText().toString());
        assertEquals("OnItemSelectedListener : Paved surfaces", ShadowToast.getTextOfLatestToast());

        // Going back to item 0 shows that the listener overwrites the gradient on every change,
        // not only when the field is empty.
        spinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", gradient.getText().toString());
    }
}
