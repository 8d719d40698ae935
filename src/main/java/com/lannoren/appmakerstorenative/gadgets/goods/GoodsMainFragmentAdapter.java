/*
 * Fills RecyclerView rows with goods items from the base Realm adapter, showing each item's name
 * and large photo. Every row uses the same layout, and its views are looked up once in ViewHolder.
 * Row taps go to the item click listener held by the base adapter, if one is set.
 */
package com.lannoren.appmakerstorenative.gadgets.goods;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem;
import com.bumptech.glide.Glide;

public class GoodsMainFragmentAdapter extends BaseRealmAdapter<RealmGoodsItem> {

    public GoodsMainFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_gadget_goods_item,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final RealmGoodsItem item = getItem(position);

        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.textViewName.setText(item.getName());
        // Both branches set visibility because rows are reused, and a row that hid its image for
        // one item must show it again for the next.
        String url = item.getPhoto() == null ? null : item.getPhoto().getLarge();
        if (TextUtils.isEmpty(url)) {
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(url)
                    .into(holder.imageView);
        }

        // Set again on every bind so the click passes the item currently bound to this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is registered.
                if (getOnItemClickListener() != null) {
                    // getAdapterPosition is read at click time, so it reflects later moves and
                    // returns RecyclerView.NO_POSITION (-1) if the row's item has since been
                    // removed.
                    getOnItemClickListener().onItemClick(holder.getAdapterPosition(), item);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textViewName;
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageViewGoodsMainFragmentItem);
            textViewName = (TextView) itemView.findViewById(R.id.textViewNameGoodsMainFragmentItem);

        }
    }
}
