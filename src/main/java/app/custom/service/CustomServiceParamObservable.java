/*
 * Bindable form state for one after-sale request on a goods line: the reason, the user's message,
 * the refund quantity as text and the attached images. applyPostSale copies an existing PostSale
 * into these fields and raises a property change only for fields whose value differs.
 * getRefundAmount derives the refund from the quantity text and the goods' unit price.
 */
package app.custom.service;

import com.valvivex.florist.data.model.ImageSelectorInfo;
import com.valvivex.florist.data.model.OrderDetailVO;
import com.valvivex.florist.data.model.PostSale;

import e.a.b.common.RxUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CustomServiceParamObservable extends BaseObservable {
    public String reason;
    public String userMessage;
    /**
     * Held as text because it is edited through data binding; getRefundAmount parses it again on
     * each call.
     */
    public String refundGoodsCount;
    /**
     * Replaced only through setImageList, so bound views are told when the list object changes.
     */
    public ObservableArrayList<ImageSelectorInfo> imageList;
    public final OrderDetailVO goods;

    public CustomServiceParamObservable(OrderDetailVO goods) {
        if (goods == null) {
            Intrinsics.throwNpe("goods");
            throw null;
        }
        this.goods = goods;
        this.imageList = new ObservableArrayList<>();

    }

    /**
     * The unit price is goods price divided by spec, multiplied by the parsed quantity and
     * formatted with two decimals. For example, price 30, spec 3 and quantity "2" give 10 * 2 =
     * "20.00"; a null or non-numeric quantity gives "0.00".
     */
    public final String getRefundAmount() {
        String refundGoodsCount = this.refundGoodsCount;
        if (refundGoodsCount != null) {
            Double refundCountDouble = null;
            try {
                if (kotlin.text.StringsKt.toDoubleOrNull(refundGoodsCount) != null) {
                    refundCountDouble = Double.parseDouble(refundGoodsCount);
                }
            } catch (NumberFormatException e) {
                // not a valid number: no amount is computed
            }
            if (refundCountDouble != null) {
                double refundCount = refundCountDouble;
                double number = this.goods.getGoodsPrice() / ((double) this.goods.getSpec());
                StringBuilder sb = new StringBuilder();
                String format;
                format = RxUtils.format(new Object[]{number * refundCount}, 1, "%.2f", "java.lang.String.format(format, *args)");
                sb.append(format);
                return sb.toString();
            }
        }
        return "0.00";
    }

    public final void setImageList(ObservableArrayList<ImageSelectorInfo> observableList) {
        if (observableList != null) {
            // Setting a list equal to the current one keeps the current object and raises no
            // change.
            if (!Intrinsics.areEqual(this.imageList, observableList)) {
                this.imageList = observableList;
                notifyPropertyChanged(32);
                return;
            }
            return;
        }
        Intrinsics.throwNpe("value");
        throw null;
    }

    /**
     * A null result, or a result without a PostSale, leaves every field unchanged. Either way the
     * same instance is returned, so calls can be chained.
     */
    public final CustomServiceParamObservable applyPostSale(Pair<Boolean, PostSale> result) {
        PostSale postSale;
        if (result != null && (postSale = (PostSale) result.getSecond()) != null) {
            String reason = postSale.getReason();
            if (!Intrinsics.areEqual((Object) this.reason, (Object) reason)) {
                this.reason = reason;
                notifyPropertyChanged(51);
            }
            String userMessage = postSale.getUserMessage();
            if (!Intrinsics.areEqual((Object) this.userMessage, (Object) userMessage)) {
                this.userMessage = userMessage;
                notifyPropertyChanged(60);
            }
            // The count is turned into text to match the field, so a count of 2 is stored as "2".
            String refundCount = String.valueOf(postSale.getRefundGoodsCount());
            if (!Intrinsics.areEqual((Object) this.refundGoodsCount, (Object) refundCount)) {
                this.refundGoodsCount = refundCount;
                notifyPropertyChanged(14);
            }
            List<String> images = postSale.getImgs();
            // If the post-sale has no image list, the current images stay as they are.
            if (images != null) {
                ArrayList<ImageSelectorInfo> infos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(images, 10));
                for (String image : images) {
                    // Every image gets the result's first flag.
                    infos.add(new ImageSelectorInfo(image, ((Boolean) result.getFirst()).booleanValue()));
                }
                // If the current list is empty, the new empty list compares equal and the current
                // object is kept. Otherwise it is replaced and a change is raised. Either way,
                // after addAll the list holds exactly these images.
                setImageList(new ObservableArrayList<ImageSelectorInfo>());
                this.imageList.addAll(infos);
            }
        }
        return this;
    }
}
