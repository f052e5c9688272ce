/*
 * Drives the app under Robolectric with native graphics to check the wallpaper grid, the tap that
 * opens a wallpaper, and the wallpaper screen. Each test launches an activity and idles the main
 * looper so layout and image loads run. It then compares the colour an ImageView draws with the
 * top-left pixel decoded from the drawable at the same index in MainActivity.mRawImageIds.
 * forgetGlide runs before each test so Glide rebuilds itself against that test's application.
 */
package com.weldevex.nilesh.supermanwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperAppTest
{
    /** Glide keeps the first test's application in a static; each test has a new one. */
    @Before
    public void forgetGlide() throws Exception
    {
        // tearDown is not public, so it is found by reflection; invoking it with a null target
        // means it is static.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    @Test
    public void launcherShowsEveryWallpaperTwoToARowAboveTheBanner()
    {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.mImageList);
        // Idling lets the grid lay out and bind its cells before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(MainActivity.mRawImageIds.length, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++)
        {
            View cell = list.getChildAt(i);
            assertEquals(colourOf(cell, i), shownColour(cell.findViewById(R.id.mImage)));
            // With two columns, indices 0 and 1 share the first row's top, while 2 and 3 start
            // lower.
            assertEquals(i < 2, cell.getTop() == list.getChildAt(0).getTop());
            // Even indices sit in the left column; for example, index 2 lines up with index 0.
            assertEquals(i % 2 == 0, cell.getLeft() == list.getChildAt(0).getLeft());
        }

        View banner = activity.findViewById(R.id.mAdvertiseBottom);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner must be laid out with some height and sit at or below the grid's bottom edge.
        assertTrue(banner.getHeight() > 0 && banner.getTop() >= list.getBottom());
    }

    @Test
    public void tapOpensTheWallpaperScreenAtThatIndex()
    {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.mImageList);
        shadowOf(Looper.getMainLooper()).idle();

        // Child 3 is the fourth cell, so its click should start ActivityWallpaper with position 3.
        list.getChildAt(3).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityWallpaper.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("position", -1));
    }

    @Test
    public void wallpaperScreenShowsTheWallpaperAtPositionOrNone()
    {
        Intent intent = new Intent().putExtra("position", 2);
        ImageView shown = Robolectric.buildActivity(ActivityWallpaper.class, intent).setup().get().findViewById(R.id.mLargeImage);
        assertEquals(colourOf(shown, 2), shownColour(shown));

        // Launched with no extras, the screen is expected to show no image at all.
        ImageView empty = Robolectric.setupActivity(ActivityWallpaper.class).findViewById(R.id.mLargeImage);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(empty.getDrawable());
    }

    private static int colourOf(View view, int index)
    {
        // Decodes the resource directly, without Glide, so the expected colour does not depend on
        // the loading path under test.
        return BitmapFactory.decodeResource(view.getResources(), MainActivity.mRawImageIds[index]).getPixel(0, 0);
    }

    /** Waits, with a bound, for Glide to fill the view, and gives the colour that it shows. */
    private static int shownColour(ImageView view)
    {
        // Glide delivers results through the main looper, so the loop keeps idling it until a
        // drawable appears or ten seconds pass.
        long end = System.currentTimeMillis() + 10000;
        while (view.getDrawable() == null && System.currentTimeMillis() < end)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // Shrinking the drawable's bounds to 1×1 and drawing it gives a single pixel to compare
        // with the decoded colour.
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        view.getDrawable().setBounds(0, 0, 1, 1);
        view.getDrawable().draw(new Canvas(bitmap));
        return bitmap.getPixel(0, 0);
    }
}
