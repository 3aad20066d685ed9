/*
 * Immutable bundle a paging repository hands to its caller: the LiveData of paged items, two
 * LiveData streams of NetworkState, and two callbacks, refresh and retry. The five fields are set
 * once in the constructor and never change. equals, hashCode and toString are built field by field
 * over all five, so two Listings match only when each pair of fields is equal.
 */
package app.data;

import androidx.lifecycle.LiveData;

import e.a.b.common.NetworkState;

import androidx.paging.PagedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Listing<T> {

    public final LiveData<PagedList<T>> pagedList;

    public final LiveData<NetworkState> networkState;

    public final LiveData<NetworkState> refreshState;

    public final Function0<Unit> refresh;

    public final Function0<Unit> retry;

    /**
     * Each argument is checked in turn before any field is assigned, and the first null one
     * throws, so a constructed Listing never holds a null field.
     */
    public Listing(LiveData<PagedList<T>> pagedList, LiveData<NetworkState> networkState, LiveData<NetworkState> refreshState, Function0<Unit> refresh, Function0<Unit> retry) {
        if (pagedList == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("pagedList");
            throw null;
        }
        if (networkState == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("networkState");
            throw null;
        }
        if (refreshState == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("refreshState");
            throw null;
        }
        if (refresh == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("refresh");
            throw null;
        }
        if (retry == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("retry");
            throw null;
        }
        this.pagedList = pagedList;
        this.networkState = networkState;
        this.refreshState = refreshState;
        this.refresh = refresh;
        this.retry = retry;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be a Listing whose
        // five fields each compare equal through areEqual, which also treats two nulls as equal.
        if (this != obj) {
            if (obj instanceof Listing) {
                Listing listing = (Listing) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.pagedList, listing.pagedList) && kotlin.jvm.internal.Intrinsics.areEqual(this.networkState, listing.networkState) && kotlin.jvm.internal.Intrinsics.areEqual(this.refreshState, listing.refreshState) && kotlin.jvm.internal.Intrinsics.areEqual(this.refresh, listing.refresh) && kotlin.jvm.internal.Intrinsics.areEqual(this.retry, listing.retry)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LiveData<PagedList<T>> pagedList = this.pagedList;
        int hashCode = pagedList != null ? pagedList.hashCode() : 0;
        LiveData<NetworkState> networkState = this.networkState;
        int hashCode2 = networkState != null ? networkState.hashCode() : 0;
        LiveData<NetworkState> refreshState = this.refreshState;
        int hashCode3 = refreshState != null ? refreshState.hashCode() : 0;
        Function0<Unit> refresh = this.refresh;
        int hashCode4 = refresh != null ? refresh.hashCode() : 0;
        Function0<Unit> retry = this.retry;
        int hashCode5 = retry != null ? retry.hashCode() : 0;
        // Standard 31-multiplier fold in field order, with a null field counting as 0. For
        // example, field hashes 1, 2, 3, 4 and 5 give 1*31+2=33, then 33*31+3=1026, then
        // 1026*31+4=31810, then 31810*31+5=986115. Int overflow simply wraps.
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5;
    }

    @Override
    public String toString() {
        // Produces Listing(pagedList=..., networkState=..., refreshState=..., refresh=...,
        // retry=...), with each part taken from that field's own toString.
        StringBuilder builder = new StringBuilder("Listing(pagedList=");
        builder.append(this.pagedList);
        builder.append(", networkState=");
        builder.append(this.networkState);
        builder.append(", refreshState=");
        builder.append(this.refreshState);
        builder.append(", refresh=");
        builder.append(this.refresh);
        builder.append(", retry=");
        builder.append(this.retry);
        builder.append(")");
        return builder.toString();
    }
}
