/*
 * Holds screen metrics as mutable static ints that stay 0 until some code assigns them, plus
 * nested classes of int message codes. The event codes 1000 to 1010 are all distinct.
 */
package com.dorvizo.patient.widget;

public class Constants {
    // 屏幕宽度
    public static int SCREEN_WIDTH = 0;
    // 状态栏高度
    public static int STATUS_BAR_HEIGHT = 0;
    // 屏幕高度
    public static int SCREEN_HEIGHT = 0;

    public static class Event {
        public static final int LBS_OK = 1000;
        public static final int LBS_NO = 1001;
    }

    /**
     * The progress codes 100 to 102 in this group sit outside the 1000 range used by the other
     * codes.
     */
    public static class UpdateEvent {
        public static final int CHECK_UPDATE = 1002;

        public static final int START_UPDATE = 1003;

        public static final int UPDATEING = 1004;

        public static final int UPDATE_END = 1005;

        public static final int UPDATE_ERROR = 1006;

        // 显示的进度
        public static final int SET_PROGRESS = 101;

        // 面板进度
        public static final int SET_PROGRESS_FORMAT = 102;

        // 进度最大值
        public static final int SET_MAX = 100;

    }

    // 领取红包
    public static class GetLuckBag {

        public static final int GET_OK = 1007;

        public static final int GET_ERROR = 1008;

    }

    // 国家列表
    public static class GetCountryList {
        public static final int GET_COUNTRY_OK = 1009;

        public static final int GET_COUNTRY_FAIL = 1010;

    }

}
