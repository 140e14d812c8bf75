/*
 * Weather SDK replacement (stand-in for com.qweather.sdk): the answer of the weather warning
 * call, the warnings in force at a place (an empty list when there are none).
 */
package com.qweather.sdk.bean;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

public class WarningBean extends BaseBean {
    private List<WarningBeanBase> warning;

    public List<WarningBeanBase> getWarningList() {
        return warning;
    }

    public void setWarningList(List<WarningBeanBase> warning) {
        this.warning = warning;
    }

    public static class WarningBeanBase {
        private String pubTime;
        private String title;
        private String startTime;
        private String endTime;
        private String status;
        private String level;
        private String type;
        private String text;
        private String sender;
        private String typeName;
        private String related;

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getRelated() {
            return related;
        }

        public void setRelated(String related) {
            this.related = related;
        }
    }
}
