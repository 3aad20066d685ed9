/*
 * Observes the fragment's login check and, once it completes, marks the cart repository as needing
 * a refresh and navigates to the shopping cart.
 */
package app.base;

import com.valvivex.florist.R;

import androidx.navigation.fragment.NavHostFragment;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public final class NavigateToCartObserver implements CompletableObserver {
    public final BaseCartFragment fragment;

    public NavigateToCartObserver(BaseCartFragment baseCartFragment) {
        this.fragment = baseCartFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        BaseCartFragment baseCartFragment = this.fragment;
        ((CartViewModel) baseCartFragment.getViewModel()).shoppingCartRepository.needsRefresh = true;
        // The navigation action must exist in the graph of the fragment's NavHost.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_shoppingCartActivity, null, null);
    }

    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
    }
}
