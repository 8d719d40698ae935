/*
 * Shows one placed order read from the fragment arguments: its number, an optional status, a text
 * block of lines with sub-products and delivery, and a total. modifyArguments builds the bundle
 * the fragment needs, and onCreateView reads it back. getTotal and getDeletedProductsCount are
 * static and need only the order, so they work without a fragment. The gadget filter changes only
 * the printed lines; the total still comes from the whole order.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.OrderItem;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;

import java.util.Locale;

/**
 * One past order: its number, status, lines and total. With a gadget filter only the lines of
 * that gadget are listed.
 */
public class TakeAwayOrderDetails extends Fragment {
    private static final String ARG_ORDER = "arg_order";
    private static final String ARG_CURRENCY = "arg_currency";
    private static final String ARG_FILTER_GADGET_ID = "arg_filter_gadget_id";

    public static Bundle modifyArguments(Bundle args, TakeAwayOrder order, String currency, long filterGadgetId) {
        // Copies the given bundle, so the caller's Bundle stays unchanged and its other keys are
        // kept; a null bundle yields a fresh one.
        Bundle bundle = args == null ? new Bundle() : new Bundle(args);
        bundle.putParcelable(ARG_ORDER, order);
        bundle.putString(ARG_CURRENCY, currency);
        // 0 means no filter; see onCreateView.
        bundle.putLong(ARG_FILTER_GADGET_ID, filterGadgetId);
        return bundle;
    }

    /**
     * Lines whose product no longer exists; a reorder leaves them out.
     */
    public static int getDeletedProductsCount(TakeAwayOrder order) {
        int count = 0;
        if (order.items != null) {
            for (OrderItem item : order.items) {
                // A null product marks a deleted product; sub-products are not counted.
                if (item.product == null) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * What a placed order costs; for an order without that figure, its lines and their sub-products, with
     * the tax added when it is not included.
     */
    public static float getTotal(TakeAwayOrder order) {
        // The stored total wins over the recomputed sum whenever it is present.
        if (order.total != null) {
            return order.total;
        }
        float total = 0;
        if (order.items != null) {
            for (OrderItem item : order.items) {
                // Example: 2 x 3.50 plus one sub-product 1 x 0.50 gives 7.50; with tax not
                // included and taxPercent 10, the result is 8.25. The delivery price is not part
                // of this sum.
                total += item.price * item.getQuantity();
                if (item.subProducts != null) {
                    for (OrderItem sub : item.subProducts) {
                        total += sub.price * sub.quantity;
                    }
                }
            }
        }
        if (!order.taxIsIncluded) {
            total += total * (order.taxPercent / 100);
        }
        return total;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gadget_take_away_order_details, container, false);
        TakeAwayOrder order = getArguments().getParcelable(ARG_ORDER);
        String currency = getArguments().getString(ARG_CURRENCY);
        // getLong returns 0 when the key is missing, which also means no filter.
        long filterGadgetId = getArguments().getLong(ARG_FILTER_GADGET_ID);

        ((TextView) rootView.findViewById(R.id.take_away_order_number)).setText(getString(R.string.take_away_order_number, order.id));
        if (order.status != null) {
            ((TextView) rootView.findViewById(R.id.take_away_order_status))
                    .setText(TakeAwayOrdersListFragment.getStatus(getActivity(), order.status));
        }

        StringBuilder lines = new StringBuilder();
        if (order.items != null) {
            for (OrderItem item : order.items) {
                // Lines of deleted products have no gadget id, so any filter other than 0 skips
                // them.
                Long gadgetId = item.product == null ? null : item.product.getAddedWidgetId();
                // Example: filter 5 keeps only lines whose product's added widget id is 5; filter
                // 0 keeps every line.
                if (filterGadgetId != 0 && (gadgetId == null || gadgetId != filterGadgetId)) {
                    continue;
                }
                String name = item.product == null ? getString(R.string.take_away_deleted_product) : item.product.getName();
                // Locale.US with two decimals always prints a dot as the separator, whatever the
                // device locale.
                lines.append(item.getQuantity()).append(" x ").append(name).append("  ")
                        .append(String.format(Locale.US, "%.2f", item.price * item.getQuantity()))
                        .append(' ').append(currency).append('\n');
                if (item.subProducts != null) {
                    for (OrderItem sub : item.subProducts) {
                        // A sub-product is named by its size; a missing size shows the
                        // deleted-product text.
                        String subName = sub.size == null ? getString(R.string.take_away_deleted_product) : sub.size.getName();
                        lines.append("   + ").append(sub.quantity).append(" x ").append(subName).append("  ")
                                .append(String.format(Locale.US, "%.2f", sub.price * sub.quantity))
                                .append(' ').append(currency).append('\n');
                    }
                }
            }
        }
        // Shown only for a positive delivery price; the trim below drops the last newline when
        // there is no delivery line.
        if (order.deliveryPrice > 0) {
            lines.append(getString(R.string.take_away_delivery_price_label)).append("  ")
                    .append(String.format(Locale.US, "%.2f", order.deliveryPrice)).append(' ').append(currency);
        }
        ((TextView) rootView.findViewById(R.id.take_away_order_lines)).setText(lines.toString().trim());
        ((TextView) rootView.findViewById(R.id.take_away_order_total)).setText(getString(R.string.order_details_amount)
                + " " + String.format(Locale.US, "%.2f", getTotal(order)) + " " + currency);
        return rootView;
    }
}
