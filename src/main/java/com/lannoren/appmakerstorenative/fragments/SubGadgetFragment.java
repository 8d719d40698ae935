/*
 * Shows a horizontal strip of gadgets whose ids arrive in the fragment arguments, and removes
 * itself when there is nothing to show. newInstance packs the ids into the arguments, onCreate
 * reads them back, and onCreateView either starts an asynchronous Realm query or removes the
 * fragment at once. The query's change listener, onChange, puts the results in the order of the id
 * array and hands them to a fresh SubGadgetAdapter. Item clicks go to the hosting activity when it
 * implements OnGadgetFragmentInteractionListener, and the query listener is detached in onDestroy.
 */
package com.lannoren.appmakerstorenative.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmLong;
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

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

public class SubGadgetFragment extends BaseAppFragment implements RealmChangeListener<RealmResults<RealmGadget>> {
    /**
     * Argument key for the gadget id array; onCreate reads the array back under this key.
     */
    public static final String SUBGADGET_ARG = "subgadget_arg";

    // Views
    private RecyclerView rvGadgets;

    // Member
    private long[] mSubGadgetIds;
    private RealmResults<RealmGadget> mGadgetResults;


    public static SubGadgetFragment newInstance(Bundle initArgs, long[] subGadgets) {
        // Copies the caller's arguments, so the id array is added without changing the Bundle that
        // was passed in; a null array is stored as null, and onCreateView then removes the
        // fragment.
        Bundle args = new Bundle(initArgs);
        args.putLongArray(SUBGADGET_ARG, subGadgets);

        SubGadgetFragment fragment = new SubGadgetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unwraps each RealmLong into a primitive array; a null or empty list leaves the array null,
     * which later makes onCreateView remove the fragment instead of querying.
     */
    public static SubGadgetFragment newInstance(Bundle initArgs, List<RealmLong> subGadgetList) {
        long[] subGadgets = null;
        if (subGadgetList != null && !subGadgetList.isEmpty()) {
            subGadgets = new long[subGadgetList.size()];
            for (int i = 0; i < subGadgetList.size(); i++) {
                subGadgets[i] = subGadgetList.get(i).getValue();
            }
        }
        return newInstance(initArgs, subGadgets);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on arguments having been set through newInstance; with no arguments,
        // getArguments() returns null and this call throws.
        mSubGadgetIds = getArguments().getLongArray(SUBGADGET_ARG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dynamic_subgadgets, container, false);

        rvGadgets = (RecyclerView) root.findViewById(R.id.rvGadgets);

        // With a missing or empty id array the fragment removes itself right after building its
        // view, so the strip is never shown.
        if (mSubGadgetIds != null && mSubGadgetIds.length > 0)
            loadGadgets();
        else
            removeThisFragment();

        return root;
    }

    private void removeThisFragment() {
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, where a plain commit would throw.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    private void loadGadgets() {
        // The ids are boxed into Long objects for the in() filter; findAllAsync returns at once
        // with empty results and calls onChange once they load and again on later changes to
        // matching gadgets.
        mGadgetResults = getRealm()
                .where(RealmGadget.class)
                .in("id", ArrayUtils.toObject(mSubGadgetIds))
                .findAllAsync();
        mGadgetResults.addChangeListener(this);

        // Only the layout manager is set here; the adapter is attached later, in onChange, once
        // results exist.
        rvGadgets.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Passes the gadget's key and id to the host activity; if the activity does not implement the
     * listener, the click does nothing.
     */
    public void onItemClick(RealmGadget selectedGadget) {
        Activity parent = getActivity();
        if (parent instanceof OnGadgetFragmentInteractionListener) {
            OnGadgetFragmentInteractionListener listener = (OnGadgetFragmentInteractionListener) parent;
            listener.onNewGadgetSelected(selectedGadget.getKey(), selectedGadget.getId());
        }
    }

    @Override
    public void onChange(RealmResults<RealmGadget> element) {
        // An empty result, for example when none of the ids exist, also removes the fragment.
        if (element.isEmpty()) {
            removeThisFragment();
            return;
        }

        rvGadgets.setVisibility(View.VISIBLE);
        // Rebuilds the list in the order of mSubGadgetIds rather than query order: ids [7, 3] with
        // results {3, 7} give [7, 3]. Ids with no matching gadget are skipped, and a repeated id
        // adds the same gadget twice.
        List<RealmGadget> gadgets = new ArrayList<>();
        for (long id : mSubGadgetIds) {
            for (RealmGadget gadget : element) {
                if (gadget.getId() == id) {
                    gadgets.add(gadget);
                    break;
                }
            }
        }

        // Each change gets a new adapter, so every item is rebound from scratch rather than
        // updated in place.
        SubGadgetAdapter adapter = new SubGadgetAdapter();
        adapter.setData(gadgets);
        rvGadgets.setAdapter(adapter);
    }

    /**
     * Holds the title and icon views found in the item layout by the platform ids text1 and icon.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            tvTitle = (TextView) itemView.findViewById(android.R.id.text1);
            ivIcon = (ImageView) itemView.findViewById(android.R.id.icon);
        }
    }

    private class SubGadgetAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Theme is read once per adapter and picks the title colour in onBindViewHolder.
         */
        private final boolean isLight = AppContentSettings.getInstance().isLight();
        private int mScreenWidth;
        private int mDefaultWidth;

        private List<RealmGadget> mGadgets;

        public SubGadgetAdapter() {
            super();
            // Screen width and the default item width are read once here and used to size every
            // item.
            mScreenWidth = getResources().getDisplayMetrics().widthPixels;
            mDefaultWidth = getResources().getDimensionPixelSize(R.dimen.width_item_in_horizontal_list_view);
        }

        void setData(List<RealmGadget> gadgets) {
            mGadgets = gadgets;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_subgadgets_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final RealmGadget gadget = mGadgets.get(position);

            // Three or fewer items split the screen width evenly; for example, 1080 px across 3
            // items gives 360 px each, and integer division drops any remainder. With more than
            // three, each item takes the default width and the list scrolls.
            if (getItemCount() <= 3)
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(mScreenWidth / getItemCount(), ViewGroup.LayoutParams.MATCH_PARENT));
            else
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(mDefaultWidth, ViewGroup.LayoutParams.MATCH_PARENT));

            String url = gadget.getLargeIcon();
            ImageView ivIcon = holder.ivIcon;
            // SVG icons go through a custom Glide chain that decodes the stream to an SVG,
            // transcodes it to a PictureDrawable, caches the source on disk and fades in; other
            // icons load from the URL with Glide's defaults.
            if (gadget.isIconDynamicSVG()) {
                ((GenericRequestBuilder) Glide.with(SubGadgetFragment.this)
                        .using(Glide.buildStreamModelLoader(Uri.class, SubGadgetFragment.this.getActivity()), InputStream.class)
                        .from(Uri.class)
                        .as(SVG.class)
                        .transcode(new SvgDrawableTranscoder(), PictureDrawable.class)
                        .sourceEncoder(new StreamEncoder())
                        .cacheDecoder(new FileToStreamDecoder<SVG>(new SvgDecoder()))
                        .decoder(new SvgDecoder())
                        .animate(android.R.anim.fade_in)
                        .listener(new SvgSoftwareLayerSetter<Uri>()))
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .load(Uri.parse(url))
                        .into(ivIcon);
            } else {
                Glide.with(SubGadgetFragment.this)
                        .load(url)
                        .into(ivIcon);
            }

            TextView tvTitle = holder.tvTitle;
            tvTitle.setText(gadget.getTitle());
            // The title colour contrasts with the theme, with a one-pixel shadow in the opposite
            // colour.
            if (isLight) {
                tvTitle.setTextColor(Color.BLACK);
                tvTitle.setShadowLayer(1, 1, 1, getResources().getColor(R.color.white));
            } else {
                tvTitle.setTextColor(Color.WHITE);
                tvTitle.setShadowLayer(1, 1, 1, getResources().getColor(R.color.black));
            }

            // A new listener on each bind captures the gadget for this position, so recycled views
            // report the right item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(gadget);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Before setData runs, the list is null and counts as zero items.
            return mGadgets == null ? 0 : mGadgets.size();
        }
    }

    @Override
    public void onDestroy() {
        // mGadgetResults is null when loadGadgets never ran; removing the listener stops onChange
        // from touching views after the fragment is destroyed.
        if (mGadgetResults != null)
            mGadgetResults.removeChangeListener(this);
        super.onDestroy();
    }
}
