/*
 * Fixed integer ids for data-binding variable names, which bindings compare in setVariable and
 * observables pass to notifyPropertyChanged. The first block holds 0 to 24 once each; the second
 * block gives further names that reuse those same numbers, so two names with one value are the
 * same variable to any binding.
 */
package com.ixlemex.ixlemex;

/**
 * The variable ids of the app's data bindings. 0 to 24 are the names DataBinderMapperImpl lists; the
 * others are the variables the binding classes set, each at the id their setVariable compares (a
 * name that bindings set under several ids takes the one most of them use).
 */
public class BR {
    /**
     * Id 0 is the data-binding library's all-properties id: notifyPropertyChanged(BR._all) tells
     * bindings that every property may have changed.
     */
    public static final int _all = 0;
    public static final int activityVM = 1;
    /**
     * Id 2 is the one most reused below: basketProduct, vendor, transaction and many others are
     * all 2, so setVariable(BR.vendor, v) sets whatever variable a binding keeps at 2.
     */
    public static final int item = 2;
    public static final int items = 3;
    public static final int onActivateButtonClicked = 4;
    public static final int onCallClickedListener = 5;
    public static final int onChooseClickedListener = 6;
    public static final int onDecreaseClickedListener = 7;
    public static final int onIncreaseClickedListener = 8;
    public static final int onItemClickListener = 9;
    public static final int onItemClickedListener = 10;
    public static final int onLikeClickedListener = 11;
    public static final int onMoreTransactionsClickedListener = 12;
    public static final int onNavigationClickedListener = 13;
    public static final int onPaymentRadioButtonClicked = 14;
    public static final int onQuantityClickListener = 15;
    public static final int onRegisterClicked = 16;
    public static final int onRemoveClickListener = 17;
    public static final int onRemoveFilterClickedListener = 18;
    public static final int onSubmitReviewClickedListener = 19;
    public static final int onTermsInfoClickedListener = 20;
    public static final int product = 21;
    public static final int rootPageViewModel = 22;
    public static final int vendorVM = 23;
    /**
     * The highest id; viewModel, model, profileViewModel and the pager view models below share it.
     */
    public static final int vm = 24;

    /**
     * The names below are not unique ids: a binding cannot tell actionListener from
     * onRemoveFilterClickedListener, as both are 18.
     */
    public static final int actionListener = 18;
    public static final int basketProduct = 2;
    public static final int callback = 10;
    public static final int cardCallback = 10;
    public static final int cardClickListener = 17;
    public static final int category = 3;
    public static final int categoryRootPageViewModel = 22;
    public static final int chainStoreData = 2;
    public static final int clickHandler = 4;
    /**
     * Ten is shared by callback, clickListener, listener and several other handler names here, the
     * same id as onItemClickedListener above.
     */
    public static final int clickListener = 10;
    public static final int collection = 2;
    public static final int collectionData = 2;
    public static final int coreData = 2;
    public static final int corePagerViewModel = 24;
    public static final int entity = 2;
    public static final int facilities = 2;
    public static final int facility = 2;
    public static final int feature = 2;
    public static final int features = 2;
    public static final int gallery = 2;
    public static final int handler = 10;
    /**
     * homeViewModel equals activityVM, 1, so a binding holding activityVM takes it under either
     * name.
     */
    public static final int homeViewModel = 1;
    public static final int hotDealData = 2;
    public static final int imageClickListener = 9;
    /**
     * imageUrl reuses 6, the id of onChooseClickedListener above.
     */
    public static final int imageUrl = 6;
    public static final int itemListener = 10;
    public static final int layoutClickListener = 15;
    public static final int listener = 10;
    public static final int model = 24;
    public static final int offcbPagerViewModel = 24;
    public static final int onCategoryClickListener = 5;
    public static final int onGalleryClickListener = 4;
    public static final int onItemClick = 10;
    public static final int paymentGateway = 2;
    public static final int paymentMethod = 2;
    public static final int paymentType = 2;
    public static final int phone = 2;
    public static final int phoneClickListener = 10;
    public static final int primaryActionListener = 6;
    public static final int primaryCallback = 10;
    public static final int primaryClickListener = 10;
    public static final int profile = 2;
    /**
     * profilePageViewModel is 14, not the 24 of viewModel and profileViewModel; it matches
     * onPaymentRadioButtonClicked.
     */
    public static final int profilePageViewModel = 14;
    public static final int profileViewModel = 24;
    public static final int provider = 2;
    public static final int quaternaryActionListener = 20;
    public static final int secondaryActionListener = 7;
    public static final int secondaryCallback = 19;
    public static final int secondaryClickListener = 5;
    public static final int selectionListener = 10;
    public static final int status = 2;
    public static final int tertiaryActionListener = 8;
    public static final int transaction = 2;
    public static final int vendor = 2;
    public static final int video = 2;
    public static final int viewModel = 24;
    /**
     * Like the other single-item names here, walletEntity uses 2, the id of item.
     */
    public static final int walletEntity = 2;
}
