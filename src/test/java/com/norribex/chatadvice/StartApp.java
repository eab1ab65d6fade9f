/*
 * Starts and sizes the app for tests. launch and layOut are shared with the other test classes.
 * start uses them to render a 480 by 800 screen, print the rows laid out on it and save the screen
 * as a PNG.
 */
package com.norribex.chatadvice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pocketguide.lib.constant.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does, from the manifest's launcher intent, under Robolectric (its host
 * here): prints the index rows on screen and writes target/index.png. Run by the README's start
 * command, not by the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The launcher activity, resolved from the manifest and started through its whole setup. */
    static ActivityIndex launch() throws Exception {
        // Resolving through the manifest checks that its launcher entry points at ActivityIndex.
        // With no launcher entry, the intent is null; with another activity, the cast below fails.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityIndex activity = (ActivityIndex) Robolectric.buildActivity(type, launcher).setup().get();
        // Runs work posted during setup before the activity is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Measures and lays the activity's window out at a fixed size. */
    static View layOut(Activity activity, int width, int height) {
        View decor = activity.getWindow().getDecorView();
        // EXACTLY specs force this size whatever the content asks for. The layout pass then lets
        // RecyclerView create holders for the rows that fit.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        return decor;
    }

    @Test
    public void start() throws Exception {
        ActivityIndex activity = launch();
        View screen = layOut(activity, 480, 800);
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.indexRecyclerView);
        // Only rows laid out within the 800 pixels are children, so only those rows are printed.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            int position = grid.getChildAdapterPosition(row);
            // The adapter position indexes Constants' rows, so the printed type is that row's
            // type.
            System.out.println(position + " " + Constants.getmIndexItems().get(position).getType() + " " + texts(row));
        }
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // Real pixels are drawn only because the class runs in NATIVE graphics mode.
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/index.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/index.png");
    }

    /**
     * Collects texts depth first in child order, each in brackets. A card with a title TextView
     * and a writer TextView gives "[title][writer]", and a view with no text gives an empty
     * string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
