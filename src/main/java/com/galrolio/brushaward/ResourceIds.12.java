package com.galrolio.brushaward;

/*
 * Generated resource ids, grouped by resource type.
 */
public final class ResourceIds {

    /**
     * Attribute ids follow the platform's packed 0xPPTTEEEE layout: the top byte is the package,
     * the next byte is the type, and the low 16 bits are the entry. For example, 2130772009 is
     * 0x7F010029, which is package 0x7F, type 0x01 and entry 0x29 (41). Every field in this class
     * shares the 0x7F01 prefix, so only the entry part differs between them.
     */
    public static final class AttrResources {
        /**
         * These are compile-time constants, so javac copies the literal into every class that
         * reads them. If a value here is edited, any caller compiled against the old value keeps
         * the old number until it is rebuilt.
         */
        @android.support.annotation.f
        public static final int layout_goneMarginEnd = 2130772009;
        @android.support.annotation.f
        public static final int layout_goneMarginLeft = 2130772010;
        @android.support.annotation.f
        public static final int layout_goneMarginRight = 2130772011;
        @android.support.annotation.f
        public static final int layout_goneMarginStart = 2130772012;
        @android.support.annotation.f
        public static final int layout_goneMarginTop = 2130772013;
        /**
         * The fields are in name order, not id order. Here layout_insetEdge (entry 0x100) comes
         * just before layout_keyline (0xFE), so neighbouring fields say nothing about neighbouring
         * ids.
         */
        @android.support.annotation.f
        public static final int layout_insetEdge = 2130772224;
        @android.support.annotation.f
        public static final int layout_keyline = 2130772222;
        /**
         * An id is only meaningful if it matches the entry the packaged resource table assigns to
         * this name. A hand-picked number would resolve to some other attribute or to nothing.
         */
        @android.support.annotation.f
        public static final int layout_optimizationLevel = 2130772014;
        @android.support.annotation.f
        public static final int layout_scrollFlags = 2130772057;
        @android.support.annotation.f
        public static final int layout_scrollInterpolator = 2130772058;
        @android.support.annotation.f
        public static final int lineColor = 2130772277;
        @android.support.annotation.f
        public static final int lineHeight = 2130772276;
        @android.support.annotation.f
        public static final int lineWidth = 2130772275;
        @android.support.annotation.f
        public static final int listChoiceBackgroundIndicator = 2130772153;
        @android.support.annotation.f
        public static final int listDividerAlertDialog = 2130772115;
        @android.support.annotation.f
        public static final int listItemLayout = 2130772052;
        @android.support.annotation.f
        public static final int listLayout = 2130772049;
        @android.support.annotation.f
        public static final int listMenuViewStyle = 2130772185;
        @android.support.annotation.f
        public static final int listPopupWindowStyle = 2130772146;
        @android.support.annotation.f
        public static final int listPreferredItemHeight = 2130772140;
        @android.support.annotation.f
        public static final int listPreferredItemHeightLarge = 2130772142;
        @android.support.annotation.f
        public static final int listPreferredItemHeightSmall = 2130772141;
        @android.support.annotation.f
        public static final int listPreferredItemPaddingLeft = 2130772143;
        @android.support.annotation.f
        public static final int listPreferredItemPaddingRight = 2130772144;
        @android.support.annotation.f
        public static final int logo = 2130772022;
        @android.support.annotation.f
        public static final int logoDescription = 2130772431;
        @android.support.annotation.f
        public static final int maxActionInlineWidth = 2130772372;
        @android.support.annotation.f
        public static final int maxButtonHeight = 2130772425;
        @android.support.annotation.f
        public static final int max_select = 2130772401;
        @android.support.annotation.f
        public static final int measureWithLargestChild = 2130772309;
        @android.support.annotation.f
        public static final int menu = 2130772324;
        @android.support.annotation.f
        public static final int multiChoiceItemLayout = 2130772050;
        @android.support.annotation.f
        public static final int navigationContentDescription = 2130772430;
        @android.support.annotation.f
        public static final int navigationIcon = 2130772429;
        @android.support.annotation.f
        public static final int navigationMode = 2130772016;
        @android.support.annotation.f
        public static final int numericModifiers = 2130772313;
        @android.support.annotation.f
        public static final int outer_circle_border_width = 2130772268;
        @android.support.annotation.f
        public static final int outer_circle_color = 2130772270;
        @android.support.annotation.f
        public static final int outer_circle_radius = 2130772269;
        @android.support.annotation.f
        public static final int overlapAnchor = 2130772342;
        @android.support.annotation.f
        public static final int paddingBottomNoButtons = 2130772344;
        @android.support.annotation.f
        public static final int paddingEnd = 2130772435;
        @android.support.annotation.f
        public static final int paddingStart = 2130772434;
        @android.support.annotation.f
        public static final int paddingTopNoTitle = 2130772345;
        @android.support.annotation.f
        public static final int panelBackground = 2130772150;
        @android.support.annotation.f
        public static final int panelMenuListTheme = 2130772152;
        @android.support.annotation.f
        public static final int panelMenuListWidth = 2130772151;
        @android.support.annotation.f
        public static final int passwordToggleContentDescription = 2130772414;
        @android.support.annotation.f
        public static final int passwordToggleDrawable = 2130772413;
        @android.support.annotation.f
        public static final int passwordToggleEnabled = 2130772412;
        @android.support.annotation.f
        public static final int passwordToggleTint = 2130772415;
        @android.support.annotation.f
        public static final int passwordToggleTintMode = 2130772416;
        @android.support.annotation.f
        public static final int popupMenuStyle = 2130772131;
        @android.support.annotation.f
        public static final int popupTheme = 2130772041;
        @android.support.annotation.f
        public static final int popupWindowStyle = 2130772132;
        @android.support.annotation.f
        public static final int preserveIconSpacing = 2130772322;
        @android.support.annotation.f
        public static final int pressedTranslationZ = 2130772292;
        @android.support.annotation.f
        public static final int progressBarPadding = 2130772031;
        @android.support.annotation.f
        public static final int progressBarStyle = 2130772029;
        @android.support.annotation.f
        public static final int queryBackground = 2130772370;
        @android.support.annotation.f
        public static final int queryHint = 2130772361;
        @android.support.annotation.f
        public static final int radioButtonStyle = 2130772178;
        @android.support.annotation.f
        public static final int radius = 2130772356;
        @android.support.annotation.f
        public static final int ratingBarStyle = 2130772179;
        @android.support.annotation.f
        public static final int ratingBarStyleIndicator = 2130772180;
        @android.support.annotation.f
        public static final int ratingBarStyleSmall = 2130772181;
        @android.support.annotation.f
        public static final int reverseLayout = 2130772348;
        @android.support.annotation.f
        public static final int rippleColor = 2130772290;
        @android.support.annotation.f
        public static final int scrimAnimationDuration = 2130772208;
        @android.support.annotation.f
        public static final int scrimVisibleHeightTrigger = 2130772207;
        @android.support.annotation.f
        public static final int searchHintIcon = 2130772366;
        @android.support.annotation.f
        public static final int searchIcon = 2130772365;
        @android.support.annotation.f
        public static final int searchViewStyle = 2130772139;
        @android.support.annotation.f
        public static final int seekBarStyle = 2130772182;
        @android.support.annotation.f
        public static final int selectableItemBackground = 2130772123;
        @android.support.annotation.f
        public static final int selectableItemBackgroundBorderless = 2130772124;
        @android.support.annotation.f
        public static final int showAsAction = 2130772314;
        @android.support.annotation.f
        public static final int showDividers = 2130772310;
        @android.support.annotation.f
        public static final int showText = 2130772383;
        @android.support.annotation.f
        public static final int showTitle = 2130772053;
        @android.support.annotation.f
        public static final int single = 2130772267;
        @android.support.annotation.f
        public static final int singleChoiceItemLayout = 2130772051;
        @android.support.annotation.f
        public static final int spanCount = 2130772347;
        @android.support.annotation.f
        public static final int spinBars = 2130772283;
        @android.support.annotation.f
        public static final int spinnerDropDownItemStyle = 2130772118;
        @android.support.annotation.f
        public static final int spinnerStyle = 2130772183;
        @android.support.annotation.f
        public static final int splitTrack = 2130772382;
        @android.support.annotation.f
        public static final int srcCompat = 2130772059;
        @android.support.annotation.f
        public static final int stackFromEnd = 2130772349;
        @android.support.annotation.f
        public static final int state_above_anchor = 2130772343;
        @android.support.annotation.f
        public static final int state_collapsed = 2130772055;
        @android.support.annotation.f
        public static final int state_collapsible = 2130772056;
        @android.support.annotation.f
        public static final int statusBarBackground = 2130772219;
        @android.support.annotation.f
        public static final int statusBarScrim = 2130772205;
        @android.support.annotation.f
        public static final int subMenuArrow = 2130772323;
        @android.support.annotation.f
        public static final int submitBackground = 2130772371;
        @android.support.annotation.f
        public static final int subtitle = 2130772018;
        @android.support.annotation.f
        public static final int subtitleTextAppearance = 2130772418;
        @android.support.annotation.f
        public static final int subtitleTextColor = 2130772433;
        @android.support.annotation.f
        public static final int subtitleTextStyle = 2130772020;
        /**
         * The suffix* attributes each take a distinct entry, from 0x10D (suffixTextSize,
         * 2130772243) to 0x125 (suffixMillisecondLeftMargin, 2130772261). Lookups that rely on a
         * particular name cannot share or swap ids.
         */
        @android.support.annotation.f
        public static final int suffix = 2130772245;
        @android.support.annotation.f
        public static final int suffixDay = 2130772246;
        @android.support.annotation.f
        public static final int suffixDayLeftMargin = 2130772253;
        @android.support.annotation.f
        public static final int suffixDayRightMargin = 2130772254;
        @android.support.annotation.f
        public static final int suffixGravity = 2130772251;
        @android.support.annotation.f
        public static final int suffixHour = 2130772247;
        @android.support.annotation.f
        public static final int suffixHourLeftMargin = 2130772255;
        @android.support.annotation.f
        public static final int suffixHourRightMargin = 2130772256;
        @android.support.annotation.f
        public static final int suffixLRMargin = 2130772252;
        @android.support.annotation.f
        public static final int suffixMillisecond = 2130772250;
        @android.support.annotation.f
        public static final int suffixMillisecondLeftMargin = 2130772261;
        @android.support.annotation.f
        public static final int suffixMinute = 2130772248;
        @android.support.annotation.f
        public static final int suffixMinuteLeftMargin = 2130772257;
        @android.support.annotation.f
        public static final int suffixMinuteRightMargin = 2130772258;
        @android.support.annotation.f
        public static final int suffixSecond = 2130772249;
        @android.support.annotation.f
        public static final int suffixSecondLeftMargin = 2130772259;
        @android.support.annotation.f
        public static final int suffixSecondRightMargin = 2130772260;
        @android.support.annotation.f
        public static final int suffixTextColor = 2130772244;
        @android.support.annotation.f
        public static final int suffixTextSize = 2130772243;
        @android.support.annotation.f
        public static final int suggestionRowLayout = 2130772369;
        @android.support.annotation.f
        public static final int switchMinWidth = 2130772380;
        @android.support.annotation.f
        public static final int switchPadding = 2130772381;
        @android.support.annotation.f
        public static final int switchStyle = 2130772184;
        @android.support.annotation.f
        public static final int switchTextAppearance = 2130772379;
        @android.support.annotation.f
        public static final int tabBackground = 2130772387;
        @android.support.annotation.f
        public static final int tabContentStart = 2130772386;
        @android.support.annotation.f
        public static final int tabGravity = 2130772389;
        @android.support.annotation.f
        public static final int tabIndicatorColor = 2130772384;
        @android.support.annotation.f
        public static final int tabIndicatorHeight = 2130772385;
        @android.support.annotation.f
        public static final int tabMaxWidth = 2130772391;
        @android.support.annotation.f
        public static final int tabMinWidth = 2130772390;
        @android.support.annotation.f
        public static final int tabMode = 2130772388;
        @android.support.annotation.f
        public static final int tabPadding = 2130772399;
        @android.support.annotation.f
        public static final int tabPaddingBottom = 2130772398;
        @android.support.annotation.f
        public static final int tabPaddingEnd = 2130772397;
        @android.support.annotation.f
        public static final int tabPaddingStart = 2130772395;
        @android.support.annotation.f
        public static final int tabPaddingTop = 2130772396;
        @android.support.annotation.f
        public static final int tabSelectedTextColor = 2130772394;
        @android.support.annotation.f
        public static final int tabTextAppearance = 2130772392;
        @android.support.annotation.f
        public static final int tabTextColor = 2130772393;
        @android.support.annotation.f
        public static final int textAllCaps = 2130772065;
        @android.support.annotation.f
        public static final int textAppearanceLargePopupMenu = 2130772110;
        @android.support.annotation.f
        public static final int textAppearanceListItem = 2130772147;
        @android.support.annotation.f
        public static final int textAppearanceListItemSecondary = 2130772148;
        @android.support.annotation.f
        public static final int textAppearanceListItemSmall = 2130772149;
        @android.support.annotation.f
        public static final int textAppearancePopupMenuHeader = 2130772112;
        @android.support.annotation.f
        public static final int textAppearanceSearchResultSubtitle = 2130772137;
        @android.support.annotation.f
        public static final int textAppearanceSearchResultTitle = 2130772136;
        @android.support.annotation.f
        public static final int textAppearanceSmallPopupMenu = 2130772111;
        @android.support.annotation.f
        public static final int textColorAlertDialogListItem = 2130772168;
        @android.support.annotation.f
        public static final int textColorError = 2130772281;
        @android.support.annotation.f
        public static final int textColorSearchUrl = 2130772138;
        @android.support.annotation.f
        public static final int theme = 2130772436;
        @android.support.annotation.f
        public static final int thickness = 2130772289;
        @android.support.annotation.f
        public static final int thumbTextPadding = 2130772378;
        @android.support.annotation.f
        public static final int thumbTint = 2130772373;
        @android.support.annotation.f
        public static final int thumbTintMode = 2130772374;
        @android.support.annotation.f
        public static final int tickMark = 2130772062;
        @android.support.annotation.f
        public static final int tickMarkTint = 2130772063;
        @android.support.annotation.f
        public static final int tickMarkTintMode = 2130772064;
        /**
         * The time* ids are spread out rather than contiguous, from 0x104
         * (timeBgDivisionLineColor) up to 0x111 (timeBgBorderRadius). Iterating over a numeric
         * range would therefore also pick up unrelated attributes.
         */
        @android.support.annotation.f
        public static final int timeBgBorderColor = 2130772263;
        @android.support.annotation.f
        public static final int timeBgBorderRadius = 2130772265;
        @android.support.annotation.f
        public static final int timeBgBorderSize = 2130772264;
        @android.support.annotation.f
        public static final int timeBgColor = 2130772230;
        @android.support.annotation.f
        public static final int timeBgDivisionLineColor = 2130772228;
        @android.support.annotation.f
        public static final int timeBgDivisionLineSize = 2130772229;
        @android.support.annotation.f
        public static final int timeBgRadius = 2130772232;
        @android.support.annotation.f
        public static final int timeBgSize = 2130772231;
        @android.support.annotation.f
        public static final int timeTextColor = 2130772235;
        @android.support.annotation.f
        public static final int timeTextSize = 2130772234;
        @android.support.annotation.f
        public static final int tint = 2130772060;
        @android.support.annotation.f
        public static final int tintMode = 2130772061;
        @android.support.annotation.f
        public static final int title = 2130772015;
        @android.support.annotation.f
        public static final int titleEnabled = 2130772211;
        @android.support.annotation.f
        public static final int titleMargin = 2130772419;
        @android.support.annotation.f
        public static final int titleMarginBottom = 2130772423;
        @android.support.annotation.f
        public static final int titleMarginEnd = 2130772421;
        @android.support.annotation.f
        public static final int titleMarginStart = 2130772420;
        @android.support.annotation.f
        public static final int titleMarginTop = 2130772422;
        @android.support.annotation.f
        public static final int titleMargins = 2130772424;
        @android.support.annotation.f
        public static final int titleTextAppearance = 2130772417;
        @android.support.annotation.f
        public static final int titleTextColor = 2130772432;
        @android.support.annotation.f
        public static final int titleTextStyle = 2130772019;
        @android.support.annotation.f
        public static final int toolbarId = 2130772206;
        @android.support.annotation.f
        public static final int toolbarNavigationButtonStyle = 2130772130;
        @android.support.annotation.f
        public static final int toolbarStyle = 2130772129;
        @android.support.annotation.f
        public static final int tooltipForegroundColor = 2130772187;
        @android.support.annotation.f
        public static final int tooltipFrameBackground = 2130772186;
        @android.support.annotation.f
        public static final int tooltipText = 2130772319;
        @android.support.annotation.f
        public static final int track = 2130772375;
        @android.support.annotation.f
        public static final int trackTint = 2130772376;
        @android.support.annotation.f
        public static final int trackTintMode = 2130772377;
        @android.support.annotation.f
        public static final int type = 2130772355;
        @android.support.annotation.f
        public static final int useCompatPadding = 2130772294;
        @android.support.annotation.f
        public static final int voiceIcon = 2130772367;
        @android.support.annotation.f
        public static final int windowActionBar = 2130772072;
        @android.support.annotation.f
        public static final int windowActionBarOverlay = 2130772074;
        @android.support.annotation.f
        public static final int windowActionModeOverlay = 2130772075;
        @android.support.annotation.f
        public static final int windowFixedHeightMajor = 2130772079;
        @android.support.annotation.f
        public static final int windowFixedHeightMinor = 2130772077;
        @android.support.annotation.f
        public static final int windowFixedWidthMajor = 2130772076;
        @android.support.annotation.f
        public static final int windowFixedWidthMinor = 2130772078;
        @android.support.annotation.f
        public static final int windowMinWidthMajor = 2130772080;
        @android.support.annotation.f
        public static final int windowMinWidthMinor = 2130772081;
        @android.support.annotation.f
        public static final int windowNoTitle = 2130772073;
        /**
         * The zxing_* attributes occupy the highest entries in this class, 0x1B7 to 0x1BF. For
         * example, zxing_viewfinder_mask is 2130772446, which is 0x7F0101BE.
         */
        @android.support.annotation.f
        public static final int zxing_framing_rect_height = 2130772440;
        @android.support.annotation.f
        public static final int zxing_framing_rect_width = 2130772439;
        @android.support.annotation.f
        public static final int zxing_possible_result_points = 2130772443;
        @android.support.annotation.f
        public static final int zxing_preview_scaling_strategy = 2130772442;
        @android.support.annotation.f
        public static final int zxing_result_view = 2130772444;
        @android.support.annotation.f
        public static final int zxing_scanner_layout = 2130772447;
        @android.support.annotation.f
        public static final int zxing_use_texture_view = 2130772441;
        @android.support.annotation.f
        public static final int zxing_viewfinder_laser = 2130772445;
        @android.support.annotation.f
        public static final int zxing_viewfinder_mask = 2130772446;
    }

