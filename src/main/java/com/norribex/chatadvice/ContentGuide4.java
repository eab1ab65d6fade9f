/*
 * Defines the fourth guide topic as a static list filled once at class load: cover image, heading,
 * two paragraphs, a store link and an END marker.
 */
package com.norribex.chatadvice;

import com.pocketguide.lib.model.ContentItem;

import java.util.ArrayList;
import java.util.List;

public class ContentGuide4 {

    public static List<ContentItem> mContentItems = new ArrayList<>();

    // content definition
    static {
        mContentItems.add(new ContentItem("COVER", "p1_4.jpg"));

        mContentItems.add(new ContentItem("H1", "Skype for Calling"));
        // This paragraph stops mid-sentence and the next P item continues it, so keep the two
        // together and in this order.
        mContentItems.add(new ContentItem("P", "While Microsoft's Skype (Android, iOS, Windows) is most known for its video and voice call functionality, the app also boasts a reasonably robust instant messaging system. It lets you send text,"));
        mContentItems.add(new ContentItem("P", "photos and even short video messages to other Skype users, even when they're not online. Additionally, you can use Skype Credits to make calls to mobile phones and landlines.\n"));
        mContentItems.add(new ContentItem("DOWNLOAD", "https://play.google.com/store/apps/details?id=com.skype.raider"));

        mContentItems.add(new ContentItem("END"));//mark the end of guide topic
    }
}
