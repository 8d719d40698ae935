package com.lannoren.appmakerstorenative.data.user_realm;

import android.text.TextUtils;

import com.lannoren.appmakerstorenative.managers.RealmUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The signed-in user's API token. The static copy serves the running session; the stored row,
 * kept in the user realm, restores it on the next start.
 */
public class UserToken extends RealmObject {

    /**
     * id is never set, so insertOrUpdate overwrites the single row.
     */
    @PrimaryKey
    private long id;
    private String token;

    private static String sStaticToken;

    public UserToken() {
    }

    public UserToken(String token) {
        this.token = token;
    }

    /**
     * Loads the stored token, if any, into the static copy.
     */
    public static void init() {
        Realm realm = RealmUtils.getUserRealm();
        UserToken userToken = realm.where(UserToken.class).findFirst();
        if (userToken != null) sStaticToken = userToken.token;
        realm.close();
    }

    public static boolean isAuthorized() {
        return !TextUtils.isEmpty(sStaticToken);
    }

    public static String getStaticToken() {
        return sStaticToken;
    }

    public static void setStaticToken(String token) {
        sStaticToken = token;
    }

    /**
     * Stores the token and makes it the session's token too.
     */
    public static void saveUserToken(final String token) {
        sStaticToken = token;
        Realm realm = RealmUtils.getUserRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(new UserToken(token));
            }
        });
        realm.close();
    }
}
