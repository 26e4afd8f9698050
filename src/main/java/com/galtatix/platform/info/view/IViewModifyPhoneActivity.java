/*
 * Empty interface: it declares no methods, so implementing it requires nothing.
 */
package com.galtatix.platform.info.view;

public interface IViewModifyPhoneActivity {
}
