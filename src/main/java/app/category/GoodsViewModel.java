/*
 * Drives the goods list. Three inputs feed the queryParam mediator: the selected filters, the sort
 * choice, and an InitializeParam holding category and properties. On every change the mediator
 * rebuilds a QueryGoodsParam through buildQueryParam. queryParam is mapped to a repository
 * Listing, and pagedList, networkState and refreshState each switch to the matching part of the
 * newest Listing, so every rebuild asks the repository for a new Listing. The filter choices on
 * offer come separately from initializeParam through filtersByCategory. All of these are LiveData
 * transformations, so nothing is queried until some observer further down the chain is active.
 */
package app.category;

import androidx.lifecycle.LiveData;

import e.a.b.common.NetworkState;
import app.data.Listing;
import florist.cart.ShoppingCartRepository;
import app.goods.paging.GoodsGroup;
import app.goods.paging.GoodsListMapper;
import app.goods.paging.GoodsPagingRepository;
import app.user.repository.UserRepository;
import app.base.CartViewModel;
import e.a.b.common.RxUtils;

import com.valvivex.florist.data.model.FilterAttrs;
import com.valvivex.florist.data.model.QueryGoodsParam;
import com.valvivex.library.data.model.Category;
import com.valvivex.library.data.model.Properties;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class GoodsViewModel extends CartViewModel {
   public final GoodsPagingRepository goodsRepository;
   public final MutableLiveData<InitializeParam> initializeParam;
   public final LiveData<PagedList<GoodsGroup>> pagedList;
   public final ObservableField<String> searchKeyword;
   public final LiveData<NetworkState> networkState;
   /**
    * Although not final, this field is wired to goodsResult and to all three inputs in the
    * constructor. Assigning a new mediator would cut it off from both.
    */
   public MediatorLiveData<QueryGoodsParam> queryParam;
   public final LiveData<Listing<GoodsGroup>> goodsResult;
   public final MutableLiveData<FilterAttrs> sortAttrs;
   // The sort item's click sets the sort attributes under this name.
   public final MutableLiveData<FilterAttrs> sortFilter;
   public final LiveData<NetworkState> refreshState;
   public ObservableInt pageBoundary;
   public final MutableLiveData<List<FilterAttrs>> selectedFilters;
   public final LiveData<List<FilterAttrs>> filtersByCategory;
   public static final JoinPoint.StaticPart onFilterClickJoinPoint;
   public static final JoinPoint.StaticPart onSortClickJoinPoint;

   /**
    * Flattens the current inputs into one query map, plus a category id and the properties' lei
    * value. Any input may be unset, in which case its part is simply left out.
    */
   public static final QueryGoodsParam buildQueryParam(GoodsViewModel viewModel) {
      List<FilterAttrs> filters = viewModel.selectedFilters.getValue();
      FilterAttrs sort = viewModel.sortAttrs.getValue();
      HashMap<String, String> query = new HashMap<>();
      if (filters != null) {
         Iterator<FilterAttrs> iterator = filters.iterator();

         while(iterator.hasNext()) {
            FilterAttrs filter = iterator.next();
            String key;
            String value;
            // Several filters on the same key are joined with "|"
            if (query.containsKey(filter.getQuery().getKey())) {
               key = filter.getQuery().getKey();
               value = RxUtils.newBuilder(Intrinsics.stringPlus(query.get(filter.getQuery().getKey()), "|")).append(filter.getQuery().getValue()).toString();
            } else {
               key = filter.getQuery().getKey();
               value = filter.getQuery().getValue();
            }

            // For example, filters size=S, size=M and price=low leave the map as size -> "S|M" and
            // price -> "low".
            query.put(key, value);
         }
      }

      if (sort != null) {
         // The sort entry is written after the filters, so a sort on the same key as a filter
         // replaces that filter's joined value.
         query.put(sort.getQuery().getKey(), sort.getQuery().getValue());
      }

      String lei = null;
      InitializeParam param = viewModel.initializeParam.getValue();
      if (param != null) {
         Properties properties = param.properties;
         if (properties != null) {
            lei = properties.getLei();
            // This is written after the filters and sort, so the properties' color overrides any
            // filter or sort entry under the key "color". The color is turned into text by
            // appending it to an empty builder.
            query.put("color", RxUtils.newBuilder("").append(properties.getColor()).toString());
         }
      }

      Long categoryId = null;
      InitializeParam initParam = viewModel.initializeParam.getValue();
      if (initParam != null) {
         Category category = initParam.category;
         if (category != null) {
            // A tagged category adds the fixed "tag" query entry instead of an id, so categoryId
            // stays null in the result.
            if (!category.getTag()) {
               categoryId = category.getId();
            } else {
               query.put("tag", "新品");
            }
         }
      }

      return new QueryGoodsParam(categoryId, lei, null, null, query);
   }

   /**
    * Re-runs the newest Listing's refresh callback. It does nothing if no query has produced a
    * Listing yet or if that Listing has no refresh.
    */
   public final void retry() {
      Listing<GoodsGroup> listing = this.goodsResult.getValue();
      if (listing != null) {
         Function0 refresh = listing.refresh;
         if (refresh != null) {
            Unit unit = (Unit) refresh.invoke();
         }
      }
   }

   /**
    * The same reload under the name the goods screen calls.
    */
   public final void refresh() {
      retry();
   }

   static {
      // Builds AspectJ join point descriptors for the onFilterClick and onSortClick method
      // executions, each taking a View and returning void. They are created once, when the class
      // loads.
      Factory factory = new Factory("GoodsViewModel.kt", GoodsViewModel.class);
      onFilterClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onFilterClick", "com.valvivex.florist.ui.category.GoodsViewModel", "android.view.View", "view", "", "void"), 0);
      onSortClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onSortClick", "com.valvivex.florist.ui.category.GoodsViewModel", "android.view.View", "view", "", "void"), 0);
   }

   // The filter and sort items' click guards read the two descriptors under these names.
   public static final JoinPoint.StaticPart CHECKED_CLICK_STATIC_PART = onFilterClickJoinPoint;
   /**
    * These aliases must stay below the static block. Static initialisers run in text order, so
    * placed above it they would copy a descriptor that is still null.
    */
   public static final JoinPoint.StaticPart onClickJoinPoint = onSortClickJoinPoint;

   public GoodsViewModel(GoodsPagingRepository goodsRepository, ShoppingCartRepository shoppingCartRepository, UserRepository loginRepository) {
      super(shoppingCartRepository, loginRepository);
      this.goodsRepository = goodsRepository;
      this.selectedFilters = new MutableLiveData<>();
      this.sortAttrs = new MutableLiveData<>();
      // sortFilter is the very same LiveData object as sortAttrs, so a value set through either
      // one reaches the mediator.
      this.sortFilter = this.sortAttrs;
      this.initializeParam = new MutableLiveData<>();
      MediatorLiveData<QueryGoodsParam> mediator = new MediatorLiveData<>();
      this.queryParam = mediator;
      LiveData liveData = androidx.lifecycle.Transformations.map(this.queryParam, new Function<QueryGoodsParam, Listing<GoodsGroup>>() {
         @Override
         public final Listing<GoodsGroup> apply(QueryGoodsParam param) {
            GoodsPagingRepository repository = GoodsViewModel.this.goodsRepository;
            // Every new query parameter produces a new Listing from the repository, with 200
            // passed along. The switchMaps below stop following the earlier Listings.
            return repository.listGoods(200, param);
         }
      });
      this.goodsResult = liveData;
      // switchMap keeps these three following only the newest Listing, so paging, network and
      // refresh states never mix in results from an older query.
      liveData = androidx.lifecycle.Transformations.switchMap(this.goodsResult, PagedListSelector.INSTANCE);
      this.pagedList = liveData;
      liveData = androidx.lifecycle.Transformations.switchMap(this.goodsResult, ResultFieldSelector.networkStateSelector);
      this.networkState = liveData;
      liveData = androidx.lifecycle.Transformations.switchMap(this.goodsResult, ResultFieldSelector.refreshStateSelector);
      this.refreshState = liveData;
      this.pageBoundary = new ObservableInt();
      liveData = androidx.lifecycle.Transformations.switchMap(this.initializeParam, new Function<InitializeParam, LiveData<List<FilterAttrs>>>() {
         @Override
         public final LiveData<List<FilterAttrs>> apply(InitializeParam param) {
            // Expects a non-null InitializeParam. A null or tagged category gets an empty LiveData
            // that never emits, so no filter attributes appear.
            Category category = param.category;
            LiveData result;
            // Tagged categories have no filter attributes of their own
            if (category != null && !category.getTag()) {
               GoodsPagingRepository repository = GoodsViewModel.this.goodsRepository;
               long id = param.category.getId();
               // Filter attributes are fetched by the category's id from the repository's remote
               // source and converted by GoodsListMapper.
               result = androidx.lifecycle.Transformations.map(repository.remoteSource.fetchFilterAttrs(id), new GoodsListMapper());
            } else {
               result = new MutableLiveData<>();
            }
            return result;
         }
      });
      this.filtersByCategory = liveData;
      this.searchKeyword = new ObservableField<>();
      // All three sources funnel into the same rebuild, so changing any one of them replaces the
      // whole query. MutableLiveData does not skip equal values, so setting the same filters again
      // still triggers a new query.
      this.queryParam.addSource(this.selectedFilters, new Observer<List<FilterAttrs>>() {
         @Override
         public final void onChanged(List<FilterAttrs> filters) {
            GoodsViewModel viewModel = GoodsViewModel.this;
            viewModel.queryParam.setValue(GoodsViewModel.buildQueryParam(viewModel));
         }
      });
      this.queryParam.addSource(this.sortAttrs, new FilterChangeListener(0, this));
      this.queryParam.addSource(this.initializeParam, new FilterChangeListener(1, this));
   }

   /**
    * Entry parameters for the goods screen: the category whose goods are listed, and the
    * properties that supply color and lei for the query.
    */
   public static final class InitializeParam {
      public final Category category;
      public final Properties properties;

      public InitializeParam(Category category, Properties properties) {
         this.category = category;
         this.properties = properties;
      }

      @Override
      public String toString() {
         return RxUtils.newBuilder("InitializeParam(category=").append(this.category).append(", properties=").append(this.properties).append(")").toString();
      }

      @Override
      public int hashCode() {
         Category category = this.category;
         int result = (category != null ? category.hashCode() : 0) * 31;
         Properties properties = this.properties;
         return result + (properties != null ? properties.hashCode() : 0);
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof InitializeParam) {
               InitializeParam param = (InitializeParam) other;
               // Compares both fields null-safely; the hash is category * 31 + properties.
               if (Intrinsics.areEqual(this.category, param.category) && Intrinsics.areEqual(this.properties, param.properties)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
