package com.galtatix.platform.framwork.di;

/**
 * <pre/>
 * desc       :RepositoryManager基类
 */

public interface IRepositoryManager {
    /**
     * Retrofit对接后台Api的网络接口类
     *
     * @param service
     * @param <T>
     * @return
     */
    public <T> T createRetrofitService(Class<T> service);

    /**
     * 内存缓存类
      * @param cacheClass  hashmap
     * @param <T>
     * @return
     */
    public <T> T createCacheService(Class<T> cacheClass);

    /**
     *  @param repositoryClass 某资源类，在这里可以控制如何决定使用原资源还是使用代理模式
     * @param <T>
     * @return
     */
    public <T extends IModel> T createRepository(Class<T> repositoryClass);


    /**
     * Empties the in-memory caches this manager provides.
     */
    public void clearAllCache();
}
