package com.galtatix.platform.contacts.im;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "userbeans".
 * Can be used for QueryBuilder and for referencing DB names.
 */
public final class userbeans_ implements EntityInfo<userbeans> {

    public static final io.objectbox.Property<userbeans>[] __ALL_PROPERTIES;

    public final static userbeans_ __INSTANCE = new userbeans_();

    public static final io.objectbox.Property<userbeans> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<userbeans> userName = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "userName");
    public static final io.objectbox.Property<userbeans> age = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "age");

    public final static io.objectbox.Property<userbeans> __ID_PROPERTY = id;

    @Internal
    static final userbeansIdGetter __ID_GETTER = new userbeansIdGetter();

    @Override
    public Class<userbeans> getEntityClass() {return __ENTITY_CLASS;}

    @Override
    public io.objectbox.Property<userbeans>[] getAllProperties() {return __ALL_PROPERTIES;}

    @Override
    public io.objectbox.Property<userbeans> getIdProperty() {return __ID_PROPERTY;}

    @Override
    public IdGetter<userbeans> getIdGetter() {return __ID_GETTER;}

    @Override
    public CursorFactory<userbeans> getCursorFactory() {return __CURSOR_FACTORY;}

    @Override
    public String getDbName() {return "userbeans";}

    @Override
    public int getEntityId() {return 4;}

    @Override
    public String getEntityName() {return "userbeans";}

    static {
        __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            userName,
            age
        };
    }

    @Internal
    final static class userbeansIdGetter implements IdGetter<userbeans> {
        @Override
        public long getId(userbeans object) {
            return object.id;
        }
    }
    /** ID of the entity. Can be used as an argument for the API. */
    public static final int __ENTITY_ID = 4;

    /** Name of the entity. Can be used as an argument for the API. */
    public static final String __ENTITY_NAME = "userbeans";

    /** Name of the entity in the database. Can be used as an argument for the API. */
    public static final String __DB_NAME = "userbeans";

    public static final Class<userbeans> __ENTITY_CLASS = userbeans.class;

    public static final CursorFactory<userbeans> __CURSOR_FACTORY = new userbeansCursor.Factory();
}
