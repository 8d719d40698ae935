package com.lannoren.appmakerstorenative.data.user_realm;

import com.lannoren.appmakerstorenative.data.realm.EndUserCustomField;
import com.lannoren.appmakerstorenative.data.realm.Photo;

import io.realm.annotations.RealmModule;

/**
 * The classes kept in the user realm (user.realm), apart from the app's content.
 */
@RealmModule(classes = {EndUserCustomField.class, SessionToken.class, BookingFields.class, RealmUser.class,
        Photo.class, PointDetails.class, Points.class, UserToken.class})
public class RealmUserModule {
}
