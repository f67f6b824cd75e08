/*
 * Forwards at once to languageselector and finishes itself, so pressing Back from that screen does
 * not return here.
 */
package com.bridetro.rohingya_keyboard_pro;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(MainActivity.this, languageselector.class));
        finish();
    }
}
