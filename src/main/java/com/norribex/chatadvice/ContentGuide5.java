/*
 * Defines the fifth and last guide topic that ContentConfig registers, as a static list filled
 * once when the class loads. It uses the same item sequence as the other guides that have a
 * download: COVER, H1, two P items, DOWNLOAD and END.
 */
package com.norribex.chatadvice;

import com.pocketguide.lib.model.ContentItem;

import java.util.ArrayList;
import java.util.List;

public class ContentGuide5 {

    public static List<ContentItem> mContentItems = new ArrayList<>();

    // content definition
    static {
        mContentItems.add(new ContentItem("COVER", "p1_5.jpg"));

        mContentItems.add(new ContentItem("H1", "Facebook Messaging to Global Friend"));
        // The \" escapes put literal double quotes around a feature name inside the paragraph.
        mContentItems.add(new ContentItem("P", "Facebook's own foray into the mobile messaging field is Facebook Messenger (Android, iOS), a dedicated messaging app that builds on Facebook's existing chat network and adds more mobile messaging features." +
                " Users sign in via Facebook and can send other users the usual chat messages, as well as voice messages and voice calls to other Messenger users." +
                " On Android, Messenger has a neat \"Chat Heads\" feature that pops up in the screen to allow you to chat even when other apps are on-screen."));
        mContentItems.add(new ContentItem("P", "Messenger is from Face Book let you text for free. With this app you can message people in your phone book and just enter a phone number to add a new contact. Messenger let you make free calls and you can talk as long as you want, even with people in other countries." +
                " Calls are free over Wi-Fi. Otherwise, standard data charges apply."));
        // The store link is a plain string here; nothing in this class checks its format.
        mContentItems.add(new ContentItem("DOWNLOAD", "https://play.google.com/store/apps/details?id=com.facebook.orca"));

        mContentItems.add(new ContentItem("END"));//mark the end of guide topic
    }
}
