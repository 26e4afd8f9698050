// Stand-in for MaterialRefreshLayout (com.cjj), which no registry serves. Told when the user pulls to
// refresh or pulls up for more.
package com.cjj;

public abstract class MaterialRefreshListener {
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
