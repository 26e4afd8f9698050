/*
 * Builds the ObjectBox store setup for three entities. getModel encodes each entity's ids,
 * property types and flags into a byte model, and builder wraps that model and registers each
 * entity's info instance. The ids and uids here must match those in the entity info classes, such
 * as LoginInfoDB's entity id 3 and property ids 1 to 8.
 */
package com.galtatix.platform.contacts.im;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static io.objectbox.BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new io.objectbox.BoxStoreBuilder(getModel());
        builder.entity(LoginInfoDB_.__INSTANCE);
        builder.entity(userbeans_.__INSTANCE);
        builder.entity(UserData_.__INSTANCE);
        return builder;

    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The highest entity id, 4, belongs to userbeans and carries its uid, and the single
        // index, id 1, is the one on UserData's userName.
        modelBuilder.lastEntityId(4, 5434157805470166085L);
        modelBuilder.lastIndexId(1, 1060820960028889721L);
        modelBuilder.lastRelationId(0, 0L);

        // LoginInfoDB (4646122848741123475)
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LoginInfoDB");
        // The last property id, 8, repeats avatar's uid, and the type codes follow the Java types
        // in LoginInfoDB_: 6 for long, 9 for String and 5 for int.
        entityBuilder.id(3, 4646122848741123475L).lastPropertyId(8, 2838685856902784544L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1436386659160529130L).flags(5);
        entityBuilder.property("token", 9).id(2, 138233481645540139L);
        entityBuilder.property("mobileNum", 9).id(3, 2605510224222251888L);
        entityBuilder.property("nickName", 9).id(4, 3114589590962200513L);
        entityBuilder.property("pushAlias", 9).id(5, 631533639516880171L);
        // Flags 4 appear on the primitive int and long properties, while the id properties carry
        // 5.
        entityBuilder.property("gender", 5).id(6, 1053308461867206814L).flags(4);
        entityBuilder.property("userId", 6).id(7, 117776718206298314L).flags(4);
        entityBuilder.property("avatar", 9).id(8, 2838685856902784544L);
        entityBuilder.entityDone();


        // userbeans (5434157805470166085)
        ModelBuilder.EntityBuilder entityBuilder1 = modelBuilder.entity("userbeans");
        entityBuilder1.id(4, 5434157805470166085L).lastPropertyId(3, 7803455102317437577L);
        entityBuilder1.flags(1);
        entityBuilder1.property("id", 6).id(1, 6533361822454246098L).flags(5);
        entityBuilder1.property("userName", 9).id(2, 5197603391837822385L);
        entityBuilder1.property("age", 5).id(3, 7803455102317437577L).flags(4);
        entityBuilder1.entityDone();


        // UserData (8019991131190129792)
        ModelBuilder.EntityBuilder entityBuilder2 = modelBuilder.entity("UserData");
        entityBuilder2.id(2, 8019991131190129792L).lastPropertyId(4, 9109104816962374238L);
        entityBuilder2.flags(1);
        entityBuilder2.property("id", 6).id(1, 4398678123393949394L).flags(5);
        // Only this property links to an index, and its id 1 and uid are the ones passed to
        // lastIndexId.
        entityBuilder2.property("userName", 9).id(2, 2039940291697727563L).flags(2080).indexId(1, 1060820960028889721L);
        entityBuilder2.property("userId", 9).id(3, 7945410890122070350L);
        entityBuilder2.property("portraitUri", 9).id(4, 9109104816962374238L);
        entityBuilder2.entityDone();


        return modelBuilder.build();
    }
}
