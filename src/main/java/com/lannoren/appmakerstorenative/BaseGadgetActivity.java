/*
 * Hosts one gadget screen. It reads the gadget id and a fragment class name from its start intent
 * and puts that fragment into the container. Around the content it adds a toolbar, the configured
 * background and overlay, a right-side sliding menu of top-level finished gadgets, and an optional
 * banner ad. One Realm instance is opened in onCreate and used for the title lookup, the ad
 * settings and the live menu query. It is closed in onDestroy after the menu listener is removed.
 * Fragment navigation requests go to GadgetTransactionImpl, and picking a menu gadget returns to
 * MainActivity.
 */
package com.lannoren.appmakerstorenative;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lannoren.appmakerstorenative.adapters.SlidingMenuAdapter;
import com.lannoren.appmakerstorenative.adapters.gadget_list.OnGadgetItemClickListener;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.fragments.OnGadgetChildFragmentInteractionListener;
import com.lannoren.appmakerstorenative.fragments.OnGadgetFragmentInteractionListener;
import com.lannoren.appmakerstorenative.glide_transformations.BackgroundTransformation;
import com.lannoren.appmakerstorenative.glide_transformations.GlideBackgroundTarget;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.lannoren.appmakerstorenative.utils.GadgetParamBundle;
import com.lannoren.appmakerstorenative.utils.LocationSettingsApiResolver;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

