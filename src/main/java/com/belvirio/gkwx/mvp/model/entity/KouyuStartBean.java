package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

/**
 * Start request for an oral evaluation. The on* fields hold callback strings. request carries the
 * core type and the reference text.
 */
public class KouyuStartBean implements Serializable {
    /**
     * userId : 12345
     * request : {"coreType":"sent.eval.edu","refText":"i have been lazy all week.","rank":100}
     * onResult : {"result":"123"}
     * onError : {"errorCode":101,"errorMsg":"error"}
     * onUpdateVolume : {"vol":"90"}
     * onFrontVadTimeOut : {"errorCode":1,"errorMsg":"timeout"}
     * onBackVadTimeOut : {"errorCode":1,"errorMsg":"timeout"}
     */

    public int userId;
    public Request request;
    public String onResult;
    public String onError;
    public String onUpdateVolume;
    public String onFrontVadTimeOut;
    public String onBackVadTimeOut;

    /**
     * rank is an int, 100 in the sample.
     */
    public class Request implements Serializable {
        /**
         * coreType : sent.eval.edu
         * refText : i have been lazy all week.
         * rank : 100
         */

        public String coreType;
        public String refText;
        public int rank;
    }
}
