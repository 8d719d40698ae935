/*
 * Keeps one client session token, a random UUID string, in the user Realm and mirrors it in a
 * static field. getSessionToken creates and stores a token on first demand. clearSessionToken
 * empties both the field and the stored rows, so the next call makes a new token.
 */
package com.lannoren.appmakerstorenative.data.user_realm;

import android.text.TextUtils;

import com.lannoren.appmakerstorenative.managers.RealmUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class SessionToken extends RealmObject{
    public static final String FIELD_SESSION_TOKEN = "sessionToken";

    /**
     * Never set in the shown code, so every stored token has id 0 and insertOrUpdate replaces the
     * same row.
     */
    @PrimaryKey
    private long id;
    private String token;

    /**
     * In-memory copy that spares a Realm query once a token is known.
     */
    private static String sessionToken;

    public SessionToken() {
    }

    public SessionToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public static void clearSessionToken(){
        sessionToken = null;
        final Realm userRealm = RealmUtils.getUserRealm();
        userRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(SessionToken.class);
            }
        });
        userRealm.close();
    }

    public static String getSessionToken(){
        // TextUtils.isEmpty covers both null and "", so a stored empty token is also replaced by a
        // fresh UUID.
        if(TextUtils.isEmpty(sessionToken)) {
            Realm realm = RealmUtils.getUserRealm();
            SessionToken currentSessionToken = realm.where(SessionToken.class).findFirst();
            if (currentSessionToken != null) sessionToken = currentSessionToken.getToken();
            // no stored token yet: generate and persist a new one
            if(TextUtils.isEmpty(sessionToken)){
                sessionToken = UUID.randomUUID().toString();
                // Written with the same Realm instance opened above, which is closed only after
                // this write finishes.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(final Realm realm) {
                        realm.insertOrUpdate(new SessionToken(sessionToken));
                    }
                });
            }
            realm.close();
        }
        return sessionToken;
    }
}
