/*
 * Turns the root view of an inflated layout into the ViewDataBinding object built for that layout.
 * A static SparseIntArray translates each layout resource id into a local number from 1 to 71.
 * getDataBinder switches on that number, checks the root view's tag against the one string
 * expected for that layout, and constructs the binding class tied to it. An unknown layout id
 * gives null, while a known layout whose root view has no tag or a different tag throws. The
 * multi-view overload, getLayoutId and convertBrIdToString never produce a binding, layout or
 * name, and collectDependencies returns one further mapper from the library's base adapters
 * package.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;

import app.databinding2.AddressBookEditBinding;
import app.databinding2.AddressBookFragmentBindingImpl;
import app.databinding2.AddressItemBinding;
import app.databinding2.AppBarBinding;
import app.databinding2.CartCheckoutBinding;
import app.databinding2.CartItemBinding;
import app.databinding2.ChangePasswordBinding;
import app.databinding2.CustomServiceFragmentBinding2;
import app.databinding2.CustomServiceFragmentBindingImpl;
import app.databinding2.DistributionModeBinding;
import app.databinding2.DistributionModeItemBindingImpl;
import app.databinding2.FilterItemBinding;
import app.databinding2.FilterSortItemBindingImpl;
import app.databinding2.ForgetPasswordBinding;
import app.databinding2.FragmentOrderBindingImpl;
import app.databinding2.GoodsFragmentBindingImpl;
import app.databinding2.GoodsGroupBinding;
import app.databinding2.GoodsInfoBindingImpl;
import app.databinding2.GoodsItemBinding2;
import app.databinding2.HeaderSettlementBindingImpl;
import app.databinding2.HomeFragmentBindingImpl;
import app.databinding2.HomeListItemBindingImpl;
import app.databinding2.InputNickNameFragmentBindingImpl;
import app.databinding2.InputPasswordFragmentBindingImpl;
import app.databinding2.ItemCustomServiceHeaderBindingImpl;
import app.databinding2.ItemCustomServiceResultBindingImpl;
import app.databinding2.ItemHomeGoodsListBindingImpl;
import app.databinding2.FilterBarBinding;
import app.databinding2.OrderItemBindingImpl;
import app.databinding2.ItemInfoBindingImpl;
import app.databinding2.GoodsItemBinding;
import app.databinding2.ShopInfoBinding;
import app.databinding2.ShopGroupItemBindingImpl;
import app.databinding2.ItemShopPhoneBindingImpl;
import app.databinding2.CategoryItemBinding;
import app.databinding2.CategoryItemBinding2;
import app.databinding2.AddressItemBinding2;
import app.databinding2.LiveShowPlayerBinding;
import app.databinding2.LoginBinding;
import app.databinding2.LoginFragmentBinding2;
import app.databinding2.MineBinding;
import app.databinding2.NetworkStateFooterBindingImpl;
import app.databinding2.OrderAddressBindingImpl;
import app.databinding2.OrderDetailBinding2;
import app.databinding2.OrderDetailBinding3;
import app.databinding2.OrderDetailBindingImpl;
import app.databinding2.OrderDetailBindingImpl2;
import app.databinding2.ToolbarButtonBinding;
import app.databinding2.OrderItemBinding;
import app.databinding2.OrderListItemBinding;
import app.databinding2.OrderListItemBinding3;
import app.databinding2.OrderLogisticsBindingImpl;
import app.databinding2.PayResultBindingImpl;
import app.databinding2.PaymentMethodBinding;
import app.databinding2.PaymentMethodFragmentBinding;
import app.databinding2.PhoneNumberFragmentBindingImpl;
import app.databinding2.PostSaleBinding;
import app.databinding2.ProductDetailBinding2;
import app.databinding2.ProductStatusBinding;
import app.databinding2.ResetPasswordBindingImpl;
import app.databinding2.SearchBarBindingImpl;
import app.databinding2.KeypadFragmentBinding;
import app.databinding2.SelectedImageBindingImpl;
import app.databinding2.SettlementItemBindingImpl;
import app.databinding2.ShoppingCartBinding;
import app.databinding2.StepFlipperBinding;
import app.databinding2.StockPickerBindingImpl;
import app.databinding2.SubcategoryBindingImpl;
import app.databinding2.TopCategoryFragmentBindingImpl;
import app.databinding2.UserProfileBinding;
import app.databinding2.VideoPlayBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Each layout this class can bind needs three matching pieces that share one number: a LAYOUT_
 * constant, a put in the static block keyed by its R.layout id, and a case in the single-view
 * getDataBinder that tests the tag and builds the binding. Without the put, the case can never be
 * reached. Without the case, the switch falls through and a known layout returns null.
 */
