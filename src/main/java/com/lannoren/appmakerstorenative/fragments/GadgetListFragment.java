/*
 * Shows the app's home screen: a themed list of top-level, finished gadgets read from Realm,
 * framed by a header (logo, photo, rotating banners, loading label) and a footer (Facebook Like
 * button, powered-by link). onCreateView picks a layout from the mobile theme setting and then
 * runs a fixed chain of setup steps on the header and footer views. That chain ends with an
 * asynchronous Realm query whose change listener refreshes the list and the booking popup. Gadget
 * taps go to the hosting activity through OnGadgetFragmentInteractionListener, which onAttach
 * requires. The options menu offers profile, share and, when enabled, an action bar search view,
 * and logout clears tokens and user data from both Realms.
 */
package com.lannoren.appmakerstorenative.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.GadgetUpdateService;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.SearchActivity;
import com.lannoren.appmakerstorenative.ShowUserActivity;
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListAdapterHongKong;
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListAdapterLondon;
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListAdapterMonteCarlo;
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListAdapterNewYork;
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListAdapterSydney;
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListBaseAdapter;
import com.lannoren.appmakerstorenative.adapters.gadget_list.OnGadgetItemClickListener;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem;
import com.lannoren.appmakerstorenative.data.network.request.EndUserExistsRequest;
import com.lannoren.appmakerstorenative.data.realm.Banner;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.realm.RealmCart;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmIssuance;
import com.lannoren.appmakerstorenative.data.realm.RealmStampHistory;
import com.lannoren.appmakerstorenative.data.user_realm.BookingFields;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.fragments.login.LoginFragment;
import com.lannoren.appmakerstorenative.gadgets.poi.PoiGeofencesRetainFragment;
import com.lannoren.appmakerstorenative.gadgets.stamp.StampGeo;
import com.lannoren.appmakerstorenative.glide_transformations.LogoTransformation;
import com.lannoren.appmakerstorenative.managers.CredentialsManager;
import com.lannoren.appmakerstorenative.managers.FacebookManager;
import com.lannoren.appmakerstorenative.managers.RealmContentManager;
import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.lannoren.appmakerstorenative.utils.AppThemeUtils;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;
import com.lannoren.appmakerstorenative.view.BookingPopupView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.widget.LikeView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

/**
 * Implements OnGadgetItemClickListener so the adapter reports taps here, and listens to its own
 * live gadget query so each Realm update reaches onChange.
 */
public class GadgetListFragment extends BaseAppFragment implements OnGadgetItemClickListener, RealmChangeListener<RealmResults<RealmGadget>> {

    public static final String TAG = "GadgetList";
    /**
     * Delay between one banner image finishing its load and the next banner being shown in the
     * header rotation.
     */
    public static final int FREE_BANNER_DELAY_MILLIS = 2000;
    private ImageView ivFreeBanner;
    /**
     * Text placed before the store link when sharing. checkAppStatus replaces it with the app
     * status sharing text plus a trailing space when that text is non-empty.
     */
    private String mSharingText = "Check out this cool app! ";
    public static final String SHARE_ADDRESS = "https://play.google.com/store/apps/details?id=";
    public static final String SHARE_TEXT = "Check out this cool app! ";

    /**
     * Theme key read in onCreateView, defaulting to hong_kong. It picks both the layout there and
     * the adapter and layout manager in setListData.
     */
    private String mMobileTheme;
    private View llLoading;
    /**
     * In theme3 these are views inside the inflated layout. In other themes they are inflated
     * separately and handed to the adapter as list header and footer, so any setup that looks up
     * their children must run after onCreateView assigns them.
     */
    private View headerView;
    private View footerView;

    /**
     * Live query kept so its change listener can be removed when a new view replaces it or when
     * the fragment is destroyed.
     */
    private RealmResults<RealmGadget> mGadgetResults;
    private RecyclerView rvGadgets;
    private GadgetListBaseAdapter mGadgetsAdapter;