public class BaseGadgetActivity extends BaseAppActivity
    implements OnGadgetFragmentInteractionListener, OnGadgetChildFragmentInteractionListener,
    OnGadgetItemClickListener, RealmChangeListener<RealmResults<RealmGadget>> {

  /**
   * BUNDLE and FRAGMENT_NAME are the extras that getStartIntent writes and that extractArgs and
   * loadGadgets read back. The two gadget extras are only sent to MainActivity by onGadgetClicked.
   */
  public static final String BUNDLE = "bundle";
  public static final String FRAGMENT_NAME = "fragmentName";
  public static final String GADGET_ID_EXTRA = "gadgetId";
  public static final String GADGET_KEY_EXTRA = "gadgetKey";

  protected GadgetTransactionImpl gadgetTransactionImpl;

  /**
   * Id of the gadget this screen shows. setTitle looks the gadget up by this id.
   */
  protected long mGadgetId;
  /**
   * Live query behind the sliding menu. It is kept so onDestroy can detach this activity as its
   * change listener.
   */
  private RealmResults<RealmGadget> mGadgetResults;
  private Realm mRealm;
  /**
   * When true, up navigation with an empty back stack goes to the parent activity. Otherwise the
   * activity just finishes.
   */
  private boolean mIsCallingFromRoot;
  private SlidingMenu slidingMenu;
  private RecyclerView rvMenuItems;

  private FrameLayout flAdViewContainer;
  private AdView adView;
  private View backgroundView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The Realm instance is opened before any UI setup, because initBaseUI queries it for the
    // title, the ad unit and the menu.
    mRealm = Realm.getDefaultInstance();
    extractArgs();

    gadgetTransactionImpl = new GadgetTransactionImpl(this);
  }

  private void extractArgs() {
    // The same bundle is later passed as the fragment's arguments in loadGadgets.
    Bundle bundle = getIntent().getBundleExtra(BUNDLE);
    GadgetParamBundle args = new GadgetParamBundle(bundle);
    mGadgetId = args.getGadgetId();
    mIsCallingFromRoot = args.isCallingFromRoot();
  }

  /**
   * AppContentSettings must be initialised before this activity start. Because of it theme overriding
   * happen right before onCreate() call. Every concrete implementation of this activity MUST override
   * and properly perform this operation. Example of implementation can be:
   * <pre>
   *   setTheme(AppContentSettings.getInstance().isLight() ? R.style.AppTheme_Light : R.style.AppTheme_Dark);
   * </pre>
   */
  protected void applyTheme() {
    setTheme(AppContentSettings.getInstance().isLight() ? R.style.AppTheme_Light : R.style.AppTheme_Dark);
  }

  /**
   * DO NOT override this method in child activities.
   * Init activity widgets. Implementation must be similar to:
   *
   * <pre>
   *   setContentView(R.layout.gadget_activity_content_list_layout);
   *    ...
   * </pre>
   */
  protected void initBaseUI() {
    // Views are looked up by id, so the subclass must have called setContentView before this
    // method.
    backgroundView = findViewById(android.R.id.background);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    // GadgetActivityNoActionBar subclasses keep the toolbar as the layout defines it and get no
    // support action bar. The same check also changes how the sliding menu is attached.
    if (!(this instanceof GadgetActivityNoActionBar)) {
      toolbar.setVisibility(View.VISIBLE);
      setSupportActionBar(toolbar);
      ActionBarUtils.setColor(getSupportActionBar());

      if (getSupportActionBar() != null) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      }
    }
    // setTitle runs after setSupportActionBar, so the gadget title reaches the toolbar.
    setTitle();
    loadBackground();
    adjustSlidingMenu();
    adjustAdmob();
  }

  private void adjustAdmob() {
    RealmAdmobItem item = mRealm.where(RealmAdmobItem.class).findFirst();
    flAdViewContainer = (FrameLayout) findViewById(R.id.flAdViewContainer);
    // The ad is shown only if three things hold: Realm has an ad item, its unit id is non-empty,
    // and the layout has the container.
    if (item != null && flAdViewContainer != null && !TextUtils.isEmpty(item.getUnitId())) {
      String unitId = item.getUnitId();

      AdRequest adRequest = new AdRequest.Builder().build();

      adView = new AdView(this);
      adView.setLayoutParams(new FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.WRAP_CONTENT,
              FrameLayout.LayoutParams.WRAP_CONTENT,
              Gravity.CENTER));
      // The container is cleared first, so running this again replaces the banner instead of
      // stacking a second AdView.
      flAdViewContainer.removeAllViews();
      flAdViewContainer.addView(adView);
      flAdViewContainer.setBackgroundColor(AppContentSettings.getInstance().getBackgroundColor());
      adView.setAdSize(AdSize.BANNER);
      adView.setAdUnitId(unitId);

      adView.loadAd(adRequest);
    }
  }

  /**
   * Call this method to start loading an appropriate Fragent specified in AppContentSettings
   */
  protected void loadGadgets(Bundle savedInstanceState) {
    // After recreation the fragment manager restores the fragment itself. Adding it again would
    // put a duplicate on screen.
    if (savedInstanceState == null) {
      try {
        Bundle bundle = getIntent().getBundleExtra(BUNDLE);
        String fragmentName = getIntent().getStringExtra(FRAGMENT_NAME);
        // If the class name cannot be instantiated, an InstantiationException is thrown. The user
        // then sees a toast and the container stays empty.
        Fragment fragment = Fragment.instantiate(this, fragmentName, bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();
      }
      catch (Fragment.InstantiationException e) {
        Toaster.showError(this, "This gadget is not implemented yet");
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back handling order: first close an open sliding menu. Next ask each visible fragment that
    // implements OnBackPressedListener. If it declines, pop one entry from its child back stack if
    // there is one. Only then does the default behaviour run.
    if (!closeSlidingMenu()) {
      FragmentManager fm = getSupportFragmentManager();
      for (Fragment frag : fm.getFragments()) {
        if (frag != null && frag.isVisible() && frag instanceof OnBackPressedListener) {
          if (((OnBackPressedListener) frag).onBackPressed()) {
            return;
          }
          else {
            FragmentManager childFm = frag.getChildFragmentManager();
            if (childFm.getBackStackEntryCount() > 0) {
              childFm.popBackStack();
              return;
            }
          }
        }
      }
      super.onBackPressed();
    }
  }

  @Override
  public void onNewGadgetSelected(String gadgetKey, long gadgetId) {
    gadgetTransactionImpl.onNewGadgetSelected(gadgetKey, gadgetId);
  }

  @Override
  public boolean onSupportNavigateUp() {
    boolean res = false;
    // Popping a fragment or finishing returns false. Only the parent-navigation branch can return
    // true, via the superclass.
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
    }
    else if (mIsCallingFromRoot) {
      res = super.onSupportNavigateUp();
    }
    else {
      finish();
    }
    return res;
  }

  /**
   * Empty on purpose: this activity does not keep the location settings resolver.
   */
  @Override
  public void onLocationSettingsResolverSet(LocationSettingsApiResolver api) {

  }

  @Override
  public void onGadgetChildSelected(Class<? extends Fragment> clazz, Bundle params, boolean addToBackStack) {
    gadgetTransactionImpl.onGadgetChildSelected(clazz, params, addToBackStack);
  }

  @NonNull
  protected static Intent getStartIntent(Context context, String fragmentName, Bundle bundle, Class<?> clazz) {
    Intent intent = new Intent(context, clazz);
    intent.putExtra(FRAGMENT_NAME, fragmentName);
    intent.putExtra(BUNDLE, bundle);
    return intent;
  }

  private void loadBackground() {
    AppContentSettings appConfig = AppContentSettings.getInstance();
    FrameLayout subgadgetContainer = (FrameLayout) findViewById(R.id.subgadgets);

    subgadgetContainer.setBackgroundColor(appConfig.getBackgroundColor());
    Photo backgroundImage = appConfig.getBackgroundImage(this);
    // The image loads only if both an image is configured and the layout has the background view.
    // In every case the container still gets the background color.
    if (backgroundImage != null && backgroundView != null) {
      Glide.with(this).load(backgroundImage.getOriginal())
          .transform(new BackgroundTransformation(this))
          .into(new GlideBackgroundTarget(backgroundView));
    }

    View overlay = findViewById(R.id.rlBgOverlay);
    if (overlay != null) {
      // calculate opacity:
      // get actual opacity. if transparency = 0 (it means opacity and alpha=FF)
      // if transparency = 100% it means opacity=0 and alpha=0
      float backgroundTransparency = appConfig.getBackgroundOpacity();
      // base color (for transparency is 0)
      int white = 0xFFFFFFFF;
      // It turns out that calculation of color depending on alpha channel is great with the formula:
      // color = (1 - transparency) * color;
      // We don't change the color, but we change alpha depending on opacity
      int overlayColor = Color.argb(
          (int) (255 * (1 - backgroundTransparency)),
          Color.red(white),
          Color.green(white),
          Color.blue(white));
      overlay.setBackgroundColor(overlayColor);
    }
  }

  private void setTitle() {
    // If no gadget has this id, the default activity title stays in place.
    final RealmGadget first = mRealm.where(RealmGadget.class).equalTo("id", mGadgetId).findFirst();
    if (first != null) setTitle(first.getTitle());
  }

  private void adjustSlidingMenu() {
    final AppContentSettings appContentSettings = AppContentSettings.getInstance();

    slidingMenu = new SlidingMenu(BaseGadgetActivity.this);
    slidingMenu.setMode(SlidingMenu.RIGHT);
    slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
    slidingMenu.setTouchmodeMarginThreshold(getResources().getDimensionPixelSize(R.dimen.sliding_menu_margin));
    // The behind offset is 30% of the screen width. On a 1080 px wide screen that is 324 px, which
    // stays visible when the menu opens.
    slidingMenu.setBehindOffset((int) (getResources().getDisplayMetrics().widthPixels * 0.3));
    // The last argument is false for GadgetActivityNoActionBar subclasses and true otherwise,
    // matching the toolbar check in initBaseUI.
    slidingMenu.attachToActivity(BaseGadgetActivity.this, SlidingMenu.SLIDING_CONTENT,
        !(BaseGadgetActivity.this instanceof GadgetActivityNoActionBar));

    slidingMenu.setMenu(R.layout.sliding_menu);
    slidingMenu.setShadowWidthRes(R.dimen.sliding_menu_shadow_width);
    slidingMenu.setShadowDrawable(R.drawable.sliding_menu_shadow);
    slidingMenu.setBackgroundColor(appContentSettings.getBackgroundColor());

    rvMenuItems = (RecyclerView) slidingMenu.getMenu().findViewById(R.id.rvMenuItems);
    rvMenuItems.setLayoutManager(new LinearLayoutManager(this));
    rvMenuItems.setNestedScrollingEnabled(false);
    // The query runs asynchronously, so the results may still be empty when the adapter gets them.
    // Once they load, the change listener calls setGadgetsMenu again.
    mGadgetResults = getRealm().where(RealmGadget.class)
        .equalTo("isSub", false)
        .equalTo("isFinished", true)
        .findAllSortedAsync("position");
    setGadgetsMenu(mGadgetResults);
    mGadgetResults.addChangeListener(this);
  }

  @Override
  public void onChange(RealmResults<RealmGadget> results) {
    setGadgetsMenu(results);
  }

  private void setGadgetsMenu(List<RealmGadget> results) {
    // The adapter holds the live results list given on the first call. Later calls only need a
    // refresh notice, and the list passed in is ignored.
    if (rvMenuItems.getAdapter() != null) {
      rvMenuItems.getAdapter().notifyDataSetChanged();
    }
    else {
      SlidingMenuAdapter adapter = new SlidingMenuAdapter(this);
      adapter.setData(results);
      adapter.setOnGadgetItemClickListener(this);
      rvMenuItems.setAdapter(adapter);
    }
  }

  /**
   * Returns true only when the menu was showing and this call started closing it. onBackPressed
   * uses that to consume the back press.
   */
  public boolean closeSlidingMenu() {
    boolean toggled = true;
    if (slidingMenu != null && slidingMenu.isMenuShowing()) {
      slidingMenu.toggle(true);
    }
    else {
      toggled = false;
    }
    return toggled;
  }

  @Override
  public void onGadgetClicked(RealmGadget gadget) {
    Intent restartActivityIntent = new Intent(this, MainActivity.class);
    // CLEAR_TOP finishes every activity above an existing MainActivity, this one included, instead
    // of stacking a new gadget screen. With a null gadget the intent carries no extras.
    restartActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    if (gadget != null) {
      Bundle bundle = new Bundle();
      bundle.putLong(GADGET_ID_EXTRA, gadget.getId());
      bundle.putString(GADGET_KEY_EXTRA, gadget.getKey());
      restartActivityIntent.putExtras(bundle);
    }
    startActivity(restartActivityIntent);
  }

  protected Realm getRealm() {
    return mRealm;
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (adView != null) {
      adView.resume();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (adView != null) {
      adView.pause();
    }
  }

  @Override
  protected void onDestroy() {
    // The ad and the Realm listener are released first. The Realm is closed only after the
    // listener on its results is removed.
    if (adView != null) {
      adView.destroy();
    }
    if (mGadgetResults != null) {
      mGadgetResults.removeChangeListener(this);
    }
    mRealm.close();
    super.onDestroy();
  }
}
