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

import io.realm.internal.RealmObjectProxy;
import java.util.Map;

/**
 * The annotation marks this mediator as the module, and the classes it dispatches on are the ones
 * it can write. A model class absent from this chain cannot be inserted through it, even though it
 * compiles as a RealmModel.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Picks the proxy for a model object's class and hands the object over to it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects arrive as generated proxy subclasses that implement RealmObjectProxy, so
        // the model class is their direct superclass. If the proxy class itself were compared, no
        // branch below would match and every managed object would end in the exception. Unmanaged
        // objects are already instances of the model class, so getClass() is used as is. Only one
        // level is stripped, so this relies on each proxy extending its model class directly. A
        // null object fails the instanceof test and then throws NullPointerException from
        // getClass().
        Class<? extends RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();
        // Each branch compares with equals, so at most one branch can match a given class. The
        // order of the chain therefore has no effect on which proxy runs. It only changes how many
        // comparisons a class pays, which is up to one per listed class for those near the end.
        // Adding a model class means adding both a branch here and its generated proxy.
        if (clazz.equals(RealmAboutUsItem.class)) {
            // The cast matches the class tested just above, so it cannot throw ClassCastException.
            // Every branch passes realm and cache through unchanged, and the proxy decides how the
            // object is written and what it records. The cache map is passed by reference rather
            // than copied, so entries a proxy adds stay visible to the caller and to any later
            // insert that reuses the same map.
            io.realm.RealmAboutUsItemRealmProxy.insert(realm, (RealmAboutUsItem) object, cache);
        } else if (clazz.equals(EndUserCustomField.class)) {
            io.realm.EndUserCustomFieldRealmProxy.insert(realm, (EndUserCustomField) object, cache);
        } else if (clazz.equals(RealmPhotoItem.class)) {
            io.realm.RealmPhotoItemRealmProxy.insert(realm, (RealmPhotoItem) object, cache);
        } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
            io.realm.TakeAwayTabsGadgetItemsRealmProxy.insert(realm, (TakeAwayTabsGadgetItems) object, cache);
        } else if (clazz.equals(YouTubeChannel.class)) {
            // YouTubeChannel, YouTubeChannelVideo and RealmYouTubeItem are three distinct classes
            // with three proxies. Like every branch here, each one matches only its own exact
            // class.
            io.realm.YouTubeChannelRealmProxy.insert(realm, (YouTubeChannel) object, cache);
        } else if (clazz.equals(RealmEmployeesItem.class)) {
            io.realm.RealmEmployeesItemRealmProxy.insert(realm, (RealmEmployeesItem) object, cache);
        } else if (clazz.equals(YouTubeChannelVideo.class)) {
            io.realm.YouTubeChannelVideoRealmProxy.insert(realm, (YouTubeChannelVideo) object, cache);
        } else if (clazz.equals(RealmUser.class)) {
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
            // RealmGadget, RealmGadgetItem and GadgetSettings are unrelated as far as this
            // dispatch is concerned. Each needs its own branch, and an object of one is never
            // handled by another's proxy.
            io.realm.RealmGadgetRealmProxy.insert(realm, (RealmGadget) object, cache);
        } else if (clazz.equals(Status.class)) {
            // Status, EventStatus, GroupStatus, TakeAwayStatus and RealmAppStatus are separate
            // classes with separate proxies. The exact-class test keeps an object of one from
            // being routed to another's proxy.
            io.realm.StatusRealmProxy.insert(realm, (Status) object, cache);
        } else if (clazz.equals(RetweetedStatus.class)) {
            // RetweetedStatus, TwitterUser and TwitterResponse from the twitter gadget package
            // each have a branch, as does RealmTwitterItem from gadget_item. Dropping any one of
            // them makes inserting an object of that class throw at the end of the chain.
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
            // RealmString and RealmLong are model classes in their own right and are dispatched
            // like any other. An object of either one goes to its own proxy rather than being
            // treated as a plain value.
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
            // FlickrItem and RealmFlickrItem are distinct model classes in different packages,
            // each with its own proxy, so both branches are needed. Merging them would send one of
            // them to a proxy built for the other.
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
            // RealmStampHistory, RealmStampItem and RealmStampLocation are matched separately.
            // Because the test is equality, the shared prefix in their names has no bearing on
            // which proxy is chosen.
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
            io.realm.UserTokenRealmProxy.insert(realm, (UserToken) object, cache);
        } else {
            // Any class without a branch above ends here, so insert never skips an object without
            // raising an error. That includes a plain subclass of a model class, because every
            // test uses equals rather than instanceof. It also includes a model class that was
            // added to the schema without a matching branch in this chain.
            throw getMissingProxyClassException(clazz);
        }
    }

}
