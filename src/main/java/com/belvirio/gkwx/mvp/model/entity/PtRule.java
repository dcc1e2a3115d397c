/*
 * Wraps a single text value under two layers of nesting that mirror the key path in the comments,
 * so reading it means checking data and w_getGroupRulesDescription for null first.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class PtRule implements Serializable {

    /**
     * data : {"w_getGroupRulesDescription":{"data":""}}
     */

    public Data data;

    public class Data implements Serializable {
        /**
         * w_getGroupRulesDescription : {"data":""}
         */

        public W_getGroupRulesDescription w_getGroupRulesDescription;

        public class W_getGroupRulesDescription implements Serializable {
            /**
             * data :
             */

            public String data;
        }
    }
}
