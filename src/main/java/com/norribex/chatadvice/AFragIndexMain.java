/*
 * Hosts the home screen: a two-column staggered grid of index items fed from the shared Constants
 * lists, plus a container where the Pollfish survey SDK is started on each resume. The adapter is
 * only created in onCreateView, so getmIndexAdapter returns null until the view exists.
 * ActivityIndex reads it in onPostCreate to attach the item click handler.
 */
package com.norribex.chatadvice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pocketguide.lib.adapter.IndexAdapter;
import com.pocketguide.lib.constant.Constants;
import com.pollfish.constants.Position;
import com.pollfish.main.PollFish;

public class AFragIndexMain extends Fragment {

    private IndexAdapter mIndexAdapter;
    private FrameLayout wrpPoll;

    public static AFragIndexMain newInstance() {
        AFragIndexMain fragment = new AFragIndexMain();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_index_main, container, false);
        initInstances(rootView);
        return rootView;
    }

    private void initInstances(View rootView) {

        wrpPoll = (FrameLayout) rootView.findViewById(R.id.wrpPoll);

        RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(R.id.indexRecyclerView);
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // calContentGuidePos
        Constants.calContentGuidePos();
        Constants.calContentRecommendPos();

        // Both position calculations run before the index list is read, the same order
        // ActivityContent uses before it indexes its maps.
        mIndexAdapter = new IndexAdapter(getActivity(), Constants.getmIndexItems());
        mRecyclerView.setAdapter(mIndexAdapter);
    }

    public IndexAdapter getmIndexAdapter() {
        return mIndexAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty poll id skips Pollfish entirely; otherwise init runs on every resume and places
        // the survey inside wrpPoll at the middle-left position.
        if(!Constants.getDataPollId().equals("")) {
            PollFish.init(getActivity(), Constants.getDataPollId(), Position.MIDDLE_LEFT, 10, wrpPoll);
        }
    }
}
