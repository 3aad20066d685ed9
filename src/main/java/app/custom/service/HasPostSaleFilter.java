/*
 * RxJava predicate, shared through a single INSTANCE, that keeps only order detail items which
 * already have a post-sale id.
 */
package app.custom.service;

import com.valvivex.florist.data.model.OrderDetailVO;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class HasPostSaleFilter<T> implements Predicate {
    public static final HasPostSaleFilter INSTANCE = new HasPostSaleFilter<>();

    public HasPostSaleFilter() {
    }

    @Override
    public boolean test(Object detail) {
        OrderDetailVO detailVo = (OrderDetailVO) detail;
        if (detailVo != null) {
            // Any non-null id passes, including zero. A null item throws instead of returning
            // false.
            return detailVo.getOrderPostSaleId() != null;
        }
        Intrinsics.throwNpe("detailVo");
        throw null;
    }
}
