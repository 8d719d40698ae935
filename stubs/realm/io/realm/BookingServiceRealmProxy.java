// Stands in for the proxy Realm generates for BookingService.
package io.realm;

public class BookingServiceRealmProxy extends com.lannoren.appmakerstorenative.data.realm.BookingService implements io.realm.internal.RealmObjectProxy {}
