/*
 * Hands off to MainActivity and finishes, so a launch here runs splash, then MainActivity, then
 * languageselector in turn.
 */
package com.bridetro.rohingya_keyboard_pro;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class splash extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(splash.this, MainActivity.class));
        finish();
    }
}
