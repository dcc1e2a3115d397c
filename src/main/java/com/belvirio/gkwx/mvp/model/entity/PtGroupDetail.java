package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Group details with remaining time and members. errors holds messages such as the sample's
 * "GroupID is required".
 */
public class PtGroupDetail implements Serializable {


    /**
     * errors : [{"message":"GroupID is required"}]
     */

    public Data data;
    public long _timestamp;
    public List<Errors> errors;


    public class Data implements Serializable{
        public List<W_thireGroups> w_thireGroups;

        public class W_thireGroups implements Serializable{

            public String groupID;
            /**
             * remainSeconds is an int count of milliseconds left, the unit formatDuring counts in.
             */
            public int remainSeconds;
            public List<GroupUsers> groupUsers;

            public class GroupUsers implements Serializable{

                public int nordezaUID;
                public String realname;
                public String nickname;
                public String headimgurl;
            }
        }
    }

    public class Errors implements Serializable{
        /**
         * message : GroupID is required
         */

        public String message;
    }
}
