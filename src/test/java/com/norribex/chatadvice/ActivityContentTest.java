/*
 * Robolectric tests of the content screen, each opened with the very intent the index starts on a
 * card tap, so the title and position extras match the app's own. They check which rows a guide
 * page and an article show, which links their buttons and share action send, and whether the ad
 * frame appears. They also check that the home arrow finishes the screen.
 */
package com.norribex.chatadvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityContentTest {

    /** Opens the content screen as a tap on the index card at this position does. */
    private static ActivityContent open(int position) throws Exception {
        Intent intent = ActivityIndexTest.tap(StartApp.launch(), position).intent;
        ActivityContent activity = Robolectric.buildActivity(ActivityContent.class, intent).setup().get();
        // A 4000-pixel-tall window lays out every row of a page. findViewHolderForAdapterPosition
        // returns null for rows that are not laid out, and row would then throw.
        StartApp.layOut(activity, 480, 4000);
        return activity;
    }

    private static View row(ActivityContent activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.contentRecyclerView))
                .findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(ActivityContent activity, int position) {
        return ((TextView) row(activity, position)).getText().toString();
    }

    private static Intent clickAndGetStarted(ActivityContent activity, View view) {
        view.performClick();
        // Robolectric removes the intent it returns from its queue, so each click's intent is read
        // only once.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void guidePageListsItsItemsAndLoadsTheBanner() throws Exception {
        // Index position 3 is the second GUIDE row; its page has six items, and rows 0 to 4 are
        // checked here.
        ActivityContent activity = open(3);
        // Runs work posted to the main looper during setup before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Recommended for What app", activity.getSupportActionBar().getTitle());
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.contentRecyclerView)).getAdapter().getItemCount());
        assertNotNull(((ImageView) row(activity, 0)).getDrawable());
        assertEquals("Recommended for What app", rowText(activity, 1));
        assertTrue(rowText(activity, 2).startsWith("Remarkably easy setup"));
        assertTrue(rowText(activity, 3).startsWith("WhatsApp is one of the best"));
        // The adapter sets no text on DOWNLOAD rows, so this label comes from their layout.
        assertEquals("Download", rowText(activity, 4));
        Intent store = clickAndGetStarted(activity, row(activity, 4));
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"), store.getData());

        // Guide pages show the banner: its frame is visible and holds an AdView.
        FrameLayout adFrame = (FrameLayout) activity.findViewById(R.id.adFrameLayout);
        assertEquals(View.VISIBLE, adFrame.getVisibility());
        assertTrue(adFrame.getChildAt(0) instanceof AdView);
    }

    @Test
    public void articlePageListsWriterEveryParagraphAndReadMore() throws Exception {
        // Position 9 is the second RECOMMEND row, so its page is ContentRecommend.mContentItems2.
        // Rows 0 to 3 show text, and row 4 opens item 4's READMORE link.
        ActivityContent activity = open(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tips for making cheap calls abroad", rowText(activity, 0));
        assertEquals("which", rowText(activity, 1));
        assertTrue(rowText(activity, 2).startsWith("Whether you're taking"));
        assertTrue(rowText(activity, 3).startsWith("It sounds obvious"));
        Intent link = clickAndGetStarted(activity, row(activity, 4));
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(ContentRecommend.mContentItems2.get(4).getReadMore(), link.getDataString());
        // Article pages hide the ad frame entirely.
        assertEquals(View.GONE, activity.findViewById(R.id.adFrameLayout).getVisibility());
    }

    @Test
    public void shareSendsStoreLinkForGuideAndReadMoreForArticle() throws Exception {
        ActivityContent guide = open(2);
        // The share button starts a chooser, and the send intent sits inside it under
        // EXTRA_INTENT.
        Intent send = clickAndGetStarted(guide, guide.findViewById(R.id.fab)).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The subject is the page's H1; for a guide page, the text is the app's own store link.
        assertEquals("Great Apps For Global Call and Live Chatting Apps?", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.norribex.chatadvice",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // Position 10 is the third RECOMMEND row; an article shares its READMORE link instead.
        ActivityContent article = open(10);
        Intent chooser = clickAndGetStarted(article, article.findViewById(R.id.fab));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("How to chat on Facebook without using Messenger in Android Tips", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(ContentRecommend.mContentItems3.get(3).getReadMore(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeArrowFinishesTheContentScreen() throws Exception {
        ActivityContent activity = open(5);
        // android.R.id.home is the action bar's up arrow.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
