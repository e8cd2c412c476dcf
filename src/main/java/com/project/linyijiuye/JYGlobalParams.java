package com.project.linyijiuye;

import com.draralor.BaseGlobalParams;

public class JYGlobalParams extends BaseGlobalParams {
    /**
     * Every endpoint below repeats this base address inline, so a host change must be made in all
     * of them.
     */
    public static final String BASE_URL = "http://203.0.113.10:8090/LYEmploy/";
    /**
     * Request codes are matched as literal numbers in the activities, e.g. 104 in BusinessActivity
     * and 103 and 105 in GraduatesActivity.
     */
    public static final int CODE_BUSINESSLIST = 104;
    public static final int CODE_FPOLICY = 102;
    public static final int CODE_GRADUATELIST = 103;
    public static final int CODE_GRADUATELISTMORE = 105;
    public static final int CODE_SUGESTION = 101;
    public static final String GET_BUSINESSLIST = "http://203.0.113.10:8090/LYEmploy/api/hall/getAllZwdzTscyy";
    public static final String GET_FPOLICY = "http://203.0.113.10:8090/LYEmploy/api/common/getAllPolicyList";
    public static final String GET_GRADUATELIST = "http://203.0.113.10:8090/LYEmploy/api/common/getAllArticle";
    public static final String POST_SUGESTION = "http://203.0.113.10:8090/LYEmploy/api/hall/saveTsjy";
}
