/*
 * Defines the third guide topic as a static list that is filled once, when ContentConfig first
 * reads mContentItems. Items follow the guide order: cover image, H1 heading, two P paragraphs, a
 * DOWNLOAD item with a store link, and END to close the topic.
 */
package com.norribex.chatadvice;

import com.pocketguide.lib.model.ContentItem;

import java.util.ArrayList;
import java.util.List;

public class ContentGuide3 {

    public static List<ContentItem> mContentItems = new ArrayList<>();

    // content definition
    static {
        mContentItems.add(new ContentItem("COVER", "p1_3.jpg"));

        mContentItems.add(new ContentItem("H1", "Suggestion for Viber"));
        // The first paragraph ends in a newline character, which stays part of the text string.
        mContentItems.add(new ContentItem("P", "Viber (Android, iOS, WP8) is easy to set up and still offers a variety of options. Viber uses your phone number as your login, and the app syncs with your phone to help you find Viber-using contacts." +
                " You can use this app to send text, stickers and emoticons, photos, voice and video messages for free to other Viber users. The Viber Out feature lets you call non-Viber numbers and landline phones worldwide (for a fee)." +
                " The fee is considered an in-app purchase, and the amount depends on where you're calling. You will need a SIM card and phone functionality to set up Viber.\n"));
        mContentItems.add(new ContentItem("P", "Free Phone Calls & Text: Viber lets everyone in the world connect at free rate. Viber users enjoying free call, text, and able to send photos and locations with each other worldwide for free with no subscriptions or purchases." +
                " You can call and text other users, on any network, as much as you want. All you need is a 3G or Wi-Fi Internet connection, and friends who get Viber too." +
                " It syncs with your mobile phone number and contact list to instantly show who already has Viber. Never again must you seek out your own contacts, create new usernames, or build new lists. Viber runs in the background without draining your battery, so you always receive incoming calls and message notification."));

        // DOWNLOAD takes a link as its second argument, where COVER takes an image name and H1 and
        // P take text.
        mContentItems.add(new ContentItem("DOWNLOAD", "https://play.google.com/store/apps/details?id=com.viber.voip"));

        // END uses the one-argument constructor, so it carries only its type.
        mContentItems.add(new ContentItem("END"));//mark the end of guide topic
    }
}
