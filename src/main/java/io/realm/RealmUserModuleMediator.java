/*
 * Routes Realm persistence work for eight model classes to the static methods of their matching
 * proxy classes. Each operation gets a model class, either passed in or taken from an object, and
 * walks an if/else chain of equals tests over those eight classes. It calls the matching proxy and
 * throws the exception built by getMissingProxyClassException when nothing matches. MODEL_CLASSES
 * is built once when the class loads and is the fixed list of handled classes. Schema methods
 * (expected schema map, validateTable, getFieldNames, getTableName) describe tables, and the rest
 * create, copy, insert or detach objects. newInstance passes its row data to proxies through the
 * BaseRealm.objectContext, which must be set before construction and cleared after.
 */
package io.realm;

import android.util.JsonReader;

import com.lannoren.appmakerstorenative.data.realm.EndUserCustomField;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.data.user_realm.BookingFields;
import com.lannoren.appmakerstorenative.data.user_realm.PointDetails;
import com.lannoren.appmakerstorenative.data.user_realm.Points;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this mediator as a Realm module. checkClass and getMissingProxyClassException are not
 * declared here, so they come from RealmProxyMediator. Adding a model class means adding it to
 * MODEL_CLASSES, to the schema map, and to every dispatch chain below; a class missing from a
 * chain ends in that chain's final else.
 */
@RealmModule
class RealmUserModuleMediator extends RealmProxyMediator {

