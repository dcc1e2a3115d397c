/*
 * Maps a photo search response. It holds an err string, a result wrapping search_result, a list of
 * knowledges, an imgUrl, an int wrongId and a hasJoinWrong flag. The search_result level holds the
 * answer HTML, timing, ids and a unified_label. That label holds subject, difficulty and two
 * lists. In Subject and Difficulty, Gson's SerializedName alternates let the same field be filled
 * from either the short key or the prefixed key, for example id or subject_id. The Ability and
 * Knowledge_point classes declare no fields, so lists of them keep only how many entries there
 * were. Every level is a Serializable inner class.
 */
package com.belvirio.gkwx.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PhotoSearchResultBean implements Serializable {


    /**
     * err : 0
     * result : {"search_result":{"answer_html_content":"【分析】根据方位角的意义作答。\n【详解】由小华家的方位角是西南方向可知，小华家的方向是南偏西（  ）。\n故答案为B.","cost_time":142,"unified_label":{"ability":[],"subject":{"subject_id":"7","subject_name":"地理"},"size":"medium","knowledge_point":[{"knowledge_point_id":"10127","knowledge_point_level":"3","knowledge_point_name":"方位和方向","path":[{"knowledge_point_id":"5","knowledge_point_level":"1","knowledge_point_name":"地球与地图","subject_id":"7"},{"knowledge_point_id":"218","knowledge_point_level":"2","knowledge_point_name":"地图和图像","subject_id":"7"},{"knowledge_point_id":"10126","knowledge_point_level":"3","knowledge_point_name":"中心、方位、距离","subject_id":"7"},{"knowledge_point_id":"10127","knowledge_point_level":"3","knowledge_point_name":"方位和方向","subject_id":"7"}],"subject_id":"7"}],"difficulty":{"difficulty_id":"3","difficulty_name":"中档","number":0.3074849871434333}},"image_search_id":"5762304881713158","answer_format":"html","knowledge_point":"方位角","is_figured_out":0,"recognized_tag":1,"subject":"地理"}}
     * knowledges : [{"id":"12737","name":"变量的相关性和数字特征","subjectId":4},{"id":"12732","name":"随机事件的概率","subjectId":4},{"id":"12664","name":"平面向量数量积","subjectId":4},{"id":"3358","name":"绝对值的化简","subjectId":4},{"id":"476","name":"空间几何体","subjectId":4}]
     * imgUrl : <image url>
     * wrongId : 2275251
     * hasJoinWrong : false
     */

    public String err;
    /**
     * Holds the single search_result object. An absent result leaves this field null.
     */
    public Result result;
    /**
     * In the sample there are five entries. Each id arrives as a string such as 12737, and
     * subjectId arrives as the int 4.
     */
    public List<Knowledges> knowledges;
    public String imgUrl;
    /**
     * wrongId is an int, 2275251 in the sample. hasJoinWrong defaults to false when it is absent.
     */
    public int wrongId;
    public boolean hasJoinWrong;

    public class Result implements Serializable{
        /**
         * search_result : {"answer_html_content":"【分析】根据方位角的意义作答。\n【详解】由小华家的方位角是西南方向可知，小华家的方向是南偏西（  ）。\n故答案为B.","cost_time":142,"unified_label":{"ability":[],"subject":{"subject_id":"7","subject_name":"地理"},"size":"medium","knowledge_point":[{"knowledge_point_id":"10127","knowledge_point_level":"3","knowledge_point_name":"方位和方向","path":[{"knowledge_point_id":"5","knowledge_point_level":"1","knowledge_point_name":"地球与地图","subject_id":"7"},{"knowledge_point_id":"218","knowledge_point_level":"2","knowledge_point_name":"地图和图像","subject_id":"7"},{"knowledge_point_id":"10126","knowledge_point_level":"3","knowledge_point_name":"中心、方位、距离","subject_id":"7"},{"knowledge_point_id":"10127","knowledge_point_level":"3","knowledge_point_name":"方位和方向","subject_id":"7"}],"subject_id":"7"}],"difficulty":{"difficulty_id":"3","difficulty_name":"中档","number":0.3074849871434333}},"image_search_id":"5762304881713158","answer_format":"html","knowledge_point":"方位角","is_figured_out":0,"recognized_tag":1,"subject":"地理"}
         */

        public Search_result search_result;
        /**
         * Sample keys such as answer_format have no field here and are not kept.
         */
        public class Search_result implements Serializable{
            /**
             * answer_html_content : 【分析】根据方位角的意义作答。
             【详解】由小华家的方位角是西南方向可知，小华家的方向是南偏西（  ）。
             故答案为B.
             * cost_time : 142
             * unified_label : {"ability":[],"subject":{"subject_id":"7","subject_name":"地理"},"size":"medium","knowledge_point":[{"knowledge_point_id":"10127","knowledge_point_level":"3","knowledge_point_name":"方位和方向","path":[{"knowledge_point_id":"5","knowledge_point_level":"1","knowledge_point_name":"地球与地图","subject_id":"7"},{"knowledge_point_id":"218","knowledge_point_level":"2","knowledge_point_name":"地图和图像","subject_id":"7"},{"knowledge_point_id":"10126","knowledge_point_level":"3","knowledge_point_name":"中心、方位、距离","subject_id":"7"},{"knowledge_point_id":"10127","knowledge_point_level":"3","knowledge_point_name":"方位和方向","subject_id":"7"}],"subject_id":"7"}],"difficulty":{"difficulty_id":"3","difficulty_name":"中档","number":0.3074849871434333}}
             * image_search_id : 5762304881713158
             * answer_format : html
             * knowledge_point : 方位角
             * is_figured_out : 0
             * recognized_tag : 1
             * subject : 地理
             */

            public String answer_html_content;
            /**
             * cost_time is an int, 142 in the sample.
             */
            public int cost_time;
            public Unified_label unified_label;
            /**
             * The sample id 5762304881713158 has 16 digits, which is above the int limit of
             * 2147483647. As a string, the id is held whole.
             */
            public String image_search_id;
            /**
             * Here knowledge_point is a single string, while inside Unified_label the same key is
             * a list. The two levels use different types for one name.
             */
            public String knowledge_point;
            /**
             * These are int flags. The sample has is_figured_out set to 0 and recognized_tag set
             * to 1.
             */
            public int is_figured_out;
            public int recognized_tag;
            public String subject;

            /**
             * The size key from the sample has no field and is dropped.
             */
            public class Unified_label implements Serializable{
                /**
                 * ability : []
                 * subject : {"subject_id":"7","subject_name":"地理"}
                 * size : medium
                 * knowledge_point : [{"knowledge_point_id":"10127","knowledge_point_level":"3","knowledge_point_name":"方位和方向","path":[{"knowledge_point_id":"5","knowledge_point_level":"1","knowledge_point_name":"地球与地图","subject_id":"7"},{"knowledge_point_id":"218","knowledge_point_level":"2","knowledge_point_name":"地图和图像","subject_id":"7"},{"knowledge_point_id":"10126","knowledge_point_level":"3","knowledge_point_name":"中心、方位、距离","subject_id":"7"},{"knowledge_point_id":"10127","knowledge_point_level":"3","knowledge_point_name":"方位和方向","subject_id":"7"}],"subject_id":"7"}]
                 * difficulty : {"difficulty_id":"3","difficulty_name":"中档","number":0.3074849871434333}
                 */

                public Subject subject;
                /**
                 * Ability has no fields, so every element is an empty object. The sample value []
                 * becomes an empty list.
                 */
                public List<Ability>ability;
                /**
                 * The sample's one entry, with its id, level, name and path, becomes one
                 * Knowledge_point object that carries none of those values.
                 */
                public List<Knowledge_point> knowledge_point;
                public Difficulty difficulty;

                /**
                 * The sample sends subject_id as the quoted "7". It fills the int id as 7 only
                 * because Gson reads quoted numbers into int fields.
                 */
                public class Subject implements Serializable{
                    /**
                     * subject_id : 7
                     * subject_name : 地理
                     */

                    @SerializedName(value = "id", alternate = "subject_id")
                    public int id;
                    /**
                     * Gson fills name from either "name" or "subject_name" and writes it back as
                     * "name". If both keys appear, the value read last is kept.
                     */
                    @SerializedName(value = "name", alternate = "subject_name")
                    public String name;
                }

                /**
                 * The value difficulty_id "3" becomes id 3. The sample's number value,
                 * 0.3074849871434333, has no field and is not kept.
                 */
                public class Difficulty implements Serializable{
                    /**
                     * difficulty_id : 3
                     * difficulty_name : 中档
                     * number : 0.3074849871434333
                     */

                    //          难度
                    @SerializedName(value = "id", alternate = "difficulty_id")
                    public int id;
                    /**
                     * Gson accepts either "name" or "difficulty_name" here, which is the same
                     * alternate rule as in Subject.
                     */
                    @SerializedName(value = "name", alternate = "difficulty_name")
                    public String name;
                }
                public class Ability implements Serializable{

                }
                public class Knowledge_point implements Serializable{

                }
            }
        }


    }

    /**
     * Here id is a string and subjectId is an int, so the two ids are compared differently.
     */
    public class Knowledges implements Serializable{
        /**
         * id : 12737
         * name : 变量的相关性和数字特征
         * subjectId : 4
         */

        public String id;
        public String name;
        public int subjectId;
    }
}
