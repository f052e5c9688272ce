/*
 * Shows a grid of square image cells for an array of resource ids, each loaded with Glide, and
 * reports taps to a listener. The owner creates it with the id array and then calls setListener.
 * The RecyclerView asks onCreateViewHolder for a cell and then onBindViewHolder to size it, attach
 * the tap handler and load the image at that position. Each holder reads the screen width when it
 * is created, and binding uses that width to size its cell.
 */
package com.weldevex.nilesh.supermanwallpaper.Fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.weldevex.nilesh.supermanwallpaper.R;

public class AdapterImageList extends RecyclerView.Adapter<AdapterImageList.ImageViewHolder>
{
    private Context mContext;

    /**
     * Adapter position N shows mRawImageIds[N]; a null array gives zero items.
     */
    private int[] mRawImageIds;

    private ClickListener mListener;

    public ClickListener getListener()
    {
        return mListener;
    }

    public void setListener(ClickListener _Listener)
    {
        mListener = _Listener;
    }

    public AdapterImageList(Context _Context, int[] _RawImageIds)
    {
        mContext = _Context;

        mRawImageIds = _RawImageIds;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated without a parent, so onBindViewHolder sets the container's size itself rather
        // than relying on the layout root.
        View view = View.inflate(mContext, R.layout.layout_image, null);

        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position)
    {
        // Each cell is half the screen width in pixels. On a 1080 px screen
        // that gives 540 × 540 cells, two per row.
        int Size = (holder.widthPixels / 2);

        LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(Size, Size);

        holder.mContainer.setLayoutParams(Params);

        holder.mView.setClickable(true);

        // Position is captured when the cell is bound, so a reused holder reports the position of
        // its latest bind.
        holder.mView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mListener.OnClick(position);
            }
        });

        // override decodes the image at cell size, and centerCrop fills the square without
        // stretching.
        Glide.with(mContext).load(mRawImageIds[position]).centerCrop().override(Size,Size).into(holder.mImage);
    }

    @Override
    public int getItemCount()
    {
        return (mRawImageIds != null) ? mRawImageIds.length : 0;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Field initializers run for each new holder; the inner class reaches the adapter's
         * mContext.
         */
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();

        int widthPixels = displayMetrics.widthPixels;

        View mView;

        LinearLayout mContainer;

        ImageView mImage;

        public ImageViewHolder(View _View)
        {
            super(_View);

            mView = _View;

            mContainer = _View.findViewById(R.id.mContainer);

            mImage = _View.findViewById(R.id.mImage);
        }
    }

    /**
     * The fragment implements this; positions are adapter indexes into the id array.
     */
    interface ClickListener
    {
        void OnClick(int _Position);
        void OnLongClick(int _Position);
    }
}