public class LayoutDataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any value not above 0 as an unknown layout, so a constant set to 0 would
   * never be matched. The values run from 1 to 71 without gaps. Each must stay unique, since two
   * constants with the same value would make duplicate case labels in the switch and fail to
   * compile.
   */
  final static int LAYOUT_ACTIVITYITEM = 1;

  final static int LAYOUT_ACTIVITYLIVE = 2;

  final static int LAYOUT_ACTIVITYSHOP = 3;

  final static int LAYOUT_ADDADDRESSFRAGMENT = 4;

  final static int LAYOUT_ADDRESSBOOKFRAGMENT = 5;

  final static int LAYOUT_CHOOSECOUNTFRAGMENT = 6;

  final static int LAYOUT_CHOOSEPAYMENTMETHODFRAGMENT = 7;

  final static int LAYOUT_CHOOSINGDISTRIBUTIONMODEFRAGMENT = 8;

  final static int LAYOUT_COMMENTFRAGMENT = 9;

  final static int LAYOUT_FORGETPASSWORDFRAGMENT = 10;

  final static int LAYOUT_FRAGMENTCHANGEPASSWORD = 11;

  final static int LAYOUT_FRAGMENTCUSTOMSERVICE = 12;

  final static int LAYOUT_FRAGMENTGOODS = 13;

  final static int LAYOUT_FRAGMENTHOME = 14;

  final static int LAYOUT_FRAGMENTITEMLISTDIALOG = 15;

  final static int LAYOUT_FRAGMENTLOGIN = 16;

  final static int LAYOUT_FRAGMENTMINE = 17;

  final static int LAYOUT_FRAGMENTORDER = 18;

  final static int LAYOUT_FRAGMENTORDERCUSTOMSERVICE = 19;

  final static int LAYOUT_FRAGMENTSUBCATEGORY = 20;

  final static int LAYOUT_FRAGMENTTOPCATEGORY = 21;

  /**
   * The two header settlement layouts differ only by their trailing digit, yet each gets its own
   * number, tag string and binding class in getDataBinder.
   */
  final static int LAYOUT_HEADERSETTLEMENTFRAGMENT1 = 22;

  final static int LAYOUT_HEADERSETTLEMENTFRAGMENT2 = 23;

  final static int LAYOUT_INPUTCAPTCHAFRAGMENT = 24;

  final static int LAYOUT_INPUTNICKNAMEFRAGMENT = 25;

  final static int LAYOUT_INPUTPASSWORDFRAGMENT = 26;

  final static int LAYOUT_INPUTPHONENUMBERFRAGMENT = 27;

  final static int LAYOUT_ITEMADDRESSEE = 28;

  final static int LAYOUT_ITEMCUSTOMSERVICE = 29;

  final static int LAYOUT_ITEMCUSTOMSERVICEAPPLY = 30;

  final static int LAYOUT_ITEMCUSTOMSERVICEHEADER = 31;

  final static int LAYOUT_ITEMCUSTOMSERVICERESULT = 32;

  final static int LAYOUT_ITEMDISTRIBUTIONMODELIST = 33;

  final static int LAYOUT_ITEMFILTERSORT = 34;

  final static int LAYOUT_ITEMFILTERTAG = 35;

  final static int LAYOUT_ITEMGOODSGROUP = 36;

  final static int LAYOUT_ITEMGOODSLIST = 37;

  final static int LAYOUT_ITEMHOMEGOODSLIST = 38;

  final static int LAYOUT_ITEMHOMEHEADER = 39;

  final static int LAYOUT_ITEMHOMELISTTOTAL = 40;

  final static int LAYOUT_ITEMHOMELIVE = 41;

  final static int LAYOUT_ITEMNETWORKSTATEFOOTER = 42;

  final static int LAYOUT_ITEMNETWORKSTATEHEADER = 43;

  final static int LAYOUT_ITEMORDERCONTACTSELLER = 44;

  final static int LAYOUT_ITEMORDERCUSTOMLIST = 45;

  final static int LAYOUT_ITEMORDERDETAIL = 46;

  final static int LAYOUT_ITEMORDERDETAILGOODS = 47;

  final static int LAYOUT_ITEMORDERDETAILGOODSITEM = 48;

  final static int LAYOUT_ITEMORDERINFO = 49;

  final static int LAYOUT_ITEMORDERLIST = 50;

  final static int LAYOUT_ITEMORDERSTATUS = 51;

  final static int LAYOUT_ITEMPAYMENTMETHODLIST = 52;

  final static int LAYOUT_ITEMRECEIVINGADDRESSLIST = 53;

  final static int LAYOUT_ITEMSEARCHGOODSLIST = 54;

  final static int LAYOUT_ITEMSELECTEDIMAGE = 55;

  /**
   * SELTTLE follows the spelling of the resource name item_selttle_order_group. Renaming the
   * constant means changing both its put and its case together.
   */
  final static int LAYOUT_ITEMSELTTLEORDERGROUP = 56;

  final static int LAYOUT_ITEMSETTLEMENTGROUPVIEW = 57;

  final static int LAYOUT_ITEMSETTLEMENTLIST = 58;

  final static int LAYOUT_ITEMSHIPPINGINFORMATION = 59;

  final static int LAYOUT_ITEMSHOPPINGCARTLIST = 60;

  final static int LAYOUT_ITEMSUBCATEGORY = 61;

  final static int LAYOUT_ITEMTOPCATEGORY = 62;

  final static int LAYOUT_LISTITEMWITHLEAVEBEHINDBUTTON = 63;

  final static int LAYOUT_ORDERDETAILFRAGMENT = 64;

  final static int LAYOUT_ORDERFAILUREFRAGMENT = 65;

  final static int LAYOUT_ORDERRESULTFRAGMENT = 66;

  final static int LAYOUT_PROFILEFRAGMENT = 67;

  final static int LAYOUT_RESETPASSWORDFRAGMENT = 68;

  final static int LAYOUT_SEARCHFRAGMENT = 69;

  final static int LAYOUT_SETTLEMENTFRAGMENT = 70;

  /**
   * This is the highest local number, equal to the count of constants and to the starting capacity
   * of layoutIds. That capacity is only an initial size, since SparseIntArray grows when more
   * entries are put.
   */
  final static int LAYOUT_SHOPPINGCARTFRAGMENT = 71;

  /**
   * Maps each R.layout resource id to one of the LAYOUT_ numbers above and is read by both
   * getDataBinder overloads. Its starting capacity is sized for the 71 entries the static block
   * puts. The field is public and static and the array is mutable, so a put or remove from
   * anywhere changes which layouts every later getDataBinder call recognises.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(71);

  static {
    // Runs once when the class is initialised, so layoutIds is full before any getDataBinder call
    // reads it. Android resource ids are distinct per resource, so each put adds a new key rather
    // than overwriting an earlier one; a repeated key would leave the first layout with no way
    // into the switch.
    layoutIds.put(R.layout.activity_item, LAYOUT_ACTIVITYITEM);
    layoutIds.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    layoutIds.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    layoutIds.put(R.layout.add_address_fragment, LAYOUT_ADDADDRESSFRAGMENT);
    layoutIds.put(R.layout.address_book_fragment, LAYOUT_ADDRESSBOOKFRAGMENT);
    layoutIds.put(R.layout.choose_count_fragment, LAYOUT_CHOOSECOUNTFRAGMENT);
    layoutIds.put(R.layout.choose_payment_method_fragment, LAYOUT_CHOOSEPAYMENTMETHODFRAGMENT);
    layoutIds.put(R.layout.choosing_distribution_mode_fragment, LAYOUT_CHOOSINGDISTRIBUTIONMODEFRAGMENT);
    layoutIds.put(R.layout.comment_fragment, LAYOUT_COMMENTFRAGMENT);
    layoutIds.put(R.layout.forget_password_fragment, LAYOUT_FORGETPASSWORDFRAGMENT);
    layoutIds.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    layoutIds.put(R.layout.fragment_custom_service, LAYOUT_FRAGMENTCUSTOMSERVICE);
    layoutIds.put(R.layout.fragment_goods, LAYOUT_FRAGMENTGOODS);
    // Example: the fragment_home resource id is stored with value 14, so looking up that id gives
    // 14 and getDataBinder takes the LAYOUT_FRAGMENTHOME case.
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_item_list_dialog, LAYOUT_FRAGMENTITEMLISTDIALOG);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIds.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    layoutIds.put(R.layout.fragment_order_custom_service, LAYOUT_FRAGMENTORDERCUSTOMSERVICE);
    layoutIds.put(R.layout.fragment_subcategory, LAYOUT_FRAGMENTSUBCATEGORY);
    layoutIds.put(R.layout.fragment_top_category, LAYOUT_FRAGMENTTOPCATEGORY);
    layoutIds.put(R.layout.header_settlement_fragment1, LAYOUT_HEADERSETTLEMENTFRAGMENT1);
    layoutIds.put(R.layout.header_settlement_fragment2, LAYOUT_HEADERSETTLEMENTFRAGMENT2);
    layoutIds.put(R.layout.input_captcha_fragment, LAYOUT_INPUTCAPTCHAFRAGMENT);
    layoutIds.put(R.layout.input_nick_name_fragment, LAYOUT_INPUTNICKNAMEFRAGMENT);
    layoutIds.put(R.layout.input_password_fragment, LAYOUT_INPUTPASSWORDFRAGMENT);
    layoutIds.put(R.layout.input_phone_number_fragment, LAYOUT_INPUTPHONENUMBERFRAGMENT);
    layoutIds.put(R.layout.item_addressee, LAYOUT_ITEMADDRESSEE);
    layoutIds.put(R.layout.item_custom_service, LAYOUT_ITEMCUSTOMSERVICE);
    layoutIds.put(R.layout.item_custom_service_apply, LAYOUT_ITEMCUSTOMSERVICEAPPLY);
    layoutIds.put(R.layout.item_custom_service_header, LAYOUT_ITEMCUSTOMSERVICEHEADER);
    layoutIds.put(R.layout.item_custom_service_result, LAYOUT_ITEMCUSTOMSERVICERESULT);
    layoutIds.put(R.layout.item_distribution_mode_list, LAYOUT_ITEMDISTRIBUTIONMODELIST);
    layoutIds.put(R.layout.item_filter_sort, LAYOUT_ITEMFILTERSORT);
    layoutIds.put(R.layout.item_filter_tag, LAYOUT_ITEMFILTERTAG);
    layoutIds.put(R.layout.item_goods_group, LAYOUT_ITEMGOODSGROUP);
    layoutIds.put(R.layout.item_goods_list, LAYOUT_ITEMGOODSLIST);
    layoutIds.put(R.layout.item_home_goods_list, LAYOUT_ITEMHOMEGOODSLIST);
    layoutIds.put(R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
    layoutIds.put(R.layout.item_home_list_total, LAYOUT_ITEMHOMELISTTOTAL);
    layoutIds.put(R.layout.item_home_live, LAYOUT_ITEMHOMELIVE);
    layoutIds.put(R.layout.item_network_state_footer, LAYOUT_ITEMNETWORKSTATEFOOTER);
    layoutIds.put(R.layout.item_network_state_header, LAYOUT_ITEMNETWORKSTATEHEADER);
    layoutIds.put(R.layout.item_order_contact_seller, LAYOUT_ITEMORDERCONTACTSELLER);
    layoutIds.put(R.layout.item_order_custom_list, LAYOUT_ITEMORDERCUSTOMLIST);
    layoutIds.put(R.layout.item_order_detail, LAYOUT_ITEMORDERDETAIL);
    layoutIds.put(R.layout.item_order_detail_goods, LAYOUT_ITEMORDERDETAILGOODS);
    layoutIds.put(R.layout.item_order_detail_goods_item, LAYOUT_ITEMORDERDETAILGOODSITEM);
    layoutIds.put(R.layout.item_order_info, LAYOUT_ITEMORDERINFO);
    layoutIds.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    layoutIds.put(R.layout.item_order_status, LAYOUT_ITEMORDERSTATUS);
    layoutIds.put(R.layout.item_payment_method_list, LAYOUT_ITEMPAYMENTMETHODLIST);
    layoutIds.put(R.layout.item_receiving_address_list, LAYOUT_ITEMRECEIVINGADDRESSLIST);
    layoutIds.put(R.layout.item_search_goods_list, LAYOUT_ITEMSEARCHGOODSLIST);
    layoutIds.put(R.layout.item_selected_image, LAYOUT_ITEMSELECTEDIMAGE);
    // The key keeps the resource's own spelling selttle; R.layout has only a field with that exact
    // name, so spelling it any other way here would not compile.
    layoutIds.put(R.layout.item_selttle_order_group, LAYOUT_ITEMSELTTLEORDERGROUP);
    layoutIds.put(R.layout.item_settlement_group_view, LAYOUT_ITEMSETTLEMENTGROUPVIEW);
    layoutIds.put(R.layout.item_settlement_list, LAYOUT_ITEMSETTLEMENTLIST);
    layoutIds.put(R.layout.item_shipping_information, LAYOUT_ITEMSHIPPINGINFORMATION);
    layoutIds.put(R.layout.item_shopping_cart_list, LAYOUT_ITEMSHOPPINGCARTLIST);
    layoutIds.put(R.layout.item_subcategory, LAYOUT_ITEMSUBCATEGORY);
    layoutIds.put(R.layout.item_top_category, LAYOUT_ITEMTOPCATEGORY);
    layoutIds.put(R.layout.list_item_with_leave_behind_button, LAYOUT_LISTITEMWITHLEAVEBEHINDBUTTON);
    layoutIds.put(R.layout.order_detail_fragment, LAYOUT_ORDERDETAILFRAGMENT);
    layoutIds.put(R.layout.order_failure_fragment, LAYOUT_ORDERFAILUREFRAGMENT);
    layoutIds.put(R.layout.order_result_fragment, LAYOUT_ORDERRESULTFRAGMENT);
    layoutIds.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    layoutIds.put(R.layout.reset_password_fragment, LAYOUT_RESETPASSWORDFRAGMENT);
    layoutIds.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    layoutIds.put(R.layout.settlement_fragment, LAYOUT_SETTLEMENTFRAGMENT);
    // This is the last of the 71 puts, matching the highest constant, so layoutIds now holds one
    // entry per LAYOUT_ constant.
    layoutIds.put(R.layout.shopping_cart_fragment, LAYOUT_SHOPPINGCARTFRAGMENT);
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. The resource id is first
   * translated through layoutIds, and only a positive local number leads into the switch. Every
   * case either returns a new binding or throws, so null comes back only for ids missing from
   * layoutIds or mapped to a number with no case. The component argument is passed unchanged to
   * the binding constructor. The view must be the root of the layout named by layoutId, because
   * its tag is what the case checks.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from layoutIds yields 0 here, the SparseIntArray default, so an unknown
    // layout skips the whole block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views from layouts this mapper does not
      // handle are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here with its own message. Without this
        // check, the null would reach the switch, fail the equals test and be reported as an
        // invalid tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string of the form layout/<resource name>_0 and
      // builds the binding class tied to that layout. Calling equals on the literal means a tag
      // that is not a String simply fails the comparison instead of throwing a cast error.
      // Example: layoutId R.layout.fragment_home gives 14, case LAYOUT_FRAGMENTHOME, and a tag
      // equal to layout/fragment_home_0 returns a new HomeFragmentBindingImpl.
      switch(localizedLayoutId) {
        // activity_item is bound with ProductDetailBinding2. Throughout this switch the binding
        // class is chosen by layout, not by any likeness of names, so callers that cast the result
        // must use the class named in that layout's case.
        case  LAYOUT_ACTIVITYITEM: {
          if("layout/activity_item_0".equals(tag)) {
            return new ProductDetailBinding2(component, view);
          }
          // The message names the layout and echoes the tag that was found. A view whose tag
          // belongs to another layout, or whose tag was changed, therefore fails loudly instead of
          // being bound with the wrong class.
          throw new IllegalArgumentException("The tag for activity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVE: {
          if("layout/activity_live_0".equals(tag)) {
            return new VideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOP: {
          if("layout/activity_shop_0".equals(tag)) {
            return new AppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDADDRESSFRAGMENT: {
          if("layout/add_address_fragment_0".equals(tag)) {
            return new AddressBookEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_address_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSBOOKFRAGMENT: {
          if("layout/address_book_fragment_0".equals(tag)) {
            return new AddressBookFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_book_fragment is invalid. Received: " + tag);
        }
        // choose_count_fragment builds StockPickerBindingImpl and comment_fragment below builds
        // StepFlipperBinding, each paired by layout.
        case  LAYOUT_CHOOSECOUNTFRAGMENT: {
          if("layout/choose_count_fragment_0".equals(tag)) {
            return new StockPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_count_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPAYMENTMETHODFRAGMENT: {
          if("layout/choose_payment_method_fragment_0".equals(tag)) {
            return new PaymentMethodFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_payment_method_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSINGDISTRIBUTIONMODEFRAGMENT: {
          if("layout/choosing_distribution_mode_fragment_0".equals(tag)) {
            return new DistributionModeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for choosing_distribution_mode_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTFRAGMENT: {
          if("layout/comment_fragment_0".equals(tag)) {
            return new StepFlipperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGETPASSWORDFRAGMENT: {
          if("layout/forget_password_fragment_0".equals(tag)) {
            return new ForgetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forget_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if("layout/fragment_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        // fragment_custom_service builds CustomServiceFragmentBinding2, while
        // fragment_order_custom_service further down builds CustomServiceFragmentBindingImpl. The
        // two classes are kept apart per layout: layoutId picks the case, and the tag must then
        // agree with it.
        case  LAYOUT_FRAGMENTCUSTOMSERVICE: {
          if("layout/fragment_custom_service_0".equals(tag)) {
            return new CustomServiceFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODS: {
          if("layout/fragment_goods_0".equals(tag)) {
            return new GoodsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_item_list_dialog is bound with SearchBarBindingImpl, while search_fragment near
        // the end is bound with KeypadFragmentBinding. The two search-related names belong to
        // different layouts.
        case  LAYOUT_FRAGMENTITEMLISTDIALOG: {
          if("layout/fragment_item_list_dialog_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_list_dialog is invalid. Received: " + tag);
        }
        // fragment_login builds LoginBinding, and input_captcha_fragment further down builds
        // LoginFragmentBinding2. These are separate classes for separate layouts.
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new MineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCUSTOMSERVICE: {
          if("layout/fragment_order_custom_service_0".equals(tag)) {
            return new CustomServiceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_custom_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCATEGORY: {
          if("layout/fragment_subcategory_0".equals(tag)) {
            return new SubcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPCATEGORY: {
          if("layout/fragment_top_category_0".equals(tag)) {
            return new TopCategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_category is invalid. Received: " + tag);
        }
        // The two header settlement layouts build different classes: header_settlement_fragment1
        // gives AddressItemBinding and header_settlement_fragment2 gives
        // HeaderSettlementBindingImpl. Swapping their numbers in layoutIds would send each view to
        // the other case, whose tag test would then throw.
        case  LAYOUT_HEADERSETTLEMENTFRAGMENT1: {
          if("layout/header_settlement_fragment1_0".equals(tag)) {
            return new AddressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_settlement_fragment1 is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSETTLEMENTFRAGMENT2: {
          if("layout/header_settlement_fragment2_0".equals(tag)) {
            return new HeaderSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_settlement_fragment2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTCAPTCHAFRAGMENT: {
          if("layout/input_captcha_fragment_0".equals(tag)) {
            return new LoginFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for input_captcha_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTNICKNAMEFRAGMENT: {
          if("layout/input_nick_name_fragment_0".equals(tag)) {
            return new InputNickNameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_nick_name_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTPASSWORDFRAGMENT: {
          if("layout/input_password_fragment_0".equals(tag)) {
            return new InputPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTPHONENUMBERFRAGMENT: {
          if("layout/input_phone_number_fragment_0".equals(tag)) {
            return new PhoneNumberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_phone_number_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSEE: {
          if("layout/item_addressee_0".equals(tag)) {
            return new OrderAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addressee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMSERVICE: {
          if("layout/item_custom_service_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMSERVICEAPPLY: {
          if("layout/item_custom_service_apply_0".equals(tag)) {
            return new PostSaleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_service_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMSERVICEHEADER: {
          if("layout/item_custom_service_header_0".equals(tag)) {
            return new ItemCustomServiceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_service_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMSERVICERESULT: {
          if("layout/item_custom_service_result_0".equals(tag)) {
            return new ItemCustomServiceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_service_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISTRIBUTIONMODELIST: {
          if("layout/item_distribution_mode_list_0".equals(tag)) {
            return new DistributionModeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_distribution_mode_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSORT: {
          if("layout/item_filter_sort_0".equals(tag)) {
            return new FilterSortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERTAG: {
          if("layout/item_filter_tag_0".equals(tag)) {
            return new FilterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_tag is invalid. Received: " + tag);
        }
        // item_goods_group builds GoodsItemBinding2 and item_goods_list below builds
        // GoodsGroupBinding. The pairing is by layout, so an edit must follow the layout name, not
        // the class name.
        case  LAYOUT_ITEMGOODSGROUP: {
          if("layout/item_goods_group_0".equals(tag)) {
            return new GoodsItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSLIST: {
          if("layout/item_goods_list_0".equals(tag)) {
            return new GoodsGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGOODSLIST: {
          if("layout/item_home_goods_list_0".equals(tag)) {
            return new ItemHomeGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEADER: {
          if("layout/item_home_header_0".equals(tag)) {
            return new FilterBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELISTTOTAL: {
          if("layout/item_home_list_total_0".equals(tag)) {
            return new HomeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_list_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELIVE: {
          if("layout/item_home_live_0".equals(tag)) {
            return new LiveShowPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETWORKSTATEFOOTER: {
          if("layout/item_network_state_footer_0".equals(tag)) {
            return new NetworkStateFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_network_state_footer is invalid. Received: " + tag);
        }
        // item_network_state_header is bound with ProductStatusBinding, while its footer
        // counterpart above uses NetworkStateFooterBindingImpl, so header and footer do not share
        // a binding class.
        case  LAYOUT_ITEMNETWORKSTATEHEADER: {
          if("layout/item_network_state_header_0".equals(tag)) {
            return new ProductStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_network_state_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCONTACTSELLER: {
          if("layout/item_order_contact_seller_0".equals(tag)) {
            return new ItemShopPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_contact_seller is invalid. Received: " + tag);
        }
        // item_order_custom_list builds OrderDetailBindingImpl. order_detail_fragment builds
        // OrderDetailBindingImpl2, and the two item_order_detail_goods layouts build
        // OrderDetailBinding2 and OrderDetailBinding3. Four distinct classes share that stem, so
        // check the layout before editing one.
        case  LAYOUT_ITEMORDERCUSTOMLIST: {
          if("layout/item_order_custom_list_0".equals(tag)) {
            return new OrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_custom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAIL: {
          if("layout/item_order_detail_0".equals(tag)) {
            return new GoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILGOODS: {
          if("layout/item_order_detail_goods_0".equals(tag)) {
            return new OrderDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILGOODSITEM: {
          if("layout/item_order_detail_goods_item_0".equals(tag)) {
            return new OrderDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINFO: {
          if("layout/item_order_info_0".equals(tag)) {
            return new OrderListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if("layout/item_order_list_0".equals(tag)) {
            return new OrderListItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSTATUS: {
          if("layout/item_order_status_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHODLIST: {
          if("layout/item_payment_method_list_0".equals(tag)) {
            return new PaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVINGADDRESSLIST: {
          if("layout/item_receiving_address_list_0".equals(tag)) {
            return new ItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receiving_address_list is invalid. Received: " + tag);
        }
        // item_search_goods_list builds GoodsItemBinding, a different class from the
        // GoodsItemBinding2 that item_goods_group builds.
        case  LAYOUT_ITEMSEARCHGOODSLIST: {
          if("layout/item_search_goods_list_0".equals(tag)) {
            return new GoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDIMAGE: {
          if("layout/item_selected_image_0".equals(tag)) {
            return new SelectedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_image is invalid. Received: " + tag);
        }
        // The tag literal keeps the resource spelling selttle. A string differing by even one
        // letter from the view's tag fails equals and leads to the exception below.
        case  LAYOUT_ITEMSELTTLEORDERGROUP: {
          if("layout/item_selttle_order_group_0".equals(tag)) {
            return new ShopInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selttle_order_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTLEMENTGROUPVIEW: {
          if("layout/item_settlement_group_view_0".equals(tag)) {
            return new ShopGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settlement_group_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTLEMENTLIST: {
          if("layout/item_settlement_list_0".equals(tag)) {
            return new SettlementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settlement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPPINGINFORMATION: {
          if("layout/item_shipping_information_0".equals(tag)) {
            return new OrderLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipping_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCARTLIST: {
          if("layout/item_shopping_cart_list_0".equals(tag)) {
            return new CartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCATEGORY: {
          if("layout/item_subcategory_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPCATEGORY: {
          if("layout/item_top_category_0".equals(tag)) {
            return new CategoryItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_category is invalid. Received: " + tag);
        }
        // list_item_with_leave_behind_button is bound with AddressItemBinding2, separate from the
        // AddressItemBinding used for header_settlement_fragment1.
        case  LAYOUT_LISTITEMWITHLEAVEBEHINDBUTTON: {
          if("layout/list_item_with_leave_behind_button_0".equals(tag)) {
            return new AddressItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_with_leave_behind_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILFRAGMENT: {
          if("layout/order_detail_fragment_0".equals(tag)) {
            return new OrderDetailBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_fragment is invalid. Received: " + tag);
        }
        // order_failure_fragment builds ToolbarButtonBinding and order_result_fragment builds
        // PayResultBindingImpl, so the two order outcome layouts use different classes.
        case  LAYOUT_ORDERFAILUREFRAGMENT: {
          if("layout/order_failure_fragment_0".equals(tag)) {
            return new ToolbarButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_failure_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERRESULTFRAGMENT: {
          if("layout/order_result_fragment_0".equals(tag)) {
            return new PayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if("layout/profile_fragment_0".equals(tag)) {
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORDFRAGMENT: {
          if("layout/reset_password_fragment_0".equals(tag)) {
            return new ResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if("layout/search_fragment_0".equals(tag)) {
            return new KeypadFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTLEMENTFRAGMENT: {
          if("layout/settlement_fragment_0".equals(tag)) {
            return new CartCheckoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settlement_fragment is invalid. Received: " + tag);
        }
        // This is the last of the 71 cases. A new layout needs its case added here with the same
        // number as its new constant and put.
        case  LAYOUT_SHOPPINGCARTFRAGMENT: {
          if("layout/shopping_cart_fragment_0".equals(tag)) {
            return new ShoppingCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids missing from layoutIds or mapped to a number with no case. Returning null
    // rather than throwing signals to the caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Multi-root variant that never builds a binding. A null or empty array returns null before any
   * lookup. For a layout listed in layoutIds, the first view must still carry a tag or a
   * RuntimeException is thrown; the tag's value is not compared. Every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking the length before views[0] is read keeps an empty array from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 means the layout is unknown, so such ids return
    // null with no tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here is bound from several root views; only the tag is checked.
    return null;
  }

  /**
   * No view is bound from its tag alone here, so no tag is looked up.
   */
  @Override
  public int getLayoutId(String tag) {
    // Zero matches the value layoutIds yields for an unknown resource in getDataBinder, so every
    // tag is answered as naming no layout here.
    return 0;
  }

  /**
   * Binding variables are set through their setters, never by BR id, so no id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // localId is ignored, so null is returned for every value, including 0 and negative ids.
    return null;
  }

  /**
   * Returns the mappers this one depends on: exactly one, the DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters. A new list and a new mapper are built on each call,
   * so a caller may modify the returned list without affecting later calls.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
