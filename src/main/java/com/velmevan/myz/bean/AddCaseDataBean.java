/*
 * Groups four holders of a content string and a type string. historyData, checkData and
 * diagnosisData add nothing to mainData except a distinct type name.
 */
package com.velmevan.myz.bean;

public class AddCaseDataBean {
    /**
     * Has setters, unlike the response beans, so its values can be filled in and changed.
     */
    public static class mainData {
        private String content;
        private String type;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class historyData extends mainData {
    }

    public static class checkData extends mainData {
    }

    public static class diagnosisData extends mainData {
    }
}
