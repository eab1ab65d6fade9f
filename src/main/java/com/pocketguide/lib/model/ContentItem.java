package com.pocketguide.lib.model;

/**
 * One typed entry of a content page: its kind (COVER, H1, P, WRITER, DOWNLOAD, READMORE, END) and
 * its text, which is a file name for COVER and a link for DOWNLOAD and READMORE.
 */
public class ContentItem {

    private String mType;
    private String mContent;

    public ContentItem(String type, String content) {
        mType = type;
        mContent = content;
    }

    public ContentItem(String type) {
        this(type, "");
    }

    public String getType() {
        return mType;
    }

    public String getContent() {
        return mContent;
    }

    /**
     * The link of a READMORE item.
     */
    public String getReadMore() {
        return mContent;
    }
}
