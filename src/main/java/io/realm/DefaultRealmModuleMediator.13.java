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
 * Mediator that maps Realm model classes to their generated proxy classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates a detached copy of a model by dispatching on its runtime superclass.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The runtime class of a managed object is its generated proxy, and that proxy extends the
        // model class. Taking the superclass therefore gives the model class to dispatch on. For
        // example, an instance of RealmNewsItemRealmProxy gives RealmNewsItem and is handled by
        // that branch. If the object's runtime class is the model class itself, dispatch uses the
        // model's parent class instead. For a model extending RealmObject or Object, that parent
        // matches no branch and reaches the exception at the end. A null realmObject throws
        // NullPointerException here, before any branch is tried. The cast to Class<E> is unchecked
        // because of generic erasure, so only the clazz.cast calls below check the returned object
        // at runtime.
        Class<E> clazz = ((Class<E>) realmObject.getClass().getSuperclass());

        // Matching uses equals on the exact class, not isAssignableFrom. Each model therefore
        // needs its own branch, and a subclass never falls into its parent's branch. Every class
        // appears once and every test is exact, so the order of the branches never changes which
        // proxy is chosen. Order only changes how many comparisons run before a match: one for
        // RealmAboutUsItem, up to 96 for UserToken in the last branch.
        if (clazz.equals(RealmAboutUsItem.class)) {
            // Every branch passes 0 as the starting depth, together with the caller's maxDepth and
            // the caller's own cache map. The map is handed over by reference, so any entries the
            // proxy records stay visible to the caller after this returns. The downcast of
            // realmObject cannot fail, because its runtime class extends the class just matched.
            // clazz.cast checks the proxy's result against the model class and would throw
            // ClassCastException rather than return a mistyped object.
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
            return clazz.cast(UserTokenRealmProxy.createDetachedCopy((UserToken) realmObject, 0, maxDepth, cache));
        } else {
            // This is reached for any class without a branch. That covers a model not listed here,
            // a subclass of a listed model, and an instance whose superclass is not a model class.
            // A model class added to the module therefore also needs a branch above. Without one,
            // detaching an object of that class fails here instead of returning a copy.
            throw getMissingProxyClassException(clazz);
        }
    }

}
