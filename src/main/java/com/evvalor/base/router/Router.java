/*
 * Holds the app's route paths and extra keys as string constants, grouped in nested classes by
 * feature area. Each path joins a Module prefix with a segment, for example Cart.MyOrder.PATH =
 * "/c" + "/my_order" = "/c/my_order", so changing a prefix moves every path built on it. Every
 * value is a compile-time constant, so callers get it inlined when they compile and must be
 * recompiled after an edit. The PARAM_ and Key strings are extra keys, not paths, and carry no
 * prefix.
 */
package com.evvalor.base.router;

public final class Router {

    /**
     * Path prefixes, one per area. Every path in this class starts with one of these.
     */
    public static final class Module {

        public Module() {
        }

        public static final String Main = "/app";

        public static final String Merchandise = "/m";

        public static final String Cart = "/c";

        public static final String User = "/u";

        public static final String Wallet= "/w";

        public static final String Boon = "/b";

        public static final String Other = "/o";
    }

    public static final class Main {

        public Main() {
        }

        /**
         * Resolves to "/app/home", which is a different string from Tabs.Home.PATH,
         * "/app/tabs/home".
         */
        public static final String PATH = Module.Main + "/home";

        /**
         * Six tab paths. Home and Exchange build on ROOT ("/app/tabs"), while Classify, Gift, My
         * and Boon take the prefix of another module, so Classify.PATH is "/m/tabs/classify" and
         * not under "/app".
         */
        public static final class Tabs {

            public static final class Home {

                public static final String PATH = Tabs.ROOT + "/home";
            }

            public static final class Exchange {

                public static final String PATH = Tabs.ROOT + "/exchange";
            }

            public static final class Classify {

                public static final String PATH = Module.Merchandise + "/tabs/classify";
            }

            public static final class Gift {

                public static final String PATH = Module.Cart + "/tabs/gift";
            }

            public static final class My {

                public static final String PATH = Module.User + "/tabs/my";
            }

            public static final class Boon {

                public static final String PATH = Module.Boon + "/tabs/boon";
            }

            /**
             * Declared after Home and Exchange but safe to use there, because it and Module.Main
             * are compile-time constants whose value is inlined. Being private, it can still be
             * read anywhere inside Router, since nested classes share access.
             */
            private static final String ROOT = Module.Main + "/tabs";

        }
    }


    public static final class Merchandise {

        /**
         * 箱子详情
         */
        public static final String BoxDetail = Module.Merchandise + "/box_detail";
        /**
         * 箱子关联商品列表
         */
        public static final String GoodsBindingBox = Module.Merchandise + "/goods_binding_box";

        public static final String Ou_K_Box = Module.Merchandise + "/Ou_K_Box";

        public static final String All_Open_Box = Module.Merchandise + "/all_open_box";


        /**
         * Interface fields are implicitly public static final. ONE_SHOT and FIVE_COMBO nest under
         * PATH, for example "/m/unbox_result/one_shot".
         */
        public interface UnboxResult {

            String PATH = Module.Merchandise + "/unbox_result";

            String ONE_SHOT = PATH + "/one_shot";

            String FIVE_COMBO = PATH + "/five_combo";
        }


        public static final class Search {

            public static final String PATH = Module.Merchandise + "/search";

        }

        /**
         * Extra key names and fixed values, not paths. None of them has a module prefix.
         */
        public static final class Key {

            public static final String Goods_IMG = "key_goods_img";
            public static final String Goods_NAME = "key_goods_name";
            public static final String Goods_PRICE = "key_goods_price";
            public static final String BoxID = "key_box_id";
            public static final String GoodsID = "key_goods_id";

            /**
             * Fixed box id values held as strings, like the key names above. They must be compared
             * with equals, not as numbers.
             */
            public static final String LOW_BOX_ID = "-1";
            public static final String HOT_BOX_ID = "-2";

        }
    }

    public static final class Cart {

        public Cart() {
        }

        /**
         * 待开宝箱 列表
         */
        public static final class BoxOpenOrder {

            public static final String PATH = Module.Cart + "/box_order";
        }

        /**
         * 我的订单 列表 成功开启的订单
         */
        public static final class MyOrder {

            public static final String PATH = Module.Cart + "/my_order";
        }


        /**
         * 我的宝箱 列表 未开包
         */
        public static final class MyBox {

            public static final String PATH = Module.Cart + "/my_box";
        }

        /**
         * Status codes 1 to 5, in the same order as the five list pages UnPickedBox through
         * RecycledBox below. As constant interface fields they can serve as switch case labels.
         */
        public interface OrderStatus {

