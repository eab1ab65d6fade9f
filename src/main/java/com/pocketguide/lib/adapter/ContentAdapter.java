/*
 * Shows one content page in a RecyclerView. Each ContentItem's type string gives a view type by
 * its place in TYPES, and that number picks the layout at the same place in LAYOUTS. Binding then
 * fills the inflated root view itself, since the holder keeps no child views. COVER images go
 * through setAssetImage, which IndexAdapter also calls for its cards. The list passed in is kept,
 * not copied, and is read on every count and bind.
 */
package com.pocketguide.lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pocketguide.lib.R;
import com.pocketguide.lib.model.ContentItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

/**
 * One content page: a view per item kind. COVER is an image from assets; H1, P and WRITER are text;
 * DOWNLOAD and READMORE are buttons that open their link; END closes the page.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

    /**
     * Order matters here: an index in this list is the view type and also the index into LAYOUTS,
     * so both must change together. A type not listed gives -1, which LAYOUTS cannot index.
     */
    private static final List<String> TYPES = Arrays.asList("COVER", "H1", "P", "WRITER", "DOWNLOAD", "READMORE", "END");
    private static final int[] LAYOUTS = {R.layout.item_content_cover, R.layout.item_content_h1,
            R.layout.item_content_p, R.layout.item_content_writer, R.layout.item_content_download,
            R.layout.item_content_readmore, R.layout.item_content_end};

    private Context mContext;
    private List<ContentItem> mContentItems;

    public ContentAdapter(Context context, List<ContentItem> contentItems) {
        mContext = context;
        mContentItems = contentItems;
    }

    /**
     * Shows an image file from the app's assets; a file that can't be read leaves the view empty.
     */
    static void setAssetImage(ImageView imageView, String fileName) {
        // Try-with-resources closes the asset stream whether decoding succeeds or not.
        try (InputStream in = imageView.getContext().getAssets().open(fileName)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // Clearing the image here keeps a recycled view from showing the image of the row it
            // held before.
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPES.indexOf(mContentItems.get(position).getType());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(LAYOUTS[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ContentItem contentItem = mContentItems.get(position);
        String type = contentItem.getType();
        if (type.equals("COVER")) {
            // These casts hold only if the cover layout's root is an ImageView and the text
            // layouts' roots are TextViews.
            setAssetImage((ImageView) holder.itemView, contentItem.getContent());
        } else if (type.equals("DOWNLOAD") || type.equals("READMORE")) {
            // A new listener on every bind replaces the one from the view's previous row, so a
            // recycled button opens the link of the item it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(contentItem.getContent())));
                }
            });
        } else if (!type.equals("END")) {
            ((TextView) holder.itemView).setText(contentItem.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return mContentItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
