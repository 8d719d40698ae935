/*
 * Configures and opens Realm databases. initRealm must run before any default instance is used: it
 * sets the default configuration, seeding from a bundled asset when present. It then opens the
 * database once, so a schema mismatch deletes the file instead of failing later. The remaining
 * helpers delete objects or run a transaction on a short-lived default instance.
 */
package com.lannoren.appmakerstorenative.managers;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmItem;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUserModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public abstract class RealmUtils {

    private static final String REALM_DB_ASSETS_PATH = "databases" + File.separator + "default.realm";

    public static void initRealm(Context context){
        Realm.init(context);
        RealmConfiguration realmConfiguration = getRealmConfiguration(context);
        Realm.setDefaultConfiguration(realmConfiguration);
        try{
            // Opening and closing at once only checks the schema against the stored file.
            Realm realm = Realm.getDefaultInstance();
            realm.close();
        } catch (RealmMigrationNeededException e){
            Log.v("realm", "realm was updated");
            // The file is deleted, and the next open recreates it, from the asset if one is
            // configured.
            Realm.deleteRealm(realmConfiguration);
        }
    }

    /**
     * Each call opens a new instance, which the caller must close.
     */
    public static Realm getUserRealm(){
        return Realm.getInstance(new RealmConfiguration.Builder()
                .name("user.realm")
                .modules(new RealmUserModule())
                .deleteRealmIfMigrationNeeded()
                .build());
    }

    private static RealmConfiguration getRealmConfiguration(Context context) {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.name("default.realm");
        // With a bundled database the file is seeded from it; without one, a schema change deletes
        // the file.
        if (! isAssetExists(context, REALM_DB_ASSETS_PATH)) {
            builder.deleteRealmIfMigrationNeeded();
        }else {
            builder.assetFile(REALM_DB_ASSETS_PATH);
        }
        return builder.build();
    }


    private static boolean isAssetExists(Context context, String pathInAssetsDir) {
        AssetManager assetManager = context.getResources().getAssets();
        InputStream inputStream = null;
        try {
            // A missing asset makes open throw IOException, which is reported as false.
            inputStream = assetManager.open(pathInAssetsDir);
            if (inputStream != null) {
                return true;
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void deleteNotNull(RealmObject object){
        if(object != null){
            object.deleteFromRealm();
        }
    }

    public static void deleteListCascade(RealmList<? extends RealmItem> list){
        // Must run inside a write transaction; each item removes its own children.
        for (RealmItem item : list){
            item.deleteCascade();
        }
    }

    public static void executeSingleTransaction(Realm.Transaction transaction){
        // Opens and closes its own default instance around the transaction, so callers need no
        // Realm of their own.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(transaction);
        realm.close();
    }
}
