/*
 * Finds the cart entry for the view model's goods and stores it in cartResult, then refreshes the
 * button state. It scans the cart list comparing each entry's goods id with shopId; with no match,
 * or with two or more, cartResult becomes null.
 */
package app.ui.item;

import com.valvivex.florist.data.model.CartResult;

import java.util.Iterator;
import java.util.List;

public final class CartItemMatcher extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends CartResult>, kotlin.Unit> {
    public final ItemViewModel presenter;

    public CartItemMatcher(ItemViewModel itemViewModel) {
        super(1);
        this.presenter = itemViewModel;
    }

    @Override
    public kotlin.Unit invoke(List<? extends CartResult> obj) {
        Iterable iterable = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(iterable, "it");
        Iterator iterator = iterable.iterator();
        Object match = null;
        Object single = null;
        boolean found = false;
        // the cart entry is taken only when exactly one entry holds this goods id
        while (true) {
            if (!iterator.hasNext()) {
                if (found) {
                    match = single;
                }
                break;
            }
            Object element = iterator.next();
            long id = ((CartResult) element).getGoods().getId();
            Long shopId = this.presenter.shopId;
            // A null shopId matches nothing, so every entry is skipped and the result is null.
            if (shopId == null || id != shopId.longValue()) {
                continue;
            }
            // A second match stops the scan with match still null; for example, two entries for id
            // 7 with shopId 7 give null.
            if (found) {
                break;
            }
            single = element;
            found = true;
        }
        CartResult cartResult = (CartResult) match;
        // Set even when null, so a goods removed from the cart clears any old entry.
        this.presenter.cartResult.set(cartResult);
        this.presenter.updateButtonState();
        return kotlin.Unit.INSTANCE;
    }
}
