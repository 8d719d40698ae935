package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.List;

/**
 * The mediator is package-private, so only code in io.realm can refer to it by name.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Returns the stored field names of a model class from its generated proxy.
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // The base-class check runs before any comparison, so a class it rejects never reaches the
        // branch chain or this method's own exception.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class hits a branch. A subclass of a
        // listed model, or any other class that merely extends RealmModel, skips every branch and
        // ends at the thrown exception. Each class appears once, so the order of the branches
        // never changes which one is taken. The order does change cost, though: with 96 branches,
        // RealmGotowebItem costs one comparison and UserToken costs 96, and so does every unlisted
        // class before it throws.
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem.class)) {
            // Each proxy class is used without an import, so it must live in package io.realm
            // beside this mediator. Its name is the model's simple name plus RealmProxy. Two
            // listed models that share a simple name in different packages could therefore not
            // each get their own proxy here. The simple names must stay distinct across the data
            // and gadgets packages.
            return RealmGotowebItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
            return SessionTokenRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice.class)) {
            return TakeAwayPriceRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BannerImage.class)) {
            return BannerImageRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RssItem.class)) {
            return RssItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem.class)) {
            return RealmTakeAwayItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems.class)) {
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
            return RealmAboutUsItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
            return EndUserCustomFieldRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem.class)) {
            return RealmPhotoItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.you_tube.YouTubeChannel.class)) {
            return YouTubeChannelRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem.class)) {
            return RealmEmployeesItemRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.you_tube.YouTubeChannelVideo.class)) {
            return YouTubeChannelVideoRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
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
            return RealmGadgetRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Status.class)) {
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
            return ViewModeControllerSettingsRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmString.class)) {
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
            return UserTokenRealmProxy.getFieldNames();
        } else {
            // Every class without a branch ends here, and the method never returns null. A model
            // added to the schema needs its own branch above this line. Without one, each
            // field-name lookup for that model fails at run time, because nothing catches the
            // omission at compile time.
            throw getMissingProxyClassException(clazz);
        }
    }

}
