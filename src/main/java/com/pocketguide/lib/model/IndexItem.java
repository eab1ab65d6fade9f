package com.pocketguide.lib.model;

/**
 * One row of the index: "BANNER", "TOPIC" with its title, or "GUIDE" / "RECOMMEND" with the intro
 * of its entry.
 */
public class IndexItem {

    private String mType;
    private String mTitle;
    private ChildData mChildData;

    public IndexItem(String type, String title, ChildData childData) {
        mType = type;
        mTitle = title;
        mChildData = childData;
    }

    public String getType() {
        return mType;
    }

    public String getTitle() {
        return mTitle;
    }

    public ChildData getChildData() {
        return mChildData;
    }
}
