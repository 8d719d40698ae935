// Stands in for the proxy Realm generates for Rules.
package io.realm;

public class RulesRealmProxy extends com.lannoren.appmakerstorenative.data.realm.Rules implements io.realm.internal.RealmObjectProxy {}
