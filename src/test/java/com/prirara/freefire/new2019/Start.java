/*
 * Runs an activity under Robolectric's native graphics and rasterises its window into a PNG file.
 * The class is found by reflection in this class's own package. An unknown name throws
 * `ClassNotFoundException`, and a class that is not an `Activity` throws `ClassCastException` from
 * `asSubclass`.
 */
package com.prirara.freefire.new2019;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part, not a test: starts the activity named by -Dactivity (MainActivity by default)
 * and saves what its window shows as target/NAME.png. Surefire runs it only when -Dtest names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "MainActivity");
        Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Activity.class);
        // The decor view holds the window's whole view tree, so drawing it captures everything the
        // window shows.
        View window = Robolectric.buildActivity(type).setup().get().getWindow().getDecorView();
        // The size comes from the laid-out window. A zero width or height would make
        // `createBitmap` throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The "target" directory must already exist, or `FileOutputStream` throws. The stream is
        // closed even when `compress` fails.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
