/*
 * Edit form for one existing event, chosen by the parent id. The fields are filled from the stored
 * event, and the save item checks that the name is not empty. It then wraps the three fields under
 * "widget_guestlist_data" and sends them with the gadget and event ids. A progress bar shows while
 * the request runs. On success the screen goes back; on failure it shows the server's message or a
 * generic one. Each callback checks isAdded, because the request can finish after the fragment has
 * left.
 */
package com.lannoren.appmakerstorenative.gadgets.events;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem;
import com.lannoren.appmakerstorenative.data.network.AppSpiceManager;
import com.lannoren.appmakerstorenative.data.network.request.EventsCreateUpdateItemRequest;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.lannoren.appmakerstorenative.utils.KeyboardUtil;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;
import com.google.gson.JsonObject;

/**
 * Lets a team member edit an event's name, address and description. The saved event replaces
 * the local copy, so the detail screen shows it on return.
 */
public class CreateEventFragment extends BaseRealmGadgetFragment {

    private TextInputLayout tilName;
    private EditText etName;
    private EditText etAddress;
    private EditText etDescription;
    private View progressBar;

    /**
     * The event id travels as the parent id, and getParentId reads it back both to fill the form
     * and to build the update request.
     */
    public static CreateEventFragment newInstance(long gadgetId, long eventId) {
        GadgetParamBundle bundle = new GadgetParamBundle();
        bundle.setGadgetId(gadgetId);
        bundle.setParentId(eventId);
        CreateEventFragment fragment = new CreateEventFragment();
        fragment.setArguments(bundle.getBundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_events_create, container, false);
        tilName = (TextInputLayout) view.findViewById(R.id.tilName);
        etName = (EditText) view.findViewById(R.id.etName);
        etAddress = (EditText) view.findViewById(R.id.etAddress);
        etDescription = (EditText) view.findViewById(R.id.etDescription);
        progressBar = view.findViewById(R.id.progressBar);

        ActionBarUtils.setTitle(getActivity(), getString(R.string.edit_event));
        RealmEventsItem item = getRealm().where(RealmEventsItem.class).equalTo("id", getParentId()).findFirst();
        // Fills the fields only on first creation; after a restore, the EditTexts keep what the
        // user typed. A missing event leaves them empty.
        if (item != null && savedInstanceState == null) {
            etName.setText(item.getName());
            etAddress.setText(item.getAddress());
            etDescription.setText(item.getDescription());
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Reuses the information gadget's menu; only menu_item_save is handled here.
        inflater.inflate(R.menu.information_create_item_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_save) {
            saveEvent();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveEvent() {
        // The name is trimmed, so a name of only spaces counts as empty; address and description
        // are sent as typed.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            tilName.setError(getString(R.string.formvalidations_empty));
            return;
        }
        // Clears an error left by an earlier failed attempt.
        tilName.setError(null);
        KeyboardUtil.hide(getView());

        JsonObject data = new JsonObject();
        data.addProperty("name", name);
        data.addProperty("address", etAddress.getText().toString());
        data.addProperty("description", etDescription.getText().toString());
        JsonObject body = new JsonObject();
        // Example body: {"widget_guestlist_data":{"name":"Launch","address":"","description":""}};
        // empty fields are sent as empty strings, not left out.
        body.add("widget_guestlist_data", data);

        progressBar.setVisibility(View.VISIBLE);
        EventsCreateUpdateItemRequest request = new EventsCreateUpdateItemRequest(getActivity(), getGadgetId(), body, null, getParentId());
        getSpiceManager().execute(request, new AppSpiceManager.ErrorRequestListener<RealmEventsItem>() {
            @Override
            public void onRequestSuccess(RealmEventsItem item) {
                // When the fragment is no longer added, getActivity can be null, so views and the
                // activity are touched only while it is attached.
                if (isAdded()) {
                    progressBar.setVisibility(View.GONE);
                    // Goes back to the previous screen; the returned item is not used here.
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                if (isAdded()) {
                    progressBar.setVisibility(View.GONE);
                    // errorResponse can be null; a null or empty message falls back to the generic
                    // text.
                    String message = errorResponse == null ? null : errorResponse.getErrorMessage();
                    Toaster.showError(getActivity(), TextUtils.isEmpty(message) ? getString(R.string.please_fix_errors_and_try_again) : message);
                }
            }

            @Override
            public void onNoNetwork() {
                if (isAdded()) {
                    progressBar.setVisibility(View.GONE);
                    Toaster.showError(getActivity(), R.string.no_internet_connection);
                }
            }
        });
    }
}
