/*
 * Hands out one shared repository per feature, each built lazily over a remote data source that
 * wraps the FloristApi proxy from the ApiClient singleton. Each getter except getCommentRepository
 * reads its volatile static field, builds and stores the repository when the field is still null,
 * and returns it, so later calls reuse that object. getGoodsRepository and getLiveRepository do
 * the check and store inside a lock on the class, while the other getters take no lock. The goods
 * repository and the order image uploader also receive the shared networkIo pool.
 */
package app.data;

import app.goods.paging.GoodsPagingRepository;
import app.goods.paging.GoodsRemoteDataSourceImpl;
import app.address.AddressRepository;
import app.address.AddressRemoteDataSource;
import app.user.repository.UserRepository;
import app.user.repository.UserRemoteDataSourceImpl;
import florist.cart.ShoppingCartRepository;
import florist.cart.ShoppingCartRemoteDataSourceImpl;
import app.category2.CategoryRepository;
import app.category2.CategoryRemoteDataSource;
import app.distribution.DistributionModeRepository;
import app.distribution.DistributionModeRemoteDataSource;
import florist.payment.PaymentRepository;
import florist.payment.PaymentDataSourceImpl;
import app.order.OrderImageUploader;
import app.order.OrderRemoteDataSource;
import app.live.LiveRepository;
import app.live.LiveRemoteDataSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * RepositoryProvider provide Repository object for usecase.
 */
public final class RepositoryProvider {

    /**
     * Each static field caches the repository of its declared type, and the getters return those
     * fields. For example, getLiveRepository returns the LiveRepository kept in orderRepository.
     */
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    // For Singleton instantiation
    public volatile static GoodsPagingRepository repository = null;
    /**
     * Field names differ from what they hold: profileRepository keeps the OrderImageUploader,
     * searchRepository the DistributionModeRepository, pagingRepository the AddressRepository,
     * remoteRepository the ShoppingCartRepository, reviewRepository the PaymentRepository,
     * sourceRepository the UserRepository and localRepository the CategoryRepository. volatile
     * makes a stored instance visible to threads that read the field without a lock.
     */
    public volatile static OrderImageUploader profileRepository = null;
    public volatile static LiveRepository orderRepository = null;
    public volatile static DistributionModeRepository searchRepository = null;
    public volatile static AddressRepository pagingRepository = null;
    public volatile static ShoppingCartRepository remoteRepository = null;
    public volatile static PaymentRepository reviewRepository = null;
    public volatile static UserRepository sourceRepository = null;
    public volatile static CategoryRepository localRepository = null;
    /**
     * Fixed pool of five threads, made once at class load and shared as the network executor by
     * the goods repository and the order image uploader.
     */
    public static final ExecutorService networkIo = Executors.newFixedThreadPool(5);


    /**
     * Built on the first call while holding the class lock, then cached in repository. Later calls
     * return the same object.
     */
    public static final GoodsPagingRepository getGoodsRepository() {
        GoodsPagingRepository result;
        // getLiveRepository takes the same class lock, so the null check and the store happen as
        // one step. A thread waiting here then returns the instance the first thread stored.
        synchronized (RepositoryProvider.class) {
            result = repository;
            if (result == null) {
                // If init has not run, this call is what builds the shared ApiClient. getApi then
                // builds the OkHttpClient and the Retrofit proxy on first use.
                FloristApi api = ApiClient.Companion.getInstance().getApi();
                GoodsRemoteDataSourceImpl goodsRemoteDataSourceImpl = new GoodsRemoteDataSourceImpl(api);
                ExecutorService executorService = networkIo;
                // Throws with the name NETWORK_IO if the pool is null. The pool is set at class
                // load, so this check passes.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(executorService, "NETWORK_IO");
                result = new GoodsPagingRepository(goodsRemoteDataSourceImpl,executorService);
                repository = result;
            }
        }
        return result;
    }

    public static final OrderImageUploader getOrderRepository() {
        // Unlike the goods getter, this check and the store run without a lock. Once
        // profileRepository is set, every later call returns that same uploader.
        OrderImageUploader result = profileRepository;
        if (result == null) {

                FloristApi api = ApiClient.Companion.getInstance().getApi();
                OrderRemoteDataSource orderRemoteDataSource = new OrderRemoteDataSource(api);
                ExecutorService executorService = networkIo;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(executorService, "NETWORK_IO");
                result = new OrderImageUploader(orderRemoteDataSource, executorService);
                profileRepository = result;
        }
        return result;
    }

