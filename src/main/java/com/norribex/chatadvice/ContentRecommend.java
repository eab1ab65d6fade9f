/*
 * Holds three fixed articles as lists of ContentItem, each built once in the static initializer
 * when the class is first used. Every item pairs a Tag constant with its text. Each list follows
 * the same order: an H1 title, a WRITER credit, one or more P paragraphs, then a READMORE link.
 * Callers read the public static lists directly. Because the lists are shared and can be changed,
 * an item added or removed by one caller is seen by every other.
 */
package com.norribex.chatadvice;

import com.pocketguide.lib.model.ContentItem;

import java.util.ArrayList;
import java.util.List;

public class ContentRecommend {
    /**
     * This file only appends to these lists and never replaces them, so a reference a caller keeps
     * still points to the filled list.
     */
    public static List<ContentItem> mContentItems1 = new ArrayList<>();
    public static List<ContentItem> mContentItems2 = new ArrayList<>();
    public static List<ContentItem> mContentItems3 = new ArrayList<>();

    static {
        // The add order becomes the list order, so the title and credit come first and the link
        // stays last.
        mContentItems1.add(new ContentItem(Tag.h1, "3 quick tips to prevent pocket-dialing on Android"));
        mContentItems1.add(new ContentItem(Tag.writer, "by Jordan Avery"));
        mContentItems1.add(new ContentItem(Tag.p, "When you accidentally call someone from your phone, they may hear background noise in your house, or a conversation they shouldn't be privy to. Even worse, it could be an international number that is extremely expensive to call! Here are three tips to help you prevent pocket-dialing from your Android phone."));
        mContentItems1.add(new ContentItem(Tag.readmore, "http://www.cnet.com/how-to/3-quick-tips-to-prevent-pocket-dialing-on-android/"));

        mContentItems2.add(new ContentItem(Tag.h1, "Tips for making cheap calls abroad"));
        mContentItems2.add(new ContentItem(Tag.writer, "which"));
        mContentItems2.add(new ContentItem(Tag.p, "Whether you're taking your mobile phone abroad every few weeks, or just once or twice a year, there are easy ways to save on international phone calls"));
        // Only the second article has two P items, so the lists differ in size: four items in the
        // first and third, five in the second.
        mContentItems2.add(new ContentItem(Tag.p, "It sounds obvious, but work out what you need to say first. It's usually cheaper (typically 10-40p) to send a roaming text than to make a one-minute mobile roaming call, but it may take several texts to explain what could be cleared up by a quick call."));
        mContentItems2.add(new ContentItem(Tag.readmore, "http://www.which.co.uk/technology/phones/guides/using-mobile-phones-abroad/tips-for-making-cheap-calls-abroad/"));

        mContentItems3.add(new ContentItem(Tag.h1, "How to chat on Facebook without using Messenger in Android Tips"));
        mContentItems3.add(new ContentItem(Tag.writer, "Riley"));
        mContentItems3.add(new ContentItem(Tag.p, "Facebook has already started rolling out its latest update wherein it requires users to download and install its official messenger app. With regards to this, the social app no longer supports chat so if you\u2019re someone who mainly uses Facebook to message your friends, then you\u2019ll be left without a choice but to download the messenger app."));
        mContentItems3.add(new ContentItem(Tag.readmore, "http://dottech.org/162963/how-to-chat-on-facebook-without-using-the-messenger-in-android-tip/"));
    }
}
