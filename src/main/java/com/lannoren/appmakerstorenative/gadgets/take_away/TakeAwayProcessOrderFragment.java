/*
 * Runs the take-away checkout step between the cart and payment. It shows the order's totals and
 * lets the user pick delivery, a discount, drop-down extras, custom fields and a payment method,
 * then sends the cart to the server. In onViewCreated, drop-downs, settings and views are built in
 * that order, and calcAndSetTotal recomputes the price rows whenever a choice changes. Continue
 * runs processOrder, which validates, may ask for privacy acceptance, and calls updateOrder; on
 * success checkFieldsAndOpenFinishFragment checks login and profile, saves a new delivery location
 * if needed, and opens the payment fragment. The fragment's arguments bundle is shared state:
 * currency, payment alias and address are written into it and passed on to the payment fragment.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.GadgetActivity;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.ShowUserActivity;
import com.lannoren.appmakerstorenative.adapters.TakeAwayDropDownsAdapter;
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.OrderItem;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity;
import com.lannoren.appmakerstorenative.data.network.AppSpiceManager;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.CreateDeliveryLocationRequest;
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayUpdateCartItemsRequest;
import com.lannoren.appmakerstorenative.data.realm.CustomOrderField;
import com.lannoren.appmakerstorenative.data.realm.Discount;
import com.lannoren.appmakerstorenative.data.realm.EndUserField;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.lannoren.appmakerstorenative.data.realm.TADropDown;
import com.lannoren.appmakerstorenative.data.realm.TADropDownOption;
import com.lannoren.appmakerstorenative.data.user_realm.PointDetails;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.fragments.login.LoginUpdateUserInfo;
import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.lannoren.appmakerstorenative.utils.KeyboardUtil;
import com.lannoren.appmakerstorenative.utils.ListUtils;
import com.lannoren.appmakerstorenative.utils.MaterialEditTextMassValidator;
import com.lannoren.appmakerstorenative.utils.TagLog;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener for the continue, delivery and discount buttons, and as the
 * listener that receives the delivery chooser's result.
 */
public class TakeAwayProcessOrderFragment extends TakeAwayBaseFragment implements View.OnClickListener, TakeAwayDeliveryChooserFragment.DeliveryChooserListener {

    /**
     * Intent extra key under which updateDelivery reads the chosen delivery location.
     */
    private static final String ARG_DELIVERY_LOCATION = "arg_delivery_location";

    public static final String TAG_FRAGMENT_PROCESS_ORDER = "tag_fragment_process_order";
    public static final String TAG = "TakeAwayCartFragment";
    public static final int DELIVERY_CHOOSER_REQUEST_CODE = 38;

    private Button btnContinue;
    private TextView tvPaymentSolutionForOneItem;
    private TextView btnAdditionalDiscount;
    private TextView tvAdditionalDiscount;
    private TextView tvDeliveryPrice;
    private TextView tvDeliveryPriceLabel;
    private TextView tvDiscountLabel;
    private TextView tvTotalPay;
    private TextView tvDiscount;
    private TextView tvTax;
    private TextView tvTaxLabel;
    private TextView tvOrderTotal;
    private TextView tvDeliveryTypeTitle;
    private LinearLayout llCustomFields;
    private MaterialEditText etBlockText;
    private LinearLayout llDropDowns;
    private Button btnChooseDeliveryType;
    private TextView tvAdditionalDiscountLabel;
    private Spinner spinnerPaymentSolution;
    private LinearLayout llAdditionalFields;

    private TakeAwayOrder mTakeAwayOrder;
    private List<Discount> mAdditionalDiscounts;
    private String mCurrentDeliveryType;
    private DeliveryLocation mCurrentDeliveryLocation;
    private float mTotalPay;
    private ArrayList<MaterialEditText> mCustomFieldsEdits;
    private String mCurrency;
    private List<DropDownHolder> mDropDownHolders;
    private float mCurrentDeliveryPrice;
    private Discount mSelectedDiscount;
    private boolean mHasPrivacyPolicy;
    private String mPrivacyPolicyText;
    private ArrayList<Long> mObligatoryOrderCustomFieldIds;
    private boolean mShowDelivery;
    private boolean mAutoCompleteProcessing;
    private boolean mApplyFFG;

    /**
     * Package-visible argument keys. The order is stored under the first; currency and payment
     * alias are written later by initSettings and processOrder, then handed to the payment
     * fragment.
     */
    static final String TAKE_AWAY_CART_ITEMS_RESPONSE = "take_away_cart_items_response";
    static final String ARG_CURRENCY = "currency";
    static final String ARG_PAYMENT = "payment";
    static final String GADGET_ID = "gadget_id";

