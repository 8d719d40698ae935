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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Mediator for the default module. It maps each model class of the app to its generated RealmProxy
 * class and reports the full set of model classes. Every model handled in newInstance has to be a
 * class this module accepts, or checkClass rejects it first.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The model classes this module reports. getModelClasses returns this same instance each time
     * rather than building a new set per call, so all callers share it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Creates the managed proxy object for one model class, bound to the given row and column info
     * of baseRealm. acceptDefaultValue and excludeFields are not used here directly; they are only
     * handed to the proxy through the object context. The context is reset before returning or
     * throwing, so it never carries values from one call into the next.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The generated proxies are built with no-argument constructors, so they cannot receive
        // the realm, row or column info directly. They read them from this shared object context,
        // which is why the context has to be filled before any proxy is constructed below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This must come before checkClass and before construction. Clearing happens in the
            // finally block, so setting it inside the try keeps set and clear paired. baseRealm
            // arrives as Object and is cast here, so anything that is not a BaseRealm fails with
            // ClassCastException while the context is still untouched.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This rejects classes outside this module before any proxy is built. Because it sits
            // inside the try, the context set just above is still cleared when it throws.
            checkClass(clazz);

            // Matching uses equals on the exact Class, so a subclass of a model never matches its
            // parent's branch and falls through to the exception. Each model appears once, so the
            // order of the branches does not change the result, only how many comparisons run. A
            // new model class needs its own branch here, or instances of it can never be created.
            if (clazz.equals(RealmAboutUsItem.class)) {
                // clazz.cast gives back the proxy typed as E without an unchecked cast. The proxy
                // takes its row and column info from the context set before the chain, not from
                // arguments. The same pattern repeats in every branch below.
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
                return clazz.cast(new UserTokenRealmProxy());
            } else {
                // This is reached by any class that passes checkClass but has no branch above. The
                // exception is thrown rather than returning null, so callers never receive an
                // unbacked object, and the finally block still clears the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit path, including the exceptions from checkClass and
            // getMissingProxyClassException. Without it the context would keep this row, realm and
            // exclude list, and the next object built through the same context would pick up stale
            // state.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared MODEL_CLASSES set as is, with no copy made here.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
