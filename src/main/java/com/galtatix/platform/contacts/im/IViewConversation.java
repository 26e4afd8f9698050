/*
 * Declares an empty package-private interface that carries no methods or constants.
 */
package com.galtatix.platform.contacts.im;

interface IViewConversation {
}
