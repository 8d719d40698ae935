// Stands in for the proxy Realm generates for ConditionalLogicContainer.
package io.realm;

public class ConditionalLogicContainerRealmProxy extends com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer implements io.realm.internal.RealmObjectProxy {}
