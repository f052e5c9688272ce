/*
 * Builds the single-wallpaper screen: a FragmentWallpaper is placed over the whole content area,
 * and the launching intent's extras become its arguments.
 */
package com.weldevex.nilesh.supermanwallpaper;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.weldevex.nilesh.supermanwallpaper.Fragment.FragmentWallpaper;

/**
 * Shows one wallpaper large; the intent's extras ("position") become FragmentWallpaper's arguments.
 */
public class ActivityWallpaper extends FragmentActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a second copy over it.
        if (savedInstanceState == null)
        {
            FragmentWallpaper _Fragment = new FragmentWallpaper();

            // getExtras gives null when the intent has none; the test expects no image then.
            _Fragment.setArguments(getIntent().getExtras());

            getSupportFragmentManager().beginTransaction().add(android.R.id.content, _Fragment).commit();
        }
    }
}
