package com.tencent.xmagic;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f100173;
        public static final int error_0 = 0x7f100197;
        public static final int error_1 = 0x7f100198;
        public static final int error_1002 = 0x7f100199;
        public static final int error_1003 = 0x7f10019a;
        public static final int error_1045 = 0x7f10019b;
        public static final int error_16 = 0x7f10019c;
        public static final int error_2 = 0x7f10019d;
        public static final int error_2002 = 0x7f10019e;
        public static final int error_2003 = 0x7f10019f;
        public static final int error_2004 = 0x7f1001a0;
        public static final int error_3003 = 0x7f1001a1;
        public static final int error_3004 = 0x7f1001a2;
        public static final int error_3005 = 0x7f1001a3;
        public static final int error_3006 = 0x7f1001a4;
        public static final int error_3007 = 0x7f1001a5;
        public static final int error_3008 = 0x7f1001a6;
        public static final int error_3013 = 0x7f1001a7;
        public static final int error_3014 = 0x7f1001a8;
        public static final int error_3015 = 0x7f1001a9;
        public static final int error_3016 = 0x7f1001aa;
        public static final int error_3017 = 0x7f1001ab;
        public static final int error_3018 = 0x7f1001ac;
        public static final int error_3019 = 0x7f1001ad;
        public static final int error_3022 = 0x7f1001ae;
        public static final int error_4001 = 0x7f1001af;
        public static final int error_4003 = 0x7f1001b0;
        public static final int error_9999 = 0x7f1001b1;
        public static final int error_n1 = 0x7f1001b5;
        public static final int error_n10 = 0x7f1001b6;
        public static final int error_n1001 = 0x7f1001b7;
        public static final int error_n1005 = 0x7f1001b8;
        public static final int error_n1104 = 0x7f1001b9;
        public static final int error_n1301 = 0x7f1001ba;
        public static final int error_n1302 = 0x7f1001bb;
        public static final int error_n1401 = 0x7f1001bc;
        public static final int error_n1402 = 0x7f1001bd;
        public static final int error_n1405 = 0x7f1001be;
        public static final int error_n1407 = 0x7f1001bf;
        public static final int error_unknow = 0x7f1001c1;
        public static final int xamgic_5000 = 0x7f1002d2;
        public static final int xamgic_5001 = 0x7f1002d3;
        public static final int xamgic_5002 = 0x7f1002d4;
        public static final int xamgic_5003 = 0x7f1002d5;
        public static final int xamgic_5004 = 0x7f1002d6;
        public static final int xamgic_9000 = 0x7f1002d7;
        public static final int xamgic_n1 = 0x7f1002d8;
        public static final int xamgic_n100 = 0x7f1002d9;
        public static final int xamgic_n200 = 0x7f1002da;
        public static final int xamgic_n300 = 0x7f1002db;
        public static final int xamgic_n400 = 0x7f1002dc;
        public static final int xamgic_n500 = 0x7f1002dd;
        public static final int xamgic_n600 = 0x7f1002de;
        public static final int xamgic_n700 = 0x7f1002df;
        public static final int xamgic_n800 = 0x7f1002e0;
    }
}
