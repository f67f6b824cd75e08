/*
 * Keeps the night-mode flag in a private preferences file named SharedPref, and loadNightModeState
 * reads it back as false until it has been set.
 */
package com.bridetro.rohingya_keyboard_pro;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    SharedPreferences prefs;

    public SharedPref(Context context) {
        prefs = context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
    }

    public void setNightModeState(boolean state) {
        // commit writes synchronously, so a read right after this call sees the new value.
        prefs.edit().putBoolean("NightMode", state).commit();
    }

    public boolean loadNightModeState() {
        return prefs.getBoolean("NightMode", false);
    }
}
