/*
 * Holds one response as a status envelope (error text, integer code, id) plus a nested body bean.
 * The body stores a result for two numbered sides, each with its own star, gender and grxz value,
 * alongside free-text fields such as info, love, review and suggest. Every field is private and
 * reached only through a plain getter and setter, with no validation or conversion, so unset
 * strings stay null and unset ints stay 0.
 */
package com.lantetia.constellation.entity;

public class XZModel {


    /**
     * Envelope fields: error text, numeric status code and response id, each stored exactly as
     * given with no checks.
     */
    private String showapi_res_error;
    private int showapi_res_code;
    private String showapi_res_id;
    /**
     * Null until a body is set; getShowapi_res_body returns it as is, so readers of the nested
     * fields must check for null first.
     */
    private ShowapiResBodyBean showapi_res_body;

    public String getShowapi_res_error() {
        return showapi_res_error;
    }

    public void setShowapi_res_error(String showapi_res_error) {
        this.showapi_res_error = showapi_res_error;
    }

    public int getShowapi_res_code() {
        return showapi_res_code;
    }

    public void setShowapi_res_code(int showapi_res_code) {
        this.showapi_res_code = showapi_res_code;
    }

    public String getShowapi_res_id() {
        return showapi_res_id;
    }

    public void setShowapi_res_id(String showapi_res_id) {
        this.showapi_res_id = showapi_res_id;
    }

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }

    /**
     * Static nested, so it can be created and filled without an enclosing XZModel instance and
     * then attached through setShowapi_res_body.
     */
    public static class ShowapiResBodyBean {

        /**
         * The fields ending in 1 (grxz1, star1, gender1) and in 2 (grxz2, star2, gender2) form two
         * parallel sets; a new per-side field belongs in both.
         */
        private String grxz1;
        private String star1;
        private String info;
        private String star2;
        private String love;
        private String predestination;
        private String lqxy;
        private String friendship;
        private String gender1;
        private String match;
        /**
         * A string here, unlike the int showapi_res_code of the envelope and the int ret_code of
         * YSModel's body, so compare it as text.
         */
        private String ret_code;
        private String match_case;
        private String gender2;
        private String review;
        private String suggest;
        private String proportion;
        private String attention;
        private String grxz2;
        /**
         * The body's only numeric field, so it reads 0 rather than null when never set.
         */
        private int showapi_fee_code;
        private String remark;
        private String affection;
        private String married;
        private String forever;

        /**
         * Accessors below do not follow field order; each pair reads or writes exactly one field
         * with no side effects, so search by name when adding one.
         */
        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public String getAffection() {
            return affection;
        }

        public void setAffection(String affection) {
            this.affection = affection;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getShowapi_fee_code() {
            return showapi_fee_code;
        }

        public void setShowapi_fee_code(int showapi_fee_code) {
            this.showapi_fee_code = showapi_fee_code;
        }

        public String getGrxz1() {
            return grxz1;
        }

        public void setGrxz1(String grxz1) {
            this.grxz1 = grxz1;
        }

        public String getGrxz2() {
            return grxz2;
        }

        public void setGrxz2(String grxz2) {
            this.grxz2 = grxz2;
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }

        public String getGender1() {
            return gender1;
        }

        public void setGender1(String gender1) {
            this.gender1 = gender1;
        }

        /**
         * match_case and match are independent fields; setting one never changes the other.
         */
        public String getMatch_case() {
            return match_case;
        }

        public void setMatch_case(String match_case) {
            this.match_case = match_case;
        }


        public String getGender2() {
            return gender2;
        }

        public void setGender2(String gender2) {
            this.gender2 = gender2;
        }

        public String getStar1() {
            return star1;
        }

        public void setStar1(String star1) {
            this.star1 = star1;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getLove() {
            return love;
        }

        public void setLove(String love) {
            this.love = love;
        }

        public String getRet_code() {
            return ret_code;
        }

        public void setRet_code(String ret_code) {
            this.ret_code = ret_code;
        }


        public String getMarried() {
            return married;
        }

        public void setMarried(String married) {
            this.married = married;
        }

        public String getStar2() {
            return star2;
        }

        public void setStar2(String star2) {
            this.star2 = star2;
        }


        public String getForever() {
            return forever;
        }

        public void setForever(String forever) {
            this.forever = forever;
        }

        public String getPredestination() {
            return predestination;
        }

        public void setPredestination(String predestination) {
            this.predestination = predestination;
        }

        public String getLqxy() {
            return lqxy;
        }

        public void setLqxy(String lqxy) {
            this.lqxy = lqxy;
        }

        public String getFriendship() {
            return friendship;
        }

        public void setFriendship(String friendship) {
            this.friendship = friendship;
        }

        public String getMatch() {
            return match;
        }

        public void setMatch(String match) {
            this.match = match;
        }


        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        /**
         * Last accessor pair; review, like the other text fields, may be null when the source
         * never supplied it.
         */
        public String getReview() {
            return review;
        }

        public void setReview(String review) {
            this.review = review;
        }
    }
}
