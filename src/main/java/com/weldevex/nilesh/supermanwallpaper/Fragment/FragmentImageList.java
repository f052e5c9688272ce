/*
 * Shows MainActivity's shared image id array as a two-column grid with a bottom banner ad, and
 * opens ActivityWallpaper for the tapped image. onCreateView inflates the layout, then
 * AllocateMemory finds the list, builds the adapter and the margin decoration, and loads the ad.
 * SetInitialState attaches the grid manager, decoration and adapter, and SetEvent registers this
 * fragment for clicks. Both depend on objects that AllocateMemory creates, and every step needs
 * mMasterView to be inflated first.
 */
package com.weldevex.nilesh.supermanwallpaper.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.weldevex.nilesh.supermanwallpaper.ActivityWallpaper;
import com.weldevex.nilesh.supermanwallpaper.MainActivity;
import com.weldevex.nilesh.supermanwallpaper.R;
import com.weldevex.nilesh.supermanwallpaper.RecycleViewMargin;

public class FragmentImageList extends Fragment implements AdapterImageList.ClickListener
{
    private RecyclerView mImageList;

    private AdapterImageList mAdapterImageList;

    private RecycleViewMargin mMargin;

    private View mMasterView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mMasterView = inflater.inflate(R.layout.fragment_image_list,container,false);

        AllocateMemory();

        SetInitialState();

        SetEvent();

        return mMasterView;
    }

    private void SetEvent()
    {
        mAdapterImageList.setListener(this);
    }

    private void SetInitialState()
    {
        // Two spans match the adapter's half-screen-width cells.
        mImageList.setLayoutManager(new GridLayoutManager(getContext(),2));

        // The decoration built in AllocateMemory adds spacing between the grid cells.
        mImageList.addItemDecoration(mMargin);

        mImageList.setAdapter(mAdapterImageList);
    }

    private void AllocateMemory()
    {
        mImageList = mMasterView.findViewById(R.id.mImageList);

        mAdapterImageList = new AdapterImageList(getContext(), MainActivity.mRawImageIds);

        mMargin = new RecycleViewMargin(3);

        // The ad starts loading during setup, before the list is attached.
        ShowAd(true);
    }

    /**
     * true initializes Mobile Ads and loads a banner; false sets GONE so the banner takes no
     * layout space.
     */
    private void ShowAd(boolean _IsShow)
    {
        AdView mAdvertiseBottom = mMasterView.findViewById(R.id.mAdvertiseBottom);

        if (_IsShow)
        {
            MobileAds.initialize(getContext(), "ca-app-pub-0000000000000000~0000000000");

            AdRequest _AdRequest = new AdRequest.Builder().build();

            mAdvertiseBottom.loadAd(_AdRequest);
        }
        else
        {
            mAdvertiseBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnClick(int _Position)
    {
        // The tapped grid index goes under the key "position", the same key FragmentWallpaper
        // reads from its arguments.
        Intent _Intent = new Intent(getContext(), ActivityWallpaper.class);

        _Intent.putExtra("position", _Position);

        getContext().startActivity(_Intent);
    }

    @Override
    public void OnLongClick(int _Position)
    {

    }
}
