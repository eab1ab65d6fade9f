/*
 * Feeds the two-column index grid from a list of IndexItem rows. The row type's place in TYPES is
 * the view type and picks the layout, the first two types are made to span the full width, and
 * binding fills only the child views that row type uses. Each holder listens for taps on its whole
 * row and reports the adapter position to the listener set through SetOnItemClickListener. That
 * listener is read at tap time, so it may be set after the views exist.
 */
package com.pocketguide.lib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pocketguide.lib.R;
import com.pocketguide.lib.event.OnRecyclerItemClickListener;
import com.pocketguide.lib.model.IndexItem;

import java.util.Arrays;
import java.util.List;

/**
 * The index grid: a view per row kind. Banner and topic rows span both columns; guide rows show
 * their cover and H1, recommend rows their H1 and writer. A tap on any row goes to the listener.
 */
public class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.ViewHolder> {

    /**
     * BANNER and TOPIC must stay at indexes 0 and 1, because onCreateViewHolder spans the full
     * width exactly when the view type is below 2.
     */
    private static final List<String> TYPES = Arrays.asList("BANNER", "TOPIC", "GUIDE", "RECOMMEND");
    private static final int[] LAYOUTS = {R.layout.item_index_banner, R.layout.item_index_topic,
            R.layout.item_index_guide, R.layout.item_index_recommend};

    private Context mContext;
    private List<IndexItem> mIndexItems;
    private OnRecyclerItemClickListener mItemClickListener;

    public IndexAdapter(Context context, List<IndexItem> indexItems) {
        mContext = context;
        mIndexItems = indexItems;
    }

    public void SetOnItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPES.indexOf(mIndexItems.get(position).getType());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent takes the layout params from the RecyclerView's layout manager.
        // The cast on the next line therefore holds only when a StaggeredGridLayoutManager is set
        // before the first row is created.
        View view = LayoutInflater.from(mContext).inflate(LAYOUTS[viewType], parent, false);
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(viewType < 2);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IndexItem indexItem = mIndexItems.get(position);
        // BANNER rows bind nothing; their layout is shown as inflated.
        if (indexItem.getType().equals("TOPIC")) {
            holder.txtTitle.setText(indexItem.getTitle());
        } else if (indexItem.getType().equals("GUIDE")) {
            ContentAdapter.setAssetImage(holder.imgCover, indexItem.getChildData().getmCover());
            holder.txtTitle.setText(indexItem.getChildData().getmH1());
        } else if (indexItem.getType().equals("RECOMMEND")) {
            holder.txtTitle.setText(indexItem.getChildData().getmH1());
            holder.txtWriter.setText(indexItem.getChildData().getmWriter());
        }
    }

    @Override
    public int getItemCount() {
        return mIndexItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imgCover;
        TextView txtTitle;
        TextView txtWriter;

        ViewHolder(View itemView) {
            super(itemView);
            // An id that a layout lacks leaves its field null; a banner, for example, has no
            // txtTitle. Binding touches only the fields that its row type's layout has.
            imgCover = (ImageView) itemView.findViewById(R.id.imgCover);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtWriter = (TextView) itemView.findViewById(R.id.txtWriter);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // The position is read at tap time and can be RecyclerView.NO_POSITION while the
                // row is being removed.
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
