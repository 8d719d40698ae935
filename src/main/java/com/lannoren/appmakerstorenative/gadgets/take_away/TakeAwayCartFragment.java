/*
 * Shows the take-away cart for one gadget: it loads the order from the server, lists its products
 * and sub-products, and keeps the tax and total lines and the cart store in step with it. The
 * loaded order is kept in mTakeAwayOrder, which the adapter callback, the total calculation and
 * the quantity upload all read and change. Loading starts from onViewCreated, and the response is
 * cut down to what is in stock before the list is bound. Quantities go back to the server on every
 * pause, or when continue is pressed, in which case the process-order screen opens once the server
 * accepts them. mUpdatingOrder marks a continue upload so the pause that follows does not send a
 * second one.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.CartAdapter;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.OrderItem;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayRemoveItemFromCartRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayShowCartItemsRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayUpdateCartItemsRequest;
import com.lannoren.appmakerstorenative.managers.CartController;
import com.lannoren.appmakerstorenative.utils.ListUtils;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * The fragment is its own click listener for the continue button, handled in onClick.
 */
public class TakeAwayCartFragment extends TakeAwayBaseFragment implements View.OnClickListener {
    public static final String TAG = "TakeAwayCartFragment";

    static final String GADGET_ID = "gadget_id";
    private RecyclerView rvProducts;

