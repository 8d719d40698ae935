/*
 * Binds YouTubeChannelVideo rows into RecyclerView rows built from the points-of-interest item
 * layout. The title goes into text1, and Glider loads the thumbnail into the image view. A tap is
 * forwarded to the adapter's item click listener with the row's current position and its video.
 */
package com.lannoren.appmakerstorenative.gadgets.you_tube;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter;
import com.lannoren.appmakerstorenative.utils.Glider;

/**
 * A channel's videos: the thumbnail beside the title, in the row of the points of interest.
 */
public class YouTubeChannelVideosAdapter extends BaseRealmAdapter<YouTubeChannelVideo> {

    public YouTubeChannelVideosAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.fragment_gadget_poi_item, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; child views
        // are looked up again on every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final YouTubeChannelVideo video = getItem(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(video.getTitle());
        Glider.show(getContext(), video.getThumbnail(), (ImageView) holder.itemView.findViewById(R.id.image));
        // A new listener is set on each bind so that it captures the video now shown in this
        // recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is fetched at tap time, so one set after binding still receives the
                // tap, and a missing one makes the tap do nothing.
                if (getOnItemClickListener() != null) {
                    // getAdapterPosition is read at tap time rather than using the bound position,
                    // so it reflects later insertions or moves.
                    getOnItemClickListener().onItemClick(holder.getAdapterPosition(), video);
                }
            }
        });
    }
}
