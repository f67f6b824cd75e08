/*
 * Robolectric helpers that walk the chain of activities the app starts on launch and return the
 * last one shown, which the test then prints with its action bar title.
 */
package com.bridetro.rohingya_keyboard_pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start command (README): starts the launcher activity, then each one that the one showing starts, as Android would.
@RunWith(RobolectricTestRunner.class)
public class Start {

    static <T extends Activity> T follow(Intent intent) throws Exception {
        Activity showing = null;
        // Each pass reads the intent that the activity just built has started. The chain ends when
        // that activity starts none, and a null first intent returns null.
        for (; intent != null; intent = shadowOf(showing).getNextStartedActivity()) {
            Class<?> c = Class.forName(intent.getComponent().getClassName());
            // setup drives create, start and resume, so onCreate runs and any startActivity it
            // calls is recorded for the next pass.
            showing = Robolectric.buildActivity(c.asSubclass(Activity.class), intent).setup().get();
        }
        return (T) showing;
    }

    static <T extends Activity> T launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void start() throws Exception {
        AppCompatActivity showing = launch();
        System.out.println(showing.getLocalClassName() + ": " + showing.getSupportActionBar().getTitle());
    }
}
