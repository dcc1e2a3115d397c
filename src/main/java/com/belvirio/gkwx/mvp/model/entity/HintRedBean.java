/*
 * Maps a response made of an err string and a result whose dotData holds counts. Seven nested
 * objects each carry a dotCount int and a dotText string, and six more entries are plain ints. All
 * levels are Serializable, so the whole tree can be stored with Java serialization. Each nested
 * type is an inner, non-static class, so every instance keeps a reference to its enclosing object,
 * and that object is serialized along with it.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class HintRedBean implements Serializable {

    /**
     * err : 0
     * result : {"btnName":"点我领取","dotData":{"haibao":0,"huiyuanka":{"dotCount":0,"dotText":""},"jianzhi":{"dotCount":0,"dotText":""},"daifukuan":{"dotCount":0,"dotText":""},"luboke":{"dotCount":0,"dotText":""},"shoucang":0,"queren":0,"wode":0,"wodedingdan":0,"wodekecheng":0,"youhuiquan":0,"yaoqing":0,"fenxiang":0,"zhiboke":{"dotCount":0,"dotText":""},"userphone":0,"xinzuoye":{"dotCount":0,"dotText":""},"noMobile":{"dotCount":0,"dotText":""},"shezhi":0,"zuoyexuexizu":0,"gongkaike":{"dotCount":0,"dotText":""}},"title":"","trailDot":[]}
     */
    public String err;
    /**
     * Result declares only dotData. The btnName, title and trailDot values from the sample have no
     * field, so they are not held.
     */
    public Result result;

    public class Result implements Serializable{
        /**
         * btnName : 点我领取
         * dotData : {"haibao":0,"huiyuanka":{"dotCount":0,"dotText":""},"jianzhi":{"dotCount":0,"dotText":""},"daifukuan":{"dotCount":0,"dotText":""},"luboke":{"dotCount":0,"dotText":""},"shoucang":0,"queren":0,"wode":0,"wodedingdan":0,"wodekecheng":0,"youhuiquan":0,"yaoqing":0,"fenxiang":0,"zhiboke":{"dotCount":0,"dotText":""},"userphone":0,"xinzuoye":{"dotCount":0,"dotText":""},"noMobile":{"dotCount":0,"dotText":""},"shezhi":0,"zuoyexuexizu":0,"gongkaike":{"dotCount":0,"dotText":""}}
         * title :
         * trailDot : []
         */

        public DotData dotData;
        /**
         * Sample keys that come as objects map to nested types here, and keys that come as bare
         * numbers map to int. Sample keys with no field, such as haibao, jianzhi, shoucang,
         * queren, yaoqing, fenxiang and userphone, are not kept.
         */
        public class DotData implements Serializable{
            /**
             * haibao : 0
             * huiyuanka : {"dotCount":0,"dotText":""}
             * jianzhi : {"dotCount":0,"dotText":""}
             * daifukuan : {"dotCount":0,"dotText":""}
             * luboke : {"dotCount":0,"dotText":""}
             * shoucang : 0
             * queren : 0
             * wode : 0
             * wodedingdan : 0
             * wodekecheng : 0
             * youhuiquan : 0
             * yaoqing : 0
             * fenxiang : 0
             * zhiboke : {"dotCount":0,"dotText":""}
             * userphone : 0
             * xinzuoye : {"dotCount":0,"dotText":""}
             * noMobile : {"dotCount":0,"dotText":""}
             * shezhi : 0
             * zuoyexuexizu : 0
             * gongkaike : {"dotCount":0,"dotText":""}
             */

            public Huiyuanka huiyuanka;
            public Daifukuan daifukuan;
            public Luboke luboke;
            /**
             * These six int counts default to 0 when a response omits them. That default is the
             * same as the value in the sample.
             */
            public int wode;
            public int wodedingdan;
            public int wodekecheng;
            public int youhuiquan;
            public Zhiboke zhiboke;
            public Xinzuoye xinzuoye;
            public NoMobile noMobile;
            public int shezhi;
            public int zuoyexuexizu;
            public Gongkaike gongkaike;

            /**
             * Huiyuanka, Daifukuan, Luboke, Zhiboke, Xinzuoye, NoMobile and Gongkaike all have the
             * same two fields. In the sample, dotCount is 0 and dotText is an empty string.
             */
            public class Huiyuanka implements Serializable{
                /**
                 * dotCount : 0
                 * dotText :
                 */

                public int dotCount;
                public String dotText;

            }

            /**
             * Each of these classes is a separate type despite the shared shape. Moving a value
             * between two of them means copying dotCount and dotText by hand.
             */
            public class Daifukuan implements Serializable{
                /**
                 * dotCount : 0
                 * dotText :
                 */

                public int dotCount;
                public String dotText;
            }

            public class Luboke implements Serializable{
                /**
                 * dotCount : 0
                 * dotText :
                 */

                public int dotCount;
                public String dotText;
            }

            public class Zhiboke implements Serializable{
                /**
                 * dotCount : 0
                 * dotText :
                 */

                public int dotCount;
                public String dotText;
            }

            public class Xinzuoye implements Serializable{
                /**
                 * dotCount : 0
                 * dotText :
                 */

                public int dotCount;
                public String dotText;
            }

            public class NoMobile implements Serializable{
                /**
                 * dotCount : 0
                 * dotText :
                 */

                public int dotCount;
                public String dotText;
            }

            public class Gongkaike implements Serializable{
                /**
                 * dotCount : 0
                 * dotText :
                 */

                public int dotCount;
                public String dotText;
            }
        }
    }
}
