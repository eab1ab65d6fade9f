/*
 * Callback for a tapped RecyclerView row, given its view and adapter position.
 */
package com.pocketguide.lib.event;

import android.view.View;

public interface OnRecyclerItemClickListener {
    void onItemClick(View view, int position);
}
