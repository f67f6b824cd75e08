/*
 * Shows a screen where the user picks between English and Farsi and switches a night theme on or
 * off, keeping both choices in preferences. onCreate picks the theme from SharedPref, reads a
 * stored boolean flag and applies it through select_far or select_eng. Those two methods restyle
 * both rows, save the flag and change the resource locale. The Done button opens the splash
 * screen, and the switch restarts through MainActivity.
 */
package com.bridetro.rohingya_keyboard_pro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import java.util.Locale;

public class languageselector extends AppCompatActivity {

    LinearLayout eng_radio,far_radio,lang;
    ImageView radio_far,radio_eng;
    TextView far_text,eng_text;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    boolean langu;
    Context context;
    Button done;
    public SwitchCompat myswitch;
    public static SharedPref sharedPref;
    RelativeLayout main_layout;


    /**
     * Greys out the Farsi row, highlights the English row, saves false under the language_en key
     * and switches resources to "en". The flag false stands for English.
     */
    private void select_eng() {
        far_radio.setBackground(getResources().getDrawable(R.drawable.unselected_bg));
        far_text.setTextColor(getResources().getColor(R.color.loading_forg));
        eng_text.setTextColor(getResources().getColor(R.color.white));

        radio_far.setImageResource(R.drawable.unselected);

        eng_radio.setBackground(getResources().getDrawable(R.drawable.selected_bg));
        radio_eng.setImageResource(R.drawable.selected);
        editor.putBoolean(getResources().getString(R.string.language_en),false);
        editor.commit();
        setLocale("en");
    }

    /**
     * Mirrors select_eng: highlights the Farsi row, saves true under the language_en key and
     * switches resources to "fa".
     */
    private void select_far() {
        far_radio.setBackground(getResources().getDrawable(R.drawable.selected_bg));
        eng_text.setTextColor(getResources().getColor(R.color.loading_forg));
        far_text.setTextColor(getResources().getColor(R.color.white));

        radio_far.setImageResource(R.drawable.selected);

        eng_radio.setBackground(getResources().getDrawable(R.drawable.unselected_bg));
        radio_eng.setImageResource(R.drawable.unselected);
        editor.putBoolean(getResources().getString(R.string.language_en),true);
        editor.commit();
        setLocale("fa");
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The theme has to be chosen before super.onCreate and setContentView, so that the inflated
     * views pick up the dark or default style.
     */
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);

        if (sharedPref.loadNightModeState() == true) {
            setTheme(R.style.darktheme);
        } else setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.languageselector);
        myswitch = (SwitchCompat) findViewById(R.id.myswitch);
        // The saved state is shown on the switch before its listener is attached, so this
        // setChecked call never triggers restartApp.
        if(sharedPref.loadNightModeState()==true) {
            myswitch.setChecked(true);
        }

        myswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Either direction saves the new state and restarts through MainActivity, because
                // the theme is only applied when an activity is created.
                if(isChecked){
                    sharedPref.setNightModeState(true);
                    restartApp();
                }else{
                    sharedPref.setNightModeState(false);
                    restartApp();
                }
            }
        });
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbarlanguagechange);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.changelan);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // If the key is absent, as on first run, this reads false, so English is selected.
        langu=sharedPreferences.getBoolean(getResources().getString(R.string.language_en),false);
        editor=sharedPreferences.edit();
        lang=(LinearLayout)findViewById(R.id.lang);
        context=this;
        eng_radio = (LinearLayout) findViewById(R.id.eng_radio);
        radio_eng = (ImageView) findViewById(R.id.eng_check);
        radio_far = (ImageView) findViewById(R.id.far_check);
        far_radio = (LinearLayout) findViewById(R.id.far_radio);
        far_text = (TextView)findViewById(R.id.far_text);
        eng_text = (TextView)findViewById(R.id.eng_text);
        lang = (LinearLayout)findViewById(R.id.lang);
        // This locale is overridden a few lines later by select_far or select_eng. Writing langu
        // back stores the default explicitly when the key was absent.
        setLocale("fa");
        editor.putBoolean(getResources().getString(R.string.language_en),langu);
        editor.commit();
        done=(Button)findViewById(R.id.done);
        // Applies the stored choice before any click listeners exist. For example, langu true
        // leads to select_far, the Farsi row highlighted and the "fa" locale.
        if(langu)
            select_far();
        else
            select_eng();
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the splash screen without a transition animation and closes this selector.
                Intent intent = new Intent(languageselector.this,splash.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        });
        far_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_far();
            }
        });
        eng_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_eng();
            }
        });
    }
    /**
     * Changes the locale of this activity's Resources in place, so strings loaded afterwards
     * resolve for the given language code. Text already shown in views is not reloaded here.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen. There is no break, so control still reaches
        // the superclass call.
        switch(item.getItemId())
        {
            case android.R.id.home :
                finish();

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts MainActivity and finishes this screen, so the next onCreate reads the newly saved
     * night mode.
     */
    public void restartApp () {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);

        startActivity(intent);
        finish();
    }

}
