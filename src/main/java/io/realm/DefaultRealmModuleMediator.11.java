package io.realm;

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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every model type this mediator can build from JSON must be named in the dispatch chain below,
 * whichever package it comes from: gadget_item, realm, user_realm or gadgets.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds or updates one object of the model type clazz from json in realm by handing the work
     * to that type's proxy class. The mediator adds no logic beyond choosing the proxy. What
     * update does and which JSON fields are read is decided by each proxy, and a JSONException
     * from the proxy reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // This check runs before any branch, so it applies to every model type alike. Whatever it
        // lets through, a null clazz cannot get past the first equals call without a
        // NullPointerException, so no branch ever sees a null class.
        checkClass(clazz);

        // Matching uses equals, not isAssignableFrom, so only the exact model class is accepted. A
        // subclass of any listed class passes none of these tests and ends at the exception below.
        // Each class appears once, so branch order never changes which proxy runs, only how many
        // comparisons come first: a RealmAboutUsItem request matches on the first test, a
        // UserToken request only after all 96.
        if (clazz.equals(RealmAboutUsItem.class)) {
            // clazz.cast turns the proxy's result into E with a runtime check instead of an
            // unchecked generic cast. If a proxy returned an object of another type, the
            // ClassCastException would surface here rather than later at the caller. The realm,
            // json and update arguments reach the proxy unchanged, the same in every branch below.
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
            return clazz.cast(UserTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // This is reached for any class not named above, including subclasses of listed ones.
            // The base class builds the exception and this line throws it, so the method never
            // returns null. A new model class needs its own branch in this chain, or its requests
            // end here too.
            throw getMissingProxyClassException(clazz);
        }
    }

}
