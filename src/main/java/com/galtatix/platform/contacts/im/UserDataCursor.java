/*
 * Stores UserData entities through the ObjectBox native cursor, reading and writing the entity's
 * public fields directly. The factory creates one cursor for each transaction handle, and getId
 * uses UserData_'s getter.
 */
package com.galtatix.platform.contacts.im;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes entities into the "UserData" entity store.
 */
public final class UserDataCursor extends Cursor<UserData> {
    private static final int __ID_userName = UserData_.userName.id;
    private static final int __ID_userId = UserData_.userId.id;
    private static final int __ID_portraitUri = UserData_.portraitUri.id;

    private static final UserData_.UserDataIdGetter ID_GETTER = UserData_.__ID_GETTER;


    public UserDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor,  UserData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserData entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes all properties and the id in a single call.
     */
    @Override
    public final long put(UserData entity) {
        String userName = entity.userName;
        // A property id of 0 marks a slot as empty, so a null name, user id or portrait is left
        // unwritten.
        int __id2 = userName != null ? __ID_userName : 0;
        String userId = entity.userId;
        int __id3 = userId != null ? __ID_userId : 0;
        String portraitUri = entity.portraitUri;
        int __id4 = portraitUri != null ? __ID_portraitUri : 0;

        long id = entity.id;
        // Flag 3 combines the first and completing markers used in two-step puts. The three
        // strings fill all string slots, while the byte array and number slots stay at id 0, and
        // an entity id of 0 lets the store assign one.
        long __assignedId = collect313311(cursor, id, 3,
                __id2, userName,
                __id3, userId,
                __id4, portraitUri,
                0, null,
                0, 0L,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Storing the returned id in the public field makes a later put update the same row.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<UserData> {
        @Override
        public Cursor<UserData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new UserDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
