// Stand-in for the app's backend (not part of the app): the JSON shapes the backend replacement
// sends and keeps. Field names are the app's model field names (Gson, no renaming). Fields marked
// transient are server-side only: never sent, but read from the starting data file.
package backend;

import java.util.ArrayList;
import java.util.List;

final class Model {
    private Model() {
    }

    /** The data file: starting catalogue, regions, live rooms and users. */
    static final class Seed {
        List<User> users;
        List<Region> regions;
        List<Category> categories;
        List<Shop> shops;
        List<Brand> brands;
        List<Goods> goods;
        List<HomeItem> homeItems;
        List<Reason> reasons;
        List<LiveRoom> liveRooms;
    }

    /** LoggedInUser. */
    static final class User {
        long id;
        String nickname;
        String headerImg;
        String mobile;
        transient String password;
    }

    /** AddressRegion; children only in the data file. */
    static final class Region {
        long id;
        String name;
        transient List<Region> children;
    }

    static final class Category {
        long id;
        String name;
        boolean tag;
        String showCaseImg;
        String defaultSpecName;
        Long parentId;
    }

    static final class ShopLocation {
        String province;
        String city;
        String address;
    }

    static final class Shop {
        long id;
        String name;
        String description;
        String header;
        String ownerPhone;
        ShopLocation shopLocation;
    }

    static final class Brand {
        long id;
        String name;
    }

    static final class Properties {
        String color;
        String lei;
        String rank;
        String length;
        String maturity;
        String origin;
    }

    static final class Goods {
        Brand brand;
        Category category;
        long id;
        String name;
        double price;
        Properties properties;
        Shop shop;
        String showcaseImg;
        int status;
        int stock;
        String defaultSpecName;
        int spec;
        double unitPrice;
        String length;
        String maturity;
        String rank;
        transient long categoryId;
        transient long shopId;
        transient Long brandId;
        transient List<String> tags;
        transient String description;
        transient List<String> showImgs;
    }

    static final class Details {
        String description;
    }

    static final class GoodsDetail {
        Details details;
        long goodsId;
        long id;
        List<String> showImgs;
    }

    static final class HomeItem {
        int id;
        List<String> description;
        List<Goods> goods;
        List<String> imgs;
        int isUsed;
        String searchBar;
    }

    static final class ListData<T> {
        int count;
        List<T> data;

        ListData(int count, List<T> data) {
            this.count = count;
            this.data = data;
        }
    }

    static final class Query {
        String key;
        String value;
    }

    static final class FilterAttrs {
        Query query;
        List<FilterAttrs> subItems = new ArrayList<>();
        String title;

        FilterAttrs(String title, String key, String value) {
            this.title = title;
            this.query = new Query();
            this.query.key = key;
            this.query.value = value;
        }
    }

    static final class Address {
        long id;
        String name;
        String province;
        String city;
        String region;
        String street;
        String detail;
        String postalCode;
        String phone;
        int isDefault;
        int isHistory;
        transient long userId;

        /**
         * Builds a new Address and sets each of its twelve fields, the transient userId included,
         * from this one. A field added to Address must also be added here, or copies silently
         * leave it at its default.
         */
        Address copy() {
            Address a = new Address();
            a.id = id; a.name = name; a.province = province; a.city = city; a.region = region;
            a.street = street; a.detail = detail; a.postalCode = postalCode; a.phone = phone;
            a.isDefault = isDefault; a.isHistory = isHistory; a.userId = userId;
            return a;
        }
    }

    /** A cart entry as kept; sent as CartResult. */
    static final class CartEntry {
        long id;
        long userId;
        long goodsId;
        int count;
        long changed;
    }

    static final class CartResult {
        int count;
        Goods goods;
        long id;
        Shop shop;
    }

    static final class ShoppingCount {
        int count;
        long goodsId;
    }

    static final class LogisticsInfo {
        String name;
    }

    static final class OrderDetailVO {
        long goodsId;
        int buyCount;
        String defaultSpecName;
        String showcaseImg;
        String goodsName;
        int spec;
        double goodsPrice;
        String rank;
        double subtotal;
        long id;
        Long orderPostSaleId;
    }

    /** One shop order (OrderList). */
    static final class Order {
        long orderNo;
        long createTime;
        Long payTime;
        Integer payWay;
        Long payDeadline;
        Long postSaleDeadline;
        int payStatus;
        int logisticsStatus;
        Integer postSaleStatus;
        int userOperationStatus;
        int isReviewed;
        int statusId;
        int buyCount;
        double goodsAmountTotal;
        double logisticsFee;
        double serviceAmountTotal;
        double orderAmountTotal;
        String description;
        Shop shop;
        Address location;
        List<OrderDetailVO> orderDetailVOList = new ArrayList<>();
        String logisticsWay = "商家自选";
        String logisticsName;
        LogisticsInfo logisticsInfo;
        transient long userId;
        transient boolean deleted;
    }

    static final class DetailVO {
        int buyCount;
        String goodsName;
        double goodsPrice;
        long orderNo;
        double subtotal;
        String showImage;
    }

    static final class OrderShopVO {
        int buyCount;
        List<DetailVO> detailVOList = new ArrayList<>();
        double goodsAmountTotal;
        double logisticsFee;
        double orderAmountTotal;
        long orderNo;
        String shopName;
        int statusId;
    }

    static final class OrderResult {
        int buyCount;
        long createTime;
        String description;
        double goodsAmountTotal;
        double logisticsFee;
        double orderAmountTotal;
        long orderNo;
        List<OrderShopVO> orderShopList = new ArrayList<>();
        double serviceAmountTotal;
        int statusId;
    }

    static final class OrderCommentResult {
        int id;
        long orderShopId;
        List<String> review = new ArrayList<>();
    }

    static final class Reason {
        long id;
        String reason;
    }

    static final class PostSale {
        List<String> imgs;
        long orderDetailId;
        long orderShopId;
        long reasonId;
        double refundAmount;
        int refundGoodsCount;
        String userMessage;
        Integer isCanceled;
        Integer isFinished;
        String reason;
        String guiltyParty;
        Long id;
        Long refundTime;
        Long createTime;
        String shopMessage;
        Integer status;
        transient long userId;
    }

    /** A live room: its MQTT topic and stream links (LiveShowDetail). */
    static final class LiveRoom {
        long id;
        String topic;
        String flv;
        String m3u8;
        String rtmp;
    }

    static final class LiveShowDetail {
        String flv;
        String m3u8;
        String rtmp;
    }

    static final class MQTTKey {
        String accessKey;
        String clientId;
        String endPoint;
        String instanceId;
        String secretKey;
    }

    /** Chat Message: the response of alilive/chatBox/message and the MQTT payload. */
    static final class Message {
        long id;
        long roomId;
        String nickname;
        String message;
        long createTime;
    }

    /** Uploaded file. */
    static final class Upload {
        String type;
        byte[] bytes;
    }
}
