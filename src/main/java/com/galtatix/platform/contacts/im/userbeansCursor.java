package com.galtatix.platform.contacts.im;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes entities into the "userbeans" entity store.
 */
public final class userbeansCursor extends Cursor<userbeans> {
    private static final int __ID_userName = userbeans_.userName.id;
    private static final int __ID_age = userbeans_.age.id;

    private static final userbeans_.userbeansIdGetter ID_GETTER = userbeans_.__ID_GETTER;


    public userbeansCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor,  userbeans_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(userbeans entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes all properties and the id in a single call.
     */
    @Override
    public final long put(userbeans entity) {
        String userName = entity.userName;
        int __id2 = userName != null ? __ID_userName : 0;

        long id = entity.id;
        long __assignedId = collect313311(cursor, id, 3,
                __id2, userName,
                0, null,
                0, null,
                0, null,
                0, 0L,
                0, 0L,
                0, 0L,
                __ID_age, entity.age,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<userbeans> {
        @Override
        public Cursor<userbeans> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new userbeansCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
