/*
 * Keeps one process-wide copy of the app's content settings and derives fonts, gravity, theme and
 * colors from it. init reads the first RealmAppContent from the default Realm and configures
 * Calligraphy's default font. update swaps in new content, then redoes the font and recomputes
 * theme and colors. The color and lightness getters return cached fields that only
 * detectCurrentTheme fills, through update or the first getCurrentTheme call, so before that they
 * hold the white and light-gray defaults. Most getters read mAppContent without a null check and
 * so need isContentReady to be true.
 */
package com.lannoren.appmakerstorenative.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Shader;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.Banner;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent;

import io.realm.Realm;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class AppContentSettings {

    public static final String DATE_FORMAT_EUROPE = "european";
    public static final String DATE_FORMAT_AMERICA = "american";

    public static final String FONT_GEORGIA = "Georgia";
    public static final String FONT_VERDANA = "Verdana";
    public static final String FONT_HELVETICA = "Helvetica";
    public static final String FONT_B_YEKAN = "B yekan";
    public static final String FONT_COURIER_NEW = "Courier New";
    public static final String FONT_TIMES_NEW_ROMAN = "Times New Roman";

    /**
     * Created on first getInstance call and kept for the life of the process, so every caller
     * shares the same content and cached colors.
     */
    private static AppContentSettings mInstance;
    private RealmAppContent mAppContent;
    /**
     * Defaults used until detectCurrentTheme parses colors from the content; a color left empty in
     * the content keeps its current value.
     */
    private int mBackgroundColor = Color.WHITE;
    private int mMainBackgroundColor = Color.WHITE;
    private int mSecondaryMainBackgroundColor = Color.LTGRAY;
    private int mSecondaryBackgroundColor = Color.LTGRAY;
    private boolean mIsLight = true;
    private boolean mMainIsLight = true;
    /**
     * Zero means no theme has been detected yet. getCurrentTheme relies on this, since Android
     * resource IDs are never zero.
     */
    private int mCurrentTheme;

    private AppContentSettings() {
        super();
    }

    public static AppContentSettings getInstance() {
        if (mInstance == null) {
            mInstance = new AppContentSettings();
        }
        return mInstance;
    }

    public RealmAppContent getContent() {
        return mAppContent;
    }

    /**
     * If the Realm holds no RealmAppContent, mAppContent keeps its previous value, which is null
     * on first use, and initCalligraphy then does nothing. Theme and colors are not computed here.
     */
    public void init() {
        Realm realm = Realm.getDefaultInstance();
        RealmAppContent appContent = realm.where(RealmAppContent.class).findFirst();
        if (appContent != null) {
            // copyFromRealm detaches the object so its fields can still be read after the Realm is
            // closed below.
            mAppContent = realm.copyFromRealm(appContent);
        }

        realm.close();

        initCalligraphy();
    }

    /**
     * content must be non-null, because detectCurrentTheme reads from it without a check.
     */
    public void update(RealmAppContent content) {
        mAppContent = content;

        initCalligraphy();
        detectCurrentTheme();

    }

    /**
     * Maps the content's font name to an asset under fonts/. Names must match the constants
     * exactly, so an unknown name sets no default font path but still installs a config. The font
     * name must not be null, because a switch on a null String throws.
     */
    private void initCalligraphy() {
        if (isContentReady()) {
            String defaultFont = getFont();

            String newFontPath = null;
            switch (defaultFont) {
                case FONT_GEORGIA:
                    newFontPath = "georgia.ttf";
                    break;
                case FONT_VERDANA:
                    newFontPath = "verdana.ttf";
                    break;
                case FONT_HELVETICA:
                    newFontPath = "helvetica.ttf";
                    break;
                case FONT_B_YEKAN:
                    newFontPath = "byekan.ttf";
                    break;
                case FONT_COURIER_NEW:
                    newFontPath = "cour.ttf";
                    break;
                case FONT_TIMES_NEW_ROMAN:
                    newFontPath = "times.ttf";
                    break;
            }

            CalligraphyConfig.Builder builder = new CalligraphyConfig.Builder();

            // Lets a layout override the font of a single view through the fontPath attribute.
            builder.setFontAttrId(R.attr.fontPath);
            if (newFontPath != null) {
                builder.setDefaultFontPath("fonts/" + newFontPath);
            }

            // Replaces Calligraphy's global default, so the most recent call wins.
            CalligraphyConfig.initDefault(builder.build());
        }
    }

    /**
     * True only for the exact value "european"; any other value, including null, counts as not
     * European.
     */
    public boolean isEuropeanFormat() {
        return DATE_FORMAT_EUROPE.equals(mAppContent.getDateFormat());
    }

    public boolean isContentReady() {
        return mAppContent != null;
    }

    @ColorInt
    public int getMainBackgroundColor() {
        return mMainBackgroundColor;
    }

    @ColorInt
    public int getSecondaryMainBackgroundColor() {
        return mSecondaryMainBackgroundColor;
    }

    @ColorInt
    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    @ColorInt
    public int getSecondaryBackgroundColor() {
        return mSecondaryBackgroundColor;
    }

    /**
     * The tablet image replaces the regular one only when it exists and the isLand resource is
     * true. Otherwise the regular image is returned, which may itself be null.
     */
    public Photo getBackgroundImage(Context context) {
        Photo backgroundImage = mAppContent.getBackgroundImage();
        Photo tablet = mAppContent.getTabletBackgroundImage();
        if (tablet != null) {
            boolean isLand = context.getResources().getBoolean(R.bool.isLand);
            if (isLand) {
                backgroundImage = tablet;
            }
        }
        return backgroundImage;
    }

    public Photo getLogo() {
        return mAppContent.getLogo();
    }

    public Photo getPhoto() {
        return mAppContent.getPhoto();
    }

    public String getVerticalAlign() {
        return mAppContent.getVerticalAlign();
    }

    /**
     * Tile codes 1 and 3 map to REPEAT, and any other code maps to CLAMP. For example, 2 gives
     * CLAMP.
     */
    private Shader.TileMode getShaderTileMode(int tile) {
        switch (tile) {
            case 3:
                return Shader.TileMode.REPEAT;
            case 1:
                return Shader.TileMode.REPEAT;
        }

        return Shader.TileMode.CLAMP;
    }

    /**
     * Matches only the lowercase values "left" and "right"; anything else, such as "center",
     * centers the content. A null value throws in the switch.
     */
    private int getHorizontalGravity(String align) {
        int gravityHor;
        switch (align) {
            case "left":
                gravityHor = Gravity.LEFT;
                break;
            case "right":
                gravityHor = Gravity.RIGHT;
                break;
            default:
                gravityHor = Gravity.CENTER_HORIZONTAL;
        }
        return gravityHor;
    }

    private int getVerticalGravity(String align) {
        int gravityVer;
        switch (align) {
            case "top":
                gravityVer = Gravity.TOP;
                break;
            case "bottom":
                gravityVer = Gravity.BOTTOM;
                break;
            default:
                gravityVer = Gravity.CENTER_VERTICAL;
        }
        return gravityVer;
    }

    /**
     * Ors the two axes, so "right" and "bottom" give Gravity.RIGHT | Gravity.BOTTOM, and two
     * unknown values give CENTER_HORIZONTAL | CENTER_VERTICAL.
     */
    @SuppressWarnings("WrongConstant")
    public int getGravity() {
        int gravityHor = getHorizontalGravity(mAppContent.getHorizontalAlign());
        int gravityVer = getVerticalGravity(mAppContent.getVerticalAlign());
        return gravityHor | gravityVer;
    }

    public String getHorizontalAlign() {
        return mAppContent.getHorizontalAlign();
    }

    public int getCurrentTheme() {
        // Computes the theme lazily for content loaded by init, which does not call
        // detectCurrentTheme.
        if (mCurrentTheme == 0) {
            detectCurrentTheme();
        }
        return mCurrentTheme;
    }

    private void detectCurrentTheme() {
        // Resets to the light theme first, so empty main-color content gives the light theme even
        // after an earlier dark result. The cached main colors are not reset.
        mCurrentTheme = R.style.LightTranslucentActionBar;//default

        String bColor = mAppContent.getMainBackgroundColor();
        if (!TextUtils.isEmpty(bColor)) {
            // Colors are stored as hex without '#'; for example, "336699" becomes #336699. A
            // string that is not valid hex makes parseColor throw IllegalArgumentException.
            mMainBackgroundColor = Color.parseColor("#" + bColor);
            // A luminance above 0.8 counts as light. A light color gets a darker secondary shade,
            // and a dark color gets a lighter one.
            mMainIsLight = ColorUtils.luminance(mMainBackgroundColor) > 0.8;

            if (mMainIsLight) {
                mCurrentTheme = R.style.LightTranslucentActionBar;
                mSecondaryMainBackgroundColor = ColorUtils.darker(mMainBackgroundColor);
            } else {
                mCurrentTheme = R.style.AppTheme_TranslucentActionBar;
                mSecondaryMainBackgroundColor = ColorUtils.lighter(mMainBackgroundColor);
            }
        }

        // The general background color affects only its own color fields and mIsLight; only the
        // main color picks the theme.
        bColor = mAppContent.getBackgroundColor();
        if (!TextUtils.isEmpty(bColor)) {
            mBackgroundColor = Color.parseColor("#" + bColor);
            mIsLight = ColorUtils.luminance(mBackgroundColor) > 0.8;

            if (mIsLight) {
                mSecondaryBackgroundColor = ColorUtils.darker(mBackgroundColor);
            } else {
                mSecondaryBackgroundColor = ColorUtils.lighter(mBackgroundColor);
            }
        }
    }

    public boolean isMainLight() {
        return mMainIsLight;
    }

    public boolean isLight() {
        return mIsLight;
    }

    public String getTimezone() {
        return mAppContent.getTimezone();
    }

    public String getMobileTheme() {
        return mAppContent.getMobileTheme();
    }

    public float getBackgroundOpacity() {
        return mAppContent.getBackgroundOpacity();
    }

    //List of banners will be returned if mobileBanner true
    @Nullable
    public List<Banner> getBanners() {
        // The mobileBanner flag being off gives null rather than an empty list, so callers must
        // test for null.
        if (!mAppContent.isMobileBanner()) {
            return null;
        }
        return mAppContent.getBanners();
    }

    public boolean isSharedTAPoints() {
        return mAppContent.isSharedTAPoints();
    }

    public String getFont() {
        return mAppContent.getFont();
    }

    public boolean isTransparentColors() {
        return mAppContent.isTransparentColors();
    }

}
