/*
 * Stores LoginInfoDB entities through the ObjectBox native cursor. The factory builds a cursor for
 * each transaction handle, getId reads the id through the getter from LoginInfoDB_, and put splits
 * the fields across two native collect calls. Property ids are cached from LoginInfoDB_ at class
 * load, so they must match the ids in MyObjectBox's model.
 */
package com.galtatix.platform.contacts.im;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes entities into the "LoginInfoDB" entity store.
 */
public final class LoginInfoDBCursor extends Cursor<LoginInfoDB> {
    /**
     * These are cached property ids taken from LoginInfoDB_, for example 2 for token and 8 for
     * avatar, and each is passed with its value to name the column it fills.
     */
    private static final int __ID_token = LoginInfoDB_.token.id;
    private static final int __ID_mobileNum = LoginInfoDB_.mobileNum.id;
    private static final int __ID_nickName = LoginInfoDB_.nickName.id;
    private static final int __ID_pushAlias = LoginInfoDB_.pushAlias.id;
    private static final int __ID_gender = LoginInfoDB_.gender.id;
    private static final int __ID_userId = LoginInfoDB_.userId.id;
    private static final int __ID_avatar = LoginInfoDB_.avatar.id;

    private static final LoginInfoDB_.LoginInfoDBIdGetter ID_GETTER = LoginInfoDB_.__ID_GETTER;


    public LoginInfoDBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor,  LoginInfoDB_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LoginInfoDB entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the string properties in a first call, then the remaining ones and the id in a completing call.
     */
    @Override
    public final long put(LoginInfoDB entity) {
        String token = entity.getToken();
        // An id of 0 marks the slot as empty, so a null token is skipped rather than written, and
        // the same holds for the other strings.
        int __id2 = token != null ? __ID_token : 0;
        String mobileNum = entity.getMobileNum();
        int __id3 = mobileNum != null ? __ID_mobileNum : 0;
        String nickName = entity.getNickName();
        int __id4 = nickName != null ? __ID_nickName : 0;
        String pushAlias = entity.getPushAlias();
        int __id5 = pushAlias != null ? __ID_pushAlias : 0;

        collect400000(cursor, 0L, 1,
                __id2, token, __id3, mobileNum, __id4, nickName, __id5, pushAlias);

        String avatar = entity.getAvatar();
        int __id8 = avatar != null ? __ID_avatar : 0;
        long id = entity.getId();
        // Avatar fills the first string slot and the other three object slots stay empty, while
        // gender, an int, rides in a long slot beside userId. An entity id of 0 asks the store to
        // assign a new one, which comes back here.
        long __assignedId = collect313311(cursor, id, 2,
                __id8, avatar,
                0, null, 0, null, 0, null,
                __ID_userId, entity.getUserId(),
                __ID_gender, entity.getGender(),
                0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F,
                0, 0.0);
        // Writing the assigned id back makes a later put of the same object update its row instead
        // of inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<LoginInfoDB> {
        @Override
        public Cursor<LoginInfoDB> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LoginInfoDBCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
