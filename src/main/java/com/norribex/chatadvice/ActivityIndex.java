/*
 * Runs the home screen and its exit flow around an interstitial ad. onCreate stacks two fragments
 * in one container: the exit fragment first, then the main list replacing it on the back stack. It
 * also loads an interstitial when a unit id is set. Clicks on the list open ActivityContent for a
 * result, and returning from positions divisible by three shows the ad. Back press shows a ready
 * ad, pops back to the exit screen, and finishes either at once or after the ad closes.
 */
package com.norribex.chatadvice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pocketguide.lib.constant.Constants;
import com.pocketguide.lib.event.OnRecyclerItemClickListener;
import com.pocketguide.lib.model.ChildData;
import com.pocketguide.lib.model.IndexItem;

public class ActivityIndex extends AppCompatActivity {

    AFragIndexInAd fragmentInAd;
    AFragIndexMain fragmentMain;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        // Fragments are only added on a fresh start; after recreation the FragmentManager restores
        // them, and adding them again would stack duplicates.
        if (savedInstanceState == null) {

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentContainer, AFragIndexInAd.newInstance(), "AFragIndexInAd")
                    .commit();

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.contentContainer, AFragIndexMain.newInstance(), "AFragIndexMain")
                        .addToBackStack(null)
                        .commit();
        }
        if (!Constants.getDataInadsId().equals("")) {
            buildInAds();
        }
    }

    /**
     * The listener loads a fresh ad each time one closes, so a later showInAds has one ready.
     * onBackPressed later replaces this listener.
     */
    private void buildInAds() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constants.getDataInadsId());
        // Set an AdListener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInAds();
            }
        });
        requestNewInAds();
    }

    private void requestNewInAds() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void showInAds() {
        if (!Constants.getDataInadsId().equals("")) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Both lookups use the tags given in onCreate and expect the transactions committed there
        // to have run, since getmIndexAdapter needs the main fragment's view to exist.
        fragmentInAd = (AFragIndexInAd) getSupportFragmentManager().findFragmentByTag("AFragIndexInAd");
        fragmentMain = (AFragIndexMain) getSupportFragmentManager().findFragmentByTag("AFragIndexMain");

        fragmentMain.getmIndexAdapter().SetOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ActivityIndex.this, ActivityContent.class);
                if(Constants.getmIndexItems().get(position).getType().equals("GUIDE")) {
                    intent.putExtra("title", Constants.getmListIntroGuideIndexMap().get(position).getmH1());
                } else if(Constants.getmIndexItems().get(position).getType().equals("RECOMMEND")) {
                    intent.putExtra("title", Constants.getmListIntroRecIndexMap().get(position).getmH1());
                }
                intent.putExtra("pos", position);
                // The clicked position doubles as the request code, which onActivityResult uses to
                // decide whether to show an ad.
                startActivityForResult(intent, position);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Positions 0, 3, 6 and so on show an ad on return; position 4 gives 4 % 3 = 1 and shows
        // none.
        if (requestCode % 3 == 0){
            showInAds();
        }
    }

    @Override
    public void onBackPressed() {
        if (fragmentMain != null) {
            if (!Constants.getDataInadsId().equals("")) {
                showInAds();
                // When an ad is ready, closing it runs closeActivity instead of loading a new ad.
                // With no ad ready, or no unit id, the activity finishes at once.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            closeActivity();
                        }
                    });
                } else {
                    finish();
                }
            } else {
                finish();
            }
            // Popping the back stack removes the main fragment and brings back the exit fragment
            // beneath it.
            getSupportFragmentManager().popBackStack();

        }
    }

    /**
     * Fills the exit fragment's text after 100 ms and finishes after 1800 ms, so the exit screen
     * stays visible in between.
     */
    private void closeActivity() {
        fragmentInAd.setTextFragment();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1800);
    }
}
