/*
 * Weather SDK replacement (stand-in for com.qweather.sdk): the answer of the 1-day life indices
 * call, one entry an index type.
 */
package com.qweather.sdk.bean;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

public class IndicesBean extends BaseBean {
    private List<DailyBean> daily;

    public List<DailyBean> getDailyList() {
        return daily;
    }

    public void setDailyList(List<DailyBean> daily) {
        this.daily = daily;
    }

    public static class DailyBean {
        private String date;
        private String type;
        private String name;
        private String level;
        private String category;
        private String text;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
