/*
 * Robolectric tests of MainActivity's calculator screen. Each test gets a freshly set-up activity,
 * types values into the four inputs, clicks Calculate or Clear, and checks views, toasts and log
 * lines. Calculate hands its results on through an Intent, so calculate() builds
 * MainActivity_Extra from whatever Intent the click started and reads the results from that
 * screen.
 */
package com.obvatra.xpace.addapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void enter(String first, String second, String gradient, String distance) {
        ((EditText) activity.findViewById(R.id.txtval1)).setText(first);
        ((EditText) activity.findViewById(R.id.txtval2)).setText(second);
        ((EditText) activity.findViewById(R.id.txtval3)).setText(gradient);
        ((EditText) activity.findViewById(R.id.txtval4)).setText(distance);
    }

    /**
     * Returns null when the click started no activity, which the rejection test uses to show that
     * bad input never reaches the results screen; getNextStartedActivity removes the Intent it
     * returns, so each call sees only its own click.
     */
    private MainActivity_Extra calculate() {
        activity.findViewById(R.id.btnsum).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null
                : Robolectric.buildActivity(MainActivity_Extra.class, started).setup().get();
    }

    private void assertResults(String total, String cutAndFill) {
        MainActivity_Extra results = calculate();
        assertEquals(total, ((TextView) results.findViewById(R.id.txtval5)).getText().toString());
        assertEquals(cutAndFill, ((TextView) results.findViewById(R.id.txtval6)).getText().toString());
    }

    @Test
    public void startShowsTheMainScreen() {
        Spinner spinner = activity.findViewById(R.id.spinner);
        assertEquals(3, spinner.getCount());
        assertEquals("Turfed or Landscaped", spinner.getSelectedItem());
        assertEquals("Calculate", text(R.id.btnsum));
        assertEquals("Clear", text(R.id.btnsum2));
        assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());
    }

    @Test
    public void surfaceTypeFillsTheGradient() {
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        // Selection events arrive through the main looper, so idle() runs the listener before the
        // gradient and the toast are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(R.id.txtval3));
        assertEquals("You Selected : Paved surfaces Level ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calculateShowsTheResults() {
        // The expected totals in this test and the next equal gradient times distance over 100
        // minus the drop between the readings: 2 × 50 / 100 = 1.0, less 10 − 9.5 = 0.5, gives 0.5.
        // The cut-and-fill amount is half of that size, 0.25.
        enter("10", "9.5", "2", "50");
        assertResults("Total Change Required: 0.5", "Cut 'Second End' & Fill First by:0.25");
        assertEquals("Total Change Required: 0.5", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("TAG").stream()
                .anyMatch(log -> log.msg.equals("The interstitial wasn't loaded yet.")));
    }

    @Test
    public void calculateCutsTheFirstEndWhenTheChangeIsNegative() {
        // Here 1.0 − (10 − 8) = −1.0, so the negative sign moves the cut to the first end, while
        // the cut-and-fill amount stays half the size, 0.5.
        enter("10", "8", "2", "50");
        assertResults("Total Change Required: -1.0", "Cut 'First End' & Fill Second by:0.5");
    }

    @Test
    public void calculateRejectsEmptyNonNumericAndZeroInput() {
        enter("10", "", "2", "50");
        assertNull(calculate());
        assertEquals("You did not enter a correct value(s)", ShadowToast.getTextOfLatestToast());
        enter("10", "9.5", ".", "50");
        // The rejection message repeats, so the earlier toast is cleared first; otherwise the next
        // check would pass on the old toast.
        ShadowToast.reset();
        assertNull(calculate());
        assertEquals("You did not enter a correct value(s)", ShadowToast.getTextOfLatestToast());
        enter("10", "9.5", "2", "0");
        assertNull(calculate());
        assertEquals("Readings cannot be zero or Horizontal Dist. Please try again",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearEmptiesTheInputsAndKeepsTheSurfaceType() {
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        enter("10", "9.5", "2", "50");
        activity.findViewById(R.id.btnsum2).performClick();
        // Joining all four inputs checks in one assertion that each is empty, including the
        // gradient that the spinner filled.
        assertEquals("", text(R.id.txtval1) + text(R.id.txtval2) + text(R.id.txtval3) + text(R.id.txtval4));
        assertEquals(1, ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItemPosition());
    }
}
