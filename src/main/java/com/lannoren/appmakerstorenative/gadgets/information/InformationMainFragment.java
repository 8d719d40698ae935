/*
 * Shows one level of a hierarchical list of Realm-stored information items for a gadget. A
 * RecyclerView holds a header that describes the current parent item: title, HTML description,
 * photo, address, map and contact buttons, tags and rating. Below the header are the parent's
 * child categories and items. initRealmQuery builds the list query from the parent id, the checked
 * tags and the search text, then hands the live results to the adapter. The fragment listens to
 * those results so that later Realm writes, such as the distances that the location checker
 * stores, refresh the list. Menu actions open a tag filter dialog that reports back through
 * onActivityResult, a route screen, and article creation or editing. Tapping a row asks the host
 * activity to open a new instance of this fragment with that row's item as the parent.
 */
package com.lannoren.appmakerstorenative.gadgets.information;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.InfoRating;
import com.lannoren.appmakerstorenative.data.realm.RatedInfoItem;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.realm.RealmContact;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem;
import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.fragments.OnGadgetChildFragmentInteractionListener;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.gadgets.about_us.ContactsValueNormalizer;
import com.lannoren.appmakerstorenative.glide_transformations.LogoTransformation;
import com.lannoren.appmakerstorenative.managers.LocationChecker;
import com.lannoren.appmakerstorenative.utils.AppThemeUtils;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.utils.ZoomImageViewerActivity;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;
import com.lannoren.appmakerstorenative.view.CustomWebView;
import com.lannoren.appmakerstorenative.view.RatingView;
import com.bumptech.glide.Glide;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InformationMainFragment extends BaseRealmGadgetFragment implements RealmChangeListener<RealmResults<RealmInformationItem>>, InformationFragmentAdapter.OnItemClickListener {

    public static final String IS_FILTER_ACTIVE = "is_filter_active";
    public static final String IS_LOCATION_FILTER = "is_location_filter";
    public static final String IS_COMMENTS_ENABLED = "is_comments_enabled";

    /**
     * The tag dialog is registered as the target fragment with this request code, and
     * onActivityResult acts only when both this code and RESULT_CODE match.
     */
    public static final int REQUEST_CODE = 100;
    public static final int RESULT_CODE = 101;

    private TextView tvTitle;
    private TextView tvTags;
    private ImageView ivPicture;
    private TextView tvAddress;

    private CustomWebView webViewDescription;
    private TextView tvSearchResultsCount;

    private InformationFragmentAdapter mAdapter;
    private LinearLayout llContacts;

    private LocationChecker mLocationChecker;
    /**
     * When true, results are sorted by the stored distance field, and at root level a location
     * checker keeps those distances up to date.
     */
    private boolean mIsLocationFilter;
    /**
     * Current search text. It starts empty, so no title filter applies and the single-child
     * shortcut in initRealmQuery is allowed.
     */
    private String mFilterString = "";
    /**
     * Live results currently shown by the adapter; this fragment is registered as their change
     * listener and must be removed before they are replaced.
     */
    private RealmResults<RealmInformationItem> mResults;

    private boolean mIsFilterActive;
    private boolean mIsRatingsEnabled;
    private SearchView searchView;
    /**
     * False by default, so checked tags are combined with AND until the tag dialog returns a
     * different mode.
     */
    private boolean mSelectedOrCondition;
    /**
     * Built lazily by hasTags the first time the menu is created, and replaced as a whole by the
     * list the tag dialog returns.
     */
    private ArrayList<TagInfoHolder> mTagsList;
    private LinearLayout llRating;
    private Button btnRateIt;

    private LayoutInflater mInflater;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settings must be read before onViewCreated, because the ratings flag is passed to the
        // adapter there.
        readGadgetSettings();
        mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private void readGadgetSettings() {
        RealmGadget gadget = getRealmGadget();
        // If the gadget or its settings are missing, all three flags keep their default false: no
        // search, position sorting and no ratings.
        if (gadget != null && gadget.getSettings() != null) {
            GadgetSettings settings = gadget.getSettings();
            mIsFilterActive = settings.isFilterActive();
            mIsLocationFilter = settings.isLocationFilter();
            mIsRatingsEnabled = settings.isCommentsEnabled();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gadget_information, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The parent is passed only to get layout parameters; the header is not attached here, and
        // the adapter places it through setHeaderView.
        View headerView = mInflater.inflate(R.layout.fragment_gadget_information_header, recyclerView, false);

        tvTitle = (TextView) headerView.findViewById(android.R.id.text1);
        webViewDescription = (CustomWebView) headerView.findViewById(R.id.web_view_description);
        tvTags = (TextView) headerView.findViewById(R.id.tags);
        ivPicture = (ImageView) headerView.findViewById(R.id.image);
        tvAddress = (TextView) headerView.findViewById(R.id.text_view_address);
        tvSearchResultsCount = (TextView) headerView.findViewById(R.id.tvSearchResultsCount);

        llContacts = (LinearLayout) headerView.findViewById(R.id.information_contacts_list);
        llRating = (LinearLayout) headerView.findViewById(R.id.llRating);
        btnRateIt = (Button) headerView.findViewById(R.id.btnRateIt);

        mAdapter = new InformationFragmentAdapter(getActivity());
        // The adapter gets the ratings flag together with the gadget's rating image URL, so rows
        // can draw ratings with the same image as the header.
        mAdapter.setHasRatings(
                mIsRatingsEnabled,
                getImageUrl(getRealm(), getGadgetId()));

        mAdapter.setHeaderView(headerView);
        mAdapter.setOnItemClickListener(this);

        recyclerView.setAdapter(mAdapter);

        // Order matters: initRealmQuery calls setData on mAdapter and writes to
        // tvSearchResultsCount, so both must exist first. initHeaderView runs last so it describes
        // the parent that the single-child shortcut may have chosen.
        initRealmQuery();
        initLocationChecker();
        initHeaderView();
    }

    private void initRealmQuery() {
        // Every rebuild creates new results, so the listener is removed from the old ones to keep
        // onChange driven only by the list currently shown.
        if (mResults != null) {
            mResults.removeChangeListener(this);
        }

        boolean hasCheckedTags = !getCheckedTags().isEmpty();
        boolean hasFilterString = !TextUtils.isEmpty(mFilterString);

        RealmQuery<RealmInformationItem> query;
        // Without tags or search text, only direct children of the current parent are shown. With
        // either one, the query covers every item of the gadget, whatever its level.
        if (!hasCheckedTags && !hasFilterString) {
            query = getMainQuery();
        }
        else {
            query = getRealm().where(RealmInformationItem.class)
                    .equalTo("gadgetId", getGadgetId());
        }

        if (hasCheckedTags) {
            List<String> checkedTags = getCheckedTags();

            // Tags are grouped so the OR chain cannot leak into the title condition. For tags [a,
            // b, c] in OR mode the group is a or b or c, and no or() follows the last tag, so the
            // group never ends on a dangling or. In AND mode the tag conditions are simply
            // chained.
            query = query.beginGroup();
            for (int i = 0 ; i < checkedTags.size(); i++) {
                String tag = checkedTags.get(i);
                query = query.equalTo("tags.stringValue", tag);
                if (mSelectedOrCondition && i < checkedTags.size() - 1) {
                    query = query.or();
                }
            }
            query = query.endGroup();
        }

        if (hasFilterString) {
            // Search matches any part of the title, ignoring case; for example "caf" matches "Café
            // Central" and "CAFETERIA".
            query = query.contains("title", mFilterString, Case.INSENSITIVE);
        }

        // Distances come from updateDistances. Items without coordinates get Integer.MAX_VALUE
        // there, so they sort after all located items.
        if (mIsLocationFilter) {
            mResults = query.findAllSorted("distance");
        }
        else {
            mResults = query.findAllSorted("position");
        }

        mResults.addChangeListener(this);
        // a single child without filters is opened directly
        if (TextUtils.isEmpty(mFilterString)
                && !hasCheckedTags
                && mResults.size() == 1
                && mResults.first().getId() != getParentId()) {

            // The parent id becomes the only child's id and the query is rebuilt for that child's
            // level. The listener added just above is removed again at the top of the recursive
            // call.
            setParentId(mResults.get(0).getId());
            initRealmQuery();
        }
        else {
            mAdapter.setData(mResults);
            setSearchResult(mResults);
        }
    }

    /**
     * Returns the names of checked holders in list order; it is empty while the tag list has not
     * been built yet.
     */
    private List<String> getCheckedTags() {
        List<String> checkedTags = new ArrayList<>();
        if (mTagsList != null && !mTagsList.isEmpty()) {
            for (TagInfoHolder tagInfoHolder : mTagsList) {
                if (tagInfoHolder.isChecked()) {
                    checkedTags.add(tagInfoHolder.getName());
                }
            }
        }
        return checkedTags;
    }

    private RealmQuery<RealmInformationItem> getMainQuery() {
        // At root level parent id 0 is used. Items are matched by categoryId and categories by
        // parentId, so at parent 7 the query returns items whose categoryId is 7 and categories
        // whose parentId is 7.
        long parentId = getParentId();
        if (isRootLevel()) {
            parentId = 0;
        }

        return getRealm().where(RealmInformationItem.class)
                .equalTo("gadgetId", getGadgetId())
                .beginGroup()
                .equalTo("type", "item")
                .equalTo("categoryId", parentId)
                .or()
                .equalTo("type", "category")
                .equalTo("parentId", parentId)
                .endGroup();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.information_menu, menu);

        MenuItem tagsMenuItem = menu.findItem(R.id.filter);
        // hasTags also builds mTagsList as a side effect, so the filter dialog has data only after
        // the menu has been created once.
        tagsMenuItem.setVisible(hasTags());

        MenuItem searchItem = menu.findItem(R.id.search);
        if (mIsFilterActive) {
            // searchView is set only when filtering is active; while it is null,
            // setSearchVisibility does nothing.
            searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
            searchView.setQueryHint(getString(R.string.information_menu_search));
            // The header was built before this view existed, so a leaf item hides it here.
            RealmInformationItem item = getRealm().where(RealmInformationItem.class).equalTo("id", getParentId()).findFirst();
            // Leaf items use INVISIBLE rather than GONE, matching initHeaderView, so the search
            // view keeps its space in the bar.
            setSearchVisibility(item != null && "item".equals(item.getType()) ? View.INVISIBLE : View.VISIBLE);
            searchView.post(new Runnable() {
                @Override
                public void run() {
                    // The saved text is restored before the listener is attached, so restoring it
                    // does not trigger another query rebuild.
                    searchView.setQuery(mFilterString, true);
                    searchView.setOnQueryTextListener(mOnQueryTextListener);
                }
            });
        }
        else {
            searchItem.setVisible(false);
        }

        MenuItem routeMenuItem = menu.findItem(R.id.route);
        initMapMenuVisibility(routeMenuItem);
        initArticleMenu(menu);
    }

    private SearchView.OnQueryTextListener mOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit handling to the SearchView; filtering already happens
            // on every text change.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Each change rebuilds the query. Clearing the text returns to the plain main query,
            // and with it the single-child shortcut.
            if (newText != null) {
                mFilterString = newText;
                initRealmQuery();
            }
            return true;
        }
    };


    private void initArticleMenu(Menu menu) {
        // Never shown at root level or to users who are not team members. Categories that allow
        // team adding show "add". Items whose parent category allows team editing show "edit".
        if (!isRootLevel() && isUserTeamMember()) {
            RealmInformationItem item = getRealm().where(RealmInformationItem.class).equalTo("id", getParentId()).findFirst();
            if (item != null) {
                String type = item.getType();
                boolean isCategory = "category".equals(type);

                if (isCategory) {
                    if (item.isTeamAdding()) {
                        MenuItem addArticleItem = menu.findItem(R.id.menu_item_add_article);
                        addArticleItem.setVisible(true);
                    }
                }
                else {
                    // For an item the parent is its categoryId. The editing permission is read
                    // from that category, not from the item itself.
                    long parentId = item.getCategoryId();
                    RealmInformationItem parentItem = getRealm().where(RealmInformationItem.class).equalTo("id", parentId).findFirst();
                    if (parentItem != null) {
                        if (parentItem.isTeamEditing()) {
                            MenuItem editArticleItem = menu.findItem(R.id.menu_item_edit_article);
                            editArticleItem.setVisible(true);
                        }
                    }
                }
            }
        }
    }

    private boolean isUserTeamMember() {
        boolean isUserTeamMember = false;
        RealmUser user = RealmUser.getUser();
        if (user != null) {
            isUserTeamMember = user.isTeamMember();
        }
        return isUserTeamMember;
    }

    private boolean hasTags() {
        boolean hasTags = false;
        if (mTagsList == null) {
            // Tags come only from the current level's main query, not from the whole gadget. The
            // HashSet removes duplicates, and the sort orders holders by name through compareTo.
            RealmResults<RealmInformationItem> results = getMainQuery().findAll();

            Set<String> tagsSet = new HashSet<>();
            for (RealmInformationItem item : results) {
                for (RealmString tag : item.getTags()) {
                    tagsSet.add(tag.getValue());
                }
            }

            mTagsList = new ArrayList<>();
            for (String tag : tagsSet) {
                mTagsList.add(new TagInfoHolder(tag, false));
            }

            Collections.sort(mTagsList);
        }

        if (!mTagsList.isEmpty()) {
            hasTags = true;
        }
        return hasTags;
    }

    @Override
    public void onChange(RealmResults<RealmInformationItem> element) {
        // The adapter already holds these live results, so a notify is enough. The search count is
        // recomputed because Realm writes can change the number of matches.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            setSearchResult(element);
        }
    }

    public void setSearchResult(RealmResults<RealmInformationItem> rawResults) {
        // The count is shown only while search text exists; filtering by tags alone leaves it
        // hidden. For example, text "ab" with 3 matches formats the string with "3".
        if (!TextUtils.isEmpty(mFilterString)) {
            int resultsCount = rawResults.size();
            tvSearchResultsCount.setText(
                    String.format(
                            getString(R.string.search_results_count),
                            String.valueOf(resultsCount)
                    )
            );
            tvSearchResultsCount.setVisibility(View.VISIBLE);
        } else {
            tvSearchResultsCount.setVisibility(View.GONE);
        }
    }

    private void initLocationChecker() {
        // Created once, only at root level, and only when the gadget sorts by location; deeper
        // levels keep the distances already stored.
        if (isRootLevel() && mIsLocationFilter && mLocationChecker == null) {
            mLocationChecker = new LocationChecker(getActivity());
            mLocationChecker.connect(false, false);
            mLocationChecker.setCallback(new LocationChecker.LocationCheckerCallback() {
                @Override
                public void onError() {
                    // do nothing
                }

                @Override
                public void onAddressReceived(Address address) {
                    // do nothing
                }

                @Override
                public void onLocationChanged(@NonNull Location location) {
                    updateDistances(location);
                }
            });
        }
    }

    private void updateDistances(Location currentLocation) {
        // All items of the gadget are updated, not only the visible level, so later rebuilds of
        // deeper or filtered queries sort by current distances.
        RealmResults<RealmInformationItem> items = getRealm().where(RealmInformationItem.class).equalTo("gadgetId", getGadgetId()).findAll();

        // All distances are written in one transaction, so the live results are notified once for
        // the whole batch.
        getRealm().beginTransaction();
        for (RealmInformationItem item : items) {
            if (item.getLatitude() != null && item.getLongitude() != null) {
                Location location = new Location("");
                location.setLatitude(item.getLatitude());
                location.setLongitude(item.getLongitude());
                // distanceTo returns meters as a float, which is truncated to whole meters.
                item.setDistance((int) location.distanceTo(currentLocation));
            }
            else {
                item.setDistance(Integer.MAX_VALUE);
            }
        }
        getRealm().commitTransaction();
    }

    private void initMapMenuVisibility(MenuItem routeMenuItem) {
        // The route item is shown when at least one item on the current level has both
        // coordinates; this method never hides it.
        long countPositionItems = getMainQuery()
                .isNotNull("latitude")
                .isNotNull("longitude")
                .count();

        if (countPositionItems > 0 && routeMenuItem != null) {
            routeMenuItem.setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_add_article: {
                createOrEditArticle(false);
                break;
            }
            case R.id.menu_item_edit_article: {
                createOrEditArticle(true);
                break;
            }
            case R.id.filter: {
                showFilterDialog();
                break;
            }
            case R.id.route: {
                RouteActivity.start(getActivity(), getGadgetId(), getParentId(), false);
                break;
            }
        }
        // super is called for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    private void createOrEditArticle(boolean isEditing) {
        Fragment fragment = CreateItemFragment.newInstance(getGadgetId(), getParentId(), isEditing);
        openChildFragment(fragment, true);
    }

    private void showFilterDialog() {
        // The list is null until hasTags has run during menu creation; until then the filter
        // action opens nothing.
        if (mTagsList != null) {
            InformationDialogTagsFragment dialogFragment = InformationDialogTagsFragment.newInstance(mTagsList, mSelectedOrCondition);
            // Setting the target fragment is what routes the dialog's result to onActivityResult
            // with REQUEST_CODE.
            dialogFragment.setTargetFragment(this, REQUEST_CODE);
            dialogFragment.show(getFragmentManager(), InformationDialogTagsFragment.class.getCanonicalName());
        }
    }

    private void setSearchVisibility(int visibility) {
        // Visibility is set only when it changes; the method does nothing before the search view
        // has been created.
        if (searchView != null && searchView.getVisibility() != visibility) {
            searchView.setVisibility(visibility);
        }
    }


    private void initHeaderView() {
        // Both the map button and the contact rows are appended to llContacts, so it is cleared
        // first.
        llContacts.removeAllViews();

        // When no item has the current parent id, the else branch shows the root subgadgets and
        // the default title instead.
        RealmInformationItem item = getRealm().where(RealmInformationItem.class).equalTo("id", getParentId()).findFirst();
        if (item != null) {
            RealmGadgetItem gadgetItem = getGadgetItem();

            List<Long> subGadgetIds = (gadgetItem == null)
                    ? null
                    : gadgetItem.getSubGadgetIds();

            initSubgadgets(subGadgetIds);

            Double latitude = item.getLatitude();
            Double longitude = item.getLongitude();

            initMapButton(latitude, longitude);
            final String title = item.getTitle();
            final String description = item.getDescription();
            final String address = item.getAddress();

            boolean isItem = "item".equals(item.getType());
            // Search is hidden for leaf items and kept for categories.
            int viewVisibility = (isItem) ? View.INVISIBLE : View.VISIBLE;
            setSearchVisibility(viewVisibility);

            // The action bar shows the same title as the header.
            ActionBarUtils.setTitle(getActivity(), title);

            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(description)) {
                webViewDescription.setVisibility(View.VISIBLE);
                webViewDescription.loadData(description);
            } else {
                webViewDescription.setVisibility(View.GONE);
            }

            final String photoUrl = item.getOriginalPhoto();
            if (!TextUtils.isEmpty(photoUrl)) {
                ivPicture.setVisibility(View.VISIBLE);

                // The photo is loaded as a bitmap through LogoTransformation, and tapping it opens
                // the zoom viewer on the same URL.
                Glide.with(getActivity())
                        .load(photoUrl)
                        .asBitmap()
                        .transform(new LogoTransformation(getActivity()))
                        .into(ivPicture);

                ivPicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZoomImageViewerActivity.start(getActivity(), photoUrl);
                    }
                });
            } else {
                ivPicture.setVisibility(View.GONE);
            }

            if (address != null && !TextUtils.isEmpty(address)) {
                tvAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(address);
            } else {
                tvAddress.setVisibility(View.GONE);
            }


            List<RealmContact> contacts = item.getContacts();
            initContacts(contacts);


            List<RealmString> tags = item.getTags();
            initTagsText(tags);

            if (mIsRatingsEnabled) {
                // Ratings are shown only for leaf items, and only when the gadget enables them.
                if (isItem) { // add rating
                    List<InfoRating> ratings = item.getRatings();
                    initRatingBar(ratings);
                }
            }

        } else {
            // Root level has no describing item, so every item-specific header view is hidden.
            initRootSubgadgets();
            setDefaultTitle();

            ivPicture.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
            webViewDescription.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
        }
    }

    private void initTagsText(List<RealmString> tags) {
        if (tags != null && !tags.isEmpty()) {
            tvTags.setVisibility(View.VISIBLE);
            tvTags.setText(getTagsFromList(tags));

        } else {
            tvTags.setVisibility(View.GONE);
        }
    }

    /**
     * Joins tag values with ", "; for example [red, blue, green] becomes "red, blue, green". A
     * null list gives null and an empty list gives empty text.
     */
    public static CharSequence getTagsFromList(List<RealmString> tags) {
        CharSequence tagsText = null;
        if (tags != null) {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            for (int i = 0; i < tags.size(); i++) {

                RealmString tag = tags.get(i);
                sb.append(tag.getValue());

                if (i < tags.size() - 1) {
                    sb.append(", ");
                }
            }
            tagsText = sb;
        }
        return tagsText;
    }

    public static boolean isItemRated(Realm realm, long itemId) {
        boolean isItemRated = false;
        // Reports rated only when app protection is on, the user is authorized and a user record
        // exists. It first looks for the item id in that user's RatedInfoItem record. It then
        // checks whether the item already holds a rating with the user's id. In every other case
        // the result is false.
        if (RealmAppStatus.getInstance().isProtection()) {
            if (UserToken.isAuthorized()) {
                RealmUser user = RealmUser.getUser();
                if (user != null) {
                    final long userId = user.getId();

                    boolean isItemRatedByUser = realm.where(RatedInfoItem.class)
                            .equalTo("userId", userId)
                            .equalTo("ratedItemsIds.value", itemId)
                            .findFirst() != null;

                    if (isItemRatedByUser) {
                        isItemRated = true;
                    }
                    else {
                        isItemRated = realm.where(RealmInformationItem.class)
                                .equalTo("id", itemId)
                                .equalTo("ratings.userId", userId)
                                .findFirst() != null;
                    }
                }
            }
        }
        return isItemRated;
    }


    private void initRatingBar(List<InfoRating> ratings) {

        // Without published ratings, the button either shows the moderation-pending text with no
        // click action, if this user already rated the item, or opens the ratings list. With
        // ratings, llRating shows the average and the count, and tapping it opens the list.
        if (ratings.isEmpty()) {
            boolean isItemRated = isItemRated(getRealm(), getParentId());
            if (isItemRated) {
                btnRateIt.setText(R.string.your_feedback_is_waiting_for_moderation);
            }
            else {
                btnRateIt.setOnClickListener(mRateButtonClickListener);
            }
            btnRateIt.setVisibility(View.VISIBLE);

            llRating.setVisibility(View.GONE);
        } else {
            // Old rating views are removed, so repeated header builds do not stack several rating
            // bars.
            llRating.removeAllViews();
            llRating.setVisibility(View.VISIBLE);
            llRating.setOnClickListener(mRateButtonClickListener);

            int rateValue = getAverageRating(ratings);
            int imageSize = getResources().getDimensionPixelSize(R.dimen.info_gadget_rating_img_size);

            RatingView ratingView = new RatingView(getActivity(), imageSize, rateValue);
            String ratingImg = getImageUrl(getRealm(), getGadgetId());
            ratingView.loadImage(ratingImg);

            llRating.addView(ratingView);

            TextView tvCount = new TextView(getActivity());

            // For example, 4 ratings display as " (4)" next to the stars.
            tvCount.setText(" (" + ratings.size() + ")");
            tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);

            llRating.addView(tvCount);
        }
    }

    private View.OnClickListener mRateButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the ratings list for the current item, which is this fragment's parent id.
            Fragment f = InfoRatingsListFragment.newInstance(getGadgetId(), getParentId());
            openChildFragment(f, true);
        }
    };

    private void openChildFragment(Fragment fragment, boolean needAddToBackStack) {
        // Only the fragment's class and arguments are passed, and the activity creates the
        // fragment from them, so state held outside the arguments is not carried over. If the
        // activity does not implement the listener, nothing opens.
        Activity activity = getActivity();
        if (activity instanceof OnGadgetChildFragmentInteractionListener) {
            OnGadgetChildFragmentInteractionListener listener = (OnGadgetChildFragmentInteractionListener) activity;
            listener.onGadgetChildSelected(fragment.getClass(), fragment.getArguments(), needAddToBackStack);
        }
    }

    public static String getImageUrl(Realm realm, long gadgetId) {
        // Looks up the gadget record by id and returns its rating image URL.
        RealmGadget gadget = realm.where(RealmGadget.class).equalTo("id", gadgetId).findFirst();
        return gadget.getRatingImage();
    }

    /**
     * Averages the rates, rounds to the nearest whole number and never returns less than 1. For
     * example, rates 3, 4 and 4 give 11 / 3 = 3.67, which rounds to 4; rates all 0 round to 0,
     * which becomes 1.
     */
    public static int getAverageRating(List<InfoRating> ratings) {
        float avg = 0;
        for (InfoRating rating : ratings) {
            avg += (float) rating.getRate();
        }
        return Math.max(Math.round(avg / (float) ratings.size()), 1);
    }


    /**
     * Called before initContacts, so when the item has coordinates the map button is the first row
     * in the contacts list. It opens RouteActivity with true, while the menu route action passes
     * false.
     */
    private void initMapButton(Double latitude, Double longitude) {
        if (latitude != null && longitude != null) {
            llContacts.setVisibility(View.VISIBLE);

            // The pin icon is resolved from the current theme attribute, and the TypedArray is
            // recycled as soon as the drawable is read.
            TypedArray a = getActivity().getTheme().obtainStyledAttributes(new int[] {R.attr.pinDrawable});
            Drawable pinDrawable = a.getDrawable(0);
            a.recycle();

            View item = getButtonView();
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteActivity.start(getActivity(), getGadgetId(), getParentId(), true);
                }
            });

            TextView tvLabel = (TextView) item.findViewById(R.id.text1);
            tvLabel.setText(R.string.poi_open_on_map);
            TextView tvContact = (TextView) item.findViewById(R.id.text2);
            // The map button has only a label, so the second text line used by contact rows is
            // hidden.
            tvContact.setVisibility(View.GONE);
            ImageView ivIcon = (ImageView) item.findViewById(R.id.ivIcon);
            ivIcon.setImageDrawable(pinDrawable);
            llContacts.addView(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_CODE) {
                // Both the tag mode and the whole tag list are replaced by the dialog's result; if
                // "or_and" is missing, OR mode is assumed. The query is then rebuilt with the new
                // checked tags.
                mSelectedOrCondition = data.getBooleanExtra("or_and", true);
                mTagsList = data.getParcelableArrayListExtra("array_list_tags");
                initRealmQuery();
            }
        }
    }

    @Override
    public void onItemClick(long itemId) {
        openInfoChildFragment(itemId, true);
    }

    private void openInfoChildFragment(long itemId, boolean needAddToBackStack) {
        // The new instance keeps the same gadget and uses the tapped item as parent, so it shows
        // that item's header and children. It is added to the back stack when requested, so Back
        // returns to this level.
        GadgetParamBundle gadgetParamBundle = new GadgetParamBundle();
        gadgetParamBundle.setGadgetId(getGadgetId());
        gadgetParamBundle.setParentId(itemId);

        Fragment f = Fragment.instantiate(getActivity(), InformationMainFragment.class.getName(), gadgetParamBundle.getBundle());
        openChildFragment(f, needAddToBackStack);
    }


    /**
     * A tag name with its checked state. It is Parcelable so the list can travel to the filter
     * dialog and back in the result intent, and Comparable so hasTags can sort it by name.
     */
    static class TagInfoHolder implements Parcelable, Comparable<TagInfoHolder> {
        private boolean isChecked;
        private String name;

        private TagInfoHolder(String name, boolean isChecked) {
            this.isChecked = isChecked;
            this.name = name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public String getName() {
            return name;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written as a flag byte, then the name; the Parcel constructor must read
            // them in the same order.
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
            dest.writeString(this.name);
        }

        protected TagInfoHolder(Parcel in) {
            this.isChecked = in.readByte() != 0;
            this.name = in.readString();
        }

        public static final Creator<TagInfoHolder> CREATOR = new Creator<TagInfoHolder>() {
            @Override
            public TagInfoHolder createFromParcel(Parcel source) {
                return new TagInfoHolder(source);
            }

            @Override
            public TagInfoHolder[] newArray(int size) {
                return new TagInfoHolder[size];
            }
        };

        @Override
        public int compareTo(@NonNull TagInfoHolder another) {
            // Uses String ordering, which is case-sensitive: "Zoo" sorts before "apple".
            return this.name.compareTo(another.getName());
        }
    }

    private View getButtonView() {
        // Inflated with llContacts only for layout parameters and not attached; callers add it.
        // Each button gets the theme's rounded background.
        View item =
                mInflater.inflate(
                        R.layout.fragment_gadget_info_contact_item,
                        llContacts,
                        false
                );

        ViewCompat.setBackground(item, AppThemeUtils.getRoundedButtonDrawable(getContext()));
        return item;
    }

    private void initContacts(List<RealmContact> contacts) {
        if (contacts != null && !contacts.isEmpty()) {
            llContacts.setVisibility(View.VISIBLE);

            // The three icons are resolved once per call and shared by all contact rows.
            TypedArray a = getActivity().getTheme().obtainStyledAttributes(new int[] {R.attr.emailDrawable, R.attr.phoneDrawable, R.attr.linkDrawable});
            Drawable emailDrawable = a.getDrawable(0);
            Drawable phoneDrawable = a.getDrawable(1);
            Drawable linkDrawable = a.getDrawable(2);
            a.recycle();

            for (RealmContact contact : contacts) {

                View item = getButtonView();

                String label = contact.getLabel();
                String value = contact.getValue();
                String type = contact.getItemType();
                item.setOnClickListener(new ContactClick(value, type));

                TextView tvLabel = (TextView) item.findViewById(R.id.text1);
                tvLabel.setText(label);
                TextView tvContact = (TextView) item.findViewById(R.id.text2);
                tvContact.setText(value);

                ImageView ivIcon = (ImageView) item.findViewById(R.id.ivIcon);

                // Known types get their icon; any other type keeps the row but hides the icon.
                switch (type) {
                    case "email" : {
                        ivIcon.setImageDrawable(emailDrawable);
                        break;
                    }
                    case "phone" : {
                        ivIcon.setImageDrawable(phoneDrawable);
                        break;
                    }
                    case "link" : {
                        ivIcon.setImageDrawable(linkDrawable);
                        break;
                    }
                    default: {
                        ivIcon.setVisibility(View.GONE);
                    }
                }
                llContacts.addView(item);
            }
        }
    }

    /**
     * Keeps a contact's raw value and type until click time. On click, the value is normalized by
     * the ContactsValueNormalizer constant named after the type. valueOf throws
     * IllegalArgumentException for names it does not know, and that is caught so the raw value is
     * used as the URI. If no app can handle the ACTION_VIEW intent, an error toast is shown.
     */
    private class ContactClick implements View.OnClickListener {
        private final String mType;
        private final String mValue;

        public ContactClick(String value, String type) {
            mType = type;
            mValue = value;
        }

        @Override
        public void onClick(View v) {
            String link = mValue;

            try {
                ContactsValueNormalizer normalizer = ContactsValueNormalizer.valueOf(mType);
                link = normalizer.normalize(link);
            }
            catch (IllegalArgumentException ignored) {  }

            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            try {
                startActivity(i);
            }
            catch (ActivityNotFoundException e) {
                Toaster.showError(getActivity(), R.string.error_activity_not_found);
            }

        }
    }

    @Override
    public void onDestroy() {
        // The location checker is disconnected and the Realm listener removed, so no distance
        // writes or list refreshes arrive after the fragment is destroyed.
        if (mLocationChecker != null) {
            mLocationChecker.disconnect();
        }

        if (mResults != null) {
            mResults.removeChangeListener(this);
        }
        super.onDestroy();
    }
}
