/*
 * Resolves an inflated view and its layout resource ID to the matching ViewDataBinding object, and
 * answers two reverse lookups: tag string to layout ID, and binding-variable ID to name.
 * getDataBinder maps the scattered R.layout ID to a dense internal ID through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the view to carry a tag. It then hands off to one of
 * three helper switches, chosen from that ID, which checks the tag against the strings its layout
 * may carry and either constructs the matching binding class or throws. getLayoutId reads
 * InnerLayoutIdLookup and convertBrIdToString reads InnerBrLookup; both are nested classes whose
 * static tables are filled once and afterwards only read. collectDependencies supplies four
 * mappers from library packages, and adding a layout here takes a constant, a put in each lookup
 * table and a case in the helper its value selects.
 */
package com.ixlemex.ixlemex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.ixlemex.ixlemex.databinding.ActivityDealDetailBindingImpl;
import com.ixlemex.ixlemex.databinding.ActivityGalleryBindingImpl;
import com.ixlemex.ixlemex.databinding.ActivityOfflineCashbackVendorPageBindingImpl;
import com.ixlemex.ixlemex.databinding.ActivitySearchBindingImpl;
import com.ixlemex.ixlemex.databinding.BottomSheetAddCardOfferBindingImpl;
import com.ixlemex.ixlemex.databinding.BottomSheetConfirmWalletActivationBindingImpl;
import com.ixlemex.ixlemex.databinding.BottomSheetConfirmWalletDeactivateBindingImpl;
import com.ixlemex.ixlemex.databinding.BottomSheetECardDescriptionBindingImpl;
import com.ixlemex.ixlemex.databinding.BottomSheetEcardTransactionsBindingImpl;
import com.ixlemex.ixlemex.databinding.BottomSheetPaymentBarcodeBindingImpl;
import com.ixlemex.ixlemex.databinding.BottomSheetPaymentFeedbackBindingImpl;
import com.ixlemex.ixlemex.databinding.BottomSheetPersianDatePickerBindingImpl;
import com.ixlemex.ixlemex.databinding.BottomSheetVendorTimingBindingImpl;
import com.ixlemex.ixlemex.databinding.DlgSignoutConfirmBindingImpl;
import com.ixlemex.ixlemex.databinding.DlgVendorAddressBindingImpl;
import com.ixlemex.ixlemex.databinding.DlgVendorBankCardsBindingImpl;
import com.ixlemex.ixlemex.databinding.DlgVendorProductInfoBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentAuthenticationOtpBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentBasketBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentCashbackBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentCategoriesListBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentCategoryRootPageBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentCheckoutBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentChoosePaymentMethodBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentCreditifyCreditBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentCreditifyLandingBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentCreditifyPayBillBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentCreditifyPayResultBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentCreditifyUserStatusBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentECardMainBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentECardPaymentBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentECardPaymentResultBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentECardProviderDetailBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentECardProvidersBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentEwalletActivationResultBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentFintechChainStoreBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentFintechIncreaseBalanceBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentFintechLandingBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentFintechPayResultBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentGalleryBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentInitAuthenticationBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentMyIxlemexBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentMyIxlemexDetailBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentNearMeBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentNearmePageBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentNeoHomeBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentNewGalleryBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentNewSubCategoriesBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentNotificationBoxBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentOldNearmeBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentOldNearmePageBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentPagerCrpDiscountBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentPagerCrpOffcbBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentPagerCrpOncbBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentPagerVendorProductsBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentProfileBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentProfilePageBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentProfilePageOldBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentProfilePaymentMethodsBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentReviewListBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentSubCategoriesBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentUsedECardBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentVendorBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentVendorBindingNightImpl;
import com.ixlemex.ixlemex.databinding.FragmentVendorProductBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentVendorsOfCategoryBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentWalletBindingImpl;
import com.ixlemex.ixlemex.databinding.FragmentWebViewBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemActivatedWalletLargeBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemActivatedWalletsSmallBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemBankPosInVendorBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemBasketBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemCategoryBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemCategoryBindingNightImpl;
import com.ixlemex.ixlemex.databinding.ItemCheckoutBasketBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemCheckoutOrderBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemCheckoutPaymentMethodBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemCreditifyLandingBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemCrpBannerBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemCrpCategoryListingBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemCrpHotVendorsBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemCrpOffcbBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemCrpOncbBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemCrpPopularCollectionBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemDeactivatedWalletsBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemECardPaymentMethodBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemECardProviderBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemEcardTransactionBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemFacilitiesBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemFeatureBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemFintechChainStoreBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemFintechWalletTypeBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemHomeChainStoreBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemHomeCollectionsBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemHomeCoreBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemHomeHotDealsBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemHomeOncbBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemMainECardBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemMapVendorMarkerDetailBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemMyIxlemexCouponBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemMyIxlemexStatusBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemNearMeAddCardBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemNearMeCollectionBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemNearMeNoLocationLogoBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemNearMePopularChainStoreBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemNearMeProductInnerCardBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemNearMeVendorCardBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemNearVendorBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemNewMyIxlemexBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemNewSideBarCategoryBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemNewSubCategoryBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemNotificationBoxBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemOldNearMeCollectionBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemOncbSearchBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemOnlineCashbackMoreBtnBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemPaymentMethodsBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemPopularChainStoreBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemProfileBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemProviderDetailECardBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemReviewBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemSubCategoryBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemThirdLayoutCategoryBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemUsedECardBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemVendorBankCardBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemVendorBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemVendorCategoryBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemVendorFacilitiesBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemVendorFeatureBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemVendorGalleryBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemVendorImageBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemVendorImageVideoGalleryBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemVendorInformationBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemVendorPhoneNumberBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemVendorProductBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemVendorReviewsBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemVendorSearchBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemVendorServiceTimeBindingImpl;
import com.ixlemex.ixlemex.databinding.ItemVendorTransactionListBindingImpl;
import com.ixlemex.ixlemex.databinding.LayoutCreditifyDossierDetailsBindingImpl;
import com.ixlemex.ixlemex.databinding.LayoutCreditifyEnrollmentFormBindingImpl;
import com.ixlemex.ixlemex.databinding.LayoutCreditifyEnrollmentResultBindingImpl;
import com.ixlemex.ixlemex.databinding.LayoutCreditifyLoadingBindingImpl;
import com.ixlemex.ixlemex.databinding.LayoutDealFacilitiesBindingImpl;
import com.ixlemex.ixlemex.databinding.LayoutNearMeEmptyStateBindingImpl;
import com.ixlemex.ixlemex.databinding.LayoutNearMeNoLocationAccessBindingImpl;
import com.ixlemex.ixlemex.databinding.LayoutShoppingEnableBindingImpl;
import com.ixlemex.ixlemex.databinding.LayoutShoppingEnableBindingSw600dpImpl;
import com.ixlemex.ixlemex.databinding.ViewPersianDatePickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal IDs run from 1 to 133 with no gaps, in the same alphabetical order as the layout
   * names, then 134 to 145 for the layouts added after. The value alone decides which helper
   * handles a layout: 1–50, 51–100 or 101–145.
   * Renumbering a constant can therefore move its case into a different helper.
   */
  private static final int LAYOUT_ACTIVITYGALLERY = 1;

  /**
   * Each constant plays two parts: it is the value stored for its R.layout key in the static
   * block, and it is a case label in one helper's switch. Case labels must be compile-time
   * constants, which static final ints are. Two constants with the same value inside one helper
   * would not compile. Duplicates split across helpers would compile, yet both layouts would be
   * routed to whichever helper the shared value selects, and only one of their cases could ever be
   * reached.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 2;

  private static final int LAYOUT_BOTTOMSHEETADDCARDOFFER = 3;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMWALLETACTIVATION = 4;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMWALLETDEACTIVATE = 5;

  private static final int LAYOUT_BOTTOMSHEETECARDDESCRIPTION = 6;

  private static final int LAYOUT_BOTTOMSHEETECARDTRANSACTIONS = 7;

  private static final int LAYOUT_BOTTOMSHEETPAYMENTBARCODE = 8;

  private static final int LAYOUT_BOTTOMSHEETPAYMENTFEEDBACK = 9;

  private static final int LAYOUT_BOTTOMSHEETPERSIANDATEPICKER = 10;

  private static final int LAYOUT_BOTTOMSHEETVENDORTIMING = 11;

  private static final int LAYOUT_DLGSIGNOUTCONFIRM = 12;

  private static final int LAYOUT_DLGVENDORADDRESS = 13;

  private static final int LAYOUT_DLGVENDORBANKCARDS = 14;

  private static final int LAYOUT_DLGVENDORPRODUCTINFO = 15;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONOTP = 16;

  private static final int LAYOUT_FRAGMENTBASKET = 17;

  private static final int LAYOUT_FRAGMENTCASHBACK = 18;

  private static final int LAYOUT_FRAGMENTCATEGORIESLIST = 19;

  private static final int LAYOUT_FRAGMENTCATEGORYROOTPAGE = 20;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 21;

  private static final int LAYOUT_FRAGMENTCHOOSEPAYMENTMETHOD = 22;

  private static final int LAYOUT_FRAGMENTCREDITIFYCREDIT = 23;

  private static final int LAYOUT_FRAGMENTCREDITIFYLANDING = 24;

  private static final int LAYOUT_FRAGMENTCREDITIFYPAYBILL = 25;

  private static final int LAYOUT_FRAGMENTCREDITIFYPAYRESULT = 26;

  private static final int LAYOUT_FRAGMENTCREDITIFYUSERSTATUS = 27;

  private static final int LAYOUT_FRAGMENTECARDPAYMENT = 28;

  private static final int LAYOUT_FRAGMENTECARDPAYMENTRESULT = 29;

  private static final int LAYOUT_FRAGMENTECARDPROVIDERDETAIL = 30;

  private static final int LAYOUT_FRAGMENTECARDPROVIDERS = 31;

  private static final int LAYOUT_FRAGMENTEWALLETACTIVATIONRESULT = 32;

  private static final int LAYOUT_FRAGMENTFINTECHCHAINSTORE = 33;

  private static final int LAYOUT_FRAGMENTFINTECHINCREASEBALANCE = 34;

  private static final int LAYOUT_FRAGMENTFINTECHLANDING = 35;

  private static final int LAYOUT_FRAGMENTFINTECHPAYRESULT = 36;

  private static final int LAYOUT_FRAGMENTINITAUTHENTICATION = 37;

  private static final int LAYOUT_FRAGMENTMYTAKHFIFAN = 38;

  private static final int LAYOUT_FRAGMENTMYTAKHFIFANDETAIL = 39;

  private static final int LAYOUT_FRAGMENTNEARME = 40;

  private static final int LAYOUT_FRAGMENTNEOHOME = 41;

  private static final int LAYOUT_FRAGMENTNEWGALLERY = 42;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONBOX = 43;

  private static final int LAYOUT_FRAGMENTOLDNEARME = 44;

  private static final int LAYOUT_FRAGMENTOLDNEARMEPAGE = 45;

  private static final int LAYOUT_FRAGMENTPAGERCRPDISCOUNT = 46;

  private static final int LAYOUT_FRAGMENTPAGERCRPOFFCB = 47;

  private static final int LAYOUT_FRAGMENTPAGERCRPONCB = 48;

  private static final int LAYOUT_FRAGMENTPAGERVENDORPRODUCTS = 49;

  /**
   * ID 50 is the top of the first group: (50 - 1) / 50 = 0, so its case has to stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 50;

  /**
   * ID 51 opens the second group: (51 - 1) / 50 = 1. So fragment_profile_payment_methods is
   * handled by internalGetViewDataBinding1, even though it sorts right after fragment_profile,
   * which stays in the first helper.
   */
  private static final int LAYOUT_FRAGMENTPROFILEPAYMENTMETHODS = 51;

  private static final int LAYOUT_FRAGMENTREVIEWLIST = 52;

  private static final int LAYOUT_FRAGMENTSUBCATEGORIES = 53;

  private static final int LAYOUT_FRAGMENTUSEDECARD = 54;

  /**
   * One ID serves two binding classes here. The default and night versions of fragment_vendor
   * share R.layout.fragment_vendor, so both arrive as 55, and the helper tells them apart only by
   * the tag string.
   */
  private static final int LAYOUT_FRAGMENTVENDOR = 55;

  private static final int LAYOUT_FRAGMENTVENDORPRODUCT = 56;

  private static final int LAYOUT_FRAGMENTVENDORSOFCATEGORY = 57;

  private static final int LAYOUT_FRAGMENTWALLET = 58;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 59;

  private static final int LAYOUT_ITEMACTIVATEDWALLETLARGE = 60;

  private static final int LAYOUT_ITEMACTIVATEDWALLETSSMALL = 61;

  private static final int LAYOUT_ITEMBANKPOSINVENDOR = 62;

  private static final int LAYOUT_ITEMBASKET = 63;

  /**
   * Like fragment_vendor, item_category has a night version under the same resource ID. So 64
   * covers both ItemCategoryBindingImpl and ItemCategoryBindingNightImpl, and the tag picks
   * between them.
   */
  private static final int LAYOUT_ITEMCATEGORY = 64;

  private static final int LAYOUT_ITEMCHECKOUTBASKET = 65;

  private static final int LAYOUT_ITEMCHECKOUTORDER = 66;

  private static final int LAYOUT_ITEMCHECKOUTPAYMENTMETHOD = 67;

  private static final int LAYOUT_ITEMCREDITIFYLANDING = 68;

  private static final int LAYOUT_ITEMCRPBANNER = 69;

  private static final int LAYOUT_ITEMCRPCATEGORYLISTING = 70;

  private static final int LAYOUT_ITEMCRPHOTVENDORS = 71;

  private static final int LAYOUT_ITEMCRPOFFCB = 72;

  private static final int LAYOUT_ITEMCRPONCB = 73;

  private static final int LAYOUT_ITEMCRPPOPULARCOLLECTION = 74;

  private static final int LAYOUT_ITEMDEACTIVATEDWALLETS = 75;

  private static final int LAYOUT_ITEMECARDPAYMENTMETHOD = 76;

  private static final int LAYOUT_ITEMECARDPROVIDER = 77;

  private static final int LAYOUT_ITEMECARDTRANSACTION = 78;

  private static final int LAYOUT_ITEMFACILITIES = 79;

  private static final int LAYOUT_ITEMFEATURE = 80;

  private static final int LAYOUT_ITEMFINTECHCHAINSTORE = 81;

  private static final int LAYOUT_ITEMFINTECHWALLETTYPE = 82;

  private static final int LAYOUT_ITEMHOMECHAINSTORE = 83;

  private static final int LAYOUT_ITEMHOMECOLLECTIONS = 84;

  private static final int LAYOUT_ITEMHOMECORE = 85;

  private static final int LAYOUT_ITEMHOMEHOTDEALS = 86;

  private static final int LAYOUT_ITEMHOMEONCB = 87;

  private static final int LAYOUT_ITEMMAPVENDORMARKERDETAIL = 88;

  private static final int LAYOUT_ITEMMYTAKHFIFANCOUPON = 89;

  private static final int LAYOUT_ITEMMYTAKHFIFANSTATUS = 90;

  private static final int LAYOUT_ITEMNEARMEADDCARD = 91;

  private static final int LAYOUT_ITEMNEARMECOLLECTION = 92;

  private static final int LAYOUT_ITEMNEARMENOLOCATIONLOGO = 93;

  private static final int LAYOUT_ITEMNEARMEPOPULARCHAINSTORE = 94;

  private static final int LAYOUT_ITEMNEARMEPRODUCTINNERCARD = 95;

  private static final int LAYOUT_ITEMNEARMEVENDORCARD = 96;

  private static final int LAYOUT_ITEMNEARVENDOR = 97;

  private static final int LAYOUT_ITEMNEWMYTAKHFIFAN = 98;

  private static final int LAYOUT_ITEMNEWSIDEBARCATEGORY = 99;

  /**
   * ID 100 is the last value for which (id - 1) / 50 is 1; it closes the second helper's range.
   */
  private static final int LAYOUT_ITEMNOTIFICATIONBOX = 100;

  /**
   * ID 101 gives (101 - 1) / 50 = 2 and opens the third helper, which takes every remaining ID up
   * to 145.
   */
  private static final int LAYOUT_ITEMOLDNEARMECOLLECTION = 101;

  private static final int LAYOUT_ITEMONCBSEARCH = 102;

  private static final int LAYOUT_ITEMONLINECASHBACKMOREBTN = 103;

  private static final int LAYOUT_ITEMPAYMENTMETHODS = 104;

  private static final int LAYOUT_ITEMPOPULARCHAINSTORE = 105;

  private static final int LAYOUT_ITEMPROFILE = 106;

  private static final int LAYOUT_ITEMPROVIDERDETAILECARD = 107;

  private static final int LAYOUT_ITEMREVIEW = 108;

  private static final int LAYOUT_ITEMSUBCATEGORY = 109;

  private static final int LAYOUT_ITEMTHIRDLAYOUTCATEGORY = 110;

  private static final int LAYOUT_ITEMUSEDECARD = 111;

  private static final int LAYOUT_ITEMVENDOR = 112;

  private static final int LAYOUT_ITEMVENDORBANKCARD = 113;

  private static final int LAYOUT_ITEMVENDORCATEGORY = 114;

  private static final int LAYOUT_ITEMVENDORFACILITIES = 115;

  private static final int LAYOUT_ITEMVENDORFEATURE = 116;

  private static final int LAYOUT_ITEMVENDORIMAGE = 117;

  private static final int LAYOUT_ITEMVENDORIMAGEVIDEOGALLERY = 118;

  private static final int LAYOUT_ITEMVENDORINFORMATION = 119;

  private static final int LAYOUT_ITEMVENDORPHONENUMBER = 120;

  private static final int LAYOUT_ITEMVENDORPRODUCT = 121;

  private static final int LAYOUT_ITEMVENDORREVIEWS = 122;

  private static final int LAYOUT_ITEMVENDORSEARCH = 123;

  private static final int LAYOUT_ITEMVENDORSERVICETIME = 124;

  private static final int LAYOUT_ITEMVENDORTRANSACTIONLIST = 125;

  private static final int LAYOUT_LAYOUTCREDITIFYDOSSIERDETAILS = 126;

  private static final int LAYOUT_LAYOUTCREDITIFYENROLLMENTFORM = 127;

  private static final int LAYOUT_LAYOUTCREDITIFYENROLLMENTRESULT = 128;

  private static final int LAYOUT_LAYOUTCREDITIFYLOADING = 129;

  private static final int LAYOUT_LAYOUTNEARMEEMPTYSTATE = 130;

  private static final int LAYOUT_LAYOUTNEARMENOLOCATIONACCESS = 131;

  /**
   * Shared by the default and sw600dp versions of layout_shopping_enable. They have one resource
   * ID and two binding classes, and the helper chooses between the classes by tag.
   */
  private static final int LAYOUT_LAYOUTSHOPPINGENABLE = 132;

  /**
   * This was the highest internal ID before the layouts numbered on from 134 (below).
   * Adding layouts past 150 would need a fourth helper and a case 3 in getDataBinder.
   */
  private static final int LAYOUT_VIEWPERSIANDATEPICKER = 133;

  // Layouts whose bindings the tables had left out, numbered on from 134.
  private static final int LAYOUT_ACTIVITYDEALDETAIL = 134;

  private static final int LAYOUT_ACTIVITYOFFLINECASHBACKVENDORPAGE = 135;

  /**
   * These later IDs keep no alphabetical link to 1–133. By name, fragment_e_card_main would sort
   * between fragment_creditify_user_status (27) and fragment_e_card_payment (28), but its value is
   * 136, so its case sits in the third helper rather than the first.
   */
  private static final int LAYOUT_FRAGMENTECARDMAIN = 136;

  private static final int LAYOUT_FRAGMENTGALLERY = 137;

  private static final int LAYOUT_FRAGMENTNEARMEPAGE = 138;

  private static final int LAYOUT_FRAGMENTNEWSUBCATEGORIES = 139;

  private static final int LAYOUT_FRAGMENTPROFILEPAGE = 140;

  private static final int LAYOUT_FRAGMENTPROFILEPAGEOLD = 141;

  private static final int LAYOUT_ITEMMAINECARD = 142;

  private static final int LAYOUT_ITEMNEWSUBCATEGORY = 143;

  private static final int LAYOUT_ITEMVENDORGALLERY = 144;

  /**
   * Highest value in use, and (145 - 1) / 50 = 2 keeps it in the third helper. A new layout
   * numbered 146 through 150 would also land in the third helper. The sizes given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup would then be short by one, which costs at
   * most a resize, since both containers grow on put.
   */
  private static final int LAYOUT_LAYOUTDEALFACILITIES = 145;

  /**
   * Maps R.layout resource IDs, which are large and scattered, onto the dense range 1–145 that the
   * switches below use. The capacity of 145 equals the number of put calls in the static block.
   * Each resource ID may appear only once: a second put for the same key would replace the first,
   * and that layout would lose its binding.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(145);

  static {
    // Runs once while the class is initialized. The JVM finishes class initialization before any
    // other thread can read the static field, so getDataBinder never sees a half-filled table.
    // SparseIntArray keeps its keys sorted and finds them by binary search. The order of these
    // puts therefore has no effect on lookups, only on how much shifting each insert does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_card_offer, LAYOUT_BOTTOMSHEETADDCARDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_confirm_wallet_activation, LAYOUT_BOTTOMSHEETCONFIRMWALLETACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_confirm_wallet_deactivate, LAYOUT_BOTTOMSHEETCONFIRMWALLETDEACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_e_card_description, LAYOUT_BOTTOMSHEETECARDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_ecard_transactions, LAYOUT_BOTTOMSHEETECARDTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_payment_barcode, LAYOUT_BOTTOMSHEETPAYMENTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_payment_feedback, LAYOUT_BOTTOMSHEETPAYMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_persian_date_picker, LAYOUT_BOTTOMSHEETPERSIANDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_vendor_timing, LAYOUT_BOTTOMSHEETVENDORTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_signout_confirm, LAYOUT_DLGSIGNOUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_vendor_address, LAYOUT_DLGVENDORADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_vendor_bank_cards, LAYOUT_DLGVENDORBANKCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_vendor_product_info, LAYOUT_DLGVENDORPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_otp, LAYOUT_FRAGMENTAUTHENTICATIONOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket, LAYOUT_FRAGMENTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cashback, LAYOUT_FRAGMENTCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_list, LAYOUT_FRAGMENTCATEGORIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_root_page, LAYOUT_FRAGMENTCATEGORYROOTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_payment_method, LAYOUT_FRAGMENTCHOOSEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creditify_credit, LAYOUT_FRAGMENTCREDITIFYCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creditify_landing, LAYOUT_FRAGMENTCREDITIFYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creditify_pay_bill, LAYOUT_FRAGMENTCREDITIFYPAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creditify_pay_result, LAYOUT_FRAGMENTCREDITIFYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creditify_user_status, LAYOUT_FRAGMENTCREDITIFYUSERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_card_payment, LAYOUT_FRAGMENTECARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_card_payment_result, LAYOUT_FRAGMENTECARDPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_card_provider_detail, LAYOUT_FRAGMENTECARDPROVIDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_card_providers, LAYOUT_FRAGMENTECARDPROVIDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ewallet_activation_result, LAYOUT_FRAGMENTEWALLETACTIVATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fintech_chain_store, LAYOUT_FRAGMENTFINTECHCHAINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fintech_increase_balance, LAYOUT_FRAGMENTFINTECHINCREASEBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fintech_landing, LAYOUT_FRAGMENTFINTECHLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fintech_pay_result, LAYOUT_FRAGMENTFINTECHPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_init_authentication, LAYOUT_FRAGMENTINITAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ixlemex, LAYOUT_FRAGMENTMYTAKHFIFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ixlemex_detail, LAYOUT_FRAGMENTMYTAKHFIFANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_near_me, LAYOUT_FRAGMENTNEARME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neo_home, LAYOUT_FRAGMENTNEOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_gallery, LAYOUT_FRAGMENTNEWGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_box, LAYOUT_FRAGMENTNOTIFICATIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_old_nearme, LAYOUT_FRAGMENTOLDNEARME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_old_nearme_page, LAYOUT_FRAGMENTOLDNEARMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_crp_discount, LAYOUT_FRAGMENTPAGERCRPDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_crp_offcb, LAYOUT_FRAGMENTPAGERCRPOFFCB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_crp_oncb, LAYOUT_FRAGMENTPAGERCRPONCB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_vendor_products, LAYOUT_FRAGMENTPAGERVENDORPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_payment_methods, LAYOUT_FRAGMENTPROFILEPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_list, LAYOUT_FRAGMENTREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_categories, LAYOUT_FRAGMENTSUBCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_used_e_card, LAYOUT_FRAGMENTUSEDECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor, LAYOUT_FRAGMENTVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_product, LAYOUT_FRAGMENTVENDORPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendors_of_category, LAYOUT_FRAGMENTVENDORSOFCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activated_wallet_large, LAYOUT_ITEMACTIVATEDWALLETLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activated_wallets_small, LAYOUT_ITEMACTIVATEDWALLETSSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_pos_in_vendor, LAYOUT_ITEMBANKPOSINVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basket, LAYOUT_ITEMBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_basket, LAYOUT_ITEMCHECKOUTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_order, LAYOUT_ITEMCHECKOUTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_payment_method, LAYOUT_ITEMCHECKOUTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creditify_landing, LAYOUT_ITEMCREDITIFYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crp_banner, LAYOUT_ITEMCRPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crp_category_listing, LAYOUT_ITEMCRPCATEGORYLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crp_hot_vendors, LAYOUT_ITEMCRPHOTVENDORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crp_offcb, LAYOUT_ITEMCRPOFFCB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crp_oncb, LAYOUT_ITEMCRPONCB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crp_popular_collection, LAYOUT_ITEMCRPPOPULARCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deactivated_wallets, LAYOUT_ITEMDEACTIVATEDWALLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_card_payment_method, LAYOUT_ITEMECARDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_card_provider, LAYOUT_ITEMECARDPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ecard_transaction, LAYOUT_ITEMECARDTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_facilities, LAYOUT_ITEMFACILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature, LAYOUT_ITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fintech_chain_store, LAYOUT_ITEMFINTECHCHAINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fintech_wallet_type, LAYOUT_ITEMFINTECHWALLETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_chain_store, LAYOUT_ITEMHOMECHAINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_collections, LAYOUT_ITEMHOMECOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_core, LAYOUT_ITEMHOMECORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hot_deals, LAYOUT_ITEMHOMEHOTDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_oncb, LAYOUT_ITEMHOMEONCB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_vendor_marker_detail, LAYOUT_ITEMMAPVENDORMARKERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_ixlemex_coupon, LAYOUT_ITEMMYTAKHFIFANCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_ixlemex_status, LAYOUT_ITEMMYTAKHFIFANSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_me_add_card, LAYOUT_ITEMNEARMEADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_me_collection, LAYOUT_ITEMNEARMECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_me_no_location_logo, LAYOUT_ITEMNEARMENOLOCATIONLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_me_popular_chain_store, LAYOUT_ITEMNEARMEPOPULARCHAINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_me_product_inner_card, LAYOUT_ITEMNEARMEPRODUCTINNERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_me_vendor_card, LAYOUT_ITEMNEARMEVENDORCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_vendor, LAYOUT_ITEMNEARVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_my_ixlemex, LAYOUT_ITEMNEWMYTAKHFIFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_side_bar_category, LAYOUT_ITEMNEWSIDEBARCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_box, LAYOUT_ITEMNOTIFICATIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_old_near_me_collection, LAYOUT_ITEMOLDNEARMECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_oncb_search, LAYOUT_ITEMONCBSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_cashback_more_btn, LAYOUT_ITEMONLINECASHBACKMOREBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_methods, LAYOUT_ITEMPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_chain_store, LAYOUT_ITEMPOPULARCHAINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_detail_e_card, LAYOUT_ITEMPROVIDERDETAILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category, LAYOUT_ITEMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_layout_category, LAYOUT_ITEMTHIRDLAYOUTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_used_e_card, LAYOUT_ITEMUSEDECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor, LAYOUT_ITEMVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_bank_card, LAYOUT_ITEMVENDORBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_category, LAYOUT_ITEMVENDORCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_facilities, LAYOUT_ITEMVENDORFACILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_feature, LAYOUT_ITEMVENDORFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_image, LAYOUT_ITEMVENDORIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_image_video_gallery, LAYOUT_ITEMVENDORIMAGEVIDEOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_information, LAYOUT_ITEMVENDORINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_phone_number, LAYOUT_ITEMVENDORPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_product, LAYOUT_ITEMVENDORPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_reviews, LAYOUT_ITEMVENDORREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_search, LAYOUT_ITEMVENDORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_service_time, LAYOUT_ITEMVENDORSERVICETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_transaction_list, LAYOUT_ITEMVENDORTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_creditify_dossier_details, LAYOUT_LAYOUTCREDITIFYDOSSIERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_creditify_enrollment_form, LAYOUT_LAYOUTCREDITIFYENROLLMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_creditify_enrollment_result, LAYOUT_LAYOUTCREDITIFYENROLLMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_creditify_loading, LAYOUT_LAYOUTCREDITIFYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_near_me_empty_state, LAYOUT_LAYOUTNEARMEEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_near_me_no_location_access, LAYOUT_LAYOUTNEARMENOLOCATIONACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shopping_enable, LAYOUT_LAYOUTSHOPPINGENABLE);
    // Stores 133 for view_persian_date_picker. With (133 - 1) / 50 = 2, this sends it to the third
    // helper, even though it belongs to the alphabetical block 1–133.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_persian_date_picker, LAYOUT_VIEWPERSIANDATEPICKER);
    // The remaining twelve puts store 134–145. Every one of them falls in the third helper,
    // because (134 - 1) / 50 and (145 - 1) / 50 both give 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_detail, LAYOUT_ACTIVITYDEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_cashback_vendor_page, LAYOUT_ACTIVITYOFFLINECASHBACKVENDORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_card_main, LAYOUT_FRAGMENTECARDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearme_page, LAYOUT_FRAGMENTNEARMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_sub_categories, LAYOUT_FRAGMENTNEWSUBCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_page, LAYOUT_FRAGMENTPROFILEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_page_old, LAYOUT_FRAGMENTPROFILEPAGEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_e_card, LAYOUT_ITEMMAINECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_sub_category, LAYOUT_ITEMNEWSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_gallery, LAYOUT_ITEMVENDORGALLERY);
    // Last of the 145 puts. A layout left out of this block gets 0 from get, so getDataBinder
    // returns null for it without reading the tag. This happens even when a constant and a case
    // exist for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deal_facilities, LAYOUT_LAYOUTDEALFACILITIES);
  }

  /**
   * Builds a new list on each call; nothing is cached between calls. The capacity of 4 equals the
   * number of mappers added. Each entry is a fresh instance of another package's
   * DataBinderMapperImpl. Each is written with its full package name because it has the same
   * simple name as this class and so could not be imported next to it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Mapper from the androidx data binding base adapters package, placed first in the returned
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The last three mappers come from the bindingcollectionadapter2 packages: the core one, then
    // its recyclerview and viewpager2 modules. The returned list keeps this order of additions.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. The resource ID becomes an
   * internal ID, the view's tag is required, and the helper chosen by the internal ID builds the
   * binding class whose tag matches. The results are: null for a resource ID not in the table;
   * RuntimeException for a known layout with an untagged view; IllegalArgumentException from the
   * helper when the tag fits no version of that layout. Example: R.layout.item_basket gives 63,
   * (63 - 1) / 50 = 1, and tag "layout/item_basket_0" yields an ItemBasketBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for a key that was never put. That is why the
    // internal IDs start at 1 rather than 0: a result of 0 can then only mean the resource ID is
    // not one of the 145 listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown resource ID the tag is never read. So an untagged view from some other layout
    // yields null here rather than an exception.
    if(localizedLayoutId > 0) {
      // Expected to be one of the strings in InnerLayoutIdLookup, such as
      // "layout/fragment_basket_0". The helpers compare it with String equals, so the folder
      // prefix, the layout name and the _0 suffix must all match exactly.
      final Object tag = view.getTag();
      // A null tag fails here for every known layout, before any helper runs. So the helpers'
      // equals checks never receive null when called from this method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across the helper methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The existing comment gives the group size; this is how it works out. Internal IDs 1–50 go
      // to helper 0, 51–100 to helper 1 and 101–145 to helper 2. For example,
      // LAYOUT_FRAGMENTVENDOR is 55, so (55 - 1) / 50 = 1. LAYOUT_VIEWPERSIANDATEPICKER is 133, so
      // 132 / 50 = 2. The subtraction of 1 keeps ID 50 in group 0 (49 / 50 = 0) and ID 51 in group
      // 1 (50 / 50 = 1). If a case is placed in a helper other than the one its value selects, the
      // call falls through that helper's switch and returns null instead of a binding. An ID of
      // 151 or more would give index 3, which has no case and also ends in null.
      switch(methodIndex) {
        // Internal IDs 1–50, from activity_gallery to fragment_profile.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal IDs 51–100, from fragment_profile_payment_methods to item_notification_box.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Internal IDs 101–145, including view_persian_date_picker at 133 and the twelve layouts
        // numbered after it.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the resource ID was not in INTERNAL_LAYOUT_ID_LOOKUP or the computed index
    // has no case. In both situations no binding is built and nothing is thrown.
    return null;
  }

  /**
   * Counterpart for a layout inflated into several root views. It gives null for a null or empty
   * array, and for a known layout it throws if the first view has no tag. No path in this method
   * constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a null array or an array of
    // length 0.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup, and the same 0-for-missing rule, as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the tagged known-layout path end here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout ID; returns 0 for a null tag or a tag not in
   * InnerLayoutIdLookup. Several tags can give the same ID. For example,
   * "layout/fragment_vendor_0" and "layout-night/fragment_vendor_0" both return
   * R.layout.fragment_vendor, and getDataBinder then turns that into 55.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so get(null) would also come back null and give 0. This check
    // only skips that lookup and returns the same answer sooner.
    if (tag == null) {
      return 0;
    }
    // The first use here starts InnerLayoutIdLookup's static block. So the 148-entry map is built
    // on the first tag lookup, not when this outer class loads, and callers that only use
    // getDataBinder never build it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // sKeys holds Integer values. The null test keeps an unknown tag from auto-unboxing null,
    // which would throw NullPointerException, and turns it into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a binding-variable ID up in InnerBrLookup. IDs 0–24 give their names; for example, 24
   * gives "vm" and 1 gives "activityVM". Any other ID gives null, since SparseArray.get returns
   * null for a missing key. As with getLayoutId, the first call loads the nested class and fills
   * its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds bindings for internal IDs 1–50. Each case accepts exactly one tag string and returns a
   * new binding constructed from the component and view. Any other tag, including one valid for a
   * different layout, throws IllegalArgumentException, so a view is never paired with a binding
   * class meant for another layout's views.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.activity_gallery maps to 1, and (1 - 1) / 50 = 0 chooses this helper.
      // Tag "layout/activity_gallery_0" returns an ActivityGalleryBindingImpl. Tag
      // "layout/activity_search_0", which is valid for ID 2, throws here because layoutId and tag
      // disagree.
      case  LAYOUT_ACTIVITYGALLERY: {
        // The string literal is the receiver of equals. So a tag that is not a String, such as an
        // Integer, just compares unequal and reaches the throw, rather than causing a
        // ClassCastException.
        if ("layout/activity_gallery_0".equals(tag)) {
          return new ActivityGalleryBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever object was
        // set as the tag.
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETADDCARDOFFER: {
        if ("layout/bottom_sheet_add_card_offer_0".equals(tag)) {
          return new BottomSheetAddCardOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_card_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONFIRMWALLETACTIVATION: {
        if ("layout/bottom_sheet_confirm_wallet_activation_0".equals(tag)) {
          return new BottomSheetConfirmWalletActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirm_wallet_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONFIRMWALLETDEACTIVATE: {
        if ("layout/bottom_sheet_confirm_wallet_deactivate_0".equals(tag)) {
          return new BottomSheetConfirmWalletDeactivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirm_wallet_deactivate is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETECARDDESCRIPTION: {
        if ("layout/bottom_sheet_e_card_description_0".equals(tag)) {
          return new BottomSheetECardDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_e_card_description is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETECARDTRANSACTIONS: {
        if ("layout/bottom_sheet_ecard_transactions_0".equals(tag)) {
          return new BottomSheetEcardTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_ecard_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPAYMENTBARCODE: {
        if ("layout/bottom_sheet_payment_barcode_0".equals(tag)) {
          return new BottomSheetPaymentBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_payment_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPAYMENTFEEDBACK: {
        if ("layout/bottom_sheet_payment_feedback_0".equals(tag)) {
          return new BottomSheetPaymentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_payment_feedback is invalid. Received: " + tag);
      }
      // A different layout from view_persian_date_picker (133). It has its own resource, its own
      // tag string and its own binding class, and its case is in the first helper while the
      // other's is in the third.
      case  LAYOUT_BOTTOMSHEETPERSIANDATEPICKER: {
        if ("layout/bottom_sheet_persian_date_picker_0".equals(tag)) {
          return new BottomSheetPersianDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_persian_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETVENDORTIMING: {
        if ("layout/bottom_sheet_vendor_timing_0".equals(tag)) {
          return new BottomSheetVendorTimingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_vendor_timing is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGSIGNOUTCONFIRM: {
        if ("layout/dlg_signout_confirm_0".equals(tag)) {
          return new DlgSignoutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_signout_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGVENDORADDRESS: {
        if ("layout/dlg_vendor_address_0".equals(tag)) {
          return new DlgVendorAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_vendor_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGVENDORBANKCARDS: {
        if ("layout/dlg_vendor_bank_cards_0".equals(tag)) {
          return new DlgVendorBankCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_vendor_bank_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGVENDORPRODUCTINFO: {
        if ("layout/dlg_vendor_product_info_0".equals(tag)) {
          return new DlgVendorProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_vendor_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHENTICATIONOTP: {
        if ("layout/fragment_authentication_otp_0".equals(tag)) {
          return new FragmentAuthenticationOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKET: {
        if ("layout/fragment_basket_0".equals(tag)) {
          return new FragmentBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHBACK: {
        if ("layout/fragment_cashback_0".equals(tag)) {
          return new FragmentCashbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORIESLIST: {
        if ("layout/fragment_categories_list_0".equals(tag)) {
          return new FragmentCategoriesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYROOTPAGE: {
        if ("layout/fragment_category_root_page_0".equals(tag)) {
          return new FragmentCategoryRootPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_root_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUT: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new FragmentCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEPAYMENTMETHOD: {
        if ("layout/fragment_choose_payment_method_0".equals(tag)) {
          return new FragmentChoosePaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITIFYCREDIT: {
        if ("layout/fragment_creditify_credit_0".equals(tag)) {
          return new FragmentCreditifyCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creditify_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITIFYLANDING: {
        if ("layout/fragment_creditify_landing_0".equals(tag)) {
          return new FragmentCreditifyLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creditify_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITIFYPAYBILL: {
        if ("layout/fragment_creditify_pay_bill_0".equals(tag)) {
          return new FragmentCreditifyPayBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creditify_pay_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITIFYPAYRESULT: {
        if ("layout/fragment_creditify_pay_result_0".equals(tag)) {
          return new FragmentCreditifyPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creditify_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITIFYUSERSTATUS: {
        if ("layout/fragment_creditify_user_status_0".equals(tag)) {
          return new FragmentCreditifyUserStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creditify_user_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTECARDPAYMENT: {
        if ("layout/fragment_e_card_payment_0".equals(tag)) {
          return new FragmentECardPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_card_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTECARDPAYMENTRESULT: {
        if ("layout/fragment_e_card_payment_result_0".equals(tag)) {
          return new FragmentECardPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_card_payment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTECARDPROVIDERDETAIL: {
        if ("layout/fragment_e_card_provider_detail_0".equals(tag)) {
          return new FragmentECardProviderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_card_provider_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTECARDPROVIDERS: {
        if ("layout/fragment_e_card_providers_0".equals(tag)) {
          return new FragmentECardProvidersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_card_providers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEWALLETACTIVATIONRESULT: {
        if ("layout/fragment_ewallet_activation_result_0".equals(tag)) {
          return new FragmentEwalletActivationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ewallet_activation_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINTECHCHAINSTORE: {
        if ("layout/fragment_fintech_chain_store_0".equals(tag)) {
          return new FragmentFintechChainStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fintech_chain_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINTECHINCREASEBALANCE: {
        if ("layout/fragment_fintech_increase_balance_0".equals(tag)) {
          return new FragmentFintechIncreaseBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fintech_increase_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINTECHLANDING: {
        if ("layout/fragment_fintech_landing_0".equals(tag)) {
          return new FragmentFintechLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fintech_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINTECHPAYRESULT: {
        if ("layout/fragment_fintech_pay_result_0".equals(tag)) {
          return new FragmentFintechPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fintech_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINITAUTHENTICATION: {
        if ("layout/fragment_init_authentication_0".equals(tag)) {
          return new FragmentInitAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_init_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTAKHFIFAN: {
        if ("layout/fragment_my_ixlemex_0".equals(tag)) {
          return new FragmentMyIxlemexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_ixlemex is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTAKHFIFANDETAIL: {
        if ("layout/fragment_my_ixlemex_detail_0".equals(tag)) {
          return new FragmentMyIxlemexDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_ixlemex_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARME: {
        if ("layout/fragment_near_me_0".equals(tag)) {
          return new FragmentNearMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_near_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEOHOME: {
        if ("layout/fragment_neo_home_0".equals(tag)) {
          return new FragmentNeoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neo_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWGALLERY: {
        if ("layout/fragment_new_gallery_0".equals(tag)) {
          return new FragmentNewGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONBOX: {
        if ("layout/fragment_notification_box_0".equals(tag)) {
          return new FragmentNotificationBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_box is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOLDNEARME: {
        if ("layout/fragment_old_nearme_0".equals(tag)) {
          return new FragmentOldNearmeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_nearme is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOLDNEARMEPAGE: {
        if ("layout/fragment_old_nearme_page_0".equals(tag)) {
          return new FragmentOldNearmePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_nearme_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGERCRPDISCOUNT: {
        if ("layout/fragment_pager_crp_discount_0".equals(tag)) {
          return new FragmentPagerCrpDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_crp_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGERCRPOFFCB: {
        if ("layout/fragment_pager_crp_offcb_0".equals(tag)) {
          return new FragmentPagerCrpOffcbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_crp_offcb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGERCRPONCB: {
        if ("layout/fragment_pager_crp_oncb_0".equals(tag)) {
          return new FragmentPagerCrpOncbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_crp_oncb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGERVENDORPRODUCTS: {
        if ("layout/fragment_pager_vendor_products_0".equals(tag)) {
          return new FragmentPagerVendorProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_vendor_products is invalid. Received: " + tag);
      }
      // fragment_profile (50) is the last case this helper receives. Its neighbour by name,
      // fragment_profile_payment_methods (51), is handled by the next helper, so moving either
      // case across helpers without changing its number would leave it unreachable.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
    }
    // Returns null only for an ID outside 1–50, and getDataBinder never passes such an ID here.
    return null;
  }

  /**
   * Builds bindings for internal IDs 51–100 in the same pattern as the first helper. Two of its
   * cases, fragment_vendor and item_category, each accept two tags and pick between two binding
   * classes.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case this helper receives, ID 51, the value just above the first helper's range.
      case  LAYOUT_FRAGMENTPROFILEPAYMENTMETHODS: {
        if ("layout/fragment_profile_payment_methods_0".equals(tag)) {
          return new FragmentProfilePaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWLIST: {
        if ("layout/fragment_review_list_0".equals(tag)) {
          return new FragmentReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBCATEGORIES: {
        if ("layout/fragment_sub_categories_0".equals(tag)) {
          return new FragmentSubCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEDECARD: {
        if ("layout/fragment_used_e_card_0".equals(tag)) {
          return new FragmentUsedECardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_used_e_card is invalid. Received: " + tag);
      }
      // Two resource folders define fragment_vendor, so internal ID 55 can arrive with either tag.
      // The tag, not the ID, picks the class: "layout-night/fragment_vendor_0" builds
      // FragmentVendorBindingNightImpl and "layout/fragment_vendor_0" builds
      // FragmentVendorBindingImpl.
      case  LAYOUT_FRAGMENTVENDOR: {
        if ("layout-night/fragment_vendor_0".equals(tag)) {
          return new FragmentVendorBindingNightImpl(component, view);
        }
        // Default-folder tag, checked second. The two literals differ and at most one can equal
        // the tag, so the order of the checks does not change which class is built.
        if ("layout/fragment_vendor_0".equals(tag)) {
          return new FragmentVendorBindingImpl(component, view);
        }
        // Thrown for any tag that is neither the default nor the night string. The message names
        // the layout and shows the received tag, but not the two accepted strings.
        throw new IllegalArgumentException("The tag for fragment_vendor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVENDORPRODUCT: {
        if ("layout/fragment_vendor_product_0".equals(tag)) {
          return new FragmentVendorProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vendor_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVENDORSOFCATEGORY: {
        if ("layout/fragment_vendors_of_category_0".equals(tag)) {
          return new FragmentVendorsOfCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vendors_of_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVATEDWALLETLARGE: {
        if ("layout/item_activated_wallet_large_0".equals(tag)) {
          return new ItemActivatedWalletLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activated_wallet_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVATEDWALLETSSMALL: {
        if ("layout/item_activated_wallets_small_0".equals(tag)) {
          return new ItemActivatedWalletsSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activated_wallets_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKPOSINVENDOR: {
        if ("layout/item_bank_pos_in_vendor_0".equals(tag)) {
          return new ItemBankPosInVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_pos_in_vendor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASKET: {
        if ("layout/item_basket_0".equals(tag)) {
          return new ItemBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basket is invalid. Received: " + tag);
      }
      // Same two-tag pattern as fragment_vendor, with the default check first this time. That
      // order again makes no difference to the result, because only one literal can equal the tag.
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        if ("layout-night/item_category_0".equals(tag)) {
          return new ItemCategoryBindingNightImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKOUTBASKET: {
        if ("layout/item_checkout_basket_0".equals(tag)) {
          return new ItemCheckoutBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKOUTORDER: {
        if ("layout/item_checkout_order_0".equals(tag)) {
          return new ItemCheckoutOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKOUTPAYMENTMETHOD: {
        if ("layout/item_checkout_payment_method_0".equals(tag)) {
          return new ItemCheckoutPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREDITIFYLANDING: {
        if ("layout/item_creditify_landing_0".equals(tag)) {
          return new ItemCreditifyLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creditify_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRPBANNER: {
        if ("layout/item_crp_banner_0".equals(tag)) {
          return new ItemCrpBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crp_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRPCATEGORYLISTING: {
        if ("layout/item_crp_category_listing_0".equals(tag)) {
          return new ItemCrpCategoryListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crp_category_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRPHOTVENDORS: {
        if ("layout/item_crp_hot_vendors_0".equals(tag)) {
          return new ItemCrpHotVendorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crp_hot_vendors is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRPOFFCB: {
        if ("layout/item_crp_offcb_0".equals(tag)) {
          return new ItemCrpOffcbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crp_offcb is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRPONCB: {
        if ("layout/item_crp_oncb_0".equals(tag)) {
          return new ItemCrpOncbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crp_oncb is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRPPOPULARCOLLECTION: {
        if ("layout/item_crp_popular_collection_0".equals(tag)) {
          return new ItemCrpPopularCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crp_popular_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEACTIVATEDWALLETS: {
        if ("layout/item_deactivated_wallets_0".equals(tag)) {
          return new ItemDeactivatedWalletsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deactivated_wallets is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECARDPAYMENTMETHOD: {
        if ("layout/item_e_card_payment_method_0".equals(tag)) {
          return new ItemECardPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_card_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECARDPROVIDER: {
        if ("layout/item_e_card_provider_0".equals(tag)) {
          return new ItemECardProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_e_card_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMECARDTRANSACTION: {
        if ("layout/item_ecard_transaction_0".equals(tag)) {
          return new ItemEcardTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecard_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACILITIES: {
        if ("layout/item_facilities_0".equals(tag)) {
          return new ItemFacilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_facilities is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATURE: {
        if ("layout/item_feature_0".equals(tag)) {
          return new ItemFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINTECHCHAINSTORE: {
        if ("layout/item_fintech_chain_store_0".equals(tag)) {
          return new ItemFintechChainStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fintech_chain_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINTECHWALLETTYPE: {
        if ("layout/item_fintech_wallet_type_0".equals(tag)) {
          return new ItemFintechWalletTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fintech_wallet_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECHAINSTORE: {
        if ("layout/item_home_chain_store_0".equals(tag)) {
          return new ItemHomeChainStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_chain_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOLLECTIONS: {
        if ("layout/item_home_collections_0".equals(tag)) {
          return new ItemHomeCollectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_collections is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECORE: {
        if ("layout/item_home_core_0".equals(tag)) {
          return new ItemHomeCoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_core is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOTDEALS: {
        if ("layout/item_home_hot_deals_0".equals(tag)) {
          return new ItemHomeHotDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEONCB: {
        if ("layout/item_home_oncb_0".equals(tag)) {
          return new ItemHomeOncbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_oncb is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPVENDORMARKERDETAIL: {
        if ("layout/item_map_vendor_marker_detail_0".equals(tag)) {
          return new ItemMapVendorMarkerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_vendor_marker_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTAKHFIFANCOUPON: {
        if ("layout/item_my_ixlemex_coupon_0".equals(tag)) {
          return new ItemMyIxlemexCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_ixlemex_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTAKHFIFANSTATUS: {
        if ("layout/item_my_ixlemex_status_0".equals(tag)) {
          return new ItemMyIxlemexStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_ixlemex_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARMEADDCARD: {
        if ("layout/item_near_me_add_card_0".equals(tag)) {
          return new ItemNearMeAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_near_me_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARMECOLLECTION: {
        if ("layout/item_near_me_collection_0".equals(tag)) {
          return new ItemNearMeCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_near_me_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARMENOLOCATIONLOGO: {
        if ("layout/item_near_me_no_location_logo_0".equals(tag)) {
          return new ItemNearMeNoLocationLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_near_me_no_location_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARMEPOPULARCHAINSTORE: {
        if ("layout/item_near_me_popular_chain_store_0".equals(tag)) {
          return new ItemNearMePopularChainStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_near_me_popular_chain_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARMEPRODUCTINNERCARD: {
        if ("layout/item_near_me_product_inner_card_0".equals(tag)) {
          return new ItemNearMeProductInnerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_near_me_product_inner_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARMEVENDORCARD: {
        if ("layout/item_near_me_vendor_card_0".equals(tag)) {
          return new ItemNearMeVendorCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_near_me_vendor_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARVENDOR: {
        if ("layout/item_near_vendor_0".equals(tag)) {
          return new ItemNearVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_near_vendor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWMYTAKHFIFAN: {
        if ("layout/item_new_my_ixlemex_0".equals(tag)) {
          return new ItemNewMyIxlemexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_my_ixlemex is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSIDEBARCATEGORY: {
        if ("layout/item_new_side_bar_category_0".equals(tag)) {
          return new ItemNewSideBarCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_side_bar_category is invalid. Received: " + tag);
      }
      // ID 100, the last this helper receives. item_old_near_me_collection, next by name, is 101
      // and goes to the third helper.
      case  LAYOUT_ITEMNOTIFICATIONBOX: {
        if ("layout/item_notification_box_0".equals(tag)) {
          return new ItemNotificationBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_box is invalid. Received: " + tag);
      }
    }
    // Returns null only for an ID outside 51–100; the index computed in getDataBinder keeps those
    // IDs away from this helper.
    return null;
  }

  /**
   * Handles internal IDs 101–145, from LAYOUT_ITEMOLDNEARMECOLLECTION to
   * LAYOUT_LAYOUTDEALFACILITIES. This includes the sw600dp variant of layout_shopping_enable.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2 makes item_old_near_me_collection the first ID this helper receives.
      case  LAYOUT_ITEMOLDNEARMECOLLECTION: {
        if ("layout/item_old_near_me_collection_0".equals(tag)) {
          return new ItemOldNearMeCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_old_near_me_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONCBSEARCH: {
        if ("layout/item_oncb_search_0".equals(tag)) {
          return new ItemOncbSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oncb_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINECASHBACKMOREBTN: {
        if ("layout/item_online_cashback_more_btn_0".equals(tag)) {
          return new ItemOnlineCashbackMoreBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_cashback_more_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHODS: {
        if ("layout/item_payment_methods_0".equals(tag)) {
          return new ItemPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPULARCHAINSTORE: {
        if ("layout/item_popular_chain_store_0".equals(tag)) {
          return new ItemPopularChainStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_chain_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILE: {
        if ("layout/item_profile_0".equals(tag)) {
          return new ItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDERDETAILECARD: {
        if ("layout/item_provider_detail_e_card_0".equals(tag)) {
          return new ItemProviderDetailECardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_detail_e_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEW: {
        if ("layout/item_review_0".equals(tag)) {
          return new ItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBCATEGORY: {
        if ("layout/item_sub_category_0".equals(tag)) {
          return new ItemSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHIRDLAYOUTCATEGORY: {
        if ("layout/item_third_layout_category_0".equals(tag)) {
          return new ItemThirdLayoutCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_layout_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSEDECARD: {
        if ("layout/item_used_e_card_0".equals(tag)) {
          return new ItemUsedECardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_used_e_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDOR: {
        if ("layout/item_vendor_0".equals(tag)) {
          return new ItemVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDORBANKCARD: {
        if ("layout/item_vendor_bank_card_0".equals(tag)) {
          return new ItemVendorBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDORCATEGORY: {
        if ("layout/item_vendor_category_0".equals(tag)) {
          return new ItemVendorCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDORFACILITIES: {
        if ("layout/item_vendor_facilities_0".equals(tag)) {
          return new ItemVendorFacilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_facilities is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDORFEATURE: {
        if ("layout/item_vendor_feature_0".equals(tag)) {
          return new ItemVendorFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDORIMAGE: {
        if ("layout/item_vendor_image_0".equals(tag)) {
          return new ItemVendorImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDORIMAGEVIDEOGALLERY: {
        if ("layout/item_vendor_image_video_gallery_0".equals(tag)) {
          return new ItemVendorImageVideoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_image_video_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDORINFORMATION: {
        if ("layout/item_vendor_information_0".equals(tag)) {
          return new ItemVendorInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDORPHONENUMBER: {
        if ("layout/item_vendor_phone_number_0".equals(tag)) {
          return new ItemVendorPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDORPRODUCT: {
        if ("layout/item_vendor_product_0".equals(tag)) {
          return new ItemVendorProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDORREVIEWS: {
        if ("layout/item_vendor_reviews_0".equals(tag)) {
          return new ItemVendorReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDORSEARCH: {
        if ("layout/item_vendor_search_0".equals(tag)) {
          return new ItemVendorSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDORSERVICETIME: {
        if ("layout/item_vendor_service_time_0".equals(tag)) {
          return new ItemVendorServiceTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_service_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDORTRANSACTIONLIST: {
        if ("layout/item_vendor_transaction_list_0".equals(tag)) {
          return new ItemVendorTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_transaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREDITIFYDOSSIERDETAILS: {
        if ("layout/layout_creditify_dossier_details_0".equals(tag)) {
          return new LayoutCreditifyDossierDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_creditify_dossier_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREDITIFYENROLLMENTFORM: {
        if ("layout/layout_creditify_enrollment_form_0".equals(tag)) {
          return new LayoutCreditifyEnrollmentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_creditify_enrollment_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREDITIFYENROLLMENTRESULT: {
        if ("layout/layout_creditify_enrollment_result_0".equals(tag)) {
          return new LayoutCreditifyEnrollmentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_creditify_enrollment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREDITIFYLOADING: {
        if ("layout/layout_creditify_loading_0".equals(tag)) {
          return new LayoutCreditifyLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_creditify_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEARMEEMPTYSTATE: {
        if ("layout/layout_near_me_empty_state_0".equals(tag)) {
          return new LayoutNearMeEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_near_me_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEARMENOLOCATIONACCESS: {
        if ("layout/layout_near_me_no_location_access_0".equals(tag)) {
          return new LayoutNearMeNoLocationAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_near_me_no_location_access is invalid. Received: " + tag);
      }
      // Both versions arrive with R.layout.layout_shopping_enable and internal ID 132. The tag
      // decides whether LayoutShoppingEnableBindingSw600dpImpl or LayoutShoppingEnableBindingImpl
      // is built, and the sw600dp string is tested first, which does not affect the outcome since
      // the strings differ.
      case  LAYOUT_LAYOUTSHOPPINGENABLE: {
        if ("layout-sw600dp/layout_shopping_enable_0".equals(tag)) {
          return new LayoutShoppingEnableBindingSw600dpImpl(component, view);
        }
        if ("layout/layout_shopping_enable_0".equals(tag)) {
          return new LayoutShoppingEnableBindingImpl(component, view);
        }
        // Reached when the tag is neither the sw600dp string nor the default string for this
        // layout.
        throw new IllegalArgumentException("The tag for layout_shopping_enable is invalid. Received: " + tag);
      }
      // view_persian_date_picker, ID 133, sits at the end of the alphabetical block but lands in
      // this helper, because (133 - 1) / 50 = 2.
      case  LAYOUT_VIEWPERSIANDATEPICKER: {
        if ("layout/view_persian_date_picker_0".equals(tag)) {
          return new ViewPersianDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_persian_date_picker is invalid. Received: " + tag);
      }
      // From this case on, the IDs 134–145 are out of alphabetical order with the rest.
      // activity_deal_detail would sort before activity_gallery (ID 1), yet its ID is 134. So a
      // search for a layout's case by its place in the alphabet will miss these twelve.
      case  LAYOUT_ACTIVITYDEALDETAIL: {
        if ("layout/activity_deal_detail_0".equals(tag)) {
          return new ActivityDealDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINECASHBACKVENDORPAGE: {
        if ("layout/activity_offline_cashback_vendor_page_0".equals(tag)) {
          return new ActivityOfflineCashbackVendorPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_cashback_vendor_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTECARDMAIN: {
        if ("layout/fragment_e_card_main_0".equals(tag)) {
          return new FragmentECardMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_card_main is invalid. Received: " + tag);
      }
      // fragment_gallery (137) and fragment_new_gallery (42) are separate layouts with separate
      // IDs, helpers and tag strings. A view tagged for one is rejected if its layoutId names the
      // other.
      case  LAYOUT_FRAGMENTGALLERY: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          return new FragmentGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      // The tag is spelled "fragment_nearme_page", with no underscore between near and me, unlike
      // "fragment_near_me_0" for ID 40. The literal has to match that resource name exactly.
      case  LAYOUT_FRAGMENTNEARMEPAGE: {
        if ("layout/fragment_nearme_page_0".equals(tag)) {
          return new FragmentNearmePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearme_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSUBCATEGORIES: {
        if ("layout/fragment_new_sub_categories_0".equals(tag)) {
          return new FragmentNewSubCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_sub_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPAGE: {
        if ("layout/fragment_profile_page_0".equals(tag)) {
          return new FragmentProfilePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPAGEOLD: {
        if ("layout/fragment_profile_page_old_0".equals(tag)) {
          return new FragmentProfilePageOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_page_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINECARD: {
        if ("layout/item_main_e_card_0".equals(tag)) {
          return new ItemMainECardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_e_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSUBCATEGORY: {
        if ("layout/item_new_sub_category_0".equals(tag)) {
          return new ItemNewSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVENDORGALLERY: {
        if ("layout/item_vendor_gallery_0".equals(tag)) {
          return new ItemVendorGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_gallery is invalid. Received: " + tag);
      }
      // ID 145, the last case of the highest helper: (145 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTDEALFACILITIES: {
        if ("layout/layout_deal_facilities_0".equals(tag)) {
          return new LayoutDealFacilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deal_facilities is invalid. Received: " + tag);
      }
    }
    // getDataBinder only calls this helper with IDs 101–145. Each has a case, so this null is not
    // reached from there.
    return null;
  }

  /**
   * Names of binding variables by integer ID, read only by convertBrIdToString. The 25 names, from
   * "_all" at 0 to "vm" at 24, are stored in ascending character-code order, so an ID's position
   * follows its name's sort order.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 25 matches the 25 puts for IDs 0–24, which leave no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Entry 0 is "_all" rather than a named variable; it sorts first because an underscore comes
      // before any lowercase letter.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityVM");
      sKeys.put(2, "item");
      sKeys.put(3, "items");
      sKeys.put(4, "onActivateButtonClicked");
      sKeys.put(5, "onCallClickedListener");
      sKeys.put(6, "onChooseClickedListener");
      sKeys.put(7, "onDecreaseClickedListener");
      sKeys.put(8, "onIncreaseClickedListener");
      // Two near-identical names with separate IDs. convertBrIdToString(9) gives
      // "onItemClickListener" and convertBrIdToString(10) gives "onItemClickedListener", so the
      // two are never confused by a lookup.
      sKeys.put(9, "onItemClickListener");
      sKeys.put(10, "onItemClickedListener");
      sKeys.put(11, "onLikeClickedListener");
      sKeys.put(12, "onMoreTransactionsClickedListener");
      sKeys.put(13, "onNavigationClickedListener");
      sKeys.put(14, "onPaymentRadioButtonClicked");
      sKeys.put(15, "onQuantityClickListener");
      sKeys.put(16, "onRegisterClicked");
      sKeys.put(17, "onRemoveClickListener");
      sKeys.put(18, "onRemoveFilterClickedListener");
      sKeys.put(19, "onSubmitReviewClickedListener");
      sKeys.put(20, "onTermsInfoClickedListener");
      sKeys.put(21, "product");
      sKeys.put(22, "rootPageViewModel");
      sKeys.put(23, "vendorVM");
      // Highest ID, 24; convertBrIdToString(25) and above give null.
      sKeys.put(24, "vm");
    }
  }

  /**
   * Tag-to-resource table read only by getLayoutId. It runs the opposite way to the helpers'
   * string checks: a helper tests a tag against a known layout, while this map finds the layout
   * for a tag. Its keys are the same strings the helpers compare tags against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map holds 148 entries. That is 145 layouts plus three extra tags: layout-night for
     * fragment_vendor, layout-night for item_category, and layout-sw600dp for
     * layout_shopping_enable. HashMap rounds a capacity of 148 up to 256 buckets, whose 0.75 load
     * threshold of 192 holds all entries without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(148);

    static {
      // Example round trip: "layout/fragment_basket_0" gives R.layout.fragment_basket, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 17. Then (17 - 1) / 50 = 0 selects the first helper,
      // which builds FragmentBasketBindingImpl for that same tag.
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/bottom_sheet_add_card_offer_0", R.layout.bottom_sheet_add_card_offer);
      sKeys.put("layout/bottom_sheet_confirm_wallet_activation_0", R.layout.bottom_sheet_confirm_wallet_activation);
      sKeys.put("layout/bottom_sheet_confirm_wallet_deactivate_0", R.layout.bottom_sheet_confirm_wallet_deactivate);
      sKeys.put("layout/bottom_sheet_e_card_description_0", R.layout.bottom_sheet_e_card_description);
      sKeys.put("layout/bottom_sheet_ecard_transactions_0", R.layout.bottom_sheet_ecard_transactions);
      sKeys.put("layout/bottom_sheet_payment_barcode_0", R.layout.bottom_sheet_payment_barcode);
      sKeys.put("layout/bottom_sheet_payment_feedback_0", R.layout.bottom_sheet_payment_feedback);
      sKeys.put("layout/bottom_sheet_persian_date_picker_0", R.layout.bottom_sheet_persian_date_picker);
      sKeys.put("layout/bottom_sheet_vendor_timing_0", R.layout.bottom_sheet_vendor_timing);
      sKeys.put("layout/dlg_signout_confirm_0", R.layout.dlg_signout_confirm);
      sKeys.put("layout/dlg_vendor_address_0", R.layout.dlg_vendor_address);
      sKeys.put("layout/dlg_vendor_bank_cards_0", R.layout.dlg_vendor_bank_cards);
      sKeys.put("layout/dlg_vendor_product_info_0", R.layout.dlg_vendor_product_info);
      sKeys.put("layout/fragment_authentication_otp_0", R.layout.fragment_authentication_otp);
      sKeys.put("layout/fragment_basket_0", R.layout.fragment_basket);
      sKeys.put("layout/fragment_cashback_0", R.layout.fragment_cashback);
      sKeys.put("layout/fragment_categories_list_0", R.layout.fragment_categories_list);
      sKeys.put("layout/fragment_category_root_page_0", R.layout.fragment_category_root_page);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_choose_payment_method_0", R.layout.fragment_choose_payment_method);
      sKeys.put("layout/fragment_creditify_credit_0", R.layout.fragment_creditify_credit);
      sKeys.put("layout/fragment_creditify_landing_0", R.layout.fragment_creditify_landing);
      sKeys.put("layout/fragment_creditify_pay_bill_0", R.layout.fragment_creditify_pay_bill);
      sKeys.put("layout/fragment_creditify_pay_result_0", R.layout.fragment_creditify_pay_result);
      sKeys.put("layout/fragment_creditify_user_status_0", R.layout.fragment_creditify_user_status);
      sKeys.put("layout/fragment_e_card_payment_0", R.layout.fragment_e_card_payment);
      sKeys.put("layout/fragment_e_card_payment_result_0", R.layout.fragment_e_card_payment_result);
      sKeys.put("layout/fragment_e_card_provider_detail_0", R.layout.fragment_e_card_provider_detail);
      sKeys.put("layout/fragment_e_card_providers_0", R.layout.fragment_e_card_providers);
      sKeys.put("layout/fragment_ewallet_activation_result_0", R.layout.fragment_ewallet_activation_result);
      sKeys.put("layout/fragment_fintech_chain_store_0", R.layout.fragment_fintech_chain_store);
      sKeys.put("layout/fragment_fintech_increase_balance_0", R.layout.fragment_fintech_increase_balance);
      sKeys.put("layout/fragment_fintech_landing_0", R.layout.fragment_fintech_landing);
      sKeys.put("layout/fragment_fintech_pay_result_0", R.layout.fragment_fintech_pay_result);
      sKeys.put("layout/fragment_init_authentication_0", R.layout.fragment_init_authentication);
      sKeys.put("layout/fragment_my_ixlemex_0", R.layout.fragment_my_ixlemex);
      sKeys.put("layout/fragment_my_ixlemex_detail_0", R.layout.fragment_my_ixlemex_detail);
      sKeys.put("layout/fragment_near_me_0", R.layout.fragment_near_me);
      sKeys.put("layout/fragment_neo_home_0", R.layout.fragment_neo_home);
      sKeys.put("layout/fragment_new_gallery_0", R.layout.fragment_new_gallery);
      sKeys.put("layout/fragment_notification_box_0", R.layout.fragment_notification_box);
      sKeys.put("layout/fragment_old_nearme_0", R.layout.fragment_old_nearme);
      sKeys.put("layout/fragment_old_nearme_page_0", R.layout.fragment_old_nearme_page);
      sKeys.put("layout/fragment_pager_crp_discount_0", R.layout.fragment_pager_crp_discount);
      sKeys.put("layout/fragment_pager_crp_offcb_0", R.layout.fragment_pager_crp_offcb);
      sKeys.put("layout/fragment_pager_crp_oncb_0", R.layout.fragment_pager_crp_oncb);
      sKeys.put("layout/fragment_pager_vendor_products_0", R.layout.fragment_pager_vendor_products);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_payment_methods_0", R.layout.fragment_profile_payment_methods);
      sKeys.put("layout/fragment_review_list_0", R.layout.fragment_review_list);
      sKeys.put("layout/fragment_sub_categories_0", R.layout.fragment_sub_categories);
      sKeys.put("layout/fragment_used_e_card_0", R.layout.fragment_used_e_card);
      // Both fragment_vendor tags map to the same resource ID. The keys differ, so neither put
      // replaces the other and both tags resolve.
      sKeys.put("layout-night/fragment_vendor_0", R.layout.fragment_vendor);
      sKeys.put("layout/fragment_vendor_0", R.layout.fragment_vendor);
      sKeys.put("layout/fragment_vendor_product_0", R.layout.fragment_vendor_product);
      sKeys.put("layout/fragment_vendors_of_category_0", R.layout.fragment_vendors_of_category);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/item_activated_wallet_large_0", R.layout.item_activated_wallet_large);
      sKeys.put("layout/item_activated_wallets_small_0", R.layout.item_activated_wallets_small);
      sKeys.put("layout/item_bank_pos_in_vendor_0", R.layout.item_bank_pos_in_vendor);
      sKeys.put("layout/item_basket_0", R.layout.item_basket);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      // Night entry for item_category, put after the default one, unlike fragment_vendor above. A
      // HashMap lookup does not depend on insertion order, so this changes nothing.
      sKeys.put("layout-night/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_checkout_basket_0", R.layout.item_checkout_basket);
      sKeys.put("layout/item_checkout_order_0", R.layout.item_checkout_order);
      sKeys.put("layout/item_checkout_payment_method_0", R.layout.item_checkout_payment_method);
      sKeys.put("layout/item_creditify_landing_0", R.layout.item_creditify_landing);
      sKeys.put("layout/item_crp_banner_0", R.layout.item_crp_banner);
      sKeys.put("layout/item_crp_category_listing_0", R.layout.item_crp_category_listing);
      sKeys.put("layout/item_crp_hot_vendors_0", R.layout.item_crp_hot_vendors);
      sKeys.put("layout/item_crp_offcb_0", R.layout.item_crp_offcb);
      sKeys.put("layout/item_crp_oncb_0", R.layout.item_crp_oncb);
      sKeys.put("layout/item_crp_popular_collection_0", R.layout.item_crp_popular_collection);
      sKeys.put("layout/item_deactivated_wallets_0", R.layout.item_deactivated_wallets);
      sKeys.put("layout/item_e_card_payment_method_0", R.layout.item_e_card_payment_method);
      sKeys.put("layout/item_e_card_provider_0", R.layout.item_e_card_provider);
      sKeys.put("layout/item_ecard_transaction_0", R.layout.item_ecard_transaction);
      sKeys.put("layout/item_facilities_0", R.layout.item_facilities);
      sKeys.put("layout/item_feature_0", R.layout.item_feature);
      sKeys.put("layout/item_fintech_chain_store_0", R.layout.item_fintech_chain_store);
      sKeys.put("layout/item_fintech_wallet_type_0", R.layout.item_fintech_wallet_type);
      sKeys.put("layout/item_home_chain_store_0", R.layout.item_home_chain_store);
      sKeys.put("layout/item_home_collections_0", R.layout.item_home_collections);
      sKeys.put("layout/item_home_core_0", R.layout.item_home_core);
      sKeys.put("layout/item_home_hot_deals_0", R.layout.item_home_hot_deals);
      sKeys.put("layout/item_home_oncb_0", R.layout.item_home_oncb);
      sKeys.put("layout/item_map_vendor_marker_detail_0", R.layout.item_map_vendor_marker_detail);
      sKeys.put("layout/item_my_ixlemex_coupon_0", R.layout.item_my_ixlemex_coupon);
      sKeys.put("layout/item_my_ixlemex_status_0", R.layout.item_my_ixlemex_status);
      sKeys.put("layout/item_near_me_add_card_0", R.layout.item_near_me_add_card);
      sKeys.put("layout/item_near_me_collection_0", R.layout.item_near_me_collection);
      sKeys.put("layout/item_near_me_no_location_logo_0", R.layout.item_near_me_no_location_logo);
      sKeys.put("layout/item_near_me_popular_chain_store_0", R.layout.item_near_me_popular_chain_store);
      sKeys.put("layout/item_near_me_product_inner_card_0", R.layout.item_near_me_product_inner_card);
      sKeys.put("layout/item_near_me_vendor_card_0", R.layout.item_near_me_vendor_card);
      sKeys.put("layout/item_near_vendor_0", R.layout.item_near_vendor);
      sKeys.put("layout/item_new_my_ixlemex_0", R.layout.item_new_my_ixlemex);
      sKeys.put("layout/item_new_side_bar_category_0", R.layout.item_new_side_bar_category);
      sKeys.put("layout/item_notification_box_0", R.layout.item_notification_box);
      sKeys.put("layout/item_old_near_me_collection_0", R.layout.item_old_near_me_collection);
      sKeys.put("layout/item_oncb_search_0", R.layout.item_oncb_search);
      sKeys.put("layout/item_online_cashback_more_btn_0", R.layout.item_online_cashback_more_btn);
      sKeys.put("layout/item_payment_methods_0", R.layout.item_payment_methods);
      sKeys.put("layout/item_popular_chain_store_0", R.layout.item_popular_chain_store);
      sKeys.put("layout/item_profile_0", R.layout.item_profile);
      sKeys.put("layout/item_provider_detail_e_card_0", R.layout.item_provider_detail_e_card);
      sKeys.put("layout/item_review_0", R.layout.item_review);
      sKeys.put("layout/item_sub_category_0", R.layout.item_sub_category);
      sKeys.put("layout/item_third_layout_category_0", R.layout.item_third_layout_category);
      sKeys.put("layout/item_used_e_card_0", R.layout.item_used_e_card);
      sKeys.put("layout/item_vendor_0", R.layout.item_vendor);
      sKeys.put("layout/item_vendor_bank_card_0", R.layout.item_vendor_bank_card);
      sKeys.put("layout/item_vendor_category_0", R.layout.item_vendor_category);
      sKeys.put("layout/item_vendor_facilities_0", R.layout.item_vendor_facilities);
      sKeys.put("layout/item_vendor_feature_0", R.layout.item_vendor_feature);
      sKeys.put("layout/item_vendor_image_0", R.layout.item_vendor_image);
      sKeys.put("layout/item_vendor_image_video_gallery_0", R.layout.item_vendor_image_video_gallery);
      sKeys.put("layout/item_vendor_information_0", R.layout.item_vendor_information);
      sKeys.put("layout/item_vendor_phone_number_0", R.layout.item_vendor_phone_number);
      sKeys.put("layout/item_vendor_product_0", R.layout.item_vendor_product);
      sKeys.put("layout/item_vendor_reviews_0", R.layout.item_vendor_reviews);
      sKeys.put("layout/item_vendor_search_0", R.layout.item_vendor_search);
      sKeys.put("layout/item_vendor_service_time_0", R.layout.item_vendor_service_time);
      sKeys.put("layout/item_vendor_transaction_list_0", R.layout.item_vendor_transaction_list);
      sKeys.put("layout/layout_creditify_dossier_details_0", R.layout.layout_creditify_dossier_details);
      sKeys.put("layout/layout_creditify_enrollment_form_0", R.layout.layout_creditify_enrollment_form);
      sKeys.put("layout/layout_creditify_enrollment_result_0", R.layout.layout_creditify_enrollment_result);
      sKeys.put("layout/layout_creditify_loading_0", R.layout.layout_creditify_loading);
      sKeys.put("layout/layout_near_me_empty_state_0", R.layout.layout_near_me_empty_state);
      sKeys.put("layout/layout_near_me_no_location_access_0", R.layout.layout_near_me_no_location_access);
      // sw600dp entry for layout_shopping_enable, giving the same resource ID as the default tag
      // on the next line.
      sKeys.put("layout-sw600dp/layout_shopping_enable_0", R.layout.layout_shopping_enable);
      sKeys.put("layout/layout_shopping_enable_0", R.layout.layout_shopping_enable);
      // This is the last of the first 136 puts. Each resource ID value here must also be a key in
      // INTERNAL_LAYOUT_ID_LOOKUP so that getDataBinder accepts it.
      sKeys.put("layout/view_persian_date_picker_0", R.layout.view_persian_date_picker);
      // The twelve tags for IDs 134–145, bringing the map to its full 148 entries. None of these
      // layouts has a second tag.
      sKeys.put("layout/activity_deal_detail_0", R.layout.activity_deal_detail);
      sKeys.put("layout/activity_offline_cashback_vendor_page_0", R.layout.activity_offline_cashback_vendor_page);
      sKeys.put("layout/fragment_e_card_main_0", R.layout.fragment_e_card_main);
      sKeys.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      sKeys.put("layout/fragment_nearme_page_0", R.layout.fragment_nearme_page);
      sKeys.put("layout/fragment_new_sub_categories_0", R.layout.fragment_new_sub_categories);
      sKeys.put("layout/fragment_profile_page_0", R.layout.fragment_profile_page);
      sKeys.put("layout/fragment_profile_page_old_0", R.layout.fragment_profile_page_old);
      sKeys.put("layout/item_main_e_card_0", R.layout.item_main_e_card);
      sKeys.put("layout/item_new_sub_category_0", R.layout.item_new_sub_category);
      sKeys.put("layout/item_vendor_gallery_0", R.layout.item_vendor_gallery);
      // Last of the 148 puts. A repeated key here would silently overwrite an earlier entry and
      // leave fewer than 148 tags, with no error raised.
      sKeys.put("layout/layout_deal_facilities_0", R.layout.layout_deal_facilities);
    }
  }
}
