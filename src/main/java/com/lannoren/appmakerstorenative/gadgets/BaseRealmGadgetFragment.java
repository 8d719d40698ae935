package com.lannoren.appmakerstorenative.gadgets;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem;
import com.lannoren.appmakerstorenative.fragments.SubGadgetFragment;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;

import io.realm.RealmModel;

import java.util.List;

/**
 * Base of a gadget screen: the gadget id and the current entry (parent id) from the arguments, the
 * gadget's Realm rows and the sub-gadget bar of the host activity.
 */
public class BaseRealmGadgetFragment extends BaseAppFragment {

    private long mParentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParentId = getArguments().getLong(GadgetParamBundle.PARENT_ID);
        }
    }

    public long getGadgetId() {
        return new GadgetParamBundle(getArguments()).getGadgetId();
    }

    public long getParentId() {
        return mParentId;
    }

    public void setParentId(long parentId) {
        mParentId = parentId;
    }

    /**
     * A gadget opened by its key has no parent entry; some callers pass the gadget id as parent.
     */
    public boolean isRootLevel() {
        return mParentId == 0 || mParentId == getGadgetId();
    }

    public RealmGadget getRealmGadget() {
        return getRealm().where(RealmGadget.class).equalTo("id", getGadgetId()).findFirst();
    }

    /**
     * The gadget's own listing of the current entry, which carries its sub-gadget ids.
     */
    public RealmGadgetItem getGadgetItem() {
        return getRealm().where(RealmGadgetItem.class)
                .equalTo("gadgetId", getGadgetId())
                .equalTo("id", getParentId())
                .findFirst();
    }

    /**
     * The current entry in the item class of the gadget key, e.g. RealmGoodsItem.
     */
    public <T extends RealmModel> T getContentGadgetItem(Class<T> clazz) {
        return getRealm().where(clazz)
                .equalTo("gadgetId", getGadgetId())
                .equalTo("id", getParentId())
                .findFirst();
    }

    /**
     * Shows the given gadgets in the host's sub-gadget bar; null or empty clears the bar.
     */
    public void initSubgadgets(List<Long> subGadgetIds) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.findViewById(R.id.subgadgets) == null) {
            return;
        }
        long[] ids = null;
        if (subGadgetIds != null && !subGadgetIds.isEmpty()) {
            ids = new long[subGadgetIds.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = subGadgetIds.get(i);
            }
        }
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.subgadgets, SubGadgetFragment.newInstance(args, ids))
                .commitAllowingStateLoss();
    }

    /**
     * The gadget's top level links no sub-gadgets of its own, so the bar is cleared.
     */
    public void initRootSubgadgets() {
        initSubgadgets(null);
    }

    public void setDefaultTitle() {
        RealmGadget gadget = getRealmGadget();
        if (gadget != null) {
            ActionBarUtils.setTitle(getActivity(), gadget.getTitle());
        }
    }
}
