package com.project.linyijiuye;

import com.draralor.BaseGlobalParams;

public class JYGlobalParams extends BaseGlobalParams {
    /**
     * The server's base address, from the system property jy.base.url (the given host when it is
     * unset); the endpoints below and every address in the app are built from it.
     */
    public static final String BASE_URL = System.getProperty("jy.base.url", "http://203.0.113.10:8090/LYEmploy/");
    /**
     * Request codes: the presenters send with them, and the screens tell the answers apart by them.
     */
    public static final int CODE_BUSINESSLIST = 104;
    public static final int CODE_FPOLICY = 102;
    public static final int CODE_GRADUATELIST = 103;
    public static final int CODE_GRADUATELISTMORE = 105;
    public static final int CODE_SUGESTION = 101;
    public static final String GET_BUSINESSLIST = BASE_URL + "api/hall/getAllZwdzTscyy";
    public static final String GET_FPOLICY = BASE_URL + "api/common/getAllPolicyList";
    public static final String GET_GRADUATELIST = BASE_URL + "api/common/getAllArticle";
    public static final String POST_SUGESTION = BASE_URL + "api/hall/saveTsjy";
}
