/*
 * Builds 35 view model classes, picking one by exact class and wiring it with the repositories it
 * needs from RepositoryProvider. ViewModelProvider calls create only when its store has no
 * instance of the requested class, so each call here makes a new object and any caching is the
 * provider's job. The equality tests run in a fixed order and stop at the first match. A class
 * that matches none of them ends in an IllegalArgumentException. Adding a view model takes one
 * more comparison and a constructor call whose arguments are in the same order as that class's
 * constructor parameters.
 */
package app.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.custom.service.CustomServiceViewModel;
import app.data.RepositoryProvider;
import app.login.InputCaptchaViewModel;
import app.login.InputNickNameViewModel;
import app.login.InputPasswordViewModel;
import app.login.InputPhoneNumberViewModel;
import app.login.LoginViewModel;
import app.payment.AddAddressViewModel;
import app.payment.AddressBookViewModel;
import app.payment.ChangePasswordViewModel;
import app.payment.ChoosePaymentViewModel;
import app.payment.DistributionModeViewModel;
import app.payment.EmptyListViewModel;
import app.payment.ForgetPasswordViewModel;
import app.payment.MineViewModel;
import app.payment.OrderViewModel;
import app.payment.ProfileViewModel;
import app.payment.ResetPasswordViewModel;
import app.payment.SettlementViewModel;
import app.payment.ShoppingCartViewModel;
import app.category.CategoryViewModel;
import app.category.GoodsViewModel;
import app.category.SubcategoryViewModel;
import app.search.HomeViewModel;
import app.ui.item.ChooseCountViewModel;
import app.ui.item.ItemViewModel;
import app.ui.item.OrderCountViewModel;
import app.ui.order.OrderCommentViewModel;
import app.ui.order.OrderDetailViewModel;
import app.ui.order.OrderFailureViewModel;
import app.ui.order.OrderResultViewModelAspect;
import app.ui.order.OrdersViewModel;
import app.ui.search.SearchViewModel;
import app.viewmodel.goods.GoodsListViewModel;
import app.viewmodel.goods.LiveShowViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields and keeps no state between calls, so a single instance can be handed to any number
 * of ViewModelProvider lookups.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Compares modelClass with each listed class using equals, so only an exact match counts. A
     * subclass or superclass of a listed type falls through to the exception. The cost grows with
     * the position in the chain: DistributionModeViewModel matches after one comparison,
     * SearchViewModel after 35, and an unknown class is rejected after all 35.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Exactly one branch below assigns this, and every path that doesn't assign it throws
        // instead, which lets the single cast at the end serve all cases.
        ViewModel viewModel;
        // A null class is rejected before any comparison through Intrinsics.throwNpe, which always
        // throws. The throw null after it is never reached; it only ends the branch for Java's
        // flow rules.
        if (modelClass == null) {
            Intrinsics.throwNpe("modelClass");
            throw null;
        }
        // Each test negates equals, so a mismatch goes one level deeper and a match builds its
        // view model in the else branch paired with that if. Reading the else blocks bottom-up
        // follows the tests top-down.
        if(!modelClass.equals(DistributionModeViewModel.class))
        {
            if(!modelClass.equals(CategoryViewModel.class))
            {
                if(!modelClass.equals(SubcategoryViewModel.class))
                {
                    if(!modelClass.equals(OrdersViewModel.class))
                    {
                        if(!modelClass.equals(SettlementViewModel.class))
                        {
                            if(!modelClass.equals(MineViewModel.class))
                            {
                                if(!modelClass.equals(HomeViewModel.class))
                                {
                                    if(!modelClass.equals(GoodsViewModel.class))
                                    {
                                        if(!modelClass.equals(ItemViewModel.class))
                                        {
                                            if(!modelClass.equals(GoodsListViewModel.class))
                                            {
                                                if(!modelClass.equals(ChoosePaymentViewModel.class))
                                                {
                                                    if(!modelClass.equals(InputPhoneNumberViewModel.class))
                                                    {
                                                        if(!modelClass.equals(ShoppingCartViewModel.class))
                                                        {
                                                            if(!modelClass.equals(AddressBookViewModel.class))
                                                            {
                                                                if(!modelClass.equals(ChangePasswordViewModel.class))
                                                                {
                                                                    if(!modelClass.equals(ForgetPasswordViewModel.class))
                                                                    {
                                                                        if(!modelClass.equals(OrderCountViewModel.class))
                                                                        {
                                                                            if(!modelClass.equals(AddAddressViewModel.class))
                                                                            {
                                                                                if(!modelClass.equals(InputNickNameViewModel.class))
                                                                                {
                                                                                    if(!modelClass.equals(InputPasswordViewModel.class))
                                                                                    {
                                                                                        if(!modelClass.equals(ResetPasswordViewModel.class))
                                                                                        {
                                                                                            if(!modelClass.equals(InputCaptchaViewModel.class))
                                                                                            {
                                                                                                if(!modelClass.equals(OrderDetailViewModel.class))
                                                                                                {
                                                                                                    if(!modelClass.equals(ProfileViewModel.class))
                                                                                                    {
                                                                                                        if(!modelClass.equals(LoginViewModel.class))
                                                                                                        {
                                                                                                            if(!modelClass.equals(EmptyListViewModel.class))
                                                                                                            {
                                                                                                                if(!modelClass.equals(OrderResultViewModelAspect.class))
                                                                                                                {
                                                                                                                    if(!modelClass.equals(DefaultCartViewModel.class))
                                                                                                                    {
                                                                                                                        if(!modelClass.equals(LiveShowViewModel.class))
                                                                                                                        {
                                                                                                                            if(!modelClass.equals(OrderFailureViewModel.class))
                                                                                                                            {
                                                                                                                                if(!modelClass.equals(CustomServiceViewModel.class))
                                                                                                                                {
                                                                                                                                    if(!modelClass.equals(OrderCommentViewModel.class))
                                                                                                                                    {
                                                                                                                                        if(!modelClass.equals(OrderViewModel.class))
                                                                                                                                        {
                                                                                                                                            if(!modelClass.equals(ChooseCountViewModel.class))
                                                                                                                                            {
                                                                                                                                                if(!modelClass.equals(SearchViewModel.class))
                                                                                                                                                {
                                                                                                                                                    // Reached only when all 35 comparisons fail, for
                                                                                                                                                    // example for a subclass of a listed view model or a
                                                                                                                                                    // class that was never added here. The message does
                                                                                                                                                    // not name the class, so the caller's stack trace is
                                                                                                                                                    // what identifies it.
                                                                                                                                                    throw new IllegalArgumentException("Unknown ViewModel class");
                                                                                                                                                }
                                                                                                                                                // SearchViewModel is the last class tested, so it is
                                                                                                                                                // built only after 34 failed comparisons. It takes
                                                                                                                                                // only the goods repository.
                                                                                                                                                viewModel = new SearchViewModel(RepositoryProvider.getGoodsRepository());
                                                                                                                                            }
                                                                                                                                            else
                                                                                                                                            {
                                                                                                                                                // ChooseCountViewModel works from the shopping cart
                                                                                                                                                // repository alone, as OrderCountViewModel and
                                                                                                                                                // ShoppingCartViewModel do.
                                                                                                                                                viewModel = new ChooseCountViewModel(RepositoryProvider.getShoppingCartRepository());
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        else
                                                                                                                                        {
                                                                                                                                            // Arguments are positional, so the user repository
                                                                                                                                            // must stay before the order repository to match
                                                                                                                                            // OrderViewModel's constructor.
                                                                                                                                            viewModel = new OrderViewModel(RepositoryProvider.getUserRepository(), RepositoryProvider.getOrderRepository());
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    else
                                                                                                                                    {
                                                                                                                                        // OrderCommentViewModel needs only the order
                                                                                                                                        // repository.
                                                                                                                                        viewModel = new OrderCommentViewModel(RepositoryProvider.getOrderRepository());
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                else
                                                                                                                                {
                                                                                                                                    // CustomServiceViewModel is built on the order
                                                                                                                                    // repository, the same single dependency that
                                                                                                                                    // OrderCommentViewModel and OrdersViewModel receive.
                                                                                                                                    viewModel = new CustomServiceViewModel(RepositoryProvider.getOrderRepository());
                                                                                                                                }
                                                                                                                            }
                                                                                                                            else
                                                                                                                            {
                                                                                                                                // OrderFailureViewModel takes the payment method
                                                                                                                                // repository, the same one ChoosePaymentViewModel
                                                                                                                                // uses.
                                                                                                                                viewModel = new OrderFailureViewModel(RepositoryProvider.getPaymentMethodRepository());
                                                                                                                            }
                                                                                                                        }
                                                                                                                        else
                                                                                                                        {
                                                                                                                            // LiveShowViewModel's constructor throws when given
                                                                                                                            // a null live repository, so a null from
                                                                                                                            // getLiveRepository fails here, at creation time.
                                                                                                                            viewModel = new LiveShowViewModel(RepositoryProvider.getLiveRepository());
                                                                                                                        }
                                                                                                                    }
                                                                                                                    else
                                                                                                                    {
                                                                                                                        // DefaultCartViewModel is one of three classes here
                                                                                                                        // built with no repositories at all; the other two
                                                                                                                        // are EmptyListViewModel and
                                                                                                                        // OrderResultViewModelAspect.
                                                                                                                        viewModel = new DefaultCartViewModel();
                                                                                                                    }
                                                                                                                }
                                                                                                                else
                                                                                                                {
                                                                                                                    // OrderResultViewModelAspect takes no constructor
                                                                                                                    // arguments, so creating it calls no
                                                                                                                    // RepositoryProvider getter.
                                                                                                                    viewModel = new OrderResultViewModelAspect();
                                                                                                                }
                                                                                                            }
                                                                                                            else
                                                                                                            {
                                                                                                                // EmptyListViewModel likewise needs no repository.
                                                                                                                viewModel = new EmptyListViewModel();
                                                                                                            }
                                                                                                        }
                                                                                                        else
                                                                                                        {
                                                                                                            // LoginViewModel takes only the user repository, as
                                                                                                            // InputPhoneNumberViewModel, InputNickNameViewModel,
                                                                                                            // InputPasswordViewModel and InputCaptchaViewModel
                                                                                                            // from the same package do.
                                                                                                            viewModel = new LoginViewModel(RepositoryProvider.getUserRepository());
                                                                                                        }
                                                                                                    }
                                                                                                    else
                                                                                                    {
                                                                                                        // ProfileViewModel reads from the user repository
                                                                                                        // only.
                                                                                                        viewModel = new ProfileViewModel(RepositoryProvider.getUserRepository());
                                                                                                    }
                                                                                                }
                                                                                                else
                                                                                                {
                                                                                                    // OrderDetailViewModel takes the order repository
                                                                                                    // first and the shopping cart repository second,
                                                                                                    // matching the order of its constructor parameters.
                                                                                                    viewModel = new OrderDetailViewModel(RepositoryProvider.getOrderRepository(), RepositoryProvider.getShoppingCartRepository());
                                                                                                }
                                                                                            }
                                                                                            else
                                                                                            {
                                                                                                // InputCaptchaViewModel is the 22nd class tested and
                                                                                                // takes the user repository.
                                                                                                viewModel = new InputCaptchaViewModel(RepositoryProvider.getUserRepository());
                                                                                            }
                                                                                        }
                                                                                        else
                                                                                        {
                                                                                            // ResetPasswordViewModel, ChangePasswordViewModel
                                                                                            // and ForgetPasswordViewModel each take the user
                                                                                            // repository as their only argument.
                                                                                            viewModel = new ResetPasswordViewModel(RepositoryProvider.getUserRepository());
                                                                                        }
                                                                                    }
                                                                                    else
                                                                                    {
                                                                                        // InputPasswordViewModel needs the user repository
                                                                                        // alone.
                                                                                        viewModel = new InputPasswordViewModel(RepositoryProvider.getUserRepository());
                                                                                    }
                                                                                }
                                                                                else
                                                                                {
                                                                                    // InputNickNameViewModel needs the user repository
                                                                                    // alone.
                                                                                    viewModel = new InputNickNameViewModel(RepositoryProvider.getUserRepository());
                                                                                }
                                                                            }
                                                                            else
                                                                            {
                                                                                // AddAddressViewModel and AddressBookViewModel share
                                                                                // the address book repository, which
                                                                                // SettlementViewModel also receives as its second
                                                                                // argument.
                                                                                viewModel = new AddAddressViewModel(RepositoryProvider.getAddressBookRepository());
                                                                            }
                                                                        }
                                                                        else
                                                                        {
                                                                            // OrderCountViewModel takes only the shopping cart
                                                                            // repository.
                                                                            viewModel = new OrderCountViewModel(RepositoryProvider.getShoppingCartRepository());
                                                                        }
                                                                    }
                                                                    else
                                                                    {
                                                                        // ForgetPasswordViewModel is reached after 16
                                                                        // comparisons and takes the user repository.
                                                                        viewModel = new ForgetPasswordViewModel(RepositoryProvider.getUserRepository());
                                                                    }
                                                                }
                                                                else
                                                                {
                                                                    // ChangePasswordViewModel is the 15th class tested
                                                                    // and needs only the user repository.
                                                                    viewModel = new ChangePasswordViewModel(RepositoryProvider.getUserRepository());
                                                                }
                                                            }
                                                            else
                                                            {
                                                                // AddressBookViewModel is the 14th class tested and
                                                                // needs only the address book repository.
                                                                viewModel = new AddressBookViewModel(RepositoryProvider.getAddressBookRepository());
                                                            }
                                                        }
                                                        else
                                                        {
                                                            // ShoppingCartViewModel is built on the shopping
                                                            // cart repository alone, unlike the goods and
                                                            // category view models, which pair it with the user
                                                            // repository.
                                                            viewModel = new ShoppingCartViewModel(RepositoryProvider.getShoppingCartRepository());
                                                        }
                                                    }
                                                    else
                                                    {
                                                        // InputPhoneNumberViewModel takes the user
                                                        // repository only.
                                                        viewModel = new InputPhoneNumberViewModel(RepositoryProvider.getUserRepository());
                                                    }
                                                }
                                                else
                                                {
                                                    // ChoosePaymentViewModel is built on the payment
                                                    // method repository.
                                                    viewModel = new ChoosePaymentViewModel(RepositoryProvider.getPaymentMethodRepository());
                                                }
                                            }
                                            else
                                            {
                                                // GoodsListViewModel's constructor takes the goods,
                                                // cart and user repositories in that order. It
                                                // null-checks all three and passes the cart and user
                                                // repositories on to CartViewModel, so a null from
                                                // any of these getters throws during creation.
                                                viewModel = new GoodsListViewModel(RepositoryProvider.getGoodsRepository(), RepositoryProvider.getShoppingCartRepository(), RepositoryProvider.getUserRepository());
                                            }
                                        }
                                        else
                                        {
                                            // ItemViewModel gets the same goods, cart and user
                                            // repositories, in the same order, as
                                            // GoodsListViewModel, GoodsViewModel and
                                            // HomeViewModel.
                                            viewModel = new ItemViewModel(RepositoryProvider.getGoodsRepository(), RepositoryProvider.getShoppingCartRepository(), RepositoryProvider.getUserRepository());
                                        }
                                    }
                                    else
                                    {
                                        // GoodsViewModel takes the goods, cart and user
                                        // repositories, in that order.
                                        viewModel = new GoodsViewModel(RepositoryProvider.getGoodsRepository(), RepositoryProvider.getShoppingCartRepository(), RepositoryProvider.getUserRepository());
                                    }
                                }
                                else
                                {
                                    // HomeViewModel, the seventh class tested, takes the goods,
                                    // cart and user repositories in that order.
                                    viewModel = new HomeViewModel(RepositoryProvider.getGoodsRepository(), RepositoryProvider.getShoppingCartRepository(), RepositoryProvider.getUserRepository());
                                }
                            }
                            else
                            {
                                // MineViewModel takes the user repository first and the shopping
                                // cart repository second, the reverse of the cart-then-user order
                                // used by the goods and category view models.
                                viewModel = new MineViewModel(RepositoryProvider.getUserRepository(), RepositoryProvider.getShoppingCartRepository());
                            }
                        }
                        else
                        {
                            // SettlementViewModel has the most dependencies. Its five repositories
                            // are passed positionally and must stay in this order: distribution
                            // mode, address book, order, shopping cart, then goods.
                            viewModel = new SettlementViewModel(RepositoryProvider.getDistributionModeRepository(), RepositoryProvider.getAddressBookRepository(), RepositoryProvider.getOrderRepository(), RepositoryProvider.getShoppingCartRepository(), RepositoryProvider.getGoodsRepository());
                        }
                    }
                    else
                    {
                        // OrdersViewModel, the fourth class tested, needs only the order
                        // repository.
                        viewModel = new OrdersViewModel(RepositoryProvider.getOrderRepository());
                    }
                }
                else
                {
                    // SubcategoryViewModel takes the category repository where the goods view
                    // models take the goods repository, followed by the same cart and user
                    // repositories.
                    viewModel = new SubcategoryViewModel(RepositoryProvider.getCategoryRepository(), RepositoryProvider.getShoppingCartRepository(), RepositoryProvider.getUserRepository());
                }
            }
            else
            {
                // CategoryViewModel is built the same way as SubcategoryViewModel, with the
                // category, cart and user repositories.
                viewModel = new CategoryViewModel(RepositoryProvider.getCategoryRepository(), RepositoryProvider.getShoppingCartRepository(), RepositoryProvider.getUserRepository());
            }
        }
        else
        {
            // DistributionModeViewModel is the first class tested, so it matches after a single
            // comparison. It shares the distribution mode repository with SettlementViewModel.
            viewModel = new DistributionModeViewModel(RepositoryProvider.getDistributionModeRepository());
        }
        // The unchecked cast holds because each branch builds an instance of exactly modelClass.
        // Because of erasure the cast itself never fails, so a branch that built the wrong class
        // would only show up as a ClassCastException where the caller uses the result.
        return (T) viewModel;
    }
}
