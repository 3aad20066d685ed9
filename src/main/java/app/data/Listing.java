package app.data;

import androidx.lifecycle.LiveData;

import library.network.NetworkState;

import l.x.j;

import o.l_2;
import o.p.b.a;

/**
 * Bundles a paged list with its load and refresh states and the actions that refresh or retry it.
 */
public final class Listing<T> {

    public final LiveData<j<T>> pagedList;

    public final LiveData<NetworkState> networkState;

    public final LiveData<NetworkState> refreshState;

    public final a<l_2> refresh;

    public final a<l_2> retry;

    /**
     * All five arguments are required. A null one is never stored, because the constructor throws
     * first.
     */
    public Listing(LiveData<j<T>> pagedList, LiveData<NetworkState> networkState, LiveData<NetworkState> refreshState, a<l_2> refresh, a<l_2> retry) {
        if (pagedList == null) {
            o.p.c.h.a("pagedList");
            throw null;
        }
        if (networkState == null) {
            o.p.c.h.a("networkState");
            throw null;
        }
        if (refreshState == null) {
            o.p.c.h.a("refreshState");
            throw null;
        }
        if (refresh == null) {
            o.p.c.h.a("refresh");
            throw null;
        }
        if (retry == null) {
            o.p.c.h.a("retry");
            throw null;
        }
        this.pagedList = pagedList;
        this.networkState = networkState;
        this.refreshState = refreshState;
        this.refresh = refresh;
        this.retry = retry;
    }

    /**
     * Two listings are equal only when all five fields match pairwise. An object is always equal
     * to itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Listing) {
                Listing listing = (Listing) obj;
                if (o.p.c.h.a(this.pagedList, listing.pagedList) && o.p.c.h.a(this.networkState, listing.networkState) && o.p.c.h.a(this.refreshState, listing.refreshState) && o.p.c.h.a(this.refresh, listing.refresh) && o.p.c.h.a(this.retry, listing.retry)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Update this together with equals. It folds the five field hashes with multiplier 31, and int
     * overflow wraps. For example, hashes 1..5 give ((((1*31+2)*31+3)*31+4)*31+5) = 986115.
     */
    @Override
    public int hashCode() {
        LiveData<j<T>> pagedList = this.pagedList;
        int hashCode = pagedList != null ? pagedList.hashCode() : 0;
        LiveData<NetworkState> networkState = this.networkState;
        int hashCode2 = networkState != null ? networkState.hashCode() : 0;
        LiveData<NetworkState> refreshState = this.refreshState;
        int hashCode3 = refreshState != null ? refreshState.hashCode() : 0;
        a<l_2> refresh = this.refresh;
        int hashCode4 = refresh != null ? refresh.hashCode() : 0;
        a<l_2> retry = this.retry;
        int hashCode5 = retry != null ? retry.hashCode() : 0;
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5;
    }

    /**
     * Produces "Listing(pagedList=..., networkState=..., refreshState=..., refresh=...,
     * retry=...)".
     */
    @Override
    public String toString() {
        StringBuilder builder = e.c.a.a.a.a("Listing(pagedList=");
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
