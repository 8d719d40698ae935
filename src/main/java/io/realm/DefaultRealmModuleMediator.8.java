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
import java.util.Collection;
import java.util.Iterator;

// Routes Realm model objects to their generated proxy classes.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes a batch of model objects through the generated proxy of a single model class. Only
     * the first element's class is checked, so the collection is expected to hold one model class;
     * every later element is handed to that same proxy without a check here. An empty collection
     * writes nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection fails here with a NullPointerException. This iterator is later passed
        // on to the proxy after its first element has been consumed. Handing the proxy a fresh
        // iterator instead would give it the first element a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One map is shared by the single-object call and the iterator call below, so anything the
        // first call records is still there while the rest are written. The size is only a
        // capacity hint. HashMap rounds it up to a power of two and resizes once it is three
        // quarters full: 100 objects give 128 buckets and a resize after the 96th entry. An empty
        // collection still allocates the map, with capacity 1.
        java.util.Map<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // With no elements, clazz is never resolved, so an empty collection of any type passes
        // without reaching the missing-proxy exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstElement = iterator.next();
            // A proxy object is a subclass of its model class, so use the superclass for proxies
            Class<RealmModel> clazz = (Class<RealmModel>) ((firstElement instanceof RealmObjectProxy) ? firstElement.getClass().getSuperclass() : firstElement.getClass());

            // Each branch tests the exact class with equals, so the order of branches does not
            // change the result and each model class appears once. An object whose class extends a
            // model class without being a proxy matches no branch and ends at the exception below.
            // Every class listed here must also be listed in the second chain.
            if (clazz.equals(RealmAboutUsItem.class)) {
                // The first element always goes through the single-object overload, whatever the
                // size of the batch. Only the elements after it use the iterator overload further
                // down.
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
                UserTokenRealmProxy.insert(realm, (UserToken) firstElement, cache);
            } else {
                // Reached for any class with no generated proxy in this module. At this point no
                // insert call has been made, so nothing from the batch has been passed to a proxy.
                throw getMissingProxyClassException(clazz);
            }

            // Skipped for a one-element collection. The iterator is already past the first
            // element, so the proxy sees elements two to n. For example, five objects give one
            // single-object call and an iterator yielding the other four.
            if (iterator.hasNext()) {
                // This chain must list the same set of classes as the first one. When a model
                // class is added or removed, both chains have to be changed together, or the two
                // halves of one batch will be routed differently.
                if (clazz.equals(RealmAboutUsItem.class)) {
                    // The iterator is passed instead of the collection, so the proxy continues
                    // from where the first call left off rather than starting over.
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
                    UserTokenRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This can only be reached if this chain lists a class that the first chain
                    // matched and this one does not. By then the first element has already been
                    // passed to its proxy, so the exception comes after part of the batch has been
                    // handed on.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
