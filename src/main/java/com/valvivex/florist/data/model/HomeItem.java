/*
 * Observable data for one home entry, holding an id, description strings, goods, imgs and an
 * isUsed value. Only the description, goods and imgs setters raise change notifications. id,
 * isUsed and searchBar are plain assignments that observers are not told about.
 */
package com.valvivex.florist.data.model;

import androidx.databinding.BaseObservable;

import java.util.List;

public final class HomeItem extends BaseObservable {
    public List<String> description;
    public List<Goods> goods;
    public int id;
    public List<String> imgs;
    public int isUsed;
    /**
     * Starts as an empty string rather than null, so readers get a non-null value until a setter
     * stores something else.
     */
    public String searchBar = "";

    public final void setSearchBar(String searchBar) {
        this.searchBar = searchBar;
    }

    public final List<String> getDescription() {
        return description;
    }

    public final List<Goods> getGoods() {
        return goods;
    }

    public final int getId() {
        return id;
    }

    public final List<String> getImgs() {
        return imgs;
    }

    public final String getSearchBar() {
        return searchBar;
    }

    /**
     * isUsed is an int, not a boolean, and it is returned unchanged.
     */
    public final int isUsed() {
        return isUsed;
    }

    public final void setDescription(List<String> description) {
        this.description = description;
        notifyPropertyChanged(18);
    }

    public final void setGoods(List<Goods> goods) {
        this.goods = goods;
        notifyPropertyChanged(25);
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImgs(List<String> imgs) {
        this.imgs = imgs;
        notifyPropertyChanged(33);
    }

    public final void setUsed(int isUsed) {
        this.isUsed = isUsed;
    }
}
