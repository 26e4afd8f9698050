package com.galtatix.platform.contacts.im;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UserData".
 * Can be used for QueryBuilder and for referencing DB names.
 */
public final class UserData_ implements EntityInfo<UserData> {

    public static final io.objectbox.Property<UserData>[] __ALL_PROPERTIES;

    /**
     * Created before the properties that take it. Moving it below them would hand them null during
     * static initialization.
     */
    public final static UserData_ __INSTANCE = new UserData_();

    /**
     * Ordinals 0 to 3 must follow the __ALL_PROPERTIES order, and ids 1 to 4 must match the ids in
     * MyObjectBox.
     */
    public static final io.objectbox.Property<UserData> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<UserData> userName = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "userName");
    public static final io.objectbox.Property<UserData> userId = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "userId");
    public static final io.objectbox.Property<UserData> portraitUri = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "portraitUri");

    public final static io.objectbox.Property<UserData> __ID_PROPERTY = id;

    @Internal
    static final UserDataIdGetter __ID_GETTER = new UserDataIdGetter();

    @Override
    public Class<UserData> getEntityClass() {return __ENTITY_CLASS;}

    @Override
    public io.objectbox.Property<UserData>[] getAllProperties() {return __ALL_PROPERTIES;}

    @Override
    public io.objectbox.Property<UserData> getIdProperty() {return __ID_PROPERTY;}

    @Override
    public IdGetter<UserData> getIdGetter() {return __ID_GETTER;}

    @Override
    public CursorFactory<UserData> getCursorFactory() {return __CURSOR_FACTORY;}

    @Override
    public String getDbName() {return "UserData";}

    /**
     * Must equal the id 2 given to UserData in MyObjectBox.
     */
    @Override
    public int getEntityId() {return 2;}

    @Override
    public String getEntityName() {return "UserData";}

    static {
        __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            userName,
            userId,
            portraitUri
        };    
    }

    @Internal
    final static class UserDataIdGetter implements IdGetter<UserData> {
        @Override
        public long getId(UserData object) {
            // Reads the field directly, the same field UserDataCursor writes the assigned id back
            // into.
            return object.id;
        }
    }
    /** ID of the entity. Can be used as an argument for the API. */
    public static final int __ENTITY_ID = 2;

    /** Name of the entity. Can be used as an argument for the API. */
    public static final String __ENTITY_NAME = "UserData";

    /** Name of the entity in the database. Can be used as an argument for the API. */
    public static final String __DB_NAME = "UserData";

    public static final Class<UserData> __ENTITY_CLASS = UserData.class;

    public static final CursorFactory<UserData> __CURSOR_FACTORY = new UserDataCursor.Factory();
}
