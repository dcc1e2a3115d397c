/*
 * Maps a response that holds data with a list of group activities for a product, plus a list of
 * errors. Each error carries a message, a gkerror with its own message, code, _nordeza and more, a
 * path list, and locations with column and line. Other classes reuse Errors, for example
 * PtCreateGroup's errors list.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PtGetProductId implements Serializable {

    /**
     * data : {"w_queryPolicieGroupActivitiesForThisProduct":[{"title":"菜菜呢","id":"GroupActivity:7c50ab39-f21f-4365-ba94-e4e9a180f192"},{"title":"拼团测试-百亿补贴","id":"GroupActivity:df108c54-779f-4420-8afa-f19f9b00ccf5"}]}
     * errors : [{"message":"Invalid Arguments","path":["w_queryPolicieGroupActivitiesForThisProduct"],"locations":[{"column":3,"line":2}],"gkerror":{"message":"productOutId is required","_nordeza":270,"code":2701,"more":""}}]
     */

    public Data data;
    /**
     * In the sample, the errors list holds one entry whose gkerror message reads productOutId is
     * required.
     */
    public List<Errors> errors;


    public class Data implements Serializable {
        /**
         * The sample list has two entries, each with a title and an id.
         */
        public List<W_queryPolicieGroupActivitiesForThisProduct> w_queryPolicieGroupActivitiesForThisProduct;
        public class W_queryPolicieGroupActivitiesForThisProduct implements Serializable {
            /**
             * title : 菜菜呢
             * id : GroupActivity:7c50ab39-f21f-4365-ba94-e4e9a180f192
             */

            public String title;
            public String id;
            /**
             * pricePolicy is a boxed Double, so it stays null when the key is absent, as in the
             * sample entries.
             */
            public Double pricePolicy;
        }
    }

    public class Errors implements Serializable {
        /**
         * message : Invalid Arguments
         * path : ["w_queryPolicieGroupActivitiesForThisProduct"]
         * locations : [{"column":3,"line":2}]
         * gkerror : {"message":"productOutId is required","_nordeza":270,"code":2701,"more":""}
         */

        public String message;
        public Gkerror gkerror;
        /**
         * The path elements are kept as untyped Objects. The sample path holds a single string.
         */
        public List<Object> path;
        public List<Locations> locations;

        /**
         * In the sample, code is 2701, _nordeza is 270 and more is an empty string.
         */
        public class Gkerror implements Serializable {
            /**
             * message : productOutId is required
             * _nordeza : 270
             * code : 2701
             * more :
             */

            public String message;
            public int _nordeza;
            public int code;
            public String more;

        }

        public class Locations implements Serializable {
            /**
             * column : 3
             * line : 2
             */

            public int column;
            public int line;
        }

    }
}
