/*
 * Starts the activity the package manager gives as the launch entry, with that same launch intent,
 * and runs it through setup so the start screen behaves as if opened from the home screen. The
 * test waits until the newest dialog is a VersionChangeDialog and prints the texts of the screen
 * and of that dialog. It checks that LOGIN and SKIP appear and that the launched class is
 * StartActivity. It then draws the screen, with the dialog over it, into one 480 by 800 bitmap and
 * saves it as a PNG under target.
 */
package com.pribenor.bollywoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pribenor.bollywoo.dialog.VersionChangeDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


/**
 * The README's start command: the launcher activity as the launcher starts it, its texts printed
 * and a screenshot saved to target/launcher.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest extends AppTest {

    @Test
    public void launcherShowsStartScreen() throws Exception {
        // The launch intent comes from the package manager, so the test follows whatever the
        // manifest declares as launcher; the last assertion pins which class that is.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The start screen asks the server for the app's version; a newer one brings its notice.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return latestDialog() instanceof VersionChangeDialog;
            }
        });
        View root = activity.getWindow().getDecorView();
        String texts = texts(root);
        System.out.println("Screen texts:\n" + texts + texts(latestDialog().getWindow().getDecorView()));
        assertTrue(texts, texts.contains("LOGIN"));
        assertTrue(texts, texts.contains("SKIP"));

        // A decor view has no size until it is measured and laid out, so draw() would fill
        // nothing; EXACTLY gives it a fixed 480 by 800 frame.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // The notice is drawn centred over the screen, as its window shows it.
        View notice = latestDialog().getWindow().getDecorView();
        // The notice is 400 wide, leaving 40 on each side of the 480 frame, and AT_MOST caps its
        // height at 800. With a measured height of 300, the offset below is (800 - 300) / 2 = 250.
        notice.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        notice.layout(0, 0, 400, notice.getMeasuredHeight());
        canvas.translate(40, (800 - notice.getMeasuredHeight()) / 2f);
        notice.draw(canvas);
        File png = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
        assertEquals("com.pribenor.bollywoo.activity.StartActivity", activity.getClass().getName());
    }
}
