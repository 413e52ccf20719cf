/*
 * Holds one response as a status envelope (error text, id, integer code) and a body that groups
 * readings for one star by period: day, tomorrow, week, month and year, each in its own nested
 * bean. The day, tomorrow, week and month beans rate summary, work, money and love as ints
 * alongside matching text fields, while the year bean keeps general, work, money and love indexes
 * as strings. Every field is private behind a plain getter and setter with no validation, so no
 * call order is required and anything never set reads back as null or 0.
 */
package com.lantetia.constellation.entity;

public class YSModel {


    /**
     * Envelope fields repeat XZModel's, but the two classes share no base type, so a change to one
     * envelope is not carried to the other.
     */
    private String showapi_res_error;
    private String showapi_res_id;
    private int showapi_res_code;
    /**
     * Null until set; every period reading hangs off this body, so readers must check it before
     * calling any nested getter.
     */
    private ShowapiResBodyBean showapi_res_body;

    public String getShowapi_res_error() {
        return showapi_res_error;
    }

    public void setShowapi_res_error(String showapi_res_error) {
        this.showapi_res_error = showapi_res_error;
    }

    public String getShowapi_res_id() {
        return showapi_res_id;
    }

    public void setShowapi_res_id(String showapi_res_id) {
        this.showapi_res_id = showapi_res_id;
    }

    public int getShowapi_res_code() {
        return showapi_res_code;
    }

