/*
 * Shows the detail page of one take-away product and lets the user add it to or remove it from the
 * cart. onCreateView binds the views. onViewCreated then either renders the item already held in
 * mTakeAwayGadgetItem or fetches it again by id when the page was opened from search, and it
 * attaches a vertical over-scroll listener that moves to the previous or next product. Neighbor
 * products are prefetched and linked to the current one through prev/next references. When a
 * category has no further product, the code climbs to a neighboring category and descends to its
 * first product. Cart taps change CartController first and then call the server, and the local
 * change is reversed when the request fails or the server reports zero items. initMainView
 * rebuilds every section, the price spinner and the sub-product option groups, and
 * getRequestEntity later reads those groups back to build the add-to-cart request.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.andexert.expandablelayout.library.ExpandableLayout;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.network.AppSpiceManager;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayAddRemoveCartFastRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayAddToCartRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayGadgetItemRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayGadgetItemsRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayNextCategoryRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayNextItemRequest;
import com.lannoren.appmakerstorenative.data.realm.SubProduct;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus;
import com.lannoren.appmakerstorenative.glide_transformations.LogoTransformation;
import com.lannoren.appmakerstorenative.managers.CartController;
import com.lannoren.appmakerstorenative.utils.CheckInternetConnection;
import com.lannoren.appmakerstorenative.utils.EndlessRecyclerViewScrollListener;
import com.lannoren.appmakerstorenative.utils.ShareUtils;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.utils.ZoomImageViewerActivity;
import com.lannoren.appmakerstorenative.view.CustomWebView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollState;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter;

/**
 * Uses mTakeAwayGadgetItem, currency, applyFFG, showSubProducts and helpers such as
 * getSpiceManager and getRealm, none of which are declared in this class.
 */
public class TakeAwayItemFragment extends TakeAwayShoppingBaseFragment {
    public static final String TAG = TakeAwayItemFragment.class.getSimpleName();

    /**
     * Minimum gap in milliseconds between two cart button taps that are acted on. A tap less than
     * 500 ms after the last accepted tap is ignored.
     */
    public static final int SEND_RESPONSE_THRESHOLD = 500; // ms
    /**
     * Largest vertical finger movement, in dp, for a touch on the image to count as a tap. The
     * image touch listener converts it to pixels using the display density.
     */
    public static final int IMAGE_CLICK_THRESHOLD = 10; // dp
    public static final String SHOW_PHOTO_ON_CATEGORY_DETAILS_PAGE = "show_photo_on_category_details_page";

    private ImageView mImageView;
    private CustomWebView mDescriptionView;
    private TextView mTitleView;

    private Spinner mPriceSpinnerView;

    private ViewGroup mSubProductsView;
    /**
     * One entry per sub-product group, in display order, built by initSubProductsView. It is null
     * when the current item has no sub-products, so getRequestEntity sends no sub-product ids.
     */
    private ArrayList<SubProductsViews> mSubProductsViewsArrayList;

    /**
     * Time of the last accepted cart tap. It starts at 0, so the first tap always passes the
     * throttle check.
     */
    private long mLastRequestTime;
    /**
     * Non-null only while the item is priced by size (price not above 0 but with priced sizes).
     * getRequestEntity uses its presence to decide whether to send a priced size id.
     */
    private PricesSpinnerAdapter mPriceSpinnerAdapter;
    private Button btnAddToCart;
    private TextView mStatusView;
    private TextView mCategoryView;
    private TextView mVendorViewValue;
    private TextView tvPriceLabel;
    private TextView mSubtitleView;
    private TextView tvPiecesInPack;
    private TextView tvPiecesInPackLabel;

    private TextView tvRemainItemsAlert;
    private TextView tvForOnePiece;
    private TextView tvNotAvailableForOrder;
    private TextView tvBarcode1;
    private TextView tvBarcode2;
    private TextView tvRemainQuantity;
    private TextView tvRemainQuantityLabel;
    private TextView tvPrice;
    private TextView tvOldPrice;
    private TextView tvCurrency;
    private LinearLayout llDiscount;
    private LinearLayout mCategoryContainer;
    private LinearLayout mVendorLayout;
    private LinearLayout mStatusLayout;
    private TextView tvDiscount;
    private View btnRemoveFromCartFast;
    private View btnAddToCartFast;

    /**
     * Shared by the main cart button and the two fast add/remove buttons, so one throttle window
     * covers all three. It dispatches on the clicked view's id.
     */
    private View.OnClickListener mAddRemoveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();

            // Example: an accepted tap at 1000 ms followed by one at 1300 ms gives a gap of 300,
            // which is under 500, so the second tap is dropped. A tap at 1600 ms is measured
            // against 1000 again, gives 600 and passes. Math.abs also lets a clock that moved
            // backwards count as a gap.
            if(mTakeAwayGadgetItem == null || (Math.abs(mLastRequestTime - currentTime) < SEND_RESPONSE_THRESHOLD)) {
                return;
            } else {
                // Only accepted taps update the timestamp, so a run of ignored taps does not keep
                // pushing the window forward.
                mLastRequestTime = currentTime;
            }

