/*
 * Spaces RecyclerView cells apart by giving every item the same inset on all four sides.
 */
package com.weldevex.nilesh.supermanwallpaper;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Keeps mMargin pixels around each cell of a RecyclerView.
 */
public class RecycleViewMargin extends RecyclerView.ItemDecoration
{
    private int mMargin;

    public RecycleViewMargin(int _Margin)
    {
        mMargin = _Margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        // Insets add up per item, so with mMargin 8 neighbouring cells sit 16 pixels apart while
        // outer edges get 8.
        outRect.set(mMargin, mMargin, mMargin, mMargin);
    }
}
