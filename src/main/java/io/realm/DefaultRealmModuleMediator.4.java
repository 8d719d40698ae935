package io.realm;

import io.realm.internal.RealmProxyMediator;

/**
 * The annotation marks this class as the schema module. Every model class it covers needs its own
 * branch in getTableName. A covered class without a branch reaches the exception at the end of the
 * chain instead of getting a table name.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Maps a model class to the table name that its paired proxy reports. Matching uses exact
     * Class equality, so a subclass of a model, including its proxy subclass, matches no branch
     * and fails with the missing-proxy exception. Callers must pass the declared model class
     * itself. The chain has 96 branches and tests them one by one. A lookup for the last entry, or
     * for any unknown class, makes all 96 comparisons before it returns or throws.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // This call has to stay ahead of the chain. Every branch calls clazz.equals, which would
        // throw NullPointerException on a null argument, so the argument check must see the input
        // first.
        checkClass(clazz);

        // Branch order carries no meaning. Every compared class is distinct, so at most one branch
        // can match, and reordering only changes how many comparisons a lookup makes. What matters
        // is that each model class is paired with the proxy of the same name. A branch that names
        // the wrong proxy still compiles and returns another table's name without any error.
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem.class)) {
            return io.realm.RealmAboutUsItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
            return io.realm.EndUserCustomFieldRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem.class)) {
            return io.realm.RealmPhotoItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems.class)) {
            return io.realm.TakeAwayTabsGadgetItemsRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.you_tube.YouTubeChannel.class)) {
            return io.realm.YouTubeChannelRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem.class)) {
            return io.realm.RealmEmployeesItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.you_tube.YouTubeChannelVideo.class)) {
            return io.realm.YouTubeChannelVideoRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
            return io.realm.RealmUserRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Info.class)) {
            return io.realm.InfoRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep.class)) {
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
            return io.realm.RealmGadgetItemRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmPromoContent.class)) {
            return io.realm.RealmPromoContentRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.events.GroupStatus.class)) {
            return io.realm.GroupStatusRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampLocation.class)) {
            return io.realm.RealmStampLocationRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem.class)) {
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
            return io.realm.PhotoRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EventStatus.class)) {
            return io.realm.EventStatusRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppContent.class)) {
            return io.realm.RealmAppContentRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BannerImage.class)) {
            return io.realm.BannerImageRealmProxy.getTableName();
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
            return io.realm.UserTokenRealmProxy.getTableName();
        } else {
            // getMissingProxyClassException builds and returns the exception rather than throwing
            // it. The throw keyword here is what ends the method on this path. No value is
            // returned on this path, so the compiler relies on the throw to accept the method.
            throw getMissingProxyClassException(clazz);
        }
    }

}
