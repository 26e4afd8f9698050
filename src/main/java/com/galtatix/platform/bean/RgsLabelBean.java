package com.galtatix.platform.bean;

import java.util.List;

/**
 * 注册标签列表
 */
public class RgsLabelBean {
    private List<ListBean> list;
    private PageBean page;

    public List<ListBean> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public static class ListBean {
        public boolean choice;
        private Long id;
        private String lableName;

        public Long getId() {
            return id;
        }

        public String getLableName() {
            return lableName;
        }

        public boolean isChoice() {
            return choice;
        }
    }

    public static class PageBean {
        private int pageIndex;
        private int pageSize;
        private int total;

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }
    }
}
