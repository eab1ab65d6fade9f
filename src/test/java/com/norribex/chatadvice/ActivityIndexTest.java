/*
 * Robolectric tests of the index screen as launched from the manifest. They cover what startup
 * puts in Constants and on the fragment stack, how the grid lays out and binds its eleven rows,
 * and when the poll placeholder appears. They also cover what a card tap starts, and when the
 * interstitial and the exit screen run before the activity finishes. Constants is static and
 * outlives each launch, so tests that blank an id restore it in finally for the tests after them.
 */
package com.norribex.chatadvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.pocketguide.lib.constant.Constants;
import com.pocketguide.lib.model.IndexItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityIndexTest {

    @Test
    public void startFillsConstantsAndStacksMainOverInAd() throws Exception {
        ActivityIndex activity = StartApp.launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        FragmentManager fragments = activity.getSupportFragmentManager();
        assertTrue(fragments.findFragmentByTag("AFragIndexMain").isVisible());
        assertTrue(fragments.findFragmentByTag("AFragIndexInAd") instanceof AFragIndexInAd);
        // One back-stack entry: the main fragment is pushed over the in-ad one, which stays added
        // beneath it.
        assertEquals(1, fragments.getBackStackEntryCount());

        List<String> types = new ArrayList<>();
        for (IndexItem item : Constants.getmIndexItems()) {
            types.add(item.getType());
        }
        // This order fixes the positions other tests use: topics at 1 and 7, guides at 2 to 6,
        // articles at 8 to 10.
        assertEquals("[BANNER, TOPIC, GUIDE, GUIDE, GUIDE, GUIDE, GUIDE, TOPIC, RECOMMEND, RECOMMEND, RECOMMEND]",
                types.toString());
        // The ids configured for the app are copied into Constants at start.
        assertEquals("YOUR_BANNER_AD_UNIT_ID", Constants.getDataBannerId());
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", Constants.getDataInadsId());
        assertEquals("YOUR_POLLFISH_API_KEY", Constants.getDataPollId());
    }

    @Test
    public void gridShowsEveryRowInOrder() throws Exception {
        ActivityIndex activity = StartApp.launch();
        // The window is tall enough that all eleven rows get view holders.
        StartApp.layOut(activity, 480, 4000);
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.indexRecyclerView);
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(11, grid.getAdapter().getItemCount());

        View banner = grid.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(((ImageView) banner).getDrawable());
        // Banner and topic rows span both columns while guide cards take one, following the
        // viewType below 2 rule in IndexAdapter.
        assertTrue(((StaggeredGridLayoutManager.LayoutParams) banner.getLayoutParams()).isFullSpan());
        View topic = grid.findViewHolderForAdapterPosition(7).itemView;
        assertTrue(((StaggeredGridLayoutManager.LayoutParams) topic.getLayoutParams()).isFullSpan());

        View guide = grid.findViewHolderForAdapterPosition(6).itemView;
        // A non-null drawable shows that the cover file was found in assets and decoded.
        assertNotNull(((ImageView) guide.findViewById(R.id.imgCover)).getDrawable());
        assertEquals("Facebook Messaging to Global Friend", text(guide, R.id.txtTitle));
        assertFalse(((StaggeredGridLayoutManager.LayoutParams) guide.getLayoutParams()).isFullSpan());

        View article = grid.findViewHolderForAdapterPosition(10).itemView;
        assertEquals("How to chat on Facebook without using Messenger in Android Tips", text(article, R.id.txtTitle));
        assertEquals("Riley", text(article, R.id.txtWriter));
    }

    @Test
    public void pollPlaceholderOnlyWithAPollId() throws Exception {
        FrameLayout wrpPoll = (FrameLayout) StartApp.launch().findViewById(R.id.wrpPoll);
        // With a poll id set, the wrpPoll frame holds a single TextView placeholder; with an empty
        // id, it stays empty.
        assertEquals(1, wrpPoll.getChildCount());
        assertEquals("Poll", ((TextView) wrpPoll.getChildAt(0)).getText().toString());

        String pollId = Constants.getDataPollId();
        Constants.setDataPollId("");
        try {
            assertEquals(0, ((FrameLayout) StartApp.launch().findViewById(R.id.wrpPoll)).getChildCount());
        } finally {
            Constants.setDataPollId(pollId);
        }
    }

    @Test
    public void tapOnCardStartsContentWithTitleAndPosition() throws Exception {
        ActivityIndex activity = StartApp.launch();
        ShadowActivity.IntentForResult guide = tap(activity, 3);
        assertEquals(ActivityContent.class.getName(), guide.intent.getComponent().getClassName());
        // The title extra is the card's H1, and the request code equals the tapped position.
        assertEquals("Recommended for What app", guide.intent.getStringExtra("title"));
        assertEquals(3, guide.intent.getIntExtra("pos", -1));
        assertEquals(3, guide.requestCode);

        ShadowActivity.IntentForResult article = tap(activity, 9);
        assertEquals("Tips for making cheap calls abroad", article.intent.getStringExtra("title"));
        assertEquals(9, article.requestCode);
    }

    @Test
    public void interstitialOnReturnFromEveryThirdPosition() throws Exception {
        ActivityIndex activity = StartApp.launch();
        // receiveResult delivers onActivityResult for the intent the tap started, with its request
        // code. Returning from position 1 shows no dialog.
        shadowOf(activity).receiveResult(tap(activity, 1).intent, Activity.RESULT_OK, null);
        assertNull(ShadowDialog.getLatestDialog());

        // Returning from position 6 shows the interstitial even with RESULT_CANCELED. After the
        // dialog is dismissed and the looper idles, a new ad is loaded.
        shadowOf(activity).receiveResult(tap(activity, 6).intent, Activity.RESULT_CANCELED, null);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void backShowsInterstitialThenExitTextsThenFinishes() throws Exception {
        ActivityIndex activity = StartApp.launch();
        // Pressing back with a loaded ad shows the ad and reveals the in-ad fragment under the
        // main one.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(activity.fragmentInAd.isVisible());

        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Timing: 100 ms after dismissal, the exit texts are set but the activity is still
        // running; by 1800 ms, it is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(activity.getString(R.string.exit_qrt), text(activity.fragmentInAd.getView(), R.id.txtExitIntro));
        assertEquals("Chat Advice", text(activity.fragmentInAd.getView(), R.id.txtExit));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutLoadedAdFinishesAtOnce() throws Exception {
        ActivityIndex activity = StartApp.launch();
        // A fresh InterstitialAd was never loaded, so back skips the ad and finishes at once.
        activity.mInterstitialAd = new InterstitialAd(activity);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backWithoutInterstitialIdFinishes() throws Exception {
        String inadsId = Constants.getDataInadsId();
        // With no interstitial id, back finishes as well.
        Constants.setDataInadsId("");
        try {
            ActivityIndex activity = StartApp.launch();
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        } finally {
            Constants.setDataInadsId(inadsId);
        }
    }

    @Test
    public void recreatedIndexStillOpensContent() throws Exception {
        // recreate() tears the activity down and builds it again, as on a configuration change.
        // Taps must still start the content screen with the right position.
        ActivityIndex activity = Robolectric.buildActivity(ActivityIndex.class).setup().recreate().get();
        assertEquals(3, tap(activity, 3).intent.getIntExtra("pos", -1));
    }

    /**
     * Scrolls the row into view and idles so a layout pass gives it a holder, then clicks it. It
     * returns the started-for-result intent, which Robolectric then drops from its queue.
     */
    static ShadowActivity.IntentForResult tap(ActivityIndex activity, int position) {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.indexRecyclerView);
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
