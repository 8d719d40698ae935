/*
 * Adapts a SearchItem.SearchItemsList to an ExpandableListView: each SearchItem is a group, and
 * its datas list gives the children, shown by name. Group headers look up the gadget in the
 * default Realm by addWidgetId to show its title. Rows come from two stock Android layouts and are
 * reused through convertView.
 */
package com.lannoren.appmakerstorenative.gadgets.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.data.entity.SearchItem;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;

import io.realm.Realm;

/**
 * Search results: one group per gadget, named by the gadget's title, with its hits as children.
 * Groups are always expanded.
 */
public class SearchAdapter extends BaseExpandableListAdapter {

    /**
     * Never null, because setData swaps null for an empty list, so the count methods need no null
     * checks.
     */
    private SearchItem.SearchItemsList mData = new SearchItem.SearchItemsList();

    public void setData(SearchItem.SearchItemsList data) {
        mData = data == null ? new SearchItem.SearchItemsList() : data;
        notifyDataSetChanged();
    }

    public SearchItem.SearchItemsList getData() {
        return mData;
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        SearchItem group = getGroup(groupPosition);
        // A group with no datas list has no children, which also keeps getChild from being called
        // for it.
        return group.datas == null ? 0 : group.datas.size();
    }

    @Override
    public SearchItem getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public SearchItem.DataItem getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).datas.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so ids change whenever setData
        // replaces the list.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Expanding the group each time its header is drawn is what keeps every group open; a
        // collapsed group opens again the next time its header is drawn.
        if (parent instanceof ExpandableListView) {
            ((ExpandableListView) parent).expandGroup(groupPosition);
        }
        SearchItem group = getGroup(groupPosition);
        TextView textView = (TextView) inflate(android.R.layout.simple_expandable_list_item_1, convertView, parent);
        textView.setText(getGadgetTitle(group));
        return textView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView textView = (TextView) inflate(android.R.layout.simple_list_item_1, convertView, parent);
        textView.setText(getChild(groupPosition, childPosition).name);
        return textView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private View inflate(int layout, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list supplies one; otherwise it inflates the given layout
        // without attaching it to the parent.
        return convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * The gadget's title, or the widget type when the gadget is not stored.
     */
    private String getGadgetTitle(SearchItem group) {
        // Opens and closes its own Realm on each header bind. The title is read before the close,
        // because a managed object cannot be read after its Realm closes.
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmGadget gadget = realm.where(RealmGadget.class).equalTo("id", group.addWidgetId).findFirst();
            return gadget != null ? gadget.getTitle() : group.widgetType;
        } finally {
            realm.close();
        }
    }
}
