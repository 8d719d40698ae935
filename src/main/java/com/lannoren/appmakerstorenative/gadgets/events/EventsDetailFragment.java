/*
 * Shows one event and its attendee list. The event is read from Realm by gadget id and parent id
 * through an async query whose listener redraws the screen on each change. Each redraw copies the
 * item into the adapter and title, then fetches statuses: every attendee, or only the current
 * guest, depending on the gadget's show-all setting. Gadget settings, team membership and
 * invitation state decide which menu entries appear. Attending through the dialog or refusing from
 * the adapter both trigger a fresh status request. Opening the screen also clears the item's new
 * flag and recounts the gadget's new events.
 */
package com.lannoren.appmakerstorenative.gadgets.events;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lannoren.appmakerstorenative.GadgetUpdateService;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.EventsAllAttendsResponse;
import com.lannoren.appmakerstorenative.data.entity.EventsCheckGuestStatusResponse;
import com.lannoren.appmakerstorenative.data.entity.EventsRefuseAttendResponse;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.EventsAllAttendsRequest;
import com.lannoren.appmakerstorenative.data.network.request.EventsCheckStatusRequest;
import com.lannoren.appmakerstorenative.data.network.request.EventsRefusedAttendRequest;
import com.lannoren.appmakerstorenative.data.realm.EventStatus;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.fragments.OnGadgetChildFragmentInteractionListener;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class EventsDetailFragment extends BaseRealmGadgetFragment
        implements EventsAttendDialogFragment.AttendeeActionsListener, EventsStatusAdapter.EventsRefusedListener {
    /**
     * Shown while the event is not yet in Realm, and hidden once a copy is available.
     */
    private View progressBarContainer;
    private RecyclerView recyclerView;

    private EventsStatusAdapter mAdapter;
    /**
     * A detached copy of the event, which stays null until the first query result arrives.
     */
    private RealmEventsItem mEventsItem;
    private RealmResults<RealmEventsItem> mEventsResults;

    /**
     * Both flags stay false when the gadget is not found in Realm.
     */
    private boolean mHideAttendButton;
    private boolean mShowAllUsers;
    /**
     * Kept so later network results can show or hide it. It is null until the options menu has
     * been created.
     */
    private MenuItem menuItemAddToCalendar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_gadget_events_detail, container, false);
        recyclerView = (RecyclerView) v.findViewById(R.id.list);
        progressBarContainer = v.findViewById(R.id.progressBarContainer);

        // Settings must load before initAdapter, because the adapter receives the two flags when
        // it is constructed.
        initSettings();
        removeNewStatus();
        initAdapter();

        // findAllAsync returns at once with no data, so the screen is filled only by the change
        // listener below.
        mEventsResults = getRealm().where(RealmEventsItem.class)
                .equalTo("gadgetId", getGadgetId())
                .equalTo("id", getParentId()).findAllAsync();

        mEventsResults.addChangeListener(new RealmChangeListener<RealmResults<RealmEventsItem>>() {
            @Override
            public void onChange(RealmResults<RealmEventsItem> element) {
                setViews();
            }
        });

        return v;
    }

    private void initAdapter() {
        mAdapter = new EventsStatusAdapter(getActivity(), mShowAllUsers, mHideAttendButton);
        mAdapter.setRefusedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
    }

    private void initSettings() {
        RealmGadget gadgetRealm = getRealmGadget();
        if (gadgetRealm != null) {
            GadgetSettings settings = gadgetRealm.getSettings();
            mHideAttendButton = settings.isHideAttendButton();
            mShowAllUsers = settings.isShowAllUsers();
        }
    }

    /**
     * Every change notification calls this, and each call starts another status request.
     */
    private void setViews() {
        if (mEventsResults.size() > 0) {
            // copyFromRealm detaches the item, so later Realm updates do not change mEventsItem
            // under the adapter.
            mEventsItem = getRealm().copyFromRealm(mEventsResults.first());
            progressBarContainer.setVisibility(View.GONE);
            mAdapter.setEventsItem(mEventsItem);
            // The starting count comes from the cached item; in show-all mode the server's
            // participant count replaces it.
            mAdapter.setPeopleCount(mEventsItem.getAttendsCount());
            ActionBarUtils.setTitle(getActivity(), mEventsItem.getName());
            loadCheckStatusRequest();
        } else {
            // Item not cached yet: trigger a refresh and wait for the change listener
            GadgetUpdateService.start(getActivity());
            progressBarContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.events_menu, menu);

        MenuItem menuItemAttend = menu.findItem(R.id.events_attend);
        menuItemAddToCalendar = menu.findItem(R.id.events_add_to_calendar);
        // When attend is hidden, the calendar entry is offered directly. Otherwise only attend is
        // made visible here, and setData or onAttendeeCreated can reveal the calendar entry later.
        if (mHideAttendButton) {
            menuItemAddToCalendar.setVisible(true);
        } else {
            menuItemAttend.setVisible(true);
        }

        // The edit entry appears only for team members.
        if (RealmUser.getUser() != null && RealmUser.getUser().isTeamMember()) {
            menu.findItem(R.id.menu_item_edit_event).setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            case R.id.events_attend:
                // Passing this makes the fragment both the dialog's listener and its target, so
                // onAttendeeCreated is called after a successful reply.
                EventsAttendDialogFragment
                        .newInstance(getGadgetId(), getParentId(), this)
                        .show(getFragmentManager(), EventsAttendDialogFragment.TAG);
                break;
            case R.id.events_add_to_calendar:
                addToCalendar();
                break;
            case R.id.menu_item_edit_event:
                // Falls through to default, which only breaks.
                editEventItem();
            default:
                break;
        }

        // Every item, including unhandled ones, is reported as consumed.
        return true;
    }

    private void editEventItem() {
        Activity activity = getActivity();
        if (activity instanceof OnGadgetChildFragmentInteractionListener) {
            // The new fragment is used only for its class and arguments; the activity builds its
            // own instance from them.
            Fragment createEventFragment = CreateEventFragment.newInstance(getGadgetId(), getParentId());
            ((OnGadgetChildFragmentInteractionListener) activity).
                    onGadgetChildSelected(createEventFragment.getClass(), createEventFragment.getArguments(), true);
        }
    }

    private void addToCalendar() {
        // With attend hidden the item is offered before the event has loaded; until then there is
        // nothing to add.
        if (mEventsItem == null) {
            return;
        }
        // Only a start time is passed; no end time is set on the insert intent.
        long begin = mEventsItem.getStartAtMillis();
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
                .putExtra(CalendarContract.Events.TITLE, mEventsItem.getName())
                .putExtra(CalendarContract.Events.DESCRIPTION, mEventsItem.getDescription())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, mEventsItem.getAddress())
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);

        startActivity(intent);
    }

    private void removeNewStatus() {
        // Runs on a background Realm, so the item and gadget are looked up again inside the
        // transaction instead of using fields.
        getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                EventStatus eventStatus = realm.where(EventStatus.class).equalTo("id", getParentId()).findFirst();
                if (eventStatus != null) {
                    eventStatus.setNew(false);
                }

                // Counted after this item's flag is cleared. For example, if three events were
                // new, the gadget's count becomes two.
                long newEvents = realm.where(EventStatus.class)
                        .equalTo("gadgetId", getGadgetId())
                        .equalTo("isNew", true).count();

                RealmGadget gadgetToUpdate = realm.where(RealmGadget.class).equalTo("id", getGadgetId()).findFirst();
                if (gadgetToUpdate != null) {
                    gadgetToUpdate.setEventsCount(newEvents);
                }
            }
        });
    }

    private void loadCheckStatusRequest() {
        // Show-all loads every attendee together with the server's participant count. Otherwise
        // only the current guest's status is loaded.
        if (mShowAllUsers) {
            EventsAllAttendsRequest allAttendsRequest = new EventsAllAttendsRequest(getActivity(), getGadgetId(), getParentId());
            getSpiceManager().execute(allAttendsRequest, new BaseErrorRequestListener<EventsAllAttendsResponse>(getActivity()) {
                @Override
                public void onRequestSuccess(EventsAllAttendsResponse response) {
                    setData(response.getEventsCheckGuestStatusResponseList());
                    mAdapter.setPeopleCount(response.getParticipants());
                }
            });
        } else {
            EventsCheckStatusRequest statusRequest = new EventsCheckStatusRequest(getActivity(), getGadgetId(), getParentId());
            getSpiceManager().execute(statusRequest, new BaseErrorRequestListener<EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList>(getActivity()) {
                @Override
                public void onRequestSuccess(EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList response) {
                    setData(response);
                }
            });
        }
    }

    /**
     * The calendar entry becomes visible as soon as any returned entry is invited; the loop stops
     * at the first one found.
     */
    private void setData(EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList response) {
        for (EventsCheckGuestStatusResponse item : response) {
            if (item.isInvited()) {
                if (menuItemAddToCalendar != null) {
                    menuItemAddToCalendar.setVisible(true);
                }
                break;
            }
        }
        mAdapter.setData(response);
    }

    @Override
    public void onAttendeeCreated() {
        // For auto-approved events the count goes up locally (for example from 5 to 6) and the
        // calendar entry appears right away. The status reload runs in every case.
        if (mEventsItem != null && mEventsItem.isAutoApprove()) {
            if (menuItemAddToCalendar != null) {
                menuItemAddToCalendar.setVisible(true);
            }
            int peopleCount = mAdapter.getPeopleCount() + 1;
            mAdapter.setPeopleCount(peopleCount);
        }
        loadCheckStatusRequest();
    }

    @Override
    public void refusedAttend(EventsCheckGuestStatusResponse item) {
        // The refusal targets the status entry's id, not the event id.
        EventsRefusedAttendRequest refusedAttendRequest =
                new EventsRefusedAttendRequest(getActivity(), getGadgetId(), item.getId());
        getSpiceManager().
                execute(refusedAttendRequest, new BaseErrorRequestListener<EventsRefuseAttendResponse>(getActivity()) {
                    @Override
                    public void onRequestSuccess(EventsRefuseAttendResponse eventsRefuseAttendResponse) {
                        loadCheckStatusRequest();
                        if (menuItemAddToCalendar != null) {
                            // Hidden after the reload is started, so an invited entry in the new
                            // data can show it again.
                            menuItemAddToCalendar.setVisible(false);
                        }
                    }
                });

    }

    @Override
    public void onDestroyView() {
        if (mEventsResults != null) {
            // Removing the listeners stops setViews from running against views that are being
            // destroyed.
            mEventsResults.removeAllChangeListeners();
        }
        super.onDestroyView();
    }
}
