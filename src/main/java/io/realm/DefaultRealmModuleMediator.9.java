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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes each write of a model object to the proxy class that handles that exact model type. Every
 * model class in this module needs its own branch in insertOrUpdate, with the model cast to its
 * own type and passed to the proxy named after it. A model class with no branch cannot be written
 * through this path, even if the rest of the module knows it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes obj through the proxy for its model class, inserting or updating as that proxy
     * decides. The realm and cache are handed on unchanged, so every proxy called during one write
     * sees the same map. Objects reached from obj therefore share the entries already recorded in
     * it. This method only picks the proxy and does no writing itself.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A managed object is a generated proxy subclass; its superclass is the model class.
        Class<? extends RealmModel> clazz;
        // A null obj fails this test and falls to the else branch, where obj.getClass() throws
        // NullPointerException before any proxy is called. Callers must screen out nulls
        // themselves.
        if (obj instanceof RealmObjectProxy) {
            clazz = (Class<? extends RealmModel>) obj.getClass().getSuperclass();
        } else {
            // An unmanaged object is used as it is, so its runtime class must be one of the listed
            // model classes itself. A plain subclass of a model, one that is not a proxy, matches
            // no branch below and ends in the exception at the bottom.
            clazz = obj.getClass();
        }
        // The match uses equals, not isAssignableFrom, so only the exact class counts and a
        // subtype never reaches its parent's proxy. Because each class appears once, the order of
        // the branches does not change the result; it only sets how many comparisons a type costs.
        // A class listed twice would leave its second branch unreachable. Each cast below is safe
        // only because the class was just matched, so a branch whose cast names a different class
        // than its test would throw ClassCastException.
        if (clazz.equals(RealmAboutUsItem.class)) {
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
            UserTokenRealmProxy.insertOrUpdate(realm, (UserToken) obj, cache);
        } else {
            // Reached for any class without a branch above. That includes model classes from
            // another module, plain subclasses of listed models, and any proxy whose superclass is
            // not a listed model. Nothing has been written to the realm by this point, so the
            // failure leaves no partial row from this call.
            throw getMissingProxyClassException(clazz);
        }
    }

}
