/*
 * Finds the launcher from the package manager's launch Intent rather than naming an activity
 * class, and builds that activity with the same Intent. It then prints the activity's title and
 * class, and walks its layout printing one line per identified widget.
 */
package com.obvatra.xpace.addapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, in Robolectric: the manifest's launcher activity, then prints
 * what its screen shows. Left out of the plain test run; README's start command runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by the name in the Intent's component; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("== " + activity.getTitle() + " (" + launcher.getSimpleName() + ")");
        // android.R.id.content is the frame that holds the content view, so its first child is the
        // root of the layout.
        print(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Button is tested before TextView because it extends TextView. A view that has an id but
     * matches none of the widget types prints only its class name and its children are skipped, so
     * only ViewGroups without an id are descended into.
     */
    private static void print(View view) {
        String name = view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof Spinner) {
            System.out.println(name + ": [" + ((Spinner) view).getSelectedItem() + "]");
        } else if (view instanceof Button) {
            System.out.println(name + ": (" + ((Button) view).getText() + ")");
        } else if (view instanceof TextView) {
            TextView field = (TextView) view;
            System.out.println(name + ": " + field.getText() + " <" + field.getHint() + ">");
        } else if (name != null) {
            System.out.println(name + ": " + view.getClass().getSimpleName());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
