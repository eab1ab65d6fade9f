/*
 * Checks that the position maps tie each GUIDE and RECOMMEND row to the same list objects the
 * content classes hold, and that recalculating leaves the maps unchanged.
 */
package com.pocketguide.lib.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.norribex.chatadvice.ContentConfig;
import com.norribex.chatadvice.ContentGuide1;
import com.norribex.chatadvice.ContentGuide5;
import com.norribex.chatadvice.ContentRecommend;

import org.junit.Test;

public class ConstantsTest {

    @Test
    public void positionsMapToTheirPagesAndIntrosAndStayTheSameOnRecalculation() {
        // Called to set up the Constants lists and rows before any positions are calculated.
        ContentConfig.getInstance();
        // A second round catches maps that would grow or shift if they were not cleared first.
        for (int round = 0; round < 2; round++) {
            Constants.calContentGuidePos();
            Constants.calContentRecommendPos();
            assertEquals(5, Constants.getmListGuideMap().size());
            // assertSame demands the very same list object, not an equal copy.
            assertSame(ContentGuide1.mContentItems, Constants.getmListGuideMap().get(2));
            assertSame(ContentGuide5.mContentItems, Constants.getmListGuideMap().get(6));
            assertEquals("Skype for Calling", Constants.getmListIntroGuideIndexMap().get(5).getmH1());

            assertEquals(3, Constants.getmListRecommendMap().size());
            assertSame(ContentRecommend.mContentItems1, Constants.getmListRecommendMap().get(8));
            assertSame(ContentRecommend.mContentItems3, Constants.getmListRecommendMap().get(10));
            assertEquals("Tips for making cheap calls abroad", Constants.getmListIntroRecIndexMap().get(9).getmH1());
        }
    }
}
