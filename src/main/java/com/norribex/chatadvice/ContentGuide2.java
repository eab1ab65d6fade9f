/*
 * Defines the second guide topic as a static list, filled once at class load when ContentConfig
 * reads mContentItems. It follows the shared order: cover image, H1 heading, paragraphs, a
 * DOWNLOAD item carrying a store link, and a closing END item.
 */
package com.norribex.chatadvice;

import com.pocketguide.lib.model.ContentItem;

import java.util.ArrayList;
import java.util.List;

public class ContentGuide2 {

    /**
     * The list is public, static and mutable, so items added from elsewhere would also appear in
     * this topic.
     */
    public static List<ContentItem> mContentItems = new ArrayList<>();

    // content definition
    static {
        mContentItems.add(new ContentItem("COVER", "p1_2.jpg"));

        mContentItems.add(new ContentItem("H1", "Recommended for What app"));
        mContentItems.add(new ContentItem("P", "Remarkably easy setup, automatic syncing with your phone's contacts and a feature-rich, ad-free experience all combine to make WhatsApp (Android, iOS, WP8) a wildly popular mobile messaging app." +
                " Users can send text, photos, voice and short video messages to their WhatsApp contacts. The app does require phone functionality, so it won't work on all devices." +
                " WhatsApp is free to use for the first year, with a cost of $0.99 per year."));
        mContentItems.add(new ContentItem("P", "WhatsApp is one of the best messaging apps that support text, audio and video texting between mobile platforms. This app supports almost all of the mobile platforms like iPhone, Android, Windows Phone, Blackberry, Nokia and Symbian." +
                " In addition to the easy use interface, this app packed with nice features for mobile users like\u00a0message delivery status information, option to\u00a0control data usage for the mobile\u00a0phone etc."));
        mContentItems.add(new ContentItem("DOWNLOAD", "https://play.google.com/store/apps/details?id=com.whatsapp"));

        mContentItems.add(new ContentItem("END"));//mark the end of guide topic
    }
}
