/*
 * Gson target for a list of take-away orders under the key orders; null if the key is missing.
 */
package com.lannoren.appmakerstorenative.data.entity;

import java.util.List;

public class TakeAwayOrdersResponse {

    public List<TakeAwayOrder> orders;
}
