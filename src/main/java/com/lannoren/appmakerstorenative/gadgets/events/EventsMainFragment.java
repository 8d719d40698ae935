/*
 * Fills in the base list for events. It sets RealmEventsItem as the row class, "name" as the
 * search field and its own row adapter, and builds EventsDetailFragment with the gadget id and the
 * event id as parent id. A click hands that child's class and arguments to the hosting activity,
 * and does nothing if the activity is not an OnGadgetChildFragmentInteractionListener.
 */
package com.lannoren.appmakerstorenative.gadgets.events;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem;
import com.lannoren.appmakerstorenative.fragments.OnGadgetChildFragmentInteractionListener;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment;
import com.lannoren.appmakerstorenative.gadgets.GadgetParentFragment;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;

import org.jetbrains.annotations.NotNull;

/**
 * The events of an events gadget, searchable by name; an event opens its detail screen.
 */
public class EventsMainFragment extends BaseRealmGadgetListFragment<RealmEventsItem> implements GadgetParentFragment {

    @Override
    protected boolean isReplaceOneItem() {
        // Even a single event shows as a list row and does not open its detail screen at once.
        return false;
    }

    @Override
    public String getSearchableField() {
        return "name";
    }

    @Override
    @NotNull
    public Class<RealmEventsItem> getRealmClass() {
        return RealmEventsItem.class;
    }

    @Override
    @NotNull
    public BaseRealmAdapter<RealmEventsItem> getNewAdapter() {
        return new EventsMainFragmentAdapter(getActivity());
    }

    @Override
    public Class<? extends Fragment> getChildFragmentClass() {
        // Kept in step with the class that getChildFragment builds.
        return EventsDetailFragment.class;
    }

    @Override
    public Fragment getChildFragment(RealmEventsItem item) {
        GadgetParamBundle bundle = new GadgetParamBundle();
        bundle.setGadgetId(getGadgetId());
        bundle.setParentId(item.getId());
        // Fragment.instantiate creates the fragment by its class name and sets these arguments on
        // it.
        return Fragment.instantiate(getActivity(), EventsDetailFragment.class.getName(), bundle.getBundle());
    }

    @Override
    public void onItemClick(int position, RealmEventsItem item) {
        Activity activity = getActivity();
        if (activity instanceof OnGadgetChildFragmentInteractionListener) {
            // The fragment is built only for its class and arguments; the activity receives those,
            // not this instance.
            Fragment fragment = getChildFragment(item);
            ((OnGadgetChildFragmentInteractionListener) activity)
                    .onGadgetChildSelected(fragment.getClass(), fragment.getArguments(), true);
        }
    }
}