    /**
     * Both stay null when there is only one banner, so loadBanner schedules nothing and no
     * rotation runs.
     */
    private Handler mBannerHandler;
    private IteratorImageBannerRunnable mBannerRunnable;
    /**
     * Receives the activity results forwarded from onActivityResult, which the Facebook Like
     * button needs.
     */
    private CallbackManager mCallbackManager;
    /**
     * Set in onAttach and cleared in onDetach. onCreateView uses it without a null check, so it
     * must run while the fragment is attached.
     */
    private OnGadgetFragmentInteractionListener mGadgetInteractionListener;
    private BookingPopupView bookingPopup;
    private StampGeo mStampGeo;
    /**
     * Null until onCreateOptionsMenu runs; setUserMenuEnabled ignores calls made before then.
     */
    private MenuItem mProfileMenuItem;

    public static GadgetListFragment newInstance() {
        return new GadgetListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the options menu so onCreateOptionsMenu can add the profile, share and
        // search items.
        setHasOptionsMenu(true);
        // The Facebook SDK is initialised before the CallbackManager is made and before any
        // LikeView is set up in onCreateView.
        FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
        mCallbackManager = CallbackManager.Factory.create();
        enableLegacyOverflowMenu();
        // A recreated fragment finds the retained one added before.
        if (savedInstanceState == null) {
            addPoiFragment();
        }
        // Created here, before onCreateView, because that method passes this object's location
        // settings resolver to the activity; onDestroy stops it.
        initStampGeo();
    }

    private void initStampGeo() {
        mStampGeo = new StampGeo(getActivity());
        mStampGeo.start();
    }

    private void addPoiFragment() {
        // commitAllowingStateLoss does not throw if the activity state is already saved, but the
        // add can then be lost. A new instance is added under this tag when this fragment is first
        // made.
        getFragmentManager().beginTransaction().add(new PoiGeofencesRetainFragment(), PoiGeofencesRetainFragment.TAG).commitAllowingStateLoss();
    }

    /**
     * Below API 19, reflection sets ViewConfiguration's private sHasPermanentMenuKey field to
     * false, so the action bar shows an overflow button even on devices with a hardware menu key.
     * Any failure, such as the field not existing, is ignored and the default behaviour stays.
     */
    private void enableLegacyOverflowMenu() {
        if (Build.VERSION.SDK_INT < 19) {
            try {
                ViewConfiguration config = ViewConfiguration.get(getActivity());
                Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
                if (menuKeyField != null) {
                    menuKeyField.setAccessible(true);
                    menuKeyField.setBoolean(config, false);
                }
            } catch (final Exception ignored) {
            }
        }
    }

    @SuppressLint("CutPasteId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes sure the action bar is shown whenever the gadget list is displayed.
        ActionBarUtils.show(getActivity(), true);
        View rootView;

        AppContentSettings settings = AppContentSettings.getInstance();
        mMobileTheme = settings.getMobileTheme();

        // A missing theme setting falls back to hong_kong.
        if (mMobileTheme == null) {
            mMobileTheme = "hong_kong";
        }

        // theme3 uses its own layout, which already contains the header and footer and gives its
        // horizontal strip the main background colour.
        if (mMobileTheme.equals("theme3")) {
            rootView = inflater.inflate(R.layout.fragment_gadget_list_new_york, container, false);
            rootView.findViewById(R.id.horizont_layout).setBackgroundColor(settings.getMainBackgroundColor());
            headerView = rootView.findViewById(R.id.headerContainer);
            footerView = rootView.findViewById(R.id.footerContainer);
        } else {
            // Other themes use the shared list layout. The header and footer are inflated against
            // the container for their layout params but left unattached, because the adapter
            // places them in the list.
            rootView = inflater.inflate(R.layout.fragment_gadget_list, container, false);
            headerView = inflater.inflate(R.layout.fragment_gadget_list_header, container, false);
            footerView = inflater.inflate(R.layout.fragment_gadget_list_footer, container, false);
        }

        rvGadgets = (RecyclerView) rootView.findViewById(R.id.rvGadgets);

        ImageView ivLogo = (ImageView) headerView.findViewById(R.id.logo);
        ImageView ivPhoto = (ImageView) headerView.findViewById(R.id.photo);
        // May be null if the header has no free_banner view; initBanners and loadBanner check for
        // that.
        ivFreeBanner = (ImageView) headerView.findViewById(R.id.free_banner);

        // Must run before loadGadgets, because setListData toggles llLoading.
        initLoadingDialog();

        List<Banner> banners = settings.getBanners();

        // The logo goes through LogoTransformation. Each image view becomes visible only when its
        // photo has a URL.
        glideLoad(settings.getLogo(), ivLogo, true);
        glideLoad(settings.getPhoto(), ivPhoto, false);

        bookingPopup = (BookingPopupView) rootView.findViewById(R.id.bookingPopup);
        SlidingUpPanelLayout panelLayout = (SlidingUpPanelLayout) rootView.findViewById(R.id.sliding_layout);

        bookingPopup.init(panelLayout, true);
        bookingPopup.setBackgroundColor(AppContentSettings.getInstance().getBackgroundColor());

        // Relies on onAttach having set the listener and on onCreate having created mStampGeo.
        mGadgetInteractionListener.onLocationSettingsResolverSet(mStampGeo.getLocationSettingsApiResolver());

        // Each step below works on headerView or footerView, so all must follow the inflation
        // above. loadGadgets comes last and may build the adapter that attaches those views.
        checkWhetherUserExists();
        adjustPoweredByAms();
        initBanners(banners);
        adjustFacebookLike();
        adjustAdmob();
        loadGadgets();

        return rootView;
    }