    /**
     * Builds a new Bundle from initialArgs, so adding the order puts no extra key into the
     * caller's bundle.
     */
    public static TakeAwayProcessOrderFragment newInstance(Bundle initialArgs, TakeAwayOrder response) {
        Bundle args = new Bundle(initialArgs);
        args.putParcelable(TAKE_AWAY_CART_ITEMS_RESPONSE, response);
        TakeAwayProcessOrderFragment fragment = new TakeAwayProcessOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Refreshes the stored user from the server only when a token exists. The later profile
        // check in userHasAllObligatoryFields reads that stored user.
        if (!TextUtils.isEmpty(UserToken.getStaticToken())) {
            new LoginUpdateUserInfo(getActivity(), getSpiceManager()).updateUserFromServer();
        }
        // The order passed through newInstance. A missing order or one with no items makes
        // initViews show the empty state.
        mTakeAwayOrder = getArguments().getParcelable(TAKE_AWAY_CART_ITEMS_RESPONSE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_gadget_take_away_cart_process_order, container, false);

        tvTotalPay = (TextView) rootView.findViewById(R.id.tvTotalPay);
        tvDiscount = (TextView) rootView.findViewById(R.id.tvDiscount);
        tvDiscountLabel = (TextView) rootView.findViewById(R.id.tvDiscountLabel);
        tvTax = (TextView) rootView.findViewById(R.id.take_away_tax);
        tvTaxLabel = (TextView) rootView.findViewById(R.id.take_away_tax_label);
        tvOrderTotal = (TextView) rootView.findViewById(R.id.take_away_total);
        tvDeliveryTypeTitle = (TextView) rootView.findViewById(R.id.take_away_delivery_type_title);
        spinnerPaymentSolution = (Spinner) rootView.findViewById(R.id.take_away_payment_solution);
        btnAdditionalDiscount = (TextView) rootView.findViewById(R.id.take_away_additional_discount);
        tvPaymentSolutionForOneItem = (TextView) rootView.findViewById(R.id.tvPaymentSolutionForOneItem);
        tvDeliveryPrice = (TextView) rootView.findViewById(R.id.take_away_delivery_price);
        tvDeliveryPriceLabel = (TextView) rootView.findViewById(R.id.take_away_delivery_price_label);
        etBlockText = (MaterialEditText) rootView.findViewById(R.id.edit_text_text_block);
        llCustomFields = (LinearLayout) rootView.findViewById(R.id.linear_layout_custom_fields);
        llDropDowns = (LinearLayout) rootView.findViewById(R.id.llDropDowns);
        btnChooseDeliveryType = (Button) rootView.findViewById(R.id.btnChooseDeliveryType);
        tvAdditionalDiscountLabel = (TextView) rootView.findViewById(R.id.tvAdditionalDiscountLabel);
        tvAdditionalDiscount = (TextView) rootView.findViewById(R.id.tvAdditionalDiscount);
        llAdditionalFields = (LinearLayout) rootView.findViewById(R.id.llAdditionalFields);
        btnContinue = (Button) rootView.findViewById(R.id.button_continue);
        btnContinue.setOnClickListener(this);
        btnChooseDeliveryType.setOnClickListener(this);
        // When this flag is set, the payment method picker is hidden and the total, discount and
        // continue texts use their alternate strings. The rest of the checkout flow is unchanged.
        if (applyFFG) {
            TextView tvPaymentSolutionLabel = (TextView) rootView.findViewById(R.id.tvPaymentSolutionLabel);
            tvPaymentSolutionLabel.setVisibility(View.GONE);
            spinnerPaymentSolution.setVisibility(View.GONE);
            TextView tvTotal = (TextView) rootView.findViewById(R.id.take_away_total_label);
            tvTotal.setText(R.string.order_details_amount_ffg);
            TextView tvTotalPayLabel = (TextView) rootView.findViewById(R.id.tvTotalPayLabel);
            tvTotalPayLabel.setText(R.string.take_away_total_pay_label_ffg);
            tvDiscountLabel.setText(R.string.take_away_discount_ffg);
            btnContinue.setText(R.string.submit_order_ffg);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initDropDowns sets mCurrency, which initSettings stores in the arguments,
        // and builds mDropDownHolders, which calcAndSetTotal in initViews loops over.
        initDropDowns();
        initSettings();
        initViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActionBarTitle();
        // Runs once the activity exists because the login dialog needs getActivity().
        checkIfUserAuthorized();
    }

    private void setActionBarTitle() {
        int titleRes = applyFFG ? R.string.process_order_ffg : R.string.process_order;
        ActionBarUtils.setTitle(getActivity(), getString(titleRes));
    }

    private void checkIfUserAuthorized() {
        String token = UserToken.getStaticToken();
        // Clearing the flag means a login started from this first prompt does not resume checkout
        // in onActivityResult. Only the dialog shown from checkFieldsAndOpenFinishFragment sets it
        // back to true.
        mAutoCompleteProcessing = false;
        if (TextUtils.isEmpty(token))
            showLoginDialog(true);
    }

    private void initSettings() {
        GadgetSettings settings = getGadgetSettings();
        mHasPrivacyPolicy = settings.isPrivacyPolicy();
        if (mHasPrivacyPolicy) {
            mPrivacyPolicyText = settings.getPrivacyPolicyText();
        }
        // mCurrency must already be set by initDropDowns at this point. Otherwise a null currency
        // would be passed on to the payment fragment.
        getArguments().putString(ARG_CURRENCY, mCurrency);
        // Settings keys listed as obligatory change the form: "text" shows the free-text block,
        // which makes it mandatory in the validator, and "delivery_type" turns on delivery choice.
        // Other keys are ignored here.
        if (settings.getSettingsObligatoryFields() != null && settings.getSettingsObligatoryFields().getOrder() != null) {
            RealmList<RealmString> orderObligatoryFields = settings.getSettingsObligatoryFields().getOrder();
            for (RealmString field : orderObligatoryFields) {
                String key = field.getValue();
                if ("text".equals(key)) {
                    etBlockText.setVisibility(View.VISIBLE);
                } else if ("delivery_type".equals(key)) {
                    mShowDelivery = true;
                }
            }
        }
        mApplyFFG = settings.isApplyFFG();
        // initDeliveryTypes reads mShowDelivery, and initPaymentSolutions reads mApplyFFG, so both
        // must come after the loop and assignment above.
        initDeliveryTypes();
        initAdditionalDiscounts();
        initAndShowCustomFields(settings);
        initPaymentSolutions(settings);
    }

    /**
     * Reads this gadget's settings straight from Realm to get the currency code and the configured
     * drop-downs. Each drop-down gets two rows: a spinner in llDropDowns and a name/price summary
     * in llAdditionalFields.
     */
    private void initDropDowns() {
        RealmGadget realmGadget = getRealm()
                .where(RealmGadget.class)
                .equalTo("id", getGadgetId())
                .findFirst();
        GadgetSettings settings = realmGadget.getSettings();
        mCurrency = settings.getCurrency().getCode();
        List<TADropDown> dropDowns = settings.getTakeAwayDropDowns();
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Clearing both containers and the holder list first means a rebuilt view does not keep
        // stale rows.
        llDropDowns.removeAllViews();
        llAdditionalFields.removeAllViews();
        mDropDownHolders = new ArrayList<>();
        for (TADropDown dropDown : dropDowns) {
            View topView = layoutInflater.inflate(R.layout.fragment_gadget_take_away_process_order_additional_field, llAdditionalFields, false);
            View view = layoutInflater.inflate(R.layout.spinner_with_title, llDropDowns, false);
            // copyFromRealm gives a detached copy, so the holder can keep reading the drop-down
            // and its options without a live managed object.
            DropDownHolder holder = new DropDownHolder(topView, view, getRealm().copyFromRealm(dropDown));
            mDropDownHolders.add(holder);
            llDropDowns.addView(view);
            llAdditionalFields.addView(topView);
        }
    }

    /**
     * The discount button is shown and gets its click listener only when the gadget has discounts.
     * So onClick sees that button only in this case, and mAdditionalDiscounts stays null
     * otherwise.
     */
    private void initAdditionalDiscounts() {
        RealmGadget gadget = getRealmGadget();
        if (gadget != null && !ListUtils.isEmpty(gadget.getDiscounts())) {
            mAdditionalDiscounts = getRealm().copyFromRealm(gadget.getDiscounts());
            btnAdditionalDiscount.setVisibility(View.VISIBLE);
            btnAdditionalDiscount.setOnClickListener(this);
            tvAdditionalDiscountLabel.setText(getString(R.string.additional_discount) + ":");
        }
    }

    /**
     * Without an obligatory "delivery_type" setting, the delivery title and chooser button are
     * hidden. processOrder and getCartEntity then skip delivery as well.
     */
    private void initDeliveryTypes() {
        if (!mShowDelivery) {
            tvDeliveryTypeTitle.setVisibility(View.GONE);
            btnChooseDeliveryType.setVisibility(View.GONE);
        }
    }

    public void initViews() {
        // startProgress also hides the continue button. stopProgress(true) keeps it hidden for an
        // empty order, so checkout cannot start with no items.
        startProgress();
        if (mTakeAwayOrder != null && mTakeAwayOrder.items != null && mTakeAwayOrder.items.size() > 0) {
            calcAndSetTotal();
            stopProgress(false);
        } else {
            stopProgress(true);
        }
    }

    /**
     * Recomputes every total row from the order, the chosen discount, delivery price and drop-down
     * options, and stores the final amount in mTotalPay. Example, tax 20% not included: one item
     * at price 10 (initial 12) with quantity 2, plus a sub-product of 1.5 with quantity 2, gives
     * itemPrice 23 and discount 4, so the order total is 27. A 10% additional discount removes
     * 2.3, delivery adds 5 and a 2 option adds 2, for 27.7. Tax is 5.54, so the total is 33.24.
     */
    private void calcAndSetTotal() {
        // As in initViews, an order with no items has no totals, whichever choice calls this.
        if (mTakeAwayOrder == null || ListUtils.isEmpty(mTakeAwayOrder.items)) {
            return;
        }
        List<OrderItem> items = mTakeAwayOrder.items;
        float tax = mTakeAwayOrder.taxPercent;
        boolean taxIsIncluded = mTakeAwayOrder.taxIsIncluded;
        mTotalPay = 0;
        float discountAmount = 0;
        float additionalDiscount = 0;
        float totalAdditionalDiscountAmount = 0;
        // Additional-discount rows are shown or hidden only when a discount is selected. With no
        // discount, additionalDiscount stays 0 and the visibility is left as it was.
        if (mSelectedDiscount != null) {
            additionalDiscount = mSelectedDiscount.getPercent();
            if (additionalDiscount > 0) {
                tvAdditionalDiscount.setVisibility(View.VISIBLE);
                tvAdditionalDiscountLabel.setVisibility(View.VISIBLE);
            } else {
                tvAdditionalDiscount.setVisibility(View.GONE);
                tvAdditionalDiscountLabel.setVisibility(View.GONE);
            }
        }
        for (OrderItem item : items) {
            float itemPrice = item.price * item.getQuantity();
            // Product discount is the gap between initial and current price times quantity. It is
            // added back for the order total shown above the discount row, but it is not
            // subtracted again from mTotalPay.
            discountAmount += (item.initialPrice - item.price) * item.getQuantity();
            if (item.subProducts != null) {
                for (OrderItem sub : item.subProducts) {
                    itemPrice += sub.price * sub.quantity;
                }
            }
            //calculate additional discount
            if (item.product != null && !item.product.isDisabledInvoiceDiscount()) {
                float additionalDiscountAmount = itemPrice * additionalDiscount / 100;
                totalAdditionalDiscountAmount += additionalDiscountAmount;
            }
            mTotalPay += itemPrice;
        }
        String totalOrderWithCurrency = getFormattedPrice(mTotalPay + discountAmount);
        tvOrderTotal.setText(totalOrderWithCurrency);
        if (discountAmount > 0) {
            String totalDiscountWithCurrency = getFormattedPrice(discountAmount);
            tvDiscount.setText(totalDiscountWithCurrency);
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscountLabel.setVisibility(View.VISIBLE);
        }
        // Order of steps matters: the additional discount is removed before delivery and option
        // prices are added, so those are never discounted. Tax is applied afterwards to the sum of
        // all of them.
        mTotalPay -= totalAdditionalDiscountAmount;
        tvAdditionalDiscount.setText(getFormattedPrice(totalAdditionalDiscountAmount));
        mTotalPay += mCurrentDeliveryPrice;

        tvDeliveryPrice.setText(getFormattedPrice(mCurrentDeliveryPrice));

        // Delivery-related drop-downs count only when the current type is "delivery". Other
        // drop-downs always count. The same rule is used in getCartEntity and processOrder, so the
        // displayed total, the sent options and the validation agree.
        boolean isDelivery = "delivery".equals(mCurrentDeliveryType);
        for (DropDownHolder holder : mDropDownHolders) {
            boolean isDeliveryRelated = holder.taDropDown.isDeliveryRelated();
            if ((isDelivery && isDeliveryRelated) || !isDeliveryRelated) {
                // setVisible(true) shows both rows, then setAmount hides the summary row again
                // when the price is 0.
                holder.setVisible(true);
                if (holder.selectedOption != null) {
                    mTotalPay += holder.selectedOption.getPrice();
                    holder.setAmount(holder.selectedOption.getPrice());
                    holder.setLabel(holder.selectedOption.getOption());
                } else {
                    holder.setAmount(0);
                }
            } else {
                holder.setVisible(false);
            }
        }

        // Example with 20% on 27.7: when tax is not included it is 27.7 × 0.2 = 5.54, added to the
        // total below. When tax is included it is already inside the total: 27.7 × 20 / 120 ≈
        // 4.62, and the total stays 27.7.
        if (tax > 0) {
            tvTax.setVisibility(View.VISIBLE);
            tvTaxLabel.setVisibility(View.VISIBLE);

            String taxTitle = mTakeAwayOrder.taxTitle;
            if (TextUtils.isEmpty(taxTitle))
                taxTitle = getString(R.string.take_away_including_tax_label);
            float taxPercent = mTakeAwayOrder.taxPercent;
            taxTitle = taxTitle + " " + taxPercent + "%:";
            tvTaxLabel.setText(taxTitle);

            float taxAmount;
            if (!taxIsIncluded) {
                taxAmount = mTotalPay * (taxPercent / 100);
            } else {
                taxAmount = (mTotalPay * taxPercent) / (100 + taxPercent);
            }

            String taxString = getFormattedPrice(taxAmount);
            tvTax.setText(taxString);

        }
        //if tax is not included into total price, then add it here
        if (!taxIsIncluded) {
            // This uses the same percentage as the displayed tax row, so the shown tax and the
            // total's increase match.
            mTotalPay += mTotalPay * (tax / 100);
        }
        String totalPriceWithText = getFormattedPrice(mTotalPay);
        tvTotalPay.setText(totalPriceWithText);
    }

    /**
     * Locale.US fixes the decimal point regardless of device locale. For example 33.24 with code
     * "EUR" formats as "33.24 EUR", and 5 as "5.00 EUR".
     */
    private String getFormattedPrice(float price) {
        return String.format(Locale.US, "%.2f %s", price, mCurrency);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_continue:
                processOrder();
                break;

            case R.id.btnChooseDeliveryType:
                startDeliveryChooserFragment();
                break;

            case R.id.take_away_additional_discount:
                openDiscountsChooser();
                break;
        }
    }

