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

import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import java.util.Map;

/**
 * Every model class named in the map below belongs to this module. A class that extends RealmModel
 * but is left out of the map gets no expected schema from this mediator, even if it is imported
 * here or used elsewhere in the app.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Reports the expected object schema for each model class in this module, keyed by the model
     * class itself. The map holds 96 entries, one for each put call below. Each value comes from
     * the static getExpectedObjectSchemaInfo of that class's proxy, so this method only collects
     * what the proxies describe and adds no schema details of its own.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh HashMap is built on every call, so a caller that adds or removes entries changes
        // only its own copy and the next call starts from the full set again. Iteration follows
        // HashMap's hashing, not the order of the put calls, so the sequence below carries no
        // meaning. Entries can be reordered or regrouped without changing the result.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        // Each key must be paired with the proxy of the same model, for example RealmAboutUsItem
        // with RealmAboutUsItemRealmProxy. Nothing here checks that pairing. A class matched with
        // another proxy's info would be reported with the wrong field layout, and nothing would
        // fail at this point. Each class appears exactly once. A second put for the same class
        // would replace the first value without warning, and the map would end up with fewer than
        // 96 entries.
        infoMap.put(RealmAboutUsItem.class, io.realm.RealmAboutUsItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EndUserCustomField.class, io.realm.EndUserCustomFieldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPhotoItem.class, io.realm.RealmPhotoItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TakeAwayTabsGadgetItems.class, io.realm.TakeAwayTabsGadgetItemsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(YouTubeChannel.class, io.realm.YouTubeChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmEmployeesItem.class, io.realm.RealmEmployeesItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(YouTubeChannelVideo.class, io.realm.YouTubeChannelVideoRealmProxy.getExpectedObjectSchemaInfo());
        // Models from the user_realm package, such as RealmUser, Points, PointDetails,
        // BookingFields, SessionToken and UserToken, go into the same map as the app content
        // models. Their schemas are therefore reported by this one module rather than a separate
        // one.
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
        // RetweetedStatus, TwitterResponse and TwitterUser each get their own entry. The map
        // contains only the classes put into it explicitly, so registering one model does not also
        // bring in the types its fields refer to. A nested type needs its own line here.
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
        // RealmGadgetItem is registered alongside the individual gadget item classes such as
        // RealmNewsItem and RealmPoiItem. Each one maps to its own proxy, so each keeps a schema
        // entry of its own.
        infoMap.put(RealmGadgetItem.class, io.realm.RealmGadgetItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPromoContent.class, io.realm.RealmPromoContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GroupStatus.class, io.realm.GroupStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmStampLocation.class, io.realm.RealmStampLocationRealmProxy.getExpectedObjectSchemaInfo());
        // FlickrItem, from the flickr gadget package, and RealmFlickrItem, from the gadget_item
        // package, are distinct keys with distinct proxies. One does not stand in for the other,
        // and both must stay in the map.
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
        infoMap.put(UserToken.class, io.realm.UserTokenRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map is the complete set of classes this module reports. Adding a model to
        // the module takes both its import and a matching put line above. Removing a model means
        // deleting both, or the import remains with no schema entry behind it.
        return infoMap;
    }

}
