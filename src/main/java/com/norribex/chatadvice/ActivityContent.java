/*
 * Shows one index entry's content in a single-column list, chosen by the "pos" extra that
 * ActivityIndex sends with the "title" extra. The entry's type in Constants.getmIndexItems picks
 * the source: GUIDE entries read the guide content and may add a banner ad, and RECOMMEND entries
 * read the recommend content. The same pos drives the share button, which builds a plain-text
 * share intent from the title and either this app's store link or a read-more link.
 */
package com.norribex.chatadvice;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.pocketguide.lib.adapter.ContentAdapter;
import com.pocketguide.lib.constant.Constants;
import com.pocketguide.lib.model.ContentItem;
import com.pocketguide.lib.model.IndexItem;

import java.util.List;

public class ActivityContent extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private ContentAdapter mContentAdapter;

    private AdView mAdView;
    private FrameLayout mAdFrameLayout;

    private String mTitle;
    private int mPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initInstance();
    }

    private void initInstance() {
        // Set Title
        final Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        // A missing "pos" extra falls back to 0, so the screen then shows the first index entry
        // instead of failing.
        mPos = intent.getIntExtra("pos", 0);

        assert getSupportActionBar() != null;
        getSupportActionBar().setTitle(mTitle);

        // FloatButton for share
        floatingButtonShare();

        mRecyclerView = (RecyclerView) findViewById(R.id.contentRecyclerView);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The position calculations run before the content maps are indexed by mPos below.
        Constants.calContentGuidePos();
        Constants.calContentRecommendPos();

        // An entry of any other type gets no adapter, so the list stays empty and no banner is
        // built.
        if (Constants.getmIndexItems().get(mPos).getType().equals("GUIDE")) {
            mContentAdapter = new ContentAdapter(this, Constants.getmListGuideMap().get(mPos));
            mRecyclerView.setAdapter(mContentAdapter);

            // Banner Ads
            if (!Constants.getDataBannerId().equals("")) {
                // Only guide pages get a banner, and only when a banner unit id is configured; an
                // empty id skips creating the AdView.
                buildBannerAds();
            }

        } else if (Constants.getmIndexItems().get(mPos).getType().equals("RECOMMEND")) {
            mContentAdapter = new ContentAdapter(this, Constants.getmListRecommendMap().get(mPos));
            mRecyclerView.setAdapter(mContentAdapter);
        }
    }

    /**
     * Adds a SMART_BANNER AdView to adFrameLayout before loading. The listener shows the frame
     * once an ad loads and sets it to GONE on failure, so an unfilled request leaves no blank
     * space.
     */
    private void buildBannerAds() {

        mAdFrameLayout = (FrameLayout) findViewById(R.id.adFrameLayout);

        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(Constants.getDataBannerId());

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        mAdFrameLayout.addView(mAdView);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdFrameLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                mAdFrameLayout.setVisibility(View.GONE);
            }
        });
        mAdView.loadAd(adRequestBuilder.build());
    }

    /**
     * The click handler reads mTitle and mPos at click time, so they must be set before the user
     * can tap; initInstance sets both before calling this.
     */
    private void floatingButtonShare() {

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, mTitle);
                IndexItem indexItem = Constants.getmIndexItems().get(mPos);
                List<ContentItem> contentItems = Constants.getmListRecommendMap().get(mPos);
                if(indexItem.getType().equals("GUIDE")) {
                    // Guide pages share this app's own store listing, built from getPackageName().
                    share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                } else if(indexItem.getType().equals("RECOMMEND")) {
                    // Every READMORE item overwrites EXTRA_TEXT, so the last one in the list wins.
                    // If there is none, the intent carries only the subject.
                    for (int i = 0; i < contentItems.size(); i++) {
                        if (contentItems.get(i).getType().equals("READMORE")) {
                            share.putExtra(Intent.EXTRA_TEXT, contentItems.get(i).getReadMore());
                        }
                    }
                }
                startActivity(Intent.createChooser(share, "Share"));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns true for every item, so the menu event is consumed even when it is not the home
        // button.
        return true;
    }

}
