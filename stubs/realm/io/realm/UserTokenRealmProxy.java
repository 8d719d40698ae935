// Stands in for the proxy Realm generates for UserToken.
package io.realm;

public class UserTokenRealmProxy extends com.lannoren.appmakerstorenative.data.user_realm.UserToken implements io.realm.internal.RealmObjectProxy {}
