package com.solbevia.sdk.network.response;

import java.util.List;

/**
 * Past packages of the user.
 */
public class QueryHistoryAssetsResponse extends BaseResponse {

    private BodyBean body;

    public static class BodyBean {

        /**
         * Null when the reply has no records. Each record's endDate reads 0 when its key is
         * absent.
         */
        private List<RecordsBean> records;

        public static class RecordsBean {

            /**
             * End of the package in epoch milliseconds; 0 when it has none.
             */
            private long endDate;

            public long getEndDate() {
                return endDate;
            }
        }
    }
}
