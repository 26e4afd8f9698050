/*
 * Describes the LoginInfoDB entity to ObjectBox: one shared instance exposes the property list,
 * the id property and its getter, the cursor factory, the names and entity id 3. The cursor reads
 * its property ids from the static fields here, and the store builder registers the instance, so
 * these values must agree with MyObjectBox's model.
 */
package com.galtatix.platform.contacts.im;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LoginInfoDB".
 * Can be used for QueryBuilder and for referencing DB names.
 */
public final class LoginInfoDB_ implements EntityInfo<LoginInfoDB> {

    public static final io.objectbox.Property<LoginInfoDB>[] __ALL_PROPERTIES;

    /**
     * This must be initialized before the properties below, which pass it as their owner; static
     * fields run in textual order, so moving it lower would hand them null.
     */
    public final static LoginInfoDB_ __INSTANCE = new LoginInfoDB_();

    /**
     * The arguments are owner, position in the property array, property id, Java type and name; id
     * is flagged as the id property, and position 0 with property id 1 matches the model.
     */
    public static final io.objectbox.Property<LoginInfoDB> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<LoginInfoDB> token = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "token");
    public static final io.objectbox.Property<LoginInfoDB> mobileNum = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "mobileNum");
    public static final io.objectbox.Property<LoginInfoDB> nickName = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "nickName");
    public static final io.objectbox.Property<LoginInfoDB> pushAlias = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "pushAlias");
    public static final io.objectbox.Property<LoginInfoDB> gender = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "gender");
    public static final io.objectbox.Property<LoginInfoDB> userId = new io.objectbox.Property<>(__INSTANCE, 6, 7, long.class, "userId");
    public static final io.objectbox.Property<LoginInfoDB> avatar = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "avatar");

    public final static io.objectbox.Property<LoginInfoDB> __ID_PROPERTY = id;

    @Internal
    static final LoginInfoDBIdGetter __ID_GETTER = new LoginInfoDBIdGetter();

    @Override
    public Class<LoginInfoDB> getEntityClass() {return __ENTITY_CLASS;}

    @Override
    public io.objectbox.Property<LoginInfoDB>[] getAllProperties() {return __ALL_PROPERTIES;}

    @Override
    public io.objectbox.Property<LoginInfoDB> getIdProperty() {return __ID_PROPERTY;}

    @Override
    public IdGetter<LoginInfoDB> getIdGetter() {return __ID_GETTER;}

    @Override
    public CursorFactory<LoginInfoDB> getCursorFactory() {return __CURSOR_FACTORY;}

    @Override
    public String getDbName() {return "LoginInfoDB";}

    /**
     * This matches the id 3 given to LoginInfoDB in MyObjectBox's model.
     */
    @Override
    public int getEntityId() {return 3;}

    @Override
    public String getEntityName() {return "LoginInfoDB";}

    static {
        // The order must follow each property's position argument, 0 through 7.
        __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            token,
            mobileNum,
            nickName,
            pushAlias,
            gender,
            userId,
            avatar
        };    
    }

    @Internal
    final static class LoginInfoDBIdGetter implements IdGetter<LoginInfoDB> {
        @Override
        public long getId(LoginInfoDB object) {
            // Reads the entity's getter, whose value the cursor's put sets after each write.
            return object.getId();
        }
    }
    /** ID of the entity. Can be used as an argument for the API. */
    public static final int __ENTITY_ID = 3;

    /** Name of the entity. Can be used as an argument for the API. */
    public static final String __ENTITY_NAME = "LoginInfoDB";

    /** Name of the entity in the database. Can be used as an argument for the API. */
    public static final String __DB_NAME = "LoginInfoDB";

    public static final Class<LoginInfoDB> __ENTITY_CLASS = LoginInfoDB.class;

    /**
     * Declared after the property fields, this gives getCursorFactory a factory that creates
     * LoginInfoDBCursor instances.
     */
    public static final CursorFactory<LoginInfoDB> __CURSOR_FACTORY = new LoginInfoDBCursor.Factory();
}