    /**
     * String ids use the same packed layout but a different type byte. For example, 2131689472 is
     * 0x7F0F0000, so the type is 0x0F and the entry is 0. An id from this class therefore never
     * equals an id from AttrResources, because the type bytes differ.
     */
    public static final class StringResources {
        /**
         * Unlike the attribute ids, the string entries here run contiguously from entry 0 up to
         * entry 13 (2131689485), one per field, in name order.
         */
        @android.support.annotation.e
        public static final int business_equity_content = 2131689472;
        @android.support.annotation.e
        public static final int business_equity_describe = 2131689473;
        /**
         * Despite its name, this is the id of a string resource, not a drawable. Whatever it
         * refers to has to be read as text and then interpreted by the caller.
         */
        @android.support.annotation.e
        public static final int business_equity_image_id = 2131689474;
        @android.support.annotation.e
        public static final int business_equity_title = 2131689475;
        @android.support.annotation.e
        public static final int comment_grade = 2131689476;
        @android.support.annotation.e
        public static final int comment_grade_content = 2131689477;
        /**
         * The discovery_* strings sit at entries 6 to 8 and the function_* strings at entries 9
         * and 10, each group being consecutive.
         */
        @android.support.annotation.e
        public static final int discovery_image_id = 2131689478;
        @android.support.annotation.e
        public static final int discovery_link = 2131689479;
        @android.support.annotation.e
        public static final int discovery_name = 2131689480;
        @android.support.annotation.e
        public static final int function_image_id = 2131689481;
        @android.support.annotation.e
        public static final int function_name = 2131689482;
        @android.support.annotation.e
        public static final int personal_equity_describe = 2131689483;
        @android.support.annotation.e
        public static final int personal_equity_image_id = 2131689484;
        @android.support.annotation.e
        public static final int personal_equity_title = 2131689485;
    }
}
