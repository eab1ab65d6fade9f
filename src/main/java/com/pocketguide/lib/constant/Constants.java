/*
 * Holds all its state in static fields shared by every caller. Setup must run in order: store the
 * lists, append the rows, then calculate positions. Calling a cal method before gen finds no rows
 * of its type and leaves the maps empty. The getters hand out the live collections, not copies, so
 * later appends or recalculations show through them.
 */
package com.pocketguide.lib.constant;

import com.pocketguide.lib.model.ChildData;
import com.pocketguide.lib.model.ContentItem;
import com.pocketguide.lib.model.IndexItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's ad ids, its content lists and the index rows built from them, all static. Rows are
 * appended in the order the add and gen methods are called; the cal methods map index positions
 * to content, the n-th GUIDE (or RECOMMEND) row being the n-th guide page (or article).
 */
public class Constants {

    private static String dataBannerId = "";
    private static String dataInadsId = "";
    private static String dataPollId = "";

    // Lists of ContentItem, raw as ContentConfig hands them in from a List array.
    private static List<List> guidePageContentLists = new ArrayList<>();
    private static List<List> recommendPageContentLists = new ArrayList<>();

    private static List<IndexItem> mIndexItems = new ArrayList<>();
    private static Map<Integer, List<ContentItem>> mListGuideMap = new HashMap<>();
    private static Map<Integer, ChildData> mListIntroGuideIndexMap = new HashMap<>();
    private static Map<Integer, List<ContentItem>> mListRecommendMap = new HashMap<>();
    private static Map<Integer, ChildData> mListIntroRecIndexMap = new HashMap<>();

    public static String getDataBannerId() {
        return dataBannerId;
    }

    public static void setDataBannerId(String bannerId) {
        dataBannerId = bannerId;
    }

    public static String getDataInadsId() {
        return dataInadsId;
    }

    public static void setDataInadsId(String inadsId) {
        dataInadsId = inadsId;
    }

    public static String getDataPollId() {
        return dataPollId;
    }

    public static void setDataPollId(String pollId) {
        dataPollId = pollId;
    }

    public static void setGuidePageContentLists(List<List> lists) {
        guidePageContentLists = lists;
    }

    public static void setRecommendPageContentLists(List<List> lists) {
        recommendPageContentLists = lists;
    }

    public static List<IndexItem> getmIndexItems() {
        return mIndexItems;
    }

    public static Map<Integer, List<ContentItem>> getmListGuideMap() {
        return mListGuideMap;
    }

    public static Map<Integer, ChildData> getmListIntroGuideIndexMap() {
        return mListIntroGuideIndexMap;
    }

    public static Map<Integer, List<ContentItem>> getmListRecommendMap() {
        return mListRecommendMap;
    }

    public static Map<Integer, ChildData> getmListIntroRecIndexMap() {
        return mListIntroRecIndexMap;
    }

    public static void addBannerIndexItem() {
        // The banner row carries an empty title and no intro, and IndexAdapter binds nothing for
        // it.
        mIndexItems.add(new IndexItem("BANNER", "", null));
    }

    public static void addTopicGuideIndexItem(String title) {
        mIndexItems.add(new IndexItem("TOPIC", title, null));
    }

    public static void addTopicRecommendIndexItem(String title) {
        // Adds the same row as addTopicGuideIndexItem; only the call order places it before the
        // recommend rows.
        mIndexItems.add(new IndexItem("TOPIC", title, null));
    }

    public static void genGuideIndexItems() {
        genIndexItems("GUIDE", guidePageContentLists);
    }

    public static void genRecommendLinkIndexItems() {
        genIndexItems("RECOMMEND", recommendPageContentLists);
    }

    private static void genIndexItems(String type, List<List> lists) {
        // Each element is taken as a List of ContentItem without a check. ChildData copies its H1,
        // cover and writer once, here, so later edits to a list don't reach its row's intro.
        for (List<ContentItem> contentItems : lists) {
            mIndexItems.add(new IndexItem(type, "", new ChildData(contentItems)));
        }
    }

    public static void calContentGuidePos() {
        calContentPos("GUIDE", guidePageContentLists, mListGuideMap, mListIntroGuideIndexMap);
    }

    public static void calContentRecommendPos() {
        calContentPos("RECOMMEND", recommendPageContentLists, mListRecommendMap, mListIntroRecIndexMap);
    }

    private static void calContentPos(String type, List<List> lists,
                                      Map<Integer, List<ContentItem>> contentMap, Map<Integer, ChildData> introMap) {
        // Clearing first makes a second call produce the same maps instead of keeping stale keys.
        contentMap.clear();
        introMap.clear();
        int n = 0;
        // Example: rows BANNER, TOPIC, five GUIDE, TOPIC and three RECOMMEND give GUIDE keys 2 to
        // 6 for lists 0 to 4, and RECOMMEND keys 8 to 10 for lists 0 to 2.
        for (int pos = 0; pos < mIndexItems.size(); pos++) {
            if (mIndexItems.get(pos).getType().equals(type)) {
                // There must be at least as many lists as rows of the type, or lists.get(n) throws
                // IndexOutOfBoundsException; extra lists are left unmapped.
                contentMap.put(pos, lists.get(n));
                introMap.put(pos, mIndexItems.get(pos).getChildData());
                n++;
            }
        }
    }
}
