/*
 * Holds one horoscope reading for a zodiac sign and supplies static lookups from a sign index to
 * its name, icon, background and birth-date range. The twelve constants number the signs 0 to 11,
 * and the type field and the sign lookups use that numbering. Each lookup falls back to a fixed
 * value for an index outside that range. getType goes the other way, from a sign name string to
 * its index, and getHoroscopeDesc maps a fortune level from 1 to 5 to a text resource.
 */
package com.fenvaro.weather.base.bean;

import weather.radar.R;

public class ConstellationBean {
    /**
     * Sign indices start from the sign whose range begins in March; getBirthMonth uses the same
     * positions.
     */
    public static final int ARIES      = 0;
    public static final int TAURUS     = 1;
    public static final int GEMINI     = 2;
    public static final int CANCER     = 3;
    public static final int LEO        = 4;
    public static final int VIRGO      = 5;
    public static final int LIBRA      = 6;
    public static final int SCORPIO    = 7;
    public static final int SAGITTARIUS= 8;
    public static final int CAPRICORN  = 9;
    public static final int AQUARIUS   = 10;
    public static final int PISCES     = 11;

    /**
     * One of the sign constants above. The scores rank, total, love, job and money are plain ints,
     * and no range is enforced here.
     */
    private int type;
    /**
     * day and date are kept as text, and nothing in this class parses them.
     */
    private String day;
    private int rank;
    private String sign;
    private String date;
    private String birthMonth;
    private int total;
    private int health;
    private int love;
    private int job;
    private int money;
    private String color;
    private String item;
    private String content;



    public int getRank() {
        return rank;
    }

    public String getSign() {
        return sign;
    }

    public int getTotal() {
        return total;
    }


    public int getType() {
        return type;
    }

    public int getLove() {
        return love;
    }

    public int getJob() {
        return job;
    }

    public int getMoney() {
        return money;
    }

    /**
     * Derived, not stored: the truncated integer average of love, job and money. For example, 80,
     * 70 and 61 give 211 / 3 = 70. The field written by setHealth is not read here.
     */
    public int getHealth() {
        return (love + job + money)/3;
    }

    public String getContent() {
        return content;
    }

    public String getDay() {
        return day;
    }

    public String getBirthMonth() {
        return birthMonth;
    }

    public String getDate() {
        return date;
    }

    public String getColor() {
        return color;
    }

    public String getItem() {
        return item;
    }

