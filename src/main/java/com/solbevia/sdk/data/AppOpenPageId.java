/*
 * Holds the pageId parameter name and the string page-id values that go with it.
 */
package com.solbevia.sdk.data;

public class AppOpenPageId {


    public final static String PARAMETER_NAME = "pageId";

    public static class ID {
        /**
         * 跳转个人中心
         */
        public final static String USER_CENTER = "100001";
    }
}
