// Stands in for the proxy Realm generates for SessionToken.
package io.realm;

public class SessionTokenRealmProxy extends com.lannoren.appmakerstorenative.data.user_realm.SessionToken implements io.realm.internal.RealmObjectProxy {}