    /**
     * Request code 12 is the one onActivityResult handles to read the chosen discount. The list is
     * copied into an ArrayList for the chooser's arguments.
     */
    private void openDiscountsChooser() {
        if (mAdditionalDiscounts != null) {
            Fragment fragment = TakeAwayDiscountChooserFragment.newInstance(new ArrayList<Discount>(mAdditionalDiscounts));
            Intent intent = GadgetActivity.getStartIntent(getActivity(), fragment.getClass().getName(), fragment.getArguments());
            startActivityForResult(intent, 12);
        }
    }

    private void startDeliveryChooserFragment() {
        // The chooser is added over this fragment with a back-stack entry rather than replacing
        // it, so this fragment's form state stays in place. The choice returns through
        // onDeliveryChosen.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, TakeAwayDeliveryChooserFragment.newInstance(getGadgetId(), mCurrentDeliveryType, mCurrentDeliveryLocation))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Sets the action bar title again on return from the chooser. A null intent leaves the current
     * delivery choice and totals unchanged.
     */
    @Override
    public void onDeliveryChosen(Intent intent) {
        setActionBarTitle();
        if (intent != null) updateDelivery(intent);
    }

    /**
     * True only if a stored user exists and every obligatory end-user field it recognises is
     * filled. allFilled is never changed, so each early return and the no-user case give false.
     * Keys not listed in the switch are skipped.
     */
    private boolean userHasAllObligatoryFields() {
        boolean allFilled = false;
        List<EndUserField> endUserFields = RealmAppStatus.getInstance().getEndUserFields();
        RealmUser user = RealmUser.getUser();
        if (user != null) {
            for (EndUserField endUserField : endUserFields) {
                if (endUserField.isObligatory()) {
                    String field = endUserField.getKey();
                    switch (field) {
                        case "name":
                            if (TextUtils.isEmpty(user.getFirstName()) || TextUtils.isEmpty(user.getLastName()))
                                return allFilled;
                            break;
                        case "email":
                            if (TextUtils.isEmpty(user.getEmail()))
                                return allFilled;
                            break;
                        case "login":
                            if (TextUtils.isEmpty(user.getLogin()))
                                return allFilled;
                            break;
                        case "address":
                            if (TextUtils.isEmpty(user.getAddress()))
                                return allFilled;
                            break;
                        case "zip":
                            if (TextUtils.isEmpty(user.getZip()))
                                return allFilled;
                            break;
                        case "city":
                            if (TextUtils.isEmpty(user.getCity()))
                                return allFilled;
                            break;
                        case "phone":
                            if (TextUtils.isEmpty(user.getPhone()))
                                return allFilled;
                            break;
                        case "country_id":
                            if (TextUtils.isEmpty(user.getCountryName()))
                                return allFilled;
                            break;
                        case "contact_email":
                            if (TextUtils.isEmpty(user.getContactEmail()))
                                return allFilled;
                            break;
                        case "birthdate":
                            if (TextUtils.isEmpty(user.getBirthdateStr()))
                                return allFilled;
                            break;
                        case "gender":
                            // Gender and avatar are objects, so only null counts as missing; for
                            // the other keys an empty string also counts.
                            if (user.isFemale() == null)
                                return allFilled;
                            break;
                        case "avatar":
                            if (user.getAvatar() == null)
                                return allFilled;
                            break;
                    }
                }
            }
            return true;
        }
        return allFilled;
    }

    private void checkFieldsAndOpenFinishFragment() {
        // Runs after an async request, so it does nothing once the fragment is no longer attached.
        if (getActivity() != null) {
            boolean goToLogin;
            if (!UserToken.isAuthorized()) {
                goToLogin = true;
            } else {
                goToLogin = false;
            }
            // Setting mAutoCompleteProcessing before the dialog lets onActivityResult resume here
            // after login or profile editing. The dialog shows either login or fill-profile
            // depending on goToLogin.
            if (goToLogin || !userHasAllObligatoryFields()) {
                mAutoCompleteProcessing = true;
                showLoginDialog(goToLogin);
            } else if (mCurrentDeliveryLocation != null && mCurrentDeliveryLocation.getId() == 0) {
                createLocationAndFinish();
            } else {
                openFinishFragment();
            }
        }
    }

    private void createLocationAndFinish() {
        // Each outcome calls setLoadingEnabled(false). Only success stores the server's location,
        // with its real id, and continues. A failure shows the server's message when one is given;
        // with no network the user stays on this screen.
        getSpiceManager().execute(new CreateDeliveryLocationRequest(getActivity(), mCurrentDeliveryLocation), new AppSpiceManager.ErrorRequestListener<DeliveryLocation>() {
            @Override
            public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                setLoadingEnabled(false);
                if (errorResponse != null && errorResponse.error != null)
                    Toaster.showError(getActivity(), errorResponse.error.message);
            }

            @Override
            public void onRequestSuccess(DeliveryLocation deliveryLocation) {
                setLoadingEnabled(false);
                mCurrentDeliveryLocation = deliveryLocation;
                openFinishFragment();
            }

            @Override
            public void onNoNetwork() {
                setLoadingEnabled(false);
            }
        });
    }

