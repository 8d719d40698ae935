/*
 * Synchronises locally stored app content and gadgets with data from the server. initAppContent
 * and updateAppStatus each swap the single stored status row, and with it the content row, inside
 * one transaction. getWidgetUpdates compares the server's per-widget timestamps with stored
 * gadgets, deletes gadgets the server no longer lists and returns the ones to fetch.
 * addGadgetToRealm then stores each fetched gadget in place of the old copy, carrying over event
 * read status. Gadget deletion also removes the rows of the gadget's item class, except for
 * take_away.
 */
package com.lannoren.appmakerstorenative.managers;

import android.support.v4.util.LongSparseArray;

import com.lannoren.appmakerstorenative.data.gadget_item.ItemClassGenerator;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmItem;
import com.lannoren.appmakerstorenative.data.realm.EventStatus;
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem;
import com.lannoren.appmakerstorenative.data.realm.WidgetUpdates;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.lannoren.appmakerstorenative.utils.ListUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RealmContentManager {

    private static RealmContentManager sInstance;

    public static RealmContentManager getInstance() {
        if (sInstance == null) {
            sInstance = new RealmContentManager();
        }
        return sInstance;
    }

    public void initAppContent(Realm realm, final RealmAppContent appContent, final RealmAppStatus appStatusSettings) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Old rows are cascade-deleted before inserting, so only the new status and
                // content rows remain.
                RealmAppStatus oldStatus = realm.where(RealmAppStatus.class).findFirst();
                if (oldStatus != null) {
                    oldStatus.cascadeDelete();
                }
                realm.insertOrUpdate(appStatusSettings);
                RealmAppContent oldContent = realm.where(RealmAppContent.class).findFirst();
                if (oldContent != null) {
                    oldContent.deleteCascade();
                }
                realm.insertOrUpdate(appContent);
                // Once the rows are written, the same objects are passed to the static settings
                // holders.
                RealmAppStatus.update(appStatusSettings);
                AppContentSettings.getInstance().update(appContent);
            }
        });
    }

    public void updateAppStatus(Realm realm, final RealmAppStatus appStatusSettings) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmAppStatus oldStatus = realm.where(RealmAppStatus.class).findFirst();
                if (oldStatus != null) {
                    oldStatus.cascadeDelete();
                }
                realm.insertOrUpdate(appStatusSettings);
                RealmAppStatus.update(appStatusSettings);
            }
        });
    }

    public Set<WidgetUpdates> getWidgetUpdates(Realm realm, RealmAppStatus appStatusSettings) {
        // Server updates keyed by widget id, for lookups against stored gadgets.
        LongSparseArray<WidgetUpdates> map = new LongSparseArray<>();
        Set<Long> gadgetsToRemove = new HashSet<>();
        Set<WidgetUpdates> gadgetsToUpdate = new HashSet<>();
        Set<Long> addedGadgets = new HashSet<>();

        List<WidgetUpdates> widgetUpdates = appStatusSettings.getWidgetUpdates();
        // An empty or missing update list deletes nothing and returns an empty set.
        if (!ListUtils.isEmpty(widgetUpdates)) {
            for (WidgetUpdates widgetUpdate : widgetUpdates) {
                map.put(widgetUpdate.getId(), widgetUpdate);
            }

            List<RealmGadget> allGadgets = realm.where(RealmGadget.class).findAll();
            for (RealmGadget gadget : allGadgets) {
                addedGadgets.add(gadget.getId());
                WidgetUpdates widgetUpdate = map.get(gadget.getId());
                // A stored gadget absent from the server list is removed, and one with a newer
                // server timestamp is returned for refetch. Equal timestamps leave it alone.
                if (widgetUpdate == null) {
                    gadgetsToRemove.add(gadget.getId());
                } else if (widgetUpdate.getUpdatedAt() > gadget.getUpdatedAt()) {
                    gadgetsToUpdate.add(widgetUpdate);
                }
            }

            // Server widgets not stored yet are also returned, so the result holds both outdated
            // and new gadgets.
            for (WidgetUpdates widgetUpdate : widgetUpdates) {
                if (!addedGadgets.contains(widgetUpdate.getId())) {
                    gadgetsToUpdate.add(widgetUpdate);
                }
            }
            // Opens its own transaction, so this method must not be called while realm is already
            // in a transaction, where Realm would throw.
            deleteGadgets(realm, gadgetsToRemove);
        }
        return gadgetsToUpdate;
    }

    /**
     * Deletes without opening a transaction, so the caller must already hold a write transaction.
     */
    public void deleteAllGadgets(Realm realm) {
        List<RealmGadget> allGadgets = realm.where(RealmGadget.class).findAll();
        if (!allGadgets.isEmpty()) {
            for (RealmGadget gadget : allGadgets) {
                deleteGadget(realm, gadget.getId());
            }
        }
    }

    private void deleteGadgets(Realm realm, final Set<Long> gadgetsToRemove) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (long gadgetId : gadgetsToRemove) {
                    deleteGadget(realm, gadgetId);
                }
            }
        });
    }

    private void deleteGadget(Realm realm, long gadgetId) {
        RealmGadget gadget = realm.where(RealmGadget.class).equalTo("id", gadgetId).findFirst();
        if (gadget != null) {
            // Items live in a separate class chosen by the gadget key. A key with no class leaves
            // only the gadget to delete, and take_away items are kept.
            Class<? extends RealmObject> realmClazz = ItemClassGenerator.getRealmItemClassForGadgetKey(gadget.getKey());
            if (realmClazz != null && !gadget.getKey().equals("take_away")) {
                deleteRealmItems(realm, gadget.getId(), realmClazz);
            }
            gadget.deleteCascade();
        }
    }

    private <T extends RealmObject> void deleteRealmItems(Realm realm, long gadgetId, Class<T> clazz) {
        RealmResults<T> results = realm.where(clazz).equalTo("gadgetId", gadgetId).findAll();
        // Each item first removes its own children through deleteCascade, then the query results
        // delete the item rows themselves.
        for (T object : results) {
            if (object instanceof RealmItem) {
                RealmItem item = (RealmItem) object;
                item.deleteCascade();
            }
        }
        results.deleteAllFromRealm();
    }

    /**
     * Existing read status for events is carried over to the new item list. Items not seen before
     * count as new, and events no longer present lose their status rows. Without items the rows
     * stay as they are.
     */
    private void saveEventsStatus(Realm realm, RealmGadget realmGadget) {
        if ("events".equals(realmGadget.getKey()) && realmGadget.getItems() != null) {
            long eventsCount = 0;
            List<EventStatus> eventStatusList = new ArrayList<>();
            for (RealmGadgetItem gadgetItem : realmGadget.getItems()) {
                long eventId = gadgetItem.getId();
                EventStatus statusFromDb = realm.where(EventStatus.class)
                        .equalTo("gadgetId", realmGadget.getId())
                        .equalTo("id", eventId)
                        .findFirst();


                if (statusFromDb == null) {
                    statusFromDb = new EventStatus(eventId, realmGadget.getId(), true);
                } else {
                    // Copying detaches the status, so it survives the delete of all this gadget's
                    // status rows below and is written back unchanged.
                    statusFromDb = realm.copyFromRealm(statusFromDb);
                }
                eventStatusList.add(statusFromDb);
                // eventsCount ends as the number of items whose status is new, which includes
                // every unseen item.
                if (statusFromDb.isNew()) {
                    eventsCount++;
                }
            }

            realm.where(EventStatus.class).equalTo("gadgetId", realmGadget.getId()).findAll().deleteAllFromRealm();
            realm.insertOrUpdate(eventStatusList);
            // Set on the incoming gadget object, which addGadgetToRealm inserts afterwards, so the
            // count is saved with it.
            realmGadget.setEventsCount(eventsCount);
        }
    }

    public void addGadgetToRealm(Realm realm, final RealmGadget gadget) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Event status is rebuilt first, and deleteGadget then removes the stored copy. A
                // blocked gadget is not reinserted, which leaves it absent locally.
                saveEventsStatus(realm, gadget);
                deleteGadget(realm, gadget.getId());

                if (!gadget.isBlocked()) {
                    realm.insertOrUpdate(gadget);
                    // Content items are inserted on their own, and only when the list is
                    // non-empty.
                    if (!ListUtils.isEmpty(gadget.getContentItems())) {
                        realm.insertOrUpdate(gadget.getContentItems());
                    }
                }
            }
        });
    }

}
