// Stands in for the proxy Realm generates for BookingFields.
package io.realm;

public class BookingFieldsRealmProxy extends com.lannoren.appmakerstorenative.data.user_realm.BookingFields implements io.realm.internal.RealmObjectProxy {}