    /**
     * Holds the eight model classes this module serves. getModelClasses returns this same instance
     * rather than a copy.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The HashSet is filled locally, so its iteration order does not follow the order of the
        // add calls.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(EndUserCustomField.class);
        modelClasses.add(SessionToken.class);
        modelClasses.add(BookingFields.class);
        modelClasses.add(RealmUser.class);
        modelClasses.add(Photo.class);
        modelClasses.add(PointDetails.class);
        modelClasses.add(Points.class);
        modelClasses.add(UserToken.class);
        // Only the unmodifiable wrapper is stored, so the set cannot change after static
        // initialisation. Any mutation through getModelClasses throws
        // UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new HashMap on every call, so callers may change the returned map without affecting
     * later calls. Each of the eight entries pairs a model class with the OsObjectSchemaInfo its
     * proxy reports. Its keys should stay in step with MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        infoMap.put(EndUserCustomField.class, EndUserCustomFieldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SessionToken.class, SessionTokenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BookingFields.class, BookingFieldsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUser.class, RealmUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Photo.class, PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PointDetails.class, PointDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Points.class, PointsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserToken.class, UserTokenRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Passes sharedRealm and allowExtraColumns unchanged to the matching proxy's validateTable and
     * returns the ColumnInfo it produces. Any exception the proxy throws propagates to the caller.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // checkClass runs on clazz before any comparison, so it sees classes that the chain would
        // reject.
        checkClass(clazz);

        if (clazz.equals(EndUserCustomField.class)) {
            return EndUserCustomFieldRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SessionToken.class)) {
            return SessionTokenRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BookingFields.class)) {
            return BookingFieldsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmUser.class)) {
            return RealmUserRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Photo.class)) {
            return PhotoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PointDetails.class)) {
            return PointDetailsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Points.class)) {
            return PointsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserToken.class)) {
            return UserTokenRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // Reached only when clazz equals none of the eight model classes. Proxy subclasses
            // fail here too, because the match uses equals rather than isAssignableFrom.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns whatever list the matching proxy's getFieldNames gives, for the same eight classes
     * as validateTable.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(EndUserCustomField.class)) {
            return EndUserCustomFieldRealmProxy.getFieldNames();
        } else if (clazz.equals(SessionToken.class)) {
            return SessionTokenRealmProxy.getFieldNames();
        } else if (clazz.equals(BookingFields.class)) {
            return BookingFieldsRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmUser.class)) {
            return RealmUserRealmProxy.getFieldNames();
        } else if (clazz.equals(Photo.class)) {
            return PhotoRealmProxy.getFieldNames();
        } else if (clazz.equals(PointDetails.class)) {
            return PointDetailsRealmProxy.getFieldNames();
        } else if (clazz.equals(Points.class)) {
            return PointsRealmProxy.getFieldNames();
        } else if (clazz.equals(UserToken.class)) {
            return UserTokenRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the table name the matching proxy reports for clazz. This mediator does no name
     * mapping of its own.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(EndUserCustomField.class)) {
            return EndUserCustomFieldRealmProxy.getTableName();
        } else if (clazz.equals(SessionToken.class)) {
            return SessionTokenRealmProxy.getTableName();
        } else if (clazz.equals(BookingFields.class)) {
            return BookingFieldsRealmProxy.getTableName();
        } else if (clazz.equals(RealmUser.class)) {
            return RealmUserRealmProxy.getTableName();
        } else if (clazz.equals(Photo.class)) {
            return PhotoRealmProxy.getTableName();
        } else if (clazz.equals(PointDetails.class)) {
            return PointDetailsRealmProxy.getTableName();
        } else if (clazz.equals(Points.class)) {
            return PointsRealmProxy.getTableName();
        } else if (clazz.equals(UserToken.class)) {
            return UserTokenRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the proxies with no-argument constructors. Here baseRealm, row, columnInfo,
     * acceptDefaultValue and excludeFields are used only by storing them in the object context
     * just before the constructor runs. The result is cast with clazz.cast, so it is typed as E.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched outside the try so that the finally block can always reach it to
        // clear it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The set call happens before checkClass and before the cast of baseRealm to
            // BaseRealm. If that cast throws ClassCastException, or checkClass or the final else
            // throws, the finally block still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(EndUserCustomField.class)) {
                return clazz.cast(new EndUserCustomFieldRealmProxy());
            } else if (clazz.equals(SessionToken.class)) {
                return clazz.cast(new SessionTokenRealmProxy());
            } else if (clazz.equals(BookingFields.class)) {
                return clazz.cast(new BookingFieldsRealmProxy());
            } else if (clazz.equals(RealmUser.class)) {
                return clazz.cast(new RealmUserRealmProxy());
            } else if (clazz.equals(Photo.class)) {
                return clazz.cast(new PhotoRealmProxy());
            } else if (clazz.equals(PointDetails.class)) {
                return clazz.cast(new PointDetailsRealmProxy());
            } else if (clazz.equals(Points.class)) {
                return clazz.cast(new PointsRealmProxy());
            } else if (clazz.equals(UserToken.class)) {
                return clazz.cast(new UserTokenRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally ensures a failed construction does not leave this call's realm,
            // row and column info in the context. Otherwise the next newInstance would see them.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set. Its size is eight.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Resolves the model class before dispatching. A RealmObjectProxy instance is a subclass of
     * its model, so its superclass is used; for example, a RealmUserRealmProxy instance resolves
     * to RealmUser. Any other object uses its own class. There is no checkClass call, so an
     * unlisted class reaches the final else. The update flag and the cache map are passed to the
     * proxy unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Exact equals matching means a plain, non-proxy subclass of a model class does not match
        // any branch and throws.
        if (clazz.equals(EndUserCustomField.class)) {
            return clazz.cast(EndUserCustomFieldRealmProxy.copyOrUpdate(realm, (EndUserCustomField) obj, update, cache));
        } else if (clazz.equals(SessionToken.class)) {
            return clazz.cast(SessionTokenRealmProxy.copyOrUpdate(realm, (SessionToken) obj, update, cache));
        } else if (clazz.equals(BookingFields.class)) {
            return clazz.cast(BookingFieldsRealmProxy.copyOrUpdate(realm, (BookingFields) obj, update, cache));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(RealmUserRealmProxy.copyOrUpdate(realm, (RealmUser) obj, update, cache));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(PhotoRealmProxy.copyOrUpdate(realm, (Photo) obj, update, cache));
        } else if (clazz.equals(PointDetails.class)) {
            return clazz.cast(PointDetailsRealmProxy.copyOrUpdate(realm, (PointDetails) obj, update, cache));
        } else if (clazz.equals(Points.class)) {
            return clazz.cast(PointsRealmProxy.copyOrUpdate(realm, (Points) obj, update, cache));
        } else if (clazz.equals(UserToken.class)) {
            return clazz.cast(UserTokenRealmProxy.copyOrUpdate(realm, (UserToken) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves the class the same way as copyOrUpdate and hands the object and the caller's cache
     * to the matching proxy's single-object insert. Nothing is returned, and the cache is the
     * caller's own map.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(EndUserCustomField.class)) {
            EndUserCustomFieldRealmProxy.insert(realm, (EndUserCustomField) object, cache);
        } else if (clazz.equals(SessionToken.class)) {
            SessionTokenRealmProxy.insert(realm, (SessionToken) object, cache);
        } else if (clazz.equals(BookingFields.class)) {
            BookingFieldsRealmProxy.insert(realm, (BookingFields) object, cache);
        } else if (clazz.equals(RealmUser.class)) {
            RealmUserRealmProxy.insert(realm, (RealmUser) object, cache);
        } else if (clazz.equals(Photo.class)) {
            PhotoRealmProxy.insert(realm, (Photo) object, cache);
        } else if (clazz.equals(PointDetails.class)) {
            PointDetailsRealmProxy.insert(realm, (PointDetails) object, cache);
        } else if (clazz.equals(Points.class)) {
            PointsRealmProxy.insert(realm, (Points) object, cache);
        } else if (clazz.equals(UserToken.class)) {
            UserTokenRealmProxy.insert(realm, (UserToken) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection using one routing decision. The class of the first element picks
     * the proxy for every element. For example, with three RealmUser objects, the first goes to
     * RealmUserRealmProxy.insert(realm, object, cache), then the iterator, now at the second
     * element, goes to RealmUserRealmProxy.insert(realm, iterator, cache).
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache serves the whole batch and is sized to the collection. The first element's
        // entry is therefore present when the proxy handles the rest through the iterator.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips all routing: nothing is inserted and nothing is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(EndUserCustomField.class)) {
                EndUserCustomFieldRealmProxy.insert(realm, (EndUserCustomField) object, cache);
            } else if (clazz.equals(SessionToken.class)) {
                SessionTokenRealmProxy.insert(realm, (SessionToken) object, cache);
            } else if (clazz.equals(BookingFields.class)) {
                BookingFieldsRealmProxy.insert(realm, (BookingFields) object, cache);
            } else if (clazz.equals(RealmUser.class)) {
                RealmUserRealmProxy.insert(realm, (RealmUser) object, cache);
            } else if (clazz.equals(Photo.class)) {
                PhotoRealmProxy.insert(realm, (Photo) object, cache);
            } else if (clazz.equals(PointDetails.class)) {
                PointDetailsRealmProxy.insert(realm, (PointDetails) object, cache);
            } else if (clazz.equals(Points.class)) {
                PointsRealmProxy.insert(realm, (Points) object, cache);
            } else if (clazz.equals(UserToken.class)) {
                UserTokenRealmProxy.insert(realm, (UserToken) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The second chain runs only if elements remain, so a single-element collection stops
            // after the first insert. It passes the iterator itself, already past the first
            // element, so that element is not inserted twice.
            if (iterator.hasNext()) {
                if (clazz.equals(EndUserCustomField.class)) {
                    EndUserCustomFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SessionToken.class)) {
                    SessionTokenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BookingFields.class)) {
                    BookingFieldsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUser.class)) {
                    RealmUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PointDetails.class)) {
                    PointDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Points.class)) {
                    PointsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserToken.class)) {
                    UserTokenRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same class resolution as insert, but routes to each proxy's insertOrUpdate with the caller's
     * cache map.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(EndUserCustomField.class)) {
            EndUserCustomFieldRealmProxy.insertOrUpdate(realm, (EndUserCustomField) obj, cache);
        } else if (clazz.equals(SessionToken.class)) {
            SessionTokenRealmProxy.insertOrUpdate(realm, (SessionToken) obj, cache);
        } else if (clazz.equals(BookingFields.class)) {
            BookingFieldsRealmProxy.insertOrUpdate(realm, (BookingFields) obj, cache);
        } else if (clazz.equals(RealmUser.class)) {
            RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) obj, cache);
        } else if (clazz.equals(Photo.class)) {
            PhotoRealmProxy.insertOrUpdate(realm, (Photo) obj, cache);
        } else if (clazz.equals(PointDetails.class)) {
            PointDetailsRealmProxy.insertOrUpdate(realm, (PointDetails) obj, cache);
        } else if (clazz.equals(Points.class)) {
            PointsRealmProxy.insertOrUpdate(realm, (Points) obj, cache);
        } else if (clazz.equals(UserToken.class)) {
            UserTokenRealmProxy.insertOrUpdate(realm, (UserToken) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert. The first element fixes the proxy, one shared cache sized to
     * the collection is used, and an empty collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // The first element is taken off the iterator here, and is both the routing sample and the
        // first object written.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(EndUserCustomField.class)) {
                EndUserCustomFieldRealmProxy.insertOrUpdate(realm, (EndUserCustomField) object, cache);
            } else if (clazz.equals(SessionToken.class)) {
                SessionTokenRealmProxy.insertOrUpdate(realm, (SessionToken) object, cache);
            } else if (clazz.equals(BookingFields.class)) {
                BookingFieldsRealmProxy.insertOrUpdate(realm, (BookingFields) object, cache);
            } else if (clazz.equals(RealmUser.class)) {
                RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) object, cache);
            } else if (clazz.equals(Photo.class)) {
                PhotoRealmProxy.insertOrUpdate(realm, (Photo) object, cache);
            } else if (clazz.equals(PointDetails.class)) {
                PointDetailsRealmProxy.insertOrUpdate(realm, (PointDetails) object, cache);
            } else if (clazz.equals(Points.class)) {
                PointsRealmProxy.insertOrUpdate(realm, (Points) object, cache);
            } else if (clazz.equals(UserToken.class)) {
                UserTokenRealmProxy.insertOrUpdate(realm, (UserToken) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Passes the remaining iterator, after the first element, to the same proxy's
            // insertOrUpdate overload for the rest of the batch.
            if (iterator.hasNext()) {
                if (clazz.equals(EndUserCustomField.class)) {
                    EndUserCustomFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SessionToken.class)) {
                    SessionTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BookingFields.class)) {
                    BookingFieldsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUser.class)) {
                    RealmUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PointDetails.class)) {
                    PointDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Points.class)) {
                    PointsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserToken.class)) {
                    UserTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Runs checkClass, then hands the JSONObject and the update flag to the matching proxy. A
     * JSONException thrown by the proxy propagates unchanged. The proxy's result is cast to clazz
     * before it is returned.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(EndUserCustomField.class)) {
            return (E) clazz.cast(EndUserCustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SessionToken.class)) {
            return (E) clazz.cast(SessionTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BookingFields.class)) {
            return (E) clazz.cast(BookingFieldsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUser.class)) {
            return (E) clazz.cast(RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Photo.class)) {
            return (E) clazz.cast(PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PointDetails.class)) {
            return (E) clazz.cast(PointDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Points.class)) {
            return (E) clazz.cast(PointsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserToken.class)) {
            return (E) clazz.cast(UserTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Like the JSONObject path but reads from an android.util.JsonReader and takes no update flag.
     * An IOException from the proxy's reading propagates to the caller.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(EndUserCustomField.class)) {
            return (E) clazz.cast(EndUserCustomFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SessionToken.class)) {
            return (E) clazz.cast(SessionTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BookingFields.class)) {
            return (E) clazz.cast(BookingFieldsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmUser.class)) {
            return (E) clazz.cast(RealmUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Photo.class)) {
            return (E) clazz.cast(PhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PointDetails.class)) {
            return (E) clazz.cast(PointDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Points.class)) {
            return (E) clazz.cast(PointsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserToken.class)) {
            return (E) clazz.cast(UserTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always uses the superclass of realmObject, unlike copyOrUpdate and insert, so realmObject
     * must be a proxy instance. A plain model object resolves to its parent type, matches no
     * branch and throws. maxDepth and the cache of CacheData entries are passed to the proxy as
     * given.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(EndUserCustomField.class)) {
            // The 0 is the starting depth given to the proxy alongside maxDepth.
            return clazz.cast(EndUserCustomFieldRealmProxy.createDetachedCopy((EndUserCustomField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SessionToken.class)) {
            return clazz.cast(SessionTokenRealmProxy.createDetachedCopy((SessionToken) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BookingFields.class)) {
            return clazz.cast(BookingFieldsRealmProxy.createDetachedCopy((BookingFields) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(RealmUserRealmProxy.createDetachedCopy((RealmUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(PhotoRealmProxy.createDetachedCopy((Photo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PointDetails.class)) {
            return clazz.cast(PointDetailsRealmProxy.createDetachedCopy((PointDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Points.class)) {
            return clazz.cast(PointsRealmProxy.createDetachedCopy((Points) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserToken.class)) {
            return clazz.cast(UserTokenRealmProxy.createDetachedCopy((UserToken) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true on every call.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