    /**
     * Gives the loading box the themed rounded background. Its label is black on a light main
     * colour and white otherwise.
     */
    private void initLoadingDialog() {
        AppContentSettings settings = AppContentSettings.getInstance();
        llLoading = headerView.findViewById(R.id.llLoading);
        AppThemeUtils.setMainRoundedDrawable(getActivity(), llLoading);
        TextView tvLoadingLabel = (TextView) headerView.findViewById(R.id.tvLoadingLabel);
        tvLoadingLabel.setTextColor(settings.isMainLight() ? Color.BLACK: Color.WHITE);
    }

    /**
     * Reads the first stored AdMob item. When its main ad unit id is non-empty, an interstitial is
     * requested and shown as soon as it loads, so a new one is requested each time the view is
     * created. With no item or an empty id, nothing happens.
     */
    private void adjustAdmob() {
        RealmAdmobItem item = getRealm().where(RealmAdmobItem.class).findFirst();
        if(item != null && !TextUtils.isEmpty(item.getMainAdUnitId())) {
            final String mainUnitId = item.getMainAdUnitId();
            final InterstitialAd interstitialAd = new InterstitialAd(getActivity());
            interstitialAd.setAdUnitId(mainUnitId);
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    interstitialAd.show();
                }
            });
        }

    }

    /**
     * Shows the Like button only if at least one gadget has key fblike and an app id is found,
     * trying the app's own id first and then the domain id. setFragment makes the Like flow return
     * its result to this fragment, which passes it on to mCallbackManager.
     */
    private void adjustFacebookLike() {
        if (getRealm().where(RealmGadget.class).equalTo("key", "fblike").count() != 0) {
            String facebookAppId = CredentialsManager.getFacebookAppId(getActivity());
            if(TextUtils.isEmpty(facebookAppId)) {
                facebookAppId = CredentialsManager.getDomainFacebookAppId(getActivity());
            }
            if (!TextUtils.isEmpty(facebookAppId)) {
                FacebookSdk.setApplicationId(facebookAppId);
                LikeView likeView = (LikeView) footerView.findViewById(R.id.likeView);
                likeView.setFragment(this);
                int padding = (int) getResources().getDimension(R.dimen.facebook_like_button_padding);
                likeView.setPadding(padding, padding, padding, padding);
                String link = "http://apps.appbuilder.example/sites/app/" + getString(R.string.api_key);
                likeView.setObjectIdAndType(link, LikeView.ObjectType.DEFAULT);
                likeView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs only when app status sets the powered-by flag. The labels contrast with the main
     * colour: black with a white shadow on light, white with a black shadow on dark.
     */
    private void adjustPoweredByAms() {
        boolean isPoweredByAms = RealmAppStatus.getInstance().isPoweredByAms();
        if(isPoweredByAms) {
            TextView tvPoweredBy = (TextView) footerView.findViewById(R.id.tvPoweredBy);
            TextView tvPoweredByAms = (TextView) footerView.findViewById(R.id.tvPoweredByLannoren);
            final ImageView ivPoweredByLogo = (ImageView) footerView.findViewById(R.id.ivPoweredByLogo);

            if(AppContentSettings.getInstance().isMainLight()) {
                tvPoweredBy.setTextColor(Color.BLACK);
                tvPoweredBy.setShadowLayer(2,1,1, Color.WHITE);
                tvPoweredByAms.setTextColor(Color.BLACK);
                tvPoweredByAms.setShadowLayer(2, 1, 1, Color.WHITE);

            } else {
                tvPoweredBy.setTextColor(Color.WHITE);
                tvPoweredBy.setShadowLayer(2, 1, 1, Color.BLACK);
                tvPoweredByAms.setTextColor(Color.WHITE);
                tvPoweredByAms.setShadowLayer(2, 1, 1, Color.BLACK);
            }


            // Taps on the container open this parsed URI. Its host, after a leading space, becomes
            // the label text when the check below passes.
            final Uri apiUri = Uri.parse("http://apps.appbuilder.example");
            if(!"http://apps.appbuilder.example".contains("makerplatform.example") ) {
                String poweredByText = " " +apiUri.getHost();
                tvPoweredByAms.setText(poweredByText);
            }

            LinearLayout llContainerPoweredByAms = (LinearLayout) footerView.findViewById(R.id.llContainerPoweredByAms);

            llContainerPoweredByAms.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    try {
                        Intent myIntent = new Intent(Intent.ACTION_VIEW, apiUri);
                        startActivity(myIntent);
                    }
                    catch (ActivityNotFoundException anfe) {
                        anfe.printStackTrace();
                    }
                }
            });

            String poweredByLogoUrl = RealmAppStatus.getInstance().getPoweredByUrl();

            // When a logo URL is set, the loaded image replaces the text label; otherwise the text
            // stays.
            if(!TextUtils.isEmpty(poweredByLogoUrl)) {
                Glide.with(this).load(poweredByLogoUrl).into(ivPoweredByLogo);
                tvPoweredByAms.setVisibility(View.GONE);
                ivPoweredByLogo.setVisibility(View.VISIBLE);
            }
            llContainerPoweredByAms.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works only when in-app search is available. A SearchView becomes the action bar's custom
     * view and uses SearchActivity's searchable configuration, so submitted queries start that
     * activity. logout turns the custom view off again.
     */
    private void initSearchView() {
        RealmAppStatus appStatusSettings = RealmAppStatus.getInstance();
        if (appStatusSettings.isSearchInAppAvailable()) {
            AppContentSettings settings = AppContentSettings.getInstance();
            SearchView searchView = new SearchView(getActivity());
            ActionBar actionBar = getSupportActivity().getSupportActionBar();
            actionBar.setCustomView(searchView);
            actionBar.setDisplayShowCustomEnabled(true);
            searchView.setGravity(Gravity.LEFT);
            SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(new ComponentName(getActivity(), SearchActivity.class)));

            searchView.setVisibility(View.VISIBLE);
            // Restyles the SearchView's inner text field and search icon, found by the support
            // library's view ids, to suit the main colour.
            EditText editText = (EditText) searchView.findViewById(R.id.search_src_text);
            editText.setTextColor(Color.BLACK);
            editText.setHintTextColor(Color.GRAY);
            editText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.background_searchview));
            searchView.setBackgroundColor(Color.TRANSPARENT);
            ImageView searchIcon = (ImageView)searchView.findViewById(R.id.search_button);
            searchIcon.setImageResource(settings.isMainLight() ? R.drawable.ic_search_dark:R.drawable.ic_search_light);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This call can only show the profile item; logout hides it. Before the menu exists, the
        // call does nothing.
        checkUserMenuStatus();
        // The update service starts on every resume, so gadgets are refreshed each time the list
        // comes back into view.
        updateGadgets();
    }

    private void updateGadgets() {
        GadgetUpdateService.start(getActivity());
    }

    private void loadGadgets() {
        // The query runs asynchronously, so the results start empty. The loading view therefore
        // shows first, and onChange fills the list once Realm delivers rows: top-level (isSub
        // false), finished gadgets, ordered by position. A new view's query replaces the last
        // one.
        if (mGadgetResults != null) {
            mGadgetResults.removeChangeListener(this);
        }
        mGadgetResults = getRealm().where(RealmGadget.class).equalTo("isSub", false).equalTo("isFinished", true).findAllSortedAsync("position");
        setListData(mGadgetResults);
        mGadgetResults.addChangeListener(this);
        // Runs once for each view, so the sharing text reflects app status at the time the view
        // was created.
        checkAppStatus();
        initBookingPopup();
    }

    /**
     * Picks one setting at random among those flagged bannerIsOnMain. For example, with three
     * matches nextInt(3) returns 0, 1 or 2. With no matches, the popup is left as it was.
     */
    private void initBookingPopup() {
        List<GadgetSettings> settings = getRealm().where(GadgetSettings.class).equalTo("bannerIsOnMain", true).findAll();
        if (!settings.isEmpty()) {
            Random random = new Random();
            int randomBannerPosition = random.nextInt(settings.size());
            bookingPopup.setFromSettings(settings.get(randomBannerPosition));
        }
    }

    @Override
    public void onChange(RealmResults<RealmGadget> gadgets) {
        setListData(gadgets);
        // the gadgets, and so their settings, may have come after loadGadgets
        initBookingPopup();
    }

    /**
     * The adapter and layout manager are built once for each view, on the first call. Later
     * calls, including every onChange, only notify the existing adapter. The loading view stays
     * visible while the list is empty.
     */
    private void setListData(List<RealmGadget> gadgets) {
        llLoading.setVisibility(gadgets.isEmpty() ? View.VISIBLE: View.GONE);
        if (rvGadgets.getAdapter() != null) {
            mGadgetsAdapter.notifyDataSetChanged();
        } else {
            rvGadgets.setItemAnimator(new DefaultItemAnimator());
            rvGadgets.setNestedScrollingEnabled(false);

            // hong_kong, theme1 and the default use a vertical list, theme3 a horizontal one, and
            // theme2 a two-column grid. Unknown keys fall through to the London adapter.
            switch (mMobileTheme) {
                case "hong_kong":
                    rvGadgets.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mGadgetsAdapter = new GadgetListAdapterHongKong(getActivity());
                    break;

                case "theme3":
                    rvGadgets.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    mGadgetsAdapter = new GadgetListAdapterNewYork(getActivity());
                    break;

                case "theme1":
                    rvGadgets.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mGadgetsAdapter = new GadgetListAdapterSydney(getActivity());
                    break;

                case "theme2":
                    mGadgetsAdapter = new GadgetListAdapterMonteCarlo(getActivity());
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

                    // first and last items span the full grid width
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // The item count is read on every lookup, so the last position follows
                            // data changes. With 5 items, positions 0 and 4 take both columns and
                            // positions 1 to 3 take one each.
                            int itemCount = mGadgetsAdapter.getItemCount();

                            if ((position == 0) || (position == itemCount - 1)) {
                                return 2;
                            } else {
                                return 1;
                            }
                        }
                    });

                    rvGadgets.setLayoutManager(gridLayoutManager);
                    break;

                default:
                    rvGadgets.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mGadgetsAdapter = new GadgetListAdapterLondon(getActivity());
                    break;
            }

            mGadgetsAdapter.setOnGadgetItemClickListener(this);
            // theme3's layout already holds the header and footer, so they are not given to its
            // adapter.
            if(!mMobileTheme.equals("theme3")) {
                mGadgetsAdapter.setHeaderView(headerView);
                mGadgetsAdapter.setFooterView(footerView);
            }
            rvGadgets.setAdapter(mGadgetsAdapter);
            // The adapter receives the live results themselves, so later onChange calls only need
            // notifyDataSetChanged.
            mGadgetsAdapter.setData(gadgets);
        }
    }

    private void checkAppStatus() {
        RealmAppStatus status = RealmAppStatus.getInstance();

        // A null status or empty sharing text leaves the current sharing text as it is.
        if (status != null) {
            String sharingText = status.getSharingText();
            if (!TextUtils.isEmpty(sharingText)) {
                mSharingText = sharingText + " ";
            }
        }
    }

    /**
     * Returns true only when a load was started, which needs both a photo and its original URL.
     * Otherwise the view's visibility is left unchanged.
     */
    private boolean glideLoad(Photo image, ImageView view, boolean logo) {
        if (image != null) {
            String imageUrl = image.getOriginal();
            if (imageUrl != null) {
                view.setVisibility(View.VISIBLE);
                if(logo) {
                    Glide.with(getActivity())
                            .load(imageUrl)
                            .asBitmap()
                            .transform(new LogoTransformation(getActivity()))
                            .into(view);
                } else {
                    Glide.with(getActivity())
                            .load(imageUrl)
                            .into(view);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_gadget_list, menu);
        mProfileMenuItem = menu.findItem(R.id.menu_item_profile);
        checkUserMenuStatus();
        initSearchView();
    }

    /**
     * Only enables the item. Nothing changes when no user is authorised.
     */
    private void checkUserMenuStatus() {
        if (UserToken.isAuthorized()) {
            setUserMenuEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_profile:
                // With no stored static token, the login flow opens. Otherwise the profile screen
                // opens, and its logout result comes back through onActivityResult.
                if (UserToken.getStaticToken() == null) {
                    ShowUserActivity.startWithLogin(this);
                } else {
                    ShowUserActivity.startShowProfile(this);
                }
                break;

            case R.id.menu_item_share:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text is the sharing text, then the store address prefix, then this
                // app's package name, offered through a chooser.
                shareIntent.putExtra(Intent.EXTRA_TEXT, mSharingText + SHARE_ADDRESS + getActivity().getPackageName());
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_title)));
                break;

            default:
                break;
        }

        // Every item is reported as consumed, including ones not handled here.
        return true;
    }

    /**
     * Only for an authorised user: asks the server whether the end user still exists and logs out
     * when the answer is false. A failed request is ignored and the user stays signed in.
     */
    private void checkWhetherUserExists() {
        if (UserToken.isAuthorized()) {
            getSpiceManager().execute(new EndUserExistsRequest(getActivity()), new RequestListener<Boolean>() {
                @Override
                public void onRequestFailure(SpiceException spiceException) {
                }

                @Override
                public void onRequestSuccess(Boolean exists) {
                    if (!exists) {
                        logout();
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ShowUserActivity.REQUEST_SHOW_PROFILE) {
            if (resultCode == ShowUserActivity.RESULT_LOGOUT) {
                logout();
            }
        }
        // Every result is passed on to the Facebook callback manager after the profile check.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears the signed-in state in order. First the action bar search view, the static and
     * session tokens, the cart and the Facebook session. Then issuances, stamp history and all
     * gadgets in the main Realm. Last, tokens, booking fields and the user with its linked data in
     * the user Realm.
     */
    private void logout() {
        ActionBar actionBar = getSupportActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(false);
        }
        UserToken.setStaticToken(null);
        SessionToken.clearSessionToken();
        RealmCart.clear();
        FacebookManager.logout(getActivity().getApplicationContext());
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(RealmIssuance.class);
                realm.delete(RealmStampHistory.class);
                RealmContentManager.getInstance().deleteAllGadgets(realm);
            }
        });

        Realm userRealm = RealmUtils.getUserRealm();
        userRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(UserToken.class);
                realm.delete(BookingFields.class);
                RealmUser user = realm.where(RealmUser.class).findFirst();
                if (user != null) {
                    user.deleteCascade();
                }
            }
        });
        // The user Realm is opened in this method, so it is closed here after its transaction.
        userRealm.close();
        RealmAppStatus status = RealmAppStatus.getInstance();
        // A protected app stops gadget updates and replaces the container with the login screen,
        // passing this class's name. Otherwise gadgets are fetched again for the signed-out user
        // and the profile item is hidden.
        if (status != null && status.isProtection()) {
            GadgetUpdateService.stop(getActivity());
            Fragment fragment = LoginFragment.newInstance(GadgetListFragment.class.getCanonicalName(), null);
            getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        } else {
            updateGadgets();
            setUserMenuEnabled(false);
        }
    }

    private void setUserMenuEnabled(boolean enabled) {
        if (mProfileMenuItem != null) {
            mProfileMenuItem.setVisible(enabled);
        }
    }

    /**
     * Forwards the gadget key and id to the activity. A null gadget or a detached fragment makes
     * the tap do nothing.
     */
    @Override
    public void onGadgetClicked(RealmGadget gadget) {
        if (gadget != null) {
            String gadgetKey = gadget.getKey();
            if (mGadgetInteractionListener != null) {
                mGadgetInteractionListener.onNewGadgetSelected(gadgetKey, gadget.getId());
            }
        }
    }

    /**
     * Shows the first banner at full screen width and half that height, for example 1080 by 540
     * pixels, or hides the view when there are no banners. Any running rotation is stopped first,
     * and a new one is created only for two or more banners.
     */
    private void initBanners(final List<Banner> banners) {
        if(ivFreeBanner != null) {
            if (banners == null || banners.isEmpty()) {
                ivFreeBanner.setVisibility(View.GONE);
            } else {
                int bannerWidth = getResources().getDisplayMetrics().widthPixels;

                ivFreeBanner.getLayoutParams().width = bannerWidth;
                ivFreeBanner.getLayoutParams().height = bannerWidth / 2;

                ivFreeBanner.setVisibility(View.VISIBLE);

                if (mBannerRunnable != null) {
                    mBannerRunnable.kill();
                }

                if (banners.size() > 1) {
                    mBannerHandler = new Handler();
                    mBannerRunnable = new IteratorImageBannerRunnable(banners);
                }

                Banner banner = banners.get(0);

                loadBanner(banner);
            }
        }
    }

    /**
     * Tablets use the banner's regular image and phones its mobile regular image. The image
     * becomes the view's background once Glide delivers it, and only then is the next banner
     * scheduled, so the rotation advances only after each image has loaded.
     */
    private void loadBanner(Banner banner) {
        if(ivFreeBanner != null) {
            String urlImage;
            boolean isTablet = getResources().getBoolean(R.bool.isTablet);

            if (isTablet) {
                urlImage = banner.getImages().getRegular();
            } else {
                urlImage = banner.getMobileImages().getRegular();
            }

            Glide.with(getActivity()).load(urlImage).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    if (ivFreeBanner != null) {
                        ivFreeBanner.setBackground(resource);
                    }

                    // schedule the next banner once this one is shown
                    if (mBannerHandler != null) {
                        mBannerHandler.postDelayed(mBannerRunnable, FREE_BANNER_DELAY_MILLIS);
                    }
                }
            });

            // Clickability is cleared first, so the view ends up clickable only when this banner
            // has a URL.
            ivFreeBanner.setClickable(false);

            final String url = banner.getUrl();

            if (!TextUtils.isEmpty(url)) {
                ivFreeBanner.setClickable(true);
                ivFreeBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap opens the banner URL with ACTION_VIEW.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                });
            }


        }
    }

    /**
     * The activity must implement OnGadgetFragmentInteractionListener; otherwise attaching fails
     * with ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mGadgetInteractionListener = (OnGadgetFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that onGadgetClicked drops taps that arrive after detaching.
        mGadgetInteractionListener = null;
    }

    @Override
    public void onDestroyView() {
        if (bookingPopup != null) {
            bookingPopup.onDestroyView();
        }
        // Stops the banner rotation; a new view starts its own in initBanners.
        if (mBannerRunnable != null) {
            mBannerRunnable.kill();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stops Realm from calling onChange after the fragment is gone. StampGeo, started in
        // onCreate, is stopped here too.
        if (mGadgetResults != null) {
            mGadgetResults.removeChangeListener(this);
        }
        if (mStampGeo != null) {
            mStampGeo.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Each run shows the next banner, wrapping round the list, and loadBanner reposts it after
     * each image loads. kill sets a flag so later posts do nothing. A run also does nothing when
     * the fragment has no activity.
     */
    private class IteratorImageBannerRunnable implements Runnable {

        private List<Banner> bannerList;
        /**
         * Starts at 1 because initBanners already shows banner 0. With 3 banners, runs load 1,
         * then 2; then count equals size, resets to 0 and loads 0, and so on.
         */
        private int count = 1;
        private int size;
        private boolean shutdown = false;

        private IteratorImageBannerRunnable(List<Banner> bannerList) {
            this.bannerList = bannerList;
            this.size = bannerList.size();
        }

        @Override
        public void run() {
            if (!shutdown) {
                Activity activity = getActivity();
                if (activity != null) {
                    if (count == size) {
                        count = 0;
                    }

                    Banner banner = bannerList.get(count++);

                    loadBanner(banner);
                }
            }
        }

        public void kill() {
            shutdown = true;
        }
    }
}