    private void openFinishFragment() {
        Fragment fragment = TakeAwayPaymentFragment.newInstance();
        // The payment fragment gets this fragment's own arguments bundle, including the order,
        // currency, payment alias and any address added during checkout.
        fragment.setArguments(getArguments());
        getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }


    /**
     * One dialog for both cases: goToLogin chooses login texts and ShowUserActivity's login start,
     * otherwise profile-edit texts and start. Cancel only closes it.
     */
    private void showLoginDialog(final boolean goToLogin) {
        int titleResId = goToLogin ? R.string.take_away_login_title : R.string.take_away_fill_additional_title;
        int messageResId = goToLogin ? R.string.take_away_login_message : R.string.take_away_fill_additional_message;
        int positiveButtonRes = goToLogin ? R.string.take_away_login_button : R.string.take_away_fill_additional_button;
        new AlertDialog.Builder(getActivity())
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(positiveButtonRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (goToLogin)
                            ShowUserActivity.startWithLogin(TakeAwayProcessOrderFragment.this);
                        else
                            ShowUserActivity.startWithEditProfile(TakeAwayProcessOrderFragment.this);
                    }
                })
                .show();
    }

    /**
     * Builds the request body from the current form. The delivery type is sent only when delivery
     * is enabled, and the location only for "delivery", whose address is also saved in the
     * arguments. Options, the discount id, non-empty free text, quantities and custom fields
     * follow.
     */
    private TakeAwayUpdateCartEntity getCartEntity() {
        TakeAwayUpdateCartEntity entity = new TakeAwayUpdateCartEntity();
        TakeAwayUpdateCartEntity.Cart cart = entity.cart;

        boolean isDeliveryType = "delivery".equals(mCurrentDeliveryType);
        if (mShowDelivery) {
            cart.deliveryType = mCurrentDeliveryType;
            if (isDeliveryType) {
                cart.deliveryLocation = mCurrentDeliveryLocation;
                if (mCurrentDeliveryLocation != null)
                    getArguments().putString("address", mCurrentDeliveryLocation.getAddress());
            }
        }

        for (DropDownHolder holder : mDropDownHolders) {
            boolean isDeliveryRelated = holder.taDropDown.isDeliveryRelated();
            if (holder.selectedOption != null && (isDeliveryType && isDeliveryRelated || !isDeliveryRelated)) {
                cart.addOption(holder.taDropDown.getId(), holder.selectedOption.getId());
            }
        }

        if (mSelectedDiscount != null) {
            cart.discountId = mSelectedDiscount.getId();
        }

        String text = etBlockText.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            cart.fromUser = text;
        }


        List<OrderItem> items = mTakeAwayOrder.items;
        // Items with a size go into the sizes map, others into products, keyed by item id as text.
        // LinkedHashMap keeps cart order, and a repeated id keeps only the last quantity put.
        for (OrderItem item : items) {
            if (item.size != null) {
                if (cart.quantities.sizes == null)
                    cart.quantities.sizes = new LinkedHashMap<>(items.size());
                cart.quantities.sizes.put(Long.toString(item.itemId), item.quantity);
            } else {
                if (cart.quantities.products == null)
                    cart.quantities.products = new LinkedHashMap<>(items.size());
                cart.quantities.products.put(Long.toString(item.itemId), item.quantity);
            }

            // Sub-products go into one shared map across all items. A sub-product id that appears
            // under two items keeps only the later quantity.
            if (item.subProducts != null) {
                for (OrderItem sub : item.subProducts) {
                    if (cart.quantities.subProducts == null)
                        cart.quantities.subProducts = new LinkedHashMap<>();
                    cart.quantities.subProducts.put(Long.toString(sub.itemId), sub.quantity);
                }
            }
        }

        // Every custom field is sent, including empty ones. The id comes from the tag set in
        // initAndShowCustomFields.
        if (mCustomFieldsEdits != null) {
            for (MaterialEditText editText : mCustomFieldsEdits) {
                Long id = (Long) editText.getTag();
                String value = editText.getText().toString();
                cart.addCustomField(id, value);
            }
        }

        return entity;
    }

    private void showDeliveryTypeErrorDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.please_choose_delivery_type)
                .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Cancelled results leave the discount and the
        // checkout flow unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 12:
                    // A result without "arg_discount" clears the selection and resets the button
                    // text. The total is recomputed either way.
                    mSelectedDiscount = data.getParcelableExtra("arg_discount");
                    if (mSelectedDiscount != null) {
                        btnAdditionalDiscount.setText(mSelectedDiscount.toString());
                    } else {
                        btnAdditionalDiscount.setText(R.string.take_away_choose_discount);
                    }
                    calcAndSetTotal();
                    break;
                case ShowUserActivity.REQUEST_LOGIN:
                    // The login or profile result only continues checkout when it was interrupted by the
                    // login or profile dialog.
                    if (mAutoCompleteProcessing)
                        checkFieldsAndOpenFinishFragment();
                    break;
            }
        }
    }

    /**
     * Called with the chooser's result intent. A missing type extra defaults to 1, meaning pick-up
     * with price 0; any other value means delivery, with its price from the extra (0 if absent).
     * The location is read in both cases, and calcAndSetTotal then applies the new price and
     * delivery-related drop-downs.
     */
    private void updateDelivery(Intent data) {
        tvDeliveryPrice.setVisibility(View.VISIBLE);
        tvDeliveryPriceLabel.setVisibility(View.VISIBLE);
        // 1 means pick up
        int deliveryType = data.getIntExtra("arg_delivery_type", 1);
        mCurrentDeliveryLocation = data.getParcelableExtra(ARG_DELIVERY_LOCATION);
        if (deliveryType == 1) {
            mCurrentDeliveryType = "pick_up";
            btnChooseDeliveryType.setText(R.string.take_away_delivery_name_pickup);
            mCurrentDeliveryPrice = 0;
        } else {
            mCurrentDeliveryType = "delivery";
            btnChooseDeliveryType.setText(R.string.take_away_delivery_name_delivery);
            mCurrentDeliveryPrice = data.getFloatExtra("arg_delivery_price", 0);
        }
        calcAndSetTotal();
    }

    /**
     * Adds one text field per configured custom order field. Obligatory ones get a "*" hint and
     * have their ids recorded for the validator. The field id is kept as the view's tag for
     * getCartEntity. A null pointer while building is logged, and fields added so far stay.
     */
    private void initAndShowCustomFields(GadgetSettings settings) {
        LinearLayout container = llCustomFields;
        container.removeAllViews();
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        try {
            List<CustomOrderField> customOrderFields = settings.getCustomOrderFields();
            if (!ListUtils.isEmpty(customOrderFields)) {
                mCustomFieldsEdits = new ArrayList<>(customOrderFields.size());
                mObligatoryOrderCustomFieldIds = new ArrayList<>();
                for (CustomOrderField field : customOrderFields) {
                    MaterialEditText editText = (MaterialEditText) layoutInflater.inflate(R.layout.fragment_gadget_take_away_cart_custom_field, container, false);
                    editText.setHint(field.isObligatory() ? field.getTitle() + "*" : field.getTitle());
                    editText.setTag(field.getId());
                    container.addView(editText);
                    mCustomFieldsEdits.add(editText);
                    if (field.isObligatory())
                        mObligatoryOrderCustomFieldIds.add(field.getId());
                }
            }
        } catch (NullPointerException e) {
            TagLog.e(this, "No custom_order_fields from gadget");
        }
    }

    /**
     * Maps each configured payment alias to a display name using two resource arrays matched by
     * index. Aliases without a name are dropped. With exactly one method and mApplyFFG false, the
     * spinner is hidden but keeps its adapter, so processOrder still reads the single method.
     */
    private void initPaymentSolutions(GadgetSettings settings) {
        String[] values = getResources().getStringArray(R.array.take_away_payment_values);
        String[] names = getResources().getStringArray(R.array.take_away_payment_names);
        HashMap<String, String> paymentSolutionValueToName = new HashMap<>(values.length);
        for (int i = 0; i < values.length; i++) {
            paymentSolutionValueToName.put(values[i], names[i]);
        }
        List<RealmString> paymentArray = settings.getPaymentSolutions() == null ? new ArrayList<RealmString>() : settings.getPaymentSolutions();
        List<PaymentSolution> paymentSolutions = new ArrayList<>(paymentArray.size());
        for (RealmString solution : paymentArray) {
            PaymentSolution paymentSolution = new PaymentSolution();
            paymentSolution.alias = solution.getValue();
            paymentSolution.name = paymentSolutionValueToName.get(paymentSolution.alias);
            if (!TextUtils.isEmpty(paymentSolution.name))
                paymentSolutions.add(paymentSolution);
        }
        ArrayAdapter<PaymentSolution> paymentAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, paymentSolutions);
        spinnerPaymentSolution.setAdapter(paymentAdapter);
        if (!mApplyFFG && paymentSolutions.size() == 1) {
            spinnerPaymentSolution.setVisibility(View.GONE);
            tvPaymentSolutionForOneItem.setText(paymentSolutions.get(0).name);
            tvPaymentSolutionForOneItem.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Points are looked up under gadget id 0 when points are shared across gadgets, otherwise
     * under this gadget's id. Missing details count as 0 points. The user realm is opened here and
     * closed in finally on every path.
     */
    private int getAvailablePointsCount() {
        long gadgetId = AppContentSettings.getInstance().isSharedTAPoints() ? 0 : getGadgetId();
        Realm userRealm = RealmUtils.getUserRealm();
        try {
            PointDetails pointDetails = userRealm.where(PointDetails.class)
                    .equalTo("gadgetId", gadgetId)
                    .findFirst();
            if (pointDetails == null)
                return 0;
            else
                return pointDetails.getAvailable();
        } finally {
            userRealm.close();
        }
    }

    /**
     * Checks run in order and the first failure stops checkout: obligatory drop-downs that count
     * for the current delivery type, enough points, a delivery type when one is required, then the
     * text validators. Only then is the privacy dialog shown, or updateOrder called directly.
     */
    private void processOrder() {
        KeyboardUtil.hide(etBlockText);
        boolean isDelivery = "delivery".equals(mCurrentDeliveryType);
        for (DropDownHolder holder : mDropDownHolders) {
            boolean isDeliveryRelated = holder.taDropDown.isDeliveryRelated();
            if (holder.selectedOption == null && holder.taDropDown.isObligatory() && (isDelivery && isDeliveryRelated || !isDeliveryRelated)) {
                String error = getString(R.string.you_have_to_choose, holder.taDropDown.getName());
                Toaster.showError(getActivity(), error);
                return;
            }
        }
        // An empty payment list leaves no selected item, so the alias is null and the points check
        // is skipped.
        String paymentSolution = spinnerPaymentSolution.getSelectedItem() == null ? null : ((PaymentSolution) spinnerPaymentSolution.getSelectedItem()).alias;
        if ("points".equals(paymentSolution)) {
            int availablePoints = getAvailablePointsCount();
            // Compares the int balance with the float total from the last calcAndSetTotal. For
            // example, 30 points against 33.24 is too few and shows the dialog.
            if (availablePoints < mTotalPay) {
                showLackOfPointsDialog(availablePoints);
                return;
            }
        }
        // The payment alias is stored before the delivery check and validators run, so it reaches
        // the payment fragment through the shared arguments.
        getArguments().putString(ARG_PAYMENT, paymentSolution);
        if (mShowDelivery && mCurrentDeliveryType == null) {
            showDeliveryTypeErrorDialog();
        } else {
            MaterialEditTextMassValidator validator = initValidatorWithSelectedOptions();
            if (validator.validate()) {
                if (mHasPrivacyPolicy) {
                    // The dialog cannot be dismissed by tapping outside it, so the order continues
                    // only after the user accepts the policy.
                    new AlertDialog.Builder(getActivity())
                            .setCancelable(false)
                            .setMessage(mPrivacyPolicyText)
                            .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .setPositiveButton(getString(R.string.take_away_accept_privacy_police), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    updateOrder();
                                }
                            })
                            .show();
                } else {
                    updateOrder();
                }
            }
        }
    }

    private void showLackOfPointsDialog(int availablePoints) {
        String message = getString(R.string.error_not_enough_points) + "\n" + getString(R.string.available_points_item_description) + ": " + availablePoints;
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .show();
    }

    /**
     * The free-text block is required only when initSettings made it visible. Custom fields are
     * required only if their tagged id is in mObligatoryOrderCustomFieldIds, which is built
     * together with mCustomFieldsEdits.
     */
    private MaterialEditTextMassValidator initValidatorWithSelectedOptions() {
        MaterialEditTextMassValidator validator = new MaterialEditTextMassValidator();
        if (etBlockText.getVisibility() == View.VISIBLE) {
            validator.add(etBlockText, new MaterialEditTextMassValidator.EmptyValidator(getString(R.string.take_away_error_text_block_is_mandatory)));
        }
        if (mCustomFieldsEdits != null) {
            for (MaterialEditText editText : mCustomFieldsEdits) {
                Long id = (Long) editText.getTag();
                if (mObligatoryOrderCustomFieldIds.contains(id)) {
                    validator.add(editText, new MaterialEditTextMassValidator.EmptyValidator(getString(R.string.formvalidations_empty)));
                }
            }
        }
        return validator;
    }

    private void updateOrder() {
        // The button stays disabled while the request runs to prevent a second submission. It is
        // enabled again in each callback.
        btnContinue.setEnabled(false);
        getSingleThreadSpiceManager().execute(new TakeAwayUpdateCartItemsRequest(getActivity(), getGadgetId(), getCartEntity()), new BaseErrorRequestListener<Void>(getActivity()) {
            @Override
            public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                super.onRequestFailure(statusCode, errorResponse);
                btnContinue.setEnabled(true);
            }

            @Override
            public void onNoNetwork() {
                super.onNoNetwork();
                btnContinue.setEnabled(true);
            }

            @Override
            public void onRequestSuccess(Void nothing) {
                // On success the cart is saved, and checkout goes on to the login, profile and
                // location checks before payment.
                checkFieldsAndOpenFinishFragment();
                btnContinue.setEnabled(true);
            }
        });
    }

    @Override
    public void startProgress() {
        super.startProgress();
        btnContinue.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress(boolean isEmpty) {
        super.stopProgress(isEmpty);
        btnContinue.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Keeps a drop-down's two rows in sync: view holds the title and spinner, and topView is the
     * summary row with the chosen option's name and price. selectedOption is read by
     * calcAndSetTotal, getCartEntity and processOrder.
     */
    private class DropDownHolder implements AdapterView.OnItemSelectedListener {
        View view;
        View topView;
        TakeAwayDropDownsAdapter adapter;
        Spinner spinner;
        TextView tvLabel;
        TextView tvAmount;
        TextView tvTitle;
        TADropDown taDropDown;
        TADropDownOption selectedOption;

        DropDownHolder(View topView, View view, TADropDown taDropDown) {
            this.topView = topView;
            this.view = view;
            this.taDropDown = taDropDown;
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            spinner = (Spinner) view.findViewById(R.id.spinner);
            tvLabel = (TextView) topView.findViewById(R.id.tvLabel);
            tvAmount = (TextView) topView.findViewById(R.id.tvAmount);
            // Starts with the drop-down name as the label and amount 0, which hides the summary
            // row until a priced option is chosen.
            setLabel(taDropDown.getName());
            setAmount(0);
            tvTitle.setText(taDropDown.getName());
            // The adapter gets the currency so option prices match this screen's format. mCurrency
            // must already be set, which initDropDowns does before creating holders.
            adapter = new TakeAwayDropDownsAdapter(getActivity(), mCurrency);
            spinner.setAdapter(adapter);
            adapter.setData(taDropDown.getOptions());
            spinner.setOnItemSelectedListener(this);
        }

        void setVisible(boolean visible) {
            if (visible) {
                view.setVisibility(View.VISIBLE);
                topView.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                topView.setVisibility(View.GONE);
            }
        }

        void setLabel(String label) {
            this.tvLabel.setText(label + ":");
        }

        /**
         * A price of exactly 0 hides the summary row, so free options add no line to the
         * breakdown.
         */
        void setAmount(float price) {
            if (price == 0) {
                topView.setVisibility(View.GONE);
            } else {
                topView.setVisibility(View.VISIBLE);
                this.tvAmount.setText(getFormattedPrice(price));
            }
        }

        /**
         * Each selection is stored and totals are recomputed at once. The spinner may also report
         * its initial selection, which then counts as chosen.
         */
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectedOption = adapter.getItem(position);
            calcAndSetTotal();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
