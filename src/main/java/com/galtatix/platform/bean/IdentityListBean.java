package com.galtatix.platform.bean;

/**
 * 身份列表
 */
public class IdentityListBean {

    public static class ListBean {
        private Long id;
        private String lableName;
        private boolean choice;

        public Long getId() {
            return id;
        }

        public String getLableName() {
            return lableName;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }
}
