/*
 * Posts the delivery location given at construction to the service's create call and returns the
 * location the service sends back, making the call with retries turned off.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitSpiceRequest;

/**
 * Saves a new delivery address of the user and returns it with its server id.
 */
public class CreateDeliveryLocationRequest extends BaseRetrofitSpiceRequest<DeliveryLocation> {

    /**
     * Held as given by the caller and passed to createDeliveryLocation unchanged.
     */
    private DeliveryLocation deliveryLocation;

    public CreateDeliveryLocationRequest(Context context, DeliveryLocation deliveryLocation) {
        super(context, DeliveryLocation.class);
        this.deliveryLocation = deliveryLocation;
    }

    @Override
    public DeliveryLocation loadDataFromNetwork() throws Exception {
        // No retries, since a resent create could store the same address twice.
        setRetryPolicy(null);
        return getService().createDeliveryLocation(getApiVersion(), getAppUid(), deliveryLocation);
    }
}