    public void setBirthMonth(String birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setJob(int job) {
        this.job = job;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Levels 5 down to 1 map to Great, Lucky, Fair, Normal and Bad. The default label shares the
     * case 1 branch, so 0, 6 or a negative level also yields Bad.
     */
    public static int getHoroscopeDesc(int level) {
        switch (level) {
            case 5: {
                return R.string.co_horoscope_fortune_Great;
            }
            case 4: {
                return R.string.co_horoscope_fortune_Lucky;
            }
            case 3: {
                return R.string.co_horoscope_fortune_Fair;
            }
            case 2: {
                return R.string.co_horoscope_fortune_Normal;
            }
            default:
            case 1: {
                return R.string.co_horoscope_fortune_Bad;
            }
        }
    }

    /**
     * Indices 0 to 11 pick the matching sign background; any other value leaves the switch and
     * gets the Aries background.
     */
    public static int getBgRes(int type) {
        switch (type) {
            case ARIES:
                return R.mipmap.bg_sign_01_aries;
            case TAURUS:
                return R.mipmap.bg_sign_02_taurus;
            case GEMINI:
                return R.mipmap.bg_sign_03_gemini;
            case CANCER:
                return R.mipmap.bg_sign_04_cancer;
            case LEO:
                return R.mipmap.bg_sign_05_leo;
            case VIRGO:
                return R.mipmap.bg_sign_06_virgo;
            case LIBRA:
                return R.mipmap.bg_sign_07_libra;
            case SCORPIO:
                return R.mipmap.bg_sign_08_scorpio;
            case SAGITTARIUS:
                return R.mipmap.bg_sign_09_sagittarius;
            case CAPRICORN:
                return R.mipmap.bg_sign_10_caprbgornus;
            case AQUARIUS:
                return R.mipmap.bg_sign_11_aquarius;
            case PISCES:
                return R.mipmap.bg_sign_12_pisces;
        }
        return R.mipmap.bg_sign_01_aries;
    }

    /**
     * Same mapping as getBgRes but for sign icons, with the Aries icon as the fallback.
     */
    public static int getIconRes(int type) {
        switch (type) {
            case ARIES:
                return R.mipmap.ic_sign_01_aries;
            case TAURUS:
                return R.mipmap.ic_sign_02_taurus;
            case GEMINI:
                return R.mipmap.ic_sign_03_gemini;
            case CANCER:
                return R.mipmap.ic_sign_04_cancer;
            case LEO:
                return R.mipmap.ic_sign_05_leo;
            case VIRGO:
                return R.mipmap.ic_sign_06_virgo;
            case LIBRA:
                return R.mipmap.ic_sign_07_libra;
            case SCORPIO:
                return R.mipmap.ic_sign_08_scorpio;
            case SAGITTARIUS:
                return R.mipmap.ic_sign_09_sagittarius;
            case CAPRICORN:
                return R.mipmap.ic_sign_10_capricornus;
            case AQUARIUS:
                return R.mipmap.ic_sign_11_aquarius;
            case PISCES:
                return R.mipmap.ic_sign_12_pisces;
        }
        return R.mipmap.ic_sign_01_aries;
    }

    /**
     * An index from 0 to 11 gives that sign's name string. Unlike the image lookups, an
     * out-of-range index returns the Taurus name.
     */
    public static int getSignName(int type) {
        if (type == 0) {
            return R.string.co_horoscope_sign_Aries;
        } else if (type == 1) {
            return R.string.co_horoscope_sign_Taurus;
        } else if (type == 2) {
            return R.string.co_horoscope_sign_Gemini;
        } else if (type == 3) {
            return R.string.co_horoscope_sign_Cancer;
        } else if (type == 4) {
            return R.string.co_horoscope_sign_Leo;
        } else if (type == 5) {
            return R.string.co_horoscope_sign_Virgo;
        } else if (type == 6) {
            return R.string.co_horoscope_sign_Libra;
        } else if (type == 7) {
            return R.string.co_horoscope_sign_Scorpio;
        } else if (type == 8) {
            return R.string.co_horoscope_sign_Sagittarius;
        } else if (type == 9) {
            return R.string.co_horoscope_sign_Capricornus;
        } else if (type == 10) {
            return R.string.co_horoscope_sign_Aquarius;
        } else if (type == 11) {
            return R.string.co_horoscope_sign_Pisces;
        }
        return R.string.co_horoscope_sign_Taurus;
    }

    /**
     * Returns the sign's date range as month.day-month.day text. Position 9 crosses the year end,
     * from 12.22 to 1.19. Positions outside 0 to 11 return an empty string.
     */
    public static String getBirthMonth(int pos) {
        if (pos == 0) {
            return "3.21-4.19";
        } else if (pos == 1) {
            return "4.20-5.20";
        } else if (pos == 2) {
            return "5.21-6.21";
        } else if (pos == 3) {
            return "6.22-7.22";
        } else if (pos == 4) {
            return "7.23-8.22";
        } else if (pos == 5) {
            return "8.23-9.22";
        } else if (pos == 6) {
            return "9.23-10.23";
        } else if (pos == 7) {
            return "10.24-11.22";
        } else if (pos == 8) {
            return "11.23-12.21";
        } else if (pos == 9) {
            return "12.22-1.19";
        } else if (pos == 10) {
            return "1.20-2.18";
        } else if (pos == 11) {
            return "2.19-3.20";
        }
        return "";
    }

    /**
     * Compares name exactly against the twelve listed spellings, calling equals on the literal. A
     * null name is therefore accepted and, like any unmatched text, returns ARIES.
     */
    public static int getType(String name) {
        if ("牡羊座".equals(name)) {
            return ARIES;
        } else if ("牡牛座".equals(name)) {
            return TAURUS;
        } else if ("双子座".equals(name)) {
            return GEMINI;
        } else if ("蟹座".equals(name)) {
            return CANCER;
        } else if ("獅子座".equals(name)) {
            return LEO;
        } else if ("乙女座".equals(name)) {
            return VIRGO;
        } else if ("天秤座".equals(name)) {
            return LIBRA;
        } else if ("蠍座".equals(name)) {
            return SCORPIO;
        } else if ("射手座".equals(name)) {
            return SAGITTARIUS;
        } else if ("山羊座".equals(name)) {
            return CAPRICORN;
        } else if ("水瓶座".equals(name)) {
            return AQUARIUS;
        } else if ("魚座".equals(name)) {
            return PISCES;
        }
        return ARIES;
    }
}
