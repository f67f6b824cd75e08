/*
 * Robolectric tests of the languageselector screen, each launching the app through Start so it
 * arrives by way of MainActivity. They check the initial English choice and light theme, and that
 * tapping a row saves the choice across a fresh launch. They also check that the night switch and
 * done button restart the screen through MainActivity or splash, and that up and Back finish it.
 */
package com.bridetro.rohingya_keyboard_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class languageselectorTest {

    // The screen closed and started the given activity, which leads back to it.
    static languageselector next(languageselector a, Class<?> started) throws Exception {
        Intent intent = shadowOf(a).getNextStartedActivity();
        // The component carries only a class name, so the test compares names rather than Class
        // objects.
        assertEquals(started.getName(), intent.getComponent().getClassName());
        assertTrue(a.isFinishing());
        return Start.follow(intent);
    }

    static void assertChosen(languageselector a, boolean farsi) {
        int white = a.getResources().getColor(R.color.white);
        // The chosen row shows white text and the other does not, so with farsi true, far_text is
        // white and eng_text is not.
        assertEquals(farsi, a.far_text.getCurrentTextColor() == white);
        assertEquals(!farsi, a.eng_text.getCurrentTextColor() == white);
        // language_en is expected to be true when Farsi is chosen, and the default of !farsi makes
        // a missing key fail the check.
        assertEquals(farsi, PreferenceManager.getDefaultSharedPreferences(a).getBoolean("language_en", !farsi));
        assertEquals(farsi ? "fa" : "en", a.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void startShowsLanguageScreenLightWithEnglish() throws Exception {
        languageselector a = Start.launch();
        assertEquals("Change language", a.getSupportActionBar().getTitle());
        assertEquals(R.style.AppTheme, a.getThemeResId());
        assertChosen(a, false);
    }

    @Test
    public void tapOnRowChoosesAndSaves() throws Exception {
        Start.<languageselector>launch().far_radio.performClick();
        // A second launch is a fresh activity, so Farsi showing here proves the choice was saved
        // and not just held in memory.
        languageselector b = Start.launch();
        assertChosen(b, true);
        b.eng_radio.performClick();
        assertChosen(b, false);
    }

    @Test
    public void nightModeSwitchRestartsInThatTheme() throws Exception {
        languageselector a = Start.launch();
        a.myswitch.performClick();
        languageselector b = next(a, MainActivity.class);
        assertEquals(R.style.darktheme, b.getThemeResId());
        assertTrue(b.myswitch.isChecked());
        b.myswitch.performClick();
        assertEquals(R.style.AppTheme, next(b, MainActivity.class).getThemeResId());
    }

    @Test
    public void doneRestartsFromSplashWithChoiceKept() throws Exception {
        languageselector a = Start.launch();
        a.far_radio.performClick();
        a.done.performClick();
        assertChosen(next(a, splash.class), true);
    }

    @Test
    public void upArrowAndBackClose() throws Exception {
        languageselector a = Start.launch();
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
        a = Start.launch();
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