    public void setShowapi_res_code(int showapi_res_code) {
        this.showapi_res_code = showapi_res_code;
    }

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }

    /**
     * Static nested so a body can be built on its own; each period below has its own bean type,
     * even the two whose fields are identical.
     */
    public static class ShowapiResBodyBean {

        /**
         * Each period bean is null until its setter runs, since nothing here creates them; a body
         * with only some periods set reads back null for the rest.
         */
        private WeekBean week;
        private MonthBean month;
        /**
         * star is a plain string stored as given; it is the body's only direct text value, the
         * rest being the period beans and ret_code.
         */
        private String star;
        private YearBean year;
        private DayBean day;
        private TomorrowBean tomorrow;
        /**
         * An int here, while XZModel's body keeps ret_code as a string, so code handling both
         * responses must not compare them the same way.
         */
        private int ret_code;

        /**
         * Getters return the bean reference itself, so changes made through it show up in this
         * body with no setter call.
         */
        public WeekBean getWeek() {
            return week;
        }

        public void setWeek(WeekBean week) {
            this.week = week;
        }

        public MonthBean getMonth() {
            return month;
        }

        public void setMonth(MonthBean month) {
            this.month = month;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public YearBean getYear() {
            return year;
        }

        public void setYear(YearBean year) {
            this.year = year;
        }

        public TomorrowBean getTomorrow() {
            return tomorrow;
        }

        /**
         * Stores the bean as given, replacing any earlier one; passing null removes that period
         * from the body.
         */
        public void setTomorrow(TomorrowBean tomorrow) {
            this.tomorrow = tomorrow;
        }

        public DayBean getDay() {
            return day;
        }

        public void setDay(DayBean day) {
            this.day = day;
        }

        /**
         * Reads 0 if the body never had ret_code set, since int fields default to 0.
         */
        public int getRet_code() {
            return ret_code;
        }

        public void setRet_code(int ret_code) {
            this.ret_code = ret_code;
        }

        /**
         * Weekly reading: four int ratings (summary, work, money, love), text for general, love,
         * health, money and work, plus week_notice and lucky_day, which no other period bean has.
         */
        public static class WeekBean {

            private String general_txt;
            private String love_txt;
            /**
             * As in every period bean, time is raw text; nothing parses it, so its format is
             * whatever the setter was given.
             */
            private String time;
            /**
             * grxz and xrxz are separate strings; the month bean has both, while the day and
             * tomorrow beans have only grxz and the year bean neither.
             */
            private String grxz;
            private String lucky_day;
            /**
             * Ratings are ints, so a rating never set reads as 0 and cannot be told apart from a
             * real 0 by this class alone.
             */
            private int summary_star;
            private String lucky_color;
            private String health_txt;
            private String xrxz;
            private String money_txt;
            /**
             * Stored as a string rather than an int, so no numeric range or parsing applies; the
             * month, day and tomorrow beans do the same.
             */
            private String lucky_num;
            private int work_star;
            private String week_notice;
            private String work_txt;
            private int money_star;
            private int love_star;

            /**
             * Accessor pairs in this bean follow the field order above; each reads or writes one
             * field and has no other effect.
             */
            public String getGeneral_txt() {
                return general_txt;
            }

            public void setGeneral_txt(String general_txt) {
                this.general_txt = general_txt;
            }

            public String getLove_txt() {
                return love_txt;
            }

            public void setLove_txt(String love_txt) {
                this.love_txt = love_txt;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getGrxz() {
                return grxz;
            }

            public void setGrxz(String grxz) {
                this.grxz = grxz;
            }

            public String getLucky_day() {
                return lucky_day;
            }

            public void setLucky_day(String lucky_day) {
                this.lucky_day = lucky_day;
            }

            public int getSummary_star() {
                return summary_star;
            }

            public void setSummary_star(int summary_star) {
                this.summary_star = summary_star;
            }

            public String getLucky_color() {
                return lucky_color;
            }

            public void setLucky_color(String lucky_color) {
                this.lucky_color = lucky_color;
            }

            public String getHealth_txt() {
                return health_txt;
            }

            public void setHealth_txt(String health_txt) {
                this.health_txt = health_txt;
            }

            public String getXrxz() {
                return xrxz;
            }

            public void setXrxz(String xrxz) {
                this.xrxz = xrxz;
            }

            public String getMoney_txt() {
                return money_txt;
            }

            public void setMoney_txt(String money_txt) {
                this.money_txt = money_txt;
            }

            public String getLucky_num() {
                return lucky_num;
            }

            public void setLucky_num(String lucky_num) {
                this.lucky_num = lucky_num;
            }

            public int getWork_star() {
                return work_star;
            }

            public void setWork_star(int work_star) {
                this.work_star = work_star;
            }

            /**
             * Only the week bean uses week_notice; the day and tomorrow beans use day_notice, and
             * month and year have no notice field.
             */
            public String getWeek_notice() {
                return week_notice;
            }

            public void setWeek_notice(String week_notice) {
                this.week_notice = week_notice;
            }

            public String getWork_txt() {
                return work_txt;
            }

            public void setWork_txt(String work_txt) {
                this.work_txt = work_txt;
            }

            public int getMoney_star() {
                return money_star;
            }

            public void setMoney_star(int money_star) {
                this.money_star = money_star;
            }

            public int getLove_star() {
                return love_star;
            }

            public void setLove_star(int love_star) {
                this.love_star = love_star;
            }
        }

        /**
         * Monthly reading: the same four int ratings as the week bean, text for general, work,
         * love and money but none for health, plus month_advantage, month_weakness,
         * lucky_direction and yfxz.
         */
        public static class MonthBean {

            private String general_txt;
            private String month_advantage;
            private String grxz;
            private String xrxz;
            private String lucky_direction;
            private int summary_star;
            private String work_txt;
            private int money_star;
            private String month_weakness;
            private int work_star;
            private int love_star;
            /**
             * yfxz exists only in this bean, next to the grxz and xrxz it shares with the week
             * bean.
             */
            private String yfxz;
            private String love_txt;
            private String time;
            private String money_txt;
            private String lucky_num;

            public String getGeneral_txt() {
                return general_txt;
            }

            public void setGeneral_txt(String general_txt) {
                this.general_txt = general_txt;
            }

            public String getMonth_advantage() {
                return month_advantage;
            }

            public void setMonth_advantage(String month_advantage) {
                this.month_advantage = month_advantage;
            }

            public String getGrxz() {
                return grxz;
            }

            public void setGrxz(String grxz) {
                this.grxz = grxz;
            }

            public String getXrxz() {
                return xrxz;
            }

            public void setXrxz(String xrxz) {
                this.xrxz = xrxz;
            }

            public String getLucky_direction() {
                return lucky_direction;
            }

            public void setLucky_direction(String lucky_direction) {
                this.lucky_direction = lucky_direction;
            }

            /**
             * Same 0 default and lack of range check as the week bean's ratings.
             */
            public int getSummary_star() {
                return summary_star;
            }

            public void setSummary_star(int summary_star) {
                this.summary_star = summary_star;
            }

            public String getWork_txt() {
                return work_txt;
            }

            public void setWork_txt(String work_txt) {
                this.work_txt = work_txt;
            }

            public int getMoney_star() {
                return money_star;
            }

            public void setMoney_star(int money_star) {
                this.money_star = money_star;
            }

            /**
             * month_advantage and month_weakness are independent strings; setting one leaves the
             * other unchanged and either may be null.
             */
            public String getMonth_weakness() {
                return month_weakness;
            }

            public void setMonth_weakness(String month_weakness) {
                this.month_weakness = month_weakness;
            }

            public int getWork_star() {
                return work_star;
            }

            public void setWork_star(int work_star) {
                this.work_star = work_star;
            }

            public int getLove_star() {
                return love_star;
            }

            public void setLove_star(int love_star) {
                this.love_star = love_star;
            }

            public String getYfxz() {
                return yfxz;
            }

            public void setYfxz(String yfxz) {
                this.yfxz = yfxz;
            }

            public String getLove_txt() {
                return love_txt;
            }

            public void setLove_txt(String love_txt) {
                this.love_txt = love_txt;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getMoney_txt() {
                return money_txt;
            }

            public void setMoney_txt(String money_txt) {
                this.money_txt = money_txt;
            }

            /**
             * Raw string as in the week bean; nothing here splits or parses it.
             */
            public String getLucky_num() {
                return lucky_num;
            }

            public void setLucky_num(String lucky_num) {
                this.lucky_num = lucky_num;
            }
        }

        /**
         * Yearly reading with no int ratings: general, work, money and love are indexes held as
         * strings, so a missing one reads as null rather than 0, and there is also a oneword text
         * field.
         */
        public static class YearBean {

            private String general_txt;
            private String love_txt;
            private String time;
            private String work_index;
            private String general_index;
            private String money_txt;
            private String love_index;
            private String money_index;
            private String work_txt;
            private String oneword;
            private String health_txt;

            /**
             * Year accessors follow the field order above, each a plain read or write of one
             * field.
             */
            public String getGeneral_txt() {
                return general_txt;
            }

            public void setGeneral_txt(String general_txt) {
                this.general_txt = general_txt;
            }

            public String getLove_txt() {
                return love_txt;
            }

            public void setLove_txt(String love_txt) {
                this.love_txt = love_txt;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            /**
             * Returns the raw string; callers that treat an index as a number must handle null and
             * non-numeric text themselves.
             */
            public String getWork_index() {
                return work_index;
            }

            public void setWork_index(String work_index) {
                this.work_index = work_index;
            }

            public String getGeneral_index() {
                return general_index;
            }

            public void setGeneral_index(String general_index) {
                this.general_index = general_index;
            }

            public String getMoney_txt() {
                return money_txt;
            }

            public void setMoney_txt(String money_txt) {
                this.money_txt = money_txt;
            }

            /**
             * Like the other three indexes, a String with no format check; an empty string and
             * null are kept distinct.
             */
            public String getLove_index() {
                return love_index;
            }

            public void setLove_index(String love_index) {
                this.love_index = love_index;
            }

            public String getMoney_index() {
                return money_index;
            }

            public void setMoney_index(String money_index) {
                this.money_index = money_index;
            }

            public String getWork_txt() {
                return work_txt;
            }

            public void setWork_txt(String work_txt) {
                this.work_txt = work_txt;
            }

            public String getOneword() {
                return oneword;
            }

            /**
             * Overwrites any earlier value; passing null clears it.
             */
            public void setOneword(String oneword) {
                this.oneword = oneword;
            }

            /**
             * The year and week beans are the only ones with health text; month, day and tomorrow
             * have none.
             */
            public String getHealth_txt() {
                return health_txt;
            }

            public void setHealth_txt(String health_txt) {
                this.health_txt = health_txt;
            }
        }

        /**
         * Daily reading with the same fields as TomorrowBean in the same order; the two are
         * distinct types, so one cannot be assigned to the other and a new field must be added to
         * both.
         */
        public static class DayBean {

            private String general_txt;
            private String love_txt;
            private String time;
            private String grxz;
            private int summary_star;
            private String lucky_color;
            private String work_txt;
            /**
             * lucky_direction also appears in the month bean, but not in the week or year beans.
             */
            private String lucky_direction;
            private String day_notice;
            private int money_star;
            private int work_star;
            private String lucky_num;
            private int love_star;
            private String money_txt;
            /**
             * lucky_time appears only in this bean and TomorrowBean.
             */
            private String lucky_time;

            public String getGeneral_txt() {
                return general_txt;
            }

            public void setGeneral_txt(String general_txt) {
                this.general_txt = general_txt;
            }

            public String getLove_txt() {
                return love_txt;
            }

            public void setLove_txt(String love_txt) {
                this.love_txt = love_txt;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getGrxz() {
                return grxz;
            }

            public void setGrxz(String grxz) {
                this.grxz = grxz;
            }

            /**
             * Returns 0 when never set; the setter accepts any int, negative or large, so code
             * showing a fixed scale must bound the value itself.
             */
            public int getSummary_star() {
                return summary_star;
            }

            public void setSummary_star(int summary_star) {
                this.summary_star = summary_star;
            }

            /**
             * lucky_color appears in the week, day and tomorrow beans but not in month or year.
             */
            public String getLucky_color() {
                return lucky_color;
            }

            public void setLucky_color(String lucky_color) {
                this.lucky_color = lucky_color;
            }

            public String getWork_txt() {
                return work_txt;
            }

            public void setWork_txt(String work_txt) {
                this.work_txt = work_txt;
            }

            public String getLucky_direction() {
                return lucky_direction;
            }

            public void setLucky_direction(String lucky_direction) {
                this.lucky_direction = lucky_direction;
            }

            public String getDay_notice() {
                return day_notice;
            }

            public void setDay_notice(String day_notice) {
                this.day_notice = day_notice;
            }

            public int getMoney_star() {
                return money_star;
            }

            public void setMoney_star(int money_star) {
                this.money_star = money_star;
            }

            public int getWork_star() {
                return work_star;
            }

            public void setWork_star(int work_star) {
                this.work_star = work_star;
            }

            public String getLucky_num() {
                return lucky_num;
            }

            public void setLucky_num(String lucky_num) {
                this.lucky_num = lucky_num;
            }

            public int getLove_star() {
                return love_star;
            }

            public void setLove_star(int love_star) {
                this.love_star = love_star;
            }

            public String getMoney_txt() {
                return money_txt;
            }

            public void setMoney_txt(String money_txt) {
                this.money_txt = money_txt;
            }

            public String getLucky_time() {
                return lucky_time;
            }

            public void setLucky_time(String lucky_time) {
                this.lucky_time = lucky_time;
            }
        }

        /**
         * Tomorrow's reading, a copy of DayBean's fields and accessors; as they share no base type
         * or interface, code reading both must repeat each read for each type.
         */
        public static class TomorrowBean {

            private String general_txt;
            private String love_txt;
            private String time;
            private String grxz;
            private int summary_star;
            private String lucky_color;
            private String work_txt;
            private String lucky_direction;
            private String day_notice;
            private int money_star;
            private int work_star;
            private String lucky_num;
            private int love_star;
            private String money_txt;
            private String lucky_time;

            /**
             * Accessors repeat DayBean's one for one, so a change to a field's type in one bean
             * needs the same change here.
             */
            public String getGeneral_txt() {
                return general_txt;
            }

            public void setGeneral_txt(String general_txt) {
                this.general_txt = general_txt;
            }

            public String getLove_txt() {
                return love_txt;
            }

            public void setLove_txt(String love_txt) {
                this.love_txt = love_txt;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getGrxz() {
                return grxz;
            }

            public void setGrxz(String grxz) {
                this.grxz = grxz;
            }

            /**
             * Same 0 default as the day rating; a day bean and a tomorrow bean can hold different
             * values for it.
             */
            public int getSummary_star() {
                return summary_star;
            }

            public void setSummary_star(int summary_star) {
                this.summary_star = summary_star;
            }

            public String getLucky_color() {
                return lucky_color;
            }

            public void setLucky_color(String lucky_color) {
                this.lucky_color = lucky_color;
            }

            public String getWork_txt() {
                return work_txt;
            }

            public void setWork_txt(String work_txt) {
                this.work_txt = work_txt;
            }

            public String getLucky_direction() {
                return lucky_direction;
            }

            public void setLucky_direction(String lucky_direction) {
                this.lucky_direction = lucky_direction;
            }

            /**
             * Named day_notice here too, matching DayBean rather than the week bean's week_notice.
             */
            public String getDay_notice() {
                return day_notice;
            }

            public void setDay_notice(String day_notice) {
                this.day_notice = day_notice;
            }

            public int getMoney_star() {
                return money_star;
            }

            /**
             * Any int is kept, as with every rating setter in this file.
             */
            public void setMoney_star(int money_star) {
                this.money_star = money_star;
            }

            public int getWork_star() {
                return work_star;
            }

            public void setWork_star(int work_star) {
                this.work_star = work_star;
            }

            public String getLucky_num() {
                return lucky_num;
            }

            public void setLucky_num(String lucky_num) {
                this.lucky_num = lucky_num;
            }

            public int getLove_star() {
                return love_star;
            }

            public void setLove_star(int love_star) {
                this.love_star = love_star;
            }

            public String getMoney_txt() {
                return money_txt;
            }

            public void setMoney_txt(String money_txt) {
                this.money_txt = money_txt;
            }

            /**
             * Like every getter in this file it returns the stored value with no default, so an
             * unset string comes back null.
             */
            public String getLucky_time() {
                return lucky_time;
            }

            public void setLucky_time(String lucky_time) {
                this.lucky_time = lucky_time;
            }
        }
    }
}
