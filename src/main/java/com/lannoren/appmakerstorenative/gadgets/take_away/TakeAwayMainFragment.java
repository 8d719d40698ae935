/*
 * Shows the products and sub-categories of one take-away category in a paged RecyclerView, with
 * promo tabs, search, a grid/list toggle, an overscroll swipe to the neighbouring category and
 * quick add/remove cart buttons. Setup starts in onActivityCreated: checkForCategoryWithOneItem
 * may descend through single-child categories with updateItem before initUI builds the adapter,
 * layout manager and overscroll decorator and asks fetchProducts for the first page, or the last
 * page in reverse mode. processGadgetItemsResponse merges each page into mTakeAwayGadgetItems. The
 * current category (mTakeAwayGadgetItem, chained upward through root items), the loaded list and
 * mScrollListener are shared by all of these paths. A fresh scroll listener must always be
 * attached through setRecyclerViewLayoutManager before pages are fetched.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.network.AppSpiceManager;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayAddRemoveCartFastRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayGadgetItemsRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayNextCategoryRequest;
import com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems;
import com.lannoren.appmakerstorenative.gadgets.promo.PromoTabsAdapter;
import com.lannoren.appmakerstorenative.managers.CartController;
import com.lannoren.appmakerstorenative.utils.EndlessRecyclerViewScrollListener;
import com.lannoren.appmakerstorenative.utils.ListUtils;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollState;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;

public class TakeAwayMainFragment extends TakeAwayShoppingBaseFragment
        implements TakeAwayFragmentAdapter.OnInnerButtonClickListener,
        TakeAwayFragmentAdapter.OnItemClickListener, TakeAwayActivity.TakeAwayUpdatesListener,
        PromoTabsAdapter.OnItemClickListener {
    public static final String ARG_OPENED_FROM_SEARCH = "arg_opened_from_search";

    /**
     * Overscroll offset, as reported by the bounce decorator, that a drag must pass to arm a
     * switch to the neighbouring category; the absolute value is compared, so the top and bottom
     * edges both count.
     */
    public static final int SWIPE_THRESHOLD = 50;

    private RecyclerView rvProducts;
    private RecyclerView rvTabs;

    /**
     * Rebuilt on every initUI and null until the first one, which is why the cart, search, tab and
     * view-mode paths check it first.
     */
    private TakeAwayFragmentAdapter mAdapter;
    private ViewModeController mViewModeController;
    /**
     * Replaced rather than reset whenever the list restarts (category switch, new search); it
     * carries the page count, reverse mode and header count for the current list.
     */
    private EndlessRecyclerViewScrollListener mScrollListener;

    /**
     * Sent with every page request, so later pages stay filtered; initCurrentItem does not clear
     * it, so it survives a swipe to another category.
     */
    private String mSearchQuery;
    /**
     * Promo tab id (0 all, 1 newest, 2 hot, 3 discounted); starts at 0 and is reapplied whenever
     * onTAUpdate rebuilds the tabs.
     */
    private int mSelectedTab;
    /**
     * True from the start of fetchProducts until its response; while set, swipes are not armed and
     * searches are ignored.
     */
    private boolean mIsLoading;
    /**
     * Set when a drag passes the threshold and consumed on bounce-back, so one drag opens at most
     * one neighbour.
     */
    private boolean mActivateSwipe;

    /**
     * Time in milliseconds of the last accepted cart tap, used to drop taps that come too quickly.
     */
    private long mLastRequestTime;

    /**
     * Pages loaded so far for the current category and query; null means nothing is loaded, and
     * initUI then fetches instead of reusing.
     */
    private List<RealmTakeAwayItem> mTakeAwayGadgetItems;

    private PromoTabsAdapter mTabsAdapter;
    private RelativeLayout rlProgress;

    /**
     * Submitting runs a search; a text change runs one only when the box becomes empty, so
     * clearing it restores the unfiltered list without a submit.
     */
    private SearchView.OnQueryTextListener mOnQueryTextListener =
            new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchQuery(query);
                    // Returning false leaves the SearchView's default handling in place.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (newText.isEmpty()) {
                        searchQuery(newText);
                    }
                    return false;
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is keyed by gadget id. The scroll listener is created here because initUI
        // reads its reverse mode before any category switch replaces it.
        mViewModeController = new ViewModeController(getGadgetId());
        initScrollListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates the layout and finds views; the list is set up once the activity exists,
        // in onActivityCreated.
        View rootView = inflater.inflate(R.layout.fragment_gadget_take_away_main, container, false);
        rvProducts = (RecyclerView) rootView.findViewById(R.id.rvProducts);
        rlProgress = (RelativeLayout) rootView.findViewById(R.id.rlProgress);
        rvTabs = (RecyclerView) rootView.findViewById(R.id.rvTabs);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starting point of loading: may drill into a single-child category before the UI is
        // built.
        checkForCategoryWithOneItem();
    }

    private void adjustSwipeRefreshLayout() {
        // Wraps the product list in a bounce decorator; called again after every layout manager
        // change, each time attaching a new decorator and listener.
        VerticalOverScrollBounceEffectDecorator decor =
                new VerticalOverScrollBounceEffectDecorator
                        (new RecyclerViewOverScrollDecorAdapter(rvProducts));

        decor.setOverScrollUpdateListener(new IOverScrollUpdateListener() {

            @Override
            public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
                // Dragging past the threshold arms the swipe; releasing it opens the neighbour category
                if (Math.abs(offset) > SWIPE_THRESHOLD
                        && (state == IOverScrollState.STATE_DRAG_START_SIDE
                        || state == IOverScrollState.STATE_DRAG_END_SIDE)) {

                    // A drag made while a page is still loading does not arm the swipe.
                    if (!mIsLoading) {
                        mActivateSwipe = true;
                    }
                } else if (state == IOverScrollState.STATE_BOUNCE_BACK && mActivateSwipe) {
                    mActivateSwipe = false;
                    // A negative offset, e.g. -80 from pulling past the bottom, gives isNext true
                    // and opens the next category; a positive offset opens the previous one.
                    boolean isNext = offset < 0;
                    openNeighbor(isNext);
                }
            }
        });
    }

    private void openNeighbor(final boolean isNext) {
        // Without a current category the list is the gadget's top level, which has no siblings to
        // move to.
        if (getCategoryId() == null) {
            return;
        }
        // A swipe may leave only through an edge that is a real end of the category. In forward
        // mode the top is the start, so previous is always allowed, but next needs all pages
        // loaded; in reverse mode the reverse holds. Example: forward mode, 3 pages, 1 loaded: a
        // swipe to next is ignored because pages 2 and 3 still follow.
        boolean readyToOpen = (!isNext && !mScrollListener.isReverseMode())
                || (!isNext && mScrollListener.isReverseMode() && mScrollListener.isAllDataLoaded())
                || (isNext && mScrollListener.isReverseMode())
                || (isNext && !mScrollListener.isReverseMode() && mScrollListener.isAllDataLoaded());

        if (readyToOpen) {
            getSpiceManager().execute(new TakeAwayNextCategoryRequest(getActivity(), getGadgetId(), getCategoryId(), isNext),
                    new AppSpiceManager.ErrorRequestListener<RealmTakeAwayItem>() {
                        @Override
                        public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                            // A 404 means there is no sibling in that direction, so the search
                            // climbs to the parent level; other failures leave the current
                            // category in place.
                            if (statusCode == 404) {
                                openNeighborCategory(isNext, mTakeAwayGadgetItem);
                            }
                        }

                        @Override
                        public void onNoNetwork() {

                        }

                        @Override
                        public void onRequestSuccess(RealmTakeAwayItem item) {
                            if (mTakeAwayGadgetItem != null) {
                                // Keeps the back chain: the sibling gets the same root item as the
                                // category it replaces.
                                item.setRootItem(mTakeAwayGadgetItem.getRootItem());
                            }
                            initCurrentItem(item, isNext);
                        }
                    });
        }
    }

    /**
     * Switches to a new category with an empty list and a fresh scroll listener. Moving to the
     * previous category uses reverse mode, so initUI fetches its last page first and the user
     * arrives at its end, next to where they left.
     */
    private void initCurrentItem(RealmTakeAwayItem item, boolean isNext) {
        mTakeAwayGadgetItem = item;
        mTakeAwayGadgetItems = null;
        initScrollListener();
        // Must be set before initUI, which reads the page count to choose the reverse starting
        // page.
        mScrollListener.setTotalPagesCount(item.getTotalPagesCount());
        mScrollListener.setReverseMode(!isNext);

        initUI();
    }

    /**
     * Asks for the neighbour of parentCategory's parent. On another 404 it retries one level
     * higher through getRootItem, and stops once a neighbour is found or the root item is null.
     * Each successful hop keeps the root chain of the level it was found at.
     */
    private void openNeighborCategory(final boolean isNext, final RealmTakeAwayItem parentCategory) {
        if (parentCategory != null) {
            getSpiceManager().execute(new TakeAwayNextCategoryRequest(getActivity(), getGadgetId(), parentCategory.getParentId(), isNext),
                    new AppSpiceManager.ErrorRequestListener<RealmTakeAwayItem>() {
                        @Override
                        public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                            if (statusCode == 404) {
                                openNeighborCategory(isNext, parentCategory.getRootItem());
                            }
                        }

                        @Override
                        public void onNoNetwork() {

                        }

                        @Override
                        public void onRequestSuccess(RealmTakeAwayItem item) {
                            item.setRootItem(parentCategory.getRootItem());
                            initCurrentItem(item, isNext);
                        }
                    });
        }
    }

    @Override
    protected void onCartUpdated() {
        if (mAdapter != null) {
            // Redraws rows so the shown cart counts follow the cart changes.
            mAdapter.notifyDataSetChanged();
        }
    }

    private Long getCategoryId() {
        // Null stands for the gadget's top level in requests and in openNeighbor.
        return mTakeAwayGadgetItem == null ? null : mTakeAwayGadgetItem.getId();
    }

    /**
     * At the top level, the Realm cache is checked: if the gadget holds exactly one item and it is
     * a category, its content is loaded straight away. A current category with exactly one item is
     * likewise opened. Otherwise the UI is built for the current level.
     */
    private void checkForCategoryWithOneItem() {
        if (mTakeAwayGadgetItem == null) {
            RealmResults<RealmGadgetItem> results = getRealm()
                    .where(RealmGadgetItem.class)
                    .equalTo("gadgetId", getGadgetId())
                    .findAll();

            if (results.size() == 1
                    && "category".equals(results.first().getType())) {
                updateItem(null);
            } else {
                initUI();
            }
        } else if (mTakeAwayGadgetItem.getItemsCount() == 1) {
            updateItem(mTakeAwayGadgetItem.getId());
        } else {
            initUI();
        }
    }

    /**
     * Fetches the first page of itemId (null for the top level). If the answer is a single page
     * holding one category, that category becomes current and the check repeats, so a chain of
     * single-child categories is skipped down to the first level with a choice. A failure builds
     * the UI at the current level.
     */
    private void updateItem(final Long itemId) {
        setLoadingEnabled(true);
        getSpiceManager().execute(
                new TakeAwayGadgetItemsRequest(getActivity(), getGadgetId(), itemId,
                        EndlessRecyclerViewScrollListener.STARTING_PAGE_INDEX, null, null),
                new RequestListener<RealmTakeAwayItem.TakeAwayGadgetItemWrapper>() {
                    @Override
                    public void onRequestFailure(SpiceException spiceException) {
                        setLoadingEnabled(false);
                        initUI();
                    }

                    @Override
                    public void onRequestSuccess(RealmTakeAwayItem.TakeAwayGadgetItemWrapper wrapper) {
                        setLoadingEnabled(false);
                        if (wrapper.items != null
                                && wrapper.totalPagesCount == 1
                                && wrapper.items.size() == 1
                                && "category".equals(
                                wrapper.items.get(0).getType())) {

                            // The root item is linked before replacing the current category, so
                            // back and neighbour navigation can climb from the new level.
                            wrapper.items.get(0).setRootItem(mTakeAwayGadgetItem);
                            mTakeAwayGadgetItem = wrapper.items.get(0);
                            checkForCategoryWithOneItem();
                        } else {
                            initUI();
                        }
                    }
                }
        );
    }

    private void initUI() {
        // Order matters: the adapter must exist before setRecyclerViewLayoutManager, which sets
        // its mode and asks it for view types, and the layout manager must exist before the
        // decorator wraps the list.
        adjustSubgadgetsPanel();
        initRecyclerView();
        setRecyclerViewLayoutManager();
        adjustSwipeRefreshLayout();

        // With no loaded list, reverse mode starts from the last page and forward mode from the
        // first; otherwise the kept list is handed to the new adapter.
        if (mTakeAwayGadgetItems == null) {
            if (mScrollListener.isReverseMode()) {
                fetchProducts(mScrollListener.getTotalPagesCount(), true);
            } else {
                fetchProducts(EndlessRecyclerViewScrollListener.STARTING_PAGE_INDEX, true);
            }
        } else {
            mAdapter.setAllTabData(mTakeAwayGadgetItems);
            mAdapter.notifyDataSetChanged();
        }

        // In reverse mode the category header belongs above page 1, so it is held back until
        // processGadgetItemsResponse receives that page.
        if (mScrollListener.isReverseMode() && !mScrollListener.isAllDataLoaded()) {
            setHeader(null);
        } else {
            setHeader(mTakeAwayGadgetItem);
        }

        // Only a reused list is scrolled here; a freshly fetched one is scrolled after its
        // response.
        if (mTakeAwayGadgetItems != null) {
            autoScrollList();
        }
        setActionBarTitle();
    }


    /**
     * Restores a remembered row for this category, offset by the header rows. Example: the
     * remembered item at index 4 with 1 header scrolls to position 5. When the item is not in the
     * list, reverse mode goes to the first row after the headers and forward mode to the last row.
     */
    private void autoScrollList() {

        Long positionId = getAutoScrollPositionId(getCategoryId());
        if (positionId == null) {
            return;
        }

        for (int i = 0; i < mTakeAwayGadgetItems.size(); i++) {
            RealmTakeAwayItem item = mTakeAwayGadgetItems.get(i);
            if (item.getId() == positionId) {
                // adding headers count offset
                int scrollPosition = i + mAdapter.getHeadersCount();
                postListScrolling(scrollPosition);
                return;
            }
        }

        if (mScrollListener.isReverseMode()) {
            postListScrolling(mAdapter.getHeadersCount());
        } else {
            postListScrolling(mAdapter.getItemCount() - 1);
        }
    }

    /**
     * Basic RecyclerView setup
     */
    private void initRecyclerView() {
        // A new adapter on each call, so all listeners and display flags are set again below.
        mAdapter = new TakeAwayFragmentAdapter(getRealm(), this, currency, getGadgetId());
        mAdapter.setApplyFFG(applyFFG);
        rvProducts.setAdapter(mAdapter);
        rvProducts.setItemAnimator(new DefaultItemAnimator());

        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnInnerButtonClicked(this);
        mAdapter.setShowCategoryPhoto(showCategoryPhoto);

        // Pushes the activity's tab data into the new adapter and reapplies the selected tab.
        onTAUpdate();
    }

    private void setHeader(RealmTakeAwayItem item) {
        // The listener is told the header count each time it changes, so it knows how many leading
        // rows are headers.
        mAdapter.setHeaderViewItem(item);
        mScrollListener.setHeadersCount(mAdapter.getHeadersCount());
    }

    /**
     * Fetch more items if needed from API
     *
     * @param page           - page number to load
     * @param clearAllTabList if true all data in tabs are replaced
     */
    private void fetchProducts(final int page, final boolean clearAllTabList) {
        // Progress and mIsLoading are switched on together and both cleared on either outcome of
        // the request.
        showProgress(true);
        mIsLoading = true;
        getSpiceManager().execute(new TakeAwayGadgetItemsRequest(getActivity(), getGadgetId(),
                getCategoryId(), page, mSearchQuery, null),
                new RequestListener<RealmTakeAwayItem.TakeAwayGadgetItemWrapper>() {
                    @Override
                    public void onRequestFailure(SpiceException spiceException) {
                        mIsLoading = false;
                        showProgress(false);
                    }

                    @Override
                    public void onRequestSuccess(RealmTakeAwayItem.TakeAwayGadgetItemWrapper wrapper) {
                        mIsLoading = false;
                        showProgress(false);
                        // A response that arrives after the fragment is detached is dropped.
                        if (isAdded() && wrapper != null) {
                            processGadgetItemsResponse(wrapper, page, clearAllTabList);
                        }
                    }
                });
    }

    private void processGadgetItemsResponse(RealmTakeAwayItem.TakeAwayGadgetItemWrapper wrapper,
                                            int page, boolean clearAllTabList) {

        // Replaces the whole list on a first or cleared load. Otherwise reverse mode prepends the
        // page right after the headers and forward mode appends it at the old item count. Example:
        // 1 header plus 20 items gives a count of 21, and 20 new items are reported at 21 to 40.
        mScrollListener.setTotalPagesCount(wrapper.totalPagesCount);
        if (mTakeAwayGadgetItems == null || clearAllTabList) {
            mTakeAwayGadgetItems = wrapper.items;
            mAdapter.setAllTabData(mTakeAwayGadgetItems);
            mAdapter.notifyDataSetChanged();
        } else {
            int itemsSize = wrapper.items.size();
            if (mScrollListener.isReverseMode()) {
                mTakeAwayGadgetItems.addAll(0, wrapper.items);
                mAdapter.setAllTabData(mTakeAwayGadgetItems);
                mAdapter.notifyItemRangeInserted(mAdapter.getHeadersCount(), itemsSize);
            } else {
                int beforeUpdateCount = mAdapter.getItemCount();
                mTakeAwayGadgetItems.addAll(wrapper.items);
                mAdapter.setAllTabData(mTakeAwayGadgetItems);
                mAdapter.notifyItemRangeInserted(beforeUpdateCount, itemsSize);
            }
        }

        // In reverse mode pages arrive last to first: page 1 brings the header back as row 0, and
        // the first page loaded (the last page number) scrolls to the bottom so the user starts at
        // the category's end; with one page both happen.
        if (mScrollListener.isReverseMode()) {
            if (page == EndlessRecyclerViewScrollListener.STARTING_PAGE_INDEX) {
                setHeader(mTakeAwayGadgetItem);
                mAdapter.notifyItemInserted(0);
            }
            if (page == wrapper.totalPagesCount) {
                postListScrolling(mAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Guarded because request callbacks can run after the fragment has left its activity.
     */
    private void showProgress(boolean state) {
        if (isAdded()) {
            rlProgress.setVisibility(state ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Posted so the scroll runs after the list has laid out the data just set or inserted.
     */
    private void postListScrolling(final int position) {
        rvProducts.post(new Runnable() {
            @Override
            public void run() {
                rvProducts.scrollToPosition(position);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.take_away_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        // When the menu is rebuilt during a search, the search view is re-expanded with the kept
        // query; the listener is attached only afterwards, so restoring the text does not reach
        // it.
        if (!TextUtils.isEmpty(mSearchQuery)) {
            MenuItemCompat.expandActionView(searchItem);
            searchView.setQuery(mSearchQuery, false);
        }
        searchView.setOnQueryTextListener(mOnQueryTextListener);

        MenuItem takeAwayViewMode = menu.findItem(R.id.take_away_view_mode);
        // The menu icon shows the current view mode, which switchViewMode flips.
        mViewModeController.setActionBarIcon(takeAwayViewMode);
    }

    @Override
    protected void processCategoryChooserResult(RealmTakeAwayItem item) {
        // A category picked in the chooser opens as a child fragment.
        loadChildFragment(item, false);
    }

    private void searchQuery(String query) {
        // Ignored while a page is loading, before the first adapter exists or while a child is
        // loading; an accepted query is kept for later pages.
        if (isAdded() && !mIsLoading && mAdapter != null && !isChildLoading()) {
            mSearchQuery = query;
            initListAndFetchFirstPage();
        }
    }

    /**
     * The scroll listener is replaced before setRecyclerViewLayoutManager attaches it; the first
     * page then replaces the whole list.
     */
    private void initListAndFetchFirstPage() {
        mTakeAwayGadgetItems = null;
        initScrollListener();
        setRecyclerViewLayoutManager();
        fetchProducts(EndlessRecyclerViewScrollListener.STARTING_PAGE_INDEX, true);
    }

    private void initScrollListener() {
        // Later pages keep the list (clearAllTabList false); the listener chooses the page numbers
        // and, in reverse mode, pages are prepended.
        mScrollListener = new EndlessRecyclerViewScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                fetchProducts(page, false);
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.take_away_view_mode:
                switchViewMode(item);
                break;
        }
        // The super call still runs after the view mode is handled.
        return super.onOptionsItemSelected(item);
    }

    private void switchViewMode(MenuItem item) {
        // The first visible row is captured before the layout manager is swapped;
        // GridLayoutManager extends LinearLayoutManager, so both modes report it.
        RecyclerView.LayoutManager layoutManager = rvProducts.getLayoutManager();

        int firstVisiblePosition = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }

        mViewModeController.toggle();
        // Before the first answer there is no list yet; initUI then sets it up in the new mode.
        if (mAdapter != null) {
            setRecyclerViewLayoutManager();
            adjustSwipeRefreshLayout();
        }

        mViewModeController.setActionBarIcon(item);
        rvProducts.scrollToPosition(firstVisiblePosition);
    }

    private void setRecyclerViewLayoutManager() {
        // The adapter gets the mode first so rows bind in the matching style.
        mAdapter.setCurrentMode(mViewModeController.getCurrentMode());
        switch (mViewModeController.getCurrentMode()) {
            case ViewModeController.MODE_GRID:
                // grid mode: three columns in landscape, two in portrait
                final int spanCount = getResources().getBoolean(R.bool.isLand) ? 3 : 2;

                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Example: in landscape the row holds 3 columns, so a header takes all 3
                        // and each product takes 1.
                        int viewType = mAdapter.getItemViewType(position);
                        // the header (view type 0) spans the whole row
                        return viewType == 0 ? spanCount : 1;
                    }
                });
                rvProducts.setLayoutManager(layoutManager);
                break;
            case ViewModeController.MODE_LIST:
                rvProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
                break;
        }

        // The scroll listener is rebound to the new layout manager and reattached on every mode
        // change.
        mScrollListener.setLayoutManager(rvProducts.getLayoutManager());
        rvProducts.setOnScrollListener(mScrollListener);
    }

    private void setRecyclerViewReverseMode(boolean reverseFlag) {
        if (rvProducts.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) rvProducts.getLayoutManager()).setReverseLayout(reverseFlag);
        }
    }

    @Override
    public void onTAUpdate() {
        // Called by the activity when its tab data changes and from initRecyclerView; skipped
        // without an adapter or outside TakeAwayActivity.
        if (mAdapter != null && getActivity() instanceof TakeAwayActivity) {
            TakeAwayActivity activity = (TakeAwayActivity) getActivity();
            TakeAwayTabsGadgetItems tabsGadgetItems = activity.getTATabsItems();
            adjustTabLayout(tabsGadgetItems);
            mAdapter.setTakeAwayTabsGadgetItems(tabsGadgetItems);
            mAdapter.showTab(mSelectedTab);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void adjustTabLayout(TakeAwayTabsGadgetItems tabsGadgetItems) {
        // The "all" tab is always added and the others only when their lists are non-empty; null
        // data keeps the previous tabs adapter.
        if (tabsGadgetItems != null) {
            rvTabs.setNestedScrollingEnabled(false);
            rvTabs.setLayoutManager(
                    new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

            // tab ids: 0 - all, 1 - newest, 2 - hot, 3 - discounted
            List<Integer> tabItems = new ArrayList<>();
            tabItems.add(0);
            if (!ListUtils.isEmpty(tabsGadgetItems.getNewestItems())) {
                tabItems.add(1);
            }
            if (!ListUtils.isEmpty(tabsGadgetItems.getHotItems())) {
                tabItems.add(2);
            }
            if (!ListUtils.isEmpty(tabsGadgetItems.getDiscountedItems())) {
                tabItems.add(3);
            }
            mTabsAdapter = new PromoTabsAdapter(getActivity(), tabItems);
            mTabsAdapter.setCurrentTab(mSelectedTab);
            mTabsAdapter.setOnItemClickListener(this);
            rvTabs.setAdapter(mTabsAdapter);
        }

        // A strip with at most one tab is hidden, since there is nothing to switch between.
        if (mTabsAdapter == null || mTabsAdapter.getItemCount() <= 1) {
            rvTabs.setVisibility(View.GONE);
        } else {
            rvTabs.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClicked(int menuId) {
        // Tapping the selected tab does nothing; a new tab scrolls to the top before its content
        // is shown.
        if (mAdapter != null && mSelectedTab != menuId) {
            mSelectedTab = menuId;
            rvProducts.scrollToPosition(0);
            mAdapter.showTab(menuId);
        }
    }

    @Override
    public void onItemClicked(RealmTakeAwayItem item) {
        // The current category becomes the child's root item, building the chain that back and
        // neighbour navigation climb.
        item.setRootItem(mTakeAwayGadgetItem);
        loadChildFragment(item, true);
    }

    @Override
    public void onAddRemoveItemClicked(final RealmTakeAwayItem product, final boolean isAdd) {
        final long currentTime = System.currentTimeMillis();
        // Taps closer together than the threshold are dropped; the absolute difference also lets a
        // tap through if the clock moved backwards.
        if (Math.abs(mLastRequestTime - currentTime) >= TakeAwayItemFragment.SEND_RESPONSE_THRESHOLD) {
            mLastRequestTime = currentTime;

            final long productId = product.getId();
            // The cart is changed locally first so the count updates at once; the server request
            // follows through the single-thread spice manager.
            CartController.getInstance().addProduct(getRealm(), getGadgetId(), product, isAdd);
            mAdapter.notifyDataSetChanged();

            getSingleThreadSpiceManager().execute(
                    new TakeAwayAddRemoveCartFastRequest(getActivity(), getGadgetId(), productId, isAdd),
                    new RequestListener<TakeAwayAddToCartResponse>() {
                        @Override
                        public void onRequestFailure(SpiceException spiceException) {
                            // A failed request undoes the local change by applying the opposite
                            // operation.
                            restoreProductCount();
                        }

                        @Override
                        public void onRequestSuccess(TakeAwayAddToCartResponse response) {
                            if (isAdded() && response != null) {
                                boolean needsRestore = false;
                                // The server reporting zero items added or removed also undoes the
                                // local change; a failed add also shows that the product is not
                                // available.
                                if (isAdd) {
                                    needsRestore = response.itemsAdded == 0;
                                } else {
                                    needsRestore = response.itemsRemoved == 0;
                                }
                                if (needsRestore) {
                                    restoreProductCount();
                                }

                                if (response.itemsAdded == 0 && isAdd) {
                                    Toaster.showShort(getActivity(),
                                            R.string.take_away_product_not_available_msg);
                                }
                            }
                        }

                        // Undoes the local cart change only while an adapter exists to redraw the
                        // count.
                        private void restoreProductCount() {
                            if (mAdapter != null) {
                                CartController.getInstance().addProduct(getRealm(), getGadgetId(), product, !isAdd);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }
}
