/*
 * Defines the first guide topic as a static list of typed content items. The list is filled once,
 * when the class is first loaded, which happens when ContentConfig reads mContentItems. Items run
 * cover image, heading, paragraph, then an END item closing the topic; unlike the other guides,
 * this one has no DOWNLOAD item.
 */
package com.norribex.chatadvice;

import com.pocketguide.lib.model.ContentItem;

import java.util.ArrayList;
import java.util.List;

public class ContentGuide1 {

    public static List<ContentItem> mContentItems = new ArrayList<>();

    // content definition
    static {
        // COVER takes an image file name as its second argument, not display text.
        mContentItems.add(new ContentItem("COVER", "p0.jpg"));

        mContentItems.add(new ContentItem("H1", "Great Apps For Global Call and Live Chatting Apps?"));
        mContentItems.add(new ContentItem("P", "The traditional SMS text message is quickly becoming passe, particularly in light of the explosion of popular, easy-to-use messaging apps." +
                " WhatsApp, Telegram, Send, Line and other apps all offer free text messaging. And that's not even mentioning the options for voice, video and file-sharing to other users." +
                " Check out our favorite mobile messaging apps." +
                " wWhen you accidentally call someone from your phone, they may hear background noise in your house, or a conversation they shouldn't be privy to. Even worse, it could be an international number that is extremely expensive to call! Here are three tips to help you prevent pocket-dialing from your Android phone."));

        mContentItems.add(new ContentItem("END"));//mark the end of guide topic
    }
}
