/*
 * Fetches the country list from the service, then in one Realm transaction empties the Country
 * table and inserts the fetched list, so the stored set matches the response exactly; the same
 * list object is returned as the result.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;
import com.lannoren.appmakerstorenative.data.realm.Country;

import io.realm.Realm;

/**
 * Loads the country list and replaces the countries stored in Realm with it.
 */
public class CountriesListRequest extends BaseRetrofitSpiceRequest<Country.CountryList> {

    public CountriesListRequest(Context context) {
        super(context, Country.CountryList.class);
    }

    @Override
    public Country.CountryList loadDataFromNetwork() throws Exception {
        final Country.CountryList countries = getService().getCountries(getApiVersion(), getAppUid());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Clearing first removes countries the response no longer contains, which
                // insertOrUpdate alone would keep.
                realm.delete(Country.class);
                realm.insertOrUpdate(countries);
            }
        });
        realm.close();
        return countries;
    }
}
