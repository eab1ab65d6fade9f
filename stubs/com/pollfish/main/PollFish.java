// Stand-in for the survey service's PollFish: no survey is fetched. init puts a plain placeholder
// with the word "Poll" into the container on the given side, in place of an earlier one.
package com.pollfish.main;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pollfish.constants.Position;

public class PollFish {

    public static void init(Activity activity, String apiKey, Position position, int padding, ViewGroup container) {
        TextView placeholder = new TextView(activity);
        placeholder.setText("Poll");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        placeholder.setPadding(padding, padding, padding, padding);
        container.removeAllViews();
        container.addView(placeholder, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, position.gravity));
    }
}