    /**
     * Order last received from the server, with out-of-stock items removed and quantities capped;
     * null until a non-empty cart arrives, and code that reads it either checks for null or runs
     * only after it is set.
     */
    private TakeAwayOrder mTakeAwayOrder;
    private TextView mTaxView;
    private TextView mTotalView;
    /**
     * Holds the continue button; hidden while a request runs or when the cart is shown as empty.
     */
    private ViewGroup mButtonBar;
    /**
     * True from a continue press until that upload fails; it keeps onPause from sending a second
     * upload while the screen is left for the process-order fragment.
     */
    private boolean mUpdatingOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so this fragment receives onOptionsItemSelected for the home button.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_gadget_take_away_cart, container, false);
        // Reset here because a successful continue leaves the flag set, and the view is created
        // again when the cart returns from the back stack.
        mUpdatingOrder = false;
        mTaxView = (TextView) rootView.findViewById(R.id.take_away_tax);
        mTotalView = (TextView) rootView.findViewById(R.id.take_away_total);

        rvProducts = (RecyclerView) rootView.findViewById(R.id.rvProducts);

        mButtonBar = (ViewGroup) rootView.findViewById(R.id.llBottomContainer);
        rvProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvProducts.setItemAnimator(new DefaultItemAnimator());
        rvProducts.setNestedScrollingEnabled(false);

        rootView.findViewById(R.id.button_continue).setOnClickListener(this);

        TextView tvEmpty = (TextView) rootView.findViewById(android.R.id.empty);
        // The empty text, the title and the total label each pick one of two string resources by
        // applyFFG.
        tvEmpty.setText(applyFFG ? R.string.take_away_cart_empty_ffg : R.string.take_away_cart_empty);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the views exist, because the response handler fills rvProducts
        // and the total views.
        initAndStartRequest();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initActionBar();
    }

    private void initActionBar() {
        ActionBar actionBar;
        // Only an AppCompatActivity has a support action bar; its custom view is switched off so
        // it does not stand in for the title set below.
        if (getActivity() instanceof AppCompatActivity) {
            actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowCustomEnabled(false);
            }
        }
        int titleRes = applyFFG ? R.string.take_away_cart_ffg : R.string.take_away_cart;
        ActionBarUtils.setTitle(getActivity(), getString(titleRes));
    }

    /**
     * Fetches the cart for the current gadget; progress stays on until processCartResponse or the
     * failure handler stops it.
     */
    public void initAndStartRequest() {
        startProgress();
        getSingleThreadSpiceManager().execute(new TakeAwayShowCartItemsRequest(getActivity(), getGadgetId()),
                new BaseErrorRequestListener<TakeAwayOrder>(getActivity()) {
                    @Override
                    public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                        // A failure that arrives after the view is gone changes nothing; otherwise
                        // the message is shown and stopProgress(true) treats the cart as empty,
                        // hiding the button bar.
                        if (getView() != null) {
                            Snackbar.make(getView(), errorResponse == null ? null : errorResponse.getErrorMessage(), Snackbar.LENGTH_LONG).show();
                            stopProgress(true);
                        }
                    }

                    @Override
                    public void onRequestSuccess(TakeAwayOrder takeAwayOrder) {
                        // A response after the fragment has left the activity is dropped. The
                        // order is first stored as received; calcAndSetTotal stores it again once
                        // it is capped.
                        if (isAdded()) {
                            CartController.getInstance().updateCart(takeAwayOrder, getRealm(), getGadgetId());
                            processCartResponse(takeAwayOrder);
                        }
                    }
                });
    }

    /**
     * Binds a received order to the list, or shows the empty state when it is null or has no
     * items; only a non-empty order replaces mTakeAwayOrder.
     */
    private void processCartResponse(TakeAwayOrder takeAwayOrder) {
        if (takeAwayOrder != null && !ListUtils.isEmpty(takeAwayOrder.items)) {
            mTakeAwayOrder = takeAwayOrder;
            // This runs before the loop below removes out-of-stock items or clamps quantities, so
            // the row count reflects the order as received. The row count only serves as the
            // initial list capacity; the totals are set again after the loop.
            int totalCountOfItems = calcAndSetTotal();
            List<CartAdapter.CartItem> cartItems = new ArrayList<>(totalCountOfItems);
            // An explicit iterator lets out-of-stock items be removed from takeAwayOrder.items,
            // the same list mTakeAwayOrder now holds, while walking it.
            Iterator<OrderItem> iterator = takeAwayOrder.items.iterator();
            while (iterator.hasNext()) {
                OrderItem item = iterator.next();
                // Stays null for an item without a product; such an item is kept and never capped.
                Long gadgetId = null;
                if (item.product != null) {
                    gadgetId = item.product.getAddedWidgetId();
                    if (!item.product.isQuantityNotLimited()) {
                        int maxQuantity = item.product.getMaxAvailableQuantity();
                        // Zero available means out of stock: the item leaves the order and gets no
                        // row, nor do its sub-products.
                        if (maxQuantity == 0) {
                            iterator.remove();
                            continue;
                        }
                        //show actual value in cart
                        if (maxQuantity < Integer.MAX_VALUE && item.quantity > maxQuantity) {
                            item.quantity = maxQuantity;
                        }
                    }
                }
                // item type 1 is a top-level product, 2 is one of its sub-products
                cartItems.add(new CartAdapter.CartItem(1, item, gadgetId, item.itemId));
                // Sub-product rows carry the parent's gadget id and the parent's itemId, not their
                // own, and follow the parent row.
                if (item.subProducts != null) {
                    for (OrderItem subProduct : item.subProducts) {
                        cartItems.add(new CartAdapter.CartItem(2, subProduct, gadgetId, item.itemId));
                    }
                }
            }

            // totals again without the dropped items and with the clamped quantities
            calcAndSetTotal();

            // A new adapter is made on each load; its callback sends removals to the server and
            // reruns the totals on recalculate.
            CartAdapter adapter = new CartAdapter(getActivity(), getRealm());
            rvProducts.setAdapter(adapter);
            adapter.setData(cartItems);
            adapter.setCartCallback(new CartAdapter.CartCallback() {
                @Override
                public void onCartItemRemoved(CartAdapter.CartItem cartItem) {
                    OrderItem item = cartItem.getOrderItem();
                    final boolean topLevel = (cartItem.getType() == 1);
                    // Only top-level rows are removed here from the local order and the cart store.
                    // The adapter has already taken a sub-product off its local parent, so only the
                    // server request is sent for it.
                    if (topLevel){
                        // The row holds the same OrderItem object that is in mTakeAwayOrder.items,
                        // so this drops it from the order before the totals are next computed.
                        mTakeAwayOrder.items.remove(item);
                        CartController.getInstance()
                                .removeProduct(getRealm(), getGadgetId(), item.product);
                    }
                    startRemoveRequest(item);
                    // With the last top-level item gone, the cart is treated as empty and the
                    // button bar hidden.
                    if (topLevel && mTakeAwayOrder.items.isEmpty()) {
                        stopProgress(true);
                    }
                }

                @Override
                public void recalculate() {
                    calcAndSetTotal();
                }
            });

            stopProgress(false);
        } else {
            stopProgress(true);
        }
    }

    /**
     * Asks the server to delete one item by its item type and id; failure and no network fall back
     * to the base listener, and success needs no local change because the row is already gone.
     */
    private void startRemoveRequest(OrderItem item) {
        TakeAwayRemoveItemFromCartRequest request =
                new TakeAwayRemoveItemFromCartRequest(getActivity(), getGadgetId(), item.itemType, item.itemId);
        getSingleThreadSpiceManager().execute(
                request,
                new BaseErrorRequestListener<Void>(getActivity()) {
                    @Override
                    public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                        super.onRequestFailure(statusCode, errorResponse);
                    }

                    @Override
                    public void onNoNetwork() {
                        super.onNoNetwork();
                    }

                    @Override
                    public void onRequestSuccess(Void nothing) {

                    }
                });
    }

    /**
     * Recomputes the price from mTakeAwayOrder, updates the count badge, tax and total views,
     * writes the order to the cart store, and returns the row count, top-level items plus
     * sub-products; with no order it returns 0 and touches nothing.
     */
    private int calcAndSetTotal() {
        if (mTakeAwayOrder == null) {
            return 0;
        }
        int totalCountOfItems = 0;
        // The badge sums top-level quantities only: items with quantities 2 and 3 show 5, while
        // sub-product quantities add to the price but not to this count.
        int totalItemsCount = 0;
        List<OrderItem> items = mTakeAwayOrder.items;
        float tax = mTakeAwayOrder.taxPercent;
        // isTax is true when tax must be added on top of the listed prices, false when the prices
        // already include it.
        boolean isTax = !mTakeAwayOrder.taxIsIncluded;
        float totalPrice = 0, price;
        for (OrderItem item : items) {
            totalCountOfItems++;
            totalItemsCount += item.quantity;
            price = item.price * item.getQuantity();
            totalPrice += price;
            if (item.subProducts != null) {
                for (OrderItem sub : item.subProducts) {
                    totalCountOfItems++;
                    price = sub.price * sub.quantity;
                    totalPrice += price;
                }
            }
        }
        // The badge is looked up in the activity's layout, not the fragment's, and may be absent,
        // hence the null check.
        TextView tvCount = (TextView) getActivity().findViewById(R.id.tvCount);
        if (tvCount != null) {
            if (totalItemsCount > 0) {
                tvCount.setText(String.valueOf(totalItemsCount));
                tvCount.setVisibility(View.VISIBLE);
            } else {
                tvCount.setVisibility(View.GONE);
            }
        }
        // The tax line is filled and made visible only for a positive rate.
        if (tax > 0) {
            mTaxView.setVisibility(View.VISIBLE);
            String taxTitle = mTakeAwayOrder.taxTitle;
            float taxAmount;
            if (TextUtils.isEmpty(taxTitle)) {
                taxTitle = getString(R.string.take_away_including_tax_label);
            }
            // Added tax: 100.00 at 10% gives 10.00. Included tax: 110.00 at 10% gives 110 * 10 /
            // 110 = 10.00, the part of the price that is already tax.
            if (isTax) {
                taxAmount = (totalPrice * (tax / 100));
            } else {
                taxAmount = totalPrice * tax / (100 + tax);
            }
            taxTitle = taxTitle + " " + tax + "%: " +
                String.format(Locale.US, "%.2f", taxAmount) + " " + currency;
            mTaxView.setText(taxTitle);
        }
        // Only added tax raises the total, so 100.00 at 10% shows 110.00; with included tax the
        // total stays the plain price sum.
        if (isTax) {
            totalPrice += tax / 100 * totalPrice;
        }
        String priceStr = String.format(Locale.US, "%.2f", totalPrice);
        priceStr = getString(applyFFG ? R.string.take_away_total_ffg : R.string.take_away_total, priceStr) +
                " " + currency;
        mTotalView.setText(priceStr);

        // Keeps the cart store in step after every recalculation, including removals and capped
        // quantities.
        CartController.getInstance().updateCart(mTakeAwayOrder, getRealm(), getGadgetId());

        return totalCountOfItems;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped after a continue press, whose own upload is already running or has succeeded, so
        // leaving for the process-order screen sends no second update.
        if (!mUpdatingOrder) {
            updateOrder(false);
        }
    }

    /**
     * Sends the current quantities to the server and does nothing when no cart has loaded. With
     * goToProcessOrder set, progress is shown and the button bar hidden while waiting; a save on
     * pause starts no progress.
     */
    private void updateOrder(final boolean goToProcessOrder) {
        if (mTakeAwayOrder != null) {
            if (goToProcessOrder) {
                mUpdatingOrder = true;
                startProgress();
            }
            getSingleThreadSpiceManager().execute(new TakeAwayUpdateCartItemsRequest(getActivity(), getGadgetId(), getCartEntity()),
                    new BaseErrorRequestListener<Void>(getActivity()) {
                        @Override
                        public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                            super.onRequestFailure(statusCode, errorResponse);
                            // Clearing the flag lets a later pause or continue press upload again.
                            mUpdatingOrder = false;
                            stopProgress(false);
                        }

                        @Override
                        public void onNoNetwork() {
                            super.onNoNetwork();
                            mUpdatingOrder = false;
                            stopProgress(false);
                        }

                        @Override
                        public void onRequestSuccess(Void nothing) {
                            stopProgress(false);
                            // The process-order screen opens only after the server has accepted
                            // the quantities, and only while the cart is still shown. A failure or no
                            // network shows its message, and the user stays on the cart, whose pause
                            // saves again.
                            if (goToProcessOrder && isAdded()) {
                                openProcessOrderFragment();
                            }
                        }
                    });
        }
    }

    /**
     * Builds the upload body from mTakeAwayOrder: a top-level quantity goes into sizes when the
     * item has a size and into products otherwise, and each sub-product quantity into subProducts,
     * all keyed by itemId as text. An item 7 with a size and quantity 2 gives sizes {"7": 2}. Each
     * map is made only when its first entry arrives, so a kind with no items stays null, and a
     * repeated itemId keeps the last quantity.
     */
    private TakeAwayUpdateCartEntity getCartEntity() {
        TakeAwayUpdateCartEntity entity = new TakeAwayUpdateCartEntity();
        TakeAwayUpdateCartEntity.Cart cart = entity.cart;
        List<OrderItem> items = mTakeAwayOrder.items;
        for (OrderItem item : items) {
            if (item.size != null) {
                if (cart.quantities.sizes == null) {
                    cart.quantities.sizes = new LinkedHashMap<>(items.size());
                }
                cart.quantities.sizes.put(Long.toString(item.itemId), item.quantity);
            } else {
                if (cart.quantities.products == null) {
                    cart.quantities.products = new LinkedHashMap<>(items.size());
                }
                cart.quantities.products.put(Long.toString(item.itemId), item.quantity);
            }
            if (item.subProducts != null) {
                for (OrderItem sub : item.subProducts) {
                    if (cart.quantities.subProducts == null) {
                        cart.quantities.subProducts = new LinkedHashMap<>();
                    }
                    cart.quantities.subProducts.put(Long.toString(sub.itemId), sub.quantity);
                }
            }
        }
        return entity;
    }

    /**
     * Hiding the button bar keeps continue from being pressed again while a request runs.
     */
    @Override
    public void startProgress() {
        super.startProgress();
        mButtonBar.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress(boolean isEmpty) {
        // Request callbacks can arrive after the fragment has left the activity; nothing is
        // changed then.
        if (isAdded()) {
            super.stopProgress(isEmpty);
            mButtonBar.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the continue button is registered here; it saves the quantities and then opens the
        // process-order screen.
        switch (v.getId()) {
            case R.id.button_continue:
                updateOrder(true);
                break;
        }
    }

    private void openProcessOrderFragment() {
        // Passes on this fragment's arguments and the current order; the back stack entry lets
        // back return to the cart. commitAllowingStateLoss avoids an exception when the success
        // callback arrives after the activity has saved its state.
        Fragment fragment = TakeAwayProcessOrderFragment.newInstance(getArguments(), mTakeAwayOrder);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, TakeAwayProcessOrderFragment.TAG_FRAGMENT_PROCESS_ORDER)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // The up arrow acts like the back key, so it returns through the back stack.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }


}
