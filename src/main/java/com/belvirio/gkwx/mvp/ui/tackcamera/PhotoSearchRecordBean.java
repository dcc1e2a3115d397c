/*
 * Plain data holder for a photo-search history response: err carries a server error, and result
 * carries the list of past searches with their ids, timestamps and image URLs.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import java.io.Serializable;
import java.util.List;

/**
 * 拍照搜题记录的实体
 */

public class PhotoSearchRecordBean implements Serializable{
    public String err;

    public class Result implements Serializable{
        public List<SearchHistorys> searchHistorys;

        public class SearchHistorys implements Serializable{
            public int id;
            public int user_id;
            /**
             * SearchRecordActivity uses the first ten characters of this value as the key for
             * grouping records under date headers.
             */
            public String created_at;

            public String update_at_display;
            public String created_at_display;
            public String imgUrl;
        }
    }

    public Result result;
}
