/*
 * Binds each stored POI to a row with its list title and an optional logo, and forwards row taps
 * to the listener held by the base adapter.
 */
package com.lannoren.appmakerstorenative.gadgets.poi;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem;
import com.lannoren.appmakerstorenative.utils.Glider;

public class PoiMainFragmentAdapter extends BaseRealmAdapter<RealmPoiItem> {

    public PoiMainFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.fragment_gadget_poi_item, parent, false);
        return new ViewHolder(view);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            // The title view uses the framework id text1 from the row layout.
            tvTitle = (TextView) itemView.findViewById(android.R.id.text1);
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder genericHolder, int position) {
        ViewHolder holder = (ViewHolder) genericHolder;
        final RealmPoiItem item = getItem(position);
        holder.tvTitle.setText(item.getListTitle());
        // Each bind sets a new listener that captures this row's item. The listener is looked up
        // again at tap time, so one set after binding still receives the tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    // getAdapterPosition reads the row's position at tap time instead of the
                    // position it was bound at.
                    getOnItemClickListener().onItemClick(genericHolder.getAdapterPosition(), item);
                }
            }
        });
        // Uses the large logo URL; a missing logo or URL hides the image.
        String urlImage = item.getLogo() == null ? null : item.getLogo().getLarge();
        if (urlImage != null) {
            holder.imageView.setVisibility(View.VISIBLE);
            Glider.show(getContext(), urlImage, holder.imageView);
        } else {
            // GONE also hides any picture left from the row's previous item, since holders are
            // reused.
            holder.imageView.setVisibility(View.GONE);
        }
    }

}
