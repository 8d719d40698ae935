package com.lannoren.appmakerstorenative.adapters;

/**
 * A Realm row that the default gadget list shows by a single line of text.
 */
public interface ListTitleItem {
    String getListTitle();
}
