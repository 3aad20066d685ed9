/*
 * The first test walks a table of layout names and expected binding classes and inflates each
 * layout through DataBindingUtil with a themed context. For each one it checks the binding's exact
 * class and reflects over every final, non-static View field up to ViewDataBinding to check that
 * field is not null. The second test runs pending bindings on several layouts that have no view
 * model set, and binds one goods row from a bare item.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cart.list.CartExpandableAdapter;
import app.databinding2.CartCheckoutBinding;
import app.databinding2.GoodsItemBinding2;
import app.goods.paging.GoodsGroup;

import com.valvivex.florist.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout that has a binding class inflates, through DataBindingUtil (the runtime's
 * DataBinderMapperImpl and LayoutDataBinderMapper), into that class with all its views found.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {
    /**
     * Each pair is an R.layout field name and the expected class's simple name in
     * app.databinding2. A layout gets checked only if it has a row here.
     */
    private static final String[][] LAYOUTS = {
            {"activity_item", "ProductDetailBinding2"}, {"activity_live", "VideoPlayBindingImpl"},
            {"activity_shop", "AppBarBinding"}, {"add_address_fragment", "AddressBookEditBinding"},
            {"address_book_fragment", "AddressBookFragmentBindingImpl"}, {"choose_count_fragment", "StockPickerBindingImpl"},
            {"choose_payment_method_fragment", "PaymentMethodFragmentBinding"},
            {"choosing_distribution_mode_fragment", "DistributionModeBinding"}, {"comment_fragment", "StepFlipperBinding"},
            {"forget_password_fragment", "ForgetPasswordBinding"}, {"fragment_change_password", "ChangePasswordBinding"},
            {"fragment_custom_service", "CustomServiceFragmentBinding2"}, {"fragment_goods", "GoodsFragmentBindingImpl"},
            {"fragment_home", "HomeFragmentBindingImpl"}, {"fragment_item_list_dialog", "SearchBarBindingImpl"},
            {"fragment_login", "LoginBinding"}, {"fragment_mine", "MineBinding"}, {"fragment_order", "FragmentOrderBindingImpl"},
            {"fragment_order_custom_service", "CustomServiceFragmentBindingImpl"},
            {"fragment_subcategory", "SubcategoryBindingImpl"}, {"fragment_top_category", "TopCategoryFragmentBindingImpl"},
            {"header_settlement_fragment1", "AddressItemBinding"}, {"header_settlement_fragment2", "HeaderSettlementBindingImpl"},
            {"input_captcha_fragment", "LoginFragmentBinding2"}, {"input_nick_name_fragment", "InputNickNameFragmentBindingImpl"},
            {"input_password_fragment", "InputPasswordFragmentBindingImpl"},
            {"input_phone_number_fragment", "PhoneNumberFragmentBindingImpl"}, {"item_addressee", "OrderAddressBindingImpl"},
            {"item_custom_service", "OrderItemBinding"}, {"item_custom_service_apply", "PostSaleBinding"},
            {"item_custom_service_header", "ItemCustomServiceHeaderBindingImpl"},
            {"item_custom_service_result", "ItemCustomServiceResultBindingImpl"},
            {"item_distribution_mode_list", "DistributionModeItemBindingImpl"}, {"item_filter_sort", "FilterSortItemBindingImpl"},
            {"item_filter_tag", "FilterItemBinding"}, {"item_goods_group", "GoodsItemBinding2"},
            {"item_goods_list", "GoodsGroupBinding"}, {"item_home_goods_list", "ItemHomeGoodsListBindingImpl"},
            {"item_home_header", "FilterBarBinding"}, {"item_home_list_total", "HomeListItemBindingImpl"},
            {"item_home_live", "LiveShowPlayerBinding"}, {"item_network_state_footer", "NetworkStateFooterBindingImpl"},
            {"item_network_state_header", "ProductStatusBinding"}, {"item_order_contact_seller", "ItemShopPhoneBindingImpl"},
            {"item_order_custom_list", "OrderDetailBindingImpl"}, {"item_order_detail", "GoodsInfoBindingImpl"},
            {"item_order_detail_goods", "OrderDetailBinding2"}, {"item_order_detail_goods_item", "OrderDetailBinding3"},
            {"item_order_info", "OrderListItemBinding"}, {"item_order_list", "OrderListItemBinding3"},
            {"item_order_status", "OrderItemBindingImpl"}, {"item_payment_method_list", "PaymentMethodBinding"},
            {"item_receiving_address_list", "ItemInfoBindingImpl"}, {"item_search_goods_list", "GoodsItemBinding"},
            {"item_selected_image", "SelectedImageBindingImpl"}, {"item_selttle_order_group", "ShopInfoBinding"},
            {"item_settlement_group_view", "ShopGroupItemBindingImpl"}, {"item_settlement_list", "SettlementItemBindingImpl"},
            {"item_shipping_information", "OrderLogisticsBindingImpl"}, {"item_shopping_cart_list", "CartItemBinding"},
            {"item_subcategory", "CategoryItemBinding"}, {"item_top_category", "CategoryItemBinding2"},
            {"list_item_with_leave_behind_button", "AddressItemBinding2"}, {"order_detail_fragment", "OrderDetailBindingImpl2"},
            {"order_failure_fragment", "ToolbarButtonBinding"}, {"order_result_fragment", "PayResultBindingImpl"},
            {"profile_fragment", "UserProfileBinding"}, {"reset_password_fragment", "ResetPasswordBindingImpl"},
            {"search_fragment", "KeypadFragmentBinding"}, {"settlement_fragment", "CartCheckoutBinding"},
            {"shopping_cart_fragment", "ShoppingCartBinding"},
    };

    @Test
    public void everyBoundLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        // Inflating under AppTheme lets theme attributes in the layouts resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String[] layout : LAYOUTS) {
            // A misspelled layout name throws NoSuchFieldException and fails the test.
            int id = R.layout.class.getField(layout[0]).getInt(null);
            // The FrameLayout only provides layout params; attachToParent is false, so nothing is
            // added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
            assertNotNull(layout[0], binding);
            // The full class name is compared, so a layout mapped to an Impl subclass and one
            // mapped to its base class are told apart.
            assertEquals(layout[0], "app.databinding2." + layout[1], binding.getClass().getName());
            // The walk stops before ViewDataBinding, so only the generated classes' own fields are
            // checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Only final, non-static View fields are checked; the layout name plus the
                    // field name identify any that came back null.
                    if (View.class.isAssignableFrom(field.getType()) && Modifier.isFinal(field.getModifiers())
                            && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(layout[0] + " " + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    /**
     * A binding's pass that runs before its view model is given (or its order loaded) leaves the
     * lists empty, and a goods row shows its group's second spec from the row item alone.
     */
    @Test
    public void bindingsRunWithoutTheirViewModelOrGroup() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        CartCheckoutBinding settlement = DataBindingUtil.inflate(inflater, R.layout.settlement_fragment, null, false);
        // The list gets its adapter before the first binding pass runs.
        settlement.goodsList.setAdapter(new CartExpandableAdapter());
        settlement.executePendingBindings();
        DataBindingUtil.inflate(inflater, R.layout.shopping_cart_fragment, null, false).executePendingBindings();
        DataBindingUtil.inflate(inflater, R.layout.item_order_detail_goods, null, false).executePendingBindings();

        GoodsItemBinding2 row = DataBindingUtil.inflate(inflater, R.layout.item_goods_group, null, false);
        // The group carries null fields and no goods, so the expected "20" can only come from
        // secondSpec on the item itself.
        GoodsGroup item = new GoodsGroup(null, null, null, Collections.emptyList());
        item.secondSpec = 20;
        row.setItem(item);
        row.executePendingBindings();
        assertEquals("20", row.secondSpecText.getText().toString());
    }
}
