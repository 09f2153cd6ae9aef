package com.galrolio.brushaward;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;

/**
 * Holds Android resource identifiers as compile-time int constants. Each value follows the
 * platform's 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry index. A value only
 * means something if it matches the resource table packaged with the app. Because these are static
 * final primitives, javac inlines them into every class that reads them. Changing a value here
 * therefore has no effect on callers until those callers are recompiled.
 */
public final class ResourceIds {
    /**
     * Identifiers of boolean resources. All of them share the 0x7F0C type prefix: 2131492864 is
     * 0x7F0C0000, which is package 0x7F, type 0x0C, entry 0. The five entries are consecutive, 0
     * through 4. Any value added here must keep that prefix and must not reuse an entry index
     * already in use, or two names would resolve to the same resource.
     */
    public static final class BoolResources {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131492864;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131492865;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131492866;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131492867;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492868;
    }

    /**
     * Identifiers of theme and styleable attributes. Every value carries the 0x7F01 prefix:
     * 2130771968 is 0x7F010000, entry 0, which is constraintSet here. Fields are listed by name,
     * not by number, so the source order says nothing about entry order. For example,
     * actionBarPopupTheme is 2130772087 (entry 119) and sits below actionBarDivider at 2130772093
     * (entry 125). Each number must stay unique within this class. Lookups by id would otherwise
     * return whichever attribute the resource table holds at that index.
     */
    public static final class AttrResources {
        @AttrRes
        public static final int actionBarDivider = 2130772093;
        @AttrRes
        public static final int actionBarItemBackground = 2130772094;
        @AttrRes
        public static final int actionBarPopupTheme = 2130772087;
        @AttrRes
        public static final int actionBarSize = 2130772092;
        @AttrRes
        public static final int actionBarSplitStyle = 2130772089;
        @AttrRes
        public static final int actionBarStyle = 2130772088;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130772083;
        @AttrRes
        public static final int actionBarTabStyle = 2130772082;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130772084;
        @AttrRes
        public static final int actionBarTheme = 2130772090;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130772091;
        @AttrRes
        public static final int actionButtonStyle = 2130772120;
        @AttrRes
        public static final int actionDropDownStyle = 2130772116;
        @AttrRes
        public static final int actionLayout = 2130772315;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130772095;
        @AttrRes
        public static final int actionMenuTextColor = 2130772096;
        @AttrRes
        public static final int actionModeBackground = 2130772099;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130772098;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130772101;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130772103;
        @AttrRes
        public static final int actionModeCutDrawable = 2130772102;
        @AttrRes
        public static final int actionModeFindDrawable = 2130772107;
        @AttrRes
        public static final int actionModePasteDrawable = 2130772104;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130772109;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130772105;
        @AttrRes
        public static final int actionModeShareDrawable = 2130772106;
        @AttrRes
        public static final int actionModeSplitBackground = 2130772100;
        @AttrRes
        public static final int actionModeStyle = 2130772097;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130772108;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130772085;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130772086;
        @AttrRes
        public static final int actionProviderClass = 2130772317;
        @AttrRes
        public static final int actionViewClass = 2130772316;
        @AttrRes
        public static final int activityChooserViewStyle = 2130772128;
        /**
         * These three ids sit at entries 77 to 79, between the abc-prefixed ranges. They share a
         * package with the toolkit attributes, so any attribute with one of these names that is
         * declared elsewhere in the app maps to the same ids.
         */
        @AttrRes
        public static final int adSize = 2130772045;
        @AttrRes
        public static final int adSizes = 2130772046;
        @AttrRes
        public static final int adUnitId = 2130772047;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130772165;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130772166;
        @AttrRes
        public static final int alertDialogStyle = 2130772164;
        @AttrRes
        public static final int alertDialogTheme = 2130772167;
        @AttrRes
        public static final int allowStacking = 2130772192;
        @AttrRes
        public static final int alpha = 2130772214;
        @AttrRes
        public static final int alphabeticModifiers = 2130772312;
        @AttrRes
        public static final int arrowHeadLength = 2130772286;
        @AttrRes
        public static final int arrowShaftLength = 2130772287;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130772172;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130772070;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130772069;
        @AttrRes
        public static final int autoSizePresetSizes = 2130772068;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130772067;
        @AttrRes
        public static final int autoSizeTextType = 2130772066;
        @AttrRes
        public static final int auto_select_effect = 2130772400;
        @AttrRes
        public static final int background = 2130772024;
        @AttrRes
        public static final int backgroundSplit = 2130772026;
        @AttrRes
        public static final int backgroundStacked = 2130772025;
        @AttrRes
        public static final int backgroundTint = 2130772437;
        @AttrRes
        public static final int backgroundTintMode = 2130772438;
        @AttrRes
        public static final int banner_height = 2130772266;
        @AttrRes
        public static final int barLength = 2130772288;
        @AttrRes
        public static final int behavior_autoHide = 2130772295;
        @AttrRes
        public static final int behavior_hideable = 2130772190;
        @AttrRes
        public static final int behavior_overlapTop = 2130772358;
        @AttrRes
        public static final int behavior_peekHeight = 2130772189;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130772191;
        @AttrRes
        public static final int borderWidth = 2130772293;
        @AttrRes
        public static final int border_color = 2130772330;
        @AttrRes
        public static final int border_margin = 2130772333;
        @AttrRes
        public static final int border_num = 2130772334;
        @AttrRes
        public static final int border_radius = 2130772332;
        @AttrRes
        public static final int border_width = 2130772331;
        @AttrRes
        public static final int borderlessButtonStyle = 2130772125;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130772279;
        @AttrRes
        public static final int bottomSheetStyle = 2130772280;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130772122;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772170;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772171;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772169;
        @AttrRes
        public static final int buttonBarStyle = 2130772121;
        @AttrRes
        public static final int buttonGravity = 2130772426;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130772048;
        @AttrRes
        public static final int buttonStyle = 2130772173;
        @AttrRes
        public static final int buttonStyleSmall = 2130772174;
        @AttrRes
        public static final int buttonTint = 2130772215;
        @AttrRes
        public static final int buttonTintMode = 2130772216;
        @AttrRes
        public static final int canLoop = 2130772217;
        @AttrRes
        public static final int checkboxStyle = 2130772175;
        @AttrRes
        public static final int checkedTextViewStyle = 2130772176;
        /**
         * The civ_ group is not contiguous with the other border_ attributes. civ_border_width is
         * 2130772193 (entry 225), while border_width is 2130772331 (entry 363). Similar names
         * therefore do not imply neighbouring ids, and neither group can stand in for the other.
         */
        @AttrRes
        public static final int civ_border_color = 2130772194;
        @AttrRes
        public static final int civ_border_overlay = 2130772195;
        @AttrRes
        public static final int civ_border_width = 2130772193;
        @AttrRes
        public static final int civ_fill_color = 2130772196;
        @AttrRes
        public static final int closeIcon = 2130772363;
        @AttrRes
        public static final int closeItemLayout = 2130772042;
        @AttrRes
        public static final int collapseContentDescription = 2130772428;
        @AttrRes
        public static final int collapseIcon = 2130772427;
        @AttrRes
        public static final int collapsedTitleGravity = 2130772209;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130772203;
        @AttrRes
        public static final int color = 2130772282;
        @AttrRes
        public static final int colorAccent = 2130772156;
        @AttrRes
        public static final int colorBackgroundFloating = 2130772163;
        @AttrRes
        public static final int colorButtonNormal = 2130772160;
        @AttrRes
        public static final int colorControlActivated = 2130772158;
        @AttrRes
        public static final int colorControlHighlight = 2130772159;
        @AttrRes
        public static final int colorControlNormal = 2130772157;
        @AttrRes
        public static final int colorError = 2130772188;
        @AttrRes
        public static final int colorPrimary = 2130772154;
        @AttrRes
        public static final int colorPrimaryDark = 2130772155;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130772161;
        @AttrRes
        public static final int commitIcon = 2130772368;
        /**
         * This is the lowest id in the class at 0x7F010000. The layout_constraint entries that
         * follow run from entry 4 upward. Code that iterates attribute ids must not assume the
         * block starts at a name beginning with "a".
         */
        @AttrRes
        public static final int constraintSet = 2130771968;
        @AttrRes
        public static final int contentDescription = 2130772318;
        @AttrRes
        public static final int contentInsetEnd = 2130772035;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130772039;
        @AttrRes
        public static final int contentInsetLeft = 2130772036;
        @AttrRes
        public static final int contentInsetRight = 2130772037;
        @AttrRes
        public static final int contentInsetStart = 2130772034;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130772038;
        @AttrRes
        public static final int contentScrim = 2130772204;
        @AttrRes
        public static final int controlBackground = 2130772162;
        @AttrRes
        public static final int counterEnabled = 2130772407;
        @AttrRes
        public static final int counterMaxLength = 2130772408;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130772410;
        @AttrRes
        public static final int counterTextAppearance = 2130772409;
        @AttrRes
        public static final int cursor_color = 2130772339;
        @AttrRes
        public static final int cursor_show = 2130772338;
        @AttrRes
        public static final int cursor_width = 2130772340;
        @AttrRes
        public static final int customNavigationLayout = 2130772027;
        @AttrRes
        public static final int dashOrientation = 2130772278;
        @AttrRes
        public static final int dashWidth = 2130772274;
        @AttrRes
        public static final int defaultQueryHint = 2130772362;
        @AttrRes
        public static final int dialogPreferredPadding = 2130772114;
        @AttrRes
        public static final int dialogTheme = 2130772113;
        @AttrRes
        public static final int displayOptions = 2130772017;
        @AttrRes
        public static final int divider = 2130772023;
        @AttrRes
        public static final int dividerHorizontal = 2130772127;
        @AttrRes
        public static final int dividerPadding = 2130772311;
        @AttrRes
        public static final int dividerVertical = 2130772126;
        @AttrRes
        public static final int dot_color = 2130772336;
        @AttrRes
        public static final int dot_width = 2130772337;
        @AttrRes
        public static final int drawableSize = 2130772284;
        @AttrRes
        public static final int drawerArrowStyle = 2130771969;
        @AttrRes
        public static final int dropDownListViewStyle = 2130772145;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130772117;
        @AttrRes
        public static final int editTextBackground = 2130772134;
        @AttrRes
        public static final int editTextColor = 2130772133;
        @AttrRes
        public static final int editTextStyle = 2130772177;
        @AttrRes
        public static final int elevation = 2130772040;
        @AttrRes
        public static final int errorEnabled = 2130772405;
        @AttrRes
        public static final int errorTextAppearance = 2130772406;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130772044;
        @AttrRes
        public static final int expanded = 2130772054;
        @AttrRes
        public static final int expandedTitleGravity = 2130772210;
        @AttrRes
        public static final int expandedTitleMargin = 2130772197;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130772201;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130772200;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130772198;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130772199;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130772202;
        @AttrRes
        public static final int fabSize = 2130772291;
        @AttrRes
        public static final int fastScrollEnabled = 2130772350;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130772353;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130772354;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130772351;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130772352;
        @AttrRes
        public static final int font = 2130772303;
        @AttrRes
        public static final int fontFamily = 2130772071;
        @AttrRes
        public static final int fontProviderAuthority = 2130772296;
        @AttrRes
        public static final int fontProviderCerts = 2130772299;
        @AttrRes
        public static final int fontProviderFetchStrategy = 2130772300;
        @AttrRes
        public static final int fontProviderFetchTimeout = 2130772301;
        @AttrRes
        public static final int fontProviderPackage = 2130772297;
        @AttrRes
        public static final int fontProviderQuery = 2130772298;
        @AttrRes
        public static final int fontStyle = 2130772302;
        @AttrRes
        public static final int fontWeight = 2130772304;
        @AttrRes
        public static final int foregroundInsidePadding = 2130772305;
        @AttrRes
        public static final int freezesAnimation = 2130772308;
        @AttrRes
        public static final int gapBetweenBars = 2130772285;
        @AttrRes
        public static final int gifSource = 2130772306;
        @AttrRes
        public static final int goIcon = 2130772364;
        @AttrRes
        public static final int gravity = 2130772402;
        @AttrRes
        public static final int headerLayout = 2130772329;
        @AttrRes
        public static final int height = 2130771970;
        @AttrRes
        public static final int hideOnContentScroll = 2130772033;
        @AttrRes
        public static final int hintAnimationEnabled = 2130772411;
        @AttrRes
        public static final int hintEnabled = 2130772404;
        @AttrRes
        public static final int hintTextAppearance = 2130772403;
        @AttrRes
        public static final int homeAsUpIndicator = 2130772119;
        @AttrRes
        public static final int homeLayout = 2130772028;
        @AttrRes
        public static final int icon = 2130772021;
        @AttrRes
        public static final int iconTint = 2130772320;
        @AttrRes
        public static final int iconTintMode = 2130772321;
        @AttrRes
        public static final int iconifiedByDefault = 2130772360;
        @AttrRes
        public static final int imageButtonStyle = 2130772135;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130772030;
        @AttrRes
        public static final int initialActivityCount = 2130772043;
        @AttrRes
        public static final int inner_circle_border_width = 2130772271;
        @AttrRes
        public static final int inner_circle_color = 2130772273;
        @AttrRes
        public static final int inner_circle_radius = 2130772272;
        @AttrRes
        public static final int insetForeground = 2130772357;
        /**
         * The countdown-related flags (isShowDay through isConvertDaysToHours, plus
         * isSuffixTextBold) occupy entries 268 to 274. isShowTimeBgBorder and isHideTimeBackground
         * fall outside that run, at entries 294 and 258. A styleable array built from these ids
         * needs them in ascending numeric order, not in the name order used here.
         */
        @AttrRes
        public static final int isConvertDaysToHours = 2130772241;
        @AttrRes
        public static final int isHideTimeBackground = 2130772226;
        @AttrRes
        public static final int isLightTheme = 2130771971;
        @AttrRes
        public static final int isOpaque = 2130772307;
        @AttrRes
        public static final int isProclaim = 2130772335;
        @AttrRes
        public static final int isShowDay = 2130772236;
        @AttrRes
        public static final int isShowHour = 2130772237;
        @AttrRes
        public static final int isShowMillisecond = 2130772240;
        @AttrRes
        public static final int isShowMinute = 2130772238;
        @AttrRes
        public static final int isShowSecond = 2130772239;
        @AttrRes
        public static final int isShowTimeBgBorder = 2130772262;
        @AttrRes
        public static final int isShowTimeBgDivisionLine = 2130772227;
        @AttrRes
        public static final int isSuffixTextBold = 2130772242;
        @AttrRes
        public static final int isTimeTextBold = 2130772233;
        @AttrRes
        public static final int is_draw_two = 2130772341;
        @AttrRes
        public static final int itemBackground = 2130772327;
        @AttrRes
        public static final int itemIconTint = 2130772325;
        @AttrRes
        public static final int itemPadding = 2130772032;
        @AttrRes
        public static final int itemTextAppearance = 2130772328;
        @AttrRes
        public static final int itemTextColor = 2130772326;
        @AttrRes
        public static final int keylines = 2130772218;
        @AttrRes
        public static final int layout = 2130772359;
        @AttrRes
        public static final int layoutManager = 2130772346;
        @AttrRes
        public static final int layout_anchor = 2130772221;
        @AttrRes
        public static final int layout_anchorGravity = 2130772223;
        @AttrRes
        public static final int layout_behavior = 2130772220;
        @AttrRes
        public static final int layout_collapseMode = 2130772212;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130772213;
        /**
         * The layout_constraint family occupies consecutive entries 4 to 37. The editor and margin
         * entries continue the run at 38 to 40, and layout_goneMarginBottom ends this listing at
         * entry 40. Inserting a new attribute into the middle of this run would shift the numbers.
         * Any stored or inlined copy of the old values would then point at a different attribute.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130771972;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130771973;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130771974;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130771975;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130771976;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130771977;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130771978;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130771979;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130771980;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130771981;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130771982;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130771983;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130771984;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130771985;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130771986;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130771987;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130771988;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130771989;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130771990;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130771991;
        @AttrRes
        public static final int layout_constraintRight_creator = 2130771992;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130771993;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130771994;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130771995;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130771996;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130771997;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130771998;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130771999;
        @AttrRes
        public static final int layout_constraintVertical_bias = 2130772000;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130772001;
        @AttrRes
        public static final int layout_constraintVertical_weight = 2130772002;
        @AttrRes
        public static final int layout_constraintWidth_default = 2130772003;
        @AttrRes
        public static final int layout_constraintWidth_max = 2130772004;
        @AttrRes
        public static final int layout_constraintWidth_min = 2130772005;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130772225;
        @AttrRes
        public static final int layout_editor_absoluteX = 2130772006;
        @AttrRes
        public static final int layout_editor_absoluteY = 2130772007;
        @AttrRes
        public static final int layout_goneMarginBottom = 2130772008;
    }
}
