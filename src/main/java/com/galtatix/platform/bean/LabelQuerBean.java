package com.galtatix.platform.bean;

/**
 * 标签查询
 */
public class LabelQuerBean {
    private int type;
    private PageBean page;

    public int getType() {
        return type;
    }

    public PageBean getPage() {
        return page;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {
        private int pageIndex;
        private int pageSize;

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
