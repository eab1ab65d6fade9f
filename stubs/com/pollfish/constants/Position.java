// Stand-in for the survey service's Position: where its placeholder sits in the container.
package com.pollfish.constants;

import android.view.Gravity;

public enum Position {
    MIDDLE_LEFT(Gravity.CENTER_VERTICAL | Gravity.LEFT);

    public final int gravity;

    Position(int gravity) {
        this.gravity = gravity;
    }
}
