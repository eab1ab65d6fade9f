/*
 * Fills the shared Constants store with the ad and survey ids and the guide and recommend content
 * lists, then builds the index items from them. The work sits in a static block, so it runs once,
 * when getInstance first touches the class.
 */
package com.norribex.chatadvice;

import com.pocketguide.lib.constant.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContentConfig {

    private static ContentConfig mInstance = null;

    static {
        // Ad units
        Constants.setDataBannerId("YOUR_BANNER_AD_UNIT_ID");
        Constants.setDataInadsId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Pollfish id
        Constants.setDataPollId("YOUR_POLLFISH_API_KEY");
        // Content List Data
        Constants.setGuidePageContentLists(new ArrayList<>(Arrays.asList(new List[]{ContentGuide1.mContentItems,
                ContentGuide2.mContentItems,
                ContentGuide3.mContentItems,
                ContentGuide4.mContentItems,
                ContentGuide5.mContentItems})));

        // The guide lists are registered as ContentGuide1 to ContentGuide5 and the recommend lists
        // as three ContentRecommend lists. Reading each class's static field here also runs that
        // class's own static block, which fills its list.
        Constants.setRecommendPageContentLists(new ArrayList<>(Arrays.asList(new List[]{ContentRecommend.mContentItems1,
                        ContentRecommend.mContentItems2,
                        ContentRecommend.mContentItems3})));

        // Banner Category
        Constants.addBannerIndexItem();

        // Gen Guide Topic
        Constants.addTopicGuideIndexItem("");
        Constants.genGuideIndexItems();
        Constants.addTopicRecommendIndexItem("");
        Constants.genRecommendLinkIndexItems();
    }

    /**
     * Lazily creates the single instance. The object has no instance fields, so its real effect is
     * triggering the static block above.
     */
    public static ContentConfig getInstance() {
        if (mInstance == null) {
            mInstance = new ContentConfig();
        }
        return mInstance;
    }
}
