/*
 * Returns the tab layout of a take-away widget. It is served from Realm when the stored copy
 * matches the widget's last update time and fetched from the server otherwise. A fetched copy is
 * stored only when a WidgetUpdates row exists, tagged with the widget id and that update time, and
 * it replaces every stored tab set. The finally block closes the Realm instance on every path.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems;
import com.lannoren.appmakerstorenative.data.realm.WidgetUpdates;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import io.realm.Realm;

public class TakeAwayTabsItemsRequest extends RetrofitSpiceRequest<TakeAwayTabsGadgetItems, LannorenApi> {

    private String apiVersion;
    private String appUid;

    private long widgetId;

    public TakeAwayTabsItemsRequest(Context context, long widgetId) {
        super(TakeAwayTabsGadgetItems.class, LannorenApi.class);
        this.apiVersion = context.getString(R.string.api_version);
        this.appUid = context.getString(R.string.api_key);
        this.widgetId = widgetId;
    }

    @Override
    public TakeAwayTabsGadgetItems loadDataFromNetwork() throws Exception {

        setRetryPolicy(null);

        Realm realm = Realm.getDefaultInstance();
        try {
            WidgetUpdates widgetUpdates = realm.where(WidgetUpdates.class).equalTo("id", widgetId).findFirst();
            TakeAwayTabsGadgetItems savedTabsItems = realm.where(TakeAwayTabsGadgetItems.class).equalTo("id", widgetId).findFirst();

            // A cache hit needs both rows and equal update times. The copy is detached so it stays
            // usable after the instance closes.
            if (widgetUpdates != null && savedTabsItems != null && savedTabsItems.getUpdatedAt() == widgetUpdates.getUpdatedAt()) {
                return realm.copyFromRealm(savedTabsItems);
            } else {
                final TakeAwayTabsGadgetItems tabsItems = getService().getTakeAwayTabsItems(apiVersion, appUid, widgetId);

                // Without a WidgetUpdates row there is no update time to compare against later, so
                // the fresh result is returned unsaved.
                if (widgetUpdates != null) {
                    tabsItems.setId(widgetId);
                    tabsItems.setUpdatedAt(widgetUpdates.getUpdatedAt());

                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // All stored tab sets are cleared, not only this widget's, so only
                            // this widget's set remains afterwards.
                            realm.delete(TakeAwayTabsGadgetItems.class);
                            realm.insertOrUpdate(tabsItems);
                        }
                    });
                }
                return tabsItems;
            }
        } finally {
            realm.close();
        }
    }
}
