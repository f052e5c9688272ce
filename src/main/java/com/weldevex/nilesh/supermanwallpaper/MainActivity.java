package com.weldevex.nilesh.supermanwallpaper;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.weldevex.nilesh.supermanwallpaper.Fragment.FragmentImageList;

/**
 * Launcher screen: hosts the wallpaper grid.
 */
public class MainActivity extends FragmentActivity
{
    /**
     * The wallpapers' drawable ids, indexed by both the grid and the wallpaper screen.
     */
    public static int[] mRawImageIds = {R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3, R.drawable.wallpaper_4};

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null)
        {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentImageList()).commit();
        }
    }
}
