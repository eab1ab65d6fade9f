package com.pocketguide.lib.model;

import java.util.List;

/**
 * The intro of one entry, taken from its content list: its H1 and what its index card shows, the
 * COVER file of a guide page or the WRITER line of an article.
 */
public class ChildData {

    private String mH1 = "";
    private String mCover = "";
    private String mWriter = "";

    public ChildData(List<ContentItem> contentItems) {
        for (ContentItem item : contentItems) {
            if (item.getType().equals("H1")) {
                mH1 = item.getContent();
            } else if (item.getType().equals("COVER")) {
                mCover = item.getContent();
            } else if (item.getType().equals("WRITER")) {
                mWriter = item.getContent();
            }
        }
    }

    public String getmH1() {
        return mH1;
    }

    public String getmCover() {
        return mCover;
    }

    public String getmWriter() {
        return mWriter;
    }
}
