/*
 * Feeds a RecyclerView with gadgets, each shown as an icon and a title. An optional
 * caller-supplied header view comes first and an optional footer view comes at the last position.
 * Positions map to view types, and a header shifts every gadget index by one. Subclasses choose
 * the gadget layout and may change the light or dark text choice. A click is passed to whichever
 * listener is set at the moment of the click. Icons load through Glide, and SVG icons take their
 * own decode path.
 */
package com.lannoren.appmakerstorenative.adapters.gadget_list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.lannoren.appmakerstorenative.utils.svg.SvgDecoder;
import com.lannoren.appmakerstorenative.utils.svg.SvgDrawableTranscoder;
import com.lannoren.appmakerstorenative.utils.svg.SvgSoftwareLayerSetter;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;
import java.util.List;

/**
 * Gadget tiles with an optional header view first and footer view last. Subclasses give the tile
 * layout, which holds @android:id/icon and @android:id/text1.
 */
public abstract class GadgetListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: header and footer get a holder wrapped around the caller's own view, and gadgets
     * inflate the subclass layout.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_GADGET = 1;
    private static final int TYPE_FOOTER = 2;

    protected final Context mContext;
    /**
     * Null until setData runs; it then counts as zero gadgets, so only the header and footer
     * appear.
     */
    private List<RealmGadget> mGadgets;
    private View mHeaderView;
    private View mFooterView;
    private OnGadgetItemClickListener mListener;

    public GadgetListBaseAdapter(Context context) {
        mContext = context;
    }

    protected abstract int getItemLayout();

    /**
     * Tiles sit on the main background unless a subclass says otherwise.
     */
    protected boolean isLight() {
        return AppContentSettings.getInstance().isMainLight();
    }

    public void setOnGadgetItemClickListener(OnGadgetItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Changes the count and the positions without notifying the adapter. The next setData, which
     * does notify, makes the change visible.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
    }

    public void setData(List<RealmGadget> gadgets) {
        mGadgets = gadgets;
        notifyDataSetChanged();
    }

    private int getHeaderCount() {
        return mHeaderView != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // A header, 5 gadgets and a footer give 7 positions: 0 is the header, 1 to 5 are gadgets
        // and 6 is the footer.
        return getHeaderCount() + (mGadgets != null ? mGadgets.size() : 0) + (mFooterView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first. With no gadgets and both views set, position 0 is the
        // header and position 1 the footer.
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        if (mFooterView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_GADGET;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // Header and footer holders are built around the same view instance each time one is
            // created.
            return new FixedViewHolder(mHeaderView, parent);
        } else if (viewType == TYPE_FOOTER) {
            return new FixedViewHolder(mFooterView, parent);
        }
        return new GadgetViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only gadget holders need binding; header and footer holders already contain their view.
        if (holder instanceof GadgetViewHolder) {
            // The gadget index is the position minus the header. With a header, position 1 is
            // gadget 0.
            final RealmGadget gadget = mGadgets.get(position - getHeaderCount());
            GadgetViewHolder gadgetHolder = (GadgetViewHolder) holder;
            gadgetHolder.tvTitle.setText(gadget.getTitle());
            // The colour is chosen on every bind, so a changed theme setting shows after the next
            // rebind.
            gadgetHolder.tvTitle.setTextColor(isLight() ? Color.BLACK : Color.WHITE);
            loadIcon(mContext, gadget, gadgetHolder.ivIcon);
            // A fresh listener on every bind captures this position's gadget, so a reused holder
            // never reports the gadget it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onGadgetClicked(gadget);
                    }
                }
            });
        }
    }

    /**
     * SVG icons go through their own decode chain, other icons are plain images.
     */
    public static void loadIcon(Context context, RealmGadget gadget, ImageView view) {
        String url = gadget.getLargeIcon();
        // For SVG, Glide opens a stream from the Uri, decodes it with SvgDecoder and transcodes it
        // to a PictureDrawable. With DiskCacheStrategy.SOURCE the raw stream is written to disk by
        // StreamEncoder and decoded again from that file on cache hits. A listener from
        // SvgSoftwareLayerSetter is attached.
        if (gadget.isIconDynamicSVG()) {
            ((GenericRequestBuilder) Glide.with(context)
                    .using(Glide.buildStreamModelLoader(Uri.class, context), InputStream.class)
                    .from(Uri.class)
                    .as(SVG.class)
                    .transcode(new SvgDrawableTranscoder(), PictureDrawable.class)
                    .sourceEncoder(new StreamEncoder())
                    .cacheDecoder(new FileToStreamDecoder<SVG>(new SvgDecoder()))
                    .decoder(new SvgDecoder())
                    .listener(new SvgSoftwareLayerSetter<Uri>()))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .load(Uri.parse(url))
                    .into(view);
        } else {
            // Other icons load from the URL string with Glide's default decoding and caching.
            Glide.with(context).load(url).into(view);
        }
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        /**
         * The live rows can move the header or footer before the adapter is told, so a new holder
         * may come while the old one still waits in the scrap. Each holder gets a frame of its own
         * and takes the one view into it; a holder is never pooled, as its frame may be empty.
         */
        FixedViewHolder(View view, ViewGroup parent) {
            super(new FrameLayout(parent.getContext()));
            // A view can have only one parent, so it is detached from the frame of any earlier
            // holder first. Otherwise addView would throw an IllegalStateException.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            ((FrameLayout) itemView).addView(view);
            // The frame takes over the view's own layout params, so the header's width and height
            // apply to the RecyclerView row.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(view.getLayoutParams()));
            setIsRecyclable(false);
        }
    }

    private static class GadgetViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final ImageView ivIcon;

        GadgetViewHolder(View itemView) {
            super(itemView);
            // The layout must have these ids. Without them the fields are null and binding fails
            // with a NullPointerException.
            tvTitle = (TextView) itemView.findViewById(android.R.id.text1);
            ivIcon = (ImageView) itemView.findViewById(android.R.id.icon);
        }
    }
}
