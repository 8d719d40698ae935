/*
 * Hands schema lookups, object creation, copying and writes for 96 model classes to the generated
 * proxy class named after each one: the model name plus a RealmProxy suffix, in io.realm. One
 * method collects every proxy's expected schema into a map. Each other method tests a class
 * against the same 96 classes with equals, in turn. It passes its arguments, cast to the matched
 * type, to that proxy's static method, or throws the result of getMissingProxyClassException.
 * Schema and JSON methods take the class as an argument, while copy and write methods read it from
 * the object they get. The only shared state is MODEL_CLASSES, a read-only set built once at class
 * initialization.
 */
package io.realm;

import android.util.JsonReader;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem;
import com.lannoren.appmakerstorenative.data.realm.AboutUsLocation;
import com.lannoren.appmakerstorenative.data.realm.AppPublishData;
import com.lannoren.appmakerstorenative.data.realm.Banner;
import com.lannoren.appmakerstorenative.data.realm.BannerImage;
import com.lannoren.appmakerstorenative.data.realm.BookingService;
import com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer;
import com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor;
import com.lannoren.appmakerstorenative.data.realm.Country;
import com.lannoren.appmakerstorenative.data.realm.Currency;
import com.lannoren.appmakerstorenative.data.realm.CustomOrderField;
import com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField;
import com.lannoren.appmakerstorenative.data.realm.DeliveryOption;
import com.lannoren.appmakerstorenative.data.realm.Discount;
import com.lannoren.appmakerstorenative.data.realm.EndUserCustomField;
import com.lannoren.appmakerstorenative.data.realm.EndUserField;
import com.lannoren.appmakerstorenative.data.realm.EventStatus;
import com.lannoren.appmakerstorenative.data.realm.ForecastSettings;
import com.lannoren.appmakerstorenative.data.realm.FormEditorLocation;
import com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.Info;
import com.lannoren.appmakerstorenative.data.realm.InfoRating;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.data.realm.PoweredByInfo;
import com.lannoren.appmakerstorenative.data.realm.PromoGadget;
import com.lannoren.appmakerstorenative.data.realm.RatedInfoItem;
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.realm.RealmCart;
import com.lannoren.appmakerstorenative.data.realm.RealmContact;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem;
import com.lannoren.appmakerstorenative.data.realm.RealmIssuance;
import com.lannoren.appmakerstorenative.data.realm.RealmLong;
import com.lannoren.appmakerstorenative.data.realm.RealmPromoContent;
import com.lannoren.appmakerstorenative.data.realm.RealmStampHistory;
import com.lannoren.appmakerstorenative.data.realm.RealmStampLocation;
import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.lannoren.appmakerstorenative.data.realm.RssItem;
import com.lannoren.appmakerstorenative.data.realm.Rules;
import com.lannoren.appmakerstorenative.data.realm.ServerCorrelation;
import com.lannoren.appmakerstorenative.data.realm.Setting;
import com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields;
import com.lannoren.appmakerstorenative.data.realm.SettingsTexts;
import com.lannoren.appmakerstorenative.data.realm.Status;
import com.lannoren.appmakerstorenative.data.realm.SubProduct;
import com.lannoren.appmakerstorenative.data.realm.TADropDown;
import com.lannoren.appmakerstorenative.data.realm.TADropDownOption;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems;
import com.lannoren.appmakerstorenative.data.realm.WidgetUpdates;
import com.lannoren.appmakerstorenative.data.user_realm.BookingFields;
import com.lannoren.appmakerstorenative.data.user_realm.PointDetails;
import com.lannoren.appmakerstorenative.data.user_realm.Points;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.gadgets.events.GroupStatus;
import com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem;
import com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep;
import com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence;
import com.lannoren.appmakerstorenative.gadgets.take_away.ViewModeControllerSettings;
import com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus;
import com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse;
import com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser;
import com.lannoren.appmakerstorenative.gadgets.you_tube.YouTubeChannel;
import com.lannoren.appmakerstorenative.gadgets.you_tube.YouTubeChannelVideo;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every model class named in the map below belongs to this module. A class that extends RealmModel
 * but is left out of the map gets no expected schema from this mediator, even if it is imported
 * here or used elsewhere in the app.
 *
 * The classes tested below make up the set this mediator can serve. Each model class needs exactly
 * one branch here. A model class without a branch still compiles and only fails at run time, when
 * the final else throws.
 *
 * The mediator is package-private, so only code in io.realm can refer to it by name.
 *
 * The annotation marks this class as the schema module. Every model class it covers needs its own
 * branch in getTableName. A covered class without a branch reaches the exception at the end of the
 * chain instead of getting a table name.
 *
 * Mediator for the default module. It maps each model class of the app to its generated RealmProxy
 * class and reports the full set of model classes. Every model handled in newInstance has to be a
 * class this module accepts, or checkClass rejects it first.
 *
 * This mediator is the single dispatch point between model classes and their generated RealmProxy
 * classes for this module. Each supported model appears as one equals branch, paired with a proxy
 * class named after it. Adding, renaming or removing a model class means changing its branch and
 * its proxy class together. The class is package-private, so code outside io.realm reaches it only
 * through the RealmProxyMediator type it extends.
 *
 * The annotation marks this mediator as the module, and the classes it dispatches on are the ones
 * it can write. A model class absent from this chain cannot be inserted through it, even though it
 * compiles as a RealmModel.
 *
 * Routes Realm model objects to their generated proxy classes.
 *
 * Routes each write of a model object to the proxy class that handles that exact model type. Every
 * model class in this module needs its own branch in insertOrUpdate, with the model cast to its
 * own type and passed to the proxy named after it. A model class with no branch cannot be written
 * through this path, even if the rest of the module knows it.
 *
 * Maps Realm model classes to their proxy classes.
 *
 * Every model type this mediator can build from JSON must be named in the dispatch chain below,
 * whichever package it comes from: gadget_item, realm, user_realm or gadgets.
 *
 * Mediator for all model classes in the RealmModule
 *
 * Mediator that maps Realm model classes to their generated proxy classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds a new HashMap on every call and puts one entry for each of the 96 model classes. Each
     * value comes from the static getExpectedObjectSchemaInfo of the proxy named after its key.
     * Nothing here tests a class or calls checkClass, because the method lists every class rather
     * than choosing one. Each caller gets its own map, so changing it has no effect on a later
     * call. Keys are compared as Class objects, so putting the same class twice would keep only
     * the later value and leave 95 entries.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The map starts at HashMap's default capacity of 16 with load factor 0.75. It doubles
        // after the 13th, 25th and 49th put and ends at 128 buckets with a threshold of 96, so the
        // 96th put at the end causes no further resize. Iteration order of the result follows
        // bucket layout, not the order of the puts below.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        // The key is the plain model class and the value comes from the proxy with the same base
        // name. Both halves must name the same type, because a value from a different proxy would
        // attach another class's expected schema to this key without any error here.
        infoMap.put(RealmAboutUsItem.class, io.realm.RealmAboutUsItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EndUserCustomField.class, io.realm.EndUserCustomFieldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPhotoItem.class, io.realm.RealmPhotoItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TakeAwayTabsGadgetItems.class, io.realm.TakeAwayTabsGadgetItemsRealmProxy.getExpectedObjectSchemaInfo());
        // YouTubeChannel comes from the gadgets.you_tube package rather than data.realm or
        // data.gadget_item. The map cares only about the Class object, so a class from any package
        // is keyed the same way.
        infoMap.put(YouTubeChannel.class, io.realm.YouTubeChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmEmployeesItem.class, io.realm.RealmEmployeesItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(YouTubeChannelVideo.class, io.realm.YouTubeChannelVideoRealmProxy.getExpectedObjectSchemaInfo());
        // RealmUser is one of six keys from the user_realm package, with PointDetails, Points,
        // BookingFields, SessionToken and UserToken. They sit in the same map as every other
        // class, so all 96 share one expected schema map.
        infoMap.put(RealmUser.class, io.realm.RealmUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Info.class, io.realm.InfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FormEditorItemKeep.class, io.realm.FormEditorItemKeepRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmLinksItem.class, io.realm.RealmLinksItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPoiItem.class, io.realm.RealmPoiItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmForecastItem.class, io.realm.RealmForecastItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SettingsObligatoryFields.class, io.realm.SettingsObligatoryFieldsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTakeAwayItem.class, io.realm.RealmTakeAwayItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TADropDownOption.class, io.realm.TADropDownOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAdmobItem.class, io.realm.RealmAdmobItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TADropDown.class, io.realm.TADropDownRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AboutUsLocation.class, io.realm.AboutUsLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmGadget.class, io.realm.RealmGadgetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Status.class, io.realm.StatusRealmProxy.getExpectedObjectSchemaInfo());
        // RetweetedStatus, TwitterUser and TwitterResponse come from gadgets.twitter.realm, while
        // RealmTwitterItem comes from data.gadget_item. Each is its own key with its own proxy.
        infoMap.put(RetweetedStatus.class, io.realm.RetweetedStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PointDetails.class, io.realm.PointDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Country.class, io.realm.CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Points.class, io.realm.PointsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomOrderField.class, io.realm.CustomOrderFieldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmInstagramItem.class, io.realm.RealmInstagramItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RatedInfoItem.class, io.realm.RatedInfoItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TwitterUser.class, io.realm.TwitterUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SettingsTexts.class, io.realm.SettingsTextsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmGotowebItem.class, io.realm.RealmGotowebItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmIssuance.class, io.realm.RealmIssuanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmInformationItem.class, io.realm.RealmInformationItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EndUserField.class, io.realm.EndUserFieldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmNewsItem.class, io.realm.RealmNewsItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Rules.class, io.realm.RulesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FormEditorLocation.class, io.realm.FormEditorLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppPublishData.class, io.realm.AppPublishDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ViewModeControllerSettings.class, io.realm.ViewModeControllerSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RssItem.class, io.realm.RssItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmString.class, io.realm.RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ForecastSettings.class, io.realm.ForecastSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeliveryOption.class, io.realm.DeliveryOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BookingService.class, io.realm.BookingServiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmGadgetItem.class, io.realm.RealmGadgetItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPromoContent.class, io.realm.RealmPromoContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GroupStatus.class, io.realm.GroupStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmStampLocation.class, io.realm.RealmStampLocationRealmProxy.getExpectedObjectSchemaInfo());
        // FlickrItem from gadgets.flickr and RealmFlickrItem from data.gadget_item, put a few
        // lines below, are two separate classes with two separate keys and proxies. Renaming one
        // must leave the other's entry as it is.
        infoMap.put(FlickrItem.class, io.realm.FlickrItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InfoRating.class, io.realm.InfoRatingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Setting.class, io.realm.SettingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Banner.class, io.realm.BannerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BookingFields.class, io.realm.BookingFieldsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmGoodsItem.class, io.realm.RealmGoodsItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAppStatus.class, io.realm.RealmAppStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmEventsItem.class, io.realm.RealmEventsItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmFlickrItem.class, io.realm.RealmFlickrItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TakeAwayStatus.class, io.realm.TakeAwayStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServerCorrelation.class, io.realm.ServerCorrelationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TwitterResponse.class, io.realm.TwitterResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmFacebookItem.class, io.realm.RealmFacebookItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConditionalLogicContainer.class, io.realm.ConditionalLogicContainerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPodcastsItem.class, io.realm.RealmPodcastsItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmBlogItem.class, io.realm.RealmBlogItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConditionalLogicFormEditor.class, io.realm.ConditionalLogicFormEditorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Currency.class, io.realm.CurrencyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeliveryCustomField.class, io.realm.DeliveryCustomFieldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmStampHistory.class, io.realm.RealmStampHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Discount.class, io.realm.DiscountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubProduct.class, io.realm.SubProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmStampItem.class, io.realm.RealmStampItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPromoItem.class, io.realm.RealmPromoItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SessionToken.class, io.realm.SessionTokenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TakeAwayPrice.class, io.realm.TakeAwayPriceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTelegramItem.class, io.realm.RealmTelegramItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTwitterItem.class, io.realm.RealmTwitterItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCart.class, io.realm.RealmCartRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmYouTubeItem.class, io.realm.RealmYouTubeItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmBookingItem.class, io.realm.RealmBookingItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PoweredByInfo.class, io.realm.PoweredByInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmFormEditorItem.class, io.realm.RealmFormEditorItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GadgetSettings.class, io.realm.GadgetSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmContact.class, io.realm.RealmContactRealmProxy.getExpectedObjectSchemaInfo());
        // RealmLong and RealmString each have their own key. A schema for one is never used for
        // the other, even though both names carry the same Realm prefix.
        infoMap.put(RealmLong.class, io.realm.RealmLongRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmQrcodeItem.class, io.realm.RealmQrcodeItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmRadioItem.class, io.realm.RealmRadioItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FormEditorSelectOption.class, io.realm.FormEditorSelectOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PromoGadget.class, io.realm.PromoGadgetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PoiStoredGeofence.class, io.realm.PoiStoredGeofenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WidgetUpdates.class, io.realm.WidgetUpdatesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAparatItem.class, io.realm.RealmAparatItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Photo.class, io.realm.PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventStatus.class, io.realm.EventStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAppContent.class, io.realm.RealmAppContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BannerImage.class, io.realm.BannerImageRealmProxy.getExpectedObjectSchemaInfo());
        // UserToken is the 96th put, the same count as the classes added to MODEL_CLASSES further
        // down. The two lists must stay the same size and hold the same classes.
        infoMap.put(UserToken.class, io.realm.UserTokenRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as it is, not wrapped, so the caller may add or remove entries
        // without affecting the static MODEL_CLASSES set.
        return infoMap;
    }

    // Picks the generated proxy that validates the table of the given model class.
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // checkClass runs before any equals test, so a class it rejects never reaches the branches
        // or the final throw. The other schema and JSON methods also call it first; the copy and
        // write methods do not.
        checkClass(clazz);

        // Class does not override equals, so each test is an identity check. A subclass of
        // RealmAboutUsItem, or a proxy class passed in directly, matches no branch and ends at the
        // final throw. The first match returns at once, so a class near the end of the chain, such
        // as UserToken, is compared 96 times before its proxy is called.
        if (clazz.equals(RealmAboutUsItem.class)) {
            // sharedRealm and allowExtraColumns are passed on as given. The ColumnInfo returned is
            // whatever the proxy builds; this method neither reads nor changes it.
            return RealmAboutUsItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EndUserCustomField.class)) {
            // EndUserCustomField and EndUserField, tested further down, are separate classes with
            // separate proxies. The exact equals test keeps their tables apart.
            return EndUserCustomFieldRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmPhotoItem.class)) {
            // RealmPhotoItem from data.gadget_item and Photo from data.realm, tested near the end,
            // are distinct classes. Each validates its own table through its own proxy.
            return RealmPhotoItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
            return TakeAwayTabsGadgetItemsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(YouTubeChannel.class)) {
            // YouTubeChannel, YouTubeChannelVideo two branches below, and RealmYouTubeItem further
            // down are three separate model classes. Each needs its own branch here and in every
            // other chain.
            return YouTubeChannelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmEmployeesItem.class)) {
            return RealmEmployeesItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(YouTubeChannelVideo.class)) {
            return YouTubeChannelVideoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmUser.class)) {
            // RealmUser is matched on the 8th test. Its proxy validates the table from the same
            // sharedRealm as every other class, so this mediator keeps no per-class state.
            return RealmUserRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Info.class)) {
            // Info, InfoRating, RatedInfoItem and PoweredByInfo all contain "Info" but are four
            // classes, each matched only by its own exact test.
            return InfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FormEditorItemKeep.class)) {
            return FormEditorItemKeepRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmLinksItem.class)) {
            return RealmLinksItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmPoiItem.class)) {
            return RealmPoiItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmForecastItem.class)) {
            return RealmForecastItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SettingsObligatoryFields.class)) {
            return SettingsObligatoryFieldsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTakeAwayItem.class)) {
            return RealmTakeAwayItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TADropDownOption.class)) {
            // TADropDownOption is tested before TADropDown. Order has no effect on which proxy
            // runs, because each class equals exactly one of the tested classes.
            return TADropDownOptionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmAdmobItem.class)) {
            return RealmAdmobItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TADropDown.class)) {
            return TADropDownRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AboutUsLocation.class)) {
            return AboutUsLocationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmGadget.class)) {
            // RealmGadget and RealmGadgetItem, tested further down, are different classes. A
            // RealmGadgetItem never reaches this branch, since equals does not follow inheritance
            // or similar names.
            return RealmGadgetRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Status.class)) {
            // Status is one of six classes whose names end in Status: Status, RetweetedStatus,
            // EventStatus, GroupStatus, TakeAwayStatus and RealmAppStatus. Each one is matched
            // here only by its own Class object.
            return StatusRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RetweetedStatus.class)) {
            return RetweetedStatusRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PointDetails.class)) {
            // PointDetails and Points come from user_realm and are tested two branches apart. Each
            // reaches only its own proxy's validateTable.
            return PointDetailsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Country.class)) {
            return CountryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Points.class)) {
            return PointsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CustomOrderField.class)) {
            return CustomOrderFieldRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmInstagramItem.class)) {
            return RealmInstagramItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RatedInfoItem.class)) {
            return RatedInfoItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TwitterUser.class)) {
            return TwitterUserRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SettingsTexts.class)) {
            return SettingsTextsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmGotowebItem.class)) {
            return RealmGotowebItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmIssuance.class)) {
            return RealmIssuanceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmInformationItem.class)) {
            return RealmInformationItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EndUserField.class)) {
            // EndUserField is matched on the 34th test, well after EndUserCustomField on the 2nd.
            // The position changes only how many comparisons run first, not the result.
            return EndUserFieldRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmNewsItem.class)) {
            return RealmNewsItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Rules.class)) {
            return RulesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FormEditorLocation.class)) {
            return FormEditorLocationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AppPublishData.class)) {
            return AppPublishDataRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ViewModeControllerSettings.class)) {
            return ViewModeControllerSettingsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RssItem.class)) {
            return RssItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 41st test. If this branch were removed, the class would still
            // compile, and validating its table would then end at the final throw.
            return RealmStringRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ForecastSettings.class)) {
            return ForecastSettingsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DeliveryOption.class)) {
            return DeliveryOptionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BookingService.class)) {
            return BookingServiceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmGadgetItem.class)) {
            // RealmGadgetItem is matched on the 45th test, twenty-five places after RealmGadget.
            // Both proxies are called with the same sharedRealm and flag.
            return RealmGadgetItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmPromoContent.class)) {
            return RealmPromoContentRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(GroupStatus.class)) {
            // GroupStatus is the only class here from gadgets.events. Its branch works like every
            // other one.
            return GroupStatusRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmStampLocation.class)) {
            return RealmStampLocationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FlickrItem.class)) {
            // FlickrItem is the 49th test and RealmFlickrItem the 57th. Each validates only its
            // own table.
            return FlickrItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(InfoRating.class)) {
            return InfoRatingRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Setting.class)) {
            // Setting is separate from GadgetSettings, ForecastSettings and
            // ViewModeControllerSettings, and from SettingsTexts and SettingsObligatoryFields.
            // Only the exact Setting class lands here.
            return SettingRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Banner.class)) {
            // Banner and BannerImage, tested near the end, are distinct classes with their own
            // proxies and their own validateTable calls.
            return BannerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BookingFields.class)) {
            return BookingFieldsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmGoodsItem.class)) {
            return RealmGoodsItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmAppStatus.class)) {
            return RealmAppStatusRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmEventsItem.class)) {
            return RealmEventsItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmFlickrItem.class)) {
            return RealmFlickrItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TakeAwayStatus.class)) {
            return TakeAwayStatusRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ServerCorrelation.class)) {
            return ServerCorrelationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TwitterResponse.class)) {
            return TwitterResponseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmFacebookItem.class)) {
            return RealmFacebookItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ConditionalLogicContainer.class)) {
            // ConditionalLogicContainer and ConditionalLogicFormEditor, three branches below, are
            // different classes. Each one's table is checked by its own proxy.
            return ConditionalLogicContainerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmPodcastsItem.class)) {
            return RealmPodcastsItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmBlogItem.class)) {
            return RealmBlogItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
            return ConditionalLogicFormEditorRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Currency.class)) {
            return CurrencyRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DeliveryCustomField.class)) {
            return DeliveryCustomFieldRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmStampHistory.class)) {
            return RealmStampHistoryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Discount.class)) {
            return DiscountRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SubProduct.class)) {
            return SubProductRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmStampItem.class)) {
            return RealmStampItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmPromoItem.class)) {
            return RealmPromoItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SessionToken.class)) {
            // SessionToken is the 73rd test and UserToken the 96th. Both come from user_realm, but
            // neither branch handles the other.
            return SessionTokenRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TakeAwayPrice.class)) {
            return TakeAwayPriceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTelegramItem.class)) {
            return RealmTelegramItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTwitterItem.class)) {
            return RealmTwitterItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmCart.class)) {
            return RealmCartRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmYouTubeItem.class)) {
            return RealmYouTubeItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmBookingItem.class)) {
            return RealmBookingItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PoweredByInfo.class)) {
            return PoweredByInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmFormEditorItem.class)) {
            return RealmFormEditorItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(GadgetSettings.class)) {
            return GadgetSettingsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmContact.class)) {
            return RealmContactRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmLong.class)) {
            // RealmLong is matched on the 84th test. Like RealmString, it keeps its own branch and
            // its own table.
            return RealmLongRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmQrcodeItem.class)) {
            return RealmQrcodeItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmRadioItem.class)) {
            return RealmRadioItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FormEditorSelectOption.class)) {
            return FormEditorSelectOptionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PromoGadget.class)) {
            return PromoGadgetRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PoiStoredGeofence.class)) {
            // PoiStoredGeofence comes from gadgets.poi and RealmPoiItem from data.gadget_item.
            // Each has its own branch.
            return PoiStoredGeofenceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WidgetUpdates.class)) {
            return WidgetUpdatesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmAparatItem.class)) {
            return RealmAparatItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Photo.class)) {
            return PhotoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EventStatus.class)) {
            // EventStatus is tested only two places after Photo, yet has no link to it. Branch
            // order simply follows the same sequence as the schema map above.
            return EventStatusRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmAppContent.class)) {
            return RealmAppContentRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BannerImage.class)) {
            return BannerImageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserToken.class)) {
            // UserToken is the last of the 96 tests. A model class added after it needs a branch
            // placed before the final else, or its lookups will end at the throw.
            return UserTokenRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // getMissingProxyClassException builds the exception and this line throws it. Since
            // validateTable declares no checked exception, the thrown type must be unchecked, so a
            // caller sees a runtime failure rather than a null ColumnInfo. Only a class that
            // failed all 96 tests reaches here.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Returns the stored field names of a model class from its generated proxy.
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // checkClass runs first, as in validateTable, so a class it rejects never reaches the
        // lookup below.
        checkClass(clazz);

        // This chain is ordered differently from the others and starts at RealmGotowebItem. The
        // result is the same because at most one equals test can succeed. Only the number of
        // comparisons before a match changes: RealmGotowebItem matches on the 1st test here
        // instead of the 31st.
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem.class)) {
            return RealmGotowebItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
            // SessionToken is second here but 73rd in most other chains. Every branch returns at
            // once, so a different position has no other effect.
            return SessionTokenRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice.class)) {
            // TakeAwayPrice, TakeAwayStatus, TakeAwayTabsGadgetItems and RealmTakeAwayItem are
            // four classes with four branches here. Each returns only its own proxy's field names.
            return TakeAwayPriceRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BannerImage.class)) {
            // BannerImage is matched 4th here and near the end elsewhere. Its field names come
            // from BannerImageRealmProxy alone, not from Banner.
            return BannerImageRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RssItem.class)) {
            return RssItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem.class)) {
            return RealmTakeAwayItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems.class)) {
            // TakeAwayTabsGadgetItems comes from data.realm, while RealmTakeAwayItem comes from
            // data.gadget_item and ViewModeControllerSettings from gadgets.take_away. Each is
            // looked up on its own.
            return TakeAwayTabsGadgetItemsRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor.class)) {
            return ConditionalLogicFormEditorRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus.class)) {
            return TakeAwayStatusRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem.class)) {
            return RealmPromoItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem.class)) {
            return RealmYouTubeItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem.class)) {
            return RealmInstagramItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AboutUsLocation.class)) {
            return AboutUsLocationRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.WidgetUpdates.class)) {
            return WidgetUpdatesRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem.class)) {
            return RealmBookingItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.GadgetSettings.class)) {
            return GadgetSettingsRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer.class)) {
            return ConditionalLogicContainerRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem.class)) {
            // RealmAboutUsItem, first in most chains, is matched only on the 18th test here.
            // Moving it would not change the list returned.
            return RealmAboutUsItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
            return EndUserCustomFieldRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem.class)) {
            return RealmPhotoItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.you_tube.YouTubeChannel.class)) {
            // YouTubeChannel's field names come only from its own proxy. YouTubeChannelVideo, two
            // branches below, has its own list.
            return YouTubeChannelRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem.class)) {
            return RealmEmployeesItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.you_tube.YouTubeChannelVideo.class)) {
            return YouTubeChannelVideoRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
            // RealmUser's list comes straight from RealmUserRealmProxy.getFieldNames. This method
            // adds, removes and reorders nothing.
            return RealmUserRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Info.class)) {
            return InfoRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep.class)) {
            return FormEditorItemKeepRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem.class)) {
            return RealmLinksItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem.class)) {
            return RealmPoiItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem.class)) {
            return RealmForecastItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields.class)) {
            return SettingsObligatoryFieldsRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDownOption.class)) {
            return TADropDownOptionRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem.class)) {
            return RealmAdmobItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDown.class)) {
            return TADropDownRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadget.class)) {
            // RealmGadget and RealmGadgetItem, tested further down, return separate field lists
            // from separate proxies.
            return RealmGadgetRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Status.class)) {
            // Status and RetweetedStatus, the next branch, are looked up separately, even though
            // both names end in Status.
            return StatusRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus.class)) {
            return RetweetedStatusRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
            return PointDetailsRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Country.class)) {
            return CountryRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
            return PointsRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.CustomOrderField.class)) {
            return CustomOrderFieldRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RatedInfoItem.class)) {
            return RatedInfoItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser.class)) {
            return TwitterUserRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsTexts.class)) {
            return SettingsTextsRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmIssuance.class)) {
            return RealmIssuanceRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem.class)) {
            return RealmInformationItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserField.class)) {
            return EndUserFieldRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem.class)) {
            return RealmNewsItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Rules.class)) {
            return RulesRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorLocation.class)) {
            return FormEditorLocationRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AppPublishData.class)) {
            return AppPublishDataRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.take_away.ViewModeControllerSettings.class)) {
            // ViewModeControllerSettings from gadgets.take_away is named in full here, like every
            // class in this method. The name refers to the class imported at the top.
            return ViewModeControllerSettingsRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmString.class)) {
            // RealmString and RealmLong, at the 52nd and 86th tests here, each return their own
            // field names.
            return RealmStringRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ForecastSettings.class)) {
            return ForecastSettingsRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryOption.class)) {
            return DeliveryOptionRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BookingService.class)) {
            return BookingServiceRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem.class)) {
            return RealmGadgetItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmPromoContent.class)) {
            return RealmPromoContentRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.events.GroupStatus.class)) {
            return GroupStatusRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampLocation.class)) {
            return RealmStampLocationRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem.class)) {
            // FlickrItem here and RealmFlickrItem eight branches below return different field
            // lists. Their matches never overlap because Class equality is exact.
            return FlickrItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.InfoRating.class)) {
            return InfoRatingRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Setting.class)) {
            return SettingRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Banner.class)) {
            return BannerRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
            return BookingFieldsRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem.class)) {
            return RealmGoodsItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppStatus.class)) {
            return RealmAppStatusRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem.class)) {
            return RealmEventsItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem.class)) {
            // RealmFlickrItem from data.gadget_item is matched 68th here, after ServerCorrelation
            // and TwitterResponse in the old order have moved.
            return RealmFlickrItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ServerCorrelation.class)) {
            return ServerCorrelationRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse.class)) {
            return TwitterResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem.class)) {
            return RealmFacebookItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem.class)) {
            return RealmPodcastsItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem.class)) {
            return RealmBlogItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Currency.class)) {
            return CurrencyRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField.class)) {
            return DeliveryCustomFieldRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampHistory.class)) {
            return RealmStampHistoryRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Discount.class)) {
            return DiscountRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SubProduct.class)) {
            return SubProductRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem.class)) {
            return RealmStampItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem.class)) {
            return RealmTelegramItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem.class)) {
            return RealmTwitterItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmCart.class)) {
            return RealmCartRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PoweredByInfo.class)) {
            return PoweredByInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem.class)) {
            return RealmFormEditorItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmContact.class)) {
            return RealmContactRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmLong.class)) {
            return RealmLongRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem.class)) {
            return RealmQrcodeItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem.class)) {
            return RealmRadioItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption.class)) {
            return FormEditorSelectOptionRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PromoGadget.class)) {
            return PromoGadgetRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence.class)) {
            // PoiStoredGeofence comes from gadgets.poi and is matched 91st here. Its list comes
            // from PoiStoredGeofenceRealmProxy.
            return PoiStoredGeofenceRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem.class)) {
            return RealmAparatItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
            return PhotoRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EventStatus.class)) {
            return EventStatusRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppContent.class)) {
            return RealmAppContentRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
            // UserToken stays the 96th and last test here too, so it is compared with every other
            // class before it matches.
            return UserTokenRealmProxy.getFieldNames();
        } else {
            // Same unchecked throw as in validateTable: a class that passes checkClass but matches
            // none of the 96 tests ends here instead of returning an empty list.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the table name that each proxy reports for its model class. This mediator holds no
     * names itself, so a table name can only change in the proxy. The order of tests matches
     * validateTable and differs from getFieldNames.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // checkClass runs before the lookup, so a class it rejects is refused before any table
        // name is read.
        checkClass(clazz);

        // The match is exact. A proxy class, such as RealmAboutUsItemRealmProxy, is a different
        // Class object from RealmAboutUsItem and so matches no branch here.
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem.class)) {
            // The io.realm prefix names the package this file is in, so it refers to the same
            // proxy class as the unprefixed names in validateTable.
            return io.realm.RealmAboutUsItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
            return io.realm.EndUserCustomFieldRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem.class)) {
            return io.realm.RealmPhotoItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems.class)) {
            return io.realm.TakeAwayTabsGadgetItemsRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.you_tube.YouTubeChannel.class)) {
            // YouTubeChannel is matched 5th. Its table name comes from YouTubeChannelRealmProxy,
            // separate from YouTubeChannelVideo's two branches below.
            return io.realm.YouTubeChannelRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem.class)) {
            return io.realm.RealmEmployeesItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.you_tube.YouTubeChannelVideo.class)) {
            return io.realm.YouTubeChannelVideoRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
            // RealmUser from user_realm gets its table name from RealmUserRealmProxy.getTableName
            // with no change in this method.
            return io.realm.RealmUserRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Info.class)) {
            return io.realm.InfoRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep.class)) {
            // FormEditorItemKeep comes from gadgets.form_editor, while RealmFormEditorItem,
            // FormEditorLocation and FormEditorSelectOption come from data packages. The four
            // names are looked up separately.
            return io.realm.FormEditorItemKeepRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem.class)) {
            return io.realm.RealmLinksItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem.class)) {
            return io.realm.RealmPoiItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem.class)) {
            return io.realm.RealmForecastItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields.class)) {
            return io.realm.SettingsObligatoryFieldsRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem.class)) {
            return io.realm.RealmTakeAwayItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDownOption.class)) {
            return io.realm.TADropDownOptionRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem.class)) {
            return io.realm.RealmAdmobItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDown.class)) {
            return io.realm.TADropDownRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AboutUsLocation.class)) {
            return io.realm.AboutUsLocationRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadget.class)) {
            // RealmGadget's table name is separate from RealmGadgetItem's at the 45th test. Each
            // proxy reports only its own.
            return io.realm.RealmGadgetRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Status.class)) {
            return io.realm.StatusRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus.class)) {
            return io.realm.RetweetedStatusRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
            return io.realm.PointDetailsRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Country.class)) {
            return io.realm.CountryRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
            return io.realm.PointsRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.CustomOrderField.class)) {
            return io.realm.CustomOrderFieldRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem.class)) {
            return io.realm.RealmInstagramItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RatedInfoItem.class)) {
            return io.realm.RatedInfoItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser.class)) {
            return io.realm.TwitterUserRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsTexts.class)) {
            return io.realm.SettingsTextsRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem.class)) {
            // RealmGotowebItem is matched on the 31st test here, the same place as in
            // validateTable, because both methods test classes in the same order.
            return io.realm.RealmGotowebItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmIssuance.class)) {
            return io.realm.RealmIssuanceRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem.class)) {
            return io.realm.RealmInformationItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserField.class)) {
            return io.realm.EndUserFieldRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem.class)) {
            return io.realm.RealmNewsItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Rules.class)) {
            return io.realm.RulesRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorLocation.class)) {
            return io.realm.FormEditorLocationRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AppPublishData.class)) {
            return io.realm.AppPublishDataRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.take_away.ViewModeControllerSettings.class)) {
            // ViewModeControllerSettings is matched 39th. The gadgets.take_away package in its
            // name has no effect on the table name, which comes only from its proxy.
            return io.realm.ViewModeControllerSettingsRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RssItem.class)) {
            return io.realm.RssItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmString.class)) {
            return io.realm.RealmStringRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ForecastSettings.class)) {
            return io.realm.ForecastSettingsRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryOption.class)) {
            return io.realm.DeliveryOptionRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BookingService.class)) {
            return io.realm.BookingServiceRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem.class)) {
            // RealmGadgetItem returns its own proxy's name, separate from RealmGadget at the 20th
            // test.
            return io.realm.RealmGadgetItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmPromoContent.class)) {
            return io.realm.RealmPromoContentRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.events.GroupStatus.class)) {
            // GroupStatus from gadgets.events gets its table name like any other class. Package
            // location plays no part in the lookup.
            return io.realm.GroupStatusRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampLocation.class)) {
            return io.realm.RealmStampLocationRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem.class)) {
            // FlickrItem and RealmFlickrItem, eight branches below, report separate table names
            // from separate proxies.
            return io.realm.FlickrItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.InfoRating.class)) {
            return io.realm.InfoRatingRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Setting.class)) {
            return io.realm.SettingRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Banner.class)) {
            return io.realm.BannerRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
            return io.realm.BookingFieldsRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem.class)) {
            return io.realm.RealmGoodsItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppStatus.class)) {
            return io.realm.RealmAppStatusRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem.class)) {
            return io.realm.RealmEventsItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem.class)) {
            return io.realm.RealmFlickrItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus.class)) {
            return io.realm.TakeAwayStatusRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ServerCorrelation.class)) {
            return io.realm.ServerCorrelationRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse.class)) {
            return io.realm.TwitterResponseRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem.class)) {
            return io.realm.RealmFacebookItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer.class)) {
            return io.realm.ConditionalLogicContainerRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem.class)) {
            return io.realm.RealmPodcastsItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem.class)) {
            return io.realm.RealmBlogItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor.class)) {
            return io.realm.ConditionalLogicFormEditorRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Currency.class)) {
            return io.realm.CurrencyRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField.class)) {
            return io.realm.DeliveryCustomFieldRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampHistory.class)) {
            return io.realm.RealmStampHistoryRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Discount.class)) {
            return io.realm.DiscountRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SubProduct.class)) {
            return io.realm.SubProductRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem.class)) {
            return io.realm.RealmStampItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem.class)) {
            return io.realm.RealmPromoItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
            // SessionToken is matched 73rd and UserToken 96th. Each returns its own proxy's table
            // name.
            return io.realm.SessionTokenRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice.class)) {
            return io.realm.TakeAwayPriceRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem.class)) {
            return io.realm.RealmTelegramItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem.class)) {
            return io.realm.RealmTwitterItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmCart.class)) {
            return io.realm.RealmCartRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem.class)) {
            return io.realm.RealmYouTubeItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem.class)) {
            return io.realm.RealmBookingItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PoweredByInfo.class)) {
            return io.realm.PoweredByInfoRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem.class)) {
            // RealmFormEditorItem is matched 81st. Its table name comes from
            // RealmFormEditorItemRealmProxy, not from FormEditorItemKeep's proxy.
            return io.realm.RealmFormEditorItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.GadgetSettings.class)) {
            return io.realm.GadgetSettingsRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmContact.class)) {
            return io.realm.RealmContactRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmLong.class)) {
            return io.realm.RealmLongRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem.class)) {
            return io.realm.RealmQrcodeItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem.class)) {
            return io.realm.RealmRadioItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption.class)) {
            // FormEditorSelectOption and TADropDownOption both end in Option but are separate
            // classes with separate table names.
            return io.realm.FormEditorSelectOptionRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PromoGadget.class)) {
            return io.realm.PromoGadgetRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence.class)) {
            return io.realm.PoiStoredGeofenceRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.WidgetUpdates.class)) {
            return io.realm.WidgetUpdatesRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem.class)) {
            return io.realm.RealmAparatItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
            // Photo and RealmPhotoItem, matched 3rd, each report their own proxy's table name.
            return io.realm.PhotoRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EventStatus.class)) {
            return io.realm.EventStatusRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppContent.class)) {
            return io.realm.RealmAppContentRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BannerImage.class)) {
            return io.realm.BannerImageRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
            // UserToken is the last table-name lookup. A class added to MODEL_CLASSES without a
            // branch here cannot get a table name.
            return io.realm.UserTokenRealmProxy.getTableName();
        } else {
            // A class that passes checkClass but matches none of the 96 tests ends here with the
            // unchecked exception, never with a null name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Holds the 96 model classes that getModelClasses hands out. It is filled once when the class
     * is initialized, before any instance method can run, so no caller ever sees a partly filled
     * set.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A plain HashSet collects the classes first. A class added twice would leave a single
        // entry, so a repeated line would pass silently and the set would hold fewer than 96
        // classes.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // The adds follow the same order as the schema map and most dispatch chains. The set keeps
        // no order, so the order here is only for reading.
        modelClasses.add(RealmAboutUsItem.class);
        modelClasses.add(EndUserCustomField.class);
        modelClasses.add(RealmPhotoItem.class);
        modelClasses.add(TakeAwayTabsGadgetItems.class);
        modelClasses.add(YouTubeChannel.class);
        modelClasses.add(RealmEmployeesItem.class);
        modelClasses.add(YouTubeChannelVideo.class);
        // RealmUser belongs to this set along with the other five user_realm classes, so all of
        // them appear in one module's class list.
        modelClasses.add(RealmUser.class);
        modelClasses.add(Info.class);
        modelClasses.add(FormEditorItemKeep.class);
        modelClasses.add(RealmLinksItem.class);
        modelClasses.add(RealmPoiItem.class);
        modelClasses.add(RealmForecastItem.class);
        modelClasses.add(SettingsObligatoryFields.class);
        modelClasses.add(RealmTakeAwayItem.class);
        modelClasses.add(TADropDownOption.class);
        modelClasses.add(RealmAdmobItem.class);
        modelClasses.add(TADropDown.class);
        modelClasses.add(AboutUsLocation.class);
        modelClasses.add(RealmGadget.class);
        modelClasses.add(Status.class);
        modelClasses.add(RetweetedStatus.class);
        modelClasses.add(PointDetails.class);
        modelClasses.add(Country.class);
        modelClasses.add(Points.class);
        modelClasses.add(CustomOrderField.class);
        modelClasses.add(RealmInstagramItem.class);
        modelClasses.add(RatedInfoItem.class);
        modelClasses.add(TwitterUser.class);
        modelClasses.add(SettingsTexts.class);
        modelClasses.add(RealmGotowebItem.class);
        modelClasses.add(RealmIssuance.class);
        modelClasses.add(RealmInformationItem.class);
        modelClasses.add(EndUserField.class);
        modelClasses.add(RealmNewsItem.class);
        modelClasses.add(Rules.class);
        modelClasses.add(FormEditorLocation.class);
        modelClasses.add(AppPublishData.class);
        modelClasses.add(ViewModeControllerSettings.class);
        modelClasses.add(RssItem.class);
        modelClasses.add(RealmString.class);
        modelClasses.add(ForecastSettings.class);
        modelClasses.add(DeliveryOption.class);
        modelClasses.add(BookingService.class);
        modelClasses.add(RealmGadgetItem.class);
        modelClasses.add(RealmPromoContent.class);
        modelClasses.add(GroupStatus.class);
        modelClasses.add(RealmStampLocation.class);
        modelClasses.add(FlickrItem.class);
        modelClasses.add(InfoRating.class);
        modelClasses.add(Setting.class);
        modelClasses.add(Banner.class);
        modelClasses.add(BookingFields.class);
        modelClasses.add(RealmGoodsItem.class);
        modelClasses.add(RealmAppStatus.class);
        modelClasses.add(RealmEventsItem.class);
        modelClasses.add(RealmFlickrItem.class);
        modelClasses.add(TakeAwayStatus.class);
        modelClasses.add(ServerCorrelation.class);
        modelClasses.add(TwitterResponse.class);
        modelClasses.add(RealmFacebookItem.class);
        modelClasses.add(ConditionalLogicContainer.class);
        modelClasses.add(RealmPodcastsItem.class);
        modelClasses.add(RealmBlogItem.class);
        modelClasses.add(ConditionalLogicFormEditor.class);
        modelClasses.add(Currency.class);
        modelClasses.add(DeliveryCustomField.class);
        modelClasses.add(RealmStampHistory.class);
        modelClasses.add(Discount.class);
        modelClasses.add(SubProduct.class);
        modelClasses.add(RealmStampItem.class);
        modelClasses.add(RealmPromoItem.class);
        modelClasses.add(SessionToken.class);
        modelClasses.add(TakeAwayPrice.class);
        modelClasses.add(RealmTelegramItem.class);
        modelClasses.add(RealmTwitterItem.class);
        modelClasses.add(RealmCart.class);
        modelClasses.add(RealmYouTubeItem.class);
        modelClasses.add(RealmBookingItem.class);
        modelClasses.add(PoweredByInfo.class);
        modelClasses.add(RealmFormEditorItem.class);
        modelClasses.add(GadgetSettings.class);
        modelClasses.add(RealmContact.class);
        modelClasses.add(RealmLong.class);
        modelClasses.add(RealmQrcodeItem.class);
        modelClasses.add(RealmRadioItem.class);
        modelClasses.add(FormEditorSelectOption.class);
        modelClasses.add(PromoGadget.class);
        modelClasses.add(PoiStoredGeofence.class);
        modelClasses.add(WidgetUpdates.class);
        modelClasses.add(RealmAparatItem.class);
        modelClasses.add(Photo.class);
        modelClasses.add(EventStatus.class);
        modelClasses.add(RealmAppContent.class);
        modelClasses.add(BannerImage.class);
        // The 96th and last class added, matching the count of entries in
        // getExpectedObjectSchemaInfoMap.
        modelClasses.add(UserToken.class);
        // Wrapping the set makes add or remove on the returned set throw
        // UnsupportedOperationException. The local HashSet goes out of scope here, so after this
        // line only the wrapper refers to it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Creates a new proxy instance of the requested model class, with the realm, row, column info,
     * default-value flag and excluded fields placed in a shared context first. Unlike the write
     * methods, it takes the class as an argument rather than reading it from an object.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is read through BaseRealm.objectContext.get(), not from a field of this
        // class, so the mediator keeps no state of its own for each call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any proxy constructor runs. Java
            // evaluates each return expression below before the finally block, so every proxy is
            // constructed while these five values are set. baseRealm arrives as Object and is cast
            // here; a value that is not a BaseRealm throws ClassCastException inside the try.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set but inside the try, so a rejected class
            // still leads to the clear in the finally block.
            checkClass(clazz);

            // Each branch constructs the proxy with no arguments, so everything the proxy needs
            // from the caller travels through the context set above.
            if (clazz.equals(RealmAboutUsItem.class)) {
                // clazz.cast gives back type E with no unchecked cast. It succeeds because each
                // proxy constructed here is an instance of the model class just tested, the same
                // subclass relation the write methods use when they take the superclass of a
                // proxy.
                return clazz.cast(new RealmAboutUsItemRealmProxy());
            } else if (clazz.equals(EndUserCustomField.class)) {
                return clazz.cast(new EndUserCustomFieldRealmProxy());
            } else if (clazz.equals(RealmPhotoItem.class)) {
                return clazz.cast(new RealmPhotoItemRealmProxy());
            } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
                return clazz.cast(new TakeAwayTabsGadgetItemsRealmProxy());
            } else if (clazz.equals(YouTubeChannel.class)) {
                return clazz.cast(new YouTubeChannelRealmProxy());
            } else if (clazz.equals(RealmEmployeesItem.class)) {
                return clazz.cast(new RealmEmployeesItemRealmProxy());
            } else if (clazz.equals(YouTubeChannelVideo.class)) {
                return clazz.cast(new YouTubeChannelVideoRealmProxy());
            } else if (clazz.equals(RealmUser.class)) {
                // RealmUser is matched on the 8th test. A new RealmUserRealmProxy is built on
                // every call, and this method caches no instance.
                return clazz.cast(new RealmUserRealmProxy());
            } else if (clazz.equals(Info.class)) {
                return clazz.cast(new InfoRealmProxy());
            } else if (clazz.equals(FormEditorItemKeep.class)) {
                return clazz.cast(new FormEditorItemKeepRealmProxy());
            } else if (clazz.equals(RealmLinksItem.class)) {
                return clazz.cast(new RealmLinksItemRealmProxy());
            } else if (clazz.equals(RealmPoiItem.class)) {
                return clazz.cast(new RealmPoiItemRealmProxy());
            } else if (clazz.equals(RealmForecastItem.class)) {
                return clazz.cast(new RealmForecastItemRealmProxy());
            } else if (clazz.equals(SettingsObligatoryFields.class)) {
                return clazz.cast(new SettingsObligatoryFieldsRealmProxy());
            } else if (clazz.equals(RealmTakeAwayItem.class)) {
                return clazz.cast(new RealmTakeAwayItemRealmProxy());
            } else if (clazz.equals(TADropDownOption.class)) {
                return clazz.cast(new TADropDownOptionRealmProxy());
            } else if (clazz.equals(RealmAdmobItem.class)) {
                return clazz.cast(new RealmAdmobItemRealmProxy());
            } else if (clazz.equals(TADropDown.class)) {
                return clazz.cast(new TADropDownRealmProxy());
            } else if (clazz.equals(AboutUsLocation.class)) {
                return clazz.cast(new AboutUsLocationRealmProxy());
            } else if (clazz.equals(RealmGadget.class)) {
                // RealmGadget is the 20th test. A RealmGadgetItem request skips this branch and
                // builds its own proxy at the 45th.
                return clazz.cast(new RealmGadgetRealmProxy());
            } else if (clazz.equals(Status.class)) {
                return clazz.cast(new StatusRealmProxy());
            } else if (clazz.equals(RetweetedStatus.class)) {
                return clazz.cast(new RetweetedStatusRealmProxy());
            } else if (clazz.equals(PointDetails.class)) {
                return clazz.cast(new PointDetailsRealmProxy());
            } else if (clazz.equals(Country.class)) {
                return clazz.cast(new CountryRealmProxy());
            } else if (clazz.equals(Points.class)) {
                return clazz.cast(new PointsRealmProxy());
            } else if (clazz.equals(CustomOrderField.class)) {
                return clazz.cast(new CustomOrderFieldRealmProxy());
            } else if (clazz.equals(RealmInstagramItem.class)) {
                return clazz.cast(new RealmInstagramItemRealmProxy());
            } else if (clazz.equals(RatedInfoItem.class)) {
                return clazz.cast(new RatedInfoItemRealmProxy());
            } else if (clazz.equals(TwitterUser.class)) {
                return clazz.cast(new TwitterUserRealmProxy());
            } else if (clazz.equals(SettingsTexts.class)) {
                return clazz.cast(new SettingsTextsRealmProxy());
            } else if (clazz.equals(RealmGotowebItem.class)) {
                return clazz.cast(new RealmGotowebItemRealmProxy());
            } else if (clazz.equals(RealmIssuance.class)) {
                return clazz.cast(new RealmIssuanceRealmProxy());
            } else if (clazz.equals(RealmInformationItem.class)) {
                return clazz.cast(new RealmInformationItemRealmProxy());
            } else if (clazz.equals(EndUserField.class)) {
                return clazz.cast(new EndUserFieldRealmProxy());
            } else if (clazz.equals(RealmNewsItem.class)) {
                return clazz.cast(new RealmNewsItemRealmProxy());
            } else if (clazz.equals(Rules.class)) {
                return clazz.cast(new RulesRealmProxy());
            } else if (clazz.equals(FormEditorLocation.class)) {
                return clazz.cast(new FormEditorLocationRealmProxy());
            } else if (clazz.equals(AppPublishData.class)) {
                return clazz.cast(new AppPublishDataRealmProxy());
            } else if (clazz.equals(ViewModeControllerSettings.class)) {
                return clazz.cast(new ViewModeControllerSettingsRealmProxy());
            } else if (clazz.equals(RssItem.class)) {
                return clazz.cast(new RssItemRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                // RealmString is the 41st test. Each call builds one new RealmStringRealmProxy
                // tied to the row set in the context.
                return clazz.cast(new RealmStringRealmProxy());
            } else if (clazz.equals(ForecastSettings.class)) {
                return clazz.cast(new ForecastSettingsRealmProxy());
            } else if (clazz.equals(DeliveryOption.class)) {
                return clazz.cast(new DeliveryOptionRealmProxy());
            } else if (clazz.equals(BookingService.class)) {
                return clazz.cast(new BookingServiceRealmProxy());
            } else if (clazz.equals(RealmGadgetItem.class)) {
                return clazz.cast(new RealmGadgetItemRealmProxy());
            } else if (clazz.equals(RealmPromoContent.class)) {
                return clazz.cast(new RealmPromoContentRealmProxy());
            } else if (clazz.equals(GroupStatus.class)) {
                return clazz.cast(new GroupStatusRealmProxy());
            } else if (clazz.equals(RealmStampLocation.class)) {
                return clazz.cast(new RealmStampLocationRealmProxy());
            } else if (clazz.equals(FlickrItem.class)) {
                // FlickrItem and RealmFlickrItem, eight branches below, build different proxy
                // types even though their names differ by one prefix.
                return clazz.cast(new FlickrItemRealmProxy());
            } else if (clazz.equals(InfoRating.class)) {
                return clazz.cast(new InfoRatingRealmProxy());
            } else if (clazz.equals(Setting.class)) {
                return clazz.cast(new SettingRealmProxy());
            } else if (clazz.equals(Banner.class)) {
                return clazz.cast(new BannerRealmProxy());
            } else if (clazz.equals(BookingFields.class)) {
                return clazz.cast(new BookingFieldsRealmProxy());
            } else if (clazz.equals(RealmGoodsItem.class)) {
                return clazz.cast(new RealmGoodsItemRealmProxy());
            } else if (clazz.equals(RealmAppStatus.class)) {
                return clazz.cast(new RealmAppStatusRealmProxy());
            } else if (clazz.equals(RealmEventsItem.class)) {
                return clazz.cast(new RealmEventsItemRealmProxy());
            } else if (clazz.equals(RealmFlickrItem.class)) {
                return clazz.cast(new RealmFlickrItemRealmProxy());
            } else if (clazz.equals(TakeAwayStatus.class)) {
                return clazz.cast(new TakeAwayStatusRealmProxy());
            } else if (clazz.equals(ServerCorrelation.class)) {
                return clazz.cast(new ServerCorrelationRealmProxy());
            } else if (clazz.equals(TwitterResponse.class)) {
                return clazz.cast(new TwitterResponseRealmProxy());
            } else if (clazz.equals(RealmFacebookItem.class)) {
                return clazz.cast(new RealmFacebookItemRealmProxy());
            } else if (clazz.equals(ConditionalLogicContainer.class)) {
                return clazz.cast(new ConditionalLogicContainerRealmProxy());
            } else if (clazz.equals(RealmPodcastsItem.class)) {
                return clazz.cast(new RealmPodcastsItemRealmProxy());
            } else if (clazz.equals(RealmBlogItem.class)) {
                return clazz.cast(new RealmBlogItemRealmProxy());
            } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
                return clazz.cast(new ConditionalLogicFormEditorRealmProxy());
            } else if (clazz.equals(Currency.class)) {
                return clazz.cast(new CurrencyRealmProxy());
            } else if (clazz.equals(DeliveryCustomField.class)) {
                return clazz.cast(new DeliveryCustomFieldRealmProxy());
            } else if (clazz.equals(RealmStampHistory.class)) {
                return clazz.cast(new RealmStampHistoryRealmProxy());
            } else if (clazz.equals(Discount.class)) {
                return clazz.cast(new DiscountRealmProxy());
            } else if (clazz.equals(SubProduct.class)) {
                return clazz.cast(new SubProductRealmProxy());
            } else if (clazz.equals(RealmStampItem.class)) {
                return clazz.cast(new RealmStampItemRealmProxy());
            } else if (clazz.equals(RealmPromoItem.class)) {
                return clazz.cast(new RealmPromoItemRealmProxy());
            } else if (clazz.equals(SessionToken.class)) {
                // SessionToken builds SessionTokenRealmProxy on the 73rd test. UserToken, matched
                // last, builds its own.
                return clazz.cast(new SessionTokenRealmProxy());
            } else if (clazz.equals(TakeAwayPrice.class)) {
                return clazz.cast(new TakeAwayPriceRealmProxy());
            } else if (clazz.equals(RealmTelegramItem.class)) {
                return clazz.cast(new RealmTelegramItemRealmProxy());
            } else if (clazz.equals(RealmTwitterItem.class)) {
                return clazz.cast(new RealmTwitterItemRealmProxy());
            } else if (clazz.equals(RealmCart.class)) {
                return clazz.cast(new RealmCartRealmProxy());
            } else if (clazz.equals(RealmYouTubeItem.class)) {
                return clazz.cast(new RealmYouTubeItemRealmProxy());
            } else if (clazz.equals(RealmBookingItem.class)) {
                return clazz.cast(new RealmBookingItemRealmProxy());
            } else if (clazz.equals(PoweredByInfo.class)) {
                return clazz.cast(new PoweredByInfoRealmProxy());
            } else if (clazz.equals(RealmFormEditorItem.class)) {
                return clazz.cast(new RealmFormEditorItemRealmProxy());
            } else if (clazz.equals(GadgetSettings.class)) {
                return clazz.cast(new GadgetSettingsRealmProxy());
            } else if (clazz.equals(RealmContact.class)) {
                return clazz.cast(new RealmContactRealmProxy());
            } else if (clazz.equals(RealmLong.class)) {
                // RealmLong is matched 84th and builds RealmLongRealmProxy, never a RealmString
                // proxy.
                return clazz.cast(new RealmLongRealmProxy());
            } else if (clazz.equals(RealmQrcodeItem.class)) {
                return clazz.cast(new RealmQrcodeItemRealmProxy());
            } else if (clazz.equals(RealmRadioItem.class)) {
                return clazz.cast(new RealmRadioItemRealmProxy());
            } else if (clazz.equals(FormEditorSelectOption.class)) {
                return clazz.cast(new FormEditorSelectOptionRealmProxy());
            } else if (clazz.equals(PromoGadget.class)) {
                return clazz.cast(new PromoGadgetRealmProxy());
            } else if (clazz.equals(PoiStoredGeofence.class)) {
                return clazz.cast(new PoiStoredGeofenceRealmProxy());
            } else if (clazz.equals(WidgetUpdates.class)) {
                return clazz.cast(new WidgetUpdatesRealmProxy());
            } else if (clazz.equals(RealmAparatItem.class)) {
                return clazz.cast(new RealmAparatItemRealmProxy());
            } else if (clazz.equals(Photo.class)) {
                return clazz.cast(new PhotoRealmProxy());
            } else if (clazz.equals(EventStatus.class)) {
                return clazz.cast(new EventStatusRealmProxy());
            } else if (clazz.equals(RealmAppContent.class)) {
                return clazz.cast(new RealmAppContentRealmProxy());
            } else if (clazz.equals(BannerImage.class)) {
                return clazz.cast(new BannerImageRealmProxy());
            } else if (clazz.equals(UserToken.class)) {
                // UserToken is the last of the 96 constructor branches. A new model class needs a
                // branch before the final else, or creating it throws.
                return clazz.cast(new UserTokenRealmProxy());
            } else {
                // Throwing here still runs the finally block, so the context filled above does not
                // stay set after an unknown class.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: a return, the final throw, a failing checkClass or a bad cast.
            // The context is therefore cleared only after the proxy constructor has finished, and
            // no values carry over to a later call.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set on every call, with no copy. Repeated calls are cheap and
     * return the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates it there when update is true, through the proxy for obj's
     * model class. There is no checkClass call, because the class comes from obj itself. A null
     * obj makes instanceof false and then fails with NullPointerException at getClass. update and
     * cache are passed on as given, and the proxy's result is cast back to E.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // obj is either a generated proxy, whose superclass is the model class,
        // or an instance of the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
                ? (Class<E>) obj.getClass().getSuperclass()
                : (Class<E>) obj.getClass();

        // An unmanaged RealmAboutUsItem has class RealmAboutUsItem and matches here directly. A
        // managed one is a RealmObjectProxy subclass, and the getSuperclass call above brings it
        // to the same branch. A non-proxy subclass of a model class keeps its own class and
        // matches nothing.
        if (clazz.equals(RealmAboutUsItem.class)) {
            // The cast to RealmAboutUsItem cannot fail here, because obj's class, or its
            // superclass for a proxy, was just found equal to RealmAboutUsItem.
            return clazz.cast(RealmAboutUsItemRealmProxy.copyOrUpdate(realm, (RealmAboutUsItem) obj, update, cache));
        } else if (clazz.equals(EndUserCustomField.class)) {
            return clazz.cast(EndUserCustomFieldRealmProxy.copyOrUpdate(realm, (EndUserCustomField) obj, update, cache));
        } else if (clazz.equals(RealmPhotoItem.class)) {
            return clazz.cast(RealmPhotoItemRealmProxy.copyOrUpdate(realm, (RealmPhotoItem) obj, update, cache));
        } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
            return clazz.cast(TakeAwayTabsGadgetItemsRealmProxy.copyOrUpdate(realm, (TakeAwayTabsGadgetItems) obj, update, cache));
        } else if (clazz.equals(YouTubeChannel.class)) {
            return clazz.cast(YouTubeChannelRealmProxy.copyOrUpdate(realm, (YouTubeChannel) obj, update, cache));
        } else if (clazz.equals(RealmEmployeesItem.class)) {
            return clazz.cast(RealmEmployeesItemRealmProxy.copyOrUpdate(realm, (RealmEmployeesItem) obj, update, cache));
        } else if (clazz.equals(YouTubeChannelVideo.class)) {
            return clazz.cast(YouTubeChannelVideoRealmProxy.copyOrUpdate(realm, (YouTubeChannelVideo) obj, update, cache));
        } else if (clazz.equals(RealmUser.class)) {
            // RealmUser is matched 8th. The cache the caller passes in is the same map the proxy
            // receives, so anything the proxy records there stays visible to the caller.
            return clazz.cast(RealmUserRealmProxy.copyOrUpdate(realm, (RealmUser) obj, update, cache));
        } else if (clazz.equals(Info.class)) {
            return clazz.cast(InfoRealmProxy.copyOrUpdate(realm, (Info) obj, update, cache));
        } else if (clazz.equals(FormEditorItemKeep.class)) {
            return clazz.cast(FormEditorItemKeepRealmProxy.copyOrUpdate(realm, (FormEditorItemKeep) obj, update, cache));
        } else if (clazz.equals(RealmLinksItem.class)) {
            return clazz.cast(RealmLinksItemRealmProxy.copyOrUpdate(realm, (RealmLinksItem) obj, update, cache));
        } else if (clazz.equals(RealmPoiItem.class)) {
            return clazz.cast(RealmPoiItemRealmProxy.copyOrUpdate(realm, (RealmPoiItem) obj, update, cache));
        } else if (clazz.equals(RealmForecastItem.class)) {
            return clazz.cast(RealmForecastItemRealmProxy.copyOrUpdate(realm, (RealmForecastItem) obj, update, cache));
        } else if (clazz.equals(SettingsObligatoryFields.class)) {
            return clazz.cast(SettingsObligatoryFieldsRealmProxy.copyOrUpdate(realm, (SettingsObligatoryFields) obj, update, cache));
        } else if (clazz.equals(RealmTakeAwayItem.class)) {
            return clazz.cast(RealmTakeAwayItemRealmProxy.copyOrUpdate(realm, (RealmTakeAwayItem) obj, update, cache));
        } else if (clazz.equals(TADropDownOption.class)) {
            return clazz.cast(TADropDownOptionRealmProxy.copyOrUpdate(realm, (TADropDownOption) obj, update, cache));
        } else if (clazz.equals(RealmAdmobItem.class)) {
            return clazz.cast(RealmAdmobItemRealmProxy.copyOrUpdate(realm, (RealmAdmobItem) obj, update, cache));
        } else if (clazz.equals(TADropDown.class)) {
            return clazz.cast(TADropDownRealmProxy.copyOrUpdate(realm, (TADropDown) obj, update, cache));
        } else if (clazz.equals(AboutUsLocation.class)) {
            return clazz.cast(AboutUsLocationRealmProxy.copyOrUpdate(realm, (AboutUsLocation) obj, update, cache));
        } else if (clazz.equals(RealmGadget.class)) {
            // RealmGadget is matched 20th. A managed RealmGadget proxy reaches this branch through
            // its superclass, just as an unmanaged one does directly.
            return clazz.cast(RealmGadgetRealmProxy.copyOrUpdate(realm, (RealmGadget) obj, update, cache));
        } else if (clazz.equals(Status.class)) {
            return clazz.cast(StatusRealmProxy.copyOrUpdate(realm, (Status) obj, update, cache));
        } else if (clazz.equals(RetweetedStatus.class)) {
            return clazz.cast(RetweetedStatusRealmProxy.copyOrUpdate(realm, (RetweetedStatus) obj, update, cache));
        } else if (clazz.equals(PointDetails.class)) {
            return clazz.cast(PointDetailsRealmProxy.copyOrUpdate(realm, (PointDetails) obj, update, cache));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(CountryRealmProxy.copyOrUpdate(realm, (Country) obj, update, cache));
        } else if (clazz.equals(Points.class)) {
            return clazz.cast(PointsRealmProxy.copyOrUpdate(realm, (Points) obj, update, cache));
        } else if (clazz.equals(CustomOrderField.class)) {
            return clazz.cast(CustomOrderFieldRealmProxy.copyOrUpdate(realm, (CustomOrderField) obj, update, cache));
        } else if (clazz.equals(RealmInstagramItem.class)) {
            return clazz.cast(RealmInstagramItemRealmProxy.copyOrUpdate(realm, (RealmInstagramItem) obj, update, cache));
        } else if (clazz.equals(RatedInfoItem.class)) {
            return clazz.cast(RatedInfoItemRealmProxy.copyOrUpdate(realm, (RatedInfoItem) obj, update, cache));
        } else if (clazz.equals(TwitterUser.class)) {
            return clazz.cast(TwitterUserRealmProxy.copyOrUpdate(realm, (TwitterUser) obj, update, cache));
        } else if (clazz.equals(SettingsTexts.class)) {
            return clazz.cast(SettingsTextsRealmProxy.copyOrUpdate(realm, (SettingsTexts) obj, update, cache));
        } else if (clazz.equals(RealmGotowebItem.class)) {
            return clazz.cast(RealmGotowebItemRealmProxy.copyOrUpdate(realm, (RealmGotowebItem) obj, update, cache));
        } else if (clazz.equals(RealmIssuance.class)) {
            return clazz.cast(RealmIssuanceRealmProxy.copyOrUpdate(realm, (RealmIssuance) obj, update, cache));
        } else if (clazz.equals(RealmInformationItem.class)) {
            return clazz.cast(RealmInformationItemRealmProxy.copyOrUpdate(realm, (RealmInformationItem) obj, update, cache));
        } else if (clazz.equals(EndUserField.class)) {
            return clazz.cast(EndUserFieldRealmProxy.copyOrUpdate(realm, (EndUserField) obj, update, cache));
        } else if (clazz.equals(RealmNewsItem.class)) {
            return clazz.cast(RealmNewsItemRealmProxy.copyOrUpdate(realm, (RealmNewsItem) obj, update, cache));
        } else if (clazz.equals(Rules.class)) {
            return clazz.cast(RulesRealmProxy.copyOrUpdate(realm, (Rules) obj, update, cache));
        } else if (clazz.equals(FormEditorLocation.class)) {
            return clazz.cast(FormEditorLocationRealmProxy.copyOrUpdate(realm, (FormEditorLocation) obj, update, cache));
        } else if (clazz.equals(AppPublishData.class)) {
            return clazz.cast(AppPublishDataRealmProxy.copyOrUpdate(realm, (AppPublishData) obj, update, cache));
        } else if (clazz.equals(ViewModeControllerSettings.class)) {
            return clazz.cast(ViewModeControllerSettingsRealmProxy.copyOrUpdate(realm, (ViewModeControllerSettings) obj, update, cache));
        } else if (clazz.equals(RssItem.class)) {
            return clazz.cast(RssItemRealmProxy.copyOrUpdate(realm, (RssItem) obj, update, cache));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 41st test. Its proxy's copyOrUpdate result comes back through
            // clazz.cast unchanged.
            return clazz.cast(RealmStringRealmProxy.copyOrUpdate(realm, (RealmString) obj, update, cache));
        } else if (clazz.equals(ForecastSettings.class)) {
            return clazz.cast(ForecastSettingsRealmProxy.copyOrUpdate(realm, (ForecastSettings) obj, update, cache));
        } else if (clazz.equals(DeliveryOption.class)) {
            return clazz.cast(DeliveryOptionRealmProxy.copyOrUpdate(realm, (DeliveryOption) obj, update, cache));
        } else if (clazz.equals(BookingService.class)) {
            return clazz.cast(BookingServiceRealmProxy.copyOrUpdate(realm, (BookingService) obj, update, cache));
        } else if (clazz.equals(RealmGadgetItem.class)) {
            return clazz.cast(RealmGadgetItemRealmProxy.copyOrUpdate(realm, (RealmGadgetItem) obj, update, cache));
        } else if (clazz.equals(RealmPromoContent.class)) {
            return clazz.cast(RealmPromoContentRealmProxy.copyOrUpdate(realm, (RealmPromoContent) obj, update, cache));
        } else if (clazz.equals(GroupStatus.class)) {
            return clazz.cast(GroupStatusRealmProxy.copyOrUpdate(realm, (GroupStatus) obj, update, cache));
        } else if (clazz.equals(RealmStampLocation.class)) {
            return clazz.cast(RealmStampLocationRealmProxy.copyOrUpdate(realm, (RealmStampLocation) obj, update, cache));
        } else if (clazz.equals(FlickrItem.class)) {
            // FlickrItem and RealmFlickrItem, eight branches below, go to different proxies, so
            // copying one never runs the other's code.
            return clazz.cast(FlickrItemRealmProxy.copyOrUpdate(realm, (FlickrItem) obj, update, cache));
        } else if (clazz.equals(InfoRating.class)) {
            return clazz.cast(InfoRatingRealmProxy.copyOrUpdate(realm, (InfoRating) obj, update, cache));
        } else if (clazz.equals(Setting.class)) {
            return clazz.cast(SettingRealmProxy.copyOrUpdate(realm, (Setting) obj, update, cache));
        } else if (clazz.equals(Banner.class)) {
            return clazz.cast(BannerRealmProxy.copyOrUpdate(realm, (Banner) obj, update, cache));
        } else if (clazz.equals(BookingFields.class)) {
            return clazz.cast(BookingFieldsRealmProxy.copyOrUpdate(realm, (BookingFields) obj, update, cache));
        } else if (clazz.equals(RealmGoodsItem.class)) {
            return clazz.cast(RealmGoodsItemRealmProxy.copyOrUpdate(realm, (RealmGoodsItem) obj, update, cache));
        } else if (clazz.equals(RealmAppStatus.class)) {
            return clazz.cast(RealmAppStatusRealmProxy.copyOrUpdate(realm, (RealmAppStatus) obj, update, cache));
        } else if (clazz.equals(RealmEventsItem.class)) {
            return clazz.cast(RealmEventsItemRealmProxy.copyOrUpdate(realm, (RealmEventsItem) obj, update, cache));
        } else if (clazz.equals(RealmFlickrItem.class)) {
            return clazz.cast(RealmFlickrItemRealmProxy.copyOrUpdate(realm, (RealmFlickrItem) obj, update, cache));
        } else if (clazz.equals(TakeAwayStatus.class)) {
            return clazz.cast(TakeAwayStatusRealmProxy.copyOrUpdate(realm, (TakeAwayStatus) obj, update, cache));
        } else if (clazz.equals(ServerCorrelation.class)) {
            return clazz.cast(ServerCorrelationRealmProxy.copyOrUpdate(realm, (ServerCorrelation) obj, update, cache));
        } else if (clazz.equals(TwitterResponse.class)) {
            return clazz.cast(TwitterResponseRealmProxy.copyOrUpdate(realm, (TwitterResponse) obj, update, cache));
        } else if (clazz.equals(RealmFacebookItem.class)) {
            return clazz.cast(RealmFacebookItemRealmProxy.copyOrUpdate(realm, (RealmFacebookItem) obj, update, cache));
        } else if (clazz.equals(ConditionalLogicContainer.class)) {
            return clazz.cast(ConditionalLogicContainerRealmProxy.copyOrUpdate(realm, (ConditionalLogicContainer) obj, update, cache));
        } else if (clazz.equals(RealmPodcastsItem.class)) {
            return clazz.cast(RealmPodcastsItemRealmProxy.copyOrUpdate(realm, (RealmPodcastsItem) obj, update, cache));
        } else if (clazz.equals(RealmBlogItem.class)) {
            return clazz.cast(RealmBlogItemRealmProxy.copyOrUpdate(realm, (RealmBlogItem) obj, update, cache));
        } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
            return clazz.cast(ConditionalLogicFormEditorRealmProxy.copyOrUpdate(realm, (ConditionalLogicFormEditor) obj, update, cache));
        } else if (clazz.equals(Currency.class)) {
            return clazz.cast(CurrencyRealmProxy.copyOrUpdate(realm, (Currency) obj, update, cache));
        } else if (clazz.equals(DeliveryCustomField.class)) {
            return clazz.cast(DeliveryCustomFieldRealmProxy.copyOrUpdate(realm, (DeliveryCustomField) obj, update, cache));
        } else if (clazz.equals(RealmStampHistory.class)) {
            return clazz.cast(RealmStampHistoryRealmProxy.copyOrUpdate(realm, (RealmStampHistory) obj, update, cache));
        } else if (clazz.equals(Discount.class)) {
            return clazz.cast(DiscountRealmProxy.copyOrUpdate(realm, (Discount) obj, update, cache));
        } else if (clazz.equals(SubProduct.class)) {
            return clazz.cast(SubProductRealmProxy.copyOrUpdate(realm, (SubProduct) obj, update, cache));
        } else if (clazz.equals(RealmStampItem.class)) {
            return clazz.cast(RealmStampItemRealmProxy.copyOrUpdate(realm, (RealmStampItem) obj, update, cache));
        } else if (clazz.equals(RealmPromoItem.class)) {
            return clazz.cast(RealmPromoItemRealmProxy.copyOrUpdate(realm, (RealmPromoItem) obj, update, cache));
        } else if (clazz.equals(SessionToken.class)) {
            return clazz.cast(SessionTokenRealmProxy.copyOrUpdate(realm, (SessionToken) obj, update, cache));
        } else if (clazz.equals(TakeAwayPrice.class)) {
            return clazz.cast(TakeAwayPriceRealmProxy.copyOrUpdate(realm, (TakeAwayPrice) obj, update, cache));
        } else if (clazz.equals(RealmTelegramItem.class)) {
            return clazz.cast(RealmTelegramItemRealmProxy.copyOrUpdate(realm, (RealmTelegramItem) obj, update, cache));
        } else if (clazz.equals(RealmTwitterItem.class)) {
            return clazz.cast(RealmTwitterItemRealmProxy.copyOrUpdate(realm, (RealmTwitterItem) obj, update, cache));
        } else if (clazz.equals(RealmCart.class)) {
            // RealmCart is the 77th test. Passing update as false or true changes only what the
            // proxy does; this branch passes the flag through either way.
            return clazz.cast(RealmCartRealmProxy.copyOrUpdate(realm, (RealmCart) obj, update, cache));
        } else if (clazz.equals(RealmYouTubeItem.class)) {
            return clazz.cast(RealmYouTubeItemRealmProxy.copyOrUpdate(realm, (RealmYouTubeItem) obj, update, cache));
        } else if (clazz.equals(RealmBookingItem.class)) {
            return clazz.cast(RealmBookingItemRealmProxy.copyOrUpdate(realm, (RealmBookingItem) obj, update, cache));
        } else if (clazz.equals(PoweredByInfo.class)) {
            return clazz.cast(PoweredByInfoRealmProxy.copyOrUpdate(realm, (PoweredByInfo) obj, update, cache));
        } else if (clazz.equals(RealmFormEditorItem.class)) {
            return clazz.cast(RealmFormEditorItemRealmProxy.copyOrUpdate(realm, (RealmFormEditorItem) obj, update, cache));
        } else if (clazz.equals(GadgetSettings.class)) {
            return clazz.cast(GadgetSettingsRealmProxy.copyOrUpdate(realm, (GadgetSettings) obj, update, cache));
        } else if (clazz.equals(RealmContact.class)) {
            return clazz.cast(RealmContactRealmProxy.copyOrUpdate(realm, (RealmContact) obj, update, cache));
        } else if (clazz.equals(RealmLong.class)) {
            return clazz.cast(RealmLongRealmProxy.copyOrUpdate(realm, (RealmLong) obj, update, cache));
        } else if (clazz.equals(RealmQrcodeItem.class)) {
            return clazz.cast(RealmQrcodeItemRealmProxy.copyOrUpdate(realm, (RealmQrcodeItem) obj, update, cache));
        } else if (clazz.equals(RealmRadioItem.class)) {
            return clazz.cast(RealmRadioItemRealmProxy.copyOrUpdate(realm, (RealmRadioItem) obj, update, cache));
        } else if (clazz.equals(FormEditorSelectOption.class)) {
            return clazz.cast(FormEditorSelectOptionRealmProxy.copyOrUpdate(realm, (FormEditorSelectOption) obj, update, cache));
        } else if (clazz.equals(PromoGadget.class)) {
            return clazz.cast(PromoGadgetRealmProxy.copyOrUpdate(realm, (PromoGadget) obj, update, cache));
        } else if (clazz.equals(PoiStoredGeofence.class)) {
            return clazz.cast(PoiStoredGeofenceRealmProxy.copyOrUpdate(realm, (PoiStoredGeofence) obj, update, cache));
        } else if (clazz.equals(WidgetUpdates.class)) {
            return clazz.cast(WidgetUpdatesRealmProxy.copyOrUpdate(realm, (WidgetUpdates) obj, update, cache));
        } else if (clazz.equals(RealmAparatItem.class)) {
            return clazz.cast(RealmAparatItemRealmProxy.copyOrUpdate(realm, (RealmAparatItem) obj, update, cache));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(PhotoRealmProxy.copyOrUpdate(realm, (Photo) obj, update, cache));
        } else if (clazz.equals(EventStatus.class)) {
            return clazz.cast(EventStatusRealmProxy.copyOrUpdate(realm, (EventStatus) obj, update, cache));
        } else if (clazz.equals(RealmAppContent.class)) {
            return clazz.cast(RealmAppContentRealmProxy.copyOrUpdate(realm, (RealmAppContent) obj, update, cache));
        } else if (clazz.equals(BannerImage.class)) {
            return clazz.cast(BannerImageRealmProxy.copyOrUpdate(realm, (BannerImage) obj, update, cache));
        } else if (clazz.equals(UserToken.class)) {
            // UserToken is the 96th and last test of this chain, so a UserToken is compared with
            // every other class before it is copied.
            return clazz.cast(UserTokenRealmProxy.copyOrUpdate(realm, (UserToken) obj, update, cache));
        } else {
            // obj's class, or its superclass for a proxy, matched none of the 96 classes. The
            // exception is thrown before anything is copied.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Picks the proxy for a model object's class and hands the object over to it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A single expression does the proxy check that insertOrUpdate below writes as an if/else.
        // getSuperclass returns a Class of a wildcard super type, so the cast is needed to fit the
        // declared Class<? extends RealmModel>.
        Class<? extends RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();
        // There is no checkClass here. A null object fails with NullPointerException at getClass
        // on the line above, and an unknown class reaches the final throw without writing
        // anything.
        if (clazz.equals(RealmAboutUsItem.class)) {
            // cache is the caller's map and is passed on as it is, so entries the proxy adds stay
            // visible to the caller after the call returns.
            io.realm.RealmAboutUsItemRealmProxy.insert(realm, (RealmAboutUsItem) object, cache);
        } else if (clazz.equals(EndUserCustomField.class)) {
            io.realm.EndUserCustomFieldRealmProxy.insert(realm, (EndUserCustomField) object, cache);
        } else if (clazz.equals(RealmPhotoItem.class)) {
            io.realm.RealmPhotoItemRealmProxy.insert(realm, (RealmPhotoItem) object, cache);
        } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
            io.realm.TakeAwayTabsGadgetItemsRealmProxy.insert(realm, (TakeAwayTabsGadgetItems) object, cache);
        } else if (clazz.equals(YouTubeChannel.class)) {
            io.realm.YouTubeChannelRealmProxy.insert(realm, (YouTubeChannel) object, cache);
        } else if (clazz.equals(RealmEmployeesItem.class)) {
            io.realm.RealmEmployeesItemRealmProxy.insert(realm, (RealmEmployeesItem) object, cache);
        } else if (clazz.equals(YouTubeChannelVideo.class)) {
            io.realm.YouTubeChannelVideoRealmProxy.insert(realm, (YouTubeChannelVideo) object, cache);
        } else if (clazz.equals(RealmUser.class)) {
            // RealmUser is the 8th test. As in every branch here, the object is cast to the
            // matched model type before the proxy gets it.
            io.realm.RealmUserRealmProxy.insert(realm, (RealmUser) object, cache);
        } else if (clazz.equals(Info.class)) {
            io.realm.InfoRealmProxy.insert(realm, (Info) object, cache);
        } else if (clazz.equals(FormEditorItemKeep.class)) {
            io.realm.FormEditorItemKeepRealmProxy.insert(realm, (FormEditorItemKeep) object, cache);
        } else if (clazz.equals(RealmLinksItem.class)) {
            io.realm.RealmLinksItemRealmProxy.insert(realm, (RealmLinksItem) object, cache);
        } else if (clazz.equals(RealmPoiItem.class)) {
            io.realm.RealmPoiItemRealmProxy.insert(realm, (RealmPoiItem) object, cache);
        } else if (clazz.equals(RealmForecastItem.class)) {
            io.realm.RealmForecastItemRealmProxy.insert(realm, (RealmForecastItem) object, cache);
        } else if (clazz.equals(SettingsObligatoryFields.class)) {
            io.realm.SettingsObligatoryFieldsRealmProxy.insert(realm, (SettingsObligatoryFields) object, cache);
        } else if (clazz.equals(RealmTakeAwayItem.class)) {
            io.realm.RealmTakeAwayItemRealmProxy.insert(realm, (RealmTakeAwayItem) object, cache);
        } else if (clazz.equals(TADropDownOption.class)) {
            io.realm.TADropDownOptionRealmProxy.insert(realm, (TADropDownOption) object, cache);
        } else if (clazz.equals(RealmAdmobItem.class)) {
            io.realm.RealmAdmobItemRealmProxy.insert(realm, (RealmAdmobItem) object, cache);
        } else if (clazz.equals(TADropDown.class)) {
            io.realm.TADropDownRealmProxy.insert(realm, (TADropDown) object, cache);
        } else if (clazz.equals(AboutUsLocation.class)) {
            io.realm.AboutUsLocationRealmProxy.insert(realm, (AboutUsLocation) object, cache);
        } else if (clazz.equals(RealmGadget.class)) {
            io.realm.RealmGadgetRealmProxy.insert(realm, (RealmGadget) object, cache);
        } else if (clazz.equals(Status.class)) {
            io.realm.StatusRealmProxy.insert(realm, (Status) object, cache);
        } else if (clazz.equals(RetweetedStatus.class)) {
            io.realm.RetweetedStatusRealmProxy.insert(realm, (RetweetedStatus) object, cache);
        } else if (clazz.equals(PointDetails.class)) {
            io.realm.PointDetailsRealmProxy.insert(realm, (PointDetails) object, cache);
        } else if (clazz.equals(Country.class)) {
            io.realm.CountryRealmProxy.insert(realm, (Country) object, cache);
        } else if (clazz.equals(Points.class)) {
            io.realm.PointsRealmProxy.insert(realm, (Points) object, cache);
        } else if (clazz.equals(CustomOrderField.class)) {
            io.realm.CustomOrderFieldRealmProxy.insert(realm, (CustomOrderField) object, cache);
        } else if (clazz.equals(RealmInstagramItem.class)) {
            io.realm.RealmInstagramItemRealmProxy.insert(realm, (RealmInstagramItem) object, cache);
        } else if (clazz.equals(RatedInfoItem.class)) {
            io.realm.RatedInfoItemRealmProxy.insert(realm, (RatedInfoItem) object, cache);
        } else if (clazz.equals(TwitterUser.class)) {
            io.realm.TwitterUserRealmProxy.insert(realm, (TwitterUser) object, cache);
        } else if (clazz.equals(SettingsTexts.class)) {
            io.realm.SettingsTextsRealmProxy.insert(realm, (SettingsTexts) object, cache);
        } else if (clazz.equals(RealmGotowebItem.class)) {
            io.realm.RealmGotowebItemRealmProxy.insert(realm, (RealmGotowebItem) object, cache);
        } else if (clazz.equals(RealmIssuance.class)) {
            io.realm.RealmIssuanceRealmProxy.insert(realm, (RealmIssuance) object, cache);
        } else if (clazz.equals(RealmInformationItem.class)) {
            io.realm.RealmInformationItemRealmProxy.insert(realm, (RealmInformationItem) object, cache);
        } else if (clazz.equals(EndUserField.class)) {
            io.realm.EndUserFieldRealmProxy.insert(realm, (EndUserField) object, cache);
        } else if (clazz.equals(RealmNewsItem.class)) {
            io.realm.RealmNewsItemRealmProxy.insert(realm, (RealmNewsItem) object, cache);
        } else if (clazz.equals(Rules.class)) {
            io.realm.RulesRealmProxy.insert(realm, (Rules) object, cache);
        } else if (clazz.equals(FormEditorLocation.class)) {
            io.realm.FormEditorLocationRealmProxy.insert(realm, (FormEditorLocation) object, cache);
        } else if (clazz.equals(AppPublishData.class)) {
            io.realm.AppPublishDataRealmProxy.insert(realm, (AppPublishData) object, cache);
        } else if (clazz.equals(ViewModeControllerSettings.class)) {
            io.realm.ViewModeControllerSettingsRealmProxy.insert(realm, (ViewModeControllerSettings) object, cache);
        } else if (clazz.equals(RssItem.class)) {
            io.realm.RssItemRealmProxy.insert(realm, (RssItem) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 41st test. The single-object insert writes one RealmString
            // through its proxy's static insert.
            io.realm.RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(ForecastSettings.class)) {
            io.realm.ForecastSettingsRealmProxy.insert(realm, (ForecastSettings) object, cache);
        } else if (clazz.equals(DeliveryOption.class)) {
            io.realm.DeliveryOptionRealmProxy.insert(realm, (DeliveryOption) object, cache);
        } else if (clazz.equals(BookingService.class)) {
            io.realm.BookingServiceRealmProxy.insert(realm, (BookingService) object, cache);
        } else if (clazz.equals(RealmGadgetItem.class)) {
            io.realm.RealmGadgetItemRealmProxy.insert(realm, (RealmGadgetItem) object, cache);
        } else if (clazz.equals(RealmPromoContent.class)) {
            io.realm.RealmPromoContentRealmProxy.insert(realm, (RealmPromoContent) object, cache);
        } else if (clazz.equals(GroupStatus.class)) {
            io.realm.GroupStatusRealmProxy.insert(realm, (GroupStatus) object, cache);
        } else if (clazz.equals(RealmStampLocation.class)) {
            io.realm.RealmStampLocationRealmProxy.insert(realm, (RealmStampLocation) object, cache);
        } else if (clazz.equals(FlickrItem.class)) {
            io.realm.FlickrItemRealmProxy.insert(realm, (FlickrItem) object, cache);
        } else if (clazz.equals(InfoRating.class)) {
            io.realm.InfoRatingRealmProxy.insert(realm, (InfoRating) object, cache);
        } else if (clazz.equals(Setting.class)) {
            io.realm.SettingRealmProxy.insert(realm, (Setting) object, cache);
        } else if (clazz.equals(Banner.class)) {
            io.realm.BannerRealmProxy.insert(realm, (Banner) object, cache);
        } else if (clazz.equals(BookingFields.class)) {
            io.realm.BookingFieldsRealmProxy.insert(realm, (BookingFields) object, cache);
        } else if (clazz.equals(RealmGoodsItem.class)) {
            io.realm.RealmGoodsItemRealmProxy.insert(realm, (RealmGoodsItem) object, cache);
        } else if (clazz.equals(RealmAppStatus.class)) {
            io.realm.RealmAppStatusRealmProxy.insert(realm, (RealmAppStatus) object, cache);
        } else if (clazz.equals(RealmEventsItem.class)) {
            io.realm.RealmEventsItemRealmProxy.insert(realm, (RealmEventsItem) object, cache);
        } else if (clazz.equals(RealmFlickrItem.class)) {
            io.realm.RealmFlickrItemRealmProxy.insert(realm, (RealmFlickrItem) object, cache);
        } else if (clazz.equals(TakeAwayStatus.class)) {
            io.realm.TakeAwayStatusRealmProxy.insert(realm, (TakeAwayStatus) object, cache);
        } else if (clazz.equals(ServerCorrelation.class)) {
            io.realm.ServerCorrelationRealmProxy.insert(realm, (ServerCorrelation) object, cache);
        } else if (clazz.equals(TwitterResponse.class)) {
            io.realm.TwitterResponseRealmProxy.insert(realm, (TwitterResponse) object, cache);
        } else if (clazz.equals(RealmFacebookItem.class)) {
            io.realm.RealmFacebookItemRealmProxy.insert(realm, (RealmFacebookItem) object, cache);
        } else if (clazz.equals(ConditionalLogicContainer.class)) {
            io.realm.ConditionalLogicContainerRealmProxy.insert(realm, (ConditionalLogicContainer) object, cache);
        } else if (clazz.equals(RealmPodcastsItem.class)) {
            io.realm.RealmPodcastsItemRealmProxy.insert(realm, (RealmPodcastsItem) object, cache);
        } else if (clazz.equals(RealmBlogItem.class)) {
            io.realm.RealmBlogItemRealmProxy.insert(realm, (RealmBlogItem) object, cache);
        } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
            io.realm.ConditionalLogicFormEditorRealmProxy.insert(realm, (ConditionalLogicFormEditor) object, cache);
        } else if (clazz.equals(Currency.class)) {
            io.realm.CurrencyRealmProxy.insert(realm, (Currency) object, cache);
        } else if (clazz.equals(DeliveryCustomField.class)) {
            io.realm.DeliveryCustomFieldRealmProxy.insert(realm, (DeliveryCustomField) object, cache);
        } else if (clazz.equals(RealmStampHistory.class)) {
            io.realm.RealmStampHistoryRealmProxy.insert(realm, (RealmStampHistory) object, cache);
        } else if (clazz.equals(Discount.class)) {
            io.realm.DiscountRealmProxy.insert(realm, (Discount) object, cache);
        } else if (clazz.equals(SubProduct.class)) {
            io.realm.SubProductRealmProxy.insert(realm, (SubProduct) object, cache);
        } else if (clazz.equals(RealmStampItem.class)) {
            io.realm.RealmStampItemRealmProxy.insert(realm, (RealmStampItem) object, cache);
        } else if (clazz.equals(RealmPromoItem.class)) {
            io.realm.RealmPromoItemRealmProxy.insert(realm, (RealmPromoItem) object, cache);
        } else if (clazz.equals(SessionToken.class)) {
            io.realm.SessionTokenRealmProxy.insert(realm, (SessionToken) object, cache);
        } else if (clazz.equals(TakeAwayPrice.class)) {
            io.realm.TakeAwayPriceRealmProxy.insert(realm, (TakeAwayPrice) object, cache);
        } else if (clazz.equals(RealmTelegramItem.class)) {
            io.realm.RealmTelegramItemRealmProxy.insert(realm, (RealmTelegramItem) object, cache);
        } else if (clazz.equals(RealmTwitterItem.class)) {
            io.realm.RealmTwitterItemRealmProxy.insert(realm, (RealmTwitterItem) object, cache);
        } else if (clazz.equals(RealmCart.class)) {
            // RealmCart is matched 77th. Its proxy gets the same realm and cache that the caller
            // supplied.
            io.realm.RealmCartRealmProxy.insert(realm, (RealmCart) object, cache);
        } else if (clazz.equals(RealmYouTubeItem.class)) {
            io.realm.RealmYouTubeItemRealmProxy.insert(realm, (RealmYouTubeItem) object, cache);
        } else if (clazz.equals(RealmBookingItem.class)) {
            io.realm.RealmBookingItemRealmProxy.insert(realm, (RealmBookingItem) object, cache);
        } else if (clazz.equals(PoweredByInfo.class)) {
            io.realm.PoweredByInfoRealmProxy.insert(realm, (PoweredByInfo) object, cache);
        } else if (clazz.equals(RealmFormEditorItem.class)) {
            io.realm.RealmFormEditorItemRealmProxy.insert(realm, (RealmFormEditorItem) object, cache);
        } else if (clazz.equals(GadgetSettings.class)) {
            io.realm.GadgetSettingsRealmProxy.insert(realm, (GadgetSettings) object, cache);
        } else if (clazz.equals(RealmContact.class)) {
            io.realm.RealmContactRealmProxy.insert(realm, (RealmContact) object, cache);
        } else if (clazz.equals(RealmLong.class)) {
            io.realm.RealmLongRealmProxy.insert(realm, (RealmLong) object, cache);
        } else if (clazz.equals(RealmQrcodeItem.class)) {
            io.realm.RealmQrcodeItemRealmProxy.insert(realm, (RealmQrcodeItem) object, cache);
        } else if (clazz.equals(RealmRadioItem.class)) {
            io.realm.RealmRadioItemRealmProxy.insert(realm, (RealmRadioItem) object, cache);
        } else if (clazz.equals(FormEditorSelectOption.class)) {
            io.realm.FormEditorSelectOptionRealmProxy.insert(realm, (FormEditorSelectOption) object, cache);
        } else if (clazz.equals(PromoGadget.class)) {
            io.realm.PromoGadgetRealmProxy.insert(realm, (PromoGadget) object, cache);
        } else if (clazz.equals(PoiStoredGeofence.class)) {
            io.realm.PoiStoredGeofenceRealmProxy.insert(realm, (PoiStoredGeofence) object, cache);
        } else if (clazz.equals(WidgetUpdates.class)) {
            io.realm.WidgetUpdatesRealmProxy.insert(realm, (WidgetUpdates) object, cache);
        } else if (clazz.equals(RealmAparatItem.class)) {
            io.realm.RealmAparatItemRealmProxy.insert(realm, (RealmAparatItem) object, cache);
        } else if (clazz.equals(Photo.class)) {
            io.realm.PhotoRealmProxy.insert(realm, (Photo) object, cache);
        } else if (clazz.equals(EventStatus.class)) {
            io.realm.EventStatusRealmProxy.insert(realm, (EventStatus) object, cache);
        } else if (clazz.equals(RealmAppContent.class)) {
            io.realm.RealmAppContentRealmProxy.insert(realm, (RealmAppContent) object, cache);
        } else if (clazz.equals(BannerImage.class)) {
            io.realm.BannerImageRealmProxy.insert(realm, (BannerImage) object, cache);
        } else if (clazz.equals(UserToken.class)) {
            // UserToken is the last of the 96 insert branches.
            io.realm.UserTokenRealmProxy.insert(realm, (UserToken) object, cache);
        } else {
            // An unknown class stops the insert here. This method has written nothing for it by
            // this point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Routes a whole collection to one proxy, chosen from the class of its first element. The
     * method builds its own cache instead of taking one from the caller, so the cache lasts only
     * for this call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is created here, sized from the collection, and shared by the first-element
        // insert and the iterator insert below, so both see the entries the other adds.
        java.util.Map<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips everything: nothing is written, no class is tested and no
        // exception is thrown, whatever the collection's intended type.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstElement = iterator.next();
            // A proxy object is a subclass of its model class, so use the superclass for proxies
            Class<RealmModel> clazz = (Class<RealmModel>) ((firstElement instanceof RealmObjectProxy) ? firstElement.getClass().getSuperclass() : firstElement.getClass());

            // Only the first element's class is tested. Every later element goes to the same proxy
            // through the iterator call below, with no class test in this method.
            if (clazz.equals(RealmAboutUsItem.class)) {
                // The first element is written with the single-object insert. The iterator is left
                // at the second element, so the iterator call below never sees the first again.
                RealmAboutUsItemRealmProxy.insert(realm, (RealmAboutUsItem) firstElement, cache);
            } else if (clazz.equals(EndUserCustomField.class)) {
                EndUserCustomFieldRealmProxy.insert(realm, (EndUserCustomField) firstElement, cache);
            } else if (clazz.equals(RealmPhotoItem.class)) {
                RealmPhotoItemRealmProxy.insert(realm, (RealmPhotoItem) firstElement, cache);
            } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
                TakeAwayTabsGadgetItemsRealmProxy.insert(realm, (TakeAwayTabsGadgetItems) firstElement, cache);
            } else if (clazz.equals(YouTubeChannel.class)) {
                YouTubeChannelRealmProxy.insert(realm, (YouTubeChannel) firstElement, cache);
            } else if (clazz.equals(RealmEmployeesItem.class)) {
                RealmEmployeesItemRealmProxy.insert(realm, (RealmEmployeesItem) firstElement, cache);
            } else if (clazz.equals(YouTubeChannelVideo.class)) {
                YouTubeChannelVideoRealmProxy.insert(realm, (YouTubeChannelVideo) firstElement, cache);
            } else if (clazz.equals(RealmUser.class)) {
                RealmUserRealmProxy.insert(realm, (RealmUser) firstElement, cache);
            } else if (clazz.equals(Info.class)) {
                InfoRealmProxy.insert(realm, (Info) firstElement, cache);
            } else if (clazz.equals(FormEditorItemKeep.class)) {
                FormEditorItemKeepRealmProxy.insert(realm, (FormEditorItemKeep) firstElement, cache);
            } else if (clazz.equals(RealmLinksItem.class)) {
                RealmLinksItemRealmProxy.insert(realm, (RealmLinksItem) firstElement, cache);
            } else if (clazz.equals(RealmPoiItem.class)) {
                RealmPoiItemRealmProxy.insert(realm, (RealmPoiItem) firstElement, cache);
            } else if (clazz.equals(RealmForecastItem.class)) {
                RealmForecastItemRealmProxy.insert(realm, (RealmForecastItem) firstElement, cache);
            } else if (clazz.equals(SettingsObligatoryFields.class)) {
                SettingsObligatoryFieldsRealmProxy.insert(realm, (SettingsObligatoryFields) firstElement, cache);
            } else if (clazz.equals(RealmTakeAwayItem.class)) {
                RealmTakeAwayItemRealmProxy.insert(realm, (RealmTakeAwayItem) firstElement, cache);
            } else if (clazz.equals(TADropDownOption.class)) {
                TADropDownOptionRealmProxy.insert(realm, (TADropDownOption) firstElement, cache);
            } else if (clazz.equals(RealmAdmobItem.class)) {
                RealmAdmobItemRealmProxy.insert(realm, (RealmAdmobItem) firstElement, cache);
            } else if (clazz.equals(TADropDown.class)) {
                TADropDownRealmProxy.insert(realm, (TADropDown) firstElement, cache);
            } else if (clazz.equals(AboutUsLocation.class)) {
                AboutUsLocationRealmProxy.insert(realm, (AboutUsLocation) firstElement, cache);
            } else if (clazz.equals(RealmGadget.class)) {
                RealmGadgetRealmProxy.insert(realm, (RealmGadget) firstElement, cache);
            } else if (clazz.equals(Status.class)) {
                StatusRealmProxy.insert(realm, (Status) firstElement, cache);
            } else if (clazz.equals(RetweetedStatus.class)) {
                RetweetedStatusRealmProxy.insert(realm, (RetweetedStatus) firstElement, cache);
            } else if (clazz.equals(PointDetails.class)) {
                PointDetailsRealmProxy.insert(realm, (PointDetails) firstElement, cache);
            } else if (clazz.equals(Country.class)) {
                CountryRealmProxy.insert(realm, (Country) firstElement, cache);
            } else if (clazz.equals(Points.class)) {
                PointsRealmProxy.insert(realm, (Points) firstElement, cache);
            } else if (clazz.equals(CustomOrderField.class)) {
                CustomOrderFieldRealmProxy.insert(realm, (CustomOrderField) firstElement, cache);
            } else if (clazz.equals(RealmInstagramItem.class)) {
                RealmInstagramItemRealmProxy.insert(realm, (RealmInstagramItem) firstElement, cache);
            } else if (clazz.equals(RatedInfoItem.class)) {
                RatedInfoItemRealmProxy.insert(realm, (RatedInfoItem) firstElement, cache);
            } else if (clazz.equals(TwitterUser.class)) {
                TwitterUserRealmProxy.insert(realm, (TwitterUser) firstElement, cache);
            } else if (clazz.equals(SettingsTexts.class)) {
                SettingsTextsRealmProxy.insert(realm, (SettingsTexts) firstElement, cache);
            } else if (clazz.equals(RealmGotowebItem.class)) {
                RealmGotowebItemRealmProxy.insert(realm, (RealmGotowebItem) firstElement, cache);
            } else if (clazz.equals(RealmIssuance.class)) {
                RealmIssuanceRealmProxy.insert(realm, (RealmIssuance) firstElement, cache);
            } else if (clazz.equals(RealmInformationItem.class)) {
                RealmInformationItemRealmProxy.insert(realm, (RealmInformationItem) firstElement, cache);
            } else if (clazz.equals(EndUserField.class)) {
                EndUserFieldRealmProxy.insert(realm, (EndUserField) firstElement, cache);
            } else if (clazz.equals(RealmNewsItem.class)) {
                RealmNewsItemRealmProxy.insert(realm, (RealmNewsItem) firstElement, cache);
            } else if (clazz.equals(Rules.class)) {
                RulesRealmProxy.insert(realm, (Rules) firstElement, cache);
            } else if (clazz.equals(FormEditorLocation.class)) {
                FormEditorLocationRealmProxy.insert(realm, (FormEditorLocation) firstElement, cache);
            } else if (clazz.equals(AppPublishData.class)) {
                AppPublishDataRealmProxy.insert(realm, (AppPublishData) firstElement, cache);
            } else if (clazz.equals(ViewModeControllerSettings.class)) {
                ViewModeControllerSettingsRealmProxy.insert(realm, (ViewModeControllerSettings) firstElement, cache);
            } else if (clazz.equals(RssItem.class)) {
                RssItemRealmProxy.insert(realm, (RssItem) firstElement, cache);
            } else if (clazz.equals(RealmString.class)) {
                RealmStringRealmProxy.insert(realm, (RealmString) firstElement, cache);
            } else if (clazz.equals(ForecastSettings.class)) {
                ForecastSettingsRealmProxy.insert(realm, (ForecastSettings) firstElement, cache);
            } else if (clazz.equals(DeliveryOption.class)) {
                DeliveryOptionRealmProxy.insert(realm, (DeliveryOption) firstElement, cache);
            } else if (clazz.equals(BookingService.class)) {
                BookingServiceRealmProxy.insert(realm, (BookingService) firstElement, cache);
            } else if (clazz.equals(RealmGadgetItem.class)) {
                RealmGadgetItemRealmProxy.insert(realm, (RealmGadgetItem) firstElement, cache);
            } else if (clazz.equals(RealmPromoContent.class)) {
                RealmPromoContentRealmProxy.insert(realm, (RealmPromoContent) firstElement, cache);
            } else if (clazz.equals(GroupStatus.class)) {
                GroupStatusRealmProxy.insert(realm, (GroupStatus) firstElement, cache);
            } else if (clazz.equals(RealmStampLocation.class)) {
                RealmStampLocationRealmProxy.insert(realm, (RealmStampLocation) firstElement, cache);
            } else if (clazz.equals(FlickrItem.class)) {
                FlickrItemRealmProxy.insert(realm, (FlickrItem) firstElement, cache);
            } else if (clazz.equals(InfoRating.class)) {
                InfoRatingRealmProxy.insert(realm, (InfoRating) firstElement, cache);
            } else if (clazz.equals(Setting.class)) {
                SettingRealmProxy.insert(realm, (Setting) firstElement, cache);
            } else if (clazz.equals(Banner.class)) {
                BannerRealmProxy.insert(realm, (Banner) firstElement, cache);
            } else if (clazz.equals(BookingFields.class)) {
                BookingFieldsRealmProxy.insert(realm, (BookingFields) firstElement, cache);
            } else if (clazz.equals(RealmGoodsItem.class)) {
                RealmGoodsItemRealmProxy.insert(realm, (RealmGoodsItem) firstElement, cache);
            } else if (clazz.equals(RealmAppStatus.class)) {
                RealmAppStatusRealmProxy.insert(realm, (RealmAppStatus) firstElement, cache);
            } else if (clazz.equals(RealmEventsItem.class)) {
                RealmEventsItemRealmProxy.insert(realm, (RealmEventsItem) firstElement, cache);
            } else if (clazz.equals(RealmFlickrItem.class)) {
                RealmFlickrItemRealmProxy.insert(realm, (RealmFlickrItem) firstElement, cache);
            } else if (clazz.equals(TakeAwayStatus.class)) {
                TakeAwayStatusRealmProxy.insert(realm, (TakeAwayStatus) firstElement, cache);
            } else if (clazz.equals(ServerCorrelation.class)) {
                ServerCorrelationRealmProxy.insert(realm, (ServerCorrelation) firstElement, cache);
            } else if (clazz.equals(TwitterResponse.class)) {
                TwitterResponseRealmProxy.insert(realm, (TwitterResponse) firstElement, cache);
            } else if (clazz.equals(RealmFacebookItem.class)) {
                RealmFacebookItemRealmProxy.insert(realm, (RealmFacebookItem) firstElement, cache);
            } else if (clazz.equals(ConditionalLogicContainer.class)) {
                ConditionalLogicContainerRealmProxy.insert(realm, (ConditionalLogicContainer) firstElement, cache);
            } else if (clazz.equals(RealmPodcastsItem.class)) {
                RealmPodcastsItemRealmProxy.insert(realm, (RealmPodcastsItem) firstElement, cache);
            } else if (clazz.equals(RealmBlogItem.class)) {
                RealmBlogItemRealmProxy.insert(realm, (RealmBlogItem) firstElement, cache);
            } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
                ConditionalLogicFormEditorRealmProxy.insert(realm, (ConditionalLogicFormEditor) firstElement, cache);
            } else if (clazz.equals(Currency.class)) {
                CurrencyRealmProxy.insert(realm, (Currency) firstElement, cache);
            } else if (clazz.equals(DeliveryCustomField.class)) {
                DeliveryCustomFieldRealmProxy.insert(realm, (DeliveryCustomField) firstElement, cache);
            } else if (clazz.equals(RealmStampHistory.class)) {
                RealmStampHistoryRealmProxy.insert(realm, (RealmStampHistory) firstElement, cache);
            } else if (clazz.equals(Discount.class)) {
                DiscountRealmProxy.insert(realm, (Discount) firstElement, cache);
            } else if (clazz.equals(SubProduct.class)) {
                SubProductRealmProxy.insert(realm, (SubProduct) firstElement, cache);
            } else if (clazz.equals(RealmStampItem.class)) {
                RealmStampItemRealmProxy.insert(realm, (RealmStampItem) firstElement, cache);
            } else if (clazz.equals(RealmPromoItem.class)) {
                RealmPromoItemRealmProxy.insert(realm, (RealmPromoItem) firstElement, cache);
            } else if (clazz.equals(SessionToken.class)) {
                SessionTokenRealmProxy.insert(realm, (SessionToken) firstElement, cache);
            } else if (clazz.equals(TakeAwayPrice.class)) {
                TakeAwayPriceRealmProxy.insert(realm, (TakeAwayPrice) firstElement, cache);
            } else if (clazz.equals(RealmTelegramItem.class)) {
                RealmTelegramItemRealmProxy.insert(realm, (RealmTelegramItem) firstElement, cache);
            } else if (clazz.equals(RealmTwitterItem.class)) {
                RealmTwitterItemRealmProxy.insert(realm, (RealmTwitterItem) firstElement, cache);
            } else if (clazz.equals(RealmCart.class)) {
                RealmCartRealmProxy.insert(realm, (RealmCart) firstElement, cache);
            } else if (clazz.equals(RealmYouTubeItem.class)) {
                RealmYouTubeItemRealmProxy.insert(realm, (RealmYouTubeItem) firstElement, cache);
            } else if (clazz.equals(RealmBookingItem.class)) {
                RealmBookingItemRealmProxy.insert(realm, (RealmBookingItem) firstElement, cache);
            } else if (clazz.equals(PoweredByInfo.class)) {
                PoweredByInfoRealmProxy.insert(realm, (PoweredByInfo) firstElement, cache);
            } else if (clazz.equals(RealmFormEditorItem.class)) {
                RealmFormEditorItemRealmProxy.insert(realm, (RealmFormEditorItem) firstElement, cache);
            } else if (clazz.equals(GadgetSettings.class)) {
                GadgetSettingsRealmProxy.insert(realm, (GadgetSettings) firstElement, cache);
            } else if (clazz.equals(RealmContact.class)) {
                RealmContactRealmProxy.insert(realm, (RealmContact) firstElement, cache);
            } else if (clazz.equals(RealmLong.class)) {
                RealmLongRealmProxy.insert(realm, (RealmLong) firstElement, cache);
            } else if (clazz.equals(RealmQrcodeItem.class)) {
                RealmQrcodeItemRealmProxy.insert(realm, (RealmQrcodeItem) firstElement, cache);
            } else if (clazz.equals(RealmRadioItem.class)) {
                RealmRadioItemRealmProxy.insert(realm, (RealmRadioItem) firstElement, cache);
            } else if (clazz.equals(FormEditorSelectOption.class)) {
                FormEditorSelectOptionRealmProxy.insert(realm, (FormEditorSelectOption) firstElement, cache);
            } else if (clazz.equals(PromoGadget.class)) {
                PromoGadgetRealmProxy.insert(realm, (PromoGadget) firstElement, cache);
            } else if (clazz.equals(PoiStoredGeofence.class)) {
                PoiStoredGeofenceRealmProxy.insert(realm, (PoiStoredGeofence) firstElement, cache);
            } else if (clazz.equals(WidgetUpdates.class)) {
                WidgetUpdatesRealmProxy.insert(realm, (WidgetUpdates) firstElement, cache);
            } else if (clazz.equals(RealmAparatItem.class)) {
                RealmAparatItemRealmProxy.insert(realm, (RealmAparatItem) firstElement, cache);
            } else if (clazz.equals(Photo.class)) {
                PhotoRealmProxy.insert(realm, (Photo) firstElement, cache);
            } else if (clazz.equals(EventStatus.class)) {
                EventStatusRealmProxy.insert(realm, (EventStatus) firstElement, cache);
            } else if (clazz.equals(RealmAppContent.class)) {
                RealmAppContentRealmProxy.insert(realm, (RealmAppContent) firstElement, cache);
            } else if (clazz.equals(BannerImage.class)) {
                BannerImageRealmProxy.insert(realm, (BannerImage) firstElement, cache);
            } else if (clazz.equals(UserToken.class)) {
                // UserToken is the last test of the first-element chain.
                UserTokenRealmProxy.insert(realm, (UserToken) firstElement, cache);
            } else {
                // An unknown first element throws before this method has written any object of the
                // collection.
                throw getMissingProxyClassException(clazz);
            }

            // For a one-element collection this is false, and the second chain is skipped. For 3
            // elements, the proxy's iterator insert gets an iterator with 2 elements left to read.
            if (iterator.hasNext()) {
                // The same clazz picks the branch again, so the iterator goes to the same proxy
                // that wrote the first element. A class that reaches this chain has already
                // matched in the first one.
                if (clazz.equals(RealmAboutUsItem.class)) {
                    // The proxy reads the remaining elements from the same iterator, so the
                    // iterator must not be reset or replaced in between. The cache passed is the
                    // one the first element already used.
                    RealmAboutUsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EndUserCustomField.class)) {
                    EndUserCustomFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPhotoItem.class)) {
                    RealmPhotoItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
                    TakeAwayTabsGadgetItemsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(YouTubeChannel.class)) {
                    YouTubeChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEmployeesItem.class)) {
                    RealmEmployeesItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(YouTubeChannelVideo.class)) {
                    YouTubeChannelVideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUser.class)) {
                    RealmUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Info.class)) {
                    InfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormEditorItemKeep.class)) {
                    FormEditorItemKeepRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLinksItem.class)) {
                    RealmLinksItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPoiItem.class)) {
                    RealmPoiItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmForecastItem.class)) {
                    RealmForecastItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SettingsObligatoryFields.class)) {
                    SettingsObligatoryFieldsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTakeAwayItem.class)) {
                    RealmTakeAwayItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TADropDownOption.class)) {
                    TADropDownOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAdmobItem.class)) {
                    RealmAdmobItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TADropDown.class)) {
                    TADropDownRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AboutUsLocation.class)) {
                    AboutUsLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGadget.class)) {
                    RealmGadgetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Status.class)) {
                    StatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RetweetedStatus.class)) {
                    RetweetedStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PointDetails.class)) {
                    PointDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Points.class)) {
                    PointsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomOrderField.class)) {
                    CustomOrderFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInstagramItem.class)) {
                    RealmInstagramItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RatedInfoItem.class)) {
                    RatedInfoItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TwitterUser.class)) {
                    TwitterUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SettingsTexts.class)) {
                    SettingsTextsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGotowebItem.class)) {
                    RealmGotowebItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmIssuance.class)) {
                    RealmIssuanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInformationItem.class)) {
                    RealmInformationItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EndUserField.class)) {
                    EndUserFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmNewsItem.class)) {
                    RealmNewsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Rules.class)) {
                    RulesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormEditorLocation.class)) {
                    FormEditorLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppPublishData.class)) {
                    AppPublishDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ViewModeControllerSettings.class)) {
                    ViewModeControllerSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RssItem.class)) {
                    RssItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    // With RealmString as the first element's class, all remaining elements go to
                    // RealmStringRealmProxy, the only class this method tested.
                    RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ForecastSettings.class)) {
                    ForecastSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeliveryOption.class)) {
                    DeliveryOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BookingService.class)) {
                    BookingServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGadgetItem.class)) {
                    RealmGadgetItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPromoContent.class)) {
                    RealmPromoContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupStatus.class)) {
                    GroupStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmStampLocation.class)) {
                    RealmStampLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FlickrItem.class)) {
                    FlickrItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InfoRating.class)) {
                    InfoRatingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Setting.class)) {
                    SettingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Banner.class)) {
                    BannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BookingFields.class)) {
                    BookingFieldsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGoodsItem.class)) {
                    RealmGoodsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAppStatus.class)) {
                    RealmAppStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEventsItem.class)) {
                    RealmEventsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFlickrItem.class)) {
                    RealmFlickrItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TakeAwayStatus.class)) {
                    TakeAwayStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ServerCorrelation.class)) {
                    ServerCorrelationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TwitterResponse.class)) {
                    TwitterResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFacebookItem.class)) {
                    RealmFacebookItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConditionalLogicContainer.class)) {
                    ConditionalLogicContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPodcastsItem.class)) {
                    RealmPodcastsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmBlogItem.class)) {
                    RealmBlogItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
                    ConditionalLogicFormEditorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Currency.class)) {
                    CurrencyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeliveryCustomField.class)) {
                    DeliveryCustomFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmStampHistory.class)) {
                    RealmStampHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Discount.class)) {
                    DiscountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubProduct.class)) {
                    SubProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmStampItem.class)) {
                    RealmStampItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPromoItem.class)) {
                    RealmPromoItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SessionToken.class)) {
                    SessionTokenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TakeAwayPrice.class)) {
                    TakeAwayPriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTelegramItem.class)) {
                    RealmTelegramItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTwitterItem.class)) {
                    RealmTwitterItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCart.class)) {
                    // RealmCart's iterator insert gets the cache already holding the first
                    // RealmCart's entry.
                    RealmCartRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmYouTubeItem.class)) {
                    RealmYouTubeItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmBookingItem.class)) {
                    RealmBookingItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PoweredByInfo.class)) {
                    PoweredByInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFormEditorItem.class)) {
                    RealmFormEditorItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GadgetSettings.class)) {
                    GadgetSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmContact.class)) {
                    RealmContactRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLong.class)) {
                    RealmLongRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmQrcodeItem.class)) {
                    RealmQrcodeItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmRadioItem.class)) {
                    RealmRadioItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormEditorSelectOption.class)) {
                    FormEditorSelectOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PromoGadget.class)) {
                    PromoGadgetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PoiStoredGeofence.class)) {
                    PoiStoredGeofenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WidgetUpdates.class)) {
                    WidgetUpdatesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAparatItem.class)) {
                    RealmAparatItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EventStatus.class)) {
                    EventStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAppContent.class)) {
                    RealmAppContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BannerImage.class)) {
                    BannerImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserToken.class)) {
                    // UserToken is the last iterator branch, mirroring the last branch of the
                    // first chain.
                    UserTokenRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This chain tests the same clazz as the first one, so any class that gets
                    // here already matched there.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Writes obj through the proxy for its model class, using the caller's cache. There is no
     * checkClass call. A null obj fails at getClass, and an unknown class reaches the final throw
     * with nothing written.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A managed object is a generated proxy subclass; its superclass is the model class.
        Class<? extends RealmModel> clazz;
        // instanceof is false for null, so a null obj goes to the else branch and fails there with
        // NullPointerException from getClass.
        if (obj instanceof RealmObjectProxy) {
            clazz = (Class<? extends RealmModel>) obj.getClass().getSuperclass();
        } else {
            clazz = obj.getClass();
        }
        // The chain follows the same order as insert above. Only the static method each branch
        // calls differs, insertOrUpdate instead of insert.
        if (clazz.equals(RealmAboutUsItem.class)) {
            // The cast to RealmAboutUsItem matches the class just tested. cache passes through
            // unchanged, so the proxy's entries stay in the caller's map.
            RealmAboutUsItemRealmProxy.insertOrUpdate(realm, (RealmAboutUsItem) obj, cache);
        } else if (clazz.equals(EndUserCustomField.class)) {
            EndUserCustomFieldRealmProxy.insertOrUpdate(realm, (EndUserCustomField) obj, cache);
        } else if (clazz.equals(RealmPhotoItem.class)) {
            RealmPhotoItemRealmProxy.insertOrUpdate(realm, (RealmPhotoItem) obj, cache);
        } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
            TakeAwayTabsGadgetItemsRealmProxy.insertOrUpdate(realm, (TakeAwayTabsGadgetItems) obj, cache);
        } else if (clazz.equals(YouTubeChannel.class)) {
            YouTubeChannelRealmProxy.insertOrUpdate(realm, (YouTubeChannel) obj, cache);
        } else if (clazz.equals(RealmEmployeesItem.class)) {
            RealmEmployeesItemRealmProxy.insertOrUpdate(realm, (RealmEmployeesItem) obj, cache);
        } else if (clazz.equals(YouTubeChannelVideo.class)) {
            YouTubeChannelVideoRealmProxy.insertOrUpdate(realm, (YouTubeChannelVideo) obj, cache);
        } else if (clazz.equals(RealmUser.class)) {
            // RealmUser is matched 8th and written with RealmUserRealmProxy.insertOrUpdate.
            RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) obj, cache);
        } else if (clazz.equals(Info.class)) {
            InfoRealmProxy.insertOrUpdate(realm, (Info) obj, cache);
        } else if (clazz.equals(FormEditorItemKeep.class)) {
            FormEditorItemKeepRealmProxy.insertOrUpdate(realm, (FormEditorItemKeep) obj, cache);
        } else if (clazz.equals(RealmLinksItem.class)) {
            RealmLinksItemRealmProxy.insertOrUpdate(realm, (RealmLinksItem) obj, cache);
        } else if (clazz.equals(RealmPoiItem.class)) {
            RealmPoiItemRealmProxy.insertOrUpdate(realm, (RealmPoiItem) obj, cache);
        } else if (clazz.equals(RealmForecastItem.class)) {
            RealmForecastItemRealmProxy.insertOrUpdate(realm, (RealmForecastItem) obj, cache);
        } else if (clazz.equals(SettingsObligatoryFields.class)) {
            SettingsObligatoryFieldsRealmProxy.insertOrUpdate(realm, (SettingsObligatoryFields) obj, cache);
        } else if (clazz.equals(RealmTakeAwayItem.class)) {
            RealmTakeAwayItemRealmProxy.insertOrUpdate(realm, (RealmTakeAwayItem) obj, cache);
        } else if (clazz.equals(TADropDownOption.class)) {
            TADropDownOptionRealmProxy.insertOrUpdate(realm, (TADropDownOption) obj, cache);
        } else if (clazz.equals(RealmAdmobItem.class)) {
            RealmAdmobItemRealmProxy.insertOrUpdate(realm, (RealmAdmobItem) obj, cache);
        } else if (clazz.equals(TADropDown.class)) {
            TADropDownRealmProxy.insertOrUpdate(realm, (TADropDown) obj, cache);
        } else if (clazz.equals(AboutUsLocation.class)) {
            AboutUsLocationRealmProxy.insertOrUpdate(realm, (AboutUsLocation) obj, cache);
        } else if (clazz.equals(RealmGadget.class)) {
            RealmGadgetRealmProxy.insertOrUpdate(realm, (RealmGadget) obj, cache);
        } else if (clazz.equals(Status.class)) {
            StatusRealmProxy.insertOrUpdate(realm, (Status) obj, cache);
        } else if (clazz.equals(RetweetedStatus.class)) {
            RetweetedStatusRealmProxy.insertOrUpdate(realm, (RetweetedStatus) obj, cache);
        } else if (clazz.equals(PointDetails.class)) {
            PointDetailsRealmProxy.insertOrUpdate(realm, (PointDetails) obj, cache);
        } else if (clazz.equals(Country.class)) {
            CountryRealmProxy.insertOrUpdate(realm, (Country) obj, cache);
        } else if (clazz.equals(Points.class)) {
            PointsRealmProxy.insertOrUpdate(realm, (Points) obj, cache);
        } else if (clazz.equals(CustomOrderField.class)) {
            CustomOrderFieldRealmProxy.insertOrUpdate(realm, (CustomOrderField) obj, cache);
        } else if (clazz.equals(RealmInstagramItem.class)) {
            RealmInstagramItemRealmProxy.insertOrUpdate(realm, (RealmInstagramItem) obj, cache);
        } else if (clazz.equals(RatedInfoItem.class)) {
            RatedInfoItemRealmProxy.insertOrUpdate(realm, (RatedInfoItem) obj, cache);
        } else if (clazz.equals(TwitterUser.class)) {
            TwitterUserRealmProxy.insertOrUpdate(realm, (TwitterUser) obj, cache);
        } else if (clazz.equals(SettingsTexts.class)) {
            SettingsTextsRealmProxy.insertOrUpdate(realm, (SettingsTexts) obj, cache);
        } else if (clazz.equals(RealmGotowebItem.class)) {
            RealmGotowebItemRealmProxy.insertOrUpdate(realm, (RealmGotowebItem) obj, cache);
        } else if (clazz.equals(RealmIssuance.class)) {
            RealmIssuanceRealmProxy.insertOrUpdate(realm, (RealmIssuance) obj, cache);
        } else if (clazz.equals(RealmInformationItem.class)) {
            RealmInformationItemRealmProxy.insertOrUpdate(realm, (RealmInformationItem) obj, cache);
        } else if (clazz.equals(EndUserField.class)) {
            EndUserFieldRealmProxy.insertOrUpdate(realm, (EndUserField) obj, cache);
        } else if (clazz.equals(RealmNewsItem.class)) {
            RealmNewsItemRealmProxy.insertOrUpdate(realm, (RealmNewsItem) obj, cache);
        } else if (clazz.equals(Rules.class)) {
            RulesRealmProxy.insertOrUpdate(realm, (Rules) obj, cache);
        } else if (clazz.equals(FormEditorLocation.class)) {
            FormEditorLocationRealmProxy.insertOrUpdate(realm, (FormEditorLocation) obj, cache);
        } else if (clazz.equals(AppPublishData.class)) {
            AppPublishDataRealmProxy.insertOrUpdate(realm, (AppPublishData) obj, cache);
        } else if (clazz.equals(ViewModeControllerSettings.class)) {
            ViewModeControllerSettingsRealmProxy.insertOrUpdate(realm, (ViewModeControllerSettings) obj, cache);
        } else if (clazz.equals(RssItem.class)) {
            RssItemRealmProxy.insertOrUpdate(realm, (RssItem) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 41st test. Only this class's proxy gets the object; RealmLong's
            // proxy at the 84th test never does.
            RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(ForecastSettings.class)) {
            ForecastSettingsRealmProxy.insertOrUpdate(realm, (ForecastSettings) obj, cache);
        } else if (clazz.equals(DeliveryOption.class)) {
            DeliveryOptionRealmProxy.insertOrUpdate(realm, (DeliveryOption) obj, cache);
        } else if (clazz.equals(BookingService.class)) {
            BookingServiceRealmProxy.insertOrUpdate(realm, (BookingService) obj, cache);
        } else if (clazz.equals(RealmGadgetItem.class)) {
            RealmGadgetItemRealmProxy.insertOrUpdate(realm, (RealmGadgetItem) obj, cache);
        } else if (clazz.equals(RealmPromoContent.class)) {
            RealmPromoContentRealmProxy.insertOrUpdate(realm, (RealmPromoContent) obj, cache);
        } else if (clazz.equals(GroupStatus.class)) {
            GroupStatusRealmProxy.insertOrUpdate(realm, (GroupStatus) obj, cache);
        } else if (clazz.equals(RealmStampLocation.class)) {
            RealmStampLocationRealmProxy.insertOrUpdate(realm, (RealmStampLocation) obj, cache);
        } else if (clazz.equals(FlickrItem.class)) {
            FlickrItemRealmProxy.insertOrUpdate(realm, (FlickrItem) obj, cache);
        } else if (clazz.equals(InfoRating.class)) {
            InfoRatingRealmProxy.insertOrUpdate(realm, (InfoRating) obj, cache);
        } else if (clazz.equals(Setting.class)) {
            SettingRealmProxy.insertOrUpdate(realm, (Setting) obj, cache);
        } else if (clazz.equals(Banner.class)) {
            BannerRealmProxy.insertOrUpdate(realm, (Banner) obj, cache);
        } else if (clazz.equals(BookingFields.class)) {
            BookingFieldsRealmProxy.insertOrUpdate(realm, (BookingFields) obj, cache);
        } else if (clazz.equals(RealmGoodsItem.class)) {
            RealmGoodsItemRealmProxy.insertOrUpdate(realm, (RealmGoodsItem) obj, cache);
        } else if (clazz.equals(RealmAppStatus.class)) {
            RealmAppStatusRealmProxy.insertOrUpdate(realm, (RealmAppStatus) obj, cache);
        } else if (clazz.equals(RealmEventsItem.class)) {
            RealmEventsItemRealmProxy.insertOrUpdate(realm, (RealmEventsItem) obj, cache);
        } else if (clazz.equals(RealmFlickrItem.class)) {
            RealmFlickrItemRealmProxy.insertOrUpdate(realm, (RealmFlickrItem) obj, cache);
        } else if (clazz.equals(TakeAwayStatus.class)) {
            TakeAwayStatusRealmProxy.insertOrUpdate(realm, (TakeAwayStatus) obj, cache);
        } else if (clazz.equals(ServerCorrelation.class)) {
            ServerCorrelationRealmProxy.insertOrUpdate(realm, (ServerCorrelation) obj, cache);
        } else if (clazz.equals(TwitterResponse.class)) {
            TwitterResponseRealmProxy.insertOrUpdate(realm, (TwitterResponse) obj, cache);
        } else if (clazz.equals(RealmFacebookItem.class)) {
            RealmFacebookItemRealmProxy.insertOrUpdate(realm, (RealmFacebookItem) obj, cache);
        } else if (clazz.equals(ConditionalLogicContainer.class)) {
            ConditionalLogicContainerRealmProxy.insertOrUpdate(realm, (ConditionalLogicContainer) obj, cache);
        } else if (clazz.equals(RealmPodcastsItem.class)) {
            RealmPodcastsItemRealmProxy.insertOrUpdate(realm, (RealmPodcastsItem) obj, cache);
        } else if (clazz.equals(RealmBlogItem.class)) {
            RealmBlogItemRealmProxy.insertOrUpdate(realm, (RealmBlogItem) obj, cache);
        } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
            ConditionalLogicFormEditorRealmProxy.insertOrUpdate(realm, (ConditionalLogicFormEditor) obj, cache);
        } else if (clazz.equals(Currency.class)) {
            CurrencyRealmProxy.insertOrUpdate(realm, (Currency) obj, cache);
        } else if (clazz.equals(DeliveryCustomField.class)) {
            DeliveryCustomFieldRealmProxy.insertOrUpdate(realm, (DeliveryCustomField) obj, cache);
        } else if (clazz.equals(RealmStampHistory.class)) {
            RealmStampHistoryRealmProxy.insertOrUpdate(realm, (RealmStampHistory) obj, cache);
        } else if (clazz.equals(Discount.class)) {
            DiscountRealmProxy.insertOrUpdate(realm, (Discount) obj, cache);
        } else if (clazz.equals(SubProduct.class)) {
            SubProductRealmProxy.insertOrUpdate(realm, (SubProduct) obj, cache);
        } else if (clazz.equals(RealmStampItem.class)) {
            RealmStampItemRealmProxy.insertOrUpdate(realm, (RealmStampItem) obj, cache);
        } else if (clazz.equals(RealmPromoItem.class)) {
            RealmPromoItemRealmProxy.insertOrUpdate(realm, (RealmPromoItem) obj, cache);
        } else if (clazz.equals(SessionToken.class)) {
            SessionTokenRealmProxy.insertOrUpdate(realm, (SessionToken) obj, cache);
        } else if (clazz.equals(TakeAwayPrice.class)) {
            TakeAwayPriceRealmProxy.insertOrUpdate(realm, (TakeAwayPrice) obj, cache);
        } else if (clazz.equals(RealmTelegramItem.class)) {
            RealmTelegramItemRealmProxy.insertOrUpdate(realm, (RealmTelegramItem) obj, cache);
        } else if (clazz.equals(RealmTwitterItem.class)) {
            RealmTwitterItemRealmProxy.insertOrUpdate(realm, (RealmTwitterItem) obj, cache);
        } else if (clazz.equals(RealmCart.class)) {
            // RealmCart is matched 77th. Its proxy's insertOrUpdate gets the same cache map the
            // caller passed in.
            RealmCartRealmProxy.insertOrUpdate(realm, (RealmCart) obj, cache);
        } else if (clazz.equals(RealmYouTubeItem.class)) {
            RealmYouTubeItemRealmProxy.insertOrUpdate(realm, (RealmYouTubeItem) obj, cache);
        } else if (clazz.equals(RealmBookingItem.class)) {
            RealmBookingItemRealmProxy.insertOrUpdate(realm, (RealmBookingItem) obj, cache);
        } else if (clazz.equals(PoweredByInfo.class)) {
            PoweredByInfoRealmProxy.insertOrUpdate(realm, (PoweredByInfo) obj, cache);
        } else if (clazz.equals(RealmFormEditorItem.class)) {
            RealmFormEditorItemRealmProxy.insertOrUpdate(realm, (RealmFormEditorItem) obj, cache);
        } else if (clazz.equals(GadgetSettings.class)) {
            GadgetSettingsRealmProxy.insertOrUpdate(realm, (GadgetSettings) obj, cache);
        } else if (clazz.equals(RealmContact.class)) {
            RealmContactRealmProxy.insertOrUpdate(realm, (RealmContact) obj, cache);
        } else if (clazz.equals(RealmLong.class)) {
            RealmLongRealmProxy.insertOrUpdate(realm, (RealmLong) obj, cache);
        } else if (clazz.equals(RealmQrcodeItem.class)) {
            RealmQrcodeItemRealmProxy.insertOrUpdate(realm, (RealmQrcodeItem) obj, cache);
        } else if (clazz.equals(RealmRadioItem.class)) {
            RealmRadioItemRealmProxy.insertOrUpdate(realm, (RealmRadioItem) obj, cache);
        } else if (clazz.equals(FormEditorSelectOption.class)) {
            FormEditorSelectOptionRealmProxy.insertOrUpdate(realm, (FormEditorSelectOption) obj, cache);
        } else if (clazz.equals(PromoGadget.class)) {
            PromoGadgetRealmProxy.insertOrUpdate(realm, (PromoGadget) obj, cache);
        } else if (clazz.equals(PoiStoredGeofence.class)) {
            PoiStoredGeofenceRealmProxy.insertOrUpdate(realm, (PoiStoredGeofence) obj, cache);
        } else if (clazz.equals(WidgetUpdates.class)) {
            WidgetUpdatesRealmProxy.insertOrUpdate(realm, (WidgetUpdates) obj, cache);
        } else if (clazz.equals(RealmAparatItem.class)) {
            RealmAparatItemRealmProxy.insertOrUpdate(realm, (RealmAparatItem) obj, cache);
        } else if (clazz.equals(Photo.class)) {
            PhotoRealmProxy.insertOrUpdate(realm, (Photo) obj, cache);
        } else if (clazz.equals(EventStatus.class)) {
            EventStatusRealmProxy.insertOrUpdate(realm, (EventStatus) obj, cache);
        } else if (clazz.equals(RealmAppContent.class)) {
            RealmAppContentRealmProxy.insertOrUpdate(realm, (RealmAppContent) obj, cache);
        } else if (clazz.equals(BannerImage.class)) {
            BannerImageRealmProxy.insertOrUpdate(realm, (BannerImage) obj, cache);
        } else if (clazz.equals(UserToken.class)) {
            // UserToken is the last of the 96 insertOrUpdate branches.
            UserTokenRealmProxy.insertOrUpdate(realm, (UserToken) obj, cache);
        } else {
            // No branch matched. The exception is thrown before anything is written for this
            // object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Picks the proxy for the model type of the first object and writes all objects
     * into the realm with it, using a shared cache.
     */
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is taken once. Both the first-element call and the later iterator call use
        // it, so the first element is read only once.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // This method creates its own cache, sized from the collection, as the collection insert
        // does. Both the first-element and iterator calls share it.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection does nothing and returns without an exception, even when its
        // intended type is unknown here.
        if (iterator.hasNext()) {
            RealmModel firstObject = iterator.next();
            // Only the first object's class is read. A proxy gives its superclass, so a list of
            // managed and unmanaged objects of the same model class is routed the same way
            // whichever comes first.
            Class<RealmModel> clazz = (Class<RealmModel>) ((firstObject instanceof RealmObjectProxy) ? firstObject.getClass().getSuperclass() : firstObject.getClass());
            // The first object picks the branch, and the iterator call below goes to the same
            // proxy with no further class test.
            if (clazz.equals(RealmAboutUsItem.class)) {
                // The first object is written by the single-object insertOrUpdate. The iterator is
                // then at the second object.
                RealmAboutUsItemRealmProxy.insertOrUpdate(realm, (RealmAboutUsItem) firstObject, cache);
            } else if (clazz.equals(EndUserCustomField.class)) {
                EndUserCustomFieldRealmProxy.insertOrUpdate(realm, (EndUserCustomField) firstObject, cache);
            } else if (clazz.equals(RealmPhotoItem.class)) {
                RealmPhotoItemRealmProxy.insertOrUpdate(realm, (RealmPhotoItem) firstObject, cache);
            } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
                TakeAwayTabsGadgetItemsRealmProxy.insertOrUpdate(realm, (TakeAwayTabsGadgetItems) firstObject, cache);
            } else if (clazz.equals(YouTubeChannel.class)) {
                YouTubeChannelRealmProxy.insertOrUpdate(realm, (YouTubeChannel) firstObject, cache);
            } else if (clazz.equals(RealmEmployeesItem.class)) {
                RealmEmployeesItemRealmProxy.insertOrUpdate(realm, (RealmEmployeesItem) firstObject, cache);
            } else if (clazz.equals(YouTubeChannelVideo.class)) {
                YouTubeChannelVideoRealmProxy.insertOrUpdate(realm, (YouTubeChannelVideo) firstObject, cache);
            } else if (clazz.equals(RealmUser.class)) {
                RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) firstObject, cache);
            } else if (clazz.equals(Info.class)) {
                InfoRealmProxy.insertOrUpdate(realm, (Info) firstObject, cache);
            } else if (clazz.equals(FormEditorItemKeep.class)) {
                FormEditorItemKeepRealmProxy.insertOrUpdate(realm, (FormEditorItemKeep) firstObject, cache);
            } else if (clazz.equals(RealmLinksItem.class)) {
                RealmLinksItemRealmProxy.insertOrUpdate(realm, (RealmLinksItem) firstObject, cache);
            } else if (clazz.equals(RealmPoiItem.class)) {
                RealmPoiItemRealmProxy.insertOrUpdate(realm, (RealmPoiItem) firstObject, cache);
            } else if (clazz.equals(RealmForecastItem.class)) {
                RealmForecastItemRealmProxy.insertOrUpdate(realm, (RealmForecastItem) firstObject, cache);
            } else if (clazz.equals(SettingsObligatoryFields.class)) {
                SettingsObligatoryFieldsRealmProxy.insertOrUpdate(realm, (SettingsObligatoryFields) firstObject, cache);
            } else if (clazz.equals(RealmTakeAwayItem.class)) {
                RealmTakeAwayItemRealmProxy.insertOrUpdate(realm, (RealmTakeAwayItem) firstObject, cache);
            } else if (clazz.equals(TADropDownOption.class)) {
                TADropDownOptionRealmProxy.insertOrUpdate(realm, (TADropDownOption) firstObject, cache);
            } else if (clazz.equals(RealmAdmobItem.class)) {
                RealmAdmobItemRealmProxy.insertOrUpdate(realm, (RealmAdmobItem) firstObject, cache);
            } else if (clazz.equals(TADropDown.class)) {
                TADropDownRealmProxy.insertOrUpdate(realm, (TADropDown) firstObject, cache);
            } else if (clazz.equals(AboutUsLocation.class)) {
                AboutUsLocationRealmProxy.insertOrUpdate(realm, (AboutUsLocation) firstObject, cache);
            } else if (clazz.equals(RealmGadget.class)) {
                RealmGadgetRealmProxy.insertOrUpdate(realm, (RealmGadget) firstObject, cache);
            } else if (clazz.equals(Status.class)) {
                StatusRealmProxy.insertOrUpdate(realm, (Status) firstObject, cache);
            } else if (clazz.equals(RetweetedStatus.class)) {
                RetweetedStatusRealmProxy.insertOrUpdate(realm, (RetweetedStatus) firstObject, cache);
            } else if (clazz.equals(PointDetails.class)) {
                PointDetailsRealmProxy.insertOrUpdate(realm, (PointDetails) firstObject, cache);
            } else if (clazz.equals(Country.class)) {
                CountryRealmProxy.insertOrUpdate(realm, (Country) firstObject, cache);
            } else if (clazz.equals(Points.class)) {
                PointsRealmProxy.insertOrUpdate(realm, (Points) firstObject, cache);
            } else if (clazz.equals(CustomOrderField.class)) {
                CustomOrderFieldRealmProxy.insertOrUpdate(realm, (CustomOrderField) firstObject, cache);
            } else if (clazz.equals(RealmInstagramItem.class)) {
                RealmInstagramItemRealmProxy.insertOrUpdate(realm, (RealmInstagramItem) firstObject, cache);
            } else if (clazz.equals(RatedInfoItem.class)) {
                RatedInfoItemRealmProxy.insertOrUpdate(realm, (RatedInfoItem) firstObject, cache);
            } else if (clazz.equals(TwitterUser.class)) {
                TwitterUserRealmProxy.insertOrUpdate(realm, (TwitterUser) firstObject, cache);
            } else if (clazz.equals(SettingsTexts.class)) {
                SettingsTextsRealmProxy.insertOrUpdate(realm, (SettingsTexts) firstObject, cache);
            } else if (clazz.equals(RealmGotowebItem.class)) {
                RealmGotowebItemRealmProxy.insertOrUpdate(realm, (RealmGotowebItem) firstObject, cache);
            } else if (clazz.equals(RealmIssuance.class)) {
                RealmIssuanceRealmProxy.insertOrUpdate(realm, (RealmIssuance) firstObject, cache);
            } else if (clazz.equals(RealmInformationItem.class)) {
                RealmInformationItemRealmProxy.insertOrUpdate(realm, (RealmInformationItem) firstObject, cache);
            } else if (clazz.equals(EndUserField.class)) {
                EndUserFieldRealmProxy.insertOrUpdate(realm, (EndUserField) firstObject, cache);
            } else if (clazz.equals(RealmNewsItem.class)) {
                RealmNewsItemRealmProxy.insertOrUpdate(realm, (RealmNewsItem) firstObject, cache);
            } else if (clazz.equals(Rules.class)) {
                RulesRealmProxy.insertOrUpdate(realm, (Rules) firstObject, cache);
            } else if (clazz.equals(FormEditorLocation.class)) {
                FormEditorLocationRealmProxy.insertOrUpdate(realm, (FormEditorLocation) firstObject, cache);
            } else if (clazz.equals(AppPublishData.class)) {
                AppPublishDataRealmProxy.insertOrUpdate(realm, (AppPublishData) firstObject, cache);
            } else if (clazz.equals(ViewModeControllerSettings.class)) {
                ViewModeControllerSettingsRealmProxy.insertOrUpdate(realm, (ViewModeControllerSettings) firstObject, cache);
            } else if (clazz.equals(RssItem.class)) {
                RssItemRealmProxy.insertOrUpdate(realm, (RssItem) firstObject, cache);
            } else if (clazz.equals(RealmString.class)) {
                RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) firstObject, cache);
            } else if (clazz.equals(ForecastSettings.class)) {
                ForecastSettingsRealmProxy.insertOrUpdate(realm, (ForecastSettings) firstObject, cache);
            } else if (clazz.equals(DeliveryOption.class)) {
                DeliveryOptionRealmProxy.insertOrUpdate(realm, (DeliveryOption) firstObject, cache);
            } else if (clazz.equals(BookingService.class)) {
                BookingServiceRealmProxy.insertOrUpdate(realm, (BookingService) firstObject, cache);
            } else if (clazz.equals(RealmGadgetItem.class)) {
                RealmGadgetItemRealmProxy.insertOrUpdate(realm, (RealmGadgetItem) firstObject, cache);
            } else if (clazz.equals(RealmPromoContent.class)) {
                RealmPromoContentRealmProxy.insertOrUpdate(realm, (RealmPromoContent) firstObject, cache);
            } else if (clazz.equals(GroupStatus.class)) {
                GroupStatusRealmProxy.insertOrUpdate(realm, (GroupStatus) firstObject, cache);
            } else if (clazz.equals(RealmStampLocation.class)) {
                RealmStampLocationRealmProxy.insertOrUpdate(realm, (RealmStampLocation) firstObject, cache);
            } else if (clazz.equals(FlickrItem.class)) {
                FlickrItemRealmProxy.insertOrUpdate(realm, (FlickrItem) firstObject, cache);
            } else if (clazz.equals(InfoRating.class)) {
                InfoRatingRealmProxy.insertOrUpdate(realm, (InfoRating) firstObject, cache);
            } else if (clazz.equals(Setting.class)) {
                SettingRealmProxy.insertOrUpdate(realm, (Setting) firstObject, cache);
            } else if (clazz.equals(Banner.class)) {
                BannerRealmProxy.insertOrUpdate(realm, (Banner) firstObject, cache);
            } else if (clazz.equals(BookingFields.class)) {
                BookingFieldsRealmProxy.insertOrUpdate(realm, (BookingFields) firstObject, cache);
            } else if (clazz.equals(RealmGoodsItem.class)) {
                RealmGoodsItemRealmProxy.insertOrUpdate(realm, (RealmGoodsItem) firstObject, cache);
            } else if (clazz.equals(RealmAppStatus.class)) {
                RealmAppStatusRealmProxy.insertOrUpdate(realm, (RealmAppStatus) firstObject, cache);
            } else if (clazz.equals(RealmEventsItem.class)) {
                RealmEventsItemRealmProxy.insertOrUpdate(realm, (RealmEventsItem) firstObject, cache);
            } else if (clazz.equals(RealmFlickrItem.class)) {
                RealmFlickrItemRealmProxy.insertOrUpdate(realm, (RealmFlickrItem) firstObject, cache);
            } else if (clazz.equals(TakeAwayStatus.class)) {
                TakeAwayStatusRealmProxy.insertOrUpdate(realm, (TakeAwayStatus) firstObject, cache);
            } else if (clazz.equals(ServerCorrelation.class)) {
                ServerCorrelationRealmProxy.insertOrUpdate(realm, (ServerCorrelation) firstObject, cache);
            } else if (clazz.equals(TwitterResponse.class)) {
                TwitterResponseRealmProxy.insertOrUpdate(realm, (TwitterResponse) firstObject, cache);
            } else if (clazz.equals(RealmFacebookItem.class)) {
                RealmFacebookItemRealmProxy.insertOrUpdate(realm, (RealmFacebookItem) firstObject, cache);
            } else if (clazz.equals(ConditionalLogicContainer.class)) {
                ConditionalLogicContainerRealmProxy.insertOrUpdate(realm, (ConditionalLogicContainer) firstObject, cache);
            } else if (clazz.equals(RealmPodcastsItem.class)) {
                RealmPodcastsItemRealmProxy.insertOrUpdate(realm, (RealmPodcastsItem) firstObject, cache);
            } else if (clazz.equals(RealmBlogItem.class)) {
                RealmBlogItemRealmProxy.insertOrUpdate(realm, (RealmBlogItem) firstObject, cache);
            } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
                ConditionalLogicFormEditorRealmProxy.insertOrUpdate(realm, (ConditionalLogicFormEditor) firstObject, cache);
            } else if (clazz.equals(Currency.class)) {
                CurrencyRealmProxy.insertOrUpdate(realm, (Currency) firstObject, cache);
            } else if (clazz.equals(DeliveryCustomField.class)) {
                DeliveryCustomFieldRealmProxy.insertOrUpdate(realm, (DeliveryCustomField) firstObject, cache);
            } else if (clazz.equals(RealmStampHistory.class)) {
                RealmStampHistoryRealmProxy.insertOrUpdate(realm, (RealmStampHistory) firstObject, cache);
            } else if (clazz.equals(Discount.class)) {
                DiscountRealmProxy.insertOrUpdate(realm, (Discount) firstObject, cache);
            } else if (clazz.equals(SubProduct.class)) {
                SubProductRealmProxy.insertOrUpdate(realm, (SubProduct) firstObject, cache);
            } else if (clazz.equals(RealmStampItem.class)) {
                RealmStampItemRealmProxy.insertOrUpdate(realm, (RealmStampItem) firstObject, cache);
            } else if (clazz.equals(RealmPromoItem.class)) {
                RealmPromoItemRealmProxy.insertOrUpdate(realm, (RealmPromoItem) firstObject, cache);
            } else if (clazz.equals(SessionToken.class)) {
                SessionTokenRealmProxy.insertOrUpdate(realm, (SessionToken) firstObject, cache);
            } else if (clazz.equals(TakeAwayPrice.class)) {
                TakeAwayPriceRealmProxy.insertOrUpdate(realm, (TakeAwayPrice) firstObject, cache);
            } else if (clazz.equals(RealmTelegramItem.class)) {
                RealmTelegramItemRealmProxy.insertOrUpdate(realm, (RealmTelegramItem) firstObject, cache);
            } else if (clazz.equals(RealmTwitterItem.class)) {
                RealmTwitterItemRealmProxy.insertOrUpdate(realm, (RealmTwitterItem) firstObject, cache);
            } else if (clazz.equals(RealmCart.class)) {
                RealmCartRealmProxy.insertOrUpdate(realm, (RealmCart) firstObject, cache);
            } else if (clazz.equals(RealmYouTubeItem.class)) {
                RealmYouTubeItemRealmProxy.insertOrUpdate(realm, (RealmYouTubeItem) firstObject, cache);
            } else if (clazz.equals(RealmBookingItem.class)) {
                RealmBookingItemRealmProxy.insertOrUpdate(realm, (RealmBookingItem) firstObject, cache);
            } else if (clazz.equals(PoweredByInfo.class)) {
                PoweredByInfoRealmProxy.insertOrUpdate(realm, (PoweredByInfo) firstObject, cache);
            } else if (clazz.equals(RealmFormEditorItem.class)) {
                RealmFormEditorItemRealmProxy.insertOrUpdate(realm, (RealmFormEditorItem) firstObject, cache);
            } else if (clazz.equals(GadgetSettings.class)) {
                GadgetSettingsRealmProxy.insertOrUpdate(realm, (GadgetSettings) firstObject, cache);
            } else if (clazz.equals(RealmContact.class)) {
                RealmContactRealmProxy.insertOrUpdate(realm, (RealmContact) firstObject, cache);
            } else if (clazz.equals(RealmLong.class)) {
                RealmLongRealmProxy.insertOrUpdate(realm, (RealmLong) firstObject, cache);
            } else if (clazz.equals(RealmQrcodeItem.class)) {
                RealmQrcodeItemRealmProxy.insertOrUpdate(realm, (RealmQrcodeItem) firstObject, cache);
            } else if (clazz.equals(RealmRadioItem.class)) {
                RealmRadioItemRealmProxy.insertOrUpdate(realm, (RealmRadioItem) firstObject, cache);
            } else if (clazz.equals(FormEditorSelectOption.class)) {
                FormEditorSelectOptionRealmProxy.insertOrUpdate(realm, (FormEditorSelectOption) firstObject, cache);
            } else if (clazz.equals(PromoGadget.class)) {
                PromoGadgetRealmProxy.insertOrUpdate(realm, (PromoGadget) firstObject, cache);
            } else if (clazz.equals(PoiStoredGeofence.class)) {
                PoiStoredGeofenceRealmProxy.insertOrUpdate(realm, (PoiStoredGeofence) firstObject, cache);
            } else if (clazz.equals(WidgetUpdates.class)) {
                WidgetUpdatesRealmProxy.insertOrUpdate(realm, (WidgetUpdates) firstObject, cache);
            } else if (clazz.equals(RealmAparatItem.class)) {
                RealmAparatItemRealmProxy.insertOrUpdate(realm, (RealmAparatItem) firstObject, cache);
            } else if (clazz.equals(Photo.class)) {
                PhotoRealmProxy.insertOrUpdate(realm, (Photo) firstObject, cache);
            } else if (clazz.equals(EventStatus.class)) {
                EventStatusRealmProxy.insertOrUpdate(realm, (EventStatus) firstObject, cache);
            } else if (clazz.equals(RealmAppContent.class)) {
                RealmAppContentRealmProxy.insertOrUpdate(realm, (RealmAppContent) firstObject, cache);
            } else if (clazz.equals(BannerImage.class)) {
                BannerImageRealmProxy.insertOrUpdate(realm, (BannerImage) firstObject, cache);
            } else if (clazz.equals(UserToken.class)) {
                // UserToken is the last branch of the first-object chain.
                UserTokenRealmProxy.insertOrUpdate(realm, (UserToken) firstObject, cache);
            } else {
                // An unknown first object throws here before this method writes anything from the
                // collection.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, so only the single-object call above runs.
            if (iterator.hasNext()) {
                if (clazz.equals(RealmAboutUsItem.class)) {
                    // The proxy reads the remaining objects from the shared iterator and receives
                    // the cache that already holds the first object's entry.
                    RealmAboutUsItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EndUserCustomField.class)) {
                    EndUserCustomFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPhotoItem.class)) {
                    RealmPhotoItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
                    TakeAwayTabsGadgetItemsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(YouTubeChannel.class)) {
                    YouTubeChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEmployeesItem.class)) {
                    RealmEmployeesItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(YouTubeChannelVideo.class)) {
                    YouTubeChannelVideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUser.class)) {
                    RealmUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Info.class)) {
                    InfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FormEditorItemKeep.class)) {
                    FormEditorItemKeepRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLinksItem.class)) {
                    RealmLinksItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPoiItem.class)) {
                    RealmPoiItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmForecastItem.class)) {
                    RealmForecastItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SettingsObligatoryFields.class)) {
                    SettingsObligatoryFieldsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTakeAwayItem.class)) {
                    RealmTakeAwayItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TADropDownOption.class)) {
                    TADropDownOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAdmobItem.class)) {
                    RealmAdmobItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TADropDown.class)) {
                    TADropDownRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AboutUsLocation.class)) {
                    AboutUsLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGadget.class)) {
                    RealmGadgetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Status.class)) {
                    StatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RetweetedStatus.class)) {
                    RetweetedStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PointDetails.class)) {
                    PointDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Points.class)) {
                    PointsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomOrderField.class)) {
                    CustomOrderFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInstagramItem.class)) {
                    RealmInstagramItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RatedInfoItem.class)) {
                    RatedInfoItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TwitterUser.class)) {
                    TwitterUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SettingsTexts.class)) {
                    SettingsTextsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGotowebItem.class)) {
                    RealmGotowebItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmIssuance.class)) {
                    RealmIssuanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInformationItem.class)) {
                    RealmInformationItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EndUserField.class)) {
                    EndUserFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmNewsItem.class)) {
                    RealmNewsItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Rules.class)) {
                    RulesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FormEditorLocation.class)) {
                    FormEditorLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppPublishData.class)) {
                    AppPublishDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ViewModeControllerSettings.class)) {
                    ViewModeControllerSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RssItem.class)) {
                    RssItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    // The rest of a RealmString collection goes to RealmStringRealmProxy, chosen
                    // from the first object alone.
                    RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ForecastSettings.class)) {
                    ForecastSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeliveryOption.class)) {
                    DeliveryOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BookingService.class)) {
                    BookingServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGadgetItem.class)) {
                    RealmGadgetItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPromoContent.class)) {
                    RealmPromoContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupStatus.class)) {
                    GroupStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmStampLocation.class)) {
                    RealmStampLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FlickrItem.class)) {
                    FlickrItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InfoRating.class)) {
                    InfoRatingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Setting.class)) {
                    SettingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Banner.class)) {
                    BannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BookingFields.class)) {
                    BookingFieldsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGoodsItem.class)) {
                    RealmGoodsItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAppStatus.class)) {
                    RealmAppStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEventsItem.class)) {
                    RealmEventsItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFlickrItem.class)) {
                    RealmFlickrItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TakeAwayStatus.class)) {
                    TakeAwayStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ServerCorrelation.class)) {
                    ServerCorrelationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TwitterResponse.class)) {
                    TwitterResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFacebookItem.class)) {
                    RealmFacebookItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConditionalLogicContainer.class)) {
                    ConditionalLogicContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPodcastsItem.class)) {
                    RealmPodcastsItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmBlogItem.class)) {
                    RealmBlogItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
                    ConditionalLogicFormEditorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Currency.class)) {
                    CurrencyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeliveryCustomField.class)) {
                    DeliveryCustomFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmStampHistory.class)) {
                    RealmStampHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Discount.class)) {
                    DiscountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubProduct.class)) {
                    SubProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmStampItem.class)) {
                    RealmStampItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPromoItem.class)) {
                    RealmPromoItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SessionToken.class)) {
                    SessionTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TakeAwayPrice.class)) {
                    TakeAwayPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTelegramItem.class)) {
                    RealmTelegramItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTwitterItem.class)) {
                    RealmTwitterItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCart.class)) {
                    // The rest of a RealmCart collection goes to RealmCartRealmProxy with the
                    // shared cache.
                    RealmCartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmYouTubeItem.class)) {
                    RealmYouTubeItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmBookingItem.class)) {
                    RealmBookingItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PoweredByInfo.class)) {
                    PoweredByInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFormEditorItem.class)) {
                    RealmFormEditorItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GadgetSettings.class)) {
                    GadgetSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmContact.class)) {
                    RealmContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLong.class)) {
                    RealmLongRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmQrcodeItem.class)) {
                    RealmQrcodeItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmRadioItem.class)) {
                    RealmRadioItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FormEditorSelectOption.class)) {
                    FormEditorSelectOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromoGadget.class)) {
                    PromoGadgetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PoiStoredGeofence.class)) {
                    PoiStoredGeofenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WidgetUpdates.class)) {
                    WidgetUpdatesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAparatItem.class)) {
                    RealmAparatItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EventStatus.class)) {
                    EventStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAppContent.class)) {
                    RealmAppContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BannerImage.class)) {
                    BannerImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserToken.class)) {
                    // UserToken is the last iterator branch of this method.
                    UserTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This chain tests the same clazz as the first one, so any class that gets
                    // here already matched there.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz in realm from a JSONObject, handing json and update to
     * the matching proxy. JSONException from the proxy passes through unchanged; this method
     * catches nothing.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // checkClass runs before any branch, as in the schema methods. Here the class comes from
        // the caller, not from an object.
        checkClass(clazz);

        // The test is exact. A caller must pass the model class, such as RealmAboutUsItem.class,
        // not a proxy class, or no branch matches.
        if (clazz.equals(RealmAboutUsItem.class)) {
            // Class.cast passes null through, so a null result from the proxy comes back as null
            // rather than as an exception.
            return clazz.cast(RealmAboutUsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EndUserCustomField.class)) {
            return clazz.cast(EndUserCustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPhotoItem.class)) {
            return clazz.cast(RealmPhotoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
            return clazz.cast(TakeAwayTabsGadgetItemsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(YouTubeChannel.class)) {
            return clazz.cast(YouTubeChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmEmployeesItem.class)) {
            return clazz.cast(RealmEmployeesItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(YouTubeChannelVideo.class)) {
            return clazz.cast(YouTubeChannelVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUser.class)) {
            // RealmUser is matched 8th. The update flag goes to RealmUserRealmProxy exactly as the
            // caller gave it.
            return clazz.cast(RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Info.class)) {
            return clazz.cast(InfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormEditorItemKeep.class)) {
            return clazz.cast(FormEditorItemKeepRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmLinksItem.class)) {
            return clazz.cast(RealmLinksItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPoiItem.class)) {
            return clazz.cast(RealmPoiItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmForecastItem.class)) {
            return clazz.cast(RealmForecastItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsObligatoryFields.class)) {
            return clazz.cast(SettingsObligatoryFieldsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTakeAwayItem.class)) {
            return clazz.cast(RealmTakeAwayItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TADropDownOption.class)) {
            return clazz.cast(TADropDownOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAdmobItem.class)) {
            return clazz.cast(RealmAdmobItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TADropDown.class)) {
            return clazz.cast(TADropDownRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AboutUsLocation.class)) {
            return clazz.cast(AboutUsLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmGadget.class)) {
            return clazz.cast(RealmGadgetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Status.class)) {
            return clazz.cast(StatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RetweetedStatus.class)) {
            return clazz.cast(RetweetedStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PointDetails.class)) {
            return clazz.cast(PointDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Points.class)) {
            return clazz.cast(PointsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomOrderField.class)) {
            return clazz.cast(CustomOrderFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInstagramItem.class)) {
            return clazz.cast(RealmInstagramItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RatedInfoItem.class)) {
            return clazz.cast(RatedInfoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TwitterUser.class)) {
            return clazz.cast(TwitterUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsTexts.class)) {
            return clazz.cast(SettingsTextsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmGotowebItem.class)) {
            return clazz.cast(RealmGotowebItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmIssuance.class)) {
            return clazz.cast(RealmIssuanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInformationItem.class)) {
            return clazz.cast(RealmInformationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EndUserField.class)) {
            return clazz.cast(EndUserFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmNewsItem.class)) {
            return clazz.cast(RealmNewsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Rules.class)) {
            return clazz.cast(RulesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormEditorLocation.class)) {
            return clazz.cast(FormEditorLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppPublishData.class)) {
            return clazz.cast(AppPublishDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ViewModeControllerSettings.class)) {
            return clazz.cast(ViewModeControllerSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RssItem.class)) {
            return clazz.cast(RssItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 41st test. The json object is passed to the proxy without being
            // read or changed here.
            return clazz.cast(RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ForecastSettings.class)) {
            return clazz.cast(ForecastSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeliveryOption.class)) {
            return clazz.cast(DeliveryOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BookingService.class)) {
            return clazz.cast(BookingServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmGadgetItem.class)) {
            return clazz.cast(RealmGadgetItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPromoContent.class)) {
            return clazz.cast(RealmPromoContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GroupStatus.class)) {
            return clazz.cast(GroupStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmStampLocation.class)) {
            return clazz.cast(RealmStampLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FlickrItem.class)) {
            return clazz.cast(FlickrItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InfoRating.class)) {
            return clazz.cast(InfoRatingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Setting.class)) {
            return clazz.cast(SettingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Banner.class)) {
            return clazz.cast(BannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BookingFields.class)) {
            return clazz.cast(BookingFieldsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmGoodsItem.class)) {
            return clazz.cast(RealmGoodsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAppStatus.class)) {
            return clazz.cast(RealmAppStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmEventsItem.class)) {
            return clazz.cast(RealmEventsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmFlickrItem.class)) {
            return clazz.cast(RealmFlickrItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TakeAwayStatus.class)) {
            return clazz.cast(TakeAwayStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServerCorrelation.class)) {
            return clazz.cast(ServerCorrelationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TwitterResponse.class)) {
            return clazz.cast(TwitterResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmFacebookItem.class)) {
            return clazz.cast(RealmFacebookItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConditionalLogicContainer.class)) {
            return clazz.cast(ConditionalLogicContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPodcastsItem.class)) {
            return clazz.cast(RealmPodcastsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmBlogItem.class)) {
            return clazz.cast(RealmBlogItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
            return clazz.cast(ConditionalLogicFormEditorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Currency.class)) {
            return clazz.cast(CurrencyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeliveryCustomField.class)) {
            return clazz.cast(DeliveryCustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmStampHistory.class)) {
            return clazz.cast(RealmStampHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Discount.class)) {
            return clazz.cast(DiscountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubProduct.class)) {
            return clazz.cast(SubProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmStampItem.class)) {
            return clazz.cast(RealmStampItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPromoItem.class)) {
            return clazz.cast(RealmPromoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SessionToken.class)) {
            return clazz.cast(SessionTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TakeAwayPrice.class)) {
            return clazz.cast(TakeAwayPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTelegramItem.class)) {
            return clazz.cast(RealmTelegramItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTwitterItem.class)) {
            return clazz.cast(RealmTwitterItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCart.class)) {
            // RealmCart is matched 77th. Which fields of json the proxy reads is decided in the
            // proxy, not here.
            return clazz.cast(RealmCartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmYouTubeItem.class)) {
            return clazz.cast(RealmYouTubeItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmBookingItem.class)) {
            return clazz.cast(RealmBookingItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PoweredByInfo.class)) {
            return clazz.cast(PoweredByInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmFormEditorItem.class)) {
            return clazz.cast(RealmFormEditorItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GadgetSettings.class)) {
            return clazz.cast(GadgetSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmContact.class)) {
            return clazz.cast(RealmContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmLong.class)) {
            return clazz.cast(RealmLongRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmQrcodeItem.class)) {
            return clazz.cast(RealmQrcodeItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmRadioItem.class)) {
            return clazz.cast(RealmRadioItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormEditorSelectOption.class)) {
            return clazz.cast(FormEditorSelectOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromoGadget.class)) {
            return clazz.cast(PromoGadgetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PoiStoredGeofence.class)) {
            return clazz.cast(PoiStoredGeofenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WidgetUpdates.class)) {
            return clazz.cast(WidgetUpdatesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAparatItem.class)) {
            return clazz.cast(RealmAparatItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventStatus.class)) {
            return clazz.cast(EventStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAppContent.class)) {
            return clazz.cast(RealmAppContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BannerImage.class)) {
            return clazz.cast(BannerImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserToken.class)) {
            // UserToken is the last of the 96 JSON-object branches.
            return clazz.cast(UserTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // The method declares only JSONException, so this unchecked exception reaches the
            // caller outside that throws clause.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a new object of clazz in realm by reading it from a JsonReader through the matching
     * proxy. Unlike the JSONObject method, it has no update flag. IOException from the proxy
     * passes through unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // checkClass runs before the reader is handed to any proxy, so a class it rejects leaves
        // the reader unread.
        checkClass(clazz);
        // The reader is passed on at its current position. This method neither opens nor closes
        // it, so the caller keeps ownership.
        if (clazz.equals(RealmAboutUsItem.class)) {
            // Class.cast passes null through, as in the JSONObject method, so the proxy's result
            // is returned without a null check.
            return clazz.cast(RealmAboutUsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EndUserCustomField.class)) {
            return clazz.cast(EndUserCustomFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPhotoItem.class)) {
            return clazz.cast(RealmPhotoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
            return clazz.cast(TakeAwayTabsGadgetItemsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(YouTubeChannel.class)) {
            return clazz.cast(YouTubeChannelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEmployeesItem.class)) {
            return clazz.cast(RealmEmployeesItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(YouTubeChannelVideo.class)) {
            return clazz.cast(YouTubeChannelVideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmUser.class)) {
            // RealmUser is matched 8th. RealmUserRealmProxy.createUsingJsonStream reads from the
            // same reader object the caller passed in.
            return clazz.cast(RealmUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Info.class)) {
            return clazz.cast(InfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormEditorItemKeep.class)) {
            return clazz.cast(FormEditorItemKeepRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmLinksItem.class)) {
            return clazz.cast(RealmLinksItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPoiItem.class)) {
            return clazz.cast(RealmPoiItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmForecastItem.class)) {
            return clazz.cast(RealmForecastItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsObligatoryFields.class)) {
            return clazz.cast(SettingsObligatoryFieldsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTakeAwayItem.class)) {
            return clazz.cast(RealmTakeAwayItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TADropDownOption.class)) {
            return clazz.cast(TADropDownOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAdmobItem.class)) {
            return clazz.cast(RealmAdmobItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TADropDown.class)) {
            return clazz.cast(TADropDownRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AboutUsLocation.class)) {
            return clazz.cast(AboutUsLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmGadget.class)) {
            return clazz.cast(RealmGadgetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Status.class)) {
            return clazz.cast(StatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RetweetedStatus.class)) {
            return clazz.cast(RetweetedStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PointDetails.class)) {
            return clazz.cast(PointDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Points.class)) {
            return clazz.cast(PointsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomOrderField.class)) {
            return clazz.cast(CustomOrderFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInstagramItem.class)) {
            return clazz.cast(RealmInstagramItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RatedInfoItem.class)) {
            return clazz.cast(RatedInfoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TwitterUser.class)) {
            return clazz.cast(TwitterUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsTexts.class)) {
            return clazz.cast(SettingsTextsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmGotowebItem.class)) {
            return clazz.cast(RealmGotowebItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmIssuance.class)) {
            return clazz.cast(RealmIssuanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInformationItem.class)) {
            return clazz.cast(RealmInformationItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EndUserField.class)) {
            return clazz.cast(EndUserFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmNewsItem.class)) {
            return clazz.cast(RealmNewsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Rules.class)) {
            return clazz.cast(RulesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormEditorLocation.class)) {
            return clazz.cast(FormEditorLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppPublishData.class)) {
            return clazz.cast(AppPublishDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ViewModeControllerSettings.class)) {
            return clazz.cast(ViewModeControllerSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RssItem.class)) {
            return clazz.cast(RssItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 41st test. The reader goes only to RealmStringRealmProxy.
            return clazz.cast(RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ForecastSettings.class)) {
            return clazz.cast(ForecastSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeliveryOption.class)) {
            return clazz.cast(DeliveryOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BookingService.class)) {
            return clazz.cast(BookingServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmGadgetItem.class)) {
            return clazz.cast(RealmGadgetItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPromoContent.class)) {
            return clazz.cast(RealmPromoContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupStatus.class)) {
            return clazz.cast(GroupStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmStampLocation.class)) {
            return clazz.cast(RealmStampLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FlickrItem.class)) {
            return clazz.cast(FlickrItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InfoRating.class)) {
            return clazz.cast(InfoRatingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Setting.class)) {
            return clazz.cast(SettingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Banner.class)) {
            return clazz.cast(BannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BookingFields.class)) {
            return clazz.cast(BookingFieldsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmGoodsItem.class)) {
            return clazz.cast(RealmGoodsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAppStatus.class)) {
            return clazz.cast(RealmAppStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEventsItem.class)) {
            return clazz.cast(RealmEventsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmFlickrItem.class)) {
            return clazz.cast(RealmFlickrItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TakeAwayStatus.class)) {
            return clazz.cast(TakeAwayStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServerCorrelation.class)) {
            return clazz.cast(ServerCorrelationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TwitterResponse.class)) {
            return clazz.cast(TwitterResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmFacebookItem.class)) {
            return clazz.cast(RealmFacebookItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConditionalLogicContainer.class)) {
            return clazz.cast(ConditionalLogicContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPodcastsItem.class)) {
            return clazz.cast(RealmPodcastsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmBlogItem.class)) {
            return clazz.cast(RealmBlogItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
            return clazz.cast(ConditionalLogicFormEditorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Currency.class)) {
            return clazz.cast(CurrencyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeliveryCustomField.class)) {
            return clazz.cast(DeliveryCustomFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmStampHistory.class)) {
            return clazz.cast(RealmStampHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Discount.class)) {
            return clazz.cast(DiscountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubProduct.class)) {
            return clazz.cast(SubProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmStampItem.class)) {
            return clazz.cast(RealmStampItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPromoItem.class)) {
            return clazz.cast(RealmPromoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SessionToken.class)) {
            return clazz.cast(SessionTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TakeAwayPrice.class)) {
            return clazz.cast(TakeAwayPriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTelegramItem.class)) {
            return clazz.cast(RealmTelegramItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTwitterItem.class)) {
            return clazz.cast(RealmTwitterItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCart.class)) {
            // RealmCart is matched 77th. Whatever the proxy consumes from the reader stays
            // consumed after this method returns.
            return clazz.cast(RealmCartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmYouTubeItem.class)) {
            return clazz.cast(RealmYouTubeItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmBookingItem.class)) {
            return clazz.cast(RealmBookingItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PoweredByInfo.class)) {
            return clazz.cast(PoweredByInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmFormEditorItem.class)) {
            return clazz.cast(RealmFormEditorItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GadgetSettings.class)) {
            return clazz.cast(GadgetSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmContact.class)) {
            return clazz.cast(RealmContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmLong.class)) {
            return clazz.cast(RealmLongRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmQrcodeItem.class)) {
            return clazz.cast(RealmQrcodeItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmRadioItem.class)) {
            return clazz.cast(RealmRadioItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormEditorSelectOption.class)) {
            return clazz.cast(FormEditorSelectOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PromoGadget.class)) {
            return clazz.cast(PromoGadgetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PoiStoredGeofence.class)) {
            return clazz.cast(PoiStoredGeofenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WidgetUpdates.class)) {
            return clazz.cast(WidgetUpdatesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAparatItem.class)) {
            return clazz.cast(RealmAparatItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(PhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventStatus.class)) {
            return clazz.cast(EventStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAppContent.class)) {
            return clazz.cast(RealmAppContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BannerImage.class)) {
            return clazz.cast(BannerImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserToken.class)) {
            // UserToken is the last of the 96 JSON-stream branches.
            return clazz.cast(UserTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown class throws here without reading from the reader. The exception is
            // unchecked, so it is outside the declared IOException.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a detached copy of a model by dispatching on its runtime superclass.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Precondition: realmObject is a generated proxy, whose superclass is the model class that
        // picks the branch. There is no instanceof check and no checkClass call. A null
        // realmObject fails here with NullPointerException from getClass.
        Class<E> clazz = ((Class<E>) realmObject.getClass().getSuperclass());

        // The test on the superclass is exact, so a proxy of RealmAboutUsItem lands here while
        // RealmAboutUsItem itself does not.
        if (clazz.equals(RealmAboutUsItem.class)) {
            // The literal 0 goes before maxDepth in every branch, so only maxDepth and cache come
            // from the caller. The cache of CacheData entries is handed to the proxy unchanged.
            return clazz.cast(RealmAboutUsItemRealmProxy.createDetachedCopy((RealmAboutUsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EndUserCustomField.class)) {
            return clazz.cast(EndUserCustomFieldRealmProxy.createDetachedCopy((EndUserCustomField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPhotoItem.class)) {
            return clazz.cast(RealmPhotoItemRealmProxy.createDetachedCopy((RealmPhotoItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
            return clazz.cast(TakeAwayTabsGadgetItemsRealmProxy.createDetachedCopy((TakeAwayTabsGadgetItems) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(YouTubeChannel.class)) {
            return clazz.cast(YouTubeChannelRealmProxy.createDetachedCopy((YouTubeChannel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEmployeesItem.class)) {
            return clazz.cast(RealmEmployeesItemRealmProxy.createDetachedCopy((RealmEmployeesItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(YouTubeChannelVideo.class)) {
            return clazz.cast(YouTubeChannelVideoRealmProxy.createDetachedCopy((YouTubeChannelVideo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUser.class)) {
            // RealmUser is matched 8th. The detached copy comes from RealmUserRealmProxy and is
            // cast back to E.
            return clazz.cast(RealmUserRealmProxy.createDetachedCopy((RealmUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Info.class)) {
            return clazz.cast(InfoRealmProxy.createDetachedCopy((Info) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormEditorItemKeep.class)) {
            return clazz.cast(FormEditorItemKeepRealmProxy.createDetachedCopy((FormEditorItemKeep) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmLinksItem.class)) {
            return clazz.cast(RealmLinksItemRealmProxy.createDetachedCopy((RealmLinksItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPoiItem.class)) {
            return clazz.cast(RealmPoiItemRealmProxy.createDetachedCopy((RealmPoiItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmForecastItem.class)) {
            return clazz.cast(RealmForecastItemRealmProxy.createDetachedCopy((RealmForecastItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SettingsObligatoryFields.class)) {
            return clazz.cast(SettingsObligatoryFieldsRealmProxy.createDetachedCopy((SettingsObligatoryFields) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTakeAwayItem.class)) {
            return clazz.cast(RealmTakeAwayItemRealmProxy.createDetachedCopy((RealmTakeAwayItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TADropDownOption.class)) {
            return clazz.cast(TADropDownOptionRealmProxy.createDetachedCopy((TADropDownOption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAdmobItem.class)) {
            return clazz.cast(RealmAdmobItemRealmProxy.createDetachedCopy((RealmAdmobItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TADropDown.class)) {
            return clazz.cast(TADropDownRealmProxy.createDetachedCopy((TADropDown) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AboutUsLocation.class)) {
            return clazz.cast(AboutUsLocationRealmProxy.createDetachedCopy((AboutUsLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmGadget.class)) {
            return clazz.cast(RealmGadgetRealmProxy.createDetachedCopy((RealmGadget) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Status.class)) {
            return clazz.cast(StatusRealmProxy.createDetachedCopy((Status) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RetweetedStatus.class)) {
            return clazz.cast(RetweetedStatusRealmProxy.createDetachedCopy((RetweetedStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PointDetails.class)) {
            return clazz.cast(PointDetailsRealmProxy.createDetachedCopy((PointDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(CountryRealmProxy.createDetachedCopy((Country) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Points.class)) {
            return clazz.cast(PointsRealmProxy.createDetachedCopy((Points) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomOrderField.class)) {
            return clazz.cast(CustomOrderFieldRealmProxy.createDetachedCopy((CustomOrderField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmInstagramItem.class)) {
            return clazz.cast(RealmInstagramItemRealmProxy.createDetachedCopy((RealmInstagramItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RatedInfoItem.class)) {
            return clazz.cast(RatedInfoItemRealmProxy.createDetachedCopy((RatedInfoItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TwitterUser.class)) {
            return clazz.cast(TwitterUserRealmProxy.createDetachedCopy((TwitterUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SettingsTexts.class)) {
            return clazz.cast(SettingsTextsRealmProxy.createDetachedCopy((SettingsTexts) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmGotowebItem.class)) {
            return clazz.cast(RealmGotowebItemRealmProxy.createDetachedCopy((RealmGotowebItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmIssuance.class)) {
            return clazz.cast(RealmIssuanceRealmProxy.createDetachedCopy((RealmIssuance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmInformationItem.class)) {
            return clazz.cast(RealmInformationItemRealmProxy.createDetachedCopy((RealmInformationItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EndUserField.class)) {
            return clazz.cast(EndUserFieldRealmProxy.createDetachedCopy((EndUserField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmNewsItem.class)) {
            return clazz.cast(RealmNewsItemRealmProxy.createDetachedCopy((RealmNewsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Rules.class)) {
            return clazz.cast(RulesRealmProxy.createDetachedCopy((Rules) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormEditorLocation.class)) {
            return clazz.cast(FormEditorLocationRealmProxy.createDetachedCopy((FormEditorLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppPublishData.class)) {
            return clazz.cast(AppPublishDataRealmProxy.createDetachedCopy((AppPublishData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ViewModeControllerSettings.class)) {
            return clazz.cast(ViewModeControllerSettingsRealmProxy.createDetachedCopy((ViewModeControllerSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RssItem.class)) {
            return clazz.cast(RssItemRealmProxy.createDetachedCopy((RssItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 41st test and passes maxDepth on as given. A caller that wants a
            // deeper or shallower copy sets it there.
            return clazz.cast(RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ForecastSettings.class)) {
            return clazz.cast(ForecastSettingsRealmProxy.createDetachedCopy((ForecastSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeliveryOption.class)) {
            return clazz.cast(DeliveryOptionRealmProxy.createDetachedCopy((DeliveryOption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BookingService.class)) {
            return clazz.cast(BookingServiceRealmProxy.createDetachedCopy((BookingService) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmGadgetItem.class)) {
            return clazz.cast(RealmGadgetItemRealmProxy.createDetachedCopy((RealmGadgetItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPromoContent.class)) {
            return clazz.cast(RealmPromoContentRealmProxy.createDetachedCopy((RealmPromoContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupStatus.class)) {
            return clazz.cast(GroupStatusRealmProxy.createDetachedCopy((GroupStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmStampLocation.class)) {
            return clazz.cast(RealmStampLocationRealmProxy.createDetachedCopy((RealmStampLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FlickrItem.class)) {
            return clazz.cast(FlickrItemRealmProxy.createDetachedCopy((FlickrItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InfoRating.class)) {
            return clazz.cast(InfoRatingRealmProxy.createDetachedCopy((InfoRating) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Setting.class)) {
            return clazz.cast(SettingRealmProxy.createDetachedCopy((Setting) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Banner.class)) {
            return clazz.cast(BannerRealmProxy.createDetachedCopy((Banner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BookingFields.class)) {
            return clazz.cast(BookingFieldsRealmProxy.createDetachedCopy((BookingFields) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmGoodsItem.class)) {
            return clazz.cast(RealmGoodsItemRealmProxy.createDetachedCopy((RealmGoodsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAppStatus.class)) {
            return clazz.cast(RealmAppStatusRealmProxy.createDetachedCopy((RealmAppStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEventsItem.class)) {
            return clazz.cast(RealmEventsItemRealmProxy.createDetachedCopy((RealmEventsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmFlickrItem.class)) {
            return clazz.cast(RealmFlickrItemRealmProxy.createDetachedCopy((RealmFlickrItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TakeAwayStatus.class)) {
            return clazz.cast(TakeAwayStatusRealmProxy.createDetachedCopy((TakeAwayStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ServerCorrelation.class)) {
            return clazz.cast(ServerCorrelationRealmProxy.createDetachedCopy((ServerCorrelation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TwitterResponse.class)) {
            return clazz.cast(TwitterResponseRealmProxy.createDetachedCopy((TwitterResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmFacebookItem.class)) {
            return clazz.cast(RealmFacebookItemRealmProxy.createDetachedCopy((RealmFacebookItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConditionalLogicContainer.class)) {
            return clazz.cast(ConditionalLogicContainerRealmProxy.createDetachedCopy((ConditionalLogicContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPodcastsItem.class)) {
            return clazz.cast(RealmPodcastsItemRealmProxy.createDetachedCopy((RealmPodcastsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmBlogItem.class)) {
            return clazz.cast(RealmBlogItemRealmProxy.createDetachedCopy((RealmBlogItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
            return clazz.cast(ConditionalLogicFormEditorRealmProxy.createDetachedCopy((ConditionalLogicFormEditor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Currency.class)) {
            return clazz.cast(CurrencyRealmProxy.createDetachedCopy((Currency) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeliveryCustomField.class)) {
            return clazz.cast(DeliveryCustomFieldRealmProxy.createDetachedCopy((DeliveryCustomField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmStampHistory.class)) {
            return clazz.cast(RealmStampHistoryRealmProxy.createDetachedCopy((RealmStampHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Discount.class)) {
            return clazz.cast(DiscountRealmProxy.createDetachedCopy((Discount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubProduct.class)) {
            return clazz.cast(SubProductRealmProxy.createDetachedCopy((SubProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmStampItem.class)) {
            return clazz.cast(RealmStampItemRealmProxy.createDetachedCopy((RealmStampItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPromoItem.class)) {
            return clazz.cast(RealmPromoItemRealmProxy.createDetachedCopy((RealmPromoItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SessionToken.class)) {
            return clazz.cast(SessionTokenRealmProxy.createDetachedCopy((SessionToken) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TakeAwayPrice.class)) {
            return clazz.cast(TakeAwayPriceRealmProxy.createDetachedCopy((TakeAwayPrice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTelegramItem.class)) {
            return clazz.cast(RealmTelegramItemRealmProxy.createDetachedCopy((RealmTelegramItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTwitterItem.class)) {
            return clazz.cast(RealmTwitterItemRealmProxy.createDetachedCopy((RealmTwitterItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCart.class)) {
            // RealmCart is matched 77th. The cache passed in is shared with the proxy, so entries
            // it records stay in the caller's map.
            return clazz.cast(RealmCartRealmProxy.createDetachedCopy((RealmCart) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmYouTubeItem.class)) {
            return clazz.cast(RealmYouTubeItemRealmProxy.createDetachedCopy((RealmYouTubeItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmBookingItem.class)) {
            return clazz.cast(RealmBookingItemRealmProxy.createDetachedCopy((RealmBookingItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PoweredByInfo.class)) {
            return clazz.cast(PoweredByInfoRealmProxy.createDetachedCopy((PoweredByInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmFormEditorItem.class)) {
            return clazz.cast(RealmFormEditorItemRealmProxy.createDetachedCopy((RealmFormEditorItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GadgetSettings.class)) {
            return clazz.cast(GadgetSettingsRealmProxy.createDetachedCopy((GadgetSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmContact.class)) {
            return clazz.cast(RealmContactRealmProxy.createDetachedCopy((RealmContact) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmLong.class)) {
            return clazz.cast(RealmLongRealmProxy.createDetachedCopy((RealmLong) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmQrcodeItem.class)) {
            return clazz.cast(RealmQrcodeItemRealmProxy.createDetachedCopy((RealmQrcodeItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmRadioItem.class)) {
            return clazz.cast(RealmRadioItemRealmProxy.createDetachedCopy((RealmRadioItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormEditorSelectOption.class)) {
            return clazz.cast(FormEditorSelectOptionRealmProxy.createDetachedCopy((FormEditorSelectOption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PromoGadget.class)) {
            return clazz.cast(PromoGadgetRealmProxy.createDetachedCopy((PromoGadget) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PoiStoredGeofence.class)) {
            return clazz.cast(PoiStoredGeofenceRealmProxy.createDetachedCopy((PoiStoredGeofence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WidgetUpdates.class)) {
            return clazz.cast(WidgetUpdatesRealmProxy.createDetachedCopy((WidgetUpdates) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAparatItem.class)) {
            return clazz.cast(RealmAparatItemRealmProxy.createDetachedCopy((RealmAparatItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(PhotoRealmProxy.createDetachedCopy((Photo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventStatus.class)) {
            return clazz.cast(EventStatusRealmProxy.createDetachedCopy((EventStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAppContent.class)) {
            return clazz.cast(RealmAppContentRealmProxy.createDetachedCopy((RealmAppContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BannerImage.class)) {
            return clazz.cast(BannerImageRealmProxy.createDetachedCopy((BannerImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserToken.class)) {
            // UserToken is the last of the 96 detached-copy branches.
            return clazz.cast(UserTokenRealmProxy.createDetachedCopy((UserToken) realmObject, 0, maxDepth, cache));
        } else {
            // The superclass of realmObject matched none of the 96 classes, so the unchecked
            // exception is thrown and no copy is returned.
            throw getMissingProxyClassException(clazz);
        }
    }

}
