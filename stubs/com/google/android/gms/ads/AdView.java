// Stand-in for the ads SDK's banner view, which is not served here: it shows no ad, only a
// plain grey banner once an ad is requested.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
    public AdView(Context _Context, AttributeSet _Attributes)
    {
        super(_Context, _Attributes);
    }

    public void loadAd(AdRequest _Request)
    {
        setBackgroundColor(Color.LTGRAY);
    }
}
