package com.lannoren.appmakerstorenative.data.realm;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Offset of the device clock against the server clock, kept as a single row.
 */
public class ServerCorrelation extends RealmObject {
    /**
     * id is never set, so insertOrUpdate always overwrites the one row.
     */
    @PrimaryKey
    private long id;
    // device time minus server time
    private long correlationMillis;

    /**
     * A stamp the server has just issued carries the server time of that issuance as its last
     * update. It is matched with the device time halfway through the request, e.g. a request
     * from 10:00:00.000 to 10:00:00.400 device time whose stamp says 09:59:58.200 gives +2000 ms.
     * Null when there is no stamp or it was never issued.
     */
    public static ServerCorrelation create(RealmStampItem serverStamp, long startRequestTime) {
        if (serverStamp == null || serverStamp.getLastUpdateMillis() == 0) {
            return null;
        }
        long deviceMillis = startRequestTime + (System.currentTimeMillis() - startRequestTime) / 2;
        ServerCorrelation correlation = new ServerCorrelation();
        correlation.correlationMillis = deviceMillis - serverStamp.getLastUpdateMillis();
        return correlation;
    }

    /**
     * 0 until a correlation has been stored.
     */
    public static long getInMillis(Realm realm) {
        ServerCorrelation correlation = realm.where(ServerCorrelation.class).findFirst();
        return correlation == null ? 0 : correlation.correlationMillis;
    }
}
