/*
 * Shows one image large, chosen by the int "position" in the fragment arguments as an index into
 * MainActivity.mRawImageIds. onCreateView inflates the layout, AllocateMemory finds the ImageView
 * and stores the arguments, and SetInitialState loads the image.
 */
package com.weldevex.nilesh.supermanwallpaper.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldevex.nilesh.supermanwallpaper.MainActivity;
import com.weldevex.nilesh.supermanwallpaper.R;

public class FragmentWallpaper extends Fragment
{
    private View mView;

    private ImageView mLargeImage;

    private Bundle bundle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mView = inflater.inflate(R.layout.fragment_wallpaper,container,false);

        AllocateMemory();

        SetInitialState();

        return mView;
    }

    private void SetInitialState()
    {
        // With no arguments the ImageView stays empty; a bundle lacking "position" gives getInt's
        // default 0, the first image.
        if (bundle != null)
        {
            int position = bundle.getInt("position");

            // With no size override, Glide sizes the image to the ImageView.
            Glide.with(getContext()).load(MainActivity.mRawImageIds[position]).into(mLargeImage);
        }
    }

    private void AllocateMemory()
    {
        mLargeImage = mView.findViewById(R.id.mLargeImage);

        bundle = getArguments();
    }


}