            switch (v.getId()) {
                case R.id.btnRemoveFromCart:
                    removeItemFromCart();
                    break;
                case R.id.btnAddToCart:
                    addItemToCart();
                    break;
                case R.id.take_away_add_cart:
                    // The main button does two jobs. With nothing of this product in the cart it
                    // adds the first unit; otherwise it opens the cart, matching the "continue"
                    // label that updateBadge puts on it.
                    if (getAddedQuantity() == 0) {
                        addItemToCart();
                    } else {
                        openCart();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private TextView tvCountInCart;
    private TextView tvTotalCountInCart;
    private ScrollView scrollView;
    private TextView tvSaleBadge;
    private TextView tvBaseQty;
    private ViewGroup saleBadgeContainer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound once here and refilled for each item by initMainView, so moving between
        // products reuses this layout instead of inflating a new one.
        View v = inflater.inflate(R.layout.fragment_gadget_take_away_detail, container, false);
        mSubProductsView = (ViewGroup) v.findViewById(R.id.take_away_subproducts);
        mTitleView = (TextView)v.findViewById(android.R.id.text1);
        mStatusLayout = (LinearLayout) v.findViewById(R.id.take_away_status_layout);
        mStatusView = (TextView) v.findViewById(R.id.take_away_status_value);

        mCategoryView = (TextView) v.findViewById(R.id.take_away_category_value);
        mCategoryContainer = (LinearLayout) v.findViewById(R.id.take_away_category_container);

        mVendorLayout = (LinearLayout) v.findViewById(R.id.take_away_vendor_layout);
        mVendorViewValue = (TextView) v.findViewById(R.id.take_away_vendor_value);

        tvPrice = (TextView) v.findViewById(R.id.take_away_price);

        mPriceSpinnerView = (Spinner) v.findViewById(R.id.take_away_price_spinner);
        mDescriptionView = (CustomWebView)v.findViewById(android.R.id.text2);
        mImageView = (ImageView)v.findViewById(R.id.image);
        btnAddToCart = (Button) v.findViewById(R.id.take_away_add_cart);
        tvPriceLabel = (TextView) v.findViewById(R.id.text_view_price_label);
        mSubtitleView = (TextView) v.findViewById(R.id.text_view_subtitle);
        tvPiecesInPack = (TextView) v.findViewById(R.id.tvPiecesInPack);
        tvPiecesInPackLabel = (TextView) v.findViewById(R.id.tvPiecesInPackLabel);
        tvRemainItemsAlert = (TextView) v.findViewById(R.id.tvRemainItemsAlert);
        tvForOnePiece = (TextView) v.findViewById(R.id.tvForOnePiece);
        tvNotAvailableForOrder = (TextView) v.findViewById(R.id.tvNotAvailableForOrder);
        tvBarcode1 = (TextView) v.findViewById(R.id.tvBarcode1);
        tvBarcode2 = (TextView) v.findViewById(R.id.tvBarcode2);
        tvRemainQuantity = (TextView) v.findViewById(R.id.tvRemainQuantity);
        tvRemainQuantityLabel = (TextView) v.findViewById(R.id.tvRemainQuantityLabel);
        llDiscount = (LinearLayout) v.findViewById(R.id.llDiscount);
        tvOldPrice = (TextView) v.findViewById(R.id.take_away_initial_price);
        tvCurrency = (TextView) v.findViewById(R.id.take_away_currency);
        tvDiscount = (TextView) v.findViewById(R.id.tvDiscount);
        btnRemoveFromCartFast = v.findViewById(R.id.btnRemoveFromCart);
        btnAddToCartFast = v.findViewById(R.id.btnAddToCart);
        tvCountInCart = (TextView) v.findViewById(R.id.tvCountInCart);
        tvTotalCountInCart = (TextView) v.findViewById(R.id.tvTotalCountInCart);
        scrollView = (ScrollView) v.findViewById(R.id.scrollView);
        tvSaleBadge = (TextView) v.findViewById(R.id.tvSale);
        tvBaseQty = (TextView) v.findViewById(R.id.tvBaseQty);
        saleBadgeContainer = (ViewGroup) v.findViewById(R.id.llSaleBadge);

        btnAddToCart.setOnClickListener(mAddRemoveClickListener);
        btnRemoveFromCartFast.setOnClickListener(mAddRemoveClickListener);
        btnAddToCartFast.setOnClickListener(mAddRemoveClickListener);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The item is rendered, or its fetch is started, before neighbor prefetching and
        // over-scroll handling are attached.
        checkArguments();
        adjustSwipeRefreshLayout();
    }

    private void checkArguments() {
        // Without arguments nothing is rendered here, even when an item is already set.
        if (getArguments() != null) {
            boolean openedFromSearch = getArguments().getBoolean(TakeAwayMainFragment.ARG_OPENED_FROM_SEARCH, false);

            // With no item set, the view stays empty and no request is made. From search, the item
            // is reloaded by id through updateItem and rendered when the response arrives;
            // otherwise the held item is rendered at once.
            if(mTakeAwayGadgetItem != null) {
                if (openedFromSearch)
                    updateItem(mTakeAwayGadgetItem.getId());
                else
                    initMainView(mTakeAwayGadgetItem);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the share action; onOptionsItemSelected handles its tap.
        inflater.inflate(R.menu.share_action, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menu_item_share) {


            // The share text joins the api_key string resource, the gadget id and the item id.
            // With no item the menu tap is still consumed (returns true), but nothing is shared.
            if(mTakeAwayGadgetItem != null) {

                String shareLink = "http://share.example/appm/" + getString(R.string.api_key) + "/#!/take_away/"
                        + getGadgetId() + "/item/" + mTakeAwayGadgetItem.getId();

                ShareUtils.shareText(getActivity(), shareLink);
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCartUpdated() {
        updateBadge();
    }

    // cache methods

    private void setCachedItem(RealmTakeAwayItem takeAwayGadgetItem, RealmTakeAwayItem neighborTakeAwayGadgetItem, boolean isNext) {
        // Links the two items in both directions, so either one can reach the other without a
        // request. Only a next neighbor is passed to addCachedItem under its parent id; a previous
        // neighbor is linked only.
        if(isNext) {
            neighborTakeAwayGadgetItem.setPrevItem(takeAwayGadgetItem);
            takeAwayGadgetItem.setNextItem(neighborTakeAwayGadgetItem);

            addCachedItem(neighborTakeAwayGadgetItem, neighborTakeAwayGadgetItem.getParentId());
        } else {
            neighborTakeAwayGadgetItem.setNextItem(takeAwayGadgetItem);
            takeAwayGadgetItem.setPrevItem(neighborTakeAwayGadgetItem);
        }

    }

    /**
     * Prefetches only the sides that are not yet linked, with update=false so nothing is
     * displayed. The two requests can be in flight at the same time.
     */
    private void startCaching() {
        if(mTakeAwayGadgetItem == null)
            return;

        if(mTakeAwayGadgetItem.getPrevItem() == null) {
            fetchNeighborItem(mTakeAwayGadgetItem, false, false);
        }

        if(mTakeAwayGadgetItem.getNextItem() == null) {
            fetchNeighborItem(mTakeAwayGadgetItem, true, false);
        }
    }

    /**
     * Needs a non-null mTakeAwayGadgetItem; openNeighbor checks this before calling.
     */
    private RealmTakeAwayItem getCachedItem(boolean isNext) {
        return isNext? mTakeAwayGadgetItem.getNextItem() : mTakeAwayGadgetItem.getPrevItem();
    }

    // end of cache methods

    //swipe methods

    private VerticalOverScrollBounceEffectDecorator mScrollDecor;
    /**
     * Set once a drag goes past the swipe threshold and cleared at bounce-back, so one drag opens
     * at most one neighbor.
     */
    private boolean mActivateSwipe;

    private void adjustSwipeRefreshLayout() {

        // Prefetching starts before the listener is attached, so neighbors may already be linked
        // by the first swipe.
        startCaching();


        final ScrollViewOverScrollDecorAdapter scrollDecorAdapter = new ScrollViewOverScrollDecorAdapter(scrollView);
        // The decorator gives the ScrollView a bounce effect at its top and bottom edges; the
        // listener below turns a long enough over-scroll into navigation.
        mScrollDecor = new VerticalOverScrollBounceEffectDecorator(scrollDecorAdapter);


        mScrollDecor.setOverScrollUpdateListener(new IOverScrollUpdateListener() {
            @Override
            public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
                // The threshold is compared with the absolute offset, so a pull past either edge
                // can arm the swipe.
                if (Math.abs(offset) > TakeAwayMainFragment.SWIPE_THRESHOLD && (state == IOverScrollState.STATE_DRAG_START_SIDE || state == IOverScrollState.STATE_DRAG_END_SIDE)) {
                    mActivateSwipe = true;
                } else if (state == IOverScrollState.STATE_BOUNCE_BACK && mActivateSwipe) {
                    mActivateSwipe = false;
                    // A negative offset, an over-scroll at the end side, selects the next item; a
                    // positive offset, at the start side, selects the previous one.
                    boolean isNext = offset < 0;

                    openNeighbor(isNext);

                }
            }
        });
    }

    /**
     * Shows a linked neighbor without a request. Otherwise it fetches the neighbor with
     * update=true so the result is displayed.
     */
    private void openNeighbor(final boolean isNext) {
        if (mTakeAwayGadgetItem == null)
            return;

        final RealmTakeAwayItem cachedItem = getCachedItem(isNext);
        if(cachedItem == null) {
            fetchNeighborItem(mTakeAwayGadgetItem, isNext, true);
        } else {
            updateCurrentItem(cachedItem, true);
        }
    }

    /**
     * initialItem is captured when the request starts, so the link is made to that item even if
     * the displayed item has changed by the time the response arrives.
     */
    private void fetchNeighborItem(final RealmTakeAwayItem initialItem, final boolean isNext, final boolean update) {
        TakeAwayNextItemRequest nextItemRequest = new TakeAwayNextItemRequest(getActivity(), getGadgetId(), initialItem.getId(), isNext);
        getSpiceManager().execute(nextItemRequest, new AppSpiceManager.ErrorRequestListener<RealmTakeAwayItem>() {

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                // A 404 on a user swipe means there is no further product on that side, so
                // navigation moves on to the neighboring category of the current item. A 404
                // during prefetch is ignored, which leaves that side unlinked so a later swipe
                // tries again. Other failures and no network do nothing.
                if (statusCode == 404 && update)
                    openNeighborCategory(isNext, mTakeAwayGadgetItem);
            }

            @Override
            public void onRequestSuccess(RealmTakeAwayItem neighborTakeAwayGadgetItem) {
                setCachedItem(initialItem, neighborTakeAwayGadgetItem, isNext);

                if (update)
                    updateCurrentItem(neighborTakeAwayGadgetItem, true);
            }
        });

    }

    /**
     * Requests the category next to the given item's parent (by parent id). On 404 it retries with
     * the given item's root item, one level higher each time. The climb stops once an item has no
     * root, through the null check above.
     */
    private void openNeighborCategory(final boolean isNext, final RealmTakeAwayItem parentCategory) {
        if (parentCategory == null)
            return;

        TakeAwayNextCategoryRequest nextCategoryRequest = new TakeAwayNextCategoryRequest(getActivity(), getGadgetId(), parentCategory.getParentId(), isNext);
        getSpiceManager().execute(nextCategoryRequest, new AppSpiceManager.ErrorRequestListener<RealmTakeAwayItem>() {

            @Override
            public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                if (statusCode == 404) {
                    openNeighborCategory(isNext, parentCategory.getRootItem()); // parent category's category
                }
            }

            @Override
            public void onRequestSuccess(RealmTakeAwayItem item) {
                // A category was found, so the search now descends into it to reach a product.
                openNeighborCategoryFirstItem(isNext, item);
            }

            @Override
            public void onNoNetwork() {

            }
        });
    }

    /**
     * If the category has products, a page of size 1 is loaded and that product is shown.
     * Otherwise, if it has subcategories, one subcategory is loaded and this method recurses into
     * it. A category with neither ends the search with nothing shown.
     */
    private void openNeighborCategoryFirstItem(final boolean isNext, final RealmTakeAwayItem parentCategory) {
        if (parentCategory.getProductsCount() > 0) {
            // With one entry per page, the page number picks the entry. Forward takes
            // STARTING_PAGE_INDEX; backward uses the count itself, such as 7 for a category of 7
            // products, to reach the end.
            int pageNumber = isNext ? EndlessRecyclerViewScrollListener.STARTING_PAGE_INDEX : parentCategory.getProductsCount();

            // Loading is switched on here and switched off in both callbacks, whatever the
            // outcome.
            setLoadingEnabled(true);
            TakeAwayGadgetItemsRequest takeAwayGadgetItemsRequest = new TakeAwayGadgetItemsRequest(getActivity(), getGadgetId(),
                    parentCategory.getId(), 1, pageNumber, TakeAwayGadgetItemsRequest.SHOW_ONLY_ITEMS);
            getSpiceManager().execute(takeAwayGadgetItemsRequest, new RequestListener<RealmTakeAwayItem.TakeAwayGadgetItemWrapper>() {
                @Override
                public void onRequestFailure(SpiceException spiceException) {
                    setLoadingEnabled(false);
                }

                @Override
                public void onRequestSuccess(RealmTakeAwayItem.TakeAwayGadgetItemWrapper takeAwayGadgetItemWrapper) {
                    setLoadingEnabled(false);
                    if (takeAwayGadgetItemWrapper != null && takeAwayGadgetItemWrapper.items != null && !takeAwayGadgetItemWrapper.items.isEmpty()) {

                        final RealmTakeAwayItem item = takeAwayGadgetItemWrapper.items.get(0);
                        // Setting the category as root lets a later 404 climb from this product
                        // continue above that category.
                        item.setRootItem(parentCategory);
                        // setRoot=false keeps the root just assigned instead of copying the
                        // previous item's root.
                        updateCurrentItem(item, false);
                    }
                }
            });
        } else if (parentCategory.getItemsCount() > 0) {
            // Same page choice as for products, using the subcategory count: forward takes the
            // first subcategory and backward the last.
            int pageNumber = isNext ? EndlessRecyclerViewScrollListener.STARTING_PAGE_INDEX : parentCategory.getItemsCount();

            setLoadingEnabled(true);
            TakeAwayGadgetItemsRequest takeAwayGadgetItemsRequest = new TakeAwayGadgetItemsRequest(getActivity(), getGadgetId(),
                    parentCategory.getId(), 1, pageNumber, TakeAwayGadgetItemsRequest.SHOW_ONLY_CATEGORIES);
            getSpiceManager().execute(takeAwayGadgetItemsRequest, new RequestListener<RealmTakeAwayItem.TakeAwayGadgetItemWrapper>() {
                @Override
                public void onRequestFailure(SpiceException spiceException) {
                    setLoadingEnabled(false);
                }

                @Override
                public void onRequestSuccess(RealmTakeAwayItem.TakeAwayGadgetItemWrapper takeAwayGadgetItemWrapper) {
                    setLoadingEnabled(false);
                    if (takeAwayGadgetItemWrapper != null && takeAwayGadgetItemWrapper.items != null && !takeAwayGadgetItemWrapper.items.isEmpty()) {

                        final RealmTakeAwayItem item = takeAwayGadgetItemWrapper.items.get(0);
                        item.setRootItem(parentCategory);
                        // Recursing here repeats the descent through nested subcategories until a
                        // level with products is found.
                        openNeighborCategoryFirstItem(isNext, item);
                    }
                }
            });
        }
    }

    // end of swipe logic

    private void updateCurrentItem(RealmTakeAwayItem takeAwayGadgetItem, boolean setRoot) {
        // With setRoot, the new item takes over the previous item's root, so a move inside one
        // category keeps the same category chain for later climbs.
        if (setRoot && mTakeAwayGadgetItem != null)
            takeAwayGadgetItem.setRootItem(mTakeAwayGadgetItem.getRootItem());

        setAutoScrollPositionId(takeAwayGadgetItem.getParentId(), takeAwayGadgetItem.getId());
        // The item must be assigned before initMainView and startCaching, because both read
        // mTakeAwayGadgetItem and not the parameter.
        mTakeAwayGadgetItem = takeAwayGadgetItem;
        initMainView(takeAwayGadgetItem);
        setActionBarTitle();

        startCaching();
    }

    /**
     * Changes only the local cart held by CartController; added selects adding or removing the
     * product.
     */
    private void addProductToCartController(RealmTakeAwayItem product, boolean added) {
        CartController.getInstance().addProduct(getRealm(), getGadgetId(), product, added);
    }

    /**
     * Removal is applied locally first and then sent to the server. It is a no-op with zero units
     * in the cart. A request failure puts the unit back. A success puts it back only when the
     * server reports 0 items removed. A null response keeps the local removal.
     */
    public void removeItemFromCart() {
        if (getAddedQuantity() == 0)
            return;
        // Captured so both callbacks act on this product even if a swipe replaces
        // mTakeAwayGadgetItem meanwhile.
        final RealmTakeAwayItem product = mTakeAwayGadgetItem;

        addProductToCartController(product, false);


        TakeAwayAddRemoveCartFastRequest takeAwayAddRemoveCartFastRequest = new TakeAwayAddRemoveCartFastRequest(getActivity(), getGadgetId(), product.getId(), false);
        // Uses the single-thread spice manager, as addItemToCart does.
        getSingleThreadSpiceManager().execute(takeAwayAddRemoveCartFastRequest, new RequestListener<TakeAwayAddToCartResponse>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
                addProductToCartController(product, true);
            }

            @Override
            public void onRequestSuccess(TakeAwayAddToCartResponse response) {
                // If the fragment is detached, a successful response leaves the local state as it
                // is.
                if (!isAdded())
                    return;

                if (response == null || response.itemsRemoved != 0)
                    return;

                addProductToCartController(product, true);
            }
        });

    }

    /**
     * Limits are checked against the units already in the cart before adding one more. Example: 3
     * remaining and 3 in the cart shows the not-available toast and adds nothing.
     */
    private void addItemToCart() {
        final int addedQuantity = getAddedQuantity();

        if (!mTakeAwayGadgetItem.isRemainingQuantityNotLimited() && addedQuantity >= mTakeAwayGadgetItem.getRemainingQuantityForCalculations()) {
            Toaster.showShort(getActivity(), R.string.take_away_such_quantity_is_not_available);
            return;
        }

        int maxQuantityPerOrder = mTakeAwayGadgetItem.getMaxQuantityPerOrderForCalc();
        // The per-order cap applies only when the item defines one; the comparison uses the
        // calculated cap. Example: a cap of 5 with 5 in the cart shows the max-quantity toast, and
        // applyFFG picks the message variant.
        if (mTakeAwayGadgetItem.getMaxQuantityPerOrder() != null && addedQuantity >= maxQuantityPerOrder) {
            Toaster.showShort(getActivity(), applyFFG ? R.string.error_reached_max_quantity_per_order_ffg : R.string.error_reached_max_quantity_per_order);
            return;
        }

        // Captured so the callbacks undo the change on this product even after a swipe.
        final RealmTakeAwayItem product = mTakeAwayGadgetItem;

        // The local add happens before the connectivity check, so an offline add stays in the
        // local cart with no server request.
        addProductToCartController(mTakeAwayGadgetItem, true);

        if (!CheckInternetConnection.isConnected(getActivity())) {
            return;
        }

        // The request body reflects the current on-screen choices: checked sub-products and the
        // selected priced size.
        TakeAwayAddToCartRequest request = new TakeAwayAddToCartRequest(getActivity(), getGadgetId(),
                getRequestEntity());
        getSingleThreadSpiceManager().execute(request, new BaseErrorRequestListener<TakeAwayAddToCartResponse>(getActivity()) {
            @Override
            public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                // Without a view, the local add is kept and no message is shown.
                if (getView() == null)
                    return;

                addProductToCartController(product, false);
                // Shows the server's error message, or null text when there is no error body.
                Snackbar.make(getView(), errorResponse == null ? null : errorResponse.getErrorMessage(),
                        Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onRequestSuccess(TakeAwayAddToCartResponse response) {
                processTakeAwayCartResponse(response, product);
            }
        });
    }



    private void processTakeAwayCartResponse(TakeAwayAddToCartResponse response, RealmTakeAwayItem product) {
        if (response == null || getView() == null)
            return;

        if (response.itemsAdded < 1) {
            // Locally item was added, but in cart added 0 items. Remove cart item.
            addProductToCartController(product, false);
            // The user is told the product could not be ordered after the local add was undone.
            Toaster.showLong(getActivity(), getString(R.string.take_away_product_not_available_msg));
        }
    }

    @Override
    protected void processCategoryChooserResult(final RealmTakeAwayItem categoryItem) {
        // A category with products loads its first product and opens that in a child fragment. A
        // category without products is opened as it is.
        if (categoryItem.getProductsCount() > 0) {
            setLoadingEnabled(true);
            TakeAwayGadgetItemsRequest takeAwayGadgetItemsRequest = new TakeAwayGadgetItemsRequest(getActivity(), getGadgetId(),
                    categoryItem.getId(), 1, EndlessRecyclerViewScrollListener.STARTING_PAGE_INDEX, TakeAwayGadgetItemsRequest.SHOW_ONLY_ITEMS);
            getSpiceManager().execute(takeAwayGadgetItemsRequest, new RequestListener<RealmTakeAwayItem.TakeAwayGadgetItemWrapper>() {
                @Override
                public void onRequestFailure(SpiceException spiceException) {
                    setLoadingEnabled(false);
                }

                @Override
                public void onRequestSuccess(RealmTakeAwayItem.TakeAwayGadgetItemWrapper takeAwayGadgetItemWrapper) {
                    setLoadingEnabled(false);
                    if (takeAwayGadgetItemWrapper != null && takeAwayGadgetItemWrapper.items != null && !takeAwayGadgetItemWrapper.items.isEmpty()) {

                        final RealmTakeAwayItem firstItemInSelectedCategory = takeAwayGadgetItemWrapper.items.get(0);
                        // The current item's root is carried over to the loaded product. With no
                        // current item the loaded product is dropped and nothing opens.
                        if (TakeAwayItemFragment.this.mTakeAwayGadgetItem != null) {

                            final RealmTakeAwayItem rootItem = TakeAwayItemFragment.this.mTakeAwayGadgetItem.getRootItem(); // preserve root item
                            firstItemInSelectedCategory.setRootItem(rootItem);
                            openChildFragment(firstItemInSelectedCategory);
                        }
                    }
                }
            });
        } else {
            openChildFragment(categoryItem);
        }
    }

    private void openChildFragment(RealmTakeAwayItem firstItemInSelectedCategory) {
        // Passes false to loadChildFragment for the selected item.
        loadChildFragment(firstItemInSelectedCategory, false);
    }

    private void updateBadge() {
        // Reads the local cart count, so mTakeAwayGadgetItem must be non-null here.
        int cartCount = getAddedQuantity();
        if (cartCount > 0) {
            btnAddToCart.setText(R.string.button_continue);
            tvCountInCart.setText(String.valueOf(cartCount));
            tvCountInCart.setVisibility(View.VISIBLE);

            // For multi-piece packs the total number of pieces is shown as well. Example: 3 packs
            // of 6 shows 3 and 18.
            if(mTakeAwayGadgetItem.getQuantityInPack() > 1) {
                tvTotalCountInCart.setText(String.valueOf(mTakeAwayGadgetItem.getQuantityInPack() * cartCount));
                tvTotalCountInCart.setVisibility(View.VISIBLE);
            } else {
                tvTotalCountInCart.setVisibility(View.GONE);
            }

        } else {
            // With nothing in the cart, the button label goes back to add-to-cart, in the variant
            // chosen by applyFFG.
            btnAddToCart.setText(applyFFG ? R.string.take_away_add_to_cart_ffg : R.string.take_away_add_to_cart);
            tvCountInCart.setVisibility(View.GONE);
            tvTotalCountInCart.setVisibility(View.GONE);
        }

    }

    /**
     * The order of steps matters. The cart buttons are first made visible and may then be hidden
     * by the sold-out or no-price checks, and the base quantity line reads their final visibility.
     */
    private void initMainView(RealmTakeAwayItem item) {
        adjustSubgadgetsPanel();
        updateBadge();

        // Cleared so getRequestEntity cannot send selections left from a previous item. Each is
        // rebuilt below only if this item has sub-products or sized prices.
        mSubProductsViewsArrayList = null;
        mPriceSpinnerAdapter = null;

        if(item != null) {
            int remainingQuantity = item.getRemainingQuantity();
            int quantityInPack = item.getQuantityInPack();
            int remainingQuantityAlert = item.getRemainingQuantityAlert();
            boolean remainingQuantityNotLimited = item.isRemainingQuantityNotLimited();

            btnAddToCart.setVisibility(View.VISIBLE);
            btnAddToCartFast.setVisibility(View.VISIBLE);
            btnRemoveFromCartFast.setVisibility(View.VISIBLE);

            // Low-stock warning. Example: an alert level of 5 with 3 left shows the alert with 3.
            // At 0 left the sold-out branch below applies instead.
            if (!remainingQuantityNotLimited && remainingQuantity < remainingQuantityAlert && remainingQuantity > 0) {
                tvRemainItemsAlert.setText(String.format(getString(R.string.take_away_remain_items_alert), remainingQuantity));
                tvRemainItemsAlert.setVisibility(View.VISIBLE);
            } else {
                tvRemainItemsAlert.setVisibility(View.GONE);
            }

            // Unlimited stock hides the remaining-quantity row; limited stock shows the exact
            // number.
            if(remainingQuantityNotLimited) {
                tvRemainQuantityLabel.setVisibility(View.GONE);
                tvRemainQuantity.setVisibility(View.GONE);
            } else {
                tvRemainQuantityLabel.setVisibility(View.VISIBLE);
                tvRemainQuantity.setVisibility(View.VISIBLE);

                tvRemainQuantity.setText(String.valueOf(remainingQuantity));
            }

            // packs
            if (quantityInPack > 1 || item.isShowPacksForOne()) {
                tvPiecesInPack.setText(String.format(getString(R.string.take_away_pieces_in_pack), quantityInPack));
                tvPiecesInPack.setVisibility(View.VISIBLE);
                tvPiecesInPackLabel.setVisibility(View.VISIBLE);
            } else {
                tvPiecesInPack.setVisibility(View.GONE);
                tvPiecesInPackLabel.setVisibility(View.GONE);
            }

            // Sold out: all cart buttons are hidden and the not-available label and a toast are
            // shown. This happens each time such an item is rendered, including after a swipe.
            if (!remainingQuantityNotLimited && remainingQuantity == 0) {
                btnAddToCart.setVisibility(View.GONE);
                btnAddToCartFast.setVisibility(View.GONE);
                btnRemoveFromCartFast.setVisibility(View.GONE);
                tvNotAvailableForOrder.setVisibility(View.VISIBLE);

                Toaster.showShort(getActivity(), R.string.take_away_product_not_available_msg);

            } else {
                tvNotAvailableForOrder.setVisibility(View.GONE);
            }

            final String title = item.getName();

            final String subtitle = item.getSubtitle();
            if(!TextUtils.isEmpty(subtitle)) {
                mSubtitleView.setVisibility(View.VISIBLE);
                mSubtitleView.setText(subtitle);
            } else {
                mSubtitleView.setVisibility(View.GONE);
            }

            // barcodes
            final String barcode1 = item.getBarcode1();
            final String barcode2 = item.getBarcode2();
            if(!TextUtils.isEmpty(barcode1)) {
                tvBarcode1.setVisibility(View.VISIBLE);
                tvBarcode1.setText(barcode1);
            } else {
                tvBarcode1.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(barcode2)) {
                tvBarcode2.setVisibility(View.VISIBLE);
                // The second barcode is shown inside parentheses.
                tvBarcode2.setText("(" + barcode2 + ")");
            } else {
                tvBarcode2.setVisibility(View.GONE);

            }

            // status (product state)
            TakeAwayStatus status = item.getStatus();
            if(status != null && !TextUtils.isEmpty(status.getName())) {
                mStatusLayout.setVisibility(View.VISIBLE);
                mStatusView.setText(status.getName());
            } else {
                mStatusLayout.setVisibility(View.GONE);
            }

            // category
            String category = item.getCategoryName();
            if(TextUtils.isEmpty(category)) {
                mCategoryContainer.setVisibility(View.GONE);
            } else {
                mCategoryContainer.setVisibility(View.VISIBLE);
                mCategoryView.setText(category);
            }

            // vendor
            String vendor = item.getVendor();
            if(!TextUtils.isEmpty(vendor)) {
                mVendorLayout.setVisibility(View.VISIBLE);
                mVendorViewValue.setText(vendor);
            } else {
                mVendorLayout.setVisibility(View.GONE);
            }

            // description
            String wvDescription = item.getDescription();
            mTitleView.setText(title);
            // Only null hides the description, so an empty string still shows the web view.
            if(wvDescription != null) {
                mDescriptionView.setVisibility(View.VISIBLE);
                mDescriptionView.loadData(wvDescription);
            } else {
                mDescriptionView.setVisibility(View.GONE);
            }

            loadImage(item); // photo

            // discount
            if (item.getDiscount() > 0.f) {
                String discountValue = String.valueOf(item.getFormattedDiscount() + "%");
                saleBadgeContainer.setVisibility(View.VISIBLE);
                tvSaleBadge.setText(discountValue);

                tvOldPrice.setText(item.getFormattedInitialPrice());
                // OR-ing in the flag keeps the view's other paint flags.
                tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvPrice.setTextColor(Color.RED);
            } else {
                saleBadgeContainer.setVisibility(View.GONE);
                llDiscount.setVisibility(View.GONE);
                tvPrice.setTextColor(Color.BLACK);
                // Clears the old price so a previous item's initial price does not stay in that
                // view.
                tvOldPrice.setText(null); // remove that text from separate view
            }

            // price
            mPriceSpinnerView.setVisibility(View.GONE);
            if (item.getPrice() > 0.f) {
                tvPrice.setText(item.getFormattedPrice());
                tvCurrency.setText(String.valueOf(currency));

                tvPrice.setVisibility(View.VISIBLE);
                tvPriceLabel.setVisibility(View.VISIBLE);
                tvOldPrice.setVisibility(View.VISIBLE);
                tvCurrency.setVisibility(View.VISIBLE);
            } else {
                tvPrice.setVisibility(View.GONE);
                tvForOnePiece.setVisibility(View.GONE);
                tvPriceLabel.setVisibility(View.GONE);
                tvOldPrice.setVisibility(View.GONE);
                tvCurrency.setVisibility(View.GONE);

                if (item.getPricedSizes() != null && !item.getPricedSizes().isEmpty()) {
                    mPriceSpinnerView.setVisibility(View.VISIBLE);
                    initPriceView(item.getPricedSizes());
                } else {
                    btnAddToCart.setVisibility(View.GONE);
                    btnAddToCartFast.setVisibility(View.GONE);
                    btnRemoveFromCartFast.setVisibility(View.GONE);
                }
            }

            // add sub-products
            mSubProductsView.removeAllViews();
            if (item.getSubproducts() != null) {
                initSubProductsView(item.getSubproducts());
            }

            // base qty
            if(btnAddToCart.getVisibility() == View.VISIBLE && item.getBaseQty() != null && item.getBaseQty() > 1) {
                tvBaseQty.setText(this.getString(R.string.minimum_amount_to_order_is_d, item.getBaseQty()));
                tvBaseQty.setVisibility(View.VISIBLE);
            } else {
                tvBaseQty.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The image appears only when a large photo URL exists. Glide shows the large photo as a
     * thumbnail while the original loads, and both go through LogoTransformation.
     */
    private void loadImage(RealmTakeAwayItem item) {
        final String originalPhoto = item.getOriginalPhoto();
        final String largePhoto = item.getLargePhoto();

        if(!TextUtils.isEmpty(largePhoto)) {
            mImageView.setVisibility(View.VISIBLE);
            // Caps the height at half the screen, such as 960 px on a 1920 px tall display.
            mImageView.setMaxHeight(getResources().getDisplayMetrics().heightPixels / 2);

            Glide.with(this)
                    .load(originalPhoto)
                    .asBitmap()
                    .thumbnail(Glide.with(this)
                            .load(largePhoto)
                            .asBitmap().animate(R.anim.image_appear))
                    .dontAnimate()
                    .transform(new BitmapTransformation[]{new LogoTransformation(getActivity())})
                    .into(mImageView);

            // The listener returns true and so takes all touches on the image. It therefore passes
            // each event on to the over-scroll decor and detects a tap itself.
            mImageView.setOnTouchListener(new View.OnTouchListener() { // view detect click
                private float firstY = -1;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(mScrollDecor != null) {
                        mScrollDecor.onTouch(v, event); // touch events are stolen by this view, give them back
                    }

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Stores where the finger went down, for the tap test on release.
                            firstY = event.getY();
                            break;
                        case MotionEvent.ACTION_UP:
                            // Only vertical movement is measured. Example: at density 3 the
                            // threshold is 30 px, so moving 12 px between down and up counts as a
                            // tap and opens the zoom viewer with the original photo.
                            final float delta = Math.abs(event.getY() - firstY);
                            final float threshold = IMAGE_CLICK_THRESHOLD * getResources().getDisplayMetrics().density;
                            if(delta < threshold) {
                                ZoomImageViewerActivity.start(getActivity(), originalPhoto);
                            }
                            break;
                        default:
                            break;
                    }
                    return true;
                }
            });
        } else {
            mImageView.setVisibility(View.GONE); // hide
        }
    }

    /**
     * Builds one expandable section per sub-product group. Limited groups become a RadioGroup (one
     * choice) and others become checkboxes (any number). Each button's id is its price id cast to
     * int, so getRequestEntity can map checked views back to ids.
     */
    private void initSubProductsView(List<SubProduct> subProducts) {
        mSubProductsViewsArrayList = new ArrayList<>();
        mSubProductsView.removeAllViews();

        final int margin = getResources().getDimensionPixelOffset(R.dimen.default_margin);

        for (SubProduct subProduct : subProducts) {
            ExpandableLayout expandableLayout = (ExpandableLayout) View.inflate(getActivity(), R.layout.fragment_gadget_take_away_detail_expanded_layout, null);
            expandableLayout.setPadding(0, margin, 0, 0);
            ((TextView) expandableLayout.getHeaderLayout().findViewById(R.id.header_text)).setText(subProduct.getName());

            LinearLayout contentLayout = (LinearLayout) expandableLayout.getContentLayout().findViewById(R.id.content_layout);
            if (subProduct.isLimited()) {
                RadioGroup radioGroup = new RadioGroup(getActivity());

                for (TakeAwayPrice item : subProduct.getChildren()) {
                    RadioButton radioButton = new RadioButton(getActivity());
                    // The label reads name, price with two decimals and currency. Locale.US makes
                    // the decimal separator a dot, such as 1.50.
                    radioButton.setText(item.getName() + " - " + String.format(Locale.US, "%.2f", item.getPrice()) + " " + currency);
                    radioButton.setId((int) item.getId());

                    radioGroup.addView(radioButton);
                }

                contentLayout.addView(radioGroup);
                // 1 marks a radio group and 0 a checkbox list, read back through getIsLimited.
                mSubProductsViewsArrayList.add(new SubProductsViews(1, radioGroup));
            } else {
                ArrayList<CheckBox> checkBoxArrayList = new ArrayList<>();

                for (TakeAwayPrice item : subProduct.getChildren()) {
                    CheckBox checkBox = new CheckBox(getActivity());
                    checkBox.setText(item.getName() + " - " + String.format(Locale.US, "%.2f", item.getPrice()) + " " + currency);
                    checkBox.setId((int) item.getId());
                    checkBoxArrayList.add(checkBox);
                    contentLayout.addView(checkBox);
                }
                mSubProductsViewsArrayList.add(new SubProductsViews(0, checkBoxArrayList));
            }

            // showSubProducts opens each section at once; otherwise the sections start collapsed.
            if (showSubProducts) {
                expandableLayout.show();
            }

            mSubProductsView.addView(expandableLayout);
        }
    }

    private void initPriceView(List<TakeAwayPrice> prices) {
        mPriceSpinnerAdapter = new PricesSpinnerAdapter(prices);
        mPriceSpinnerView.setAdapter(mPriceSpinnerAdapter);
    }

    /**
     * Builds the request body for adding one unit of the current item, with its chosen sub-product
     * ids and, for sized pricing, the chosen size id.
     */
    private TakeAwayAddToCartEntity getRequestEntity() {
        TakeAwayAddToCartEntity takeAwayAddToCartEntity = new TakeAwayAddToCartEntity();
        TakeAwayAddToCartEntity.Item item = takeAwayAddToCartEntity.item;

        item.subProductIds = new ArrayList<>();
        if (mSubProductsViewsArrayList != null) {
            for (SubProductsViews subProductsViews : mSubProductsViewsArrayList) {
                if (subProductsViews.getIsLimited() == 1) {
                    // getCheckedRadioButtonId returns -1 when nothing is chosen, and then that
                    // group adds no id.
                    int checkedRadioButtonId = subProductsViews.getRadioGroup().getCheckedRadioButtonId();
                    if (checkedRadioButtonId != -1)
                        item.subProductIds.add(checkedRadioButtonId);
                } else {
                    for (CheckBox checkBox : subProductsViews.getCheckBoxArrayList()) {
                        if (checkBox.isChecked()) {
                            item.subProductIds.add(checkBox.getId());
                        }
                    }
                }
            }
        }

        if(mPriceSpinnerAdapter != null) {
            // The spinner position indexes the adapter's price list, so the selected row maps to
            // its TakeAwayPrice.
            int selectedPosition = mPriceSpinnerView.getSelectedItemPosition();
            item.pricedSizeId = mPriceSpinnerAdapter.getItem(selectedPosition).getId();
        }

        if(mTakeAwayGadgetItem != null) {
            item.productId = mTakeAwayGadgetItem.getId();
        }

        // Each tap orders exactly one unit.
        item.quantity = 1;

        return takeAwayAddToCartEntity;
    }

    /**
     * Holds either a radio group or a checkbox list, chosen by isLimited. The other field stays
     * null.
     */
    private class SubProductsViews {
        private int isLimited; // 0 - false 1- true;
        private RadioGroup radioGroup;
        private ArrayList<CheckBox> checkBoxArrayList;

        private SubProductsViews(int isLimited, RadioGroup radioGroup) {
            this.isLimited = isLimited;
            this.radioGroup = radioGroup;
        }

        private SubProductsViews(int isLimited, ArrayList<CheckBox> checkBoxArrayList) {
            this.isLimited = isLimited;
            this.checkBoxArrayList = checkBoxArrayList;
        }

        int getIsLimited() {
            return isLimited;
        }

        RadioGroup getRadioGroup() {
            return radioGroup;
        }

        ArrayList<CheckBox> getCheckBoxArrayList() {
            return checkBoxArrayList;
        }
    }

    /**
     * Spinner rows for sized pricing, listing each size with its price. When the current item is
     * discounted, each row also shows the price before the discount.
     */
    private class PricesSpinnerAdapter extends BaseAdapter {

        private List<TakeAwayPrice> data;

        PricesSpinnerAdapter(List<TakeAwayPrice> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public TakeAwayPrice getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns 0 for every row; selection is read by position, not by id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, null, false);
            TakeAwayPrice price = getItem(position);
            TextView tvTitle = (TextView) convertView.findViewById(android.R.id.text1);

            StringBuilder sb = new StringBuilder();
            sb.append(price.getName());
            sb.append(" ");
            sb.append(String.format(Locale.US, "%.2f", price.getPrice()));
            sb.append(" ");
            sb.append(currency);

            if (mTakeAwayGadgetItem != null && mTakeAwayGadgetItem.getDiscount() > 0) {
                sb.append(" (");
                sb.append(getString(R.string.take_away_initial_price));
                sb.append(" ");

                // Reverses the percentage discount. Example: 8.00 at a 20% discount gives 8 × 100
                // / 80 = 10.00.
                float value = price.getPrice() * 100f / (100f - mTakeAwayGadgetItem.getDiscount());
                sb.append(String.format(Locale.US, "%.2f", value));
                sb.append(" ");
                sb.append(currency);
                sb.append(")");
            }
            tvTitle.setText(sb.toString());
            return convertView;
        }
    }

    /**
     * Total units of the current item in the local cart; mTakeAwayGadgetItem must be non-null.
     */
    private int getAddedQuantity() {
        return CartController.getInstance().getTotalProductCount(getRealm(), getGadgetId(), mTakeAwayGadgetItem.getId());
    }

    /**
     * Loads the item by id and, on success, makes it current and renders it. On failure only the
     * loading indicator is turned off and the previous state stays.
     */
    private void updateItem(long id) {
        setLoadingEnabled(true);

        TakeAwayGadgetItemRequest takeAwayGadgetItemRequest = new TakeAwayGadgetItemRequest(getActivity(), getGadgetId(), id);
        getSpiceManager().execute(takeAwayGadgetItemRequest, new RequestListener<RealmTakeAwayItem>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
                setLoadingEnabled(false);
            }

            @Override
            public void onRequestSuccess(RealmTakeAwayItem takeAwayGadgetItem) {
                setLoadingEnabled(false);
                mTakeAwayGadgetItem = takeAwayGadgetItem;
                initMainView(mTakeAwayGadgetItem);
            }
        }
        );
    }
}