            int UNPICKED = 1;//待提货

            int DELIVER = 2;//配送中

            int UNRECEIVE = 3;//待收货

            int ACCOMPLISH = 4;//已完成

            int RECYCLED = 5; //已回收

        }

        /**
         * 提货箱
         */
        public static final class UnPickedBox {

            public static final String PATH = Module.Cart + "/unpicked";
        }

        /**
         * 配送中 物流
         */
        public static final class UndeliveredBox {

            public static final String PATH = Module.Cart + "/undelivered";
        }

        /**
         * 待收货
         */
        public static final class UnreceivedBox {

            public static final String PATH = Module.Cart + "/unreceived";
        }

        /**
         * 已完成
         */
        public static final class AccomplishBox {

            public static final String PATH = Module.Cart + "/accomplish";
        }

        /**
         * 已回收
         */
        public static final class RecycledBox {

            public static final String PATH = Module.Cart + "/recycled";
        }

        /**
         * 快递
         */
        public static final class CartDetail {

            public static final String PATH = Module.Cart + "/cart_detail";
        }

        /**
         * 自提
         */
        public static final class PickUp {

            public static final String PATH = Module.Cart + "/pick_up";
        }

        /**
         * 抽奖兑换记录
         */
        public static final class EXCHANGE_RECORD {

            public static final String PATH = Module.Cart + "/exchange_record";
        }

        /**
         * 物流
         */
        public static final class Logistics {

            public static final String PATH = Module.Cart + "/logistics";
        }

    }

    public static final class UserCenter {

        public UserCenter() {
        }

        public static final class History {

            public static final String PATH = Module.User + "/history";
        }

        public static final class Login {

            public static final String PATH = Module.User + "/login";
        }

        public static final class Setting {

            public static final String PATH = Module.User + "/setting";
        }

        public static final class Address {

            public static final String MY_ADDRESS = Module.User + "/my_address";
        }

        public static final class Account {

            public static final String PATH = Module.User + "/account";
        }

    }


    public static final class Wallet {

        public static final class Recharge {

            public static final String PATH = Module.Wallet + "/recharge";
        }

        public static final class Record {
            public static final String PATH = Module.Wallet + "/record";
            public static final String LIST = Module.Wallet + "/record_list";
        }

        public static final class Coupon {
            public static final String PATH = Module.Wallet + "/coupon";
        }

        public static final class RecycleCard {
            public static final String PATH = Module.Wallet + "/recycle_card";
        }


    }

    /**
     * Service paths, each under a module prefix plus a "/services/" segment. For example,
     * UserManager is "/u/services/user". Config and WxPayManager both sit under the Main prefix.
     */
    public static final class Service {

        public Service() {
        }

        public static final String OrderManager = Module.Cart + "/services/cart";

        public static final String UserManager = Module.User + "/services/user";

        public static final String WalletManager = Module.Wallet + "/services/wallet";

        public static final String Config = Module.Main + "/services/config";

        public static final String MerchandiseService = Module.Merchandise + "/services/box";

        public static final String WxPayManager = Module.Main + "/services/wxpay";


    }

    public static final class Other {

        public Other() {
        }

        /**
         * Resolves to "/o/container_fragment". The key names below are kept beside it in the same
         * class.
         */
        public static final String CONTAINER_ACTIVITY = Module.Other + "/container_fragment";

        public static final class Key {

            public static final String FRAGMENT_NAME = "fragment_name";

            public static final String FRAGMENT_ARGS = "fragment_args";
            public static final String URL = "url";


        }
    }

    /**
     * Shared extra keys. Every value is distinct, so setting two of them on one request never
     * overwrites the other. For example, PARAM_OBJ is "obj" while PARAM_PARCEL is "o", and
     * PARAM_SELECT_RESULT is "select_result" while PARAM_SELECTED_PRODUCT is "select_product".
     */
    public static final String PARAM_FROM = "f";

    public static final String PARAM_TARGET = "t";

    public static final String PARAM_OBJ = "obj";

    public static final String PARAM_ID = "id";

    public static final String PARAM_PARCEL = "o";

    public static final String PARAM_STATUS = "s";

    public static final String PARAM_CS_BTN = "p_cs_b";

    public static final String PARAM_LOGISTIC_CHARGE = "logistic_fee";

    public static final String PARAM_OPENBOXID = "openboxid";

    public static final String PARAM_SELECT_RESULT = "select_result";

    public static final String PARAM_UNSELECT_PRODUCT = "unselect_product";

    public static final String PARAM_SELECTED_PRODUCT = "select_product";

}
