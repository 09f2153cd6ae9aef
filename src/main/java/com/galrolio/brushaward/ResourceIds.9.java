package com.galrolio.brushaward;

import android.support.annotation.n;

/**
 * Holds the app's resource identifiers.
 */
public final class ResourceIds {

    /**
     * Dimension resource identifiers.
     */
    public static final class Dimen {
        /**
         * Each value packs the package byte 0x7f, the type byte 0x0a and an entry index in the low
         * 16 bits. Every constant here shares 0x7f0a, so the low 16 bits alone tell the dimensions
         * apart.
         */
        @n public static final int ds182 = 0x7f0a0042;
        @n public static final int ds184 = 0x7f0a0043;
        @n public static final int ds186 = 0x7f0a0044;
        @n public static final int ds188 = 0x7f0a0045;
        @n public static final int ds190 = 0x7f0a0046;
        @n public static final int ds192 = 0x7f0a0047;
        @n public static final int ds194 = 0x7f0a0048;
        @n public static final int ds196 = 0x7f0a0049;
        @n public static final int ds198 = 0x7f0a004a;
        /**
         * Under text ordering, ds2 sorts after ds198 and before ds20. It takes index 0x004b, the
         * slot right after ds198's 0x004a.
         */
        @n public static final int ds2 = 0x7f0a004b;
        @n public static final int ds20 = 0x7f0a004c;
        @n public static final int ds200 = 0x7f0a004d;
        @n public static final int ds202 = 0x7f0a004e;
        @n public static final int ds204 = 0x7f0a004f;
        @n public static final int ds206 = 0x7f0a0050;
        @n public static final int ds208 = 0x7f0a0051;
        @n public static final int ds210 = 0x7f0a0052;
        @n public static final int ds212 = 0x7f0a0053;
        @n public static final int ds214 = 0x7f0a0054;
        @n public static final int ds216 = 0x7f0a0055;
        @n public static final int ds218 = 0x7f0a0056;
        @n public static final int ds22 = 0x7f0a0057;
        @n public static final int ds220 = 0x7f0a0058;
        @n public static final int ds222 = 0x7f0a0059;
        @n public static final int ds224 = 0x7f0a005a;
        @n public static final int ds226 = 0x7f0a005b;
        @n public static final int ds228 = 0x7f0a005c;
        @n public static final int ds230 = 0x7f0a005d;
        @n public static final int ds232 = 0x7f0a005e;
        @n public static final int ds234 = 0x7f0a005f;
        @n public static final int ds236 = 0x7f0a0060;
        @n public static final int ds238 = 0x7f0a0061;
        @n public static final int ds24 = 0x7f0a0062;
        @n public static final int ds240 = 0x7f0a0063;
        /**
         * ds2400 sorts between ds240 and ds242 because the comparison is character by character.
         * It takes 0x0064, between 0x0063 and 0x0065.
         */
        @n public static final int ds2400 = 0x7f0a0064;
        @n public static final int ds242 = 0x7f0a0065;
        @n public static final int ds244 = 0x7f0a0066;
        @n public static final int ds246 = 0x7f0a0067;
        @n public static final int ds248 = 0x7f0a0068;
        @n public static final int ds250 = 0x7f0a0069;
        @n public static final int ds252 = 0x7f0a006a;
        @n public static final int ds254 = 0x7f0a006b;
        @n public static final int ds256 = 0x7f0a006c;
        @n public static final int ds258 = 0x7f0a006d;
        @n public static final int ds26 = 0x7f0a006e;
        @n public static final int ds260 = 0x7f0a006f;
        @n public static final int ds262 = 0x7f0a0070;
        @n public static final int ds264 = 0x7f0a0071;
        @n public static final int ds266 = 0x7f0a0072;
        @n public static final int ds268 = 0x7f0a0073;
        @n public static final int ds270 = 0x7f0a0074;
        @n public static final int ds272 = 0x7f0a0075;
        @n public static final int ds274 = 0x7f0a0076;
        @n public static final int ds276 = 0x7f0a0077;
        @n public static final int ds278 = 0x7f0a0078;
        @n public static final int ds28 = 0x7f0a0079;
        @n public static final int ds280 = 0x7f0a007a;
        @n public static final int ds282 = 0x7f0a007b;
        @n public static final int ds284 = 0x7f0a007c;
        @n public static final int ds286 = 0x7f0a007d;
        @n public static final int ds288 = 0x7f0a007e;
        @n public static final int ds290 = 0x7f0a007f;
        @n public static final int ds292 = 0x7f0a0080;
        @n public static final int ds294 = 0x7f0a0081;
        @n public static final int ds296 = 0x7f0a0082;
        @n public static final int ds298 = 0x7f0a0083;
        @n public static final int ds30 = 0x7f0a0084;
        @n public static final int ds300 = 0x7f0a0085;
        @n public static final int ds302 = 0x7f0a0086;
        @n public static final int ds304 = 0x7f0a0087;
        @n public static final int ds306 = 0x7f0a0088;
        @n public static final int ds308 = 0x7f0a0089;
        @n public static final int ds310 = 0x7f0a008a;
        @n public static final int ds312 = 0x7f0a008b;
        @n public static final int ds314 = 0x7f0a008c;
        @n public static final int ds316 = 0x7f0a008d;
        @n public static final int ds318 = 0x7f0a008e;
        @n public static final int ds32 = 0x7f0a008f;
        @n public static final int ds320 = 0x7f0a0090;
        /**
         * ds321 breaks the run. Its index 0x0244 lies far beyond its neighbours: ds320 is 0x0090
         * and ds322 is 0x0091. Code must not assume the indices are contiguous or ordered by name
         * for every entry.
         */
        @n public static final int ds321 = 0x7f0a0244;
        /**
         * The contiguous run continues here from ds320. No index between 0x0090 and 0x0091 is left
         * for ds321.
         */
        @n public static final int ds322 = 0x7f0a0091;
        @n public static final int ds324 = 0x7f0a0092;
        @n public static final int ds326 = 0x7f0a0093;
        @n public static final int ds328 = 0x7f0a0094;
        @n public static final int ds330 = 0x7f0a0095;
        @n public static final int ds332 = 0x7f0a0096;
        @n public static final int ds334 = 0x7f0a0097;
        @n public static final int ds336 = 0x7f0a0098;
        @n public static final int ds338 = 0x7f0a0099;
        @n public static final int ds34 = 0x7f0a009a;
        @n public static final int ds340 = 0x7f0a009b;
        @n public static final int ds342 = 0x7f0a009c;
        @n public static final int ds344 = 0x7f0a009d;
        @n public static final int ds346 = 0x7f0a009e;
        @n public static final int ds348 = 0x7f0a009f;
        @n public static final int ds350 = 0x7f0a00a0;
        @n public static final int ds352 = 0x7f0a00a1;
        @n public static final int ds354 = 0x7f0a00a2;
        @n public static final int ds356 = 0x7f0a00a3;
        @n public static final int ds358 = 0x7f0a00a4;
        @n public static final int ds36 = 0x7f0a00a5;
        @n public static final int ds360 = 0x7f0a00a6;
        @n public static final int ds362 = 0x7f0a00a7;
        @n public static final int ds364 = 0x7f0a00a8;
        @n public static final int ds366 = 0x7f0a00a9;
        @n public static final int ds368 = 0x7f0a00aa;
        @n public static final int ds370 = 0x7f0a00ab;
        @n public static final int ds372 = 0x7f0a00ac;
        @n public static final int ds374 = 0x7f0a00ad;
        @n public static final int ds376 = 0x7f0a00ae;
        @n public static final int ds378 = 0x7f0a00af;
        @n public static final int ds38 = 0x7f0a00b0;
        @n public static final int ds380 = 0x7f0a00b1;
        @n public static final int ds382 = 0x7f0a00b2;
        @n public static final int ds384 = 0x7f0a00b3;
        @n public static final int ds386 = 0x7f0a00b4;
        @n public static final int ds388 = 0x7f0a00b5;
        @n public static final int ds390 = 0x7f0a00b6;
        @n public static final int ds392 = 0x7f0a00b7;
        @n public static final int ds394 = 0x7f0a00b8;
        @n public static final int ds396 = 0x7f0a00b9;
        @n public static final int ds398 = 0x7f0a00ba;
        /**
         * ds4 follows ds398 and precedes ds40, matching the text ordering. Its index is 0x00bb.
         */
        @n public static final int ds4 = 0x7f0a00bb;
        @n public static final int ds40 = 0x7f0a00bc;
        @n public static final int ds400 = 0x7f0a00bd;
        @n public static final int ds402 = 0x7f0a00be;
        @n public static final int ds404 = 0x7f0a00bf;
        @n public static final int ds406 = 0x7f0a00c0;
        @n public static final int ds408 = 0x7f0a00c1;
        @n public static final int ds410 = 0x7f0a00c2;
        @n public static final int ds412 = 0x7f0a00c3;
        @n public static final int ds414 = 0x7f0a00c4;
        @n public static final int ds416 = 0x7f0a00c5;
        @n public static final int ds418 = 0x7f0a00c6;
        @n public static final int ds42 = 0x7f0a00c7;
        @n public static final int ds420 = 0x7f0a00c8;
        @n public static final int ds422 = 0x7f0a00c9;
        @n public static final int ds424 = 0x7f0a00ca;
        @n public static final int ds426 = 0x7f0a00cb;
        @n public static final int ds428 = 0x7f0a00cc;
        @n public static final int ds430 = 0x7f0a00cd;
        @n public static final int ds432 = 0x7f0a00ce;
        @n public static final int ds434 = 0x7f0a00cf;
        @n public static final int ds436 = 0x7f0a00d0;
        @n public static final int ds438 = 0x7f0a00d1;
        @n public static final int ds44 = 0x7f0a00d2;
        @n public static final int ds440 = 0x7f0a00d3;
        @n public static final int ds442 = 0x7f0a00d4;
        @n public static final int ds444 = 0x7f0a00d5;
        @n public static final int ds446 = 0x7f0a00d6;
        @n public static final int ds448 = 0x7f0a00d7;
        @n public static final int ds450 = 0x7f0a00d8;
        @n public static final int ds452 = 0x7f0a00d9;
        @n public static final int ds454 = 0x7f0a00da;
        @n public static final int ds456 = 0x7f0a00db;
        @n public static final int ds458 = 0x7f0a00dc;
        @n public static final int ds46 = 0x7f0a00dd;
        @n public static final int ds460 = 0x7f0a00de;
        @n public static final int ds462 = 0x7f0a00df;
        @n public static final int ds464 = 0x7f0a00e0;
        @n public static final int ds466 = 0x7f0a00e1;
        @n public static final int ds468 = 0x7f0a00e2;
        @n public static final int ds470 = 0x7f0a00e3;
        @n public static final int ds472 = 0x7f0a00e4;
        @n public static final int ds474 = 0x7f0a00e5;
        @n public static final int ds476 = 0x7f0a00e6;
        @n public static final int ds478 = 0x7f0a00e7;
        @n public static final int ds48 = 0x7f0a00e8;
        @n public static final int ds480 = 0x7f0a00e9;
        @n public static final int ds482 = 0x7f0a00ea;
        @n public static final int ds484 = 0x7f0a00eb;
        @n public static final int ds486 = 0x7f0a00ec;
        @n public static final int ds488 = 0x7f0a00ed;
        @n public static final int ds490 = 0x7f0a00ee;
        @n public static final int ds492 = 0x7f0a00ef;
        @n public static final int ds494 = 0x7f0a00f0;
        @n public static final int ds496 = 0x7f0a00f1;
        @n public static final int ds498 = 0x7f0a00f2;
        @n public static final int ds50 = 0x7f0a00f3;
        @n public static final int ds500 = 0x7f0a00f4;
        @n public static final int ds502 = 0x7f0a00f5;
        @n public static final int ds504 = 0x7f0a00f6;
        @n public static final int ds506 = 0x7f0a00f7;
        @n public static final int ds508 = 0x7f0a00f8;
        @n public static final int ds510 = 0x7f0a00f9;
        @n public static final int ds512 = 0x7f0a00fa;
        @n public static final int ds514 = 0x7f0a00fb;
        @n public static final int ds516 = 0x7f0a00fc;
        @n public static final int ds518 = 0x7f0a00fd;
        @n public static final int ds52 = 0x7f0a00fe;
        @n public static final int ds520 = 0x7f0a00ff;
        @n public static final int ds522 = 0x7f0a0100;
        @n public static final int ds524 = 0x7f0a0101;
        @n public static final int ds526 = 0x7f0a0102;
        @n public static final int ds528 = 0x7f0a0103;
        @n public static final int ds530 = 0x7f0a0104;
        @n public static final int ds532 = 0x7f0a0105;
        @n public static final int ds534 = 0x7f0a0106;
        @n public static final int ds536 = 0x7f0a0107;
        @n public static final int ds538 = 0x7f0a0108;
        @n public static final int ds54 = 0x7f0a0109;
        @n public static final int ds540 = 0x7f0a010a;
        @n public static final int ds542 = 0x7f0a010b;
        @n public static final int ds544 = 0x7f0a010c;
        @n public static final int ds546 = 0x7f0a010d;
        @n public static final int ds548 = 0x7f0a010e;
        @n public static final int ds550 = 0x7f0a010f;
        @n public static final int ds552 = 0x7f0a0110;
        @n public static final int ds554 = 0x7f0a0111;
        @n public static final int ds556 = 0x7f0a0112;
        @n public static final int ds558 = 0x7f0a0113;
        @n public static final int ds56 = 0x7f0a0114;
        @n public static final int ds560 = 0x7f0a0115;
        @n public static final int ds562 = 0x7f0a0116;
        @n public static final int ds564 = 0x7f0a0117;
        @n public static final int ds566 = 0x7f0a0118;
        @n public static final int ds568 = 0x7f0a0119;
        @n public static final int ds570 = 0x7f0a011a;
        @n public static final int ds572 = 0x7f0a011b;
        @n public static final int ds574 = 0x7f0a011c;
        @n public static final int ds576 = 0x7f0a011d;
        @n public static final int ds578 = 0x7f0a011e;
        @n public static final int ds58 = 0x7f0a011f;
        @n public static final int ds580 = 0x7f0a0120;
        @n public static final int ds582 = 0x7f0a0121;
        @n public static final int ds584 = 0x7f0a0122;
        @n public static final int ds586 = 0x7f0a0123;
        @n public static final int ds588 = 0x7f0a0124;
        @n public static final int ds590 = 0x7f0a0125;
        @n public static final int ds592 = 0x7f0a0126;
        @n public static final int ds594 = 0x7f0a0127;
        @n public static final int ds596 = 0x7f0a0128;
        @n public static final int ds598 = 0x7f0a0129;
        /**
         * ds6 sits between ds598 (0x0129) and ds60 (0x012b) at 0x012a. This is the same text
         * ordering seen for ds2 and ds4.
         */
        @n public static final int ds6 = 0x7f0a012a;
        @n public static final int ds60 = 0x7f0a012b;
        @n public static final int ds600 = 0x7f0a012c;
        @n public static final int ds602 = 0x7f0a012d;
        @n public static final int ds604 = 0x7f0a012e;
        @n public static final int ds606 = 0x7f0a012f;
        @n public static final int ds608 = 0x7f0a0130;
        @n public static final int ds610 = 0x7f0a0131;
        @n public static final int ds612 = 0x7f0a0132;
        @n public static final int ds614 = 0x7f0a0133;
        @n public static final int ds616 = 0x7f0a0134;
        @n public static final int ds618 = 0x7f0a0135;
        @n public static final int ds62 = 0x7f0a0136;
        @n public static final int ds620 = 0x7f0a0137;
        @n public static final int ds622 = 0x7f0a0138;
        @n public static final int ds624 = 0x7f0a0139;
        @n public static final int ds626 = 0x7f0a013a;
        @n public static final int ds628 = 0x7f0a013b;
        @n public static final int ds630 = 0x7f0a013c;
        @n public static final int ds632 = 0x7f0a013d;
        @n public static final int ds634 = 0x7f0a013e;
        @n public static final int ds636 = 0x7f0a013f;
        @n public static final int ds638 = 0x7f0a0140;
        @n public static final int ds64 = 0x7f0a0141;
        @n public static final int ds640 = 0x7f0a0142;
        @n public static final int ds642 = 0x7f0a0143;
        @n public static final int ds644 = 0x7f0a0144;
        @n public static final int ds646 = 0x7f0a0145;
        @n public static final int ds648 = 0x7f0a0146;
        @n public static final int ds650 = 0x7f0a0147;
        @n public static final int ds652 = 0x7f0a0148;
        @n public static final int ds654 = 0x7f0a0149;
        @n public static final int ds656 = 0x7f0a014a;
        @n public static final int ds658 = 0x7f0a014b;
        @n public static final int ds66 = 0x7f0a014c;
        @n public static final int ds660 = 0x7f0a014d;
        @n public static final int ds662 = 0x7f0a014e;
        @n public static final int ds664 = 0x7f0a014f;
        @n public static final int ds666 = 0x7f0a0150;
        @n public static final int ds668 = 0x7f0a0151;
        @n public static final int ds670 = 0x7f0a0152;
        @n public static final int ds672 = 0x7f0a0153;
        @n public static final int ds674 = 0x7f0a0154;
        @n public static final int ds676 = 0x7f0a0155;
        @n public static final int ds678 = 0x7f0a0156;
        @n public static final int ds68 = 0x7f0a0157;
        @n public static final int ds680 = 0x7f0a0158;
        @n public static final int ds682 = 0x7f0a0159;
        @n public static final int ds684 = 0x7f0a015a;
        @n public static final int ds686 = 0x7f0a015b;
        @n public static final int ds688 = 0x7f0a015c;
        @n public static final int ds690 = 0x7f0a015d;
        @n public static final int ds692 = 0x7f0a015e;
        @n public static final int ds694 = 0x7f0a015f;
        @n public static final int ds696 = 0x7f0a0160;
        @n public static final int ds698 = 0x7f0a0161;
        @n public static final int ds70 = 0x7f0a0162;
        @n public static final int ds700 = 0x7f0a0163;
        @n public static final int ds702 = 0x7f0a0164;
        @n public static final int ds704 = 0x7f0a0165;
        @n public static final int ds706 = 0x7f0a0166;
        @n public static final int ds708 = 0x7f0a0167;
        @n public static final int ds710 = 0x7f0a0168;
        @n public static final int ds712 = 0x7f0a0169;
        @n public static final int ds714 = 0x7f0a016a;
        @n public static final int ds716 = 0x7f0a016b;
        @n public static final int ds718 = 0x7f0a016c;
        @n public static final int ds72 = 0x7f0a016d;
        @n public static final int ds720 = 0x7f0a016e;
        @n public static final int ds722 = 0x7f0a016f;
        @n public static final int ds724 = 0x7f0a0170;
        @n public static final int ds726 = 0x7f0a0171;
        @n public static final int ds728 = 0x7f0a0172;
        @n public static final int ds730 = 0x7f0a0173;
        @n public static final int ds732 = 0x7f0a0174;
        @n public static final int ds734 = 0x7f0a0175;
        @n public static final int ds736 = 0x7f0a0176;
        @n public static final int ds738 = 0x7f0a0177;
        @n public static final int ds74 = 0x7f0a0178;
        @n public static final int ds740 = 0x7f0a0179;
        @n public static final int ds742 = 0x7f0a017a;
        @n public static final int ds744 = 0x7f0a017b;
        @n public static final int ds746 = 0x7f0a017c;
        @n public static final int ds748 = 0x7f0a017d;
        @n public static final int ds750 = 0x7f0a017e;
        @n public static final int ds752 = 0x7f0a017f;
        @n public static final int ds754 = 0x7f0a0180;
        @n public static final int ds756 = 0x7f0a0181;
        @n public static final int ds758 = 0x7f0a0182;
        @n public static final int ds76 = 0x7f0a0183;
        @n public static final int ds760 = 0x7f0a0184;
        @n public static final int ds762 = 0x7f0a0185;
        @n public static final int ds764 = 0x7f0a0186;
        @n public static final int ds766 = 0x7f0a0187;
        @n public static final int ds768 = 0x7f0a0188;
        @n public static final int ds770 = 0x7f0a0189;
        @n public static final int ds772 = 0x7f0a018a;
        @n public static final int ds774 = 0x7f0a018b;
        @n public static final int ds776 = 0x7f0a018c;
        @n public static final int ds778 = 0x7f0a018d;
        @n public static final int ds78 = 0x7f0a018e;
        @n public static final int ds780 = 0x7f0a018f;
        @n public static final int ds782 = 0x7f0a0190;
        @n public static final int ds784 = 0x7f0a0191;
        @n public static final int ds786 = 0x7f0a0192;
        @n public static final int ds788 = 0x7f0a0193;
        @n public static final int ds790 = 0x7f0a0194;
        @n public static final int ds792 = 0x7f0a0195;
        @n public static final int ds794 = 0x7f0a0196;
        @n public static final int ds796 = 0x7f0a0197;
        @n public static final int ds798 = 0x7f0a0198;
        /**
         * ds8 sits between ds798 (0x0198) and ds80 (0x019a) at 0x0199.
         */
        @n public static final int ds8 = 0x7f0a0199;
        @n public static final int ds80 = 0x7f0a019a;
        @n public static final int ds800 = 0x7f0a019b;
        @n public static final int ds802 = 0x7f0a019c;
        @n public static final int ds804 = 0x7f0a019d;
        @n public static final int ds806 = 0x7f0a019e;
        @n public static final int ds808 = 0x7f0a019f;
        @n public static final int ds810 = 0x7f0a01a0;
        @n public static final int ds812 = 0x7f0a01a1;
        @n public static final int ds814 = 0x7f0a01a2;
        @n public static final int ds816 = 0x7f0a01a3;
        @n public static final int ds818 = 0x7f0a01a4;
        @n public static final int ds82 = 0x7f0a01a5;
        @n public static final int ds820 = 0x7f0a01a6;
        @n public static final int ds822 = 0x7f0a01a7;
        @n public static final int ds824 = 0x7f0a01a8;
        @n public static final int ds826 = 0x7f0a01a9;
        @n public static final int ds828 = 0x7f0a01aa;
        @n public static final int ds830 = 0x7f0a01ab;
        @n public static final int ds832 = 0x7f0a01ac;
        @n public static final int ds834 = 0x7f0a01ad;
        @n public static final int ds836 = 0x7f0a01ae;
        @n public static final int ds838 = 0x7f0a01af;
        @n public static final int ds84 = 0x7f0a01b0;
        @n public static final int ds840 = 0x7f0a01b1;
        @n public static final int ds842 = 0x7f0a01b2;
        @n public static final int ds844 = 0x7f0a01b3;
        @n public static final int ds846 = 0x7f0a01b4;
        @n public static final int ds848 = 0x7f0a01b5;
        @n public static final int ds850 = 0x7f0a01b6;
        @n public static final int ds852 = 0x7f0a01b7;
        @n public static final int ds854 = 0x7f0a01b8;
        @n public static final int ds856 = 0x7f0a01b9;
        @n public static final int ds858 = 0x7f0a01ba;
        @n public static final int ds86 = 0x7f0a01bb;
        @n public static final int ds860 = 0x7f0a01bc;
        @n public static final int ds862 = 0x7f0a01bd;
        @n public static final int ds864 = 0x7f0a01be;
        @n public static final int ds866 = 0x7f0a01bf;
        @n public static final int ds868 = 0x7f0a01c0;
        @n public static final int ds870 = 0x7f0a01c1;
        @n public static final int ds872 = 0x7f0a01c2;
        @n public static final int ds874 = 0x7f0a01c3;
        @n public static final int ds876 = 0x7f0a01c4;
        @n public static final int ds878 = 0x7f0a01c5;
        @n public static final int ds88 = 0x7f0a01c6;
        @n public static final int ds880 = 0x7f0a01c7;
        @n public static final int ds882 = 0x7f0a01c8;
        @n public static final int ds884 = 0x7f0a01c9;
        @n public static final int ds886 = 0x7f0a01ca;
        @n public static final int ds888 = 0x7f0a01cb;
        @n public static final int ds890 = 0x7f0a01cc;
        @n public static final int ds892 = 0x7f0a01cd;
        @n public static final int ds894 = 0x7f0a01ce;
        @n public static final int ds896 = 0x7f0a01cf;
        @n public static final int ds898 = 0x7f0a01d0;
        @n public static final int ds90 = 0x7f0a01d1;
        @n public static final int ds900 = 0x7f0a01d2;
        @n public static final int ds902 = 0x7f0a01d3;
        @n public static final int ds904 = 0x7f0a01d4;
        @n public static final int ds906 = 0x7f0a01d5;
        @n public static final int ds908 = 0x7f0a01d6;
        @n public static final int ds910 = 0x7f0a01d7;
        @n public static final int ds912 = 0x7f0a01d8;
        @n public static final int ds914 = 0x7f0a01d9;
        @n public static final int ds916 = 0x7f0a01da;
        @n public static final int ds918 = 0x7f0a01db;
        @n public static final int ds92 = 0x7f0a01dc;
        @n public static final int ds920 = 0x7f0a01dd;
        @n public static final int ds922 = 0x7f0a01de;
        @n public static final int ds924 = 0x7f0a01df;
        @n public static final int ds926 = 0x7f0a01e0;
        @n public static final int ds928 = 0x7f0a01e1;
        @n public static final int ds930 = 0x7f0a01e2;
        @n public static final int ds932 = 0x7f0a01e3;
        @n public static final int ds934 = 0x7f0a01e4;
        @n public static final int ds936 = 0x7f0a01e5;
        @n public static final int ds938 = 0x7f0a01e6;
        @n public static final int ds94 = 0x7f0a01e7;
        @n public static final int ds940 = 0x7f0a01e8;
        @n public static final int ds942 = 0x7f0a01e9;
        @n public static final int ds944 = 0x7f0a01ea;
        @n public static final int ds946 = 0x7f0a01eb;
        @n public static final int ds948 = 0x7f0a01ec;
        @n public static final int ds950 = 0x7f0a01ed;
        @n public static final int ds952 = 0x7f0a01ee;
        @n public static final int ds954 = 0x7f0a01ef;
        @n public static final int ds956 = 0x7f0a01f0;
        @n public static final int ds958 = 0x7f0a01f1;
        @n public static final int ds96 = 0x7f0a01f2;
        /**
         * The fields are compile-time constants, so their values can be inlined wherever they are
         * read. Changing any value here without rebuilding every user of it would leave stale
         * identifiers in the already-compiled code.
         */
        @n public static final int ds960 = 0x7f0a01f3;
    }
}