    public static final AddressRepository getAddressBookRepository() {
        // Same pattern with no executor: the address repository only wraps its remote data source
        // over the shared API.
        AddressRepository result = pagingRepository;
        if (result == null) {
                result = new AddressRepository(new AddressRemoteDataSource(ApiClient.Companion.getInstance().getApi()));
                pagingRepository = result;

        }
        return result;
    }

    public static final CategoryRepository getCategoryRepository() {
        CategoryRepository result = localRepository;
        if (result == null) {

                // The category data source takes the same FloristApi proxy that the other
                // repositories share.
                CategoryRemoteDataSource remoteDataSource = new CategoryRemoteDataSource(ApiClient.Companion.getInstance().getApi());

                result = (new CategoryRepository(remoteDataSource));
                localRepository = result;

        }
        return result;
    }


    public static final DistributionModeRepository getDistributionModeRepository() {
        // searchRepository caches the distribution mode repository, and null means it has not been
        // built yet.
        DistributionModeRepository result = searchRepository;
        if (result == null) {

                DistributionModeRemoteDataSource distributionModeRemoteDataSource = new DistributionModeRemoteDataSource(ApiClient.Companion.getInstance().getApi());
                result = new DistributionModeRepository(distributionModeRemoteDataSource);
                searchRepository = result;

        }
        return result;
    }

    /**
     * Built on the first call while holding the class lock, then cached in orderRepository. Later
     * calls return the same object.
     */
    public static final LiveRepository getLiveRepository() {
        LiveRepository result;
        synchronized (RepositoryProvider.class) {
            // Read under the lock, so this sees any instance stored by another thread's earlier
            // call.
            result = orderRepository;
            if (result == null) {
                FloristApi api = ApiClient.Companion.getInstance().getApi();
                LiveRemoteDataSource liveRemoteDataSource = new LiveRemoteDataSource(api);
                result = new LiveRepository(liveRemoteDataSource);
                orderRepository = result;
            }
        }
        return result;
    }

    /**
     * The live repository under the name the live chat uses to send comments.
     */
    public static final LiveRepository getCommentRepository() {
        // Returns the same cached LiveRepository, so both getters hand out one instance.
        return getLiveRepository();
    }

    /**
     * Called from QYFApplication.onCreate once the application is set: builds the shared
     * ApiClient, whose cookie jar keeps the session in the application's SharedPreferences. The
     * repositories are built on first use.
     */
    public final void init() {
        // Only the side effect matters. The first getInstance runs ApiClientFactory and the
        // ApiClient constructor, which builds the persistent cookie jar, while the HTTP client and
        // the API proxy stay lazy. Calling it again returns the existing client.
        ApiClient.Companion.getInstance();
    }

    public static final UserRepository getUserRepository() {
        // sourceRepository caches the UserRepository, using the same unlocked check and store as
        // above.
        UserRepository result = sourceRepository;
        if (result == null) {

                UserRemoteDataSourceImpl remoteDataSource = new UserRemoteDataSourceImpl(ApiClient.Companion.getInstance().getApi());
                result = (new UserRepository(remoteDataSource));
                sourceRepository = result;

        }
        return result;
    }

    public static final PaymentRepository getPaymentMethodRepository() {
        // reviewRepository holds the payment repository, built over PaymentDataSourceImpl.
        PaymentRepository result = reviewRepository;
        if (result == null) {

                PaymentDataSourceImpl remote = new PaymentDataSourceImpl(ApiClient.Companion.getInstance().getApi());
                result = (new PaymentRepository(remote));
                reviewRepository = result;

        }
        return result;
    }

    public static final ShoppingCartRepository getShoppingCartRepository() {
        // remoteRepository holds the shopping cart repository, built over its remote data source.
        ShoppingCartRepository result = remoteRepository;
        if (result == null) {

                ShoppingCartRemoteDataSourceImpl remoteDataSource = new ShoppingCartRemoteDataSourceImpl(ApiClient.Companion.getInstance().getApi());
                result = (new ShoppingCartRepository(remoteDataSource));
                remoteRepository = result;

        }
        return result;
    }
}
